/*
 * Holds the views of the pay screen layout and runs the data binding cycle for it, though the
 * layout declares no variables or observed fields. The static id table tells mapBindings which
 * array slot each view lands in, and the constructor passes those slots on to ActivityPayBinding.
 * invalidateAll then schedules one rebind, whose executeBindings only clears the dirty flag, so
 * this class never writes to a view.
 */
package com.obredor.carconditiontreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obredor.carconditiontreasure.R;

public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view, so the ids are numbered from 1 up to 14, which is why
        // mapBindings below is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ll_tip, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rlv_paylist, 5);
        sViewsWithIds.put(R.id.ll_pay_message, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.tv_yangli, 8);
        sViewsWithIds.put(R.id.tv_refund_tip, 9);
        sViewsWithIds.put(R.id.rlv_pay, 10);
        sViewsWithIds.put(R.id.tv_pay, 11);
        sViewsWithIds.put(R.id.tv_title2, 12);
        sViewsWithIds.put(R.id.magicindicator, 13);
        sViewsWithIds.put(R.id.webView, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observables, so the local field count is 0; each cast must agree with the
        // slot given in sViewsWithIds, for example slot 2 is R.id.back and must be an ImageView,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.widget.webview.QMUIWebView) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variable to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
