/*
 * Binds the views of the layout_weather_mode_value layout to typed fields so callers reach its 22
 * children without calling findViewById themselves. Both inflate methods end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind looks up every child by id, and the
 * private constructor only stores what bind found. A binding exists only if all 22 children were
 * found; any missing one makes bind throw before an instance is made.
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
 * Instances hold views and nothing else; every field is final and set once by the constructor, so
 * a binding never changes after bind returns it.
 */
public final class LayoutWeatherModeValueBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven ImageViews, seven RelativeLayouts and seven value TextViews are numbered 1 to 7, and
   * each is set from the child whose id carries the same number, for example imgWind4 from
   * img_wind4 and tvValue4 from tv_value4.
   */
  @NonNull
  public final ImageView imgWind1;

  @NonNull
  public final ImageView imgWind2;

  @NonNull
  public final ImageView imgWind3;

  @NonNull
  public final ImageView imgWind4;

  @NonNull
  public final ImageView imgWind5;

  @NonNull
  public final ImageView imgWind6;

  @NonNull
  public final ImageView imgWind7;

  @NonNull
  public final RelativeLayout relatStart1;

  @NonNull
  public final RelativeLayout relatStart2;

  @NonNull
  public final RelativeLayout relatStart3;

  @NonNull
  public final RelativeLayout relatStart4;

  @NonNull
  public final RelativeLayout relatStart5;

  @NonNull
  public final RelativeLayout relatStart6;

  @NonNull
  public final RelativeLayout relatStart7;

  /**
   * tvTime is the one unnumbered child and is looked up after all the RelativeLayouts and before
   * tvValue1.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already rejected every null.
   */
  private LayoutWeatherModeValueBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWind1,
      @NonNull ImageView imgWind2, @NonNull ImageView imgWind3, @NonNull ImageView imgWind4,
      @NonNull ImageView imgWind5, @NonNull ImageView imgWind6, @NonNull ImageView imgWind7,
      @NonNull RelativeLayout relatStart1, @NonNull RelativeLayout relatStart2,
      @NonNull RelativeLayout relatStart3, @NonNull RelativeLayout relatStart4,
      @NonNull RelativeLayout relatStart5, @NonNull RelativeLayout relatStart6,
      @NonNull RelativeLayout relatStart7, @NonNull TextView tvTime, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull TextView tvValue4,
      @NonNull TextView tvValue5, @NonNull TextView tvValue6, @NonNull TextView tvValue7) {
    this.rootView = rootView;
    this.imgWind1 = imgWind1;
    this.imgWind2 = imgWind2;
    this.imgWind3 = imgWind3;
    this.imgWind4 = imgWind4;
    this.imgWind5 = imgWind5;
    this.imgWind6 = imgWind6;
    this.imgWind7 = imgWind7;
    this.relatStart1 = relatStart1;
    this.relatStart2 = relatStart2;
    this.relatStart3 = relatStart3;
    this.relatStart4 = relatStart4;
    this.relatStart5 = relatStart5;
    this.relatStart6 = relatStart6;
    this.relatStart7 = relatStart7;
    this.tvTime = tvTime;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
  }

  /**
   * Returns the top view of the layout, which callers attach to a window or parent; the child
   * fields all sit beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent; this is the same
   * as calling inflate(inflater, null, false).
   */
  @NonNull
  public static LayoutWeatherModeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so the root's layout params are built for that
   * container. Passing false keeps LayoutInflater returning the inflated root itself and not the
   * parent, which bind needs.
   */
  @NonNull
  public static LayoutWeatherModeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weather_mode_value, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView for each required id in a fixed order: the seven images, the
   * seven RelativeLayouts, tvTime, then the seven values. The first id that is missing ends the
   * search.
   */
  @NonNull
  public static LayoutWeatherModeValueBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the child that was
    // missing. For example, if img_wind1 to img_wind6 are found and img_wind7 is absent, the block
    // exits with id = R.id.img_wind7, and no later lookup runs.
    missingId: {
      id = R.id.img_wind1;
      ImageView imgWind1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWind1 == null) {
        break missingId;
      }

      id = R.id.img_wind2;
      ImageView imgWind2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWind2 == null) {
        break missingId;
      }

      id = R.id.img_wind3;
      ImageView imgWind3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWind3 == null) {
        break missingId;
      }

      id = R.id.img_wind4;
      ImageView imgWind4 = ViewBindings.findChildViewById(rootView, id);
      if (imgWind4 == null) {
        break missingId;
      }

      id = R.id.img_wind5;
      ImageView imgWind5 = ViewBindings.findChildViewById(rootView, id);
      if (imgWind5 == null) {
        break missingId;
      }

      id = R.id.img_wind6;
      ImageView imgWind6 = ViewBindings.findChildViewById(rootView, id);
      if (imgWind6 == null) {
        break missingId;
      }

      id = R.id.img_wind7;
      ImageView imgWind7 = ViewBindings.findChildViewById(rootView, id);
      if (imgWind7 == null) {
        break missingId;
      }

      id = R.id.relat_start1;
      RelativeLayout relatStart1 = ViewBindings.findChildViewById(rootView, id);
      if (relatStart1 == null) {
        break missingId;
      }

      id = R.id.relat_start2;
      RelativeLayout relatStart2 = ViewBindings.findChildViewById(rootView, id);
      if (relatStart2 == null) {
        break missingId;
      }

      id = R.id.relat_start3;
      RelativeLayout relatStart3 = ViewBindings.findChildViewById(rootView, id);
      if (relatStart3 == null) {
        break missingId;
      }

      id = R.id.relat_start4;
      RelativeLayout relatStart4 = ViewBindings.findChildViewById(rootView, id);
      if (relatStart4 == null) {
        break missingId;
      }

      id = R.id.relat_start5;
      RelativeLayout relatStart5 = ViewBindings.findChildViewById(rootView, id);
      if (relatStart5 == null) {
        break missingId;
      }

      id = R.id.relat_start6;
      RelativeLayout relatStart6 = ViewBindings.findChildViewById(rootView, id);
      if (relatStart6 == null) {
        break missingId;
      }

      id = R.id.relat_start7;
      RelativeLayout relatStart7 = ViewBindings.findChildViewById(rootView, id);
      if (relatStart7 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tv_value6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      id = R.id.tv_value7;
      TextView tvValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue7 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast requires rootView to be a
      // LinearLayout; any other root type fails with ClassCastException.
      return new LayoutWeatherModeValueBinding((LinearLayout) rootView, imgWind1, imgWind2,
          imgWind3, imgWind4, imgWind5, imgWind6, imgWind7, relatStart1, relatStart2, relatStart3,
          relatStart4, relatStart5, relatStart6, relatStart7, tvTime, tvValue1, tvValue2, tvValue3,
          tvValue4, tvValue5, tvValue6, tvValue7);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing child by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, is what keeps the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
