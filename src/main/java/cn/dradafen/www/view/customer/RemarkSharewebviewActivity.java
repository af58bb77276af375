/*
 * Lets the user edit a free-text remark and hands it back to the screen that opened it. A caller
 * starts it through start with a request code and the current remark. initView puts that text in
 * the memo field with the cursor at the end and raises the keyboard. The save button returns the
 * edited text under EXTRA_REMARK with RESULT_OK, while back, from either the header button or the
 * hardware key, closes the screen without a result.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

public class RemarkSharewebviewActivity extends BaseActivity {


    /**
     * Key used both for the incoming remark and for the edited text sent back, so callers read the
     * result under the same name they sent it with.
     */
    public static final String EXTRA_REMARK = "remark";
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.tv_save_ivientoty)
    TextView tv_save_ivientoty;
    /**
     * Reference to this activity, set in initView and cleared in destroy.
     */
    private RemarkSharewebviewActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private String remark;

    /**
     * requestCode comes back to the caller's onActivityResult; the transition animation is applied
     * only when a new screen is actually started.
     */
    public static void start(Activity activity, String remark, int requestCode) {
        Intent intent = new Intent(activity, RemarkSharewebviewActivity.class);
        intent.putExtra(EXTRA_REMARK, remark);
        // If this screen is already on top, nothing is started, so repeated taps cannot stack
        // copies.
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof RemarkSharewebviewActivity) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }


    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        remark = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_remarkweb;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("备注");
        activity = this;
        Intent intent = getIntent();
        remark = intent.getStringExtra(EXTRA_REMARK);
        // A missing extra becomes an empty string, so the trim check below cannot hit null.
        if (remark == null) {
            remark = "";
        }
        // Whitespace-only text is skipped, leaving the field empty; otherwise the cursor goes
        // after the last character, e.g. a 5-character remark gives selection 5.
        if (remark != null && remark.trim().length() != 0) {
            etMemo.setText(remark);
            Editable etext = etMemo.getText();
            int position = etext.toString().length();
            etMemo.setSelection(position);
        }
        showSoftInputFromWindow(activity, etMemo);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    /**
     * Focus alone does not open the keyboard; SOFT_INPUT_STATE_ALWAYS_VISIBLE on the window asks
     * the system to show it when the window gains focus.
     */
    public void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled; other keys reach the default handling. Back on key-down
        // closes the screen without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // back() only finishes without calling setResult, so the caller receives
            // RESULT_CANCELED and no remark data.
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_save_ivientoty})
    public void onViewClicked(View view) {
        // Runs for every click, including ids not handled below, so the keyboard is hidden before
        // the screen can close.
        closemkeyboard(etMemo);
        switch (view.getId()) {

            case R.id.tv_save_ivientoty:
                Intent intent = new Intent();
                // The text is sent as typed, untrimmed and possibly empty, so an empty string
                // means the user cleared the remark.
                intent.putExtra(EXTRA_REMARK, etMemo.getText().toString());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();


                break;

            case R.id.ll_back:

                back();
                break;
            default:
                break;
        }
    }

    private void back() {
        finish();

    }


    /**
     * 关闭键盘事件
     */
    private void closemkeyboard(EditText editText) {
        // Does nothing for a null field or one with no window token, such as a field that is not
        // attached to a window.
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (editText.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }


}
