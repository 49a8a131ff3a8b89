package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_my_car that the code reads.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rlv;

  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlv = rlv;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCarBinding)bind(component, view, R.layout.activity_my_car);
  }
}
