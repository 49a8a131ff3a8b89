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

/**
 * Holds the views of fragment_historical_records that the code reads.
 */
public abstract class FragmentHistoricalRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rlv;

  protected FragmentHistoricalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlv = rlv;
  }

  @NonNull
  public static FragmentHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoricalRecordsBinding>inflateInternal(inflater, R.layout.fragment_historical_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoricalRecordsBinding>inflateInternal(inflater, R.layout.fragment_historical_records, null, false, component);
  }

  public static FragmentHistoricalRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHistoricalRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoricalRecordsBinding)bind(component, view, R.layout.fragment_historical_records);
  }
}
