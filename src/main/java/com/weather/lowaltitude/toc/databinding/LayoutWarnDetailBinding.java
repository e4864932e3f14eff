/*
 * Wraps the warning-detail layout: it inflates the layout or takes an existing root view, finds
 * five child views by id and holds them in final fields, so callers reach them without repeating
 * lookups. Both inflate overloads end in bind, the only place that checks the view tree. A binding
 * exists only when every required view was found; otherwise bind throws and names the first
 * missing id.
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
import com.weather.lowaltitude.toc.utils.ExpandableTextView;

public final class LayoutWarnDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWarn;

  @NonNull
  public final LinearLayout linWainNotice;

  @NonNull
  public final LinearLayout linWarnGuid;

  @NonNull
  public final ExpandableTextView tvWarnInfo;

  @NonNull
  public final TextView tvWarnName;

  private LayoutWarnDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWarn,
      @NonNull LinearLayout linWainNotice, @NonNull LinearLayout linWarnGuid,
      @NonNull ExpandableTextView tvWarnInfo, @NonNull TextView tvWarnName) {
    this.rootView = rootView;
    this.imgWarn = imgWarn;
    this.linWainNotice = linWainNotice;
    this.linWarnGuid = linWarnGuid;
    this.tvWarnInfo = tvWarnInfo;
    this.tvWarnName = tvWarnName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching by
    // hand below keeps bind working on this layout's own root. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_warn_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarnDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_warn;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id but of another class fails the implicit cast with ClassCastException instead of
      // returning null.
      ImageView imgWarn = ViewBindings.findChildViewById(rootView, id);
      if (imgWarn == null) {
        break missingId;
      }

      id = R.id.lin_wain_notice;
      LinearLayout linWainNotice = ViewBindings.findChildViewById(rootView, id);
      if (linWainNotice == null) {
        break missingId;
      }

      id = R.id.lin_warn_guid;
      LinearLayout linWarnGuid = ViewBindings.findChildViewById(rootView, id);
      if (linWarnGuid == null) {
        break missingId;
      }

      id = R.id.tv_warn_info;
      ExpandableTextView tvWarnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnInfo == null) {
        break missingId;
      }

      id = R.id.tv_warn_name;
      TextView tvWarnName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnName == null) {
        break missingId;
      }

      return new LayoutWarnDetailBinding((RelativeLayout) rootView, imgWarn, linWainNotice,
          linWarnGuid, tvWarnInfo, tvWarnName);
    }
    // This is reached only through a break, so id holds the first failed lookup. For example, if
    // img_warn is found but lin_wain_notice is not, the message names lin_wain_notice and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
