/*
 * Gives typed access to the layout_address layout: a RelativeLayout root with two ImageViews,
 * imgLocation and imgRightArrow, and two TextViews, tvAddress and tvFlyStatus. Callers either
 * inflate, which creates the tree and optionally adds it to a parent, or call bind on an already
 * inflated root. Both paths end in bind, which needs all four children present.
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
public final class LayoutAddressBinding implements ViewBinding {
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

  private LayoutAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLocation,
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
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to the addView below so
    // that bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order location image, arrow image, address text, fly-status
    // text, and the first null ends the search.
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

      // A root of any type other than RelativeLayout fails this cast with ClassCastException, even
      // when all four children exist.
      return new LayoutAddressBinding((RelativeLayout) rootView, imgLocation, imgRightArrow,
          tvAddress, tvFlyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
