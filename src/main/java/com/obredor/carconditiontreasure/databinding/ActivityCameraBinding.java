/*
 * Exposes the single id-bearing view of activity_camera, a TextureView, through inflate for a new
 * tree or bind for an existing root, both routed through ViewDataBinding with the default
 * component.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of activity_camera that the code reads.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * This is the only view in this layout reached by id.
   */
  @NonNull
  public final TextureView viewFinder;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so its root is left detached.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_camera and casts the result to this binding.
    return (ActivityCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera);
  }
}
