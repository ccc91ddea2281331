// Stand-in for io.flutter.embedding.android.FlutterFragment (Flutter is not served): a plain fragment that makes an engine on attach, lets the subclass configure it, and shows an empty view for the Flutter UI.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {

    private FlutterEngine flutterEngine;

    public FlutterFragment() {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    protected FlutterEngine provideFlutterEngine(Context context) {
        return new i0.a.b.b.a(context);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (flutterEngine == null) {
            flutterEngine = provideFlutterEngine(context);
            configureFlutterEngine(flutterEngine);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Back presses handed to the Flutter UI (popRoute); with no Dart VM here no route pops, they are only counted. */
    public int backPresses;

    public void onBackPressed() {
        backPresses++;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (flutterEngine != null) {
            flutterEngine.destroy();
            flutterEngine = null;
        }
    }
}
