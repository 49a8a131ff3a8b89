/*
 * Declares the typed view handles of activity_get_engine and the static ways to get them, either
 * by inflating the layout or by attaching to a view that is already inflated. A subclass supplies
 * the views through the protected constructor.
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

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_get_engine that the code reads.
 */
public abstract class ActivityGetEngineBinding extends ViewDataBinding {
  /**
   * Set once by the constructor.
   */
  @NonNull
  public final ImageView back;

  protected ActivityGetEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  @NonNull
  public static ActivityGetEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the binding from the layout resource through the default binding component.
    return ViewDataBinding.<ActivityGetEngineBinding>inflateInternal(inflater, R.layout.activity_get_engine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root to its own hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityGetEngineBinding bind(@NonNull View view) {
    return (ActivityGetEngineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_get_engine);
  }
}
