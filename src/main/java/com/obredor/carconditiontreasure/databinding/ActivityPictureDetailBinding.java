/*
 * Declares the two view fields of the picture detail layout and the static ways to obtain them.
 * The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_picture_detail, and the bind overloads wrap a view that is already inflated.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.obredor.carconditiontreasure.widget.preview.PreviewViewPager;

public abstract class ActivityPictureDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PreviewViewPager viewPager;

  protected ActivityPictureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, PreviewViewPager viewPager) {
    // The fields are final, so the title text view and the pager stay fixed for the life of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one produce the
    // same binding when no component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, null, false, component);
  }

  public static ActivityPictureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent instance is received as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPictureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (ActivityPictureDetailBinding)bind(component, view, R.layout.activity_picture_detail);
  }
}
