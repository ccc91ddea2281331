/*
 * A constructor call starts the whole flow: it registers this object as the client's connection
 * listener, then runs connect. connect cancels any token request still running and starts a new
 * one. The token answer arrives on an IO thread and connects the client unless the wrapper has
 * been closed meanwhile. Connection callbacks push true or false into isConnectedSubject.
 * onRequestNewToken goes round connect again. The closed flag and the synchronized connect and
 * close stop any request or incoming call from acting after close.
 */
package milatro.wrapper;

import android.content.Context;

import app.cache.ApiRepository;
import app.cache.LocalDataSource;
import app.data.model2.BaseResponse;
import app.trip.rx.Logger2;
import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.exception.MilatroError;
import com.milatro.listener.MilatroConnectionListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * One session with the call server for the signed-in user: builds a MilatroClient, fetches an
 * access token from the backend and connects with it, publishes the connection state and hands
 * incoming calls to the listener. close() ends the session; a closed wrapper is not reused.
 */
public class MilatroClientWrapper implements MilatroConnectionListener {

    /**
     * Only told of incoming calls that arrive before close; connection state is given through
     * isConnectedSubject instead.
     */
    public interface MilatroClientListener {
        void handleIncomingCall(MilatroCall call);
    }

    public final Context context;
    public final ApiRepository api;
    public final Logger2 logger;
    public final LocalDataSource localSource;
    public final MilatroClientListener listener;
    /**
     * Supplied by the caller and only written here: true on connect, false on disconnect and on
     * close.
     */
    public final BehaviorSubject<Boolean> isConnectedSubject;
    public final MilatroClient client;

    private Disposable tokenDisposable;
    /**
     * Volatile because the token consumer and the client's callbacks read it outside the lock that
     * close holds when it sets it.
     */
    private volatile boolean closed;

    public MilatroClientWrapper(Context context, ApiRepository api, Logger2 logger, LocalDataSource localSource,
                                MilatroClientListener listener, BehaviorSubject<Boolean> isConnectedSubject) {
        this.context = context;
        this.api = api;
        this.logger = logger;
        this.localSource = localSource;
        this.listener = listener;
        this.isConnectedSubject = isConnectedSubject;
        this.client = new MilatroClient(context);
        // The listener is set before connect runs, so no connection event raised by the first
        // connect is missed.
        client.setConnectionListener(this);
        connect();
    }

    public MilatroClient getClient() {
        return client;
    }

    /**
     * Asks the backend for a fresh access token and connects with it. Nothing happens once closed.
     */
    public synchronized void connect() {
        if (closed) {
            return;
        }
        // Only the latest request may connect. A second connect, for example from
        // onRequestNewToken, cancels the first one's pending answer.
        if (tokenDisposable != null && !tokenDisposable.isDisposed()) {
            tokenDisposable.dispose();
        }
        try {
            tokenDisposable = requestToken();
        } catch (RuntimeException e) {
            // A backend that cannot be asked leaves the session unconnected; calls then fail
            // through the call listener instead of here.
            logger.logDebug("MILATRO", "[getAccessToken] failed = " + e);
        }
    }

    private Disposable requestToken() {
        // Neither consumer has an observeOn, so both run on an IO scheduler thread, and
        // client.connect is called from there.
        return api.guardNetwork(api.origin.getAccessToken())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        String token = response != null ? response.getData() : null;
                        logger.logDebug("MILATRO", "[getAccessToken] hasToken = " + (token != null));
                        // Dispose in close stops most late answers. This check covers one that is
                        // already being delivered when close runs.
                        if (token != null && !closed) {
                            // The token is stored on the client before connecting with it.
                            client.accessToken = token;
                            client.connect(token);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.logDebug("MILATRO", "[getAccessToken] error = " + throwable);
                    }
                });
    }

    /**
     * Synchronized with connect, so a connect cannot start a new request between the closed flag
     * and the dispose.
     */
    public synchronized void close() {
        closed = true;
        if (tokenDisposable != null && !tokenDisposable.isDisposed()) {
            tokenDisposable.dispose();
        }
        tokenDisposable = null;
        // The listener is cleared before disconnect, so any disconnect event the client raises
        // does not reach this object. The false is therefore pushed by hand below.
        client.setConnectionListener(null);
        client.disconnect();
        isConnectedSubject.onNext(false);
    }

    @Override
    public void onConnectionConnected(MilatroClient client, boolean isReconnecting) {
        logger.logDebug("MILATRO", "[onConnectionConnected] userId = " + client.getUserId() + ", isReconnecting = " + isReconnecting);
        isConnectedSubject.onNext(true);
    }

    @Override
    public void onConnectionDisconnected(MilatroClient client, boolean isReconnecting) {
        logger.logDebug("MILATRO", "[onConnectionDisconnected] isReconnecting = " + isReconnecting);
        isConnectedSubject.onNext(false);
    }

    @Override
    public void onIncomingCall(MilatroCall call) {
        logger.logDebug("MILATRO", "[onIncomingCall] callId = " + (call != null ? call.getCallId() : null));
        // The call is still logged after close but is no longer handed on.
        if (!closed) {
            listener.handleIncomingCall(call);
        }
    }

    @Override
    public void onConnectionError(MilatroClient client, MilatroError error) {
        logger.logDebug("MILATRO", "[onConnectionError] code = " + error.getCode() + ", message = " + error.getMessage());
    }

    @Override
    public void onRequestNewToken(MilatroClient client) {
        logger.logDebug("MILATRO", "[onRequestNewToken]");
        // A new token means a whole new request. After close, connect returns at once, so nothing
        // happens.
        connect();
    }
}
