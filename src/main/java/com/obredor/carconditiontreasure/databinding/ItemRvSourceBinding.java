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
import com.obredor.carconditiontreasure.bean.SameInfo;

/**
 * Binding of item_rv_source; the code reads none of its views. Its variable is mSameInfo.
 */
public abstract class ItemRvSourceBinding extends ViewDataBinding {
  @Bindable
  protected SameInfo mMSameInfo;

  protected ItemRvSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMSameInfo(@Nullable SameInfo mSameInfo);

  @Nullable
  public SameInfo getMSameInfo() {
    return mMSameInfo;
  }

  @NonNull
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvSourceBinding>inflateInternal(inflater, R.layout.item_rv_source, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRvSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvSourceBinding>inflateInternal(inflater, R.layout.item_rv_source, null, false, component);
  }

  public static ItemRvSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRvSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvSourceBinding)bind(component, view, R.layout.item_rv_source);
  }
}
