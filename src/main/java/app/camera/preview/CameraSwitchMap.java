/*
 * Lookup tables that turn the ordinals of CameraPresenter's CameraState and CameraAction into case
 * numbers starting at 1. Switch statements then branch on those numbers. Any constant not listed
 * keeps the array default of 0.
 */
package app.camera.preview;

public final class CameraSwitchMap {

  /**
   * Covers only None and Capturing. For example, Capturing.ordinal() indexes to 2, while Confirm
   * or Error read 0.
   */
  public static final int[] $SwitchMap$app$camera$preview$CameraPresenter$CameraState =
      new int[CameraPresenter.CameraState.values().length];
  /**
   * Capture maps to 1, Back to 2, SwitchCamera to 3.
   */
  public static final int[] $SwitchMap$app$camera$preview$CameraPresenter$CameraAction;
  /**
   * Second state table that also lists Confirm as 3 and Error as 4. Each array is sized by
   * values().length, so a newly added constant reads 0 and causes no index error.
   */
  public static final int[] $SwitchMap$app$camera$preview$CameraPresenter$CameraState$;

  static {
    $SwitchMap$app$camera$preview$CameraPresenter$CameraState[CameraPresenter.CameraState.None.ordinal()] = 1;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraState[CameraPresenter.CameraState.Capturing.ordinal()] = 2;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraAction = new int[CameraPresenter.CameraAction.values().length];
    $SwitchMap$app$camera$preview$CameraPresenter$CameraAction[CameraPresenter.CameraAction.Capture.ordinal()] = 1;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraAction[CameraPresenter.CameraAction.Back.ordinal()] = 2;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraAction[CameraPresenter.CameraAction.SwitchCamera.ordinal()] = 3;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraState$ = new int[CameraPresenter.CameraState.values().length];
    $SwitchMap$app$camera$preview$CameraPresenter$CameraState$[CameraPresenter.CameraState.None.ordinal()] = 1;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraState$[CameraPresenter.CameraState.Capturing.ordinal()] = 2;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraState$[CameraPresenter.CameraState.Confirm.ordinal()] = 3;
    $SwitchMap$app$camera$preview$CameraPresenter$CameraState$[CameraPresenter.CameraState.Error.ordinal()] = 4;
  }
}
