package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

import com.tencent.smtt.sdk.WebView;

/**
 * Holds the views of activity_ad_jsq_web that the code reads.
 */
public abstract class ActivityAdJsqWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final FrameLayout mExpressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView toorBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  protected ActivityAdJsqWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error,
      FrameLayout mExpressContainer,
      ProgressBar progressBar,
      ImageView toorBar,
      TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.mExpressContainer = mExpressContainer;
    this.progressBar = progressBar;
    this.toorBar = toorBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAdJsqWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdJsqWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdJsqWebBinding>inflateInternal(inflater, R.layout.activity_ad_jsq_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdJsqWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAdJsqWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdJsqWebBinding>inflateInternal(inflater, R.layout.activity_ad_jsq_web, null, false, component);
  }

  public static ActivityAdJsqWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAdJsqWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdJsqWebBinding)bind(component, view, R.layout.activity_ad_jsq_web);
  }
}
