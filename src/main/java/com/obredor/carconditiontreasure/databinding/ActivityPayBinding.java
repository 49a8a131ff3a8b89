package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_pay that the code reads.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llPayMessage;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final RecyclerView rlvPay;

  @NonNull
  public final RecyclerView rlvPaylist;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRefundTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvYangli;

  @NonNull
  public final QMUIWebView webView;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout llPayMessage,
      LinearLayout llTip,
      MagicIndicator magicindicator,
      RecyclerView rlvPay,
      RecyclerView rlvPaylist,
      RelativeLayout title,
      TextView tvPay,
      TextView tvRefundTip,
      TextView tvTitle,
      TextView tvTitle1,
      TextView tvTitle2,
      TextView tvYangli,
      QMUIWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llPayMessage = llPayMessage;
    this.llTip = llTip;
    this.magicindicator = magicindicator;
    this.rlvPay = rlvPay;
    this.rlvPaylist = rlvPaylist;
    this.title = title;
    this.tvPay = tvPay;
    this.tvRefundTip = tvRefundTip;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvYangli = tvYangli;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
