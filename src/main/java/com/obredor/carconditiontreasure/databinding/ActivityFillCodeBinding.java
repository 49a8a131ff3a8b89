package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_fill_code that the code reads.
 */
public abstract class ActivityFillCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityFillCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillCodeBinding>inflateInternal(inflater, R.layout.activity_fill_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFillCodeBinding>inflateInternal(inflater, R.layout.activity_fill_code, null, false, component);
  }

  public static ActivityFillCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFillCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFillCodeBinding)bind(component, view, R.layout.activity_fill_code);
  }
}
