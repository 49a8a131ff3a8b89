/*
 * Callbacks that RecyViewLayoutManager fires on first layout, on a page detaching, and when a
 * scroll settles.
 */
package com.obredor.carconditiontreasure.widget

/** Page events of [RecyViewLayoutManager]. */
interface OnRecyViewListener {
    fun onInitComplete()

    fun onPageRelease(isNext: Boolean, position: Int)

    fun onPageSelected(position: Int, isBottom: Boolean)
}
