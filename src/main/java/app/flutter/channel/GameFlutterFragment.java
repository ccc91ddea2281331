/*
 * Hosts a Flutter screen and answers its Dart-side calls. When the engine is set up, a() registers
 * the generated plugins and binds a WeakCallHandler under "vn.fenradex/appInfo". That handler
 * forwards each call to dispatchCall only while the fragment is still reachable. dispatchCall
 * picks a branch by call name: close and open-URL requests push NavigationAction values into the
 * NumbersGameEvents subject, getIntroData returns intro URLs, and printLog writes to the app
 * logger.
 */
package app.flutter.channel;

import android.content.Context;

import app.trip.rx.Logger2;
import app.data.model.NumbersGameIntro;
import app.logging.AppLogger;
import app.call.ErrorDispatcher;
import app.navigation.numbersgame.NumbersGameEvents;
import app.navigation.numbersgame.NumbersGameNavigator.NavigationAction;

import g0.h.d.m.f0.a.a1;

import io.flutter.plugins.GeneratedPluginRegistrant;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import k0.t.c.i;

import vn.fenradex.android.data.RemoteDataSource;
import vn.fenradex.android.ui.app.AppConfiguration;

/**
 * Answers method calls from the "vn.fenradex/appInfo" channel through dispatchCall; every handled
 * branch replies exactly once on result.
 */
public final class GameFlutterFragment extends i0.a.b.a.g {

    /**
     * Emptied rather than dropped when the view is destroyed, and may still be null then, hence
     * the check.
     */
    public HashMap cachedViews;
    public RemoteDataSource remoteDataSource;
    public AppConfiguration appConfiguration;
    public Logger2 logger;
    public ErrorDispatcher eventTracker;
    public NumbersGameEvents gameManager;

    @Override
    public void a(i0.a.b.b.a flutterEngine) {
        if (flutterEngine == null) {
            i.a("flutterEngine");
        }

        GeneratedPluginRegistrant.registerWith(flutterEngine);
        i0.a.b.b.d.a dartExecutor = flutterEngine.c;
        i.a(dartExecutor, "flutterEngine\n            .dartExecutor");
        // Binds a new WeakCallHandler each time a() runs, using the engine's dart executor field d
        // and the channel name the Dart side must use.
        new i0.a.c.a.g(dartExecutor.d, "vn.fenradex/appInfo")
                .a((WeakCallHandler) (new WeakCallHandler(this)));
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            i.a("context");
        }

        super.onAttach(context);
        a1.a(this);
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the cached map is emptied so entries from the destroyed view do
        // not outlive it.
        super.onDestroyView();
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    /**
     * Matches the call's name field; a matched branch replies through result.a with a value or
     * null and returns, while a null or unknown name falls through to the argument-less reply at
     * the end.
     */
    public final void dispatchCall(final i0.a.c.a.f call, final i0.a.c.a.g.c result) {
        String key = call.a;
        if (key != null) {
            switch (key) {
                case "closeFlutter": {
                    NumbersGameEvents gameManager = this.gameManager;
                    if (gameManager == null) {
                        i.b("gameManager");
                    }

                    gameManager.getEventSubject3().onNext(NavigationAction.Close);
                    result.a((Object) null);
                    return;
                }
                case "getIntroData": {
                    RemoteDataSource remoteSource = this.remoteDataSource;
                    if (remoteSource == null) {
                        i.b("remoteSource");
                    }

                    // Reads the intro subject's current value through o(); a null value gives a
                    // null reply, not an empty list.
                    List intros = (List) ((i0.d.z.a) remoteSource.getMasterData2().numbersGameIntroSubjectLazy.getValue()).o();
                    Collection urls;
                    if (intros != null) {
                        Iterable source = (Iterable) intros;
                        // Maps each intro to its URL in source order, e.g. intros with URLs u1 and
                        // u2 reply [u1, u2]; duplicate and null URLs are kept as they are.
                        Collection destination = (Collection) (new ArrayList(i0.b.d.d.a(source, 10)));
                        Iterator iterator = source.iterator();

                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            NumbersGameIntro intro = (NumbersGameIntro) item;
                            String url = intro.getUrl();
                            destination.add(url);
                        }

                        urls = destination;
                    } else {
                        urls = null;
                    }

                    result.a(urls);
                    return;
                }
                case "printLog": {
                    // A missing paramLog skips logging but still gets the same null reply.
                    String paramLog = (String) call.a("paramLog");
                    if (paramLog != null) {
                        Logger2 logger = this.logger;
                        if (logger == null) {
                            i.b("logger");
                        }

                        // Combines the "Flutter >> " prefix with the Dart text and logs it at
                        // debug level under the tag "Flutter".
                        String message = g0.d.a.a.a.a("Flutter >> ", paramLog);
                        ((AppLogger) logger).logDebug("Flutter", message);
                    }

                    result.a((Object) null);
                    return;
                }
                case "openWebUrl": {
                    NumbersGameEvents manager = this.gameManager;
                    if (manager == null) {
                        i.b("gameManager");
                    }

                    // label is written before OpenWebUrl is emitted; with the order reversed, the
                    // event would go out while label still held the previous URL, or null if the
                    // argument was absent.
                    manager.label = (String) call.a("url");
                    manager = this.gameManager;
                    if (manager == null) {
                        i.b("gameManager");
                    }

                    manager.getEventSubject3().onNext(NavigationAction.OpenWebUrl);
                    result.a((Object) null);
                    return;
                }
                default:
                    break;
            }
        }

        // Reached for a null name or an unmatched one such as "foo".
        result.a();
    }

    public static final void access$dispatchCall(GameFlutterFragment fragment, i0.a.c.a.f call, i0.a.c.a.g.c result) {
        fragment.dispatchCall(call, result);
    }

    // Holds the fragment weakly so the method channel does not keep it alive.
    public static final class WeakCallHandler implements i0.a.c.a.g.b {
        /**
         * A weak link only; it reads as null once the fragment is collected.
         */
        public final WeakReference<GameFlutterFragment> fragmentRef;

        @Override
        public void a(i0.a.c.a.f call, i0.a.c.a.g.c result) {
            if (call == null) {
                i.a("call");
            }

            if (result == null) {
                i.a("result");
            }

            // If the fragment has been collected, the call is dropped and nothing is sent on
            // result.
            GameFlutterFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                GameFlutterFragment.access$dispatchCall(fragment, call, result);
            }
        }

        public WeakCallHandler(GameFlutterFragment fragment) {
            if (fragment == null) {
                i.a("fragment");
            }

            WeakReference<GameFlutterFragment> reference = new WeakReference<>(fragment);
            this.fragmentRef = reference;
        }
    }
}
