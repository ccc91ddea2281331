/*
 * Dagger factory whose get reads the logger and the app configuration from its two providers and
 * constructs a fresh ErrorDispatcher with them, so each call yields a distinct dispatcher.
 */
package app.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.trip.rx.Logger2;
import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * ErrorDispatcher 工厂。
 * 注入日志和配置依赖。
 */
public final class ErrorDispatcherFactory implements Factory {

    public final Provider<Logger2> loggerProvider;
    public final Provider<AppConfiguration> appConfigProvider;

    public ErrorDispatcher get() {
        return new ErrorDispatcher(loggerProvider.get(), appConfigProvider.get());
    }

    public ErrorDispatcherFactory(Provider<Logger2> loggerProvider, Provider<AppConfiguration> appConfigProvider) {
        this.loggerProvider = loggerProvider;
        this.appConfigProvider = appConfigProvider;
    }
}
