package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of fragment_home_web that the code reads.
 */
public abstract class FragmentHomeWebBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webView;

  protected FragmentHomeWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner,
      ImageView btnBack,
      TextView error,
      ProgressBar progressBar,
      View viewTop,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnBack = btnBack;
    this.error = error;
    this.progressBar = progressBar;
    this.viewTop = viewTop;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWebBinding>inflateInternal(inflater, R.layout.fragment_home_web, null, false, component);
  }

  public static FragmentHomeWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeWebBinding)bind(component, view, R.layout.fragment_home_web);
  }
}
