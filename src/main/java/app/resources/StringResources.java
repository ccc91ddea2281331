package app.resources;

/**
 * String resource ids; every name stands in StringIds2, which holds the numbers that res/values/public.xml pins.
 */
public final class StringResources {

    public static final int camera_app_not_found = StringIds2.camera_app_not_found;

    private StringResources() {
    }
}
