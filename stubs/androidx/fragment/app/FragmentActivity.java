// Stand-in for androidx.fragment (not served here): FragmentActivity, an activity whose FragmentManager follows its lifecycle.
package androidx.fragment.app;

import android.os.Bundle;
import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final f0.p.a.j fragments = new f0.p.a.j(this, null);

    public FragmentActivity() {
    }

    public f0.p.a.j getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are not recreated from savedInstanceState in this stub, unlike androidx, which
        // restores the saved fragments during onCreate.
        fragments.moveHostTo(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveHostTo(Fragment.STARTED);
        fragments.executePendingTransactions();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.moveHostTo(Fragment.RESUMED);
        fragments.executePendingTransactions();
    }

    @Override
    protected void onPause() {
        fragments.moveHostTo(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveHostTo(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.moveHostTo(Fragment.INITIALIZING);
        super.onDestroy();
    }
}
