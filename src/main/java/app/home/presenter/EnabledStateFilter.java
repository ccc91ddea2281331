/*
 * Predicate that bindStreams puts in front of the EnabledStateConsumer of the same kind on
 * actionEnabledSubject. On each test it reads the row's current enabled flag through the
 * presenter's static accessors.
 */
package app.home.presenter;

// kind 0 compares against the services item, kind 1 against the fast-book banner
public final class EnabledStateFilter<T> implements i0.d.v.l {
    public final int kind;
    public final Object presenter;

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            Boolean enabled = (Boolean) o;
            // A null value goes to k0.t.c.i.a with the name it and then to throw null, so a null
            // never passes.
            if (enabled == null) {
                k0.t.c.i.a("it");
                throw null;
            }
            // The result is the negation of k0.t.c.i.a applied to the banner's current flag and
            // the value.
            return !k0.t.c.i.a(Boolean.valueOf(HomeNavigationPresenter.access$getFastBookItem$p((HomeNavigationPresenter) presenter).enabled), enabled);
        }
        Boolean enabled = (Boolean) o;
        if (enabled == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return !k0.t.c.i.a(Boolean.valueOf(HomeNavigationPresenter.access$getHomeServicesItem$p((HomeNavigationPresenter) presenter).enabled), enabled);
    }

    public EnabledStateFilter(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
