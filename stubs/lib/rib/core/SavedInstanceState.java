// Stand-in for the RIB framework's saved-state bundle under the name lib.rib.core.SavedInstanceState: wraps the
// bundle the router hands over (g0.m.b.c.e_2), absent on a first attach.
package lib.rib.core;

public final class SavedInstanceState {
    public final g0.m.b.c.e_2 bundle;

    public SavedInstanceState(g0.m.b.c.e_2 bundle) {
        this.bundle = bundle;
    }
}
