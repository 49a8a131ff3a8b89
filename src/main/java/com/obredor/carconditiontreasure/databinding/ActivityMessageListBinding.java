/*
 * Gives typed access to the back image, the llNull LinearLayout and the rlv RecyclerView of
 * activity_message_list. The views arrive through the protected constructor. The static inflate
 * and bind methods return the binding for the layout.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_message_list that the code reads.
 */
public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llNull;

  /**
   * The RecyclerView type lets callers set an adapter without a cast.
   */
  @NonNull
  public final RecyclerView rlv;

  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      LinearLayout llNull,
      RecyclerView rlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llNull = llNull;
    this.rlv = rlv;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_message_list through the default component and returns its binding.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    // Used for a view already inflated from activity_message_list.
    return (ActivityMessageListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_list);
  }
}
