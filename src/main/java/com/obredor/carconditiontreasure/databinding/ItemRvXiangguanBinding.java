package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;
import com.obredor.carconditiontreasure.bean.Info;

/**
 * Binding of item_rv_xiangguan; the code reads none of its views. Its variable is mInfo.
 */
public abstract class ItemRvXiangguanBinding extends ViewDataBinding {
  @Bindable
  protected Info mMInfo;

  protected ItemRvXiangguanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMInfo(@Nullable Info mInfo);

  @Nullable
  public Info getMInfo() {
    return mMInfo;
  }

  @NonNull
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvXiangguanBinding>inflateInternal(inflater, R.layout.item_rv_xiangguan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvXiangguanBinding>inflateInternal(inflater, R.layout.item_rv_xiangguan, null, false, component);
  }

  public static ItemRvXiangguanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRvXiangguanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvXiangguanBinding)bind(component, view, R.layout.item_rv_xiangguan);
  }
}
