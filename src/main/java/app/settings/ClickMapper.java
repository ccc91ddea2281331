/*
 * Maps a Unit event to a fixed ClickAction chosen by the type code given at construction; the
 * three shared instances are used by AppSettingsView.onViewAttachedToWindow on the back, update
 * and report-issue streams.
 */
package app.settings;

import i0.d.v.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class ClickMapper<T, R> implements Function<Unit, AppSettingsView.ClickAction> {
    public static final ClickMapper BACK_MAPPER = new ClickMapper(0);
    public static final ClickMapper UPDATE_MAPPER = new ClickMapper(1);
    public static final ClickMapper UPLOAD_MAPPER = new ClickMapper(2);
    /**
     * 0 gives Back, 1 UpdateNewVersion, 2 UploadLogs; any other value makes apply throw a
     * NullPointerException.
     */
    public final int type;

    public ClickMapper(int i) {
        this.type = i;
    }

    @Override
    public final AppSettingsView.ClickAction apply(Unit unit) {
        int i = this.type;
        String str = "it";
        if (i == 0) {
            Intrinsics.checkParameterIsNotNull(unit, str);
            return AppSettingsView.ClickAction.Back;
        } else if (i == 1) {
            Intrinsics.checkParameterIsNotNull(unit, str);
            return AppSettingsView.ClickAction.UpdateNewVersion;
        } else if (i == 2) {
            Intrinsics.checkParameterIsNotNull(unit, str);
            return AppSettingsView.ClickAction.UploadLogs;
        } else {
            throw null;
        }
    }
}
