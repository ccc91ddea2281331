/*
 * No-op function returning Unit, given to DialogHelper.showOkDialog as the callback of the
 * upload-success dialog in AppSettingsView.showUploadSuccess.
 */
package app.settings;

import kotlin.Unit;
import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class AppSettingsView$showUploadSuccess$1 extends Lambda implements Function0<Unit> {
    public static final AppSettingsView$showUploadSuccess$1 INSTANCE = new AppSettingsView$showUploadSuccess$1();

    public AppSettingsView$showUploadSuccess$1() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
