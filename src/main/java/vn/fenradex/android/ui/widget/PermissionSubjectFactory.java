/*
 * Creates the camera-permission subject that QRScannerView holds lazily: a BehaviorSubject
 * starting at false, so each subscriber gets the latest known state at once.
 */
package vn.fenradex.android.ui.widget;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionSubjectFactory extends Lambda implements Function0 {

    public static final PermissionSubjectFactory instance = new PermissionSubjectFactory();

    public PermissionSubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.createDefault(Boolean.valueOf(false));
    }
}
