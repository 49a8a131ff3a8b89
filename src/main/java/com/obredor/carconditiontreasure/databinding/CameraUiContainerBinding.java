/*
 * Holds the three image buttons of camera_ui_container that callers read, and either inflates that
 * layout or binds an existing instance of it. Both inflate paths call the library's
 * inflateInternal with this layout id and the default binding component, and bind looks up the
 * binding for a view already inflated from it. The constructor stores each button once.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

/**
 * Holds the views of camera_ui_container that the code reads.
 */
public abstract class CameraUiContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final ImageButton photoViewButton;

  protected CameraUiContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cameraCaptureButton,
      ImageButton cameraSwitchButton,
      ImageButton photoViewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.photoViewButton = photoViewButton;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root.
    return ViewDataBinding.<CameraUiContainerBinding>inflateInternal(inflater, R.layout.camera_ui_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast relies on view having been inflated from camera_ui_container.
   */
  public static CameraUiContainerBinding bind(@NonNull View view) {
    return (CameraUiContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.camera_ui_container);
  }
}
