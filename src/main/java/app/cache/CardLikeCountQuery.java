package app.cache;

import app.data.entity.CardLikeCount;
import g0.d.a.a.a;
import io.realm.Realm;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

/**
 * The query of the stored card like counts: all CardLikeCount rows of the Realm.
 */
public final class CardLikeCountQuery extends Lambda implements Function1<Realm, Object> {

    public static final CardLikeCountQuery INSTANCE = new CardLikeCountQuery();

    public CardLikeCountQuery() {
        super(1);
    }

    @Override
    public Object invoke(Realm it) {
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        return a.a(it, it, CardLikeCount.class);
    }
}
