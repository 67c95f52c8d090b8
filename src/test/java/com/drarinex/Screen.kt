package com.drarinex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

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

/** The texts of the visible text views under [view]. */
fun texts(view: View, into: MutableList<String> = ArrayList()): List<String> {
    if (view.visibility == View.VISIBLE) {
        if (view is TextView) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
    }
    return into
}

/** The texts that [activity] shows. */
fun screen(activity: Activity) = texts(activity.window.decorView)

/** Idles the main looper until [cond] holds (the backend answers in real time), for up to 20 s. */
fun waitFor(what: String = "", cond: () -> Boolean) {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
    while (!cond() && System.nanoTime() < deadline) shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
    assertTrue(what, cond())
}
