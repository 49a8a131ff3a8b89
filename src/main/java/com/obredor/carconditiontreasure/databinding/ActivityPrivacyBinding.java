/*
 * Exposes the btnBack ImageView and the recyclerView RecyclerView of the activity_privacy layout
 * as final fields. Instances are made by inflating that layout or by binding an already inflated
 * root through the data binding library's default component. The library selects the concrete
 * subclass, which fills the fields through the protected constructor.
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
 * Holds the views of activity_privacy that the code reads.
 */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      RecyclerView recyclerView) {
    // The local field count is forwarded to ViewDataBinding unchanged; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks the binding class; with attachToRoot false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    // Reuses a root already inflated from activity_privacy instead of inflating a new one.
    return (ActivityPrivacyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy);
  }
}
