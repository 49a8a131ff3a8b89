/*
 * Gives typed access to the fragment_historical_records views: an ImageView named back and a
 * RecyclerView. Instances come from inflate or bind, and the two public final fields are assigned
 * once in the constructor.
 */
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
  public static FragmentHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the view tree and its binding together; the type argument on inflateInternal fixes
    // the return type.
    return ViewDataBinding.<FragmentHistoricalRecordsBinding>inflateInternal(inflater, R.layout.fragment_historical_records, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoricalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must already be the root of a fragment_historical_records layout, because the result
   * is cast to this class.
   */
  public static FragmentHistoricalRecordsBinding bind(@NonNull View view) {
    return (FragmentHistoricalRecordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_historical_records);
  }
}
