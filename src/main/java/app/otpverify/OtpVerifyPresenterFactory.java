/*
 * Dagger factory that obtains the presenter by passing a DispatchingAndroidInjector to the
 * buildPresenter method of OtpRouterBuilder's companion. It then hands the result to a1.c with
 * Dagger's standard message for a null return from a non-@Nullable @Provides method.
 */
package app.otpverify;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class OtpVerifyPresenterFactory implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> presenterProvider;
    
    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> presenter = this.presenterProvider.get();
        o result = OtpRouterBuilder.OtpRouterFactory.Companion.buildPresenter(presenter);
        a1.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
  
    public OtpVerifyPresenterFactory(Provider<DispatchingAndroidInjector<Object>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
}
