/*
 * Gives typed access to the two views of the fragment_car_friend layout, a MagicIndicator and a
 * ViewPager. It is obtained from inflate or bind and exposes both as public final fields that stay
 * fixed for its lifetime.
 */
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

  /**
   * Views arrive in field order, magicindicator first and then viewPager, whatever their slot
   * numbers in the subclass.
   */
  protected FragmentCarFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicindicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicindicator = magicindicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCarFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCarFriendBinding>inflateInternal(inflater, R.layout.fragment_car_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects view to be the root of a fragment_car_friend layout; the result of the lookup is cast
   * to this type.
   */
  public static FragmentCarFriendBinding bind(@NonNull View view) {
    return (FragmentCarFriendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_car_friend);
  }
}
