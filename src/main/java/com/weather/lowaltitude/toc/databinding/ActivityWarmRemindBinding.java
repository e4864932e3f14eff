/*
 * Maps the activity_warm_remind layout to typed fields: a title, an agree and a no-agree TextView,
 * and five content TextViews. inflate builds the tree and calls bind. bind fetches the eight
 * TextViews by id in a fixed order and throws, naming the first missing id. getRoot returns the
 * RelativeLayout root.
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
 * Holds view references only; nothing here sets text or click handling on them.
 */
public final class ActivityWarmRemindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgree;

  /**
   * The five content fields are separate TextViews found by their own ids, not children of one
   * container.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvNoAgree;

  /**
   * Private, so bind is the only way in, and it passes the views in the same order the fields are
   * declared.
   */
  private ActivityWarmRemindBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView tvAgree, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvNoAgree) {
    this.rootView = rootView;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarmRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarmRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; any attaching happens in the
    // addView below.
    View root = inflater.inflate(R.layout.activity_warm_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarmRemindBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // title is checked first; a layout missing it fails here before any tv_ id is looked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The content ids are checked in order from 1 to 5; if only tv_content3 is absent, title,
      // tv_agree, tv_content1 and tv_content2 are found first and the message names tv_content3.
      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityWarmRemindBinding((RelativeLayout) rootView, title, tvAgree, tvContent1,
          tvContent2, tvContent3, tvContent4, tvContent5, tvNoAgree);
    }
    // id still holds the failed id at this point, so the message names the view that stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
