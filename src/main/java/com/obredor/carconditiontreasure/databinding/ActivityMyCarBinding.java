/*
 * Exposes the back ImageView and the rlv RecyclerView of the activity_my_car layout as final
 * fields. Instances are built by inflating that layout or by binding its existing root through the
 * data binding library's default component. The library chooses the concrete subclass, whose
 * constructor fills both fields.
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
 * Holds the views of activity_my_car that the code reads.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rlv;

  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlv = rlv;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    // Binds a root of activity_my_car that was already inflated, for example by setContentView,
    // instead of inflating a new one.
    return (ActivityMyCarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_car);
  }
}
