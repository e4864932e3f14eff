/*
 * Binds the views of the fly_info_window layout into typed fields. The layout's root is a
 * RelativeLayout holding an address row, two text views, a LinearLayout and an image. Both inflate
 * overloads end in bind, which looks up each required child by id and stops at the first one it
 * cannot find, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

/**
 * The constructor is private, so instances come only from bind, and all fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FlyInfoWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSearchAddress;

  @NonNull
  public final LinearLayout linFlyStatus;

  @NonNull
  public final RelativeLayout relatAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private FlyInfoWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSearchAddress, @NonNull LinearLayout linFlyStatus,
      @NonNull RelativeLayout relatAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSearchAddress = imgSearchAddress;
    this.linFlyStatus = linFlyStatus;
    this.relatAddress = relatAddress;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlyInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlyInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach, so root is always
    // the inflated layout and never the parent; attaching is done by hand below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fly_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlyInfoWindowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.img_search_address;
      ImageView imgSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAddress == null) {
        break missingId;
      }

      id = R.id.lin_fly_status;
      LinearLayout linFlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (linFlyStatus == null) {
        break missingId;
      }

      id = R.id.relat_address;
      RelativeLayout relatAddress = ViewBindings.findChildViewById(rootView, id);
      if (relatAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new FlyInfoWindowBinding((RelativeLayout) rootView, imgSearchAddress, linFlyStatus,
          relatAddress, tvAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_address is absent, the first three lookups succeed and id ends as
    // R.id.tv_address. The message is then "Missing required view with ID: " followed by the
    // resource name in package:id/tv_address form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
