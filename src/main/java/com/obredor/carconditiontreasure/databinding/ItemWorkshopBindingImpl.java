package com.obredor.carconditiontreasure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item to the views of item_workshop.
 */
public class ItemWorkshopBindingImpl extends ItemWorkshopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public ItemWorkshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorkshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iv.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (com.obredor.carconditiontreasure.BR.item == variableId) {
            setItem((com.obredor.carconditiontreasure.bean.WorkshopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obredor.carconditiontreasure.bean.WorkshopBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obredor.carconditiontreasure.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImgId = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemDesc = null;
        boolean itemIsHot = false;
        boolean itemShowSign = false;
        int itemIsHotViewVISIBLEViewGONE = 0;
        int itemShowSignViewVISIBLEViewGONE = 0;
        com.obredor.carconditiontreasure.bean.WorkshopBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.imgId, item.title, item.desc, item.isHot, item.showSign
                itemImgId = item.getImgId();
                itemTitle = item.getTitle();
                itemDesc = item.getDesc();
                itemIsHot = item.isHot();
                itemShowSign = item.getShowSign();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // item.isHot ? View.VISIBLE : View.GONE, item.showSign ? View.VISIBLE : View.GONE
            itemIsHotViewVISIBLEViewGONE = itemIsHot ? android.view.View.VISIBLE : android.view.View.GONE;
            itemShowSignViewVISIBLEViewGONE = itemShowSign ? android.view.View.VISIBLE : android.view.View.GONE;
            this.iv.setImageResource(itemImgId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDesc);
            this.mboundView4.setVisibility(itemIsHotViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(itemShowSignViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
