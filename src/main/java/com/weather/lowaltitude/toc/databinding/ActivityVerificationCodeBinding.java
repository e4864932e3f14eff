/*
 * Binds the activity_verification_code layout to typed fields: a PinView, RelativeLayouts, a
 * LinearLayout and four TextViews. inflate creates the tree and passes it to bind. bind finds each
 * of the eight views by id in a fixed order and throws, naming the id, as soon as one is missing.
 * getRoot returns the RelativeLayout that bind received.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.weather.lowaltitude.toc.R;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PinView from the com.chaos.view library; the view under pinView must be of that type, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final RelativeLayout relatBox1;

  /**
   * Typed LinearLayout, so the view under relat_time_down must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout relatTimeDown;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvRestry;

  @NonNull
  public final TextView tvTimeDown;

  @NonNull
  public final TextView tvVerificationDesc;

  /**
   * Private; bind passes every view only after each one has been checked for null.
   */
  private ActivityVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull PinView pinView, @NonNull RelativeLayout relatBox1,
      @NonNull LinearLayout relatTimeDown, @NonNull TextView title, @NonNull RelativeLayout topView,
      @NonNull TextView tvRestry, @NonNull TextView tvTimeDown,
      @NonNull TextView tvVerificationDesc) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.relatBox1 = relatBox1;
    this.relatTimeDown = relatTimeDown;
    this.title = title;
    this.topView = topView;
    this.tvRestry = tvRestry;
    this.tvTimeDown = tvTimeDown;
    this.tvVerificationDesc = tvVerificationDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent used only for the root's layout params; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // pinView is looked up first, so if it is missing, no other view is checked and the error
      // names pinView.
      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.relat_box1;
      RelativeLayout relatBox1 = ViewBindings.findChildViewById(rootView, id);
      if (relatBox1 == null) {
        break missingId;
      }

      id = R.id.relat_time_down;
      LinearLayout relatTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (relatTimeDown == null) {
        break missingId;
      }

      // The title id is looked up anywhere below the root, so the first match in the tree is the
      // one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_restry;
      TextView tvRestry = ViewBindings.findChildViewById(rootView, id);
      if (tvRestry == null) {
        break missingId;
      }

      id = R.id.tv_time_down;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_verification_desc;
      TextView tvVerificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationDesc == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityVerificationCodeBinding((RelativeLayout) rootView, pinView, relatBox1,
          relatTimeDown, title, topView, tvRestry, tvTimeDown, tvVerificationDesc);
    }
    // id holds the id whose lookup failed; for example, if only tv_time_down is absent, six
    // lookups pass first and the message names tv_time_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
