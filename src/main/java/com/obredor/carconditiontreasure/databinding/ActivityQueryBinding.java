package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_query that the code reads.
 */
public abstract class ActivityQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView topRlv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTips;

  protected ActivityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      ImageView iv,
      LinearLayout llTip,
      RecyclerView rlv,
      RecyclerView topRlv,
      TextView tv,
      TextView tvMessage,
      TextView tvRed,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.iv = iv;
    this.llTip = llTip;
    this.rlv = rlv;
    this.topRlv = topRlv;
    this.tv = tv;
    this.tvMessage = tvMessage;
    this.tvRed = tvRed;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryBinding>inflateInternal(inflater, R.layout.activity_query, null, false, component);
  }

  public static ActivityQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQueryBinding)bind(component, view, R.layout.activity_query);
  }
}
