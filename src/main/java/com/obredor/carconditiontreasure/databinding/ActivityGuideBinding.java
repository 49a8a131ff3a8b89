/*
 * Exposes the skip text view and the XBanner of activity_guide as final fields. It also offers
 * static inflate and bind entry points that return the binding built for that layout.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obredor.carconditiontreasure.R;

import com.stx.xhb.androidx.XBanner;

/**
 * Holds the views of activity_guide that the code reads.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  /**
   * The banner view from the XBanner library, typed as such so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final XBanner xbanner;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSkip,
      XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.xbanner = xbanner;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks which binding is built, and the default component is passed along.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return (ActivityGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
  }
}
