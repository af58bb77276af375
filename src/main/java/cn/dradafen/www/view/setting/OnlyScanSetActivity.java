/*
 * Edits a list of barcode-length rules kept on the server as config type 43. On start, the list is
 * fetched into configInfo, and showview redraws one row per rule into ll_pz, writing each rule's
 * position into its index field. Tapping a row or the add button opens EditScanDialog through add.
 * The index field decides whether confirming replaces that row or appends a new rule, and
 * cancelling an existing row deletes it. Nothing reaches the server until save, which posts the
 * whole list as JSON. Expired-authorization responses start a re-login, and netType chooses which
 * request is replayed.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.ConfigGetOnly;
import cn.dradafen.www.view.modle.ConfigSaveBody;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.EditScanDialog;

import java.util.ArrayList;

public class OnlyScanSetActivity extends BaseActivity {


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_pz)
    LinearLayout ll_pz;
    /**
     * The rules being edited. It is reset to an empty list before each load and replaced by the
     * server's list, with a null list turned into an empty one so add and showview can rely on it.
     */
    ArrayList<ConfigGetOnly> configInfo = null;
    /**
     * Row inflater, created in initView before the first load so showview can use it.
     */
    LayoutInflater from;
    /**
     * Position of the rule open in the dialog, or -1 when the dialog is adding a new rule. It
     * returns to -1 after each replace or delete.
     */
    int index = -1;

    /**
     * 启动当前Activity的方法
     */
    public static void start(Activity object) {
        Intent intent = new Intent(object, OnlyScanSetActivity.class);
        object.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when this screen is already the top activity.
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof OnlyScanSetActivity) {
                return;
            }
        }
        object.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_configscan;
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
        tvCenter.setText("标签码识别配置");
        from = LayoutInflater.from(this);
        // Loading starts only after from is set, since the response handler calls showview, which
        // needs the inflater.
        ConfigInfo();
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                ConfigSave();
                break;
            case R.id.ll_saveadd:
                // Forces append mode, so an index left over from an earlier row tap cannot make
                // the new rule overwrite that row.
                index = -1;
                add(null);
                break;
        }
    }

    /**
     * Opens the rule dialog, prefilled with onlyScanSet when editing or empty when it is null.
     * What confirm and cancel do depends on index at the moment a button is pressed.
     */
    private void add(ConfigGetOnly onlyScanSet) {

        EditScanDialog editScanDialog = new EditScanDialog(this, onlyScanSet);
        // Touching outside closes the dialog without running either listener. configInfo is then
        // unchanged, and index keeps its value until the next add or row tap sets it.
        editScanDialog.setCanceledOnTouchOutside(true);
        editScanDialog.setOkClickListener(new EditScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(EditScanDialog dialog, ConfigGetOnly onlyScanSet) {
                dialog.dismiss();
                // With index -1 the dialog's rule is appended; otherwise it replaces the tapped
                // rule, and index goes back to append mode.
                if (index == -1) {
                    configInfo.add(onlyScanSet);
                    showview();
                } else {
                    configInfo.set(index, onlyScanSet);
                    index = -1;
                    showview();
                }
            }
        }).setCancerClickListener(new EditScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(EditScanDialog dialog, ConfigGetOnly onlyScanSet) {
                dialog.dismiss();
                // Cancel deletes a rule only when an existing row was being edited; for a new rule
                // it just closes. For example, with three rules and the second one open, index is
                // 1, so cancel removes it and showview renumbers the other two as 1 and 2.
                if (index != -1) {
                    configInfo.remove(index);
                    index = -1;
                    showview();
                }
            }
        });
        editScanDialog.show();

    }

    /**
     * Loads the type-43 rules. configInfo is emptied before the request, so until the response
     * arrives an add works on an empty list.
     */
    private void ConfigInfo() {

        configInfo = new ArrayList<>();
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2)
                                .ConfigGet43(43)
                                .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(
                                new SubscriberOnNextListener<GlobalResponse<ArrayList<ConfigGetOnly>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<ConfigGetOnly>> body) {
                                        if (body.code == 1011) {
                                            //Authorization过期 ，通过LoginPost登录
                                            netType = 0;
                                            String loginpost = ToolFile.getString("loginPost");
                                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginpost, LoginPost.class);
                                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                            toolLogin.jump(loginPost, 0);
                                        } else if (body.code == 0) {
                                            // The server's list replaces configInfo entirely,
                                            // dropping any unsaved local edits.
                                            configInfo = body.data;
                                            if (configInfo == null) {
                                                configInfo = new ArrayList<>();
                                            }
                                            showview();
                                        } else {
                                            ToolDialog.dialogNetShow(null, body.code, body.message);
                                        }

                                    }
                                }, this, true, api2 + "User/ConfigGet"));
    }

    /**
     * Rebuilds every row from scratch on each change, so row order and numbering always follow
     * configInfo.
     */
    private void showview() {
        int size = configInfo.size();
        ll_pz.removeAllViews();
        for (int i = 0; i < size; i++) {
            ConfigGetOnly configGetOnly = configInfo.get(i);
            // Rewrites each rule's index to its current position, so after a removal each row's
            // tag still points at the right list slot.
            configGetOnly.index = i;
            View view = from.inflate(R.layout.item_onlyscan, null);
            TextView tv_text = view.findViewById(R.id.tv_text);
            // Row text uses position i+1 and the difference of the two lengths. For example, the
            // first rule with originlen 13 and codelen 10 reads "1：", length 13, start at 10,
            // discard 3.
            String text = (i+1) + "：当条码长度为  "
                    + configGetOnly.getOriginlen() + "  位 的时候，\n  则从第  "
                    + configGetOnly.getCodelen() + "  位开始，舍弃掉  "
                    + (configGetOnly.getOriginlen() - configGetOnly.getCodelen()) + "  位";
            tv_text.setText(text);
            // The rule itself is the tag, so the click handler recovers it, and its index, from
            // the tapped view.
            view.setTag(configGetOnly);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfigGetOnly configGetOnly1 = (ConfigGetOnly) v.getTag();
                    index = configGetOnly1.index;
                    add(configGetOnly1);
                }
            });
            ll_pz.addView(view);
        }

    }

    /**
     * Posts the whole current list, even when it is empty, as one JSON string under config type
     * 43.
     */
    private void ConfigSave() {
        ConfigSaveBody configSaveBody = new ConfigSaveBody();
        configSaveBody.configjson = ToolGson.getInstance().toJson(configInfo);
        configSaveBody.configtype = 43;
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2)
                                .ConfigSaveBody(configSaveBody)
                                .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(
                                new SubscriberOnNextListener<GlobalResponse>() {
                                    @Override
                                    public void onNext(GlobalResponse body) {
                                        if (body.code == 1011) {
                                            //Authorization过期 ，通过LoginPost登录
                                            netType = 1;
                                            String loginpost = ToolFile.getString("loginPost");
                                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginpost, LoginPost.class);
                                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                            toolLogin.jump(loginPost, 0);
                                        } else if (body.code == 0) {
                                            // On success only a toast appears; the screen stays
                                            // open with the local list.
                                            ToolAlert.showShortToast("设置成功。");
                                        } else {
                                            ToolDialog.dialogNetShow(null, body.code, body.message);
                                        }

                                    }
                                }, null, true, api2 + "User/ConfigSave"));

    }

    /**
     * Chooses what callBack replays: 0 reloads the rules, 1 saves them again.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin on an expired-authorization response; when invoked, it retries the
     * interrupted request named by netType.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ConfigInfo();
                    break;
                case 1:
                    ConfigSave();
                    break;
            }
        }
    };
}
