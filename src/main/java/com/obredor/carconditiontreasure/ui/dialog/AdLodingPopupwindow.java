/*
 * A centered popup with two states: a loading section, and a finished section that replaces it
 * when showData or showCropData is called. Tapping the finished section forwards the tap to the
 * confirm listener. The close icon dismisses the popup and then notifies the dismiss listener. The
 * dislike icon empties mRootView instead of closing. The state-switch methods use views that
 * initPopupContent looks up, so they work only after the popup content has been initialized.
 */
package com.obredor.carconditiontreasure.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obredor.carconditiontreasure.R;
import com.obredor.carconditiontreasure.bean.ExchangeBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Description:广告加载弹窗
 */
public  class AdLodingPopupwindow extends CenterPopupView{
    /**
     * Called from the finished section's click handler; while it is null, taps on that section are
     * ignored.
     */
    private OnClickListener listener;
    /**
     * Called after dismiss() when the close icon is tapped; it is not called for other ways of
     * closing.
     */
    private OnClickListener dismissListener;
    private LinearLayout ll_lodingfinish;
    private LinearLayout ll_loding;
    private ImageView iv_close;
    private ImageView native_insert_dislike_text;
    private RoundedImageView mAdImageView;
    private ViewGroup mRootView;
    public TextView tv_title_tips;
    private TextView tv_tips;
    public TextView tvTip;
    boolean isHideCancel=false;
    Context mContext;
    boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private RequestManager mRequestManager;

    private List<ExchangeBean> list;

    public AdLodingPopupwindow(Context context) {
        super(context);
        this.mContext = context;
        // Glide request manager bound to this view, created once per popup instance.
        mRequestManager = Glide.with(this);
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
    }

    /**
     * Stores the id in the inherited bindLayoutId and returns this, so it can be chained before
     * the popup is shown.
     */
    public AdLodingPopupwindow bindLayout(int layoutId){
        this.bindLayoutId =layoutId;
        return this;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mAdImageView =findViewById(R.id.mAdImageView);
        mRootView =findViewById(R.id.mRootView);
        ll_lodingfinish =findViewById(R.id.ll_lodingfinish);
        ll_loding =findViewById(R.id.ll_loding);
        tv_title_tips =findViewById(R.id.tv_title_tips);
        tvTip =findViewById(R.id.tvTip);
        tv_tips =findViewById(R.id.tv_tips);
        iv_close =findViewById(R.id.iv_close);
        // The popup is dismissed before the callback runs, so the listener sees an already-closing
        // popup.
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(dismissListener!=null){
                    dismissListener.onClick(v);
                }
            }
        });

        ll_lodingfinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick(v);
                }
            }
        });

        native_insert_dislike_text =findViewById(R.id.native_insert_dislike_text);
        native_insert_dislike_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every child of mRootView, which clears that container but leaves the
                // popup itself open.
                mRootView.removeAllViews();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public void setOnConfirmListener(OnClickListener listener) {
        this.listener=listener;
    }

    public void setOnDismissListener(OnClickListener listener) {
        this.dismissListener=listener;
    }

    /**
     * Switches to the finished state: shows the finished section and close icon, and hides the
     * loading section.
     */
    public void showData(){
        ll_lodingfinish.setVisibility(View.VISIBLE);
        iv_close.setVisibility(View.VISIBLE);
        ll_loding.setVisibility(View.GONE);
    }
    /**
     * Does the same switch as showData and also hides tv_tips.
     */
    public void showCropData(){
        ll_lodingfinish.setVisibility(View.VISIBLE);
        iv_close.setVisibility(View.VISIBLE);
        ll_loding.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_adloding;
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }
}
