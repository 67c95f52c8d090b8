/*
 * Plain RecyclerView holder that caches child views by id; a null lookup is stored but retried,
 * and the cast to T is unchecked.
 */
package com.drarinex.core.view.rv

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mViewContainer = SparseArray<View?>()

    fun <T> findViewById(resId: Int): T {
        var view: View? = mViewContainer[resId]
        if (view == null) {
            view = itemView.findViewById(resId)
            mViewContainer.put(resId, view)
        }
        return view as T
    }
}
