/*
 * Binds the fragment_map layout. inflate builds the view tree from R.layout.fragment_map and
 * passes it to bind, which finds the MyMapView by R.id.map_view and wraps it together with the
 * RelativeLayout root. A missing map view ends in NullPointerException instead of a half-filled
 * binding.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.view.map.MyMapView;

/**
 * Map fragment layout binding.
 * 地图碎片布局绑定类。
 * Contains MyMapView.
 * 包含自定义地图视图(MyMapView)。
 */
public final class FragmentMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyMapView mapView;

    private FragmentMapBinding(@NonNull RelativeLayout rootView,
            @NonNull MyMapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root has no parent-derived layout
        // params until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.map_view;
            MyMapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Casting to RelativeLayout means bind only accepts trees whose root is that type.
            return new FragmentMapBinding((RelativeLayout) rootView, mapView);
        }
        // getResourceName turns the numeric id into its package:type/name form, making the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
