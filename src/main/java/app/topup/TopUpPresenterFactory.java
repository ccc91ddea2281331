/*
 * Dagger factory for TopUpPresenter. It holds one provider for each of the presenter's thirteen
 * inputs and, on each get, resolves them in the constructor's argument order to build a new
 * presenter. The router is passed lazily through DoubleCheck.a, and TopUpRouter's own constructor
 * takes the presenter, so an eager router would need a presenter first. The document navigator is
 * wrapped in a new DocumentManagerNavigation before it is passed.
 */
package app.topup;

import android.app.Activity;

import app.call.ErrorDispatcher;
import app.call.UserManager;
import app.cache.LocalDataSource;
import app.trip.rx.MainNavigator;
import app.dialog.queue.BooleanState;
import app.dialog.queue.DialogQueue;
import app.documentmanager.DocumentNavigator;

import h0.d.DoubleCheck;
import dagger.internal.Factory;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class TopUpPresenterFactory implements Factory {
    /**
     * get matches fields to the presenter's arguments by position, not by name. This one supplies
     * the UserManager, the fourth argument.
     */
    public final Provider<UserManager> analyticsProvider;
    public final Provider<AppConfiguration> configProvider;
    /**
     * Supplies the DialogQueue, the seventh argument.
     */
    public final Provider<DialogQueue> appDataProvider;
    public final Provider<MainNavigator> navigationProvider;
    public final Provider<WeakReference<Activity>> activityRefProvider;
    /**
     * Supplies the DocumentNavigator that get wraps in a DocumentManagerNavigation, the last
     * argument. WithdrawPersonalAction later navigates through that wrapper to the Personal
     * document.
     */
    public final Provider<DocumentNavigator> pinViewModelProvider;
    /**
     * Supplies the ErrorDispatcher, the sixth argument.
     */
    public final Provider<ErrorDispatcher> transactionProvider;
    /**
     * Supplies the first argument, an object of the same type that PinViewProvider and
     * TopUpViewProvider build.
     */
    public final Provider<g0.m.b.b.a.e_2.a> pinViewProvider;
    /**
     * Supplies the BooleanState, the fifth argument.
     */
    public final Provider<BooleanState> topUpRepositoryProvider;
    public final Provider<RemoteDataSource> remoteDataSourceProvider;
    /**
     * Supplies the TopUpState. TopUpStateProvider returns a new one on each get.
     */
    public final Provider<TopUpState> stateProvider;
    public final Provider<TopUpRouter> routerProvider;
    /**
     * Supplies the LocalDataSource, the eleventh argument.
     */
    public final Provider<LocalDataSource> userDataProvider;

    public TopUpPresenterFactory(Provider<g0.m.b.b.a.e_2.a> pinViewProvider, Provider<TopUpState> stateProvider, Provider<MainNavigator> navigationProvider, Provider<UserManager> analyticsProvider, Provider<BooleanState> topUpRepositoryProvider, Provider<ErrorDispatcher> transactionProvider, Provider<DialogQueue> appDataProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<TopUpRouter> routerProvider, Provider<AppConfiguration> configProvider, Provider<LocalDataSource> userDataProvider, Provider<WeakReference<Activity>> activityRefProvider, Provider<DocumentNavigator> pinViewModelProvider) {
        this.pinViewProvider = pinViewProvider;
        this.stateProvider = stateProvider;
        this.navigationProvider = navigationProvider;
        this.analyticsProvider = analyticsProvider;
        this.topUpRepositoryProvider = topUpRepositoryProvider;
        this.transactionProvider = transactionProvider;
        this.appDataProvider = appDataProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.routerProvider = routerProvider;
        this.configProvider = configProvider;
        this.userDataProvider = userDataProvider;
        this.activityRefProvider = activityRefProvider;
        this.pinViewModelProvider = pinViewModelProvider;
    }

    @Override
    public Object get() {
        return new TopUpPresenter(this.pinViewProvider.get(), this.stateProvider.get(), this.navigationProvider.get(), this.analyticsProvider.get(), this.topUpRepositoryProvider.get(), this.transactionProvider.get(), this.appDataProvider.get(), this.remoteDataSourceProvider.get(), DoubleCheck.a(this.routerProvider), this.configProvider.get(), this.userDataProvider.get(), this.activityRefProvider.get(), new app.document.DocumentManagerNavigation(this.pinViewModelProvider.get()));
    }
}
