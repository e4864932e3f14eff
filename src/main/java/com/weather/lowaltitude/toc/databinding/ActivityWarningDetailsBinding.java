/*
 * Binds the activity_warning_details layout, whose only required child is an included section
 * wrapped in its own nested binding. inflate creates the tree and calls bind. bind finds the
 * include, binds it, and returns an instance whose getRoot is the outer RelativeLayout.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityWarningDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included section's views are reached through this nested binding; this class holds no
   * direct references to them.
   */
  @NonNull
  public final WarningDetailsAllBinding warningV;

  private ActivityWarningDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull WarningDetailsAllBinding warningV) {
    this.rootView = rootView;
    this.warningV = warningV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warning_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.warning_v;
      View warningV = ViewBindings.findChildViewById(rootView, id);
      if (warningV == null) {
        break missingId;
      }
      // A view missing inside the include makes WarningDetailsAllBinding.bind throw its own error,
      // which propagates from here unchanged.
      WarningDetailsAllBinding binding_warningV = WarningDetailsAllBinding.bind(warningV);

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityWarningDetailsBinding((RelativeLayout) rootView, binding_warningV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
