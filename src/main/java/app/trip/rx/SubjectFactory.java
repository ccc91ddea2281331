/*
 * Creates the result subject for AppStarter. It starts with no value, so getValue returns null
 * until startInit publishes absent, and startInit treats that null as not Success.
 */
package app.trip.rx;

import com.google.common.base.Optional;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

import vn.fenradex.android.ui.app.AppInitializer.InitialState;

public final class SubjectFactory extends Lambda implements Function0<BehaviorSubject<Optional<InitialState>>> {
    public static final SubjectFactory instance = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public final BehaviorSubject<Optional<InitialState>> invoke() {
        return BehaviorSubject.create();
    }
}
