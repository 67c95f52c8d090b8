/*
 * Holds a view binding as a RecyclerView holder rooted at its root view, caching child views by id
 * so repeated lookups skip the tree search.
 */
package com.drarinex.core.view.rv

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class ViewBindingHolder(var viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    private val mViewContainer = SparseArray<View?>()

    fun <T> getViewBinding(): T {
        return viewBinding as T
    }

    fun setChildClick(resId: Int, clickListener: View.OnClickListener) {
        val view = findViewById<View?>(resId)
        view?.setOnClickListener(clickListener)
    }

    /**
     * An id whose lookup found nothing is cached as null, so it is searched again on each call.
     */
    fun <T> findViewById(resId: Int): T {
        var view: View? = mViewContainer[resId]
        if (view == null) {
            view = itemView.findViewById(resId)
            mViewContainer.put(resId, view)
        }
        return view as T
    }
}
