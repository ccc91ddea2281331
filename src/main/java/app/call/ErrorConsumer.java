/*
 * Rx error callback: each item is cast to a Throwable and passed, with the toast flag fixed at
 * construction, to the owner's postError, which queues it without logging it.
 */
package app.call;

import io.reactivex.functions.Consumer;

/**
 * 错误消费者。
 * 接收Rx订阅中的异常并转交给ErrorDispatcher处理。
 */
public final class ErrorConsumer<T> implements Consumer {

    public final ErrorDispatcher owner;
    public final boolean toast;

    public void accept(Object data) {
        Throwable it = (Throwable) data;
        owner.postError(it, toast);
    }

    public ErrorConsumer(ErrorDispatcher owner, boolean toast) {
        this.owner = owner;
        this.toast = toast;
    }
}
