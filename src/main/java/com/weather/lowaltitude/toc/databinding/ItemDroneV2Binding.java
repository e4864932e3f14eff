/*
 * Gives typed access to item_drone_v2, a RelativeLayout root holding the ImageView img_drone and
 * the TextView tv_drone_name. inflate creates the tree and hands it to bind, which finds both
 * children or throws a NullPointerException naming the first one missing. The private constructor
 * runs only after both lookups succeed, so the two public fields are never null.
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

public final class ItemDroneV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDrone;

  @NonNull
  public final TextView tvDroneName;

  private ItemDroneV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDrone,
      @NonNull TextView tvDroneName) {
    this.rootView = rootView;
    this.imgDrone = imgDrone;
    this.tvDroneName = tvDroneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDroneV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDroneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_drone_v2, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDroneV2Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // img_drone is looked up first, so when both ids are absent the error names img_drone.
      id = R.id.img_drone;
      ImageView imgDrone = ViewBindings.findChildViewById(rootView, id);
      if (imgDrone == null) {
        break missingId;
      }

      id = R.id.tv_drone_name;
      TextView tvDroneName = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDroneV2Binding((RelativeLayout) rootView, imgDrone, tvDroneName);
    }
    // Turns the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
