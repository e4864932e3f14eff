/*
 * Gives typed access to the seven TextViews of the mode layout under its LinearLayout root.
 * Inflate builds layout_mode and passes the root to bind. Bind finds each TextView by id in a
 * fixed order and throws a NullPointerException naming the first id that is absent. Every field is
 * final and is set only by the private constructor after all lookups succeed.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class LayoutModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArpegeTime;

  @NonNull
  public final TextView tvEcmwfTime;

  @NonNull
  public final TextView tvGemTime;

  @NonNull
  public final TextView tvGfsTime;

  @NonNull
  public final TextView tvIconTime;

  @NonNull
  public final TextView tvKmaTime;

  @NonNull
  public final TextView tvUkmoTime;

  /**
   * All parameters are TextViews, so the order of arguments in bind is the only thing that ties
   * each view to its field; reordering either list would compile but mix up the fields.
   */
  private LayoutModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArpegeTime,
      @NonNull TextView tvEcmwfTime, @NonNull TextView tvGemTime, @NonNull TextView tvGfsTime,
      @NonNull TextView tvIconTime, @NonNull TextView tvKmaTime, @NonNull TextView tvUkmoTime) {
    this.rootView = rootView;
    this.tvArpegeTime = tvArpegeTime;
    this.tvEcmwfTime = tvEcmwfTime;
    this.tvGemTime = tvGemTime;
    this.tvGfsTime = tvGfsTime;
    this.tvIconTime = tvIconTime;
    this.tvKmaTime = tvKmaTime;
    this.tvUkmoTime = tvUkmoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the one that
    // failed.
    int id;
    // The first missing view breaks straight to the throw, skipping the lookups after it. For
    // example, a missing tv_gem_time stops the search before tv_gfs_time is tried.
    missingId: {
      id = R.id.tv_arpege_time;
      TextView tvArpegeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArpegeTime == null) {
        break missingId;
      }

      id = R.id.tv_ecmwf_time;
      TextView tvEcmwfTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcmwfTime == null) {
        break missingId;
      }

      id = R.id.tv_gem_time;
      TextView tvGemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGemTime == null) {
        break missingId;
      }

      id = R.id.tv_gfs_time;
      TextView tvGfsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGfsTime == null) {
        break missingId;
      }

      id = R.id.tv_icon_time;
      TextView tvIconTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTime == null) {
        break missingId;
      }

      id = R.id.tv_kma_time;
      TextView tvKmaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvKmaTime == null) {
        break missingId;
      }

      id = R.id.tv_ukmo_time;
      TextView tvUkmoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUkmoTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast fails with a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutModeBinding((LinearLayout) rootView, tvArpegeTime, tvEcmwfTime, tvGemTime,
          tvGfsTime, tvIconTime, tvKmaTime, tvUkmoTime);
    }
    // getResourceName turns the numeric id into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
