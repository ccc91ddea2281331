/*
 * Exposes six ROOT path Uris through static getters, each reading a delegate built with i0.b.d.d.a
 * from one RoutePathProvider instance. extractId reads the id argument from a route's map. The
 * static initializer fills $$delegatedProperties, sets INSTANCE, then creates the delegates.
 */
package app.route.paths;

import android.net.Uri;

import i0.b.d.d;

import java.util.Map;

import k0.t.c.q;
import k0.t.c.v;

/**
 * A list of available paths.
 */
public final class RoutePaths {

    public static Uri getSplash() {
        return (Uri) splash$delegate.getValue();
    }

    /**
     * Returns the /ROOT/ONBOARDING?color=white Uri, the only path here with a query parameter.
     */
    public static Uri getOnBoarding() {
        return (Uri) onBoarding$delegate.getValue();
    }

    /**
     * SignInUp is backed by RoutePathProvider.signIn, so this returns the /ROOT/SIGN Uri.
     */
    public static Uri getSignInUp() {
        return (Uri) signInUp$delegate.getValue();
    }

    public static Uri getOtpVerify() {
        return (Uri) otpVerify$delegate.getValue();
    }

    public static Uri getRegister() {
        return (Uri) register$delegate.getValue();
    }

    /**
     * RootInteractor copies this Uri's query parameters into routing params; /ROOT/SETUPLOCATION
     * has no query, so that map comes out empty.
     */
    public static Uri getSetupLocation() {
        return (Uri) setupLocation$delegate.getValue();
    }

    /**
     * Returns the value under key id, or null when args is null or has no id entry; for example, a
     * map {id=42} gives 42.
     */
    public final String extractId(Map<String, String> args) {
        if (args != null) {
            return (String) args.get("id");
        } else {
            return null;
        }
    }
    public static final k0.d splash$delegate;
    public static final k0.d onBoarding$delegate;
    public static final k0.d signInUp$delegate;
    public static final k0.d otpVerify$delegate;
    public static final k0.d register$delegate;
    public static final k0.d setupLocation$delegate;
    /**
     * Six property descriptors, indexes 0 to 5 in the order Splash, OnBoarding, SignInUp,
     * OtpVerify, Register, SetupLocation.
     */
    public static final k0.w.h[] $$delegatedProperties;

    public static final RoutePaths INSTANCE;

    static {
        k0.w.h[] properties = new k0.w.h[6];
        q splash = new q(v.a(RoutePaths.class), "Splash", "getSplash()Landroid/net/Uri;");
        v.a.a(splash);
        properties[0] = splash;
        q onBoarding = new q(v.a(RoutePaths.class), "OnBoarding", "getOnBoarding()Landroid/net/Uri;");
        v.a.a(onBoarding);
        properties[1] = onBoarding;
        q signInUp = new q(v.a(RoutePaths.class), "SignInUp", "getSignInUp()Landroid/net/Uri;");
        v.a.a(signInUp);
        properties[2] = signInUp;
        q otpVerify = new q(v.a(RoutePaths.class), "OtpVerify", "getOtpVerify()Landroid/net/Uri;");
        v.a.a(otpVerify);
        properties[3] = otpVerify;
        q register = new q(v.a(RoutePaths.class), "Register", "getRegister()Landroid/net/Uri;");
        v.a.a(register);
        properties[4] = register;
        q setupLocation = new q(v.a(RoutePaths.class), "SetupLocation", "getSetupLocation()Landroid/net/Uri;");
        v.a.a(setupLocation);
        properties[5] = setupLocation;
        $$delegatedProperties = properties;
        RoutePaths instance = new RoutePaths();
        INSTANCE = instance;
        splash$delegate = d.a(RoutePathProvider.splash);
        onBoarding$delegate = d.a(RoutePathProvider.onBoarding);
        signInUp$delegate = d.a(RoutePathProvider.signIn);
        otpVerify$delegate = d.a(RoutePathProvider.otpVerify);
        register$delegate = d.a(RoutePathProvider.register);
        setupLocation$delegate = d.a(RoutePathProvider.setupLocation);
    }

    /** The same object as INSTANCE, by the name the router's attach mapper uses. */
    public static final RoutePaths instance = INSTANCE;
}
