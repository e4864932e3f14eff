/*
 * Gives typed access to the views of the activity_cancel_account layout. inflate creates the tree
 * and delegates to bind. bind resolves seven required children, starting with img_notice and then
 * layout_title, which it wraps in a LayoutTitleV1Binding. Any missing child causes a
 * NullPointerException naming its resource instead of returning a holder with null fields.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  /**
   * Held as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSure;

  private ActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotice, @NonNull LayoutTitleV1Binding layoutTitle, @NonNull View line,
      @NonNull TextView tvDesc, @NonNull TextView tvNoAgree, @NonNull TextView tvNotice,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgNotice = imgNotice;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvNoAgree = tvNoAgree;
    this.tvNotice = tvNotice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID currently being searched, so after any break it identifies the view that
    // was missing; lookups run in field order, and the first gap ends the search.
    missingId: {
      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      return new ActivityCancelAccountBinding((RelativeLayout) rootView, imgNotice,
          binding_layoutTitle, line, tvDesc, tvNoAgree, tvNotice, tvSure);
    }
    // Maps the failed ID to its resource name so that the exception text names the view, for
    // example id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
