/*
 * Screen that creates, edits or deletes one fee type (FeeDictList) and reports success to its
 * caller through the activity result. start() opens it for a result with an optional FeeDictList.
 * initView either fills the form from that object or makes an empty one and hides delete. Form
 * values are copied into the shared feeDictList object: the toggle's listener copies the stop
 * flag, and save() copies the rest; FeeDictSave then sends that object. Both network calls finish
 * with RESULT_OK on code 0 and show the server message on other codes; on code 1011 they run a
 * login whose callback repeats the call chosen by netType.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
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
import cn.dradafen.www.view.modle.FeeDictList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

/**
 * 财务 设置类型
 */

public class FinancesAddActivity extends BaseActivity {

    /**
     * These fields are filled by FinancesAddActivity_ViewBinding and set back to null by its
     * unbind().
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tgbtn_goods_update_stopuse)
    ToggleButton tgbtnGoodsUpdateStopuse;
    @BindView(R.id.met_name)
    EditText metName;
    @BindView(R.id.met_no)
    EditText met_no;
    @BindView(R.id.ll_del)
    TextView ll_del;
    @BindView(R.id.et_memo)
    EditText metremark;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_stop)
    LinearLayout ll_stop;
    private FeeDictList feeDictList;//传进来的费用类型
    /**
     * Reference to this screen, used by the dialogs, network callbacks and finish calls; destroy()
     * sets it to null.
     */
    private FinancesAddActivity activity;

    /**
     * Opens the screen with request code 1; pass a null feeDictList to add a new type. If
     * MyApplication reports a FinancesAddActivity as the top activity, it returns without
     * starting, so a quick second tap cannot stack two copies.
     */
    public static void start(Activity activity, FeeDictList feeDictList) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAddActivity.class);
        intent.putExtra("FeeDictList", feeDictList);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAddActivity) {
            return;
        }
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_finances_add;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("新增类型");
        activity = this;
        feeDictList = (FeeDictList) getIntent().getSerializableExtra("FeeDictList");
        // Add mode: a new FeeDictList is given the fixed guid below, and the delete button is
        // hidden because there is no stored type to remove.
        if (feeDictList == null) {
            tvCenter.setText("新增类型");
            feeDictList = new FeeDictList();
            feeDictList.setGuid("00000000-0000-0000-0000-000000000000");
            ll_del.setVisibility(View.GONE);
        } else {
            tvCenter.setText("编辑类型");
            ll_del.setVisibility(View.VISIBLE);
            dosource();
        }
    }

    /**
     * Copies the passed type into the form. setChecked fires the toggle's listener when the state
     * changes, which writes the same value back to feeDictList.isstop.
     */
    private void dosource() {
        metName.setText(feeDictList.getName());
        if (!TextUtils.isEmpty(feeDictList.getRemark())) {
            metremark.setText(feeDictList.getRemark());
        }
        tgbtnGoodsUpdateStopuse.setChecked(feeDictList.isIsstop());
        if (!TextUtils.isEmpty("" + feeDictList.getOrderno())) {
            met_no.setText("" + feeDictList.getOrderno());
        }
    }

    /**
     * The only place where the stop flag reaches feeDictList; both a tap on the toggle and a tap
     * on the ll_stop row pass through here.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_update_stopuse)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton view, boolean checked) {
        feeDictList.setIsstop(checked);
    }

    @OnClick({R.id.ll_back, R.id.ll_del, R.id.ll_save, R.id.ll_stop})
    public void onViewClicked(View view) {
        met_no.clearFocus();
        metName.clearFocus();
        metremark.clearFocus();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.ll_del:
                del();
                break;
            case R.id.ll_save:
                save();
                break;
            case R.id.ll_stop:
                // Flips the toggle from the stored flag, and the toggle's listener then stores the
                // new value. For example, isstop false leads to the toggle being checked, which
                // sets isstop to true.
                boolean b = !feeDictList.isIsstop();
                tgbtnGoodsUpdateStopuse.setChecked(b);
                break;
        }
    }

    /**
     * Chooses which request the login callback repeats: 0 repeats delete and 1 repeats save. Each
     * handler sets it just before starting a login on code 1011.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    FeeDictDelete();
                    break;
                case 1:
                    FeeDictSave();
                    break;
            }
        }
    };

    /**
     * Sends the whole feeDictList, so save() must already have copied the form into it. Inside
     * onNext, the GlobalResponse parameter shadows the feeDictList field.
     */
    private void FeeDictSave() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .FeeDictSave(feeDictList)
                        .map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse feeDictList) {
                // Code 1011 starts a login with the LoginPost parsed from the JSON stored under
                // "loginPost". callBack is handed to ToolLogin, and setting netType to 1 makes
                // callBack repeat this save when it runs.
                if (feeDictList.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (feeDictList.code == 0) {
                    // On success the caller gets RESULT_OK with an empty Intent, answering request
                    // code 1 from start().
                    Intent data = new Intent();
                    activity.setResult(RESULT_OK, data);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, feeDictList.code, feeDictList.message);
                }
            }
        }, activity, true, api2 + "Finance/FeeDictSave "));
    }

    /**
     * Deletes by the type's id, converted to a string. It is reached from the delete button, which
     * add mode hides, or from callBack after a 1011 response.
     */
    private void FeeDictDelete() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .FeeDictDelete(feeDictList.getId() + "")
                        .map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse feeDictList) {
                if (feeDictList.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (feeDictList.code == 0) {
                    Intent data = new Intent();
                    activity.setResult(RESULT_OK, data);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, feeDictList.code, feeDictList.message);
                }
            }
        }, activity, true, api2 + "Finance/FeeDictDelete"));
    }

    /**
     * Asks for confirmation first. Only the confirm button sends the delete; cancelling or
     * touching outside just closes the dialog.
     */
    private void del() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定删除?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                        FeeDictDelete();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialogShowCancle) {
                dialogShowCancle.dismiss();
            }
        });
        dialogShowCancle.show();
    }

    /**
     * 保存主要信息
     */
    private void save() {
        // Name and remark are copied untrimmed before any check, so feeDictList keeps them even if
        // saving is refused below. For example, " Rent " is stored with its spaces.
        feeDictList.setName(metName.getText().toString());
        feeDictList.setRemark(metremark.getText().toString());
        if (!TextUtils.isEmpty(met_no.getText().toString().trim())) {
            // Text that is not a whole number in int range, e.g. "3000000000", is refused with a
            // dialog and nothing is saved. A blank field stores 0.
            try {
                feeDictList.setOrderno(Integer.parseInt(met_no.getText().toString().trim()));
            } catch (NumberFormatException e) {
                ToolDialog.dialogShow(activity, "排序号格式不正确");
                return;
            }
        } else {
            feeDictList.setOrderno(0);
        }
        // The name must have text after trimming. "   " shows the empty-name dialog, and nothing
        // is sent.
        if (!TextUtils.isEmpty(metName.getText().toString().trim())) {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            // Confirming sends FeeDictSave with the values already copied in; cancelling sends
            // nothing, but those values stay in feeDictList.
            dialogShowCancle.setTitleText("确定保存?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialogShowCancle) {
                            dialogShowCancle.dismiss();
                            FeeDictSave();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialogShowCancle) {
                    dialogShowCancle.dismiss();
                }
            });
            dialogShowCancle.show();
        } else {
            ToolDialog.dialogShow(activity, "你输入名称不能为空");
        }
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void destroy() {
        // Drops the model and the self reference held by this screen.
        feeDictList = null;
        activity = null;
    }
}
