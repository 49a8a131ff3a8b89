/*
 * Declares the view fields of the photo result layout and the static ways to obtain them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_photo_result,
 * and the overloads that take no component pass DataBindingUtil.getDefaultComponent(). bind
 * attaches to a view that is already inflated. The fields are final and are filled once, by a
 * subclass through the protected constructor; that subclass also implements setViewModel, which
 * stores the PhotoResultModel that getViewModel returns.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;
import com.obredor.carconditiontreasure.viewmodel.PhotoResultModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPhotoResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView ivTupianlaiyuan;

  @NonNull
  public final ImageView ivXiangguanshangping;

  @NonNull
  public final ImageView ivXiangsitupian;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final RecyclerView rlTupianlaiyuan;

  @NonNull
  public final RecyclerView rlXiangguanshangping;

  @NonNull
  public final RecyclerView rlXiangsitupian;

  @NonNull
  public final RelativeLayout scanResultLayout;

  @NonNull
  public final RelativeLayout scanResultLayout1;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvBaike1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMaybe;

  /**
   * Read by the subclass during each binding pass and by its listeners when they fire; it stays
   * null until setViewModel is called, and until then the getter returns null.
   */
  @Bindable
  protected PhotoResultModel mViewModel;

  protected ActivityPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RoundedImageView img, ImageView ivTupianlaiyuan,
      ImageView ivXiangguanshangping, ImageView ivXiangsitupian, LinearLayout llNull,
      LinearLayout llSelect, FrameLayout mExpressContainer, TextView noResultText,
      RecyclerView rlTupianlaiyuan, RecyclerView rlXiangguanshangping,
      RecyclerView rlXiangsitupian, RelativeLayout scanResultLayout,
      RelativeLayout scanResultLayout1, TextView tvBaike, TextView tvBaike1, TextView tvDetail,
      TextView tvError, TextView tvMaybe) {
    // The local field count tells the base class how many observables the subclass will register,
    // so it must match the slots that subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.img = img;
    this.ivTupianlaiyuan = ivTupianlaiyuan;
    this.ivXiangguanshangping = ivXiangguanshangping;
    this.ivXiangsitupian = ivXiangsitupian;
    this.llNull = llNull;
    this.llSelect = llSelect;
    this.mExpressContainer = mExpressContainer;
    this.noResultText = noResultText;
    this.rlTupianlaiyuan = rlTupianlaiyuan;
    this.rlXiangguanshangping = rlXiangguanshangping;
    this.rlXiangsitupian = rlXiangsitupian;
    this.scanResultLayout = scanResultLayout;
    this.scanResultLayout1 = scanResultLayout1;
    this.tvBaike = tvBaike;
    this.tvBaike1 = tvBaike1;
    this.tvDetail = tvDetail;
    this.tvError = tvError;
    this.tvMaybe = tvMaybe;
  }

  /**
   * The implementation shown stores the model and schedules a rebind, so the views reflect the
   * model only after the next binding pass.
   */
  public abstract void setViewModel(@Nullable PhotoResultModel viewModel);

  @Nullable
  public PhotoResultModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a component set globally through DataBindingUtil is used
    // when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ActivityPhotoResultBinding>inflateInternal(inflater, R.layout.activity_photo_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPhotoResultBinding>inflateInternal(inflater, R.layout.activity_photo_result, null, false, component);
  }

  public static ActivityPhotoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhotoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view; the result is cast
    // to this type.
    return (ActivityPhotoResultBinding)bind(component, view, R.layout.activity_photo_result);
  }
}
