/*
 * Wraps the fragment_wind layout: a RelativeLayout root with eleven child views, among them a
 * RecyclerView, a tv_no_data TextView, four tvHeight TextViews and three LinearLayouts. inflate
 * builds the tree and forwards it to bind. bind resolves the ids one at a time in field order and
 * throws on the first absent one, so a returned binding has every field set. The fields are final,
 * so each binding stays tied to the one tree it was bound from.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class FragmentWindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgChangeAddress;

    @NonNull
    public final LinearLayout linAddress;

    @NonNull
    public final LinearLayout linChangeHeigh;

    @NonNull
    public final LinearLayout linWindTitle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvAddress;

    /**
     * tvHeight1 to tvHeight4 come from the separate ids tv_height_1 to tv_height_4 and are four
     * distinct fields, not an array.
     */
    @NonNull
    public final TextView tvHeight1;

    @NonNull
    public final TextView tvHeight2;

    @NonNull
    public final TextView tvHeight3;

    @NonNull
    public final TextView tvHeight4;

    @NonNull
    public final TextView tvNoData;

    /**
     * Private; bind is the sole caller and passes the views in this parameter order. Adjacent
     * TextView parameters could be swapped without a compile error.
     */
    private FragmentWindBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgChangeAddress, @NonNull LinearLayout linAddress,
            @NonNull LinearLayout linChangeHeigh, @NonNull LinearLayout linWindTitle,
            @NonNull RecyclerView recycler, @NonNull TextView tvAddress,
            @NonNull TextView tvHeight1, @NonNull TextView tvHeight2,
            @NonNull TextView tvHeight3, @NonNull TextView tvHeight4,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.imgChangeAddress = imgChangeAddress;
        this.linAddress = linAddress;
        this.linChangeHeigh = linChangeHeigh;
        this.linWindTitle = linWindTitle;
        this.recycler = recycler;
        this.tvAddress = tvAddress;
        this.tvHeight1 = tvHeight1;
        this.tvHeight2 = tvHeight2;
        this.tvHeight3 = tvHeight3;
        this.tvHeight4 = tvHeight4;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent contributes layout params only. Attaching is done by
        // the addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_wind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWindBinding bind(@NonNull View rootView) {
        // Survives the labeled block so the lookup that failed can be reported.
        int id;
        missingId: {
            id = R.id.img_change_address;
            ImageView imgChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (imgChangeAddress == null) {
                break missingId;
            }

            id = R.id.lin_address;
            LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
            if (linAddress == null) {
                break missingId;
            }

            id = R.id.lin_change_heigh;
            LinearLayout linChangeHeigh = ViewBindings.findChildViewById(rootView, id);
            if (linChangeHeigh == null) {
                break missingId;
            }

            id = R.id.lin_wind_title;
            LinearLayout linWindTitle = ViewBindings.findChildViewById(rootView, id);
            if (linWindTitle == null) {
                break missingId;
            }

            // R.id.recycler is also used by the special subject layout. The search is limited to
            // rootView's subtree, so only this layout's RecyclerView is found.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            // Example: if tv_address is found but tv_height_1 is missing, the break happens with
            // id equal to R.id.tv_height_1, and tvHeight2 to tvHeight4 and tv_no_data are never
            // searched.
            id = R.id.tv_height_1;
            TextView tvHeight1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight1 == null) {
                break missingId;
            }

            id = R.id.tv_height_2;
            TextView tvHeight2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight2 == null) {
                break missingId;
            }

            id = R.id.tv_height_3;
            TextView tvHeight3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight3 == null) {
                break missingId;
            }

            id = R.id.tv_height_4;
            TextView tvHeight4 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight4 == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the root to be a
            // RelativeLayout.
            return new FragmentWindBinding((RelativeLayout) rootView, imgChangeAddress, linAddress,
                    linChangeHeigh, linWindTitle, recycler, tvAddress, tvHeight1, tvHeight2,
                    tvHeight3, tvHeight4, tvNoData);
        }
        // getResourceName converts the int id to its package:type/name text so the error names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
