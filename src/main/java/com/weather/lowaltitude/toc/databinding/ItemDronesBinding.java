/*
 * Binds item_drones, whose RelativeLayout root contains the RecyclerView recycler_drone and the
 * TextView tv_drone_type. Instances are made only by bind, reached directly or through inflate,
 * after both children have been found. A missing child ends binding with a NullPointerException
 * naming its id.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ItemDronesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView is only located here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerDrone;

  @NonNull
  public final TextView tvDroneType;

  private ItemDronesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerDrone, @NonNull TextView tvDroneType) {
    this.rootView = rootView;
    this.recyclerDrone = recyclerDrone;
    this.tvDroneType = tvDroneType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDronesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDronesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params, and the inflated root goes to
    // bind unchanged.
    View root = inflater.inflate(R.layout.item_drones, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDronesBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // recycler_drone is checked before tv_drone_type, and the first absent one is named in the
      // exception.
      id = R.id.recycler_drone;
      RecyclerView recyclerDrone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrone == null) {
        break missingId;
      }

      id = R.id.tv_drone_type;
      TextView tvDroneType = ViewBindings.findChildViewById(rootView, id);
      if (tvDroneType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemDronesBinding((RelativeLayout) rootView, recyclerDrone, tvDroneType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
