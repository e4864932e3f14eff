/*
 * Gives typed access to the share sheet layout: a cancel TextView, two icon and name pairs, and
 * two RelativeLayout containers, all under a LinearLayout root. Inflate builds
 * layout_share_weixin_view and passes its root to bind. Bind finds each of the seven views by id
 * in a fixed order and throws a NullPointerException naming the first missing id. Fields are final
 * and assigned only in the private constructor.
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
 * Each public field refers to a view in the inflated hierarchy, so changes made through a field,
 * such as a click listener on shareCancelBtn, apply to the displayed layout.
 */
public final class LayoutShareWeixinViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancelBtn;

  @NonNull
  public final ImageView shareIcon1;

  @NonNull
  public final ImageView shareIcon2;

  @NonNull
  public final TextView shareName1;

  @NonNull
  public final TextView shareName2;

  @NonNull
  public final RelativeLayout viewShareCircle;

  @NonNull
  public final RelativeLayout viewShareWeChat;

  /**
   * Several parameters share a type (two ImageViews, three TextViews, two RelativeLayouts), so the
   * argument order in bind must match this list exactly.
   */
  private LayoutShareWeixinViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareCancelBtn, @NonNull ImageView shareIcon1,
      @NonNull ImageView shareIcon2, @NonNull TextView shareName1, @NonNull TextView shareName2,
      @NonNull RelativeLayout viewShareCircle, @NonNull RelativeLayout viewShareWeChat) {
    this.rootView = rootView;
    this.shareCancelBtn = shareCancelBtn;
    this.shareIcon1 = shareIcon1;
    this.shareIcon2 = shareIcon2;
    this.shareName1 = shareName1;
    this.shareName2 = shareName2;
    this.viewShareCircle = viewShareCircle;
    this.viewShareWeChat = viewShareWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareWeixinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWeixinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. When attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_share_weixin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWeixinViewBinding bind(@NonNull View rootView) {
    // Declared before the block so that the failed id survives the break and can be turned into a
    // name.
    int id;
    // Each lookup breaks to the throw on null. If share_icon2 were missing, for example, id would
    // be R.id.share_icon2 when the block exits, and share_name1 onward would not be searched.
    missingId: {
      id = R.id.share_cancel_btn;
      TextView shareCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_icon1;
      ImageView shareIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon1 == null) {
        break missingId;
      }

      id = R.id.share_icon2;
      ImageView shareIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon2 == null) {
        break missingId;
      }

      id = R.id.share_name1;
      TextView shareName1 = ViewBindings.findChildViewById(rootView, id);
      if (shareName1 == null) {
        break missingId;
      }

      id = R.id.share_name2;
      TextView shareName2 = ViewBindings.findChildViewById(rootView, id);
      if (shareName2 == null) {
        break missingId;
      }

      id = R.id.view_share_circle;
      RelativeLayout viewShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewShareCircle == null) {
        break missingId;
      }

      // The id keeps its mixed-case name, so the field generated from it is viewShareWeChat.
      id = R.id.view_share_weChat;
      RelativeLayout viewShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (viewShareWeChat == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutShareWeixinViewBinding((LinearLayout) rootView, shareCancelBtn, shareIcon1,
          shareIcon2, shareName1, shareName2, viewShareCircle, viewShareWeChat);
    }
    // Converts the failed numeric id into a package:id/name string, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
