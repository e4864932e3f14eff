/*
 * Holds typed references to the views of the layout_glow2 layout. inflate builds the view tree
 * from the resource and passes it to bind, which can also be called on an existing tree; bind
 * finds nine required children by id and passes them, with the root, to the private constructor.
 * Any missing child makes bind throw, so a returned binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class LayoutGlow2Binding implements ViewBinding {
  /**
   * The layout's top view; the cast in bind requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSkyDesc;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final LinearLayout linSkyDesc;

  @NonNull
  public final TextView skyLevelDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTommorwLevelDesc;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutGlow2Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imgHead, @NonNull ImageView imgSkyDesc, @NonNull LinearLayout linLevel,
      @NonNull LinearLayout linSkyDesc, @NonNull TextView skyLevelDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvToday, @NonNull TextView tvTommorwLevelDesc) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgHead = imgHead;
    this.imgSkyDesc = imgSkyDesc;
    this.linLevel = linLevel;
    this.linSkyDesc = linSkyDesc;
    this.skyLevelDesc = skyLevelDesc;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTommorwLevelDesc = tvTommorwLevelDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root rather than the parent; the parent
    // is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_glow2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlow2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // id is set before each lookup, so on break it names the child that was not found; a found
    // view of a type other than its variable throws ClassCastException at the assignment.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sky_desc;
      ImageView imgSkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgSkyDesc == null) {
        break missingId;
      }

      id = R.id.lin_level;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.lin_sky_desc;
      LinearLayout linSkyDesc = ViewBindings.findChildViewById(rootView, id);
      if (linSkyDesc == null) {
        break missingId;
      }

      id = R.id.sky_level_desc;
      TextView skyLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (skyLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tommorw_level_desc;
      TextView tvTommorwLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTommorwLevelDesc == null) {
        break missingId;
      }

      return new LayoutGlow2Binding((RelativeLayout) rootView, cardview, imgHead, imgSkyDesc,
          linLevel, linSkyDesc, skyLevelDesc, tvTitle, tvToday, tvTommorwLevelDesc);
    }
    // For example, with sky_level_desc absent, the first five lookups pass, the sixth breaks, and
    // the message ends in id/sky_level_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
