package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of move_cars_stick that the code reads.
 */
public abstract class MoveCarsStickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llTianxie;

  @NonNull
  public final LinearLayout llYigoumai;

  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvReget;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvTijiao;

  protected MoveCarsStickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etPhone,
      LinearLayout llApply,
      LinearLayout llTianxie,
      LinearLayout llYigoumai,
      EditText tvAddress,
      TextView tvConfirm,
      TextView tvLogistics,
      EditText tvName,
      TextView tvReget,
      TextView tvSelectCity,
      TextView tvTijiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etPhone = etPhone;
    this.llApply = llApply;
    this.llTianxie = llTianxie;
    this.llYigoumai = llYigoumai;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvReget = tvReget;
    this.tvSelectCity = tvSelectCity;
    this.tvTijiao = tvTijiao;
  }

  @NonNull
  public static MoveCarsStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoveCarsStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoveCarsStickBinding>inflateInternal(inflater, R.layout.move_cars_stick, root, attachToRoot, component);
  }

  @NonNull
  public static MoveCarsStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoveCarsStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoveCarsStickBinding>inflateInternal(inflater, R.layout.move_cars_stick, null, false, component);
  }

  public static MoveCarsStickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MoveCarsStickBinding bind(@NonNull View view, @Nullable Object component) {
    return (MoveCarsStickBinding)bind(component, view, R.layout.move_cars_stick);
  }
}
