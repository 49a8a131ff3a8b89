/*
 * A centered popup listing ExchangeBean items in a RecyclerView through ExchangeAdapter. The list
 * given to the constructor is handed to the adapter when the content is initialized. Tapping a row
 * passes its position to the adapter's setIndex. Cancel only dismisses; confirm only calls the
 * listener and leaves closing to it.
 */
package com.obredor.carconditiontreasure.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obredor.carconditiontreasure.R;
import com.obredor.carconditiontreasure.bean.ExchangeBean;
import com.obredor.carconditiontreasure.ui.adapter.ExchangeAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Description:兑换弹窗
 */
public  class ExchangePopupwindow extends CenterPopupView{
    private OnClickListener listener;
    boolean isHideCancel=false;
    Context mContext;
    /**
     * Held from construction until initPopupContent passes it to the adapter.
     */
    private List<ExchangeBean> list;
    /**
     * Public and created with the popup, so callers can reach the adapter both before and after
     * the content is built.
     */
    public ExchangeAdapter exchangeAdapter=new ExchangeAdapter();

    public ExchangePopupwindow(Context context, List<ExchangeBean> list) {
        super(context);
        this.mContext = context;
        this.list=list;
    }

    public ExchangePopupwindow bindLayout(int layoutId){
        this.bindLayoutId =layoutId;
        return this;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Cancel dismisses without calling any listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // Confirm does not dismiss here; the popup stays open unless the listener closes it.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if(listener!=null){
                listener.onClick(v);
            }
        });

        RecyclerView rlvExchangeContent =findViewById(R.id.rlv_content);
        rlvExchangeContent.setAdapter(exchangeAdapter);
        // Loads the constructor's list into the adapter; it must run after setAdapter so the
        // RecyclerView shows these rows.
        exchangeAdapter.setNewInstance(list);
        // Each tap passes the tapped position to the adapter's setIndex. No other handling
        // happens here.
        exchangeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                exchangeAdapter.setIndex(position);
            }
        });
    }

    public void setOnConfirmListener(OnClickListener listener) {
        this.listener=listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_exchange;
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }
}
