/*
 * Turns a pair holding the user into a welcome text and the name used in it. It picks one of the
 * presenter's welcome message templates by the current time.
 */
package app.home.presenter;

import app.cache.UserInfo;
import app.trip.rx.ValuePair;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RandomTextMapper<T, R> implements Function<T, R> {
    public final HomeNavigationPresenter screen;

    public RandomTextMapper(HomeNavigationPresenter screen) {
        this.screen = screen;
    }

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        HomeNavigationPresenter screen = this.screen;
        // The first slot must be an Optional whose a() result is a UserInfo, because the cast
        // below depends on it.
        Object user = ((Optional) it.first).a();
        Intrinsics.a(user, "it.first.get()");
        List<String> messages = screen.welcomeMessages;
        int size;
        if (messages != null) {
            size = messages.size();
        } else {
            size = 0;
        }
        List<String> currentMessages = screen.welcomeMessages;
        ValuePair result;
        // With no messages, or a null list, the result is a pair of two empty strings.
        if (size > 0 && currentMessages != null && !currentMessages.isEmpty()) {
            UserInfo userInfo = (UserInfo) user;
            // The name falls back from nickName to fullName, then to the presenter's youLabel, and
            // finally to an empty string, moving on whenever the step before gave null.
            String name = i0.b.d.d.d(userInfo.nickName);
            if (name == null) {
                name = i0.b.d.d.d(userInfo.fullName);
            }
            if (name == null) {
                name = screen.youLabel;
            }
            if (name == null) {
                name = "";
            }
            // The chosen message changes every five minutes.
            String template = currentMessages.get((int) (System.currentTimeMillis() / TimeUnit.MINUTES.toMillis(5L) % size));
            // The template index is the number of whole five-minute blocks since the epoch, modulo
            // size. With three messages at 1,500,000 ms that is 5 % 3 = 2, the third template. The
            // remainder is below size, so it fits an int.
            Object[] args = {name};
            String text = g0.d.a.a.a.a(args, args.length, template, "java.lang.String.format(format, *args)");
            result = new ValuePair<>(text, name);
        } else {
            result = new ValuePair<>("", "");
        }
        return result;
    }
}
