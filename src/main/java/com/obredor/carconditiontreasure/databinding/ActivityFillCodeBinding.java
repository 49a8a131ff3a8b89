/*
 * Exposes the two id-bearing views of activity_fill_code, an EditText and a TextView, as public
 * final fields. Callers obtain them from inflate for a new tree or bind for an existing root; both
 * forward the layout id and default component to ViewDataBinding, and the subclass supplies the
 * views to the constructor.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_fill_code that the code reads.
 */
public abstract class ActivityFillCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Two views in alphabetical field order: edit, then tvSubmit.
   */
  protected ActivityFillCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityFillCodeBinding>inflateInternal(inflater, R.layout.activity_fill_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFillCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root whose layout parameters are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityFillCodeBinding bind(@NonNull View view) {
    // Casts the binding found or created for this view to this type, using the layout id to match
    // it.
    return (ActivityFillCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fill_code);
  }
}
