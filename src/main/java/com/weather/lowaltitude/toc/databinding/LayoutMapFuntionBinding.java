/*
 * Holds typed references to the twenty-one required child views of the map function layout, plus
 * its RelativeLayout root, so callers can reach them without doing their own lookups. An instance
 * comes only from inflate or bind. Both inflate overloads build the layout_map_funtion resource
 * and pass its root to bind. Bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Every field is final and is set once in
 * the private constructor, which only bind calls after all lookups succeed, so a returned binding
 * never holds a null view.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;
import com.weather.lowaltitude.toc.view.ColorRangeProgressBar;
import com.weather.lowaltitude.toc.view.MapModeView;
import com.weather.lowaltitude.toc.view.SuperComputerTimeAxisRadar;
import com.weather.lowaltitude.toc.view.SuperComputerTimeAxisV3;

/**
 * Implements ViewBinding so that code written against that interface can obtain the root view
 * through getRoot without knowing the concrete binding class.
 */
public final class LayoutMapFuntionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be replaced after binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorRangeProgressBar colorRangeProgressBar;

  @NonNull
  public final ImageView imgClearScreen;

  @NonNull
  public final ImageView imgRestoreLocation;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout linMode;

  @NonNull
  public final MapModeView mvMapMode;

  @NonNull
  public final RadioButton rbPur;

  @NonNull
  public final RadioButton rbRadar;

  @NonNull
  public final RadioButton rbRain;

  @NonNull
  public final RadioButton rbTemp;

  @NonNull
  public final RadioButton rbWind;

  @NonNull
  public final RadioButton rbWindZ;

  @NonNull
  public final RelativeLayout realtColorRange;

  @NonNull
  public final RelativeLayout relatColor;

  @NonNull
  public final LinearLayout relatFunctionalComponents;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final SuperComputerTimeAxisV3 superComputerTimeAxisTv3;

  @NonNull
  public final SuperComputerTimeAxisRadar superComputerTimeAxisTvRadar;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that bind is the only caller. The parameter order must match the argument list in
   * bind, because several parameters share a type and a swapped pair would still compile.
   */
  private LayoutMapFuntionBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorRangeProgressBar colorRangeProgressBar, @NonNull ImageView imgClearScreen,
      @NonNull ImageView imgRestoreLocation, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSetting, @NonNull LinearLayout linMode, @NonNull MapModeView mvMapMode,
      @NonNull RadioButton rbPur, @NonNull RadioButton rbRadar, @NonNull RadioButton rbRain,
      @NonNull RadioButton rbTemp, @NonNull RadioButton rbWind, @NonNull RadioButton rbWindZ,
      @NonNull RelativeLayout realtColorRange, @NonNull RelativeLayout relatColor,
      @NonNull LinearLayout relatFunctionalComponents, @NonNull RadioGroup rgTab,
      @NonNull SuperComputerTimeAxisV3 superComputerTimeAxisTv3,
      @NonNull SuperComputerTimeAxisRadar superComputerTimeAxisTvRadar, @NonNull TextView tvMode,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.colorRangeProgressBar = colorRangeProgressBar;
    this.imgClearScreen = imgClearScreen;
    this.imgRestoreLocation = imgRestoreLocation;
    this.imgSearch = imgSearch;
    this.imgSetting = imgSetting;
    this.linMode = linMode;
    this.mvMapMode = mvMapMode;
    this.rbPur = rbPur;
    this.rbRadar = rbRadar;
    this.rbRain = rbRain;
    this.rbTemp = rbTemp;
    this.rbWind = rbWind;
    this.rbWindZ = rbWindZ;
    this.realtColorRange = realtColorRange;
    this.relatColor = relatColor;
    this.relatFunctionalComponents = relatFunctionalComponents;
    this.rgTab = rgTab;
    this.superComputerTimeAxisTv3 = superComputerTimeAxisTv3;
    this.superComputerTimeAxisTvRadar = superComputerTimeAxisTvRadar;
    this.tvMode = tvMode;
    this.tvUnit = tvUnit;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutMapFuntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapFuntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the explicit addView below, so both paths return the same
    // detached-or-added root to bind.
    View root = inflater.inflate(R.layout.layout_map_funtion, parent, false);
    // Callers that pass true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapFuntionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a run where all
    // twenty-one lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.colorRangeProgressBar;
      // The lookup searches the views under rootView. Its result is cast to the declared type, so
      // a view with this id but a different class would fail with a ClassCastException rather than
      // a null.
      ColorRangeProgressBar colorRangeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (colorRangeProgressBar == null) {
        // For example, if img_search were absent, the checks would stop here with id equal to
        // R.id.img_search, and no later id would be looked up.
        break missingId;
      }

      id = R.id.img_clear_screen;
      ImageView imgClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgClearScreen == null) {
        break missingId;
      }

      id = R.id.img_restore_location;
      ImageView imgRestoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgRestoreLocation == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.lin_mode;
      LinearLayout linMode = ViewBindings.findChildViewById(rootView, id);
      if (linMode == null) {
        break missingId;
      }

      id = R.id.mv_map_mode;
      MapModeView mvMapMode = ViewBindings.findChildViewById(rootView, id);
      if (mvMapMode == null) {
        break missingId;
      }

      id = R.id.rb_pur;
      RadioButton rbPur = ViewBindings.findChildViewById(rootView, id);
      if (rbPur == null) {
        break missingId;
      }

      id = R.id.rb_radar;
      RadioButton rbRadar = ViewBindings.findChildViewById(rootView, id);
      if (rbRadar == null) {
        break missingId;
      }

      id = R.id.rb_rain;
      RadioButton rbRain = ViewBindings.findChildViewById(rootView, id);
      if (rbRain == null) {
        break missingId;
      }

      id = R.id.rb_temp;
      RadioButton rbTemp = ViewBindings.findChildViewById(rootView, id);
      if (rbTemp == null) {
        break missingId;
      }

      id = R.id.rb_wind;
      RadioButton rbWind = ViewBindings.findChildViewById(rootView, id);
      if (rbWind == null) {
        break missingId;
      }

      id = R.id.rb_wind_z;
      RadioButton rbWindZ = ViewBindings.findChildViewById(rootView, id);
      if (rbWindZ == null) {
        break missingId;
      }

      id = R.id.realt_color_range;
      RelativeLayout realtColorRange = ViewBindings.findChildViewById(rootView, id);
      if (realtColorRange == null) {
        break missingId;
      }

      id = R.id.relat_color;
      RelativeLayout relatColor = ViewBindings.findChildViewById(rootView, id);
      if (relatColor == null) {
        break missingId;
      }

      id = R.id.relat_functional_components;
      LinearLayout relatFunctionalComponents = ViewBindings.findChildViewById(rootView, id);
      if (relatFunctionalComponents == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.superComputerTimeAxisTv3;
      SuperComputerTimeAxisV3 superComputerTimeAxisTv3 = ViewBindings.findChildViewById(rootView, id);
      if (superComputerTimeAxisTv3 == null) {
        break missingId;
      }

      id = R.id.superComputerTimeAxisTvRadar;
      SuperComputerTimeAxisRadar superComputerTimeAxisTvRadar = ViewBindings.findChildViewById(rootView, id);
      if (superComputerTimeAxisTvRadar == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; calling bind on any other root
      // type throws a ClassCastException even after every child has been found.
      return new LayoutMapFuntionBinding((RelativeLayout) rootView, colorRangeProgressBar,
          imgClearScreen, imgRestoreLocation, imgSearch, imgSetting, linMode, mvMapMode, rbPur,
          rbRadar, rbRain, rbTemp, rbWind, rbWindZ, realtColorRange, relatColor,
          relatFunctionalComponents, rgTab, superComputerTimeAxisTv3, superComputerTimeAxisTvRadar,
          tvMode, tvUnit);
    }
    // Converts the numeric id into a resource name of the form package:id/name, so a missing
    // tv_unit shows up as a readable id/tv_unit in the message rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so no field is ever
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
