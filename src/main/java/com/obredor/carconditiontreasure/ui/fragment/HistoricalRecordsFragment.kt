/*
 * Shows HomeTopBean records in a RecyclerView and opens a detail list screen for the row the user
 * taps. Each onResume asks the view model to run queryHome. The result comes back through
 * handleEvent as a message with code 2, and that message replaces the adapter's data. The click
 * handler reads the row from the adapter's data at click time, so it uses whichever list was set
 * most recently.
 */
package com.obredor.carconditiontreasure.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.network.UserBean
import com.obredor.carconditiontreasure.R
import com.obredor.carconditiontreasure.bean.HomeTopBean
import com.obredor.carconditiontreasure.databinding.FragmentHistoricalRecordsBinding
import com.obredor.carconditiontreasure.ui.activity.DetailsHistoricalRecordsListActivity
import com.obredor.carconditiontreasure.ui.adapter.HistorIcalRecordsAdapter
import com.obredor.carconditiontreasure.utils.Constants
import com.obredor.carconditiontreasure.viewmodel.HomeViewModel

class HistoricalRecordsFragment : BaseFragment<HomeViewModel, FragmentHistoricalRecordsBinding>(){

    /**
     * Filled only by handleEvent, and the click listener indexes into its data.
     */
    var mAdapter = HistorIcalRecordsAdapter()

    override fun layoutId(): Int {
        return R.layout.fragment_historical_records
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.back.setOnClickListener {
            activity?.finish()
        }


        mBinding.rlv.adapter = mAdapter

        // Spacing, worked through: the first row gets 10dp above and 10dp below, and each later
        // row gets 10dp below only. This leaves 10dp at the top of the list, 10dp between
        // neighbouring rows and 10dp at the bottom. Every row gets 10dp on the left and right.
        mBinding.rlv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                if (itemPosition == 0) {
                    outRect.top = Constants.dip2px(context, 10f)
                    outRect.bottom = Constants.dip2px(context, 10f)
                } else {
                    outRect.top = 0
                    outRect.bottom = Constants.dip2px(context, 10f)
                }
                outRect.left = Constants.dip2px(context, 10f)
                outRect.right = Constants.dip2px(context, 10f)
            }
        })

        // Starts the detail list activity with the typeCode and typeName of the tapped row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            DetailsHistoricalRecordsListActivity.startDetailsHistoricalRecordsListActivity(
                requireContext(),
                mAdapter.data[position].typeCode,
                mAdapter.data[position].typeName
            )
        }

    }

    /**
     * Queries again on each resume, so the list is reloaded when this screen comes back to the
     * front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.queryHome()
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            2 -> {
                // The cast is unchecked. toMutableList builds a new list, but it holds the same
                // HomeTopBean objects as the message. Blanking lastTime below therefore changes
                // those objects too.
                val list = (msg.obj as List<HomeTopBean>).toMutableList()

                // Without a logged-in user the last query time is not shown
                if (UserBean.getInstance() == null) {
                    for (data in list) {
                        data.lastTime = ""
                    }
                }
                // Replaces the adapter's data with this list.
                mAdapter.setNewInstance(list)
            }
        }
    }




}
