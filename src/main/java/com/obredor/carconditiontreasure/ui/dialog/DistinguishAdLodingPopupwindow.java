/*
 * A centered popup with the same loading-then-finished layout logic as the plain loading popup,
 * but with its own layout resource. It also holds private helpers that attach the ad SDK's
 * interaction, dislike and download callbacks to a TTNativeExpressAd. When the popup's context is
 * a PhotoResultActivity, ad show and click events are reported through that activity's adSave,
 * with the code id and the ad's tag_id and request_id extras. Once rendering succeeds, the ad is
 * shown as an interaction ad on the context cast to Activity, so that context must be an Activity.
 */
package com.obredor.carconditiontreasure.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obredor.carconditiontreasure.R;
import com.obredor.carconditiontreasure.bean.ExchangeBean;
import com.obredor.carconditiontreasure.ui.activity.PhotoResultActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Description:鉴伪广告弹窗
 */
public  class DistinguishAdLodingPopupwindow extends CenterPopupView{
    /**
     * Confirm callback for taps on the finished section; taps are ignored while it is null.
     */
    private OnClickListener listener;
    /**
     * Called after dismiss() when the close icon is tapped.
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
    /**
     * Becomes true on the first onDownloadActive callback, and nothing in this class sets it back
     * to false.
     */
    boolean mHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private RequestManager mRequestManager;

    private List<ExchangeBean> list;

    public DistinguishAdLodingPopupwindow(Context context) {
        super(context);
        this.mContext = context;
        // Glide request manager bound to this view.
        mRequestManager = Glide.with(this);
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
    }

    /**
     * Writes the inherited bindLayoutId and returns this for chaining.
     */
    public DistinguishAdLodingPopupwindow bindLayout(int layoutId){
        this.bindLayoutId =layoutId;
        return this;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mAdImageView = (RoundedImageView)findViewById(R.id.mAdImageView);
        mRootView = (ViewGroup)findViewById(R.id.mRootView);
        ll_lodingfinish =(LinearLayout)findViewById(R.id.ll_lodingfinish);
        ll_loding =(LinearLayout)findViewById(R.id.ll_loding);
        tv_title_tips =(TextView) findViewById(R.id.tv_title_tips);
        tvTip =(TextView) findViewById(R.id.tvTip);
        tv_tips =(TextView) findViewById(R.id.tv_tips);
        iv_close =(ImageView) findViewById(R.id.iv_close);
        // The close icon dismisses first and then notifies dismissListener.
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

        native_insert_dislike_text =(ImageView) findViewById(R.id.native_insert_dislike_text);
        native_insert_dislike_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears mRootView's children without dismissing the popup.
                mRootView.removeAllViews();
            }
        });
    }


    /**
     * Registers callbacks on the given express ad; codeId is only forwarded in the reports to
     * PhotoResultActivity. mContext is cast to Activity both here and in bindDislike.
     */
    private void bindAdListener(TTNativeExpressAd ad, String codeId) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onAdClicked(View view, int type) {
                // Clicks are reported only when the popup was created with a PhotoResultActivity;
                // with other contexts nothing is recorded. The tag_id and request_id values come
                // from the ad's media extra map.
                if(mContext instanceof PhotoResultActivity) {
                    ((PhotoResultActivity)mContext).adSave("穿山甲广告",codeId,ad.getMediaExtraInfo().get("tag_id").toString()
                            ,ad.getMediaExtraInfo().get("request_id").toString(),"用户点击");
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                // Show events are reported the same way as clicks, with the same code id and
                // extras, but an empty string as the last argument.
                if(mContext instanceof PhotoResultActivity) {
                    ((PhotoResultActivity)mContext).adSave("穿山甲广告",codeId,ad.getMediaExtraInfo().get("tag_id").toString()
                            ,ad.getMediaExtraInfo().get("request_id").toString(),"");
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //渲染成功后主动调用showInteractionExpressAd展示广告
                ad.showInteractionExpressAd((Activity) mContext);
            }
        });
        // The dislike callback is attached before the interaction-type check, so every ad gets it,
        // not just download ads.
        bindDislike(ad, false);
        // Only ads whose interaction type is download get the download listener below; all other
        // ads return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The guard sets the flag once, on the first active-download callback, while later
                // progress callbacks leave it unchanged.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * Attaches a dislike callback to the ad, using mContext cast to Activity as the host.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback((Activity) mContext, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

    }

    /**
     * Stores the listener that the finished-section click handler calls.
     */
    public void setOnConfirmListener(OnClickListener listener) {
        this.listener=listener;
    }

    /**
     * Stores the listener that the close-icon handler calls after dismissing.
     */
    public void setOnDismissListener(OnClickListener listener) {
        this.dismissListener=listener;
    }

    /**
     * Shows the finished section and close icon and hides the loading section; requires
     * initPopupContent to have run.
     */
    public void showData(){
        ll_lodingfinish.setVisibility(View.VISIBLE);
        iv_close.setVisibility(View.VISIBLE);
        ll_loding.setVisibility(View.GONE);
    }
    /**
     * Performs the same state switch as showData and also hides tv_tips.
     */
    public void showCropData(){
        ll_lodingfinish.setVisibility(View.VISIBLE);
        iv_close.setVisibility(View.VISIBLE);
        ll_loding.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_distinguish_adloding;
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }
}
