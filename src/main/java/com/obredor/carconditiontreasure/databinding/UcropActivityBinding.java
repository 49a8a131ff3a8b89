/*
 * Gives typed access to an inflated ucrop_activity layout that has no fields for its views. The
 * inflate overloads create the layout, with or without a parent, and bind wraps a view that is
 * already inflated. All three use the default binding component.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Binding of ucrop_activity; the code reads none of its views.
 */
public abstract class UcropActivityBinding extends ViewDataBinding {
  protected UcropActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the local field count is passed on, because there are no view references to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UcropActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UcropActivityBinding>inflateInternal(inflater, R.layout.ucrop_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  public static UcropActivityBinding bind(@NonNull View view) {
    // Expects the root view of a ucrop_activity layout and casts the result to this type.
    return (UcropActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ucrop_activity);
  }
}
