package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of fragment_home that the code reads.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RecyclerView rlvBottom;

  @NonNull
  public final RecyclerView rlvTop;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvType;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVin,
      ImageView ivScan,
      FrameLayout layoutAd,
      RecyclerView rlvBottom,
      RecyclerView rlvTop,
      TextView tvQuery,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVin = etVin;
    this.ivScan = ivScan;
    this.layoutAd = layoutAd;
    this.rlvBottom = rlvBottom;
    this.rlvTop = rlvTop;
    this.tvQuery = tvQuery;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
