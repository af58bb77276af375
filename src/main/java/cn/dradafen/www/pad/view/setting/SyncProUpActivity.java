/*
 * A screen that creates or edits a sync link with another company and stores its price settings in
 * one SyncProApply object. With id 0 it starts a blank SyncProApply, lets the user look up the
 * other party by phone number through mobile(), and submits with SyncProApply(). With a nonzero
 * id, doBusiness() loads the record through info() and saving calls SyncProEdit(); delete calls
 * SyncProDelete(). The price buttons change syncProApply and then redraw through showcpricetype()
 * or showtpricetype(). Any response code 1011 stores a netType and triggers a re-login whose
 * callBack replays the matching request; success on save or delete returns RESULT_OK and finishes.
 */
package cn.dradafen.www.pad.view.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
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
import cn.dradafen.www.view.modle.InfoMobile;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SyncProApply;
import cn.dradafen.www.view.modle.SyncProInfo;

public class SyncProUpActivity extends BaseActivity {

  @BindView(R.id.ll_back)
  ImageView llBack;

  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.ll_del)
  TextView llDel;
  @BindView(R.id.ll_save)
  TextView llSave;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.met_phone)
  EditText metPhone;
  @BindView(R.id.tv_no_er)
  TextView tvNoEr;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.ll_sync)
  LinearLayout llSync;

  @BindView(R.id.tv_cpricetype1)
  TextView tvCpricetype1;
  @BindView(R.id.tv_cpricetype2)
  TextView tvCpricetype2;
  @BindView(R.id.tv_cpricetype3)
  TextView tvCpricetype3;

  @BindView(R.id.tv_tpricetype1)
  TextView tvTpricetype1;
  @BindView(R.id.tv_tpricetype2)
  TextView tvTpricetype2;
  @BindView(R.id.tv_tpricetype3)
  TextView tvTpricetype3;
  @BindView(R.id.tv_tpricetype4)
  TextView tvTpricetype4;
  @BindView(R.id.tv_bai)
  TextView tv_bai;
  @BindView(R.id.tv_value)
  TextView tvValue;
  @BindView(R.id.tv_valuename)
  TextView tvValuename;
  @BindView(R.id.ll_time)
  LinearLayout ll_time;
  @BindView(R.id.tv_time)
  TextView tv_time;
  @BindView(R.id.ll_tpricevalue)
  LinearLayout ll_tpricevalue;

  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;
 @BindView(R.id.tv_phone)
  TextView tv_phone;

  /**
   * Filled only by info() and sent by SyncProDelete(), so it stays null until an existing record
   * has loaded.
   */
  private String otherguid;

  /**
   * 0 means create a new link; any other value is the record to load and edit.
   */
  private int id = 0;
  /**
   * Set to 2 in initView() and sent with the delete request; destroy() resets it to 0.
   */
  private int synctype = 1;
  /**
   * Chooses which request callBack replays after re-login: 0 info, 1 mobile, 2 delete, 3 apply, 4
   * edit.
   */
  private int netType = 0;
  /**
   * In edit mode this stays null until info() succeeds, which is why onClick guards the price
   * buttons.
   */
  private SyncProApply syncProApply;
  private SyncProUpActivity activity;
  /**
   * The activity is launched only if the top activity is not already a SyncProUpActivity, so
   * repeated taps do not stack copies. It uses request code 1, so the list screen receives the
   * RESULT_OK set on save or delete.
   */
  public static void start(SyncProListActivity activity,int id) {
    Intent intent = new Intent(activity, SyncProUpActivity.class);
    intent.putExtra("id", id);
    activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    if (MyApplication.getInstance().activityTop() == null
        || !(MyApplication.getInstance().activityTop() instanceof SyncProUpActivity)) {
      activity.startActivityForResult(intent, 1);
    }
  }

  /**
   * Clears the screen's state and drops the self-reference held in activity.
   */
  @Override
  public void destroy() {
    super.destroy();
    synctype = 0;
    id = 0;
    otherguid = null;
    activity = null;
    syncProApply = null;
  }

  @Override
  public int bindLayout() {
    return R.layout.act_syncprouphd;
  }

  @Override
  public void resume() {

  }

  /**
   * Runs after a successful re-login. It repeats the request that hit code 1011, choosing it by
   * netType.
   */
  private CallBack callBack = new CallBack() {
    @Override
    public void back() {
      switch (netType) {
        case 0:
          info();
          break;
        case 1:
          // Re-reads the phone field at replay time, so it uses whatever the field holds then, not
          // the value first sent.
          mobile(metPhone.getText().toString());
          break;
        case 2:
          SyncProDelete();
          break;
        case 3:
          SyncProApply();
          break;
        case 4:
          SyncProEdit();
          break;
      }
    }
  };

  /**
   * New mode shows the phone input and draws the default price selection right away. Edit mode
   * hides the phone input and its lookup button, shows a fixed phone label and the time row, and
   * leaves the price selection undrawn until info() returns.
   */
  @Override
  public void initView(View v, Bundle savedInstanceState) {
    activity = this;
    WindowUtils.showRight(this);
    id = getIntent().getIntExtra("id", 0);
    synctype = 2;
    llDel.setVisibility(id == 0?View.GONE:View.VISIBLE);
    if (id == 0){
      tvCenter.setText("关联上游");
      syncProApply = new SyncProApply();
      showcpricetype();
      showtpricetype();
      tv_phone.setVisibility(View.GONE);

    }else{
      tvCenter.setText("关联上游");
      llSave.setText("修改价格设置");
      tv_phone.setVisibility(View.VISIBLE);
      metPhone.setVisibility(View.GONE);
      tvNoEr.setVisibility(View.GONE);
      ll_time.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int setMenuResId() {
    return 0;
  }

  @Override
  public void doBusiness() {
    // Only edit mode has a record to fetch; new mode needs no request on open.
    if (id != 0){
      info();
    }
  }
  private void info() {
    RetrofitManager.getInstance()
        .toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProInfo(id).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SyncProInfo>>() {
          @Override
          public void onNext(GlobalResponse<SyncProInfo> httpFuncAll) {
            // Code 1011 starts the re-login flow; the stored netType makes callBack call info()
            // again afterwards.
            if (httpFuncAll.code == 1011) {
              netType = 0;
              LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
              toolLogin.jump(loginPost, 0);
            } else if (httpFuncAll.code == 0) {
              SyncProInfo entity = httpFuncAll.data;
              otherguid = entity.getOtherguid();
              tv_phone.setText(entity.getOthermobile());
              tvName.setText(entity.getOthername());
              String extendinfo = entity.getExtendinfo();
              // The price settings come from the JSON in extendinfo. The record id is copied in so
              // that a later SyncProEdit() targets this record.
              syncProApply = ToolGson.getInstance().jsonToBean(extendinfo, SyncProApply.class);
              syncProApply.setId(entity.getId());
              showcpricetype();
              showtpricetype();
              // When applystate is 2 the save button is hidden, so this record cannot be edited
              // from here.
              if (entity.getApplystate() == 2){
                llSave.setVisibility(View.GONE);
              }
            } else {
              ToolDialog.dialogNetShow(activity, httpFuncAll.code, httpFuncAll.message);
            }
          }

        }, activity, true, api2 + " company/SyncProInfo"));
  }

  /**
   * Clears all three buttons, then selects the one matching cpricetype; any value outside 1 to 3
   * leaves none selected.
   */
  private void showcpricetype() {
    ToolString.getInstance().unselectHd(tvCpricetype1);
    ToolString.getInstance().unselectHd(tvCpricetype2);
    ToolString.getInstance().unselectHd(tvCpricetype3);
    switch (syncProApply.getCpricetype()){
      case 1:
        ToolString.getInstance().selectHd(tvCpricetype1);
        break;
      case 2:
        ToolString.getInstance().selectHd(tvCpricetype2);
        break;
      case 3:
        ToolString.getInstance().selectHd(tvCpricetype3);
        break;
    }
  }

  /**
   * Types 1 and 2 hide the value row. Type 3 shows the stored value as is and reveals tv_bai. Type
   * 4 shows the stored value divided by 1000.0, so a stored 2500 displays as "2.5". Any other type
   * leaves every button unselected and the row unchanged.
   */
  private void showtpricetype() {
    tv_bai.setVisibility(View.INVISIBLE);
    ToolString.getInstance().unselectHd(tvTpricetype1);
    ToolString.getInstance().unselectHd(tvTpricetype2);
    ToolString.getInstance().unselectHd(tvTpricetype3);
    ToolString.getInstance().unselectHd(tvTpricetype4);
    switch (syncProApply.getTpricetype()){
      case 1:
        ll_tpricevalue.setVisibility(View.GONE);
        ToolString.getInstance().selectHd(tvTpricetype1);
        break;
      case 2:
        ll_tpricevalue.setVisibility(View.GONE);
        ToolString.getInstance().selectHd(tvTpricetype2);
        break;
      case 3:
        ToolString.getInstance().selectHd(tvTpricetype3);
        ll_tpricevalue.setVisibility(View.VISIBLE);
        tvValuename.setText("进价比例");
        tvValue.setText(syncProApply.getTpricevalue()+"");
        tv_bai.setVisibility(View.VISIBLE);
        break;
      case 4:
        ll_tpricevalue.setVisibility(View.VISIBLE);
        tvValuename.setText("增加范围");
        ToolString.getInstance().selectHd(tvTpricetype4);
        tvValue.setText((syncProApply.getTpricevalue()/1000.0) + "");
        break;
    }
  }

  /**
   * Uses the default API service rather than api2. A successful lookup copies the other party's
   * guid, host, mobile and name into syncProApply, which SyncProApply() later sends.
   */
  private void mobile(String phone) {
    RetrofitManager.getInstance()
        .toSubscribe(RetrofitManager.getInstance().getApiService().InfoMobile(phone,1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InfoMobile>>() {
          @Override
          public void onNext(GlobalResponse<InfoMobile> httpFuncAll) {
            if (httpFuncAll.code == 1011) {
              netType = 1;
              LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
              toolLogin.jump(loginPost, 0);
            } else if (httpFuncAll.code == 0) {
              InfoMobile entity = httpFuncAll.data;
              // A success code with no data means no company matched the number, and the user is
              // asked for a valid phone number.
              if (entity != null) {
                tvName.setText(entity.getCname());
                syncProApply.setOtherguid(entity.getCguid());
                syncProApply.setApihost(entity.getApihost());
                syncProApply.setOthermobile(entity.getMobile());
                syncProApply.setOthername(entity.getCname());
              } else {
                ToolDialog.dialogShow(activity,"请输入正确手机号");
              }
            } else {
              ToolDialog.dialogNetShow(activity, httpFuncAll.code, httpFuncAll.message);
            }
          }
        }, activity, true, api2 + " company/InfoMobile"));
  }

  /**
   * One handler serves every clickable view and branches on the view id.
   */
  @OnClick({R.id.ll_back, R.id.ll_del, R.id.ll_save, R.id.tv_cpricetype1, R.id.tv_cpricetype2,
      R.id.tv_cpricetype3, R.id.tv_no_er, R.id.tv_tpricetype1, R.id.tv_tpricetype2,
      R.id.tv_tpricetype3, R.id.tv_tpricetype4, R.id.tv_value})
  public void onClick(View view) {
    // In edit mode the price settings exist only after info() has loaded them.
    if (syncProApply == null && view.getId() != R.id.ll_back && view.getId() != R.id.ll_del
        && view.getId() != R.id.ll_save) {
      // Back, delete and save still work before the record loads; every other button is ignored
      // until syncProApply exists.
      return;
    }
    switch (view.getId()) {
      case R.id.ll_back:
        finish();
        break;
      case R.id.ll_del:
        SyncProDelete();
        break;
      case R.id.ll_save:
        // The same button submits a new link when id is 0 and edits the existing record otherwise.
        if (id == 0){
          SyncProApply();
        }else{
          SyncProEdit();
        }
        break;
      case R.id.tv_cpricetype1:
        syncProApply.setCpricetype(1);
        showcpricetype();
        break;
      case R.id.tv_cpricetype2:
        syncProApply.setCpricetype(2);
        showcpricetype();
        break;
      case R.id.tv_cpricetype3:
        syncProApply.setCpricetype(3);
        showcpricetype();
        break;
      case R.id.tv_no_er:
        mobile(metPhone.getText().toString());
        break;
      case R.id.tv_tpricetype1:
        syncProApply.setTpricetype(1);
        showtpricetype();
        break;
      case R.id.tv_tpricetype2:
        syncProApply.setTpricetype(2);
        showtpricetype();
        break;
      case R.id.tv_tpricetype3:
        syncProApply.setTpricetype(3);
        showtpricetype();
        break;
      case R.id.tv_tpricetype4:
        syncProApply.setTpricetype(4);
        showtpricetype();
        break;
      case R.id.tv_value:
        // The keypad dialog opens prefilled with the value currently shown.
        KeyboardViewDialog dialog = new KeyboardViewDialog(activity, tvValue.getText().toString(), "请输入金额");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
          @Override
          public void onClick(KeyboardViewDialog dialog) {
            dialog.dismiss();
            String strContect = dialog.getText();
            // Empty or non-numeric input leaves number at 0, yet the raw text is still written to
            // tvValue below.
            double number = 0;
            if (!TextUtils.isEmpty(strContect)){
              if (ToolPhoneEmail.getInstance().isrealNumber(strContect)){
                number = ToolPhoneEmail.getInstance().number(strContect);
              }
            }
            long value = ToolPhoneEmail.getInstance().doubleToLong(number);
            // For type 3 the converted value is divided by 1000 with integer division before it is
            // stored; other types store it unchanged.
            syncProApply.setTpricevalue(syncProApply.getTpricetype() == 3?value/1000:value);
            tvValue.setText(strContect);
          }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
          @Override
          public void onClick(KeyboardViewDialog dialog) {
            dialog.dismiss();
          }
        }).setTop(false, false, syncProApply.getTpricetype(), false);
        dialog.show();
        break;
    }
  }

  /**
   * Sends the whole syncProApply, including the id copied in by info(). On success it sets
   * RESULT_OK and finishes with the back animation.
   */
  private void SyncProEdit() {
    RetrofitManager.getInstance()
        .toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProEdit(syncProApply).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
          @Override
          public void onNext(GlobalResponse httpFuncAll) {
            if (httpFuncAll.code == 1011) {
              netType = 4;
              LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
              toolLogin.jump(loginPost, 0);
            } else if (httpFuncAll.code == 0) {
              Intent intent = new Intent();
              //添加返回
              activity.setResult(RESULT_OK, intent);
              activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
              activity.finish();
            } else {
              ToolDialog.dialogNetShow(activity, httpFuncAll.code, httpFuncAll.message);
            }
          }

        }, activity, true, api2 + "company/SyncProEdit"));
  }

  /**
   * Sends the syncProApply built on this screen, including the other party's fields that mobile()
   * filled in; success returns RESULT_OK.
   */
  private void SyncProApply() {
    RetrofitManager.getInstance()
        .toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProApply(syncProApply).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
          @Override
          public void onNext(GlobalResponse httpFuncAll) {
            if (httpFuncAll.code == 1011) {
              netType = 3;
              LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
              toolLogin.jump(loginPost, 0);
            } else if (httpFuncAll.code == 0) {
              Intent intent = new Intent();
              //添加返回
              activity.setResult(RESULT_OK, intent);
              activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
              activity.finish();
            } else {
              ToolDialog.dialogNetShow(activity, httpFuncAll.code, httpFuncAll.message);
            }
          }

        }, activity, true, api2 + "company/syncProApply"));
  }

  /**
   * Deletes by otherguid and synctype, so it depends on info() having loaded otherguid. On success
   * it returns RESULT_OK so the caller can refresh.
   */
  private void SyncProDelete() {
    RetrofitManager.getInstance()
        .toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProDelete(otherguid,synctype).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
          @Override
          public void onNext(GlobalResponse httpFuncAll) {
            if (httpFuncAll.code == 1011) {
              netType = 2;
              LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
              toolLogin.jump(loginPost, 0);
            } else if (httpFuncAll.code == 0) {
              Intent intent = new Intent();
              //添加返回
              activity.setResult(RESULT_OK, intent);
              activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
              activity.finish();
            } else {
              ToolDialog.dialogNetShow(activity, httpFuncAll.code, httpFuncAll.message);
            }
          }

        }, activity, true, api2 + "company/SyncProDelete"));
  }

  /**
   * Returns false, so the base activity gets no refresh broadcast for this screen.
   */
  @Override
  public boolean isNeedRefreshBroadcast() {
    return false;
  }
}
