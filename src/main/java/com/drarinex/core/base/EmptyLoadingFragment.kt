/*
 * Overlay fragment shown by showEmptyLoading; its view is the inflated DialogEmptyLoadingBinding,
 * it is found and removed through TAG, and it does no setup of its own.
 */
package com.drarinex.core.base

import com.drarinex.core.databinding.DialogEmptyLoadingBinding

class EmptyLoadingFragment : BaseFragment<DialogEmptyLoadingBinding>() {
    override fun initView() {

    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val TAG = "EmptyLoadingFragment"
    }
}
