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
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of fragment_vip_member_center that the code reads.
 */
public abstract class FragmentVipMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rlvIntersts;

  @NonNull
  public final RecyclerView rlvVipList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPayAgree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  protected FragmentVipMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic,
      ImageView ivSelect,
      RecyclerView rlvIntersts,
      RecyclerView rlvVipList,
      TextView tvDesc,
      TextView tvName,
      TextView tvOpenVip,
      TextView tvPayAgree,
      TextView tvPrice,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.rlvIntersts = rlvIntersts;
    this.rlvVipList = rlvVipList;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvPayAgree = tvPayAgree;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_member_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipMemberCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_member_center, null, false, component);
  }

  public static FragmentVipMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVipMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipMemberCenterBinding)bind(component, view, R.layout.fragment_vip_member_center);
  }
}
