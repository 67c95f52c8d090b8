/*
 * Bottom popup that collects an account and a real name and passes both, trimmed of surrounding
 * spaces, to the caller's callback when the submit view is tapped. An empty account or name shows
 * a short toast and stops before the callback runs. The submit handler does not dismiss the popup,
 * so the callback receives the dialog in order to close it.
 */
package com.drarinex.ljyh.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drarinex.common.utils.ScreenUtil;
import com.drarinex.ljyh.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PopBindAlipayConfirmDialog extends BottomPopupView {

    private CallBack mCallBack;

    public interface CallBack {
        void onConfirm(PopBindAlipayConfirmDialog dialog, String account, String name);
    }

    public PopBindAlipayConfirmDialog(Context context, CallBack callBack) {
        super(context);
        mCallBack = callBack;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvSubmit = findViewById(R.id.tv_submit);
        EditText etAccount = findViewById(R.id.et_account);
        TextView etName = findViewById(R.id.et_name);

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and is rejected.
                String account = etAccount.getText().toString().trim();
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    Toast.makeText(getContext(), "请输入支付宝账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(getContext(), "请输入真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With a null callback, a tap that passes both checks has no effect.
                if (mCallBack != null) mCallBack.onConfirm(PopBindAlipayConfirmDialog.this, account, name);

            }
        });
    }

    @Override
    protected int getPopupWidth() {
        // Both width hooks return the screen width, so the popup is laid out as wide as the
        // screen.
        return ScreenUtil.getScreenWidth(getContext());
    }

    @Override
    protected int getMaxWidth() {
        return ScreenUtil.getScreenWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bind_alipay_confirm;
    }

}
