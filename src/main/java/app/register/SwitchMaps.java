/*
 * Each array is indexed by an enum constant's ordinal and holds the case number a switch uses.
 * Arrays are sized from values().length, and any ordinal not assigned below stays 0, which matches
 * no case.
 */
package app.register;

import app.dialog.picture.PictureMethodRoute.PictureSource;

/**
 * Ordinal lookup tables for switches over {@link ImageSource} and {@link PhotoPickerPresenter.Action}.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$app$ui$picker$ImageSource = new int[PictureSource.values().length];
    public static final int[] $SwitchMap$app$register$PhotoPickerPresenter$Action;

    static {
        // Camera maps to case 1 and Gallery maps to case 2.
        $SwitchMap$app$ui$picker$ImageSource[PictureSource.Camera.ordinal()] = 1;
        $SwitchMap$app$ui$picker$ImageSource[PictureSource.Gallery.ordinal()] = 2;
        // This array is allocated inside the static block after the first table is filled, so both
        // enum classes must load for SwitchMaps to initialize.
        $SwitchMap$app$register$PhotoPickerPresenter$Action = new int[PhotoPickerPresenter.Action.values().length];
        // The five listed Action constants map to cases 1 through 5, with OpenGallery at 5.
        $SwitchMap$app$register$PhotoPickerPresenter$Action[PhotoPickerPresenter.Action.CleanAndBack.ordinal()] = 1;
        $SwitchMap$app$register$PhotoPickerPresenter$Action[PhotoPickerPresenter.Action.UpdateInfo.ordinal()] = 2;
        $SwitchMap$app$register$PhotoPickerPresenter$Action[PhotoPickerPresenter.Action.OpenCameraOrGallery.ordinal()] = 3;
        $SwitchMap$app$register$PhotoPickerPresenter$Action[PhotoPickerPresenter.Action.OpenCamera.ordinal()] = 4;
        $SwitchMap$app$register$PhotoPickerPresenter$Action[PhotoPickerPresenter.Action.OpenGallery.ordinal()] = 5;
    }
}
