/*
 * A confirmation popup with an editable row per Field, usually a single VIN row set through
 * setVin. initPopupContent applies the optional title, builds the rows into ll_fields, and applies
 * the dark theme when no item layout is bound and the popup info requests it. On confirm, every
 * row must be non-empty after trimming; otherwise a toast names the missing label and the popup
 * stays open. Valid input yields a key-to-value map for the confirm listener, and the popup
 * dismisses only when popupInfo.autoDismiss is set. Fields and title must be set before the
 * content is initialized.
 */
package com.obredor.carconditiontreasure.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.carconditiontreasure.R;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:VIN码确认弹窗
 * 提供可编辑输入框用于人工填写或修改VIN。
 */
public  class VinConfirmPopupView extends CenterPopupView implements View.OnClickListener{
    /**
     * Uses the popup library's OnCancelListener type, called after dismiss when cancel is tapped.
     */
    OnCancelListener cancelListener;
    /**
     * Receives the collected map on a valid confirm; it may be null.
     */
    OnConfirmListener confirmListener;
    public TextView tv_title;
    public TextView tv_cancel;
    public TextView tv_confirm;
    private ImageView ivClose;
    /**
     * title is read once in initPopupContent, so changes after that point are not shown.
     */
    public CharSequence title, cancelText,confirmText;
    boolean isHideCancel=false;
    Context mContext;

    /**
     * Parallel lists: inputs[i] belongs to fields[i], and onClick depends on that pairing.
     */
    private final List<Field> fields = new ArrayList<>();
    private final List<EditText> inputs = new ArrayList<>();

    public VinConfirmPopupView(Context context) {
        super(context);
        this.mContext = context;
    }

    public VinConfirmPopupView bindLayout(int layoutId){
        this.bindLayoutId =layoutId;
        return this;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title =findViewById(R.id.tv_title);
        tv_cancel =findViewById(R.id.tv_cancel);
        tv_confirm =findViewById(R.id.tv_confirm);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> dismiss());

        // An empty or null title leaves the layout's own title text in place.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }

        // Called only when no custom layout id has been bound.
        if(bindLayoutId==0) applyPrimaryColor();

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        LinearLayout llFields = findViewById(R.id.ll_fields);
        // Clearing first keeps inputs aligned with fields if the content is built again.
        llFields.removeAllViews();
        inputs.clear();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Unlike the order popup, every row here stays editable.
        for (Field f : fields) {
            View row = inflater.inflate(R.layout.item_vin_confirm_field, llFields, false);
            TextView tvLabel = row.findViewById(R.id.tv_label);
            EditText etValue = row.findViewById(R.id.et_value);
            tvLabel.setText(f.label);
            etValue.setText(f.value);
            inputs.add(etValue);
            llFields.addView(row);
        }

        // Dark styling is applied only when bindItemLayoutId is 0 and popupInfo.isDarkTheme is
        // true.
        if(bindItemLayoutId==0&&popupInfo.isDarkTheme) {
            applyDarkTheme();
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        // Recolors both dividers and the title's parent background; these views must exist in the
        // layout, and tv_title must already be assigned.
        findViewById(R.id.xpopup_divider).setBackgroundColor(getResources().getColor(R.color._xpopup_dark_color));
        findViewById(R.id.xpopup_divider_h).setBackgroundColor(getResources().getColor(R.color._xpopup_dark_color));
        ((ViewGroup)tv_title.getParent()).setBackgroundResource(R.drawable._xpopup_round3_dark_bg);

    }

    /**
     * Stores both listeners and returns this for chaining.
     */
    public VinConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener){
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Stores the title for initPopupContent, so it must be called before the popup is shown.
     */
    public VinConfirmPopupView setTitleContent(CharSequence title, CharSequence subtitle, CharSequence content){
        this.title = title;
        return this;
    }
    public VinConfirmPopupView setCancelText(CharSequence text){
        this.cancelText = text;
        return this;
    }
    public VinConfirmPopupView setConfirmText(CharSequence text){
        this.confirmText = text;
        return this;
    }
    public VinConfirmPopupView hideCancelBtn(){
        this.isHideCancel =true;
        return this;
    }

    /** 设置任意字段 */
    public VinConfirmPopupView setFields(List<Field> fields){
        this.fields.clear();
        if (fields != null) {
            this.fields.addAll(fields);
        }
        return this;
    }

    /** 设置单个VIN字段 */
    public VinConfirmPopupView setVin(String vin){
        this.fields.clear();
        this.fields.add(new Field("vin", "VIN码：", vin));
        return this;
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the buttons assigned in initPopupContent.
        if(v == tv_cancel){
            dismiss();
            if(cancelListener!=null){
                cancelListener.onCancel();
            }
        }
        else if(v == tv_confirm){
            HashMap<String, String> result = new HashMap<>();
            for (int i = 0; i < fields.size(); i++) {
                Field f = fields.get(i);
                String val = inputs.get(i).getText() == null ? "" : inputs.get(i).getText().toString().trim();
                // Every field is required. For example, clearing the VIN row shows "请填写VIN码" after
                // the full-width colon is removed, and returns without calling the listener.
                if (TextUtils.isEmpty(val)) {
                    ToastUtils.show("请填写" + f.label.replace("：", ""));
                    return;
                }
                result.put(f.key, val);
            }
            if(confirmListener!=null){
                confirmListener.onConfirm(result);
            }
            // With autoDismiss off, the popup stays open after the listener runs.
            if(popupInfo.autoDismiss) dismiss();
        }
    }

    protected void applyPrimaryColor() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_vin_confirm;
    }

    /** 字段描述类 */
    public static class Field {
        public final String key;
        public final String label;
        public final String value;

        /**
         * A null value becomes an empty string before it is used as the row's initial text.
         */
        public Field(String key, String label, String value) {
            this.key = key;
            this.label = label;
            this.value = value == null ? "" : value;
        }
    }

    /** 回调接口，回传多个键值 */
    public interface OnConfirmListener {
        void onConfirm(HashMap<String, String> values);
    }
}
