package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProSync;
import cn.dradafen.www.view.modle.SyncProInfo;

/**
 * 产品同步
 */
public class SyncProDownActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.act_syncproupdown;
    }

    public static void start(SyncProListActivity act, int id) {
        Intent it = new Intent(act, SyncProDownActivity.class);
        it.putExtra("id", id);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SyncProDownActivity) {
            // 如果当前页面就是本页面，不重复启动

        } else {
            act.startActivityForResult(it, 1);
        }

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;


    @BindView(R.id.ll_property)
    LinearLayout llProperty;
    @BindView(R.id.tgbtn_property)
    ToggleButton tgbtnProperty;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.tgbtn_size)
    ToggleButton tgbtnSize;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.tgbtn_color)
    ToggleButton tgbtnColor;
    @BindView(R.id.ll_cprice)
    LinearLayout llCprice;
    @BindView(R.id.tgbtn_cprice)
    ToggleButton tgbtnCprice;
    @BindView(R.id.ll_tprice)
    LinearLayout llTprice;
    @BindView(R.id.tgbtn_tprice)
    ToggleButton tgbtnTprice;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tgbtn_code)
    ToggleButton tgbtnCode;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.tgbtn_image)
    ToggleButton tgbtnImage;
    @BindView(R.id.ll_synctimetype)
    LinearLayout ll_synctimetype;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_synctimetype1)
    TextView tvSynctimetype1;
    @BindView(R.id.tv_synctimetype2)
    TextView tvSynctimetype2;

    @BindView(R.id.ll_del)
    TextView llDel;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_check)
    TextView ll_check;
    @BindView(R.id.ll_sync)
    LinearLayout llSync;

    private SyncProDownActivity activity;

    private int id;
    private String otherguid;
    private ProSync proSync;
    private int applystate = 1;

    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        synctype = 0;
        id = 0;
        otherguid = null;
        proSync = null;
        applystate = 0;

    }

    @Override
    public void resume() {
    }


    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType){
                case 0:
                    info();
                    break;
                case 1:
                    del();
                    break;
                case 2:
                    SyncProSet();
                    break;
                case 3:
                    SyncProPass();
                    break;
                case 4:
                    SyncProRefuse();
                    break;

            }

        }
    };

    private int netType=0;
    private int synctype = 1;

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        activity = this;
        tvSetting.setText("");
        id = getIntent().getIntExtra("id", 0);
        synctype = 1;
        tvCenter.setText("修改产品设置");

        tgbtnSize.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                proSync.setSize(isChecked);
            }
        });
        tgbtnColor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                proSync.setColor(isChecked);
            }
        });
        tgbtnProperty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                proSync.setProperty(isChecked);
            }
        });
        tgbtnCprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                proSync.setCprice(isChecked);
            }
        });
        tgbtnTprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                proSync.setTprice(isChecked);
            }
        });
        tgbtnCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                proSync.setCode(isChecked);
            }
        });
        tgbtnImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                proSync.setImage(isChecked);
            }
        });
    }

    private void showtpricetype() {

        ToolString.getInstance().unselect(tvSynctimetype1);
        ToolString.getInstance().unselect(tvSynctimetype2);

        switch (proSync.getSynctimetype()) {
            case 1:
                ToolString.getInstance().select(tvSynctimetype1);
                break;
            case 2:
                ToolString.getInstance().select(tvSynctimetype2);
                break;

        }
    }

    private void info() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProInfo(id).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SyncProInfo>>() {
            @Override
            public void onNext(GlobalResponse<SyncProInfo> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost =ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    SyncProInfo syncProInfo = response.data;
                    applystate = syncProInfo.getApplystate();
                    otherguid = syncProInfo.getOtherguid();
                    tv_phone.setText(syncProInfo.getOthermobile());
                    tvName.setText(syncProInfo.getOthername());
                    String extendinfo=syncProInfo.getExtendinfo();
                    proSync=ToolGson.getInstance().jsonToBean(extendinfo,ProSync.class);
                    proSync.setId(syncProInfo.getId());
                    proSync.setOtherguid(syncProInfo.getOtherguid());
                    showtype();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + " company/SyncProInfo"));


    }

    private void showtype() {
        tgbtnSize.setChecked(proSync.isSize());
        tgbtnColor.setChecked(proSync.isColor());
        tgbtnProperty.setChecked(proSync.isProperty());
        tgbtnCprice.setChecked(proSync.isCprice());
        tgbtnTprice.setChecked(proSync.isTprice());
        tgbtnCode.setChecked(proSync.isCode());
        tgbtnImage.setChecked(proSync.isImage());
        showtpricetype();


        if (applystate == 1) {
            ll_check.setText("通过");
            llSave.setText("拒绝");
        } else if (applystate == 2) {
            llSave.setVisibility(View.GONE);
            ll_check.setVisibility(View.GONE);
        } else {
            ll_check.setVisibility(View.GONE);
        }
    }

    @Override
    public void doBusiness() {
        info();
    }


    @OnClick({R.id.ll_back, R.id.ll_del, R.id.ll_save, R.id.ll_check, R.id.ll_property
            , R.id.ll_size, R.id.ll_color, R.id.ll_cprice, R.id.ll_tprice, R.id.ll_code
            , R.id.ll_image, R.id.tv_synctimetype1, R.id.tv_synctimetype2})
    public void onClick(View v) {
        if (proSync == null && v.getId() != R.id.ll_back && v.getId() != R.id.ll_del && v.getId() != R.id.ll_save && v.getId() != R.id.ll_check) return;
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_check:
                if (applystate==3){
                    SyncProRefuse();
                }else if (proSync != null) {
                    proSync.setOtherguid(otherguid);
                    SyncProPass();
                }

                break;
            case R.id.ll_del:
                del();
                break;
            case R.id.ll_save:
                if (applystate == 1) {
                    SyncProRefuse();
                } else {
                    SyncProSet();
                }

                break;
            case R.id.ll_property:
                boolean property=!proSync.isProperty();
                tgbtnProperty.setChecked(property);
                break;
            case R.id.ll_size:
                boolean Size=!proSync.isSize();
                tgbtnSize.setChecked(Size);
                break;
            case R.id.ll_color:
                boolean Color=!proSync.isColor();
                tgbtnColor.setChecked(Color);
                break;
            case R.id.ll_cprice:
                boolean Cprice=!proSync.isCprice();
                tgbtnCprice.setChecked(Cprice);
                break;
            case R.id.ll_tprice:
                boolean Tprice=!proSync.isTprice();
                tgbtnTprice.setChecked(Tprice);
                break;
            case R.id.ll_code:
                boolean Code=!proSync.isCode();
                tgbtnCode.setChecked(Code);
                break;
            case R.id.ll_image:
                boolean Image=!proSync.isImage();
                tgbtnImage.setChecked(Image);
                break;
            case R.id.tv_synctimetype1:
                if (applystate == 1) {
                    proSync.setSynctimetype(1);
                    showtpricetype();
                }
                break;
            case R.id.tv_synctimetype2:
                if (applystate == 1) {
                    proSync.setSynctimetype(2);
                    showtpricetype();
                }
                break;

        }
    }

    private void del() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProDelete(otherguid, synctype).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost =ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent data = new Intent();
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();

                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "company/SyncProDelete"));

    }

    private void SyncProSet() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProSet(proSync)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPost =ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "company/syncProApply"));


    }

    private void SyncProPass() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProPass(proSync).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost =ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent data = new Intent();
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "company/SyncProPass"));

    }

    private void SyncProRefuse() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProRefuse(otherguid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 4;
                    LoginPost loginPost =ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent data = new Intent();
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "company/SyncProRefuse"));


    }


}
