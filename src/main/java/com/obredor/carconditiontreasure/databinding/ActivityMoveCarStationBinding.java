package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obredor.carconditiontreasure.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_move_car_station that the code reads.
 */
public abstract class ActivityMoveCarStationBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMoveCarStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicindicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicindicator = magicindicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMoveCarStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMoveCarStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveCarStationBinding>inflateInternal(inflater, R.layout.activity_move_car_station, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveCarStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMoveCarStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveCarStationBinding>inflateInternal(inflater, R.layout.activity_move_car_station, null, false, component);
  }

  public static ActivityMoveCarStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMoveCarStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoveCarStationBinding)bind(component, view, R.layout.activity_move_car_station);
  }
}
