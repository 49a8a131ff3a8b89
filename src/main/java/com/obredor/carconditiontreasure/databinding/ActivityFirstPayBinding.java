/*
 * Exposes seven id-bearing views of activity_first_pay, the ImageView ivClose and six TextViews,
 * as public final fields. An instance comes from inflate for a new tree or bind for an existing
 * root. Each goes through ViewDataBinding with the layout id and the default component, and the
 * concrete subclass passes the views to the protected constructor.
 */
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

  /**
   * The seven views arrive in alphabetical field order. Six share the TextView type, so a swapped
   * argument would compile and bind the wrong view.
   */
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
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the new tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFirstPayBinding>inflateInternal(inflater, R.layout.activity_first_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityFirstPayBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_first_pay and casts the binding for it to this type.
    return (ActivityFirstPayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_first_pay);
  }
}
