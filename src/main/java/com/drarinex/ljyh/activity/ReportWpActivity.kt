/*
 * Lets the user file a complaint against a wallpaper by picking one of two reasons, typing a
 * description and submitting it through ReportWpViewModel. The report parameters arrive as extras
 * in getExtras, then initData reads userId from the intent again and starts observing the view
 * model's result. initClick wires the two reason buttons, the description field and the submit
 * card. Each of these interactions runs check, which recolors the submit card and decides whether
 * submission may proceed. When a response arrives, its message is shown as a toast and the screen
 * closes only if the report succeeded.
 */
package com.drarinex.ljyh.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.utils.DensityUtils
import com.drarinex.common.utils.GoActivityUtils
import com.drarinex.common.widget.Clickable
import com.drarinex.core.base.BaseBean
import com.drarinex.core.ext.showToast
import com.drarinex.core.help.MultipleClickListener
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.view.CommonDialog
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.AcReportWallpaperBinding
import com.drarinex.ljyh.viewmodel.ReportWpViewModel
import com.lxj.xpopup.XPopup

class ReportWpActivity:TitleViewModelActivity<ReportWpViewModel,AcReportWallpaperBinding>() {

    /**
     * Indexed by selectType - 1, so index 0 pairs with btnEmbezzle and index 1 with btnPlagiarize;
     * the chosen text is placed in front of the description on submit.
     */
    private val strings = arrayOf("盗用我的图片","内容抄袭")
    // -1: nothing selected, 1: btnEmbezzle, 2: btnPlagiarize
    private var selectType = -1
    lateinit var userId:String
    lateinit var reportWallpaperId:String
    lateinit var mainReason:String
    lateinit var btType:String
    lateinit var classId:String
    var reportType:Int = 0
    override fun initView() {
       initClick()
    }

    override fun getExtras(extras: Bundle) {
        super.getExtras(extras)
        // Missing string extras become empty strings rather than null, so these lateinit fields
        // are initialized once this method has run.
        userId = extras.getString("userId","")
        reportWallpaperId = extras.getString("reportWallpaperId","")
        // getInt falls back to 0 when the key is absent, which matches the field's initial value.
        reportType = extras.getInt("reportType")
        btType = extras.getString("btType","")
        classId = extras.getString("classId","")
        mainReason = extras.getString("mainReason","")
    }

    private fun showDialog(){

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asCustom(CommonDialog(this,
                "版权问题投诉指引",
                getContent(),
                false,
                null,
                "知道了",
                false,
                null))
            .show()

    }

    private fun startWeb(){
        GoActivityUtils.goToLotteryH5Activity("").navigation()

    }

    private fun getContent(): CharSequence {
        val string = SpannableString("1、本投诉入口仅适用“视频/照片/文案”侵权投诉。\n" +
                    "\n" +
                    "2、为高效解决侵权问题您可先与对方协商解决;若您无法联系到对方或协商无效，可通过该入口提交投诉或根据《版权问题投诉指引》进行投诉。\n" +
                    "\n" +
                    "3、“咪兔”作为中立的网络平台服务提供者，收到符合要求的投诉通知后将按照相关法律法规的规定及时受理,请您务必完整、准确、真实填写以下信息,以提高投诉被受理的成功率。")
        // Makes the text from the opening book-title bracket through the closing one clickable, so
        // a tap opens the web page through startWeb; the end index gets +1 because a span's end is
        // exclusive, which keeps the closing bracket inside the link.
        string.setSpan(Clickable {
            startWeb()
        }, string.indexOf("《", 0, false),
            string.indexOf("》", 0, false)+1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return string
    }

    private fun initClick() {
        binding.btnEmbezzle.setOnClickListener(MultipleClickListener {
            // Choosing one reason paints it black with white text and resets the other button to
            // the grey style, so the pair acts as a single choice.
            selectType = 1
            binding.btnEmbezzle.setTextColor(getColor(R.color.color_fff))
            binding.btnEmbezzle.setBackgroundColor(getColor(R.color.color_000))
            binding.btnPlagiarize.setTextColor(getColor(R.color.color_FF333333))
            binding.btnPlagiarize.setBackgroundColor(getColor(R.color.message_color_F4F4F4))
            check()
        })

        binding.btnPlagiarize.setOnClickListener(MultipleClickListener {
            selectType = 2
            binding.btnEmbezzle.setTextColor(getColor(R.color.color_FF333333))
            binding.btnEmbezzle.setBackgroundColor(getColor(R.color.message_color_F4F4F4))
            binding.btnPlagiarize.setTextColor(getColor(R.color.color_fff))
            binding.btnPlagiarize.setBackgroundColor(getColor(R.color.color_000))
            check()
        })

        // Only afterTextChanged does any work: every edit re-runs check, so the submit card's
        // color follows the text.
        binding.etAddDescription.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence:CharSequence, start:Int, p2:Int, p3:Int) {
            }
            override fun onTextChanged(charSequence:CharSequence, start:Int, p1:Int, p2:Int) {
            }
            override fun afterTextChanged(s:Editable) {
                check()
            }
        })


        binding.cvSubmit.setOnClickListener(MultipleClickListener {
            // check has confirmed that selectType is 1 or 2, so the array index stays in range;
            // for example, btnPlagiarize sets 2, which reads strings[1].
            if(check()){
                val description = binding.etAddDescription.text.toString()
                // selectType starts at 1, the array at 0
                val reason = strings[selectType - 1]
                viewModel.reportWp(
                    userId,
                    reportType,
                    reportWallpaperId,
                    btType,
                    "$reason：$description"
                    )
            }
        })
    }

    /**
     * Returns true only when the description is non-empty and a reason is chosen, painting the
     * card black in that case and grey otherwise. Text made only of spaces still passes, because
     * TextUtils.isEmpty tests length alone.
     */
    private fun check(): Boolean {
        if(TextUtils.isEmpty(binding.etAddDescription.text.toString()) || selectType== -1){
            binding.cvSubmit.setCardBackgroundColor(getColor(R.color.message_color_666666))
            return false
        }
        binding.cvSubmit.setCardBackgroundColor(getColor(R.color.color_000))
        return true
    }

    override fun initData() {
        // Replaces the userId stored by getExtras with the intent's extra; the !! throws if that
        // extra is absent.
        userId = intent.getStringExtra("userId")!!
        observerReportWp()
    }

    private fun observerReportWp(){
        viewModel.reportWpField.observe(this, object : ResponseObserver<Any>() {
            override fun success(bean: BaseBean<Any>) {
                // The server's message is shown whether or not the report succeeded.
                showToast(bean.message)
                if(bean.isSuccess()){
                    finish()
                }
            }
        })
    }

    /**
     * Supplies the bold, centered title label. Its 18dp size is converted to pixels because
     * setTextSize is called with COMPLEX_UNIT_PX.
     */
    override fun getCenterView(): View {
        return TextView(this).apply {
            layoutParams= FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
            text = "投诉/举报"
            gravity = Gravity.CENTER
            setTextColor(getColor(R.color.color_FF333333))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(this@ReportWpActivity, 18f).toFloat())
        }
    }
}
