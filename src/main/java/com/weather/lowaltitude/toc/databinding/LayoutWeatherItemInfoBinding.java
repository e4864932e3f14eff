/*
 * Binds a RelativeLayout whose body is a set of twenty-four LinearLayout containers, numbered in
 * groups such as linCloud1 and linCloud2 or linWind1 through linWind4, plus linTable. bind
 * resolves every container by id in declaration order and builds the binding only after all of
 * them succeed, so callers can use every field without null checks. Either inflate overload
 * inflates the layout and sends the root through bind. A layout missing any of these ids makes
 * every entry point throw instead of returning a partial binding.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weather.lowaltitude.toc.R;

public final class LayoutWeatherItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Paired fields such as linCloud1 and linCloud2 are distinct views with distinct ids. Nothing
   * here links them, so any grouping is up to the caller.
   */
  @NonNull
  public final LinearLayout linCloud1;

  @NonNull
  public final LinearLayout linCloud2;

  @NonNull
  public final LinearLayout linKp1;

  @NonNull
  public final LinearLayout linKp2;

  @NonNull
  public final LinearLayout linLook1;

  @NonNull
  public final LinearLayout linLook2;

  @NonNull
  public final LinearLayout linRain1;

  @NonNull
  public final LinearLayout linRain2;

  @NonNull
  public final LinearLayout linShidu1;

  @NonNull
  public final LinearLayout linShidu2;

  /**
   * Like the other containers, linTable is only looked up, not checked for its place in the tree;
   * it can sit at any depth under the root.
   */
  @NonNull
  public final LinearLayout linTable;

  @NonNull
  public final LinearLayout linTemp1;

  @NonNull
  public final LinearLayout linTemp2;

  @NonNull
  public final LinearLayout linTemp3;

  @NonNull
  public final LinearLayout linWeather1;

  @NonNull
  public final LinearLayout linWeather2;

  @NonNull
  public final LinearLayout linWind1;

  @NonNull
  public final LinearLayout linWind2;

  @NonNull
  public final LinearLayout linWind3;

  @NonNull
  public final LinearLayout linWind4;

  @NonNull
  public final LinearLayout linWindZ1;

  @NonNull
  public final LinearLayout linWindZ2;

  @NonNull
  public final LinearLayout linWindZ3;

  @NonNull
  public final LinearLayout linWindZ4;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed a null
   * check. Argument order must match the field list exactly, because all arguments share the
   * LinearLayout type and a swap would still compile.
   */
  private LayoutWeatherItemInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linCloud1, @NonNull LinearLayout linCloud2,
      @NonNull LinearLayout linKp1, @NonNull LinearLayout linKp2, @NonNull LinearLayout linLook1,
      @NonNull LinearLayout linLook2, @NonNull LinearLayout linRain1,
      @NonNull LinearLayout linRain2, @NonNull LinearLayout linShidu1,
      @NonNull LinearLayout linShidu2, @NonNull LinearLayout linTable,
      @NonNull LinearLayout linTemp1, @NonNull LinearLayout linTemp2,
      @NonNull LinearLayout linTemp3, @NonNull LinearLayout linWeather1,
      @NonNull LinearLayout linWeather2, @NonNull LinearLayout linWind1,
      @NonNull LinearLayout linWind2, @NonNull LinearLayout linWind3,
      @NonNull LinearLayout linWind4, @NonNull LinearLayout linWindZ1,
      @NonNull LinearLayout linWindZ2, @NonNull LinearLayout linWindZ3,
      @NonNull LinearLayout linWindZ4) {
    this.rootView = rootView;
    this.linCloud1 = linCloud1;
    this.linCloud2 = linCloud2;
    this.linKp1 = linKp1;
    this.linKp2 = linKp2;
    this.linLook1 = linLook1;
    this.linLook2 = linLook2;
    this.linRain1 = linRain1;
    this.linRain2 = linRain2;
    this.linShidu1 = linShidu1;
    this.linShidu2 = linShidu2;
    this.linTable = linTable;
    this.linTemp1 = linTemp1;
    this.linTemp2 = linTemp2;
    this.linTemp3 = linTemp3;
    this.linWeather1 = linWeather1;
    this.linWeather2 = linWeather2;
    this.linWind1 = linWind1;
    this.linWind2 = linWind2;
    this.linWind3 = linWind3;
    this.linWind4 = linWind4;
    this.linWindZ1 = linWindZ1;
    this.linWindZ2 = linWindZ2;
    this.linWindZ3 = linWindZ3;
    this.linWindZ4 = linWindZ4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root gets no parent layout params; the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, so bind always receives this
    // layout's root. Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_weather_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherItemInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, while a full pass
    // returns from inside it. The code after the block never runs on success.
    missingId: {
      id = R.id.lin_cloud_1;
      // findChildViewById walks the root's children and their subtrees and never matches the root
      // itself. If ids are duplicated, the match in the earlier child subtree is returned.
      LinearLayout linCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (linCloud1 == null) {
        break missingId;
      }

      id = R.id.lin_cloud_2;
      LinearLayout linCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (linCloud2 == null) {
        break missingId;
      }

      id = R.id.lin_kp_1;
      LinearLayout linKp1 = ViewBindings.findChildViewById(rootView, id);
      if (linKp1 == null) {
        break missingId;
      }

      id = R.id.lin_kp_2;
      LinearLayout linKp2 = ViewBindings.findChildViewById(rootView, id);
      if (linKp2 == null) {
        break missingId;
      }

      id = R.id.lin_look_1;
      LinearLayout linLook1 = ViewBindings.findChildViewById(rootView, id);
      if (linLook1 == null) {
        break missingId;
      }

      id = R.id.lin_look_2;
      LinearLayout linLook2 = ViewBindings.findChildViewById(rootView, id);
      if (linLook2 == null) {
        break missingId;
      }

      id = R.id.lin_rain_1;
      LinearLayout linRain1 = ViewBindings.findChildViewById(rootView, id);
      if (linRain1 == null) {
        break missingId;
      }

      id = R.id.lin_rain_2;
      LinearLayout linRain2 = ViewBindings.findChildViewById(rootView, id);
      if (linRain2 == null) {
        break missingId;
      }

      id = R.id.lin_shidu_1;
      LinearLayout linShidu1 = ViewBindings.findChildViewById(rootView, id);
      if (linShidu1 == null) {
        break missingId;
      }

      id = R.id.lin_shidu_2;
      LinearLayout linShidu2 = ViewBindings.findChildViewById(rootView, id);
      if (linShidu2 == null) {
        break missingId;
      }

      // A view found under this id that is not a LinearLayout fails the implicit generic cast with
      // ClassCastException, not with the missing-view message.
      id = R.id.lin_table;
      LinearLayout linTable = ViewBindings.findChildViewById(rootView, id);
      if (linTable == null) {
        break missingId;
      }

      id = R.id.lin_temp_1;
      LinearLayout linTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (linTemp1 == null) {
        break missingId;
      }

      id = R.id.lin_temp_2;
      LinearLayout linTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (linTemp2 == null) {
        break missingId;
      }

      id = R.id.lin_temp_3;
      LinearLayout linTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (linTemp3 == null) {
        break missingId;
      }

      id = R.id.lin_weather_1;
      LinearLayout linWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (linWeather1 == null) {
        break missingId;
      }

      id = R.id.lin_weather_2;
      LinearLayout linWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (linWeather2 == null) {
        break missingId;
      }

      id = R.id.lin_wind_1;
      LinearLayout linWind1 = ViewBindings.findChildViewById(rootView, id);
      if (linWind1 == null) {
        break missingId;
      }

      id = R.id.lin_wind_2;
      LinearLayout linWind2 = ViewBindings.findChildViewById(rootView, id);
      if (linWind2 == null) {
        break missingId;
      }

      id = R.id.lin_wind_3;
      LinearLayout linWind3 = ViewBindings.findChildViewById(rootView, id);
      if (linWind3 == null) {
        break missingId;
      }

      id = R.id.lin_wind_4;
      LinearLayout linWind4 = ViewBindings.findChildViewById(rootView, id);
      if (linWind4 == null) {
        break missingId;
      }

      // The wind_z ids are a second set of four beside lin_wind_1 to lin_wind_4, and all eight are
      // required.
      id = R.id.lin_wind_z_1;
      LinearLayout linWindZ1 = ViewBindings.findChildViewById(rootView, id);
      if (linWindZ1 == null) {
        break missingId;
      }

      id = R.id.lin_wind_z_2;
      LinearLayout linWindZ2 = ViewBindings.findChildViewById(rootView, id);
      if (linWindZ2 == null) {
        break missingId;
      }

      id = R.id.lin_wind_z_3;
      LinearLayout linWindZ3 = ViewBindings.findChildViewById(rootView, id);
      if (linWindZ3 == null) {
        break missingId;
      }

      id = R.id.lin_wind_z_4;
      LinearLayout linWindZ4 = ViewBindings.findChildViewById(rootView, id);
      if (linWindZ4 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast of the root to
      // RelativeLayout can still throw if the layout's root is of another type.
      return new LayoutWeatherItemInfoBinding((RelativeLayout) rootView, linCloud1, linCloud2,
          linKp1, linKp2, linLook1, linLook2, linRain1, linRain2, linShidu1, linShidu2, linTable,
          linTemp1, linTemp2, linTemp3, linWeather1, linWeather2, linWind1, linWind2, linWind3,
          linWind4, linWindZ1, linWindZ2, linWindZ3, linWindZ4);
    }
    // For example, if lin_temp_3 is absent, the first thirteen lookups succeed and id holds
    // R.id.lin_temp_3. The message then ends with that id's resource name from getResourceName,
    // and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
