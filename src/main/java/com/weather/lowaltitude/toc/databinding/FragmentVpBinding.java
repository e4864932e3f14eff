/*
 * Wraps the fragment_vp layout, whose root is a LinearLayout, and exposes four child views:
 * LinearLayoutHight, imageView, longText and shortText. inflate turns R.layout.fragment_vp into a
 * view tree and hands it to bind. bind looks up each id in turn and either returns a complete
 * binding or throws, naming the first missing id.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class FragmentVpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name is the layout id LinearLayout_hight with the underscore dropped and the next
     * letter capitalised, which is why it begins with a capital.
     */
    @NonNull
    public final LinearLayout LinearLayoutHight;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView longText;

    @NonNull
    public final TextView shortText;

    private FragmentVpBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LinearLayoutHight, @NonNull ImageView imageView,
            @NonNull TextView longText, @NonNull TextView shortText) {
        this.rootView = rootView;
        this.LinearLayoutHight = LinearLayoutHight;
        this.imageView = imageView;
        this.longText = longText;
        this.shortText = shortText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here so the inflater uses parent only for layout params;
        // the explicit addView then performs the attach.
        View root = inflater.inflate(R.layout.fragment_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Searched first. If it is absent, id still equals R.id.LinearLayout_hight when the
            // block breaks, so the message names it.
            id = R.id.LinearLayout_hight;
            LinearLayout LinearLayoutHight = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutHight == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.longText;
            TextView longText = ViewBindings.findChildViewById(rootView, id);
            if (longText == null) {
                break missingId;
            }

            id = R.id.shortText;
            TextView shortText = ViewBindings.findChildViewById(rootView, id);
            if (shortText == null) {
                break missingId;
            }

            // The root cast expects a LinearLayout, matching getRoot's return type.
            return new FragmentVpBinding((LinearLayout) rootView, LinearLayoutHight, imageView,
                    longText, shortText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
