/*
 * Gives typed access to the item_height layout, a RelativeLayout root holding one TextView. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the child by ID,
 * throws if it is absent, and otherwise returns an immutable holder read through getRoot and
 * tvHeight.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHeight;

  private ItemHeightBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHeight) {
    this.rootView = rootView;
    this.tvHeight = tvHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets the root's layout parameters be
    // built for that parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_height, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      return new ItemHeightBinding((RelativeLayout) rootView, tvHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
