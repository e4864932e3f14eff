/*
 * Holds typed references to the views of the layout_loading_overlay layout, whose root is a
 * FrameLayout. inflate builds the tree from the resource and passes it to bind, which finds the
 * two required children, a text view and a circular progress indicator, and passes them with the
 * root to the private constructor. bind throws if either child is missing, so a returned binding
 * has both set.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.weather.lowaltitude.toc.R;

public final class LayoutLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private LayoutLoadingOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadingText, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingOverlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // id is written before each lookup, so on break it names the missing child, for example
    // id/progress_indicator when only that child is absent.
    missingId: {
      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, so any other root type throws
      // ClassCastException.
      return new LayoutLoadingOverlayBinding((FrameLayout) rootView, loadingText,
          progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
