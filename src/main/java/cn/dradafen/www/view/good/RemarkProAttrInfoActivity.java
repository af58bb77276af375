/*
 * A single-field text editor: it opens with a title and starting text from the caller, shows the
 * keyboard, counts characters as "n/50", and returns the trimmed text as the "remark" extra with
 * RESULT_OK when save is tapped. The bar's back button finishes with no result. The keyboard is
 * hidden before either bar button is handled.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;

/***
 * 文本输入
 */
public class RemarkProAttrInfoActivity extends BaseActivity {

    private RemarkProAttrInfoActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save_ivientoty)
    TextView tv_save_ivientoty;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Skips the launch when one of these editors is already on top, so a double tap cannot open
     * duplicates; remark should be non-null, because initView compares it with "".
     */
    public static void start(Activity activity, String remark, String title, int requestCode) {
        Intent intent = new Intent(activity, RemarkProAttrInfoActivity.class);
        intent.putExtra("remark", remark);
        intent.putExtra("title", title);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RemarkProAttrInfoActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        activity = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        String title = getIntent().getStringExtra("title");
        tvCenter.setText(title);
        String remark = getIntent().getStringExtra("remark");
        // The watcher is attached before the starting text is set, so the counter shows it at
        // once: a 12-character remark shows "12/50".
        etMemo.setHint("请输入" + title);
        etMemo.addTextChangedListener(watcher);
        if (!remark.equals(""))
            etMemo.setText(remark);
        showSoftInputFromWindow(RemarkProAttrInfoActivity.this, etMemo);
    }

    /**
     * 显示输入法
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Asks for the keyboard to stay visible for this window once the field has focus.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setResult, so the caller receives RESULT_CANCELED. Other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();


            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭键盘
     */
    private void closemkeyboard(EditText edittext) {
        if (edittext != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // A view that is not attached to a window has no token, and in that case nothing is
            // hidden.
            if (edittext.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);

            }
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Shows the length of the current text, so typing "hello" shows "5/50".
            tv_num.setText(s.length() + "/" + 50);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick({R.id.ll_back, R.id.tv_save_ivientoty})
    public void onViewClicked(View view) {
        // Runs before the switch so the keyboard closes whichever button was tapped.
        closemkeyboard(etMemo);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save_ivientoty:
                Intent intent = new Intent();
                // Surrounding whitespace is trimmed, so "  note " returns "note" and
                // whitespace-only input returns "".
                String remark0 = etMemo.getText().toString().trim();
                intent.putExtra("remark", remark0);
                setResult(RESULT_OK, intent);
                // 设置退出动画
                overridePendingTransition(R.anim.layout_pre_in,
                        R.anim.layout_pre_out);
                finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_remark;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


}
