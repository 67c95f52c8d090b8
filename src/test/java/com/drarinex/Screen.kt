package com.drarinex

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowToast

/** The text of the latest toast (the app's toasts are BToast views). */
fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.drarinex.core.R.id.toast_text)?.text?.toString()

/** The row at [pos] of [rv], laid out in full. */
fun row(rv: RecyclerView, pos: Int): View {
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 720, 20000)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The fragments of [a], each followed by its children. */
fun fragments(a: FragmentActivity): List<Fragment> = fragments(a.supportFragmentManager.fragments)

private fun fragments(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }
