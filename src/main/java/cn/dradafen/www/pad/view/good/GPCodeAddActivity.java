/*
 * Edits one GBList passed in by the caller, where a zero id means a new entry, and saves it
 * through Product/GBSave. Save reads the sort order and code from the inputs, copies them onto the
 * bean, and sends it. On code 0 it returns RESULT_OK with the returned id, so the caller can
 * reload; on code 1011 it logs in again through ToolLogin and callBack then repeats the save.
 */
package cn.dradafen.www.pad.view.good;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.GBList;
import cn.dradafen.www.view.modle.LoginPost;

public class GPCodeAddActivity extends BaseActivity {

    
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_currorder)
    EditText metCurrorder;
    @BindView(R.id.met_precode)
    EditText metPrecode;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private GBList gbList;

    /**
     * Passes the row as a serializable extra and starts for a result, so the caller's
     * onActivityResult receives RESULT_OK under this request code. It skips starting when
     * MyApplication's top activity is already this editor.
     */
    public static void start(Activity activity, GBList gbList, int RequestCode) {

        Intent intent = new Intent();
        intent.setClass(activity, GPCodeAddActivity.class);
        intent.putExtra("gbList", gbList);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof GPCodeAddActivity)) {
                activity.startActivityForResult(intent, RequestCode);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            activity.startActivityForResult(intent, RequestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        gbList = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_gpcodehd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("国标码编辑");
        WindowUtils.showRight(GPCodeAddActivity.this);
        // The extra must be present; a missing one leaves gbList null and the getId call fails.
        gbList = (GBList) getIntent().getSerializableExtra("gbList");
        // A non-zero id means an existing entry, so its sort order and code are shown; for a new
        // entry both inputs stay empty.
        if (gbList.getId() != 0) {
            metCurrorder.setText(gbList.getCurrorder() + "");
            metPrecode.setText(gbList.getPrecode());
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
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

    private void GBSave() {
        String strCurrorder = metCurrorder.getText().toString();
        // An empty sort field saves as 0. Text that does not parse, such as "abc" or a value
        // beyond int range like "99999999999", shows a dialog and sends nothing.
        int currorder = 0;
        if (!strCurrorder.equals("")) {
            try {
                currorder = Integer.parseInt(strCurrorder);
            } catch (NumberFormatException e) {
                ToolDialog.dialogShow(this, "排序值无效");
                return;
            }
        }

        // The bean is changed only after parsing succeeds, so invalid input leaves gbList
        // unchanged.
        gbList.setCurrorder(currorder);
        gbList.setPrecode(metPrecode.getText().toString());

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .GBSave(gbList)
                        .map(new HttpResultFuncAll<GlobalResponse<Integer>>())
                , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        if (response.code == 1011) {
                            // The replay calls GBSave again, which reads the inputs afresh, so
                            // edits made during the login are included.
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            //修改或者添加成功
                            Intent intent = new Intent();
                            // Returns the id from the server response to the caller.
                            intent.putExtra("id", response.data);
                            GPCodeAddActivity.this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            // A non-null Intent is needed here because GPCodeActivity ignores any
                            // result without data.
                            GPCodeAddActivity.this.setResult(RESULT_OK, intent);
                            finish();

                        }else {
                            ToolDialog.dialogNetShow(GPCodeAddActivity.this, response.code, response.message);
                        }
                    }
                }, GPCodeAddActivity.this, true, api2 + "Product/GBSave"));
    }

    /**
     * Only 0 is ever written, so callBack can only repeat the save.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    GBSave();
                    break;
            }
        }
    };
}
