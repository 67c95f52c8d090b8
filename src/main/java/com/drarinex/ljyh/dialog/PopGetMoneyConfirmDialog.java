/*
 * Bottom popup that shows an amount and the phone number a code was sent to, collects a
 * six-character code and hands it to the callback. Typed text goes into one edit field, and a
 * watcher spreads it over six display boxes; tapping a box refocuses that field and opens the
 * keyboard. A countdown posted on a main-looper handler keeps the remaining seconds only in the
 * text of tvCode and swaps to a retry view at zero. Dismissing the popup pauses the countdown and
 * showing it again resumes it.
 */
package com.drarinex.ljyh.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarinex.common.utils.ScreenUtil;
import com.drarinex.core.utils.LogUtils;
import com.drarinex.ljyh.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PopGetMoneyConfirmDialog extends BottomPopupView {

    private CallBack mCallBack;
    private Float mMoney;
    private String mMobile;

    public interface CallBack {
        void onConfirm( String code);
        void retrySendCode();
    }

    public PopGetMoneyConfirmDialog(Context context, Float money,String mobile, CallBack callBack) {
        super(context);
        mCallBack = callBack;
        mMoney = money;
        mMobile = mobile;
    }

    EditText etCode;
    TextView tvRetryGetCode;
    LinearLayout linTimer;
    LinearLayout linGetCode;

    /**
     * Display boxes in on-screen order; the watcher puts at most one character of the typed code
     * in each.
     */
    TextView[] codeViewArray  = new TextView[6];

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etCode = findViewById(R.id.et_code);
        linTimer = findViewById(R.id.lin_timer);
        tvRetryGetCode = findViewById(R.id.tv_retry_get_code);

        TextView tvMoney = findViewById(R.id.tv_money);
        // Two decimals, so 12.5 shows as "12.50".
        tvMoney.setText(String.format("%.2f",mMoney));
        TextView tvMobile = findViewById(R.id.tv_mobile);
        tvMobile.setText(String.format("短信验证码已发送至： %s",mMobile));
        linGetCode = findViewById(R.id.lin_get_code);
        tvCode = findViewById(R.id.tv_get_code);
        // Shows 59 only until startTimerView, called near the end of onCreate, replaces it with
        // "60".
        tvCode.setText(String.format("%d",totalTime-1));
        // The runnable keeps the retry view hidden while counting, so this tap only restarts a
        // countdown that has already finished.
        tvRetryGetCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) mCallBack.retrySendCode();
                startTimerView();
            }
        });

        codeViewArray[0] = findViewById(R.id.et_code_1);
        codeViewArray[1] = findViewById(R.id.et_code_2);
        codeViewArray[2] = findViewById(R.id.et_code_3);
        codeViewArray[3] = findViewById(R.id.et_code_4);
        codeViewArray[4] = findViewById(R.id.et_code_5);
        codeViewArray[5] = findViewById(R.id.et_code_6);

        for (TextView view: codeViewArray) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.i("显示软键盘");
                    // Every box forwards to the single edit field; putting the cursor at the end
                    // makes further typing append to the code.
                    etCode.setFocusable(true);
                    etCode.setSelection(etCode.getText().toString().length());
                    showSoftInput(etCode);
                }
            });
        }

        tvSubmit = findViewById(R.id.tv_submit);


        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    StringBuilder code = new StringBuilder();
                    for (TextView view: codeViewArray) {
                        code.append(view.getText().toString().trim());
                    }
                    // Each box holds one character, so the joined code is the first six typed
                    // characters; typing "123" gives length 3 and a toast instead of the callback.
                    if (TextUtils.isEmpty(code) || code.length() != 6) {
                        Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mCallBack.onConfirm(code.toString());
                }
            }
        });
        etCode.addTextChangedListener(new MTextWatcher());

        startTimerView();
        showSoftInput(etCode);
    }

    final int totalTime  = 60;
    /**
     * Main-looper handler, so the runnable can update views and onDismiss can cancel the pending
     * tick.
     */
    Handler timeHandler = new Handler(Looper.getMainLooper());
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // The remaining time lives only in tvCode's text, so a non-number written there makes
            // parseInt throw.
            int time = Integer.parseInt(tvCode.getText().toString());
            LogUtils.d("倒计时："+time);
            tvCode.setText((time-1) + "");
            // Trace from "60": each tick shows one less, so the screen reads 59 down to 0 a second
            // apart; the tick that reads 0 writes -1, shows the retry view, hides the timer row
            // and stops reposting.
            if (time == 0) {
                // 显示重新获取验证码
                tvRetryGetCode.setVisibility(VISIBLE);
                linTimer.setVisibility(GONE);
            } else {
                if (tvRetryGetCode.getVisibility() == VISIBLE) tvRetryGetCode.setVisibility(GONE);
                if (linTimer.getVisibility() == GONE) linTimer.setVisibility(VISIBLE);
                timeHandler.postDelayed(this, 1000);
            }

        }
    };
    TextView tvCode;
    TextView tvSubmit;
    private void startTimerView() {
        tvCode.setText("60");
        timeHandler.postDelayed(timeRunnable, 1);
    }

    /**
     * True when the countdown was halted by a dismiss and should continue on the next show.
     */
    private boolean timerPaused;

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The retry view is hidden only while counting, so this records whether a countdown was
        // running; the null check covers a dismiss before onCreate bound the views.
        timerPaused = tvRetryGetCode != null && tvRetryGetCode.getVisibility() != VISIBLE;
        timeHandler.removeCallbacks(timeRunnable);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // False on the first show, so the countdown started in onCreate is not posted twice; a
        // resumed countdown continues from the value on screen one second later.
        if (timerPaused) {
            timerPaused = false;
            timeHandler.postDelayed(timeRunnable, 1000);
        }
    }

    // Spreads the hidden input's characters over the six code boxes
    class MTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Box i gets character i of the input or becomes empty; "4821" fills four boxes and
            // clears the last two.
            if (s != null && s.toString().length() > 0) {
                String data = s.toString();
                LogUtils.i("input:"+data);
                int index1 = 0;
                for (int i = 0; i < codeViewArray.length; i++) {
                    TextView textView  = codeViewArray[i];

                    if (index1 < data.length()) {
                        textView.setText(data.substring(index1 , index1 + 1));
                    } else {
                        textView.setText("");
                    }
                    index1++;
                }

                // Only the background changes here; the submit click still makes its own
                // six-character check.
                if (s.toString().length() == 6) {
                    tvSubmit.setBackgroundResource(R.drawable.shape_btn_bind_submit);
                } else {
                    tvSubmit.setBackgroundResource(R.drawable.shape_btn_bind_submit_disenable);
                }

            } else {
                for (TextView textView: codeViewArray) {
                    textView.setText("");
                }
            }

        }
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtil.getScreenWidth(getContext());
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_get_money_confirm;
    }

}
