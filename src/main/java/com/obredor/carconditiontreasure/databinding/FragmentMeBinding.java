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

/**
 * Holds the views of fragment_me that the code reads.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHistorical;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMyCar;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llPrivateSet;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llYijianfankui;

  @NonNull
  public final RelativeLayout rlNoVip;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final RecyclerView rlvVipTips;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipCenter;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      LinearLayout llCancellation,
      LinearLayout llHelp,
      LinearLayout llHistorical,
      LinearLayout llLogin,
      LinearLayout llLogout,
      LinearLayout llMessage,
      LinearLayout llMyCar,
      LinearLayout llPrivate,
      LinearLayout llPrivateSet,
      LinearLayout llShare,
      LinearLayout llVip,
      LinearLayout llYijianfankui,
      RelativeLayout rlNoVip,
      RecyclerView rlv,
      RecyclerView rlvVipTips,
      TextView tvMemberTitle,
      TextView tvMessageTips,
      TextView tvName,
      TextView tvPhone,
      TextView tvTips,
      TextView tvVip,
      TextView tvVipCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llCancellation = llCancellation;
    this.llHelp = llHelp;
    this.llHistorical = llHistorical;
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.llMessage = llMessage;
    this.llMyCar = llMyCar;
    this.llPrivate = llPrivate;
    this.llPrivateSet = llPrivateSet;
    this.llShare = llShare;
    this.llVip = llVip;
    this.llYijianfankui = llYijianfankui;
    this.rlNoVip = rlNoVip;
    this.rlv = rlv;
    this.rlvVipTips = rlvVipTips;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMessageTips = tvMessageTips;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvVip = tvVip;
    this.tvVipCenter = tvVipCenter;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
