/*
 * Keeps the photo result views in step with a PhotoResultModel. setViewModel and changes to the
 * six observables the model exposes (baike, title, itemRelated, items, itemsSource, photo) each
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the
 * flags, rereads only the groups whose bits are set, re-registers listeners on those observables,
 * and pushes text, visibility, the image and the RecyclerView adapters to the views. Two paths run
 * the other way: edits to tvDetail are written back into the model's title, and a click on the
 * slot-6 TextView calls the model's baikeDetail.
 */
package com.obredor.carconditiontreasure.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aleyn.mvvm.binding.ImageAdapter;
import com.obredor.carconditiontreasure.R;
import com.obredor.carconditiontreasure.bean.Info;
import com.obredor.carconditiontreasure.bean.SameInfo;
import com.obredor.carconditiontreasure.viewmodel.PhotoResultModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityPhotoResultBindingImpl extends ActivityPhotoResultBinding implements com.obredor.carconditiontreasure.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids carry no expressions and go in slots 10 to 20; slots 0 to 9 hold the root and
        // the views that do carry expressions, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.ll_null, 11);
        sViewsWithIds.put(R.id.no_result_text, 12);
        sViewsWithIds.put(R.id.mExpressContainer, 13);
        sViewsWithIds.put(R.id.tv_maybe, 14);
        sViewsWithIds.put(R.id.tv_error, 15);
        sViewsWithIds.put(R.id.tv_baike1, 16);
        sViewsWithIds.put(R.id.ll_select, 17);
        sViewsWithIds.put(R.id.iv_tupianlaiyuan, 18);
        sViewsWithIds.put(R.id.iv_xiangsitupian, 19);
        sViewsWithIds.put(R.id.iv_xiangguanshangping, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 6, which receives the click listener that calls baikeDetail.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvDetailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvDetail's text changes, through the watcher that executeBindings attaches; a
        // null model or a null title field drops the edit. Setting the title notifies slot 1,
        // which marks bit 0x2, so the next pass writes the same text back to tvDetail and
        // recomputes the visibility of scanResultLayout.
        @Override
        public void onChange() {
            // writes the text of tvDetail back into viewModel.title
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDetail);
            PhotoResultModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTitle = viewModel.getTitle();
                if (viewModelTitle != null) {
                    viewModelTitle.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityPhotoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: indexes 0 to 9 come from tagged views and 10 to 20 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each observable registered in executeBindings in slots 0 to 5;
        // slot n sets dirty bit 1 << n, so slot 4 (itemsSource) sets 0x10.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlTupianlaiyuan.setTag(null);
        this.rlXiangguanshangping.setTag(null);
        this.rlXiangsitupian.setTag(null);
        this.scanResultLayout.setTag(null);
        this.scanResultLayout1.setTag(null);
        this.tvBaike.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obredor.carconditiontreasure.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x80, so the first pass runs every block, including the one that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0 and 0x80 itself), so a full invalidate rebinds every view.
                mDirtyFlags = 0x80L;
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
        // Only id 9 is accepted, the same id this class passes to notifyPropertyChanged for the
        // model; any other id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setViewModel((com.obredor.carconditiontreasure.viewmodel.PhotoResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obredor.carconditiontreasure.viewmodel.PhotoResultModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask except the 0x80-only listener block, so a new model,
            // or null, makes all six observables be reread and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // The views are updated on the next binding pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemRelated((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.obredor.carconditiontreasure.bean.Info>) object, fieldId);
            case 4 :
                return onChangeViewModelItemsSource((androidx.databinding.ObservableArrayList<com.obredor.carconditiontreasure.bean.SameInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBaike(androidx.databinding.ObservableField<java.lang.String> ViewModelBaike, int fieldId) {
        // Only fieldId 0 marks baike dirty; any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemRelated(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelItemRelated, int fieldId) {
        // Same rule for the list: a change reported with fieldId 0 sets bit 0x4, so
        // rlXiangsitupian gets its adapter set again on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.obredor.carconditiontreasure.bean.Info> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsSource(androidx.databinding.ObservableArrayList<com.obredor.carconditiontreasure.bean.SameInfo> ViewModelItemsSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBaikeGet = null;
        String viewModelTitleGet = null;
        ObservableArrayList<String> viewModelItemRelated = null;
        ItemBinding viewModelItemsSourceBinding = null;
        ItemBinding viewModelItemsBinding = null;
        ItemBinding viewModelItemRelatedBinding = null;
        ObservableArrayList<SameInfo> viewModelItemsSource = null;
        String viewModelPhotoGet = null;
        int viewModelBaikeGetIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelTitleGetIsEmptyViewGONEViewVISIBLE = 0;
        PhotoResultModel viewModel = mViewModel;
        ObservableField<String> viewModelBaike = null;
        ObservableArrayList<Info> viewModelItems = null;
        boolean viewModelBaikeGetIsEmpty = false;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelTitleGetIsEmpty = false;
        ObservableField<String> viewModelPhoto = null;

        // 0xff covers bits 0 to 7, the only bits set from outside this method; bits 0x100 to 0x800
        // are added below, to the local copy only.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xd0 = 0x80 | 0x40 | 0x10: the first pass, a new model, or a change in itemsSource.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemSourceBinding
                    viewModelItemsSourceBinding = viewModel.getItemSourceBinding();
                    // read viewModel.itemsSource
                    viewModelItemsSource = viewModel.getItemsSource();
                }
                // Registering even when the list is null replaces the listener held for slot 4, so
                // a list from a previous model stops marking this binding dirty.
                updateRegistration(4, viewModelItemsSource);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.baike
                    viewModelBaike = viewModel.getBaike();
                }
                updateRegistration(0, viewModelBaike);
                if (viewModelBaike != null) {
                    // read viewModel.baike.get()
                    viewModelBaikeGet = viewModelBaike.get();
                }
                // TextUtils.isEmpty is true for both null and "", so a null model, a null baike
                // field and an empty string all end as View.GONE for scanResultLayout1.
                viewModelBaikeGetIsEmpty = TextUtils.isEmpty(viewModelBaikeGet);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelBaikeGetIsEmpty) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                viewModelBaikeGetIsEmptyViewGONEViewVISIBLE = viewModelBaikeGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemRelatedBinding
                    viewModelItemRelatedBinding = viewModel.getItemRelatedBinding();
                    // read viewModel.itemRelated
                    viewModelItemRelated = viewModel.getItemRelated();
                }
                updateRegistration(2, viewModelItemRelated);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                // Same rule for title: a null model or a title of "" gives GONE for
                // scanResultLayout, and tvDetail is still set to that value below.
                viewModelTitleGetIsEmpty = TextUtils.isEmpty(viewModelTitleGet);
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModelTitleGetIsEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                viewModelTitleGetIsEmptyViewGONEViewVISIBLE = viewModelTitleGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0xc8 = 0x80 | 0x40 | 0x08: a full invalidate, a new model, or a change in items.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemsBinding = viewModel.getItemBinding();
                }
                updateRegistration(3, viewModelItems);
            }
            // 0xe0 adds bit 0x20, so only a photo change, a new model or a full invalidate rereads
            // the URL.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
                // Registering the photo field in slot 5 means a later set on it fires
                // onChangeViewModelPhoto and sets bit 0x20.
                updateRegistration(5, viewModelPhoto);
                if (viewModelPhoto != null) {
                    // read viewModel.photo.get()
                    viewModelPhotoGet = viewModelPhoto.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Runs whenever the photo group is dirty, so a null model or a null photo passes null
            // to the adapter.
            ImageAdapter.setImageUrl(this.img, viewModelPhotoGet, 0);
        }
        // Only a full invalidate attaches the click listener and the text watcher; a new model
        // does not reattach them, because both read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView6.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.tvDetail, null, null, null, tvDetailandroidTextAttrChanged);
        }
        // The lists go to differently named views: itemsSource to rlTupianlaiyuan, items to
        // rlXiangguanshangping and itemRelated to rlXiangsitupian, each paired with the item
        // binding read from the same model.
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rlTupianlaiyuan, viewModelItemsSourceBinding, viewModelItemsSource, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rlXiangguanshangping, viewModelItemsBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rlXiangsitupian, viewModelItemRelatedBinding, viewModelItemRelated, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.scanResultLayout.setVisibility(viewModelTitleGetIsEmptyViewGONEViewVISIBLE);
            // The text is written here and read back through tvDetailandroidTextAttrChanged, so
            // both directions share the title field.
            TextViewBindingAdapter.setText(this.tvDetail, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.scanResultLayout1.setVisibility(viewModelBaikeGetIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvBaike, viewModelBaikeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obredor.carconditiontreasure.viewmodel.PhotoResultModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback3, created with id 1, is the only callback; the
        // model is read once into a local, so it cannot turn null between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With a null model the click does nothing.
            viewModel.baikeDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.baike
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.itemRelated
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel.itemsSource
        flag 5 (0x20L): viewModel.photo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.baike.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.baike.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
