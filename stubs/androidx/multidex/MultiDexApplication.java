// Stand-in for androidx.multidex (not served here): MultiDexApplication, an Application (one dex file here, nothing to install).
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
