// Stand-in for the RIB framework's Bundle under its second renamed name g0.m.b.c.e_2 (the type the interactors receive); the same bundle as e.
package g0.m.b.c;

import android.os.Bundle;

public class e_2 extends e {
    public e_2(Bundle bundle) {
        super(bundle);
    }

    public e_2() {
        super();
    }
}
