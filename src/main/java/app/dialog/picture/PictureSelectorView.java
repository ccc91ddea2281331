/*
 * View for the picture-method dialog. On attach it builds one stream per button and pairs each
 * with its PictureOptionMapper. The streams are combined and subscribed through a provider taken
 * from the root view. The handler turns the PictureOption it receives into a PictureSource and
 * sends it to the pending PictureMethodRoute's subject, then closes the dialog through the
 * container.
 */
package app.dialog.picture;

import android.view.View;

import app.dialog.queue.DialogQueue;
import app.dialog.router.DialogRouter;
import app.dialog.router.DialogRouterAware;
import app.resources.ViewIds;

import g0.h.d.m.f0.a.a1;
import g0.m.a.p;

import i0.d.Observable;

public final class PictureSelectorView extends g0.m.b.b.a.a<View> implements PictureDialogPresenter.PictureDialogView {

  /**
   * Must be a DialogRouter at runtime, because pendingDialog and dismiss are reached only through
   * that cast.
   */
  public final DialogRouterAware container;

  public enum PictureOption {
    Camera,
    Galley
  }

  public PictureSelectorView(g0.m.b.b.a.e_2.a builder, DialogRouterAware container) {
    super(builder);
    this.container = container;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    super.onViewAttachedToWindow(view);

    p provider = i0.b.d.d.b(view);

    // Slot 0 holds the camera stream and slot 1 the gallery stream; each is paired through b with
    // its mapper.
    Observable[] optionClicks = new Observable[2];
    View cameraBtn = view.findViewById(ViewIds.dialogPictureCameraBtn);
    optionClicks[0] = a1.a(cameraBtn).b(PictureOptionMapper.CAMERA_MAPPER);
    View galleryBtn = view.findViewById(ViewIds.dialogPictureGalleryBtn);
    optionClicks[1] = a1.a(galleryBtn).b(PictureOptionMapper.GALLERY_MAPPER);

    // The array passes through i0.b.d.d.c and Observable.a, then b(1L) is applied, before the
    // subscription with provider.
    g0.d.a.a.a.a(Observable.a(i0.b.d.d.c(optionClicks)).b(1L), "Observable\n            .\u2026dSchedulers.mainThread())", provider)
        .a(it -> {
          // The item must be a PictureOption, as the mappers produce, or the cast throws a
          // ClassCastException.
          PictureOption option = (PictureOption) it;
          DialogQueue.Info pendingDialog = ((DialogRouter) container).pendingDialog;
          PictureMethodRoute route = pendingDialog instanceof PictureMethodRoute
              ? (PictureMethodRoute) pendingDialog
              : null;
          if (route != null) {
            // PictureMethodRoute has no typed getter, so data is checked here; any other type
            // skips the send.
            Object data = route.data;
            PictureMethodRoute.MethodSubjectHolder methodSubject = data instanceof PictureMethodRoute.MethodSubjectHolder
                ? (PictureMethodRoute.MethodSubjectHolder) data
                : null;
            if (methodSubject != null) {
              // Galley becomes PictureSource.Gallery; both options send exactly one value.
              switch (option) {
                case Camera:
                  methodSubject.getSubject().onNext(PictureMethodRoute.PictureSource.Camera);
                  break;
                case Galley:
                  methodSubject.getSubject().onNext(PictureMethodRoute.PictureSource.Gallery);
                  break;
                default:
                  break;
              }
            }
          }
          // Runs after every item, whether or not a value was sent.
          dismissDialog();
        });
  }

  public final void dismissDialog() {
    ((DialogRouter) container).dismiss();
  }
}
