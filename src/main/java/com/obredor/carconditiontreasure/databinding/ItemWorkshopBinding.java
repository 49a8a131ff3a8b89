package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;
import com.obredor.carconditiontreasure.bean.WorkshopBean;

/**
 * Holds the views of item_workshop that the code reads. Its variable is item.
 */
public abstract class ItemWorkshopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WorkshopBean mItem;

  protected ItemWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable WorkshopBean item);

  @Nullable
  public WorkshopBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkshopBinding>inflateInternal(inflater, R.layout.item_workshop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkshopBinding>inflateInternal(inflater, R.layout.item_workshop, null, false, component);
  }

  public static ItemWorkshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWorkshopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkshopBinding)bind(component, view, R.layout.item_workshop);
  }
}
