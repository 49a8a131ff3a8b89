/*
 * Extends LinearLayoutManager with a PagerSnapHelper and a child-attach listener, both hooked up
 * when the RecyclerView attaches; the listener is removed on detach. Each scroll call records its
 * delta in drift. A detaching child reports a release with its direction taken from drift, and the
 * scroll going idle reports the page it snapped to.
 */
package com.obredor.carconditiontreasure.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that pages one full-screen item at a time (like a video feed) and tells
 * an [OnRecyViewListener] which page is selected or released.
 */
class RecyViewLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    private val snapHelper = PagerSnapHelper()
    private var listener: OnRecyViewListener? = null
    /**
     * The last scroll delta. Zero or positive counts as moving to the next page when a page is
     * released.
     */
    private var drift = 0

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Fires whenever a child attaches while exactly one child is laid out, as happens with
            // the first page.
            if (childCount == 1) listener?.onInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            listener?.onPageRelease(drift >= 0, getPosition(view))
        }
    }

    fun setOnViewPagerListener(listener: OnRecyViewListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(attachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        // With no snap view, for example in an empty list, no selection is reported.
        val snap = snapHelper.findSnapView(this) ?: return
        val position = getPosition(snap)
        // isBottom marks the last item: with 5 items, only position 4 reports true.
        listener?.onPageSelected(position, position == itemCount - 1)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    companion object {
        const val VERTICAL = RecyclerView.VERTICAL
    }
}
