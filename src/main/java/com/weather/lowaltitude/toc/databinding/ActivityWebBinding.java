/*
 * Holds typed references to the views of the activity_web layout. Either inflate method builds the
 * view tree and passes it to bind, which finds each required child by ID and throws as soon as one
 * is absent. The title area is kept as its own LayoutTitleV1Binding instead of a plain view.
 * getRoot returns the RelativeLayout that bind received.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityWeb;

  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityWeb, @NonNull LayoutTitleV1Binding layoutTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityWeb = activityWeb;
    this.layoutTitle = layoutTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout parameters, so whichever container
    // later receives the root decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching is done separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared exit to the error path. id always holds the
    // last ID tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.activity_web;
      LinearLayout activityWeb = ViewBindings.findChildViewById(rootView, id);
      if (activityWeb == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title is bound before webView is checked, so an exception thrown from this call
      // surfaces ahead of a missing webView.
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, activityWeb, binding_layoutTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
