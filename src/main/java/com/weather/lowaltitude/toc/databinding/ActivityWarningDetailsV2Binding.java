/*
 * Gives typed access to the activity_warning_details_v2 layout: a level image, an included title
 * with its own nested binding, a RecyclerView and a title TextView. inflate builds the tree and
 * passes it to bind. bind looks up the four ids in order and stops at the first missing one.
 * getRoot returns the RelativeLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityWarningDetailsV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLevel;

  /**
   * A nested binding for the included title, built as soon as that include is found in bind.
   */
  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final RecyclerView recyclerWarn;

  @NonNull
  public final TextView tvWarnTitle;

  private ActivityWarningDetailsV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLevel, @NonNull LayoutTitleV1Binding layoutTitle,
      @NonNull RecyclerView recyclerWarn, @NonNull TextView tvWarnTitle) {
    this.rootView = rootView;
    this.imgLevel = imgLevel;
    this.layoutTitle = layoutTitle;
    this.recyclerWarn = recyclerWarn;
    this.tvWarnTitle = tvWarnTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by the explicit addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_warning_details_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningDetailsV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // img_level is checked first, so a layout missing both it and recycler_warn reports only
      // img_level.
      id = R.id.img_level;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // If the title include is missing one of its own views, its nested bind throws and
      // recycler_warn and tv_warn_title are never looked up.
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.recycler_warn;
      RecyclerView recyclerWarn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn_title;
      TextView tvWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityWarningDetailsV2Binding((RelativeLayout) rootView, imgLevel,
          binding_layoutTitle, recyclerWarn, tvWarnTitle);
    }
    // id holds the last id tried, which is the one whose lookup failed, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
