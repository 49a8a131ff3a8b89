/*
 * Gives typed access to the back image, the container FrameLayout and the title text of
 * activity_location. The protected constructor fills these fields. The static inflate and bind
 * methods return the binding and go through the default binding component.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_location that the code reads.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvTitle;

  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout container,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_location and returns its binding; the root is attached to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    // The cast relies on the view's layout being activity_location.
    return (ActivityLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_location);
  }
}
