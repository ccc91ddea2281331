/*
 * Supplies a new empty ArrayList on each invocation. MyProfileView uses the shared INSTANCE as the
 * lazy initializer of menu1, which therefore starts empty.
 */
package vn.fenradex.android.ui.rib.root.client.bottombar.profile;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuListFactory extends Lambda implements Function0 {
  public static final MenuListFactory INSTANCE = new MenuListFactory();

  public MenuListFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new ArrayList<>();
  }
}
