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
 * Holds the views of activity_add_carinfo that the code reads.
 */
public abstract class ActivityAddCarinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etChepaihao;

  @NonNull
  public final EditText etVinhao;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final LinearLayout llSelectCarBrand;

  @NonNull
  public final LinearLayout llSelectCarBrandDetail;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetele;

  @NonNull
  public final EditText tvFadongjihao;

  @NonNull
  public final TextView tvGetFadongjihao;

  @NonNull
  public final TextView tvGetVin;

  @NonNull
  public final TextView tvSelectCarBrandDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ActivityAddCarinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText etChepaihao,
      EditText etVinhao,
      LinearLayout llPicture1,
      LinearLayout llPicture2,
      LinearLayout llSelectCarBrand,
      LinearLayout llSelectCarBrandDetail,
      TextView tvCarBrand,
      TextView tvConfirm,
      TextView tvDetele,
      EditText tvFadongjihao,
      TextView tvGetFadongjihao,
      TextView tvGetVin,
      TextView tvSelectCarBrandDetail,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etChepaihao = etChepaihao;
    this.etVinhao = etVinhao;
    this.llPicture1 = llPicture1;
    this.llPicture2 = llPicture2;
    this.llSelectCarBrand = llSelectCarBrand;
    this.llSelectCarBrandDetail = llSelectCarBrandDetail;
    this.tvCarBrand = tvCarBrand;
    this.tvConfirm = tvConfirm;
    this.tvDetele = tvDetele;
    this.tvFadongjihao = tvFadongjihao;
    this.tvGetFadongjihao = tvGetFadongjihao;
    this.tvGetVin = tvGetVin;
    this.tvSelectCarBrandDetail = tvSelectCarBrandDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddCarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCarinfoBinding>inflateInternal(inflater, R.layout.activity_add_carinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCarinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCarinfoBinding>inflateInternal(inflater, R.layout.activity_add_carinfo, null, false, component);
  }

  public static ActivityAddCarinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddCarinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCarinfoBinding)bind(component, view, R.layout.activity_add_carinfo);
  }
}
