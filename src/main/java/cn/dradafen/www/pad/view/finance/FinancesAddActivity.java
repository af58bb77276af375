/*
 * Edits one fee-type record (FeeDictList) and saves or deletes it through the finance API, closing
 * with RESULT_OK when the server succeeds. The start overloads put the record into the intent.
 * initView reads it back, picks add mode when it is absent and edit mode otherwise, and fills the
 * form. The form fields and the stop toggle all write into the shared feeDictList, which save()
 * completes and sends after a confirm dialog. When the server answers 1011, a login is rerun and
 * callBack repeats the save or the delete chosen by netType.
 */
package cn.dradafen.www.pad.view.finance;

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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.view.modle.FeeDictList;
import cn.dradafen.www.view.modle.LoginPost;

/**
 * 详情
 */

public class FinancesAddActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.met_name)
    EditText metName;
    @BindView(R.id.met_no)
    EditText met_no;
    @BindView(R.id.tgbtn_goods_update_stopuse)
    ToggleButton tgbtnGoodsUpdateStopuse;
    @BindView(R.id.et_memo)
    EditText metremark;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_del)
    TextView ll_del;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_stop)
    LinearLayout ll_stop;
    /**
     * The record being edited, shared by the form handlers, the toggle listener and both requests;
     * destroy() sets it to null.
     */
    private FeeDictList feeDictList;



    /**
     * Kept so the anonymous listeners and network callbacks can reach this screen.
     */
    private FinancesAddActivity activity;
    /**
     * Opens the editor for a result with request code 1, so this fragment's result handler sees
     * RESULT_OK after a save or delete; a null record opens add mode.
     */
    public static void start(Fragment fragment, FeeDictList feeDictList) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAddActivity.class);
        intent.putExtra("FeeDictList",feeDictList);
        // Nothing starts if this screen is already on top, so a double tap cannot stack two
        // editors. The transition is applied only when the editor starts.
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAddActivity)) {
            fragment.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    /**
     * Same as the fragment overload, but the calling activity receives the result.
     */
    public static void start(Activity activity, FeeDictList feeDictList) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAddActivity.class);
        intent.putExtra("FeeDictList",feeDictList);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAddActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("新增类型");
        activity = this;
        WindowUtils.showRight300(this);
        // A missing extra gives null, which selects add mode below.
        feeDictList = (FeeDictList) getIntent().getSerializableExtra("FeeDictList");
        if(feeDictList == null){
            //设置为新增
            tvCenter.setText("新增类型");
            feeDictList = new FeeDictList();
            // Add mode sets this fixed guid and hides the delete button, so only saving is
            // offered.
            feeDictList.setGuid("00000000-0000-0000-0000-000000000000");
            ll_del.setVisibility(View.GONE);
        }else {
            tvCenter.setText("编辑类型");
            ll_del.setVisibility(View.VISIBLE);
            // Edit mode copies the record into the form before the user changes anything.
            dosource();
        }
    }
    private void dosource() {
        //名称
        metName.setText(feeDictList.getName());
        //备注
        if (!TextUtils.isEmpty(feeDictList.getRemark())) {
            metremark.setText(feeDictList.getRemark());
        }
        // setChecked fires the bound toggle listener, which writes the same isstop value back into
        // the record.
        tgbtnGoodsUpdateStopuse.setChecked(feeDictList.isIsstop());
        if (!TextUtils.isEmpty("" + feeDictList.getOrderno())) {
          met_no.setText(""+feeDictList.getOrderno());
        }
    }

    /**
     * Every change of the toggle, whether from a tap, from ll_stop or from dosource, is written
     * straight into feeDictList.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_update_stopuse)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        feeDictList.setIsstop(isChecked);
    }
    @OnClick({R.id.ll_save, R.id.ll_back, R.id.ll_del, R.id.ll_stop})
    public void onViewClicked(View view) {
        // All three fields lose focus before any action runs.
        met_no.clearFocus();
        metName.clearFocus();
        metremark.clearFocus();
        switch (view.getId()) {
            case R.id.ll_stop:
                // The toggle is flipped, not the record, so the checked-change listener stores the
                // value and the view and record stay in step; for example isstop false gives b
                // true, the toggle turns on, and setIsstop(true) follows.
                final boolean b = !feeDictList.isIsstop();
                tgbtnGoodsUpdateStopuse.setChecked(b);
                break;
            case R.id.ll_save:
                save();
                break;
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.ll_del:
                del();
                break;
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Chooses which request callBack repeats after a token refresh: 0 repeats the delete and 1
     * repeats the save. Each request sets it just before starting the login.
     */
    private int netType = 0;
    /**
     * 保存
     */
    private void FeeDictSave() {
        // The request body is the whole feeDictList, so save() must have copied the form into it
        // first.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .FeeDictSave(feeDictList)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {//重新刷新token
                            // Marks the save for repeating, then reruns the login from the
                            // loginPost JSON in ToolFile with callBack attached.
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2,callBack).jump(loginPost,0);
                        } else if (globalResponse.code == 0) {
                            // Code 0 returns RESULT_OK with an empty intent and closes with the
                            // backward transition. Any other code is shown in a dialog with its
                            // code and message.
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();

                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true,api2 + "Finance/FeeDictSave "));
    }

    /**
     * Runs when ToolLogin calls back() and repeats the request named by netType; any other value
     * does nothing.
     */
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
                default:
                    break;
            }
        }
    };


    /**
     * 删除
     */
    private void FeeDictDelete() {
        // Uses the same response handling as FeeDictSave, but the record is sent as its id turned
        // into text.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .FeeDictDelete(feeDictList.getId() + "")
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {//重新刷新token
                            // Marks the delete for repeating before the login is rerun.
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2,callBack).jump(loginPost,0);
                        } else if (globalResponse.code == 0) {
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true,api2 + "Finance/FeeDictDelete"));
    }

    /**
     * 删除弹框
     */
    private void del() {
        // Delete goes through a confirm dialog. Only the confirm button sends the request, while
        // cancel or a tap outside just closes it.
        final DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle mDialog) {
                mDialog.dismiss();
                FeeDictDelete();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle mDialog) {
                mDialog.dismiss();
            }
        });
        dialog.show();
    }
    private void save() {
        // Name and remark are copied before the order number is checked, so they stay in the
        // record even when a bad number ends the save early.
        feeDictList.setName(metName.getText().toString());
        feeDictList.setRemark(metremark.getText().toString());
        if (!TextUtils.isEmpty(met_no.getText().toString().trim())) {
            // The trimmed text of met_no becomes the order number, and a blank field stores 0.
            // Text that is not a whole number in int range is refused with a dialog.
            try {
                feeDictList.setOrderno(Integer.parseInt(met_no.getText().toString().trim()));
            } catch (NumberFormatException e) {
                ToolDialog.dialogShow(activity, "排序号格式不正确");
                return;
            }
        }
        else{
            feeDictList.setOrderno(0);
        }
        // The name is checked after trimming but stored untrimmed. " Rent " passes and is saved
        // with its spaces, while "   " shows the empty-name dialog and nothing is sent.
        if(!TextUtils.isEmpty(metName.getText().toString().trim())){
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定保存?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle mDialog) {
                    mDialog.dismiss();
                    // The save request starts only from the confirm button.
                    FeeDictSave();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle mDialog) {
                    mDialog.dismiss();
                }
            });
            dialog.show();
        }else {

            ToolDialog.dialogShow(activity, "你输入名称不能为空");
        }
    }

    @Override
    public void destroy(){
        // Drops the record and the self reference when the screen is torn down.
        feeDictList = null;
        activity = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_finances_addhd;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
