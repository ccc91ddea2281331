// Stand-in for the screen framework's Bundle under the name ribs.core.InteractorState (the same bundle as g0.m.b.c.e_2).
package ribs.core;

import android.os.Bundle;

public class InteractorState extends g0.m.b.c.e_2 {
    public InteractorState(Bundle bundle) {
        super(bundle);
    }
}
