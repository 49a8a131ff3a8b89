/*
 * Declares the four typed views of fragment_logistics that screen code reads directly, plus static
 * helpers that inflate the layout or bind an existing view through the default binding component.
 * FragmentLogisticsBindingImpl finds the views and passes them into the constructor.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_logistics that the code reads.
 */
public abstract class FragmentLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Views are taken in alphabetical field order. A subclass must keep that order, since each
   * argument is stored in the field at the same position.
   */
  protected FragmentLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      FrameLayout mExpressContainer,
      SmartRefreshLayout refreshLayout,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mExpressContainer = mExpressContainer;
    this.refreshLayout = refreshLayout;
    this.rlv = rlv;
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_logistics under the optional parent and returns its binding. With
    // attachToRoot false, the caller adds the view itself.
    return ViewDataBinding.<FragmentLogisticsBinding>inflateInternal(inflater, R.layout.fragment_logistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static FragmentLogisticsBinding bind(@NonNull View view) {
    return (FragmentLogisticsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_logistics);
  }
}
