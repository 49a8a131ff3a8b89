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
 * Holds the views of fragment_car_friend that the code reads.
 */
public abstract class FragmentCarFriendBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCarFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicindicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicindicator = magicindicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCarFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCarFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarFriendBinding>inflateInternal(inflater, R.layout.fragment_car_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCarFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarFriendBinding>inflateInternal(inflater, R.layout.fragment_car_friend, null, false, component);
  }

  public static FragmentCarFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCarFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarFriendBinding)bind(component, view, R.layout.fragment_car_friend);
  }
}
