// Restored name g0.h.d.t.FirebaseFirestore of com.google.firebase.firestore.FirebaseFirestore: the class of the instances the stand-in makes.
package g0.h.d.t;

import com.google.firebase.FirebaseApp;

public class FirebaseFirestore extends n {

    public FirebaseFirestore(FirebaseApp app) {
        super(app);
    }
}
