/*
 * Binds each workshop entry in the list to an item_workshop row through data binding, so the
 * layout's binding expressions read its fields.
 */
package com.obredor.carconditiontreasure.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.base.BaseAdapter
import com.obredor.carconditiontreasure.bean.WorkshopBean
import com.obredor.carconditiontreasure.databinding.ItemWorkshopBinding

class WorkshopAdapter(data: MutableList<WorkshopBean>) : BaseAdapter<WorkshopBean,ItemWorkshopBinding>(R.layout.item_workshop,data){
    override fun convert(
        holder: BaseDataBindingHolder<ItemWorkshopBinding>,
        item: WorkshopBean
    ) {

        // When the holder has no binding, the row is left unbound rather than failing.
        holder.dataBinding?.item =item
    }
}
