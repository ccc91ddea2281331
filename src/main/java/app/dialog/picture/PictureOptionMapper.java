/*
 * Function that ignores its input and returns a fixed PictureSelectorView.PictureOption chosen by
 * optionIndex; the two shared instances cover both options.
 */
package app.dialog.picture;

import i0.d.v.Function;

public final class PictureOptionMapper<T, R> implements Function<T, R> {

    /**
     * PictureSelectorView applies these shared instances to the camera and gallery buttons'
     * streams.
     */
    public static final PictureOptionMapper CAMERA_MAPPER = new PictureOptionMapper<>(0);

    public static final PictureOptionMapper GALLERY_MAPPER = new PictureOptionMapper<>(1);

    // 0 maps every item to Camera, 1 to Galley
    public final int optionIndex;

    @Override
    public final R apply(T unit) {
        if (optionIndex != 0) {
            if (optionIndex != 1) {
                // Any other index ends here; throwing null raises a NullPointerException.
                throw null;
            }
            // For example, GALLERY_MAPPER.apply(x) returns Galley for any x, including null,
            // because the input is never read.
            return (R) PictureSelectorView.PictureOption.Galley;
        }
        return (R) PictureSelectorView.PictureOption.Camera;
    }

    public PictureOptionMapper(int optionIndex) {
        this.optionIndex = optionIndex;
    }
}
