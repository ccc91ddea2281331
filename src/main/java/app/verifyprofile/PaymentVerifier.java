/*
 * Holds the payment channel currently being verified and whether it is mobile money or cash.
 * verifyCash and verifyMomo follow the same path: they reject nulls, skip a channel whose code is
 * null or blank, and otherwise store the channel, set the flag, emit the matching VerifyAction on
 * a lazily created BehaviorSubject and push the verify-payment route onto the MAIN stack.
 * getDataValue fails until one of them has accepted a channel.
 */
package app.verifyprofile;

import app.data.model.PaymentChannel;
import app.root.routes.Routes;
import app.trip.rx.MainNavigator;
import i0.d.z.BehaviorSubject;
import k0.Lazy;
import k0.t.b.Function0;
import k0.t.c.Intrinsics;
import k0.t.c.PropertyReference1Impl;
import k0.t.c.Reflection;
import k0.w.KProperty;

public final class PaymentVerifier {

    /**
     * False by default and after verifyCash, true after verifyMomo; only a call that gets past the
     * code check changes it.
     */
    public boolean momo;
    /**
     * Stays null until a verify call accepts a channel; read it through getDataValue rather than
     * directly.
     */
    public PaymentChannel dataValue;

    /**
     * Created on first use; as a BehaviorSubject it hands its latest VerifyAction to each new
     * subscriber.
     */
    public final Lazy typeSubject = i0.b.d.d.a(new Function0() {
        @Override
        public final Object invoke() {
            return new BehaviorSubject<>();
        }
    });

    /**
     * Filled in by the static block with a single reference that describes the typeSubject
     * property.
     */
    public static final KProperty[] delegatedProperties;

    public final PaymentChannel getDataValue() {
        PaymentChannel value = this.dataValue;
        // This branch is reached when the value is read before any verify call has stored a
        // channel.
        if (value == null) {
            Intrinsics.b("dataValue");
            throw (RuntimeException)null;
        }

        return value;
    }

    public final boolean isMomo() {
        return this.momo;
    }

    public final void verifyCash(MainNavigator navigation, PaymentChannel data) {
        if (navigation == null) {
            Intrinsics.a("navigation");
            throw (RuntimeException)null;
        } else if (data == null) {
            Intrinsics.a("data");
            throw (RuntimeException)null;
        } else {
            String code = data.getCode();
            // A null code skips the whole step, so the earlier channel, flag and route stay as
            // they were.
            if (code != null) {
                CharSequence trimmed = k0.y.f.c(code).toString();
                // Only a non-blank code opens the verification screen
                if (trimmed != null && trimmed.length() > 0) {
                    // The channel and flag are set before onNext, so a subscriber that reacts
                    // synchronously already reads the new values.
                    this.dataValue = data;
                    this.momo = false;
                    ((BehaviorSubject)this.typeSubject.getValue()).onNext(PaymentVerifier.VerifyAction.VerifyCash);
                    // Only the route is pushed here; the trailing null and 4 hand the last
                    // argument to the $default overload.
                    MainNavigator.pushRoute$default(navigation, "MAIN", Routes.instance.verifyPaymentRoute(), null, 4);
                }
            }

        }
    }

    public final void verifyMomo(MainNavigator navigation, PaymentChannel data) {
        if (navigation == null) {
            Intrinsics.a("navigation");
            throw (RuntimeException)null;
        } else if (data == null) {
            Intrinsics.a("data");
            throw (RuntimeException)null;
        } else {
            String code = data.getCode();
            if (code != null) {
                CharSequence trimmed = k0.y.f.c(code).toString();
                // Only a non-blank code opens the verification screen
                if (trimmed != null && trimmed.length() > 0) {
                    // As in verifyCash, but the flag is set to true and VerifyMomo is emitted.
                    this.dataValue = data;
                    this.momo = true;
                    ((BehaviorSubject)this.typeSubject.getValue()).onNext(PaymentVerifier.VerifyAction.VerifyMomo);
                    MainNavigator.pushRoute$default(navigation, "MAIN", Routes.instance.verifyPaymentRoute(), null, 4);
                }
            }

        }
    }

    static {
        // Reflection metadata for the lazily created typeSubject property
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl typeSubjectProperty = new PropertyReference1Impl(Reflection.a(PaymentVerifier.class), "typeSubject", "getTypeSubject()Lio/reactivex/subjects/BehaviorSubject;");
        Reflection.a.a(typeSubjectProperty);
        properties[0] = typeSubjectProperty;
        delegatedProperties = properties;
    }

    /**
     * The value emitted on typeSubject tells observers which verify method stored the current
     * channel.
     */
    public enum VerifyAction {
        VerifyMomo,
        VerifyCash;
    }
}
