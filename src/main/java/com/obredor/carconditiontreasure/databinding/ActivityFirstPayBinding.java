package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_first_pay that the code reads.
 */
public abstract class ActivityFirstPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView jinxu;

  @NonNull
  public final TextView jxprice;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView yuanjia;

  protected ActivityFirstPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc,
      ImageView ivClose,
      TextView jinxu,
      TextView jxprice,
      TextView tvLogin,
      TextView tvXieyi,
      TextView yuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.ivClose = ivClose;
    this.jinxu = jinxu;
    this.jxprice = jxprice;
    this.tvLogin = tvLogin;
    this.tvXieyi = tvXieyi;
    this.yuanjia = yuanjia;
  }

  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstPayBinding>inflateInternal(inflater, R.layout.activity_first_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFirstPayBinding>inflateInternal(inflater, R.layout.activity_first_pay, null, false, component);
  }

  public static ActivityFirstPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFirstPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirstPayBinding)bind(component, view, R.layout.activity_first_pay);
  }
}
