/*
 * Turns a chosen picture source into the presenter action that opens the camera or the gallery for
 * one photo slot. The kind picks the slot: 0 car, 1 back, 2 front. This is the reverse of
 * ProgressUpdateConsumer's 0 front, 2 car order, so the kinds of the two classes must not be
 * mixed.
 */
package app.documentdetail

import app.dialog.picture.PictureMethodRoute.PictureSource
import io.reactivex.functions.Function

/**
 * Maps the chosen picture source to the action that opens it for the car (0), back (1) or front (2) photo.
 */
class SourceToOpenActionMapper(val kind: Int) : Function<PictureSource, DocumentDetailPresenter.Action> {

    /**
     * The inner when needs no else, because it compiles only if it covers every PictureSource
     * value. An unknown kind throws NullPointerException.
     */
    override fun apply(it: PictureSource): DocumentDetailPresenter.Action = when (kind) {
        0 -> when (it) {
            PictureSource.Camera -> DocumentDetailPresenter.Action.OpenCameraByCar
            PictureSource.Gallery -> DocumentDetailPresenter.Action.OpenGalleryByCar
        }
        1 -> when (it) {
            PictureSource.Camera -> DocumentDetailPresenter.Action.OpenCameraByBack
            PictureSource.Gallery -> DocumentDetailPresenter.Action.OpenGalleryByBack
        }
        2 -> when (it) {
            PictureSource.Camera -> DocumentDetailPresenter.Action.OpenCameraByFront
            PictureSource.Gallery -> DocumentDetailPresenter.Action.OpenGalleryByFront
        }
        else -> throw NullPointerException()
    }

    /**
     * One shared instance per slot. Each is stateless apart from kind.
     */
    companion object {
        @JvmField
        val OPEN_BY_CAR_MAPPER = SourceToOpenActionMapper(0)

        @JvmField
        val OPEN_BY_BACK_MAPPER = SourceToOpenActionMapper(1)

        @JvmField
        val OPEN_BY_FRONT_MAPPER = SourceToOpenActionMapper(2)
    }
}
