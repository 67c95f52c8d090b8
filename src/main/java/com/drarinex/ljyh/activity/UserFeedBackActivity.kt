/*
 * Feedback screen with a text box of at most 200 characters, a live character counter and manual
 * line wrapping. A "send" button in the title bar changes colour depending on whether the box is
 * empty. Sending posts the trimmed text together with the user id, or the install time when no
 * user is logged in. On success it shows a toast and closes the screen. A separate button copies a
 * fixed string to the clipboard.
 */
package com.drarinex.ljyh.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.asLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.drarinex.common.activity.TitleViewModelActivity
import com.drarinex.common.utils.ScreenUtil
import com.drarinex.core.base.BaseBean
import com.drarinex.core.net.http.ResponseObserver
import com.drarinex.core.utils.AppInfo
import com.drarinex.core.utils.BToast
import com.drarinex.ljyh.databinding.ActivityUserFeedBackBinding
import com.drarinex.ljyh.manager.UserManager
import com.drarinex.ljyh.viewmodel.AccountViewModel

@Route(path = "/user/FeedbackActivity")
class UserFeedBackActivity : TitleViewModelActivity<AccountViewModel, ActivityUserFeedBackBinding>() {
    override fun getCenterView() = TextView(this).apply {
        textSize = 18f
        setTextColor(0xFF333333.toInt())
        text = "意见反馈"
    }

    /**
     * Created once on first access. The same instance sits inside rightBtnView and is recoloured
     * in afterTextChanged.
     */
    private val rightBtnTextView: TextView by lazy {
        TextView(this).apply {
            gravity = Gravity.CENTER
            text = "发送"
            textSize = 14f
            setTextColor(0xFF999999.toInt())
        }
    }

    /**
     * The lazy delegate guarantees that the view returned by getRightView is the same one
     * recoloured as the text changes.
     */
    private val rightBtnView: CardView by lazy {
        CardView(this).apply {
            setCardBackgroundColor(0xFFFFB4D8.toInt())
            cardElevation = 0f
            radius = ScreenUtil.dip2px(this@UserFeedBackActivity, 15f).toFloat()
            addView(
                rightBtnTextView,
                FrameLayout.LayoutParams(
                    ScreenUtil.dip2px(this@UserFeedBackActivity, 60f),
                    ScreenUtil.dip2px(this@UserFeedBackActivity, 30f)
                )
            )
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = ScreenUtil.dip2px(this@UserFeedBackActivity, 14f)
            }

            // Input that is empty after trimming is ignored, and no request is sent.
            setOnClickListener {
                val content = binding.inputView.text.toString().trim()
                if (content.isNotEmpty()) {
                    val userInfo = UserManager.getInstance().getCurrentUser()
                    val userId = userInfo?.userId ?: AppInfo.getInstance().firstInstallTime

                    viewModel.feedBack(content, userId)
                        .asLiveData()
                        .observe(this@UserFeedBackActivity, object :ResponseObserver<String>() {
                            // Runs only on a success callback: it shows the toast and closes the
                            // screen.
                            override fun success(bean: BaseBean<String>) {
                                BToast.makeText(this@UserFeedBackActivity, "反馈成功，我们会尽快处理").show()
                                finish()
                            }
                        })

                }
            }
        }
    }

    override fun getRightView(): View = rightBtnView

    override fun initView() {
        binding.inputView.addTextChangedListener(object : TextWatcher {
            // Holds the last accepted text. It is used to restore the box when the text goes over
            // 200 characters and to detect repeated callbacks.
            var currentText: String = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Content width without padding. It is read once, on the first text change, and is not
            // updated afterwards.
            val width by lazy {
                binding.inputView.measuredWidth - binding.inputView.paddingLeft - binding.inputView.paddingRight
            }

            override fun afterTextChanged(s: Editable?) {
                // The setText calls below fire this callback again, each time with text equal to
                // currentText. This early return stops that from recursing. Text that differs only
                // in leading or trailing spaces is skipped as well.
                if (currentText.trim() == s.toString().trim()) {
                    return
                } else if(s.toString().length > 200) {
                    binding.inputView.setText(currentText)
                    binding.inputView.setSelection(currentText.length)
                } else  {
                    currentText = s!!.toString().trim()
                    // The counter uses the untrimmed length, so "ab " shows 3/200.
                    binding.inputNumView.text = "${s.toString().length}/200"
                }

                // Text wider than the input: drop existing line breaks and re-wrap it manually
                if (binding.inputView.paint.measureText(currentText) > width ) {

                    // Removes every existing newline, trimming after each removal, so the text can
                    // be re-wrapped from scratch.
                    var idx = currentText.indexOf("\n")
                    while (idx != -1) {
                        currentText = currentText.removeRange(idx, idx + 1).trim()
                        idx = currentText.indexOf("\n")
                    }


                    val sb = StringBuffer()
                    var charText: String
                    var string = ""
                    // The text is rebuilt one character at a time. A newline goes before any
                    // character that would push the current line past the width. string holds the
                    // current line.
                    repeat(currentText.length) {
                        charText = currentText.substring(it, it + 1)
                        if (binding.inputView.paint
                                .measureText(string + charText) > width
                        ) {
                            // Example: with a width of 100, a line measuring 90 and a next
                            // character measuring 15, the total is 105 > 100, so a newline is
                            // added and the new line starts with that character.
                            sb.append("\n")

                            Log.e("aaaa", "添加 换行")

                            string = charText
                        } else {
                            string += charText
                        }
                        sb.append(charText)
                    }
                    currentText = sb.toString()

                    // Must be computed before setText, because it reads the old text and the old
                    // selection.
                    val cursor = cursorAfterRewrap(binding.inputView.text, binding.inputView.selectionEnd, currentText)
                    binding.inputView.setText(sb)
                    binding.inputView.setSelection(cursor)
                }

                // The button colour follows s, the text as it was when this callback started.
                if (s.toString().isEmpty()) {
                    rightBtnView.setCardBackgroundColor(0xFFF4F4F4.toInt())
                    rightBtnTextView.setTextColor(0xFF999999.toInt())
                } else {
                    rightBtnView.setCardBackgroundColor(0xFF7D74FF.toInt())
                    rightBtnTextView.setTextColor(0xFFFFFFFF.toInt())
                }
            }
        })
        binding.inputView.hint = SpannableString("欢迎吐槽，我们会认真看你的每一条建议")
        binding.copyBtn.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("Label", "1000000001")
            clipboard!!.setPrimaryClip(clip)
            BToast.makeText(this, "复制成功").show()

        }
    }

    override fun initData() {
    }

    /**
     * Counts the non-newline characters before the cursor in src, then walks dst until the same
     * number have been passed. Example: src "ab\ncd" with cursor 4 gives 3 (a, b, c). In dst
     * "abc\nd" that lands at index 3. If dst has fewer such characters, the result is dst.length.
     */
    private fun cursorAfterRewrap(src: CharSequence, cursor: Int, dst: String): Int {
        var n = 0
        for (i in 0 until minOf(cursor, src.length)) if (src[i] != '\n') n++
        var pos = 0
        while (pos < dst.length && n > 0) {
            if (dst[pos] != '\n') n--
            pos++
        }
        return pos
    }
}
