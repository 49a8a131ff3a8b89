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
  @Bindable
  protected String mMSimipic;

  protected ItemRvRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMSimipic(@Nullable String mSimipic);

  @Nullable
  public String getMSimipic() {
    return mMSimipic;
  }

  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvRelatedBinding>inflateInternal(inflater, R.layout.item_rv_related, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRvRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvRelatedBinding>inflateInternal(inflater, R.layout.item_rv_related, null, false, component);
  }

  public static ItemRvRelatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRvRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvRelatedBinding)bind(component, view, R.layout.item_rv_related);
  }
}
