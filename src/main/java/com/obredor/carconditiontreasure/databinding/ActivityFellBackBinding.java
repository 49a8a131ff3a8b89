/*
 * Exposes the three id-bearing views of activity_fell_back, an ImageView, an EditText and a
 * TextView, as public final fields. Instances come from inflate, which builds a new tree, or bind,
 * which wraps an existing root. Either way the call goes through ViewDataBinding with the default
 * component, and the subclass passes the found views to the protected constructor.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_fell_back that the code reads.
 */
public abstract class ActivityFellBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters follow alphabetical field order, and each has a distinct type.
   */
  protected ActivityFellBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      EditText edit,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edit = edit;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFellBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFellBackBinding>inflateInternal(inflater, R.layout.activity_fell_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFellBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  public static ActivityFellBackBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_fell_back, whose layout id is passed for the
    // lookup.
    return (ActivityFellBackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fell_back);
  }
}
