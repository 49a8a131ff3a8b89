/*
 * Declares the single bindable String variable of item_rv_related and exposes no view fields. The
 * concrete subclass implements setMSimipic so that setting the value also schedules a rebind,
 * while getMSimipic only returns the stored field.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Binding of item_rv_related; the code reads none of its views. Its variable is mSimipic.
 */
public abstract class ItemRvRelatedBinding extends ViewDataBinding {
  /**
   * Set through setMSimipic, which also marks it dirty; a direct write would not refresh the image
   * until some other rebind.
   */
  @Bindable
  protected String mMSimipic;

  protected ItemRvRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMSimipic(@Nullable String mSimipic);

  /**
   * Returns the last value set, which is null until a value is given.
   */
  @Nullable
  public String getMSimipic() {
    return mMSimipic;
  }

  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRvRelatedBinding>inflateInternal(inflater, R.layout.item_rv_related, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRvRelatedBinding bind(@NonNull View view) {
    return (ItemRvRelatedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rv_related);
  }
}
