/*
 * Persists a single privacy toggle in LocalStorage under switch_state, defaulting to on when
 * nothing is stored. Both the switch and the custom row change it, and each write goes to storage
 * immediately.
 */
package com.drarinex.ljyh.activity

import android.view.View
import android.widget.TextView
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.core.utils.LocalStorage
import com.drarinex.ljyh.R
import com.drarinex.ljyh.databinding.ActivityAccountPrivacyBinding
import com.drarinex.ljyh.viewmodel.AccountViewModel

class AccountPrivacyActivity : TitleViewModelActivity<AccountViewModel,
        ActivityAccountPrivacyBinding>(), View.OnClickListener{

    private val SWITCH_STATE = "switch_state"

    override fun getCenterView(): View {
        return TextView(this).apply {
            text = "隐私"
            setTextColor(getColor(R.color.color_FF333333))
            textSize = 18f
        }
    }

    override fun initView() {
        binding.accountCustom.setOnClickListener(this)
        binding.accountSwitch.setOnCheckedChangeListener { _, isChecked ->
            LocalStorage.getInstance().putBoolean(SWITCH_STATE, isChecked)
        }
    }

    override fun initData() {
        binding.accountSwitch.isChecked = LocalStorage.getInstance().getBoolean(SWITCH_STATE, true)
    }

    override fun onClick(v: View?) {
        if (v == binding.accountCustom){
            // Toggles from the stored value, not the switch; setting isChecked afterwards usually
            // fires the switch listener, which writes the same value again.
            val state = !LocalStorage.getInstance().getBoolean(SWITCH_STATE, true)
            LocalStorage.getInstance().putBoolean(SWITCH_STATE, state)
            binding.accountSwitch.isChecked = state
        }
    }
}
