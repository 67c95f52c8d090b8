/*
 * Bottom-sheet popup from XPopup that lists strings above a bottom button, labelled "取消" by
 * default, which dismisses the sheet. A click on a row is passed to the caller's listener first,
 * and the sheet is then dismissed unless isDismiss marks that row false. The binding is inflated
 * lazily, attached to the container in addInnerContent, and wired up in initPopupContent.
 * colorList supplies per-row text colors, falling back to color_000.
 */
package com.drarinex.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarinex.common.R
import com.drarinex.common.databinding.DialogBottomBinding
import com.drarinex.common.utils.DensityUtils
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.view.rv.BaseRvAdapter
import com.drarinex.core.view.rv.ViewHolder
import com.lxj.xpopup.core.BottomPopupView

class BottomListView @JvmOverloads constructor(
    context: Context,
    private val itemList: ArrayList<String>,
    private var mItemClickListener: BaseRvAdapter.OnItemClickListener,
    private val bottomText: String = "取消",
    private val colorList: ArrayList<Int>? = null,
    private val isDismiss: ArrayList<Boolean>? = null         //点击的item可选done是否消失
) : BottomPopupView(context){

    /**
     * Inflated with attachToRoot false, so addInnerContent must add the root itself. Both
     * overrides share this one lazy instance.
     */
    private  val binding by lazy {
        DialogBottomBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun addInnerContent() {
        bottomPopupContainer.addView(binding.root)
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun initPopupContent() {
        super.initPopupContent()
        binding.tvBottom.text = bottomText
        binding.tvBottom.setOnClickListener(MultipleClickListener(View.OnClickListener {
            dismiss()
        }))
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        val rvAdapter = ListTextAdapter(itemList)
        rvAdapter.setOnItemClickListener(object : BaseRvAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, viewHolder: ViewHolder) {
                mItemClickListener.onItemClick(position, viewHolder)
                // With a null isDismiss every click dismisses. Otherwise the list must have an
                // entry for each clickable position, or indexing throws.
                if (isDismiss == null)
                    dismiss()
                else if (isDismiss[position])
                    dismiss()
            }
        })
        binding.rvList.adapter = rvAdapter
    }


    inner class ListTextAdapter(private val list: ArrayList<String>) :
        BaseRvAdapter<String>(list) {

        override fun onShowContent(holder: ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            textView.text = list[position]
            // A null colorList, or one shorter than the item list, gives the default color, so
            // colorList [red] with three items colors only row 0.
            textView.setTextColor(if (colorList == null) context.getColor(R.color.color_000) else colorList.getOrElse(position) { context.getColor(R.color.color_000) })
        }

        /**
         * Each row is a centered TextView 54dp tall. Its text size is converted from 16dp to
         * pixels, so it follows screen density rather than the font-scale setting.
         */
        override fun getLayoutByType(viewType: Int): View {
            val textView = TextView(context)
            textView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(textView.context, 54f)
            )
            textView.gravity = Gravity.CENTER
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DensityUtils.dip2px(textView.context, 16f).toFloat()
            )
            return textView
        }
    }
}
