/*
 * Gives typed access to the box_verification_code_view layout: a LinearLayout root holding the
 * code_container layout and five TextViews. Callers get an instance either from inflate, which
 * creates the view tree, or from bind, when the tree already exists. Both paths end in bind, whose
 * ID checks run in a fixed order and stop at the first absent view. Every field is final and set
 * once, so a binding keeps pointing at the views of the tree it was built from.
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

public final class BoxVerificationCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private BoxVerificationCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codeContainer, @NonNull TextView countdownText,
      @NonNull TextView errorText, @NonNull TextView resendText, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.countdownText = countdownText;
    this.errorText = errorText;
    this.resendText = resendText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout parameters
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxVerificationCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, not by the inflater, so a true value with
    // a null parent cannot succeed.
    View root = inflater.inflate(R.layout.box_verification_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxVerificationCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only resend_text were absent, the first three lookups succeed, id becomes
    // resend_text, the break fires and the exception names resend_text. subtitle_text and
    // title_text are never searched.
    missingId: {
      id = R.id.code_container;
      LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the child lookups above do not
      // check the root's type.
      return new BoxVerificationCodeViewBinding((LinearLayout) rootView, codeContainer,
          countdownText, errorText, resendText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time with its resource name, instead of as a null field
    // found later during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
