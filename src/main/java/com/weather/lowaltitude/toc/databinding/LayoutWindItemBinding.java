/*
 * Binds the nine TextViews of the layout_wind_item layout to typed fields. Callers use one of two
 * inflate methods or pass an existing root to bind, and both inflate paths finish in bind. bind
 * finds each child by id below the root and gives all of them to the private constructor, or
 * throws naming the first id it cannot find.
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

/**
 * Every field is final and set once, so a binding reflects the views as they were when bind ran.
 */
public final class LayoutWindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  /**
   * The eight wind fields come in Desc and Level pairs for 10, 120, 20 and 300, each filled from
   * the id with the same number and suffix, such as tv_wind120_level for tvWind120Level.
   */
  @NonNull
  public final TextView tvWind10Desc;

  @NonNull
  public final TextView tvWind10Level;

  @NonNull
  public final TextView tvWind120Desc;

  @NonNull
  public final TextView tvWind120Level;

  @NonNull
  public final TextView tvWind20Desc;

  @NonNull
  public final TextView tvWind20Level;

  @NonNull
  public final TextView tvWind300Desc;

  @NonNull
  public final TextView tvWind300Level;

  /**
   * Reachable only from bind, which has already checked that no argument is null.
   */
  private LayoutWindItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvWind10Desc, @NonNull TextView tvWind10Level,
      @NonNull TextView tvWind120Desc, @NonNull TextView tvWind120Level,
      @NonNull TextView tvWind20Desc, @NonNull TextView tvWind20Level,
      @NonNull TextView tvWind300Desc, @NonNull TextView tvWind300Level) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvWind10Desc = tvWind10Desc;
    this.tvWind10Level = tvWind10Level;
    this.tvWind120Desc = tvWind120Desc;
    this.tvWind120Level = tvWind120Level;
    this.tvWind20Desc = tvWind20Desc;
    this.tvWind20Level = tvWind20Level;
    this.tvWind300Desc = tvWind300Desc;
    this.tvWind300Level = tvWind300Level;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container, so no layout params are taken from a
   * parent.
   */
  @NonNull
  public static LayoutWindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always receives false so it returns the inflated root itself; attaching happens
   * afterwards through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutWindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvTime first and then the four wind pairs in the order 10, 120, 20, 300, with Desc
   * before Level in each pair.
   */
  @NonNull
  public static LayoutWindItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // id always holds the id of the lookup in progress. If tv_time and both 10 fields exist but
    // tv_wind120_desc is absent, the block breaks with id = R.id.tv_wind120_desc, and the last
    // five lookups never run.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wind10_desc;
      TextView tvWind10Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvWind10Desc == null) {
        break missingId;
      }

      id = R.id.tv_wind10_level;
      TextView tvWind10Level = ViewBindings.findChildViewById(rootView, id);
      if (tvWind10Level == null) {
        break missingId;
      }

      id = R.id.tv_wind120_desc;
      TextView tvWind120Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvWind120Desc == null) {
        break missingId;
      }

      id = R.id.tv_wind120_level;
      TextView tvWind120Level = ViewBindings.findChildViewById(rootView, id);
      if (tvWind120Level == null) {
        break missingId;
      }

      id = R.id.tv_wind20_desc;
      TextView tvWind20Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvWind20Desc == null) {
        break missingId;
      }

      id = R.id.tv_wind20_level;
      TextView tvWind20Level = ViewBindings.findChildViewById(rootView, id);
      if (tvWind20Level == null) {
        break missingId;
      }

      id = R.id.tv_wind300_desc;
      TextView tvWind300Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvWind300Desc == null) {
        break missingId;
      }

      id = R.id.tv_wind300_level;
      TextView tvWind300Level = ViewBindings.findChildViewById(rootView, id);
      if (tvWind300Level == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if it is any other type, this cast throws
      // ClassCastException, even when all nine children were found.
      return new LayoutWindItemBinding((LinearLayout) rootView, tvTime, tvWind10Desc,
          tvWind10Level, tvWind120Desc, tvWind120Level, tvWind20Desc, tvWind20Level, tvWind300Desc,
          tvWind300Level);
    }
    // The resource name gives the message a readable id, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
