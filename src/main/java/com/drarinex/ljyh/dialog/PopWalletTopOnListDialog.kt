/*
 * Bottom sheet listing products in a two-column grid, where the user selects one and submits its
 * position. onCreate calls initRv to build the adapter from data and wire selection, then shows
 * the current user's remaining coin balance. onClick forwards the adapter's selectedIndex to the
 * callback and closes the sheet. Because mAdapter is lateinit and assigned only in initRv, onClick
 * relies on onCreate having run first.
 */
package com.drarinex.ljyh.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drarinex.common.view.GridItemDecorations
import com.drarinex.core.view.rv.BaseRvViewBindAdapter
import com.drarinex.core.view.rv.ViewBindingHolder
import com.drarinex.ljyh.R
import com.drarinex.ljyh.adapter.WalletTopOnProductAdapter
import com.drarinex.ljyh.bean.WalletTopOnProductBean
import com.drarinex.ljyh.databinding.PopWalletTopOnListBinding
import com.drarinex.ljyh.manager.UserManager
import com.lxj.xpopup.core.BottomPopupView

class PopWalletTopOnListDialog(
    context: Context,
    val data: List<WalletTopOnProductBean>
) :
    BottomPopupView(context), View.OnClickListener {

    var mWalletTopOnListCallBack: WalletTopOnSubmitCallBack? = null
    /**
     * Assigned in initRv during onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: WalletTopOnProductAdapter

    private val binding: PopWalletTopOnListBinding by lazy {
        PopWalletTopOnListBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        initRv()
        binding.ivClose.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        // The safe call yields null when there is no current user.
        val leftToppingCoins =
            UserManager.getInstance().currentUser?.propsWithdrawAble
        binding.tv2.text = "剩余兔币：%s".format(leftToppingCoins)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_submit -> {
                // Sends the index held by the adapter, which is the last tapped position or the
                // adapter's own initial value if nothing was tapped.
                mWalletTopOnListCallBack?.onSubmit(mAdapter.selectedIndex)
                dismiss()
            }

        }
    }

    private fun initRv() {
        mAdapter = WalletTopOnProductAdapter()
        mAdapter.addData(data)
        mAdapter.setOnItemClickListener(object : BaseRvViewBindAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewBindingHolder) {
                // Redrawing the whole list clears the highlight on the previously selected cell
                // and shows it on the new one.
                mAdapter.selectedIndex = position
                mAdapter.notifyDataSetChanged()
            }
        })
        // Adds 2dp transparent gaps between cells both horizontally and vertically.
        val dec = GridItemDecorations.Builder(binding.rvData.context)
            .setHorizontalSpan(R.dimen.dp_2)
            .setVerticalSpan(R.dimen.dp_2)
            .setColorResource(R.color.Transparent)
            .build()
        binding.rvData.addItemDecoration(dec)
        // With two columns, five products take three rows and the last row holds one cell.
        val layoutManager = GridLayoutManager(binding.rvData.context, 2)
        binding.rvData.layoutManager = layoutManager
        binding.rvData.adapter = mAdapter
    }

    interface WalletTopOnSubmitCallBack {
        fun onSubmit(position: Int)
    }
}
