/*
 * Holds the four text views of dialog_commom_tips that callers read, and inflates that layout or
 * binds an existing tree of it. The inflate overloads pass this layout id and the default binding
 * component to the library's inflateInternal, and bind does the lookup for an already inflated
 * view. Each view is stored once by the constructor.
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

/**
 * Holds the views of dialog_commom_tips that the code reads.
 */
public abstract class DialogCommomTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected DialogCommomTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommomTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root yields an unparented tree, whatever attachToRoot says.
    return ViewDataBinding.<DialogCommomTipsBinding>inflateInternal(inflater, R.layout.dialog_commom_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike inflate, this creates nothing; view must already come from dialog_commom_tips for the
   * cast to hold.
   */
  public static DialogCommomTipsBinding bind(@NonNull View view) {
    return (DialogCommomTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_commom_tips);
  }
}
