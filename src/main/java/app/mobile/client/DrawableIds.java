package app.mobile.client;

/**
 * Drawable resource ids; the names stand in app.resources.UserListNavigation, which holds the pinned numbers.
 */
public final class DrawableIds {

    public static final int document_place_holder_rider = app.resources.UserListNavigation.document_place_holder_rider;

    private DrawableIds() {
    }
}
