/*
 * Binds the views of the activity_drone_fly_level_mapinfo layout to typed fields so callers can
 * use them without their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by id, wraps the layout_title child in a
 * LayoutTitleV1Binding, and only then calls the private constructor. All fields are final and
 * point into the one tree whose root getRoot returns. A missing child stops bind with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class ActivityDroneFlyLevelMapinfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot, and it is
   * typed RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * circle1 to circle7 are typed only as View, so without a cast only View methods are available
   * on them.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final View circle4;

  @NonNull
  public final View circle5;

  @NonNull
  public final View circle6;

  @NonNull
  public final View circle7;

  /**
   * Holds the nested binding built from the layout_title child, not the child view itself, so that
   * child's own views are reached through this object.
   */
  @NonNull
  public final LayoutTitleV1Binding layoutTitle;

  @NonNull
  public final RelativeLayout relat1;

  @NonNull
  public final RelativeLayout relat2;

  @NonNull
  public final RelativeLayout relat3;

  @NonNull
  public final RelativeLayout relat4;

  @NonNull
  public final RelativeLayout relat5;

  @NonNull
  public final RelativeLayout relat6;

  @NonNull
  public final RelativeLayout relat7;

  /**
   * Seven SwitchCompat fields, switch1 to switch7, each found in bind by its own switch_N id.
   */
  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final SwitchCompat switch4;

  @NonNull
  public final SwitchCompat switch5;

  @NonNull
  public final SwitchCompat switch6;

  @NonNull
  public final SwitchCompat switch7;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null checks.
   */
  private ActivityDroneFlyLevelMapinfoBinding(@NonNull RelativeLayout rootView, @NonNull View circle1,
      @NonNull View circle2, @NonNull View circle3, @NonNull View circle4, @NonNull View circle5,
      @NonNull View circle6, @NonNull View circle7, @NonNull LayoutTitleV1Binding layoutTitle,
      @NonNull RelativeLayout relat1, @NonNull RelativeLayout relat2, @NonNull RelativeLayout relat3,
      @NonNull RelativeLayout relat4, @NonNull RelativeLayout relat5, @NonNull RelativeLayout relat6,
      @NonNull RelativeLayout relat7, @NonNull SwitchCompat switch1, @NonNull SwitchCompat switch2,
      @NonNull SwitchCompat switch3, @NonNull SwitchCompat switch4, @NonNull SwitchCompat switch5,
      @NonNull SwitchCompat switch6, @NonNull SwitchCompat switch7, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.circle7 = circle7;
    this.layoutTitle = layoutTitle;
    this.relat1 = relat1;
    this.relat2 = relat2;
    this.relat3 = relat3;
    this.relat4 = relat4;
    this.relat5 = relat5;
    this.relat6 = relat6;
    this.relat7 = relat7;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is returned detached, its own layout_
   * attributes are not applied, and the caller must add it to the screen, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDroneFlyLevelMapinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDroneFlyLevelMapinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but false is always passed so
    // that attaching is decided by the check below.
    View root = inflater.inflate(R.layout.activity_drone_fly_level_mapinfo, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDroneFlyLevelMapinfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the missing id for the error
    // path after the block.
    int id;
    // Every break jumps past the return to the error path, so only a run in which all 29 lookups
    // succeed reaches the constructor.
    missingId: {
      // Lookups run in this order and stop at the first miss. If circle1 to circle4 are found but
      // circle5 is not, id is R.id.circle5 at the break, the message names it, and relat_1 onward
      // are never searched.
      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.circle4;
      View circle4 = ViewBindings.findChildViewById(rootView, id);
      if (circle4 == null) {
        break missingId;
      }

      id = R.id.circle5;
      View circle5 = ViewBindings.findChildViewById(rootView, id);
      if (circle5 == null) {
        break missingId;
      }

      id = R.id.circle6;
      View circle6 = ViewBindings.findChildViewById(rootView, id);
      if (circle6 == null) {
        break missingId;
      }

      id = R.id.circle7;
      View circle7 = ViewBindings.findChildViewById(rootView, id);
      if (circle7 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Reached only once layout_title has been found, so the nested bind always receives a
      // non-null view.
      LayoutTitleV1Binding binding_layoutTitle = LayoutTitleV1Binding.bind(layoutTitle);

      id = R.id.relat_1;
      RelativeLayout relat1 = ViewBindings.findChildViewById(rootView, id);
      if (relat1 == null) {
        break missingId;
      }

      id = R.id.relat_2;
      RelativeLayout relat2 = ViewBindings.findChildViewById(rootView, id);
      if (relat2 == null) {
        break missingId;
      }

      id = R.id.relat_3;
      RelativeLayout relat3 = ViewBindings.findChildViewById(rootView, id);
      if (relat3 == null) {
        break missingId;
      }

      id = R.id.relat_4;
      RelativeLayout relat4 = ViewBindings.findChildViewById(rootView, id);
      if (relat4 == null) {
        break missingId;
      }

      id = R.id.relat_5;
      RelativeLayout relat5 = ViewBindings.findChildViewById(rootView, id);
      if (relat5 == null) {
        break missingId;
      }

      id = R.id.relat_6;
      RelativeLayout relat6 = ViewBindings.findChildViewById(rootView, id);
      if (relat6 == null) {
        break missingId;
      }

      id = R.id.relat_7;
      RelativeLayout relat7 = ViewBindings.findChildViewById(rootView, id);
      if (relat7 == null) {
        break missingId;
      }

      id = R.id.switch_1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch_2;
      SwitchCompat switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch_3;
      SwitchCompat switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch_4;
      SwitchCompat switch4 = ViewBindings.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.switch_5;
      SwitchCompat switch5 = ViewBindings.findChildViewById(rootView, id);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.switch_6;
      SwitchCompat switch6 = ViewBindings.findChildViewById(rootView, id);
      if (switch6 == null) {
        break missingId;
      }

      id = R.id.switch_7;
      SwitchCompat switch7 = ViewBindings.findChildViewById(rootView, id);
      if (switch7 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a RelativeLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ActivityDroneFlyLevelMapinfoBinding((RelativeLayout) rootView, circle1, circle2,
          circle3, circle4, circle5, circle6, circle7, binding_layoutTitle, relat1, relat2, relat3,
          relat4, relat5, relat6, relat7, switch1, switch2, switch3, switch4, switch5, switch6,
          switch7, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7);
    }
    // Turns the id left by the failed lookup into a resource name of the form package:id/entry,
    // which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
