/*
 * Declares the three typed views of fragment_parking_lot for screen code to use directly: a
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. Static helpers inflate the layout or bind
 * an existing root through the default binding component.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_parking_lot that the code reads.
 */
public abstract class FragmentParkingLotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Views come in alphabetical field order, which the call in FragmentParkingLotBindingImpl must
   * match.
   */
  protected FragmentParkingLotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocation,
      SmartRefreshLayout refreshLayout,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocation = llLocation;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
  }

  @NonNull
  public static FragmentParkingLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to the parent; the parent may be null.
    return ViewDataBinding.<FragmentParkingLotBinding>inflateInternal(inflater, R.layout.fragment_parking_lot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentParkingLotBinding bind(@NonNull View view) {
    // Returns the binding already set on, or newly made for, a view that is the root of
    // fragment_parking_lot.
    return (FragmentParkingLotBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_parking_lot);
  }
}
