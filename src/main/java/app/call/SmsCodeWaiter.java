package app.call;

/**
 * Polled once a second while an internal SMS code is awaited: emits the code once the server's
 * session (or the SMS retriever) has put it on the manager, nothing before.
 */
public final class SmsCodeWaiter implements io.reactivex.functions.Function<Long, io.reactivex.ObservableSource<String>> {
    public final UserManager manager;

    public SmsCodeWaiter(UserManager manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<String> apply(Long tick) {
        String code = this.manager.getSmsCode();
        return code != null ? io.reactivex.Observable.just(code) : io.reactivex.Observable.<String>empty();
    }
}
