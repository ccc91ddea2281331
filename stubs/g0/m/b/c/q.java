// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.c.q): a dialog fragment that hosts a router tree (m) the
// way the host activity does. The router is attached when the fragment's view is created and detached with the view;
// the dialog's back key goes to the router tree. a() is the fragment's scope name; a(Bundle, Dialog) sets the dialog up
// once the fragment holds it (i_2), as androidx sets a dialog up after it stores the one onCreateDialog made.
package g0.m.b.c;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public abstract class q extends f0.p.a.c {

    /** The router tree shown in this dialog, or null while none is set. */
    public o<?> m;

    public q() {
    }

    /** The scope name of this dialog. */
    public abstract String a();

    /**
     * The router of this dialog, asked for when its view is created and no router is set yet: the one the dialog's
     * injected router map (its public field routerProviders, name to Provider) holds under this dialog's name a().
     */
    public o<?> b(View view) {
        try {
            Object map = getClass().getField("routerProviders").get(this);
            if (map instanceof java.util.Map) {
                Object provider = ((java.util.Map<?, ?>) map).get(a());
                if (provider instanceof javax.inject.Provider) {
                    Object router = ((javax.inject.Provider<?>) provider).get();
                    return router instanceof o ? (o<?>) router : null;
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
        return null;
    }

    /** Sets up the dialog made by a(Bundle). */
    public void a(Bundle savedInstanceState, Dialog dialog) {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        boolean making = i_2 == null;
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (making) a(savedInstanceState, i_2);
        return inflater;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (m == null) {
            m = b(view);
        }
        if (m != null) {
            m.dispatchAttach(savedInstanceState != null ? new e_2(savedInstanceState) : null);
        }
    }

    @Override
    public void onDestroyView() {
        o<?> router = m;
        if (router != null) {
            router.dispatchDetach();
        }
        super.onDestroyView();
    }

    /** The dialog of a q: the back press goes to the router tree first. */
    public static class a extends Dialog {
        private final q owner;

        public a(Context context, int theme, q owner) {
            super(context, theme);
            this.owner = owner;
        }

        @Override
        public void onBackPressed() {
            o<?> router = owner != null ? owner.m : null;
            if (router != null && router.d()) {
                return;
            }
            super.onBackPressed();
        }
    }
}
