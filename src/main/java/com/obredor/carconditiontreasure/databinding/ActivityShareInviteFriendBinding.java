package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_share_invite_friend that the code reads.
 */
public abstract class ActivityShareInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView myCode;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  protected ActivityShareInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myCode,
      RecyclerView rlv,
      TextView tvDuihuan,
      TextView tvNum,
      TextView tvRule,
      TextView tvTips,
      TextView tvTitle1,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCode = myCode;
    this.rlv = rlv;
    this.tvDuihuan = tvDuihuan;
    this.tvNum = tvNum;
    this.tvRule = tvRule;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivityShareInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShareInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInviteFriendBinding>inflateInternal(inflater, R.layout.activity_share_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShareInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInviteFriendBinding>inflateInternal(inflater, R.layout.activity_share_invite_friend, null, false, component);
  }

  public static ActivityShareInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShareInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareInviteFriendBinding)bind(component, view, R.layout.activity_share_invite_friend);
  }
}
