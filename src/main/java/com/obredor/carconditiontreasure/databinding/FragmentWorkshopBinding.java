package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of fragment_workshop that the code reads.
 */
public abstract class FragmentWorkshopBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivQuery;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentWorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner,
      ImageView ivCamera,
      ImageView ivQuery,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivCamera = ivCamera;
    this.ivQuery = ivQuery;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkshopBinding>inflateInternal(inflater, R.layout.fragment_workshop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkshopBinding>inflateInternal(inflater, R.layout.fragment_workshop, null, false, component);
  }

  public static FragmentWorkshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkshopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkshopBinding)bind(component, view, R.layout.fragment_workshop);
  }
}
