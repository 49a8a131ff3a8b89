/*
 * A centered popup that shows one image resource and dismisses when the image is tapped.
 */
package com.obredor.carconditiontreasure.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.obredor.carconditiontreasure.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Description:主页图片弹窗
 */
public class HomeImagePopupView extends CenterPopupView {
    boolean isHideCancel = false;
    Context mContext;
    /**
     * Resource id passed to setImageResource when the content is initialized.
     */
    private int drawable;
    public HomeImagePopupView(Context context, int drawable) {
        super(context);
        this.mContext = context;
        this.drawable = drawable;
    }

    public HomeImagePopupView bindLayout(int layoutId) {
        this.bindLayoutId = layoutId;
        return this;
    }

    protected void applyPrimaryColor() {
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ImageView iv = findViewById(R.id.iv);
        // Tapping the image is the way this popup closes itself.
        iv.setOnClickListener(v -> {
            dismiss();
        });
        iv.setImageResource(drawable);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_home_image;
    }


    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }
}
