/*
 * Wraps one inflated address_manager_item row in typed view references. inflate creates the row
 * and can add it to a parent, then bind finds img_delete, lin_fly_status and tv_address by ID and
 * throws if any of them is missing. The row's root RelativeLayout also serves as relatItem, so
 * relatItem and getRoot() return the same object.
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

public final class AddressManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linFlyStatus;

  @NonNull
  public final RelativeLayout relatItem;

  @NonNull
  public final TextView tvAddress;

  private AddressManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull LinearLayout linFlyStatus,
      @NonNull RelativeLayout relatItem, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.linFlyStatus = linFlyStatus;
    this.relatItem = relatItem;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row's root without inflater-made layout parameters, which suits
    // callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView below does that, and only when asked,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.address_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressManagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.lin_fly_status;
      LinearLayout linFlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (linFlyStatus == null) {
        break missingId;
      }

      // relatItem needs no lookup or null check because it is the root itself. id stays at
      // lin_fly_status here, and a root that is not a RelativeLayout throws ClassCastException
      // rather than the missing-view error.
      RelativeLayout relatItem = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new AddressManagerItemBinding((RelativeLayout) rootView, imgDelete, linFlyStatus,
          relatItem, tvAddress);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tv_address
    // produces a message that names tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
