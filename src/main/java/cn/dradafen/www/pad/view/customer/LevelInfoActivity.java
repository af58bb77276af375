/*
 * Shows a side panel for adding or editing one customer or supplier level, then saves or deletes
 * it on the server. The caller opens it through start, passing the client type and an optional
 * existing Level. initView loads that Level, or builds a blank one, and dosource copies it into
 * the views. The click handlers and keypad dialogs write edits back into the same Level object.
 * The save and delete requests send it and finish with RESULT_OK on success. If the server answers
 * 1011, the app logs in again and the callBack field replays whichever request netType records.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;

/**
 * The level field is the single working copy that every handler reads and writes. It is never null
 * between initView and destroy.
 */
public class LevelInfoActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.met_name)
    EditText metName;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_del)
    TextView ll_del;
    private LevelInfoActivity activity;
    private Level level;
    private String cguid;
    @BindView(R.id.tgbtn_defaultlevel)
    ToggleButton tgbtn_defaultlevel;
    /**
     * Client type taken from the "id" extra. A value of 1 titles the screen as a customer level,
     * and any other value titles it as a supplier level.
     */
    private int clenttype = 1;
    /**
     * The data argument may be null, which opens the screen in add mode. The activity is launched
     * only when the top activity is not already a LevelInfoActivity, so a repeated tap cannot
     * stack a second copy.
     */
    public static void start(Activity activity, int id, Level data, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, LevelInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("Level", data);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//设置动画
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof LevelInfoActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The checkbox writes straight into the Level. dosource calls setChecked, which also fires
     * this callback, so the null check covers any change event that arrives before initView has
     * set the level.
     */
    @OnCheckedChanged(R.id.tgbtn_defaultlevel)
    void tgbtn_defaultlevelChanged(CompoundButton compoundButton, boolean isCheck){
        if(level != null){
            level.setIsdefault(isCheck);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_level_infohd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Drops the references to this activity and its Level once the base class has finished its own
     * teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        cguid = null;
        activity = null;
        level = null;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight300(this);
        // The extras are read before the blank Level is created. That way, the delete button and
        // the title still reflect whether an existing record was passed in.
        level = (Level)getIntent().getSerializableExtra("Level");
        clenttype = getIntent().getIntExtra("id",1);
        if(level == null){
            ll_del.setVisibility(View.GONE);
            //添加
        }else{
            ll_del.setVisibility(View.VISIBLE);
        }
        tvCenter.setText((level == null ? "新增":"编辑")+(clenttype == 1 ? "客户等级":"供应商等级"));

        // The key is the inherited phone value joined with "cguid". A new level is stamped with
        // the value stored under that key.
        cguid = ToolFile.getString(phone+"cguid");
        // Add mode starts from defaults: an empty name, price 0, rate 100, not the default level,
        // and id 0.
        if(level == null){
            level = new Level();
            level.setCguid(cguid);
            level.setClienttype(clenttype);
            level.setGuid("00000000-0000-0000-0000-000000000000");
            level.setId(0);
            level.setIsdefault(false);
            level.setName("");
            level.setPrice(0);
            level.setRate(100);
        }

        dosource();
    }
    /**
     * Fills the views from the Level. Each view is only set here and is read back at save time or
     * in the dialog callbacks.
     */
    private void dosource(){
        metName.setText(level.getName());
        tv_price.setText(ToolString.getInstance().formatString(level.getPrice()).toString());
        tv_rate.setText(level.getRate()+"");
        tgbtn_defaultlevel.setChecked(level.isIsdefault());
    }
    @Override
    public void doBusiness() {

    }


    @OnClick({R.id.ll_back, R.id.ll_save,R.id.ll_del,R.id.tv_price,R.id.tv_rate})
    public void onViewClicked(View view) {
        // Clearing focus first ends any edit still in progress in the name field before the
        // handlers act.
        metName.clearFocus();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // The name field is not bound live to the Level, so its text is copied in only at
                // the moment of saving.
                level.setName(metName.getText().toString());
                LevelSave_V1();

                break;
            case R.id.ll_del:
                // The delete button is hidden when no record was passed in, so this branch is
                // reached only for an existing record.
                if(level != null) {
                    LevelDelete();
                }
                break;
            case R.id.tv_price://金额
                KeyboardViewDialog priceDialog = new KeyboardViewDialog(activity,tv_price.getText().toString(),"请输入"+"价格浮动");
                priceDialog.setCanceledOnTouchOutside(true);
                priceDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        // Empty or non-numeric input falls back to 0. For example, entering "12.5"
                        // shows "12.5  " and stores the long that doubleToLong gives for 12.5.
                        double edit = 0.00;
                        String str = dialog.getText();
                        if(str != null && !str.equals("") && ToolPhoneEmail.getInstance().isrealNumber(str)) {
                            edit = ToolPhoneEmail.getInstance().number(str);
                        }
                        tv_price.setText(edit+ "  ");
                        level.setPrice(ToolPhoneEmail.getInstance().doubleToLong(edit));

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false,false,1,false);
                priceDialog.show();
                break;
            case R.id.tv_rate://折扣
                // The dialog starts from the stored rate rather than the label text, so the
                // trailing spaces added on OK never reach the parser.
                KeyboardViewDialog rateDialog = new KeyboardViewDialog(activity, level.getRate()+"", "请输入" + "折扣 ");
                rateDialog.setCanceledOnTouchOutside(true);
                rateDialog.setTitleText( "请输入" + "折扣 ");
                rateDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        int edit = 0;
                        String str = dialog.getText();
                        if(str != null && !str.equals("") ) {
                            edit = Integer.parseInt(str);
                        }
                        // The rate has a floor of 1. Entering "0", or leaving the field empty,
                        // stores 1.
                        if( edit  < 1 ){
                            edit  = 1;
                        }
                        tv_rate.setText("" + edit + "  ");

                        level.setRate(edit);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                rateDialog.show();

        }
    }

    /**
     * Sends the whole Level. Code 0 returns RESULT_OK with an empty Intent, and any other code
     * except 1011 shows a dialog with the server message. The final argument, the endpoint URL, is
     * passed along to the progress subscriber.
     */
    private void LevelSave_V1() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelSave_V1(level).map(new HttpResultFuncAll<>()),
            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse getInfo) {
                    if(getInfo.code == 1011){
                        // The request kind is recorded before the re-login starts, so the callBack
                        // knows to retry the save.
                        netType = 0;
                        LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                        new ToolLogin(null,2,callBack).jump(post,0);
                    } else if( getInfo.code == 0){
                        Intent data = new Intent();
                        activity.setResult(RESULT_OK, data);
                        finish();
                    } else {
                        ToolDialog.dialogNetShow(activity,getInfo.code,getInfo.message);
                    }
                }
            }, activity,true, api2 + "client/LevelSave_V1"));
    }

    /**
     * Deletes by the Level's guid and uses the same result handling as the save. netType 1 marks a
     * delete retry.
     */
    private void LevelDelete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelDelete(level.getGuid()).map(new HttpResultFuncAll<>()),
            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse getInfo) {
                    if(getInfo.code == 1011){
                        netType = 1;
                        LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                        new ToolLogin(null,2,callBack).jump(post,0);
                    }else if( getInfo.code == 0){
                        Intent data = new Intent();
                        activity.setResult(RESULT_OK, data);
                        finish();
                    } else {
                        ToolDialog.dialogNetShow(activity,getInfo.code,getInfo.message);
                    }
                }
            }, activity,true, api2 + "client/LevelDelete"));
    }
    /**
     * Runs after the re-login that ToolLogin starts on code 1011. It replays the save when netType
     * is 0 and the delete when netType is 1.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    LevelSave_V1();
                    break;
                case 1:
                    LevelDelete();
                    break;
            }
        }
    };//登录 回调
    private int netType = 0;
}
