/*
 * Lets the user create or edit a link to an upstream company and its price-sync settings. start
 * opens this screen for a result with an id: 0 means a new link, and any other value means an
 * existing record, which doBusiness loads through info(). The SyncProApply object holds the chosen
 * settings. The price-type buttons and the number dialog write into it, and showcpricetype and
 * showtpricetype redraw the selection from it. Save submits it as an apply or an edit, delete
 * sends otherguid and synctype, and each success returns RESULT_OK and finishes. When a request
 * answers code 1011, it records itself in netType and passes callBack to ToolLogin; when back()
 * runs, it re-issues that request.
 */
package cn.dradafen.www.view.setting;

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
import cn.dradafen.www.view.modle.InfoMobile;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SyncProApply;
import cn.dradafen.www.view.modle.SyncProInfo;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

public class SyncProUpActivity extends BaseActivity {
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.ll_del)
  TextView llDel;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_no_er)
  TextView tvNoEr;
  @BindView(R.id.ll_sync)
  LinearLayout llSync;
  @BindView(R.id.tv_time)
  TextView tv_time;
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
  @BindView(R.id.tv_valuename)
  TextView tvValuename;
  @BindView(R.id.tv_value)
  TextView tvValue;
  @BindView(R.id.tv_bai)
  TextView tv_bai;
  @BindView(R.id.tv_setting)
  TextView tvSetting;
  @BindView(R.id.ll_save)
  TextView llSave;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;
  @BindView(R.id.met_phone)
  EditText metPhone;
  @BindView(R.id.ll_tpricevalue)
  LinearLayout ll_tpricevalue;
  @BindView(R.id.ll_time)
  LinearLayout ll_time;
  @BindView(R.id.ll_back)
  ImageView llBack;
  /**
   * Set to this in initView and cleared in destroy. The network callbacks use it as the context
   * for dialogs, for setResult and for finish.
   */
  private SyncProUpActivity activity;
  /**
   * 0 means creating a new link. Any other value is the record id taken from the intent, and it
   * puts the screen into edit mode.
   */
  private int id = 0;
  /**
   * Filled only from the loaded record in info(); SyncProDelete sends it to identify the link.
   */
  private String otherguid;
  /**
   * The settings being edited. For id 0 it is a fresh instance; otherwise it is parsed from the
   * loaded record's extendinfo JSON, and it stays null until then.
   */
  private SyncProApply syncProApply;
  /**
   * Sent with the delete request. initView always sets it to 2.
   */
  private int synctype = 1;
  /**
   * Records which request last got code 1011: 0 info, 1 phone lookup, 2 delete, 3 apply, 4 edit.
   * callBack reads it to retry that request.
   */
  private int netType = 0;


  /**
   * Resets the per-screen state after the base class teardown.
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


  /**
   * Request code 1 lets the list react to RESULT_OK. The launch is skipped when MyApplication
   * reports this screen already on top, so a repeated tap does not stack two copies; the
   * transition override is still applied either way.
   */
  public static void start(SyncProListActivity activity, int id) {
    Intent intent = new Intent(activity, SyncProUpActivity.class);
    intent.putExtra("id", id);
    activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SyncProUpActivity)) {
      activity.startActivityForResult(intent, 1);
    }
  }


  /**
   * id is read first because every later branch depends on it. A new link gets an empty
   * SyncProApply, and its default price types are drawn at once. In edit mode the phone input and
   * lookup button are hidden and the stored phone is shown instead; the price types are drawn
   * later by info().
   */
  @Override
  public void initView(View view, Bundle savedInstanceState) {
    activity = this;
    tvSetting.setText("");
    id = getIntent().getIntExtra("id", 0);
    synctype = 2;
    llDel.setVisibility(id != 0 ? View.VISIBLE : View.GONE);
    if (id == 0) {
      tvCenter.setText("关联上游");
      syncProApply = new SyncProApply();
      showcpricetype();
      showtpricetype();
      tv_phone.setVisibility(View.GONE);
    } else {
      tvCenter.setText("关联上游");
      llSave.setText("修改价格设置");
      tv_phone.setVisibility(View.VISIBLE);
      metPhone.setVisibility(View.GONE);
      tvNoEr.setVisibility(View.GONE);
      ll_time.setVisibility(View.VISIBLE);
    }
  }


  /**
   * Loads the existing record for id and fills the partner name, phone and otherguid from it.
   */
  private void info() {
    RetrofitManager.getInstance()
        .toSubscribe(
            RetrofitManager.getInstance()
                .getApiService(api2)
                .SyncProInfo(id)
                .map(new HttpResultFuncAll<SyncProInfo>()),
            new ProgressSubscriber<GlobalResponse<SyncProInfo>>(new SubscriberOnNextListener<GlobalResponse<SyncProInfo>>() {
              @Override
              public void onNext(GlobalResponse<SyncProInfo> response) {
                // Code 1011 starts a re-login, and netType 0 makes callBack call info() again
                // afterwards.
                if (response.code == 1011) {
                  netType = 0;
                  LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                  new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {

                  SyncProInfo data = response.data;
                  otherguid = data.getOtherguid();
                  tv_phone.setText(data.getOthermobile());
                  tvName.setText(data.getOthername());
                  String extendinfo = data.getExtendinfo();
                  // extendinfo is a JSON string holding the saved price settings; it becomes the
                  // object that the buttons and the dialog edit.
                  syncProApply = ToolGson.getInstance().jsonToBean(extendinfo, SyncProApply.class);
                  // The record's own id is copied over whatever extendinfo held, so a later
                  // SyncProEdit targets this record.
                  syncProApply.setId(data.getId());
                  showcpricetype();
                  showtpricetype();
                  // An applystate of 2 hides the save button, leaving only delete and back.
                  if (data.getApplystate() == 2) {
                    llSave.setVisibility(View.GONE);
                  }
                } else {
                  // Any code other than 0 or 1011 is shown to the user with the server's message.
                  ToolDialog.dialogNetShow(activity, response.code, response.message);

                }
              }
            }, activity, true, api2 + " company/SyncProInfo"));

  }

  @Override
  public int bindLayout() {
    return R.layout.act_syncproup;
  }

  @Override
  public boolean isNeedRefreshBroadcast() {
    return false;
  }

  @Override
  public int setMenuResId() {
    return 0;
  }

  @Override
  public void resume() {

  }


  /**
   * Only edit mode needs a fetch; a new link starts from the object made in initView.
   */
  @Override
  public void doBusiness() {
    if (id != 0) {
      info();
    }
  }


  /**
   * Clears all three buttons, then selects the one matching cpricetype. A value outside 1 to 3
   * leaves none selected.
   */
  private void showcpricetype() {
    ToolString.getInstance().unselect(tvCpricetype1);
    ToolString.getInstance().unselect(tvCpricetype2);
    ToolString.getInstance().unselect(tvCpricetype3);
    switch (syncProApply.getCpricetype()) {
      case 1:
        ToolString.getInstance().select(tvCpricetype1);
        break;
      case 2:
        ToolString.getInstance().select(tvCpricetype2);
        break;
      case 3:
        ToolString.getInstance().select(tvCpricetype3);
        break;
    }
  }


  /**
   * Types 1 and 2 hide the value row. Type 3 shows the value as a ratio with the tv_bai mark, and
   * type 4 shows it as a range. tv_bai is hidden first, so only type 3 shows it. A value outside 1
   * to 4 selects nothing and keeps the row's previous visibility.
   */
  private void showtpricetype() {
    tv_bai.setVisibility(View.INVISIBLE);
    ToolString.getInstance().unselect(tvTpricetype1);
    ToolString.getInstance().unselect(tvTpricetype2);
    ToolString.getInstance().unselect(tvTpricetype3);
    ToolString.getInstance().unselect(tvTpricetype4);
    switch (syncProApply.getTpricetype()) {
      case 1:
        ll_tpricevalue.setVisibility(View.GONE);
        ToolString.getInstance().select(tvTpricetype1);
        break;
      case 2:
        ll_tpricevalue.setVisibility(View.GONE);
        ToolString.getInstance().select(tvTpricetype2);
        break;
      case 3:
        ToolString.getInstance().select(tvTpricetype3);
        ll_tpricevalue.setVisibility(View.VISIBLE);
        tvValuename.setText("进价比例");
        // Type 3 shows the stored value unchanged.
        tvValue.setText(syncProApply.getTpricevalue() + "");
        tv_bai.setVisibility(View.VISIBLE);
        break;
      case 4:
        ToolString.getInstance().select(tvTpricetype4);
        ll_tpricevalue.setVisibility(View.VISIBLE);
        tvValuename.setText("增加范围");
        // Type 4 shows the stored value divided by 1000. For example, a stored 2500 shows as 2.5.
        tvValue.setText(syncProApply.getTpricevalue() / 1000.0 + "");
        break;
    }
  }

  /**
   * Re-issues the request that got code 1011. Case 1 reads the phone box again rather than reusing
   * the number first sent.
   */
  private CallBack callBack = new CallBack() {
    @Override
    public void back() {
      switch (netType) {
        case 0:
          info();
          break;
        case 1:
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
   * Looks up a company by phone number. When data is present, the company's guid, API host, phone
   * and name go into syncProApply, so a later apply targets that company. Code 0 with no data is
   * reported as a wrong number.
   */
  private void mobile(String mobile) {
    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
            .getApiService()
            .InfoMobile(mobile, 1)
            .map(new HttpResultFuncAll<InfoMobile>()),
        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InfoMobile>>() {
          @Override
          public void onNext(GlobalResponse<InfoMobile> response) {
            if (response.code == 1011) {
              netType = 1;
              LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
              new ToolLogin(null, 2, callBack).jump(loginPost, 0);
            } else if (response.code == 0) {
              InfoMobile data = response.data;
              if (data != null) {
                tvName.setText(data.getCname());
                syncProApply.setOtherguid(data.getCguid());
                syncProApply.setApihost(data.getApihost());
                syncProApply.setOthermobile(data.getMobile());
                syncProApply.setOthername(data.getCname());
              } else {
                ToolDialog.dialogShow(activity, "请输入正确手机号");
              }
            } else {
              ToolDialog.dialogNetShow(activity, response.code, response.message);
            }
          }
        }, activity, true, api2 + " company/InfoMobile"));
  }

  @OnClick({R.id.tv_no_er, R.id.ll_save, R.id.ll_del, R.id.tv_cpricetype1, R.id.tv_cpricetype2, R.id.tv_cpricetype3, R.id.tv_tpricetype1,
      R.id.tv_tpricetype2, R.id.tv_tpricetype3, R.id.tv_tpricetype4, R.id.tv_value, R.id.ll_back})
  public void onClick(View v) {
    // In edit mode the price settings exist only after info() has loaded them.
    if (syncProApply == null && v.getId() != R.id.ll_back && v.getId() != R.id.ll_del
        && v.getId() != R.id.ll_save) {
      return;
    }
    switch (v.getId()) {
      case R.id.tv_no_er:
        mobile(metPhone.getText().toString());
        break;
      // Save picks the request by mode: id 0 applies a new link, and any other id edits the loaded
      // one.
      case R.id.ll_save: {
        if (id == 0) {
          SyncProApply();
        } else {
          SyncProEdit();
        }
        break;
      }
      case R.id.ll_del: {
        SyncProDelete();
        break;
      }
      case R.id.tv_cpricetype1: {
        syncProApply.setCpricetype(1);
        showcpricetype();
        break;
      }
      case R.id.tv_cpricetype2: {
        syncProApply.setCpricetype(2);
        showcpricetype();
        break;
      }
      case R.id.tv_cpricetype3: {
        syncProApply.setCpricetype(3);
        showcpricetype();
        break;
      }

      case R.id.tv_tpricetype1: {
        syncProApply.setTpricetype(1);
        showtpricetype();
        break;
      }
      case R.id.tv_tpricetype2: {
        syncProApply.setTpricetype(2);
        showtpricetype();
        break;
      }
      case R.id.tv_tpricetype3: {
        syncProApply.setTpricetype(3);
        showtpricetype();
        break;
      }
      case R.id.tv_tpricetype4: {
        syncProApply.setTpricetype(4);
        showtpricetype();
        break;
      }

      case R.id.tv_value: {
        // The keypad opens with the value currently shown.
        final KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, tvValue.getText().toString(), "请输入金额");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
          @Override
          public void onClick(KeyboardViewDialog dialog) {
            // 点击确定按钮后dialog消失
            dialog.dismiss();
            String tran = dialog.getText(); /*得到输入的金额*/
            // An empty or non-numeric entry stores zero, but tvValue still shows the raw text that
            // was typed.
            double number = 0.00;
            if (!TextUtils.isEmpty(tran)) {
              if (ToolPhoneEmail.getInstance().isrealNumber(tran)) {
                number = ToolPhoneEmail.getInstance().number(tran);
              }
            }
            long aLong = ToolPhoneEmail.getInstance().doubleToLong(number);
            // Type 3 stores the converted long divided by 1000 with integer division; any other
            // type stores it unchanged. For example, a long of 12500 is stored as 12 under type 3
            // and as 12500 under type 4.
            syncProApply.setTpricevalue(syncProApply.getTpricetype() == 3 ? aLong / 1000 : aLong);
            tvValue.setText(tran);
          }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
          @Override
          public void onClick(KeyboardViewDialog dialog) {
            dialog.dismiss();
          }
        }).setTop(false, false, syncProApply.getTpricetype(), false);
        keyboardViewDialog.show();
        break;
      }
      case R.id.ll_back: {
        finish();
        break;
      }
    }
  }

  /**
   * Sends the whole syncProApply, including the id set by info(). On success the caller gets
   * RESULT_OK and the screen closes with the backward transition.
   */
  private void SyncProEdit() {
    // 提交
    RetrofitManager.getInstance()
        .toSubscribe(
            RetrofitManager.getInstance()
                .getApiService(api2)
                .SyncProEdit(syncProApply)
                .map(new HttpResultFuncAll<>()),
            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
              @Override
              public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                  // netType 4 makes the post-login callback resend this edit.
                  netType = 4;
                  LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                  new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                  Intent intent = new Intent();
                  // An empty intent is enough, because the caller sees only RESULT_OK.
                  activity.setResult(RESULT_OK, intent);
                  activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                  activity.finish();

                } else {
                  ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
              }
            }, activity, true, api2 + "company/SyncProEdit"));
  }


  /**
   * Submits a new link built from the phone lookup and the chosen price types. It ends the same
   * way as SyncProEdit, and netType 3 is used for the retry.
   */
  private void SyncProApply() {
    // 提交
    RetrofitManager.getInstance()
        .toSubscribe(
            RetrofitManager.getInstance()
                .getApiService(api2)
                .SyncProApply(syncProApply)
                .map(new HttpResultFuncAll<>()),
            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
              @Override
              public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                  netType = 3;
                  LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                  new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                  Intent intent = new Intent();
                  activity.setResult(RESULT_OK, intent);
                  activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                  activity.finish();

                } else {
                  ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
              }
            }, activity, true, api2 + "company/syncProApply"));
  }

  /**
   * Identifies the link by otherguid and synctype, not by id, so otherguid must already have been
   * loaded by info().
   */
  private void SyncProDelete() {
    RetrofitManager.getInstance()
        .toSubscribe(
            RetrofitManager.getInstance()
                .getApiService(api2)
                .SyncProDelete(otherguid, synctype)
                .map(new HttpResultFuncAll<>()),
            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
              @Override
              public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                  // netType 2 makes the post-login callback resend this delete.
                  netType = 2;
                  LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                  new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                  Intent intent = new Intent();
                  activity.setResult(RESULT_OK, intent);
                  activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                  activity.finish();

                } else {
                  ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
              }
            }, activity, true, api2 + "company/SyncProDelete"));
  }

}
