/*
 * An XPopup center popup with a title, a content text that may carry clickable spans, and cancel
 * and confirm buttons. Callers set texts and listeners through the chaining setters before showing
 * it. initPopupContent then finds the views and copies in each text that is not empty. onClick
 * tells the two buttons apart by view identity.
 */
package com.obredor.carconditiontreasure.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.obredor.carconditiontreasure.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Description:确认弹窗
 * 标题、正文（可含可点击的协议链接）、取消和确认按钮。
 */
public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    /**
     * Either listener may stay null; onClick checks before calling it.
     */
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_cancel;
    public TextView tv_confirm;
    /**
     * These are read once in initPopupContent, so setting them after the content is built does not
     * change what is shown.
     */
    public CharSequence title, content, cancelText, confirmText;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // A null or empty value leaves the text from popup_confirm in place.
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        if (!TextUtils.isEmpty(content)) tv_content.setText(content);
        if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);
        // ClickableSpans in the content only receive taps with LinkMovementMethod.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        this.confirmText = text;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses first and then calls its listener. Confirm calls its listener first and
        // dismisses only when the popup was built with autoDismiss. With autoDismiss off, the
        // popup stays open after confirm until the caller dismisses it.
        if (v == tv_cancel) {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        } else if (v == tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirm;
    }
}
