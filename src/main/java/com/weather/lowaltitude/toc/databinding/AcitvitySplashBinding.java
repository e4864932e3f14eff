/*
 * Binds the acitvity_splash layout, whose root is a RelativeLayout, to a typed holder. inflate
 * builds the view tree and passes it to bind, which wraps the root, so relatTop and getRoot return
 * the same root view object.
 */
package com.weather.lowaltitude.toc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.lowaltitude.toc.R;

public final class AcitvitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relatTop;

  private AcitvitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relatTop) {
    this.rootView = rootView;
    this.relatTop = relatTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitvitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitvitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acitvity_splash, parent, false);
    if (attachToParent) {
      // parent is nullable, but this branch calls addView on it, so attachToParent true needs a
      // non-null parent or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitvitySplashBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relatTop is the root itself rather than a child looked up by ID; a root that is not a
    // RelativeLayout fails here with ClassCastException.
    RelativeLayout relatTop = (RelativeLayout) rootView;

    return new AcitvitySplashBinding((RelativeLayout) rootView, relatTop);
  }
}
