/*
 * Edits one GBList record's precode and currorder and saves it to the server. start opens this
 * screen for a result. initView fills the two fields from the serialized GBList unless its id is
 * 0. GBSave copies the fields back into that same object and posts it. A 1011 reply starts a
 * re-login through ToolLogin, and its callback reruns GBSave while netType is 0. A 0 reply returns
 * the server's integer data to the caller as extra "id" with RESULT_OK and closes the screen.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.GBList;
import cn.dradafen.www.view.modle.LoginPost;

public class GPCodeAddActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_precode)
    EditText metPrecode;
    @BindView(R.id.met_currorder)
    EditText metCurrorder;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Record being edited, read from the launching intent in initView. GBSave writes the fields
     * into it before sending it as the request body, and destroy drops it.
     */
    private GBList gbList;
    /**
     * Decides what the re-login callback retries. Only 0 is used here, and it is set just before
     * re-login starts.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin after a 1011 reply. When back() runs, the save is submitted again with
     * whatever the two fields hold at that moment.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                GBSave();
            }
        }
    };

    /**
     * The transition is applied only when the editor starts. type becomes the request code for
     * onActivityResult.
     */
    public static void start(Activity context, GBList gb, int type) {
        Intent intent = new Intent();
        intent.setClass(context, GPCodeAddActivity.class);
        intent.putExtra("gbList", gb);
        // If the top activity is already this editor, nothing is launched, so a second tap does
        // not stack another editor.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof GPCodeAddActivity) {
            return;
        }
        context.startActivityForResult(intent, type);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();
        gbList = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_gpcode;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("国标码编辑");
        // Callers must pass a GBList here. An id of 0 marks a new record, so both fields are left
        // empty.
        gbList = (GBList) getIntent().getSerializableExtra("gbList");
        if (gbList.getId() != 0) {
            // Concatenating with "" turns the int into its decimal text, so 5 is shown as "5".
            metCurrorder.setText(gbList.getCurrorder() + "");
            metPrecode.setText(gbList.getPrecode());
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                GBSave();
                break;
        }
    }

    @Override
    public void doBusiness() {
    }

    /*保存*/
    private void GBSave() {
        // An empty field counts as 0; any other text must parse as an int. For example, "12" gives
        // 12, while "1.5" or "abc" shows an error dialog and nothing is sent.
        String cur = metCurrorder.getText().toString();
        int currorder;
        try {
            currorder = cur.equals("")?0:Integer.parseInt(cur);
        } catch (NumberFormatException e) {
            ToolDialog.dialogShow(this, "排序值无效");
            return;
        }
        // Values go into gbList itself, so the object sent below always reflects the current field
        // contents.
        gbList.setCurrorder(currorder);
        gbList.setPrecode(metPrecode.getText().toString());
        // Sends gbList to the api2 service's GBSave call, mapped through HttpResultFuncAll. The
        // ProgressSubscriber is built with this activity, the flag true, and the endpoint path.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GBSave(gbList).map(new HttpResultFuncAll<GlobalResponse<Integer>>())
                , new ProgressSubscriber<GlobalResponse<Integer>>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> entity) {
                // Code 1011 triggers a re-login. Saved login data under the ToolFile key
                // "loginPost" is parsed into a LoginPost and passed to ToolLogin, whose callback
                // retries the save.
                if (entity.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }

                // On success the integer in entity.data goes back to the caller as extra "id". The
                // reverse transition is set before the result and finish.
                if (entity.code == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("id", entity.data);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                } else {
                    // Any other code is shown in a network dialog, and the screen stays open so
                    // the user can save again.
                    ToolDialog.dialogNetShow(GPCodeAddActivity.this, entity.code, entity.message);
                }

            }
        }, this, true, api2 + "Product/GBSave"));
    }
}
