/*
 * Shows a titled settings screen for one QZBean received through the intent and sends taps on to
 * two sub-screens. getExtras reads the bean and initView makes this activity the click listener
 * for both rows. onClick then passes the same bean, under the same "qzBean" key, to either the
 * description settings or the member settings activity. Nothing is loaded here, and initData is
 * empty.
 */
package com.drarinex.ljyh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.ljyh.R
import com.drarinex.ljyh.bean.QZBean
import com.drarinex.ljyh.databinding.AcQzSettingBinding
import com.drarinex.ljyh.viewmodel.QZModel

class QZSettingActivity : TitleViewModelActivity<QZModel, AcQzSettingBinding>(),
    View.OnClickListener {
    /**
     * Set in getExtras and passed on unchanged to whichever sub-screen is opened.
     */
    lateinit var currentQZ: QZBean
    override fun initData() {
    }

    override fun getCenterView(): View {
        return TextView(this).apply {
            text = "圈子设置"
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    override fun initView() {
        binding.linQzDescSetting.setOnClickListener(this)
        binding.linQzMemberSetting.setOnClickListener(this)
    }

    override fun getExtras(bundle: Bundle) {
        super.getExtras(bundle)
        currentQZ = intent.getSerializableExtra("qzBean") as QZBean
        if (currentQZ == null) finish()
    }

    override fun onClick(v: View?) {
        if (v == binding.linQzDescSetting) {
            val desc = Intent()
            desc.setClass(this, QZSettingDescActivity::class.java)
            desc.putExtra("qzBean", currentQZ)
            startActivity(desc)
        } else if (v == binding.linQzMemberSetting) {
            val setting = Intent()
            setting.setClass(this, QZSettingMemberActivity::class.java)
            setting.putExtra("qzBean", currentQZ)
            startActivity(setting)
        }
    }
}
