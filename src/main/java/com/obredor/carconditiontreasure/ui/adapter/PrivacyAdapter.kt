/*
 * Shows each privacy text string in the text view of its data-bound row; when the holder has no
 * binding, the row is left unchanged.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.base.BaseAdapter
import com.obredor.carconditiontreasure.databinding.ItemPrivacyBinding

class PrivacyAdapter(data:List<String>) : BaseAdapter<String,ItemPrivacyBinding>(R.layout.item_privacy,data) {
    override fun convert(holder: BaseDataBindingHolder<ItemPrivacyBinding>, item: String) {
        holder.dataBinding?.text?.text=item
    }

}
