/*
 * Gives typed access to the layout_address_v2 layout, using the same four child IDs, view types
 * and field names as LayoutAddressBinding and differing only in the layout resource it inflates.
 * The inflate overloads inflate this layout, optionally attach it, and pass its root to bind. bind
 * returns the holder only when every child is found.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

/**
 * @noinspection ALL
 */
public final class LayoutAddressV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFlyStatus;

  private LayoutAddressV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLocation,
      @NonNull ImageView imgRightArrow, @NonNull TextView tvAddress,
      @NonNull TextView tvFlyStatus) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.imgRightArrow = imgRightArrow;
    this.tvAddress = tvAddress;
    this.tvFlyStatus = tvFlyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned binding always wraps the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.layout_address_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressV2Binding bind(@NonNull View rootView) {
    int id;
    // id is kept outside the labeled block so the code after it can name whichever lookup failed.
    // A successful run returns from inside and never reaches that code.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fly_status;
      TextView tvFlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyStatus == null) {
        break missingId;
      }

      return new LayoutAddressV2Binding((RelativeLayout) rootView, imgLocation, imgRightArrow,
          tvAddress, tvFlyStatus);
    }
    // getResourceName gives the package:type/name form of the missing ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
