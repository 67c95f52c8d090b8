/*
 * Loading-dialog contract: show it with optional text, change its text, and dismiss it.
 */
package com.drarinex.core.base

interface IDialog {
    fun showLoadingDialog(loadingText: String? = null)
    fun updateLoadingDialogText(text: String?)
    fun dismissLoadingDialog()
}
