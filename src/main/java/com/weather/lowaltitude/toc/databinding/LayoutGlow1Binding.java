/*
 * Holds typed references to the views of the layout_glow1 layout so callers reach them without
 * repeated id lookups. Either inflate builds the view tree from the resource and hands it to bind,
 * or a caller passes an existing tree straight to bind. bind resolves fourteen children by id and
 * passes them, with the root, to the private constructor. A missing child makes bind throw before
 * any binding exists, so a returned binding has every field non-null, and each field is final so
 * it keeps pointing at the same view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.weather.lowaltitude.toc.R;

public final class LayoutGlow1Binding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to RelativeLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView glowLevelDesc;

  @NonNull
  public final ImageView imgGlowDesc;

  @NonNull
  public final RoundedImageView imgGoodTime;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linGlowDesc;

  @NonNull
  public final LinearLayout linLevel;

  @NonNull
  public final LinearLayout linToday;

  @NonNull
  public final TextView tvGoodLookTime;

  @NonNull
  public final TextView tvGoodLookTimeToday;

  @NonNull
  public final RelativeLayout tvRelatGoodLook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTommorwLevelDesc;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutGlow1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull TextView glowLevelDesc, @NonNull ImageView imgGlowDesc,
      @NonNull RoundedImageView imgGoodTime, @NonNull ImageView imgHead,
      @NonNull LinearLayout linGlowDesc, @NonNull LinearLayout linLevel,
      @NonNull LinearLayout linToday, @NonNull TextView tvGoodLookTime,
      @NonNull TextView tvGoodLookTimeToday, @NonNull RelativeLayout tvRelatGoodLook,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull TextView tvTommorwLevelDesc) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.glowLevelDesc = glowLevelDesc;
    this.imgGlowDesc = imgGlowDesc;
    this.imgGoodTime = imgGoodTime;
    this.imgHead = imgHead;
    this.linGlowDesc = linGlowDesc;
    this.linLevel = linLevel;
    this.linToday = linToday;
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
  public static LayoutGlow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // LayoutParams and the returned view is the root itself, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_glow1, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlow1Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the id that was not
    // found; a child found with a different type than its variable throws ClassCastException at
    // that assignment instead.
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

      id = R.id.img_glow_desc;
      ImageView imgGlowDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgGlowDesc == null) {
        break missingId;
      }

      id = R.id.img_good_time;
      RoundedImageView imgGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodTime == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_glow_desc;
      LinearLayout linGlowDesc = ViewBindings.findChildViewById(rootView, id);
      if (linGlowDesc == null) {
        break missingId;
      }

      id = R.id.lin_level;
      LinearLayout linLevel = ViewBindings.findChildViewById(rootView, id);
      if (linLevel == null) {
        break missingId;
      }

      id = R.id.lin_today;
      LinearLayout linToday = ViewBindings.findChildViewById(rootView, id);
      if (linToday == null) {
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

      // Reached only when all fourteen lookups succeeded.
      return new LayoutGlow1Binding((RelativeLayout) rootView, cardview, glowLevelDesc, imgGlowDesc,
          imgGoodTime, imgHead, linGlowDesc, linLevel, linToday, tvGoodLookTime,
          tvGoodLookTimeToday, tvRelatGoodLook, tvTitle, tvToday, tvTommorwLevelDesc);
    }
    // getResourceName yields the full package:type/entry name; if img_glow_desc is absent, the
    // first two lookups pass, the third breaks with id set to R.id.img_glow_desc, and the message
    // ends in id/img_glow_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
