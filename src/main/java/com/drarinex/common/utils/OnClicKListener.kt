/*
 * Callback for item clicks that passes the item position and the clicked View.
 */
package com.drarinex.common.utils

import android.view.View

interface OnClicKListener {
    fun onItemClick(position: Int, view: View)
}
