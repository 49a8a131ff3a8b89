package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_car_wash that the code reads.
 */
public abstract class FragmentCarWashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  protected FragmentCarWashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocation,
      SmartRefreshLayout refreshLayout,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocation = llLocation;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
  }

  @NonNull
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarWashBinding>inflateInternal(inflater, R.layout.fragment_car_wash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCarWashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarWashBinding>inflateInternal(inflater, R.layout.fragment_car_wash, null, false, component);
  }

  public static FragmentCarWashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCarWashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarWashBinding)bind(component, view, R.layout.fragment_car_wash);
  }
}
