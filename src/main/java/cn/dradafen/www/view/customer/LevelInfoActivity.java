/*
 * Edits one price level for a member or supplier: it shows a passed-in Level or builds a new one
 * with defaults, lets the user change its name, discount rate, price float and default flag, and
 * sends it to the server to save or delete. start opens the screen for a result, and initView
 * reads the intent extras, fills the model and calls dosource to copy it into the views.
 * onViewClicked routes taps, and the keyboard dialogs write their input straight into level. Both
 * network calls finish with RESULT_OK on code 0; on code 1011 they record in netType which call to
 * repeat, log in again, and let callBack run it once more.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

public class LevelInfoActivity extends BaseActivity {

    private LevelInfoActivity activity;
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

    @BindView(R.id.tgbtn_defaultlevel)
    ToggleButton tgbtn_defaultlevel;

    @BindView(R.id.tgbtn_isall)
    ToggleButton tgbtn_isall;


    @BindView(R.id.ll_isall)
    LinearLayout ll_isall;
    private  String cguid;
    private Level level;

    private int clenttype = 1;//1 会员    2供应商
    /**
     * The client type goes under the key "id" and the level under "Level", and initView reads both
     * keys back. The launch is skipped when the top activity is already a LevelInfoActivity, which
     * keeps a second editor from being pushed on top of an open one.
     */
    public static void start(Activity activity,int clenttype,Level level,int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, LevelInfoActivity.class);
        intent.putExtra("id", clenttype);
        intent.putExtra("Level", level);

        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop()==null
                || !(MyApplication.getInstance().activityTop() instanceof LevelInfoActivity)) {
            activity.startActivityForResult(intent,requestCode);
        }
    }
    //是否设为默认等级
    @OnCheckedChanged(R.id.tgbtn_defaultlevel)
    void tgbtn_defaultlevelChanged(CompoundButton buttonView, boolean isChecked) {
        // dosource's setChecked also lands here and just writes back the value it read. The null
        // check covers calls made after destroy has cleared level.
        if (level!=null) level.setIsdefault(isChecked);

    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public int bindLayout() {
        return R.layout.act_level_info;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the references this screen holds are dropped.
        super.destroy();
        cguid = null;
        activity = null;
        level = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // A null extra puts the screen in add mode; the rest of initView branches on this.
        this.level = (Level) getIntent().getSerializableExtra("Level");
        this.clenttype = getIntent().getIntExtra("id",1);
        // Delete is offered only when an existing level was passed in.
        if (level==null) ll_del.setVisibility(View.GONE);
        else ll_del.setVisibility(View.VISIBLE);
        // Type 1 takes its label from the pay type ("批发" gives 客户, anything else 会员), and any
        // other type reads 供应商. Example: type 1, pay type 批发 and no level gives the title
        // "新增等级客户".
        String str = "会员";
        if (clenttype==1) {//1 会员    2供应商
            if (ToolString.getInstance().getPayType().equals("批发")) str = "客户";
            else str = "会员"; }
        else  str = "供应商";
        tvCenter.setText((level ==null?"新增":"编辑")+"等级"+str);

        // The cguid is read under a key made of phone followed by "cguid", and is stamped only on
        // newly built levels.
        cguid = ToolFile.getString(phone + "cguid");
        // A new level starts with rate 100, price 0, an empty name and not default. The
        // apply-to-all row appears only for type 1 in add mode.
        if (level==null){
            level = new Level();
            level.setCguid(cguid);
            level.setClienttype(clenttype);
            level.setGuid("00000000-0000-0000-0000-000000000000");
            level.setId(0);
            level.setIsdefault(false);
            level.setName("");
            level.setPrice(0L);
            level.setRate(100);
            if (clenttype==1) ll_isall.setVisibility(View.VISIBLE);
        }
        // This must run after level is non-null, because dosource reads every field from it.
        dosource();
    }

    private void dosource() {
        metName.setText(level.getName());
        tv_price.setText(ToolString.getInstance().formatString(level.getPrice()).toString());
        tv_rate.setText(level.getRate()+"");
        tgbtn_defaultlevel.setChecked(level.isIsdefault());
    }


    @OnClick({ R.id.ll_back, R.id.ll_del,R.id.ll_save ,R.id.tv_price,R.id.tv_rate})
    public void onViewClicked(View view) {
        metName.clearFocus();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_del://删除
                if (level !=null) LevelDelete();
                break;
            case R.id.ll_save://保存
                // Name and the apply-to-all flag are copied from the views only here. Rate and
                // price were already written into level by their dialogs.
                level.setName(metName.getText().toString());
                level.isall = tgbtn_isall.isChecked();
                LevelSave_V1();
                break;
            case R.id.tv_rate://输入折扣
            {
                // The dialog opens with the current rate as its text.
                final KeyboardViewDialog dialog = new KeyboardViewDialog(activity,"" + level.getRate(),"请输入折扣");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入折扣");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String str  = dialog.getText();
                        // Empty input leaves 0, and anything below 1 is raised to 1, so "0" saves
                        // as 1. No upper limit is applied.
                        int res = 0;
                        if (str!=null && !str.equals(""))
                            res = Integer.parseInt(str);
                        if (res < 1)  res = 1;
                        tv_rate.setText(res + "  ");
                        level.setRate(res);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false,3, false);
                dialog.show();
            }
            break;
            case R.id.tv_price://输入金额
            {
                // The dialog is seeded from the shown text, which may still carry the two trailing
                // spaces added after an earlier edit.
                final KeyboardViewDialog dialog = new KeyboardViewDialog(activity, tv_price.getText().toString(),"请输入价格浮动");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String str  = dialog.getText();
                        // Empty or non-numeric input keeps 0. The double is turned into the stored
                        // long by doubleToLong, so "12.5" shows as "12.5  " and saves as
                        // doubleToLong(12.5).
                        double res = 0;
                        if (str!=null && !str.equals(""))
                            if (ToolPhoneEmail.getInstance().isrealNumber(str)){
                                res = ToolPhoneEmail.getInstance().number(str);
                            }
                        tv_price.setText(res + "  ");
                        level.setPrice(ToolPhoneEmail.getInstance().doubleToLong(res));
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false,1, false);

                dialog.show();

            }
            break;
        }
    }

    /**
     * 保存或修改
     */
    private void LevelSave_V1(){
        // The whole level object is sent. ProgressSubscriber gets the activity, true and the
        // endpoint path.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).LevelSave_V1(
                        level ).map(new HttpResultFuncAll<GlobalResponse>()) ,
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        // Code 1011 sets netType to 0, rebuilds the saved login request from the
                        // stored "loginPost" JSON and logs in again. callBack then repeats the
                        // save.
                        if (t.code == 1011) {

                            netType = 0;
                            LoginPost Post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(Post,0);
                        } else if (t.code == 0) {
                            Intent mIntent = new Intent();
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }else  {
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                        }
                    }
                },activity,true, api2 + "client/LevelSave_V1"));

    }
    /**
     * 删除等级
     */
    private void LevelDelete(){
        // Only the level's guid is sent for deletion.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).LevelDelete(
                        level.getGuid() ).map(new HttpResultFuncAll<GlobalResponse>()) ,
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        if (t.code == 1011) {

                            // netType 1 makes callBack repeat the delete, not the save, after the
                            // new login.
                            netType = 1;
                            LoginPost Post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(Post,0);
                        } else if (t.code == 0) {
                            Intent mIntent = new Intent();
                            setResult(RESULT_OK, mIntent);
                            finish();
                        }else  {
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                        }
                    }
                },activity,true, api2 + "client/LevelDelete"));



    }
    /**
     * 重新登录后要重试的请求：0 保存，1 删除
     */
    private int netType = 0;
    /**
     * Run after the repeated login; it picks the request from netType, and any value other than 0
     * or 1 does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    LevelSave_V1();
                    break;
                case 1://删除
                    LevelDelete();
                    break;
            }
        }
    };



}
