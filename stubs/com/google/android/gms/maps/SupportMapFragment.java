// Stand-in for com.google.android.gms.maps.SupportMapFragment (Play services are not served): a fragment whose view is a MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private MapView mapView;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        return mapView;
    }

    /** Tells the callback of the map once the view exists (on the main looper). */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) {
            throw new IllegalStateException("getMapAsync() must be called after the fragment's view was created");
        }
        mapView.getMapAsync(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView = null;
    }
}
