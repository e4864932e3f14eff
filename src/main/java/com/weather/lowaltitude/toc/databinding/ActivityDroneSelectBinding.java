/*
 * Binds the activity_drone_select layout: a title include, two RecyclerViews and two TextViews.
 * inflate builds the tree from that layout and passes its root to bind. bind finds each child by
 * id and wraps layout_title in a LayoutTitleV1Binding. It returns a binding only if all five
 * children are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityDroneSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stores the nested binding for the layout_title child, whose own views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final RecyclerView recyclerDrone;

  @NonNull
  public final RecyclerView recyclerDroneType;

  @NonNull
  public final TextView tvMorenDrone;

  @NonNull
  public final TextView tvNext;

  private ActivityDroneSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleV1Binding layoutTitle, @NonNull RecyclerView recyclerDrone,
      @NonNull RecyclerView recyclerDroneType, @NonNull TextView tvMorenDrone,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerDrone = recyclerDrone;
    this.recyclerDroneType = recyclerDroneType;
    this.tvMorenDrone = tvMorenDrone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDroneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDroneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets layout params from parent while
    // attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_drone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDroneSelectBinding bind(@NonNull View rootView) {
    int id;
    // layout_title is searched first, so when several children are missing the message names the
    // earliest one in the order below.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.recycler_drone;
      RecyclerView recyclerDrone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDrone == null) {
        break missingId;
      }

      id = R.id.recycler_drone_type;
      RecyclerView recyclerDroneType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDroneType == null) {
        break missingId;
      }

      id = R.id.tv_moren_drone;
      TextView tvMorenDrone = ViewBindings.findChildViewById(rootView, id);
      if (tvMorenDrone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root itself must be a RelativeLayout, or
      // the cast throws.
      return new ActivityDroneSelectBinding((RelativeLayout) rootView, binding_layoutTitle,
          recyclerDrone, recyclerDroneType, tvMorenDrone, tvNext);
    }
    // id still holds the resource id of the lookup that broke out of the block, and
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
