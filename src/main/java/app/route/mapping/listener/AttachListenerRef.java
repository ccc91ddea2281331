/*
 * Holds an attach-state listener only weakly, so keeping this reference does not stop the listener
 * from being collected.
 */
package app.route.mapping.listener;

import android.view.View;

import java.lang.ref.WeakReference;

public final class AttachListenerRef extends WeakReference<View.OnAttachStateChangeListener> {
  public AttachListenerRef(View.OnAttachStateChangeListener view) {
    super(view);
  }
}
