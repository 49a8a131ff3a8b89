/*
 * A confirmation popup that builds one label/input row per Field inside ll_fields. Rows for
 * non-editable fields are locked against typing but still shown. On confirm, each row's trimmed
 * text is read by index. Empty editable fields stop the submit with a toast; otherwise a
 * key-to-value map goes to the confirm listener before the popup dismisses. setFields must be
 * called before the content is initialized, because the rows are built only in initPopupContent.
 */
package com.obredor.carconditiontreasure.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.carconditiontreasure.R;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单信息确认弹窗
 * 逐行展示字段，可编辑的字段由用户确认或修改后点击确定回传。
 */
public class OrderConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    /**
     * Receives the collected map; when it is null, confirm just dismisses.
     */
    private OnConfirmListener confirmListener;
    /**
     * Called after dismiss on the cancel button; the close icon dismisses without calling it.
     */
    private OnCancelListener cancelListener;

    /**
     * Parallel to inputs: inputs[i] is the EditText built for fields[i], and onClick relies on
     * both having the same order and size.
     */
    private final List<Field> fields = new ArrayList<>();
    private final List<EditText> inputs = new ArrayList<>();

    public OrderConfirmPopupView(Context context) {
        super(context);
    }

    /**
     * Copies the entries into this popup's own list; null leaves it empty, so no rows are built
     * and confirm passes an empty map.
     */
    public OrderConfirmPopupView setFields(List<Field> fields) {
        this.fields.clear();
        if (fields != null) {
            this.fields.addAll(fields);
        }
        return this;
    }

    /**
     * Either listener may be null; each is checked before it is called.
     */
    public OrderConfirmPopupView setListener(OnConfirmListener confirm, OnCancelListener cancel) {
        this.confirmListener = confirm;
        this.cancelListener = cancel;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ImageView ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> dismiss());

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        LinearLayout llFields = findViewById(R.id.ll_fields);
        // Both are cleared before building, so re-initializing does not duplicate rows or leave
        // stale inputs that break the index pairing.
        llFields.removeAllViews();
        inputs.clear();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Field f : fields) {
            View row = inflater.inflate(R.layout.item_confirm_field, llFields, false);
            TextView tvLabel = row.findViewById(R.id.tv_label);
            EditText etValue = row.findViewById(R.id.et_value);
            tvLabel.setText(f.label);
            etValue.setText(f.value);
            // Read-only rows lose focus, cursor, key input and background; their text is still
            // read and put into the result.
            if (!f.editable) {
                etValue.setFocusable(false);
                etValue.setFocusableInTouchMode(false);
                etValue.setCursorVisible(false);
                etValue.setKeyListener(null);
                etValue.setBackground(null);
            }
            inputs.add(etValue);
            llFields.addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        // Only two views use this listener; anything that is not tv_cancel takes the confirm path.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
            return;
        }
        // 校验并收集
        HashMap<String, String> result = new HashMap<>();
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            // Null text becomes an empty string, and surrounding spaces are trimmed before
            // checking and storing.
            String val = inputs.get(i).getText() == null ? "" : inputs.get(i).getText().toString().trim();
            // Only editable fields are required. For example, the label "Name：" with a blank input
            // shows "请填写Name" (full-width colon removed) and returns with no callback, leaving the
            // popup open.
            if (f.editable && TextUtils.isEmpty(val)) {
                ToastUtils.show("请填写" + f.label.replace("：", ""));
                return;
            }
            // If two fields share a key, the later field's value overwrites the earlier one.
            result.put(f.key, val);
        }
        // The listener runs before dismiss, so it sees the popup still showing.
        if (confirmListener != null) confirmListener.onConfirm(result);
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_confirm;
    }

    public static class Field {
        public final String key;
        public final String label;
        public final String value;
        public final boolean editable;

        public Field(String key, String label, String value, boolean editable) {
            this.key = key;
            this.label = label;
            // A null value becomes an empty string so the row's setText always gets a string.
            this.value = value == null ? "" : value;
            this.editable = editable;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(HashMap<String, String> values);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
