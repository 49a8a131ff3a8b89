/*
 * Declares the bindable Info variable of item_rv_xiangguan and exposes no view fields. The
 * subclass's setMInfo stores the value and schedules a rebind, while getMInfo returns the stored
 * value, which may be null.
 */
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
  /**
   * Writing this field directly skips the dirty flag, so image, title and price stay stale until
   * the next rebind.
   */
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
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRvXiangguanBinding>inflateInternal(inflater, R.layout.item_rv_xiangguan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvXiangguanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRvXiangguanBinding bind(@NonNull View view) {
    // The view must be the root of an item_rv_xiangguan layout, and the result is cast to this
    // type.
    return (ItemRvXiangguanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_xiangguan);
  }
}
