package app.data.realm.trip;

/**
 * Accessors the proxy implements over the stored row.
 */
public interface CardLikeCountRealmInterface {

    long getCardId();

    long getLikeCount();

    boolean isLiked();

    boolean isLikeCompleted();
}
