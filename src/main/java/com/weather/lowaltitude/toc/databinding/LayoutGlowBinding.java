/*
 * Holds typed references to the views of the layout_glow layout. inflate builds the tree from the
 * resource and hands it to bind, which can also be given an existing tree; bind finds fourteen
 * required children by id and passes them, with the root, to the private constructor. bind throws
 * before constructing anything if a child is missing, so each field of a returned binding refers
 * to a real view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weather.lowaltitude.toc.R;

public final class LayoutGlowBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root to RelativeLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView glowLevelDesc;

  @NonNull
  public final RoundedImageView imgGoodTime;

  /**
   * Typed as AppCompatImageView, so the layout's img_head element must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgHead;

  @NonNull
  public final ImageView imgMorningDesc;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final LinearLayout linLevelDesc;

  @NonNull
  public final LinearLayout linMorningDesc;

  @NonNull
  public final TextView tvGoodLookTime;

  @NonNull
  public final TextView tvGoodLookTimeToday;

  /**
   * Typed as RelativeLayout; the element with id tv_relat_good_look must be one for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout tvRelatGoodLook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTommorwLevelDesc;

  /**
   * Private so instances come only from bind, after all fourteen children were found.
   */
  private LayoutGlowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView glowLevelDesc, @NonNull RoundedImageView imgGoodTime,
      @NonNull AppCompatImageView imgHead, @NonNull ImageView imgMorningDesc,
      @NonNull LinearLayout linLevel, @NonNull LinearLayout linLevelDesc,
      @NonNull LinearLayout linMorningDesc, @NonNull TextView tvGoodLookTime,
      @NonNull TextView tvGoodLookTimeToday, @NonNull RelativeLayout tvRelatGoodLook,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull TextView tvTommorwLevelDesc) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.glowLevelDesc = glowLevelDesc;
    this.imgGoodTime = imgGoodTime;
    this.imgHead = imgHead;
    this.imgMorningDesc = imgMorningDesc;
    this.linLevel = linLevel;
    this.linLevelDesc = linLevelDesc;
    this.linMorningDesc = linMorningDesc;
    this.tvGoodLookTime = tvGoodLookTime;
    this.tvGoodLookTimeToday = tvGoodLookTimeToday;
    this.tvRelatGoodLook = tvRelatGoodLook;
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
  public static LayoutGlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the root, which bind
    // needs, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_glow, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id identifies the
    // missing child; a found view of the wrong type throws ClassCastException at its assignment
    // instead.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.glow_level_desc;
      TextView glowLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (glowLevelDesc == null) {
        break missingId;
      }

      id = R.id.img_good_time;
      RoundedImageView imgGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodTime == null) {
        break missingId;
      }

      id = R.id.img_head;
      AppCompatImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_morning_desc;
      ImageView imgMorningDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgMorningDesc == null) {
        break missingId;
      }

      id = R.id.lin_level;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.lin_level_desc;
      LinearLayout linLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (linLevelDesc == null) {
        break missingId;
      }

      id = R.id.lin_morning_desc;
      LinearLayout linMorningDesc = ViewBindings.findChildViewById(rootView, id);
      if (linMorningDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_look_time;
      TextView tvGoodLookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLookTime == null) {
        break missingId;
      }

      id = R.id.tv_good_look_time_today;
      TextView tvGoodLookTimeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLookTimeToday == null) {
        break missingId;
      }

      id = R.id.tv_relat_good_look;
      RelativeLayout tvRelatGoodLook = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatGoodLook == null) {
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

      // Reached only when every lookup returned a view.
      return new LayoutGlowBinding((RelativeLayout) rootView, cardview, glowLevelDesc, imgGoodTime,
          imgHead, imgMorningDesc, linLevel, linLevelDesc, linMorningDesc, tvGoodLookTime,
          tvGoodLookTimeToday, tvRelatGoodLook, tvTitle, tvToday, tvTommorwLevelDesc);
    }
    // getResourceName gives the package:type/entry form; if lin_level_desc is missing, six lookups
    // pass, the seventh breaks, and the message ends in id/lin_level_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
