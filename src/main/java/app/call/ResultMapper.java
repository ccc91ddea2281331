/*
 * Rx mapper that rejects a null pair and otherwise passes each login result pair, with the
 * UserManager it was built with, to UserManager.processLoginPair, emitting whatever that returns.
 */
package app.call;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * 登录结果 pair 的映射器 — 交给 processLoginPair 继续处理。
 */
public final class ResultMapper<T, R> implements Function {

    public final UserManager repository;

    public Object apply(Object data) {
        Pair pair = (Pair) data;
        Intrinsics.checkParameterIsNotNull(pair, "it");
        return UserManager.processLoginPair(repository, pair);
    }

    public ResultMapper(UserManager repository) {
        this.repository = repository;
    }
}
