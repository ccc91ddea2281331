// Shrunk name g0.h.d.k of com.google.firebase.Timestamp: the class of the timestamps the stand-ins make.
package g0.h.d;

import java.util.Date;

public class k extends com.google.firebase.Timestamp {
    public k(long seconds, int nanoseconds) {
        super(seconds, nanoseconds);
    }

    public k(Date date) {
        super(date);
    }
}
