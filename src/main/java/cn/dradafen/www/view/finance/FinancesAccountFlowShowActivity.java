/*
 * Shows one account-flow entry fetched from the server by id and date, and lets the user cancel it
 * when the screen was opened with feetype 1. Callers use one of the start methods, which put id,
 * feedate and sometimes feetype into the Intent. initView reads them into fields and sets up the
 * picture strip, doBusiness requests the entry, and dosource fills the views. Both network calls
 * read the result code the same way: 0 is success, 1011 starts a re-login whose callBack replays
 * the request chosen by netType, and any other code shows an error dialog. A successful cancel
 * returns RESULT_OK to the caller and closes the screen.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.view.good.adapter.PicShowAdapter;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.FeeInfo;
import cn.dradafen.www.view.modle.FeeinfoRemark;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinancesAccountFlowShowActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    PicShowAdapter picShowAdapter;
    private FinancesAccountFlowShowActivity activity;
    /**
     * Entry id from the Intent; -1 when the extra is missing, which makes doBusiness skip the
     * request. It is reset to 0 in destroy.
     */
    private int getId;
    /**
     * Entry date from the Intent, sent with the id to both the fetch and the cancel call; null if
     * the extra is absent.
     */
    private String feedate;
    @BindView(R.id.tv_aname)
    TextView tvAname;
    @BindView(R.id.tv_fname)
    TextView tvFname;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_balanceamount)
    TextView tvBalanceamount;
    @BindView(R.id.tv_curramount)
    TextView tv_curramount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_clientname1)
    TextView tvClientname1;
    @BindView(R.id.tv_clientname)
    TextView tvClientname;
    @BindView(R.id.ll_clientname)
    LinearLayout llClientname;
    @BindView(R.id.v_clientname)
    View vClientname;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.iv_image)
    RecyclerView iv_image;
    @BindView(R.id.tv_uname)
    TextView tv_uname;
    @BindView(R.id.lltime2)
    LinearLayout lltime2;
    @BindView(R.id.tv_time2)
    TextView tv_time2;
    /**
     * Comma-separated picture list taken from a JSON remark in dosource; cleared in destroy.
     */
    private String picurl = null;
    /**
     * Only the detail fetch is stored here, not the cancel call, so back navigation can cancel the
     * fetch's progress alone.
     */
    private ProgressSubscriber<GlobalResponse<FeeInfo>> progressSubscriber;


    /**
     * Opens the screen in view-only mode: no feetype extra is put, so initView reads 0 and never
     * wires the cancel action. Does nothing when the application's top activity is already this
     * screen, so a second detail page is not stacked on the first.
     */
    public static void start(Activity from, int id, String feedate) {
        Intent intent = new Intent(from, FinancesAccountFlowShowActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("feedate", feedate);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowShowActivity) {

        } else {
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    /**
     * Same guard as the other start, but it also passes feetype and starts for a result with
     * request code 25, so the caller can receive RESULT_OK after a successful cancel.
     */
    public static void start(Activity from, int id, int feetype, String feedate) {
        Intent intent = new Intent(from, FinancesAccountFlowShowActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("feetype", feetype);
        intent.putExtra("feedate", feedate);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowShowActivity) {

        } else {
            from.startActivityForResult(intent, 25);
            from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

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
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_flow_show;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("流水详情");
        activity = this;
        getId = getIntent().getIntExtra("id", -1);
        feedate = getIntent().getStringExtra("feedate");
        int feetype = getIntent().getIntExtra("feetype", 0);
        // Only feetype 1 relabels tv_save and gives it the cancel action; dosource later sets its
        // visibility from the server data.
        if (feetype == 1) {
            tv_save.setText("撤销");
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountFeeCancel();
                }
            });
        }
        // The adapter starts empty; dosource swaps in the remark's pictures with setNewData.
        List<ImagePic> listImage = new ArrayList<>();
        picShowAdapter = new PicShowAdapter(R.layout.item_pic, listImage);
        iv_image.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        iv_image.setHasFixedSize(true);
        iv_image.setNestedScrollingEnabled(false);
        iv_image.setAdapter(picShowAdapter);
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a click position outside the current data, and a blank url does not open
                // the full-size viewer.
                if (adapter != null && adapter.getData() != null && position < adapter.getData().size()) {
                    String url = picShowAdapter.getData().get(position).getPicurl();
                    if (url != null && !url.trim().equals("")) {
                        GoodsPicMaxActivity.start(activity, url, null);
                    }
                }
            }
        });
    }

    //撤销
    private void AccountFeeCancel() {
        // Sends id and feedate to the cancel endpoint. The last argument names the endpoint path
        // built from api2.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)//
                        .AccountFeeCancel(getId + "", feedate)
                        .map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            // netType 1 tells callBack to retry the cancel when ToolLogin calls
                            // back after logging in again with the saved loginPost.
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            Intent mIntent = new Intent();
                            // Callers that used the feetype start asked for a result with code 25,
                            // so they receive this RESULT_OK.
                            setResult(RESULT_OK, mIntent);
                            FinancesAccountFlowShowActivity.this.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, null, false, api2 + "Finance/AccountFeeCancel"));
    }

    /**
     * Selects the request to replay after re-login: 0 is the detail fetch, 1 is the cancel. Each
     * onNext sets it just before starting ToolLogin, so it matches the request that got code 1011.
     */
    private int netType = 0;
    /**
     * Both requests share this callback for re-login; a netType other than 0 or 1 does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    AccountFeeCancel();
                    break;
            }
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        getId = 0;
        picurl = null;
        progressSubscriber = null;
    }

    @Override
    public void doBusiness() {
        // No request is made when the id extra was missing.
        if (getId != -1) {
            // Kept in the field, unlike the cancel subscriber, so onKeyDown and onViewClicked can
            // cancel its progress.
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<FeeInfo>>() {
                @Override
                public void onNext(GlobalResponse<FeeInfo> result) {
                    if (result.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else if (result.code == 0) {
                        dosource(result.data);
                    } else {
                        ToolDialog.dialogNetShow(activity, result.code, result.message);
                    }
                }
            }, activity, true, api2 + "Finance/FeeInfo");
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2)//
                            .FeeInfo_V1(getId + "", feedate)
                            .map(new HttpResultFuncAll<GlobalResponse<FeeInfo>>())
                    , progressSubscriber);
        }
    }

    /**
     * Fills each section from the fetched entry. body is used without a null check, so a code 0
     * response has to carry data.
     */
    private void dosource(FeeInfo body) {
        tvAname.setText(body.getAname());
        tvFname.setText(body.getFname());
        tvShop.setText(body.getSname());
        // This runs after the server responds, so it overrides any earlier visibility of tv_save.
        // It shows only on an entry opened with feetype 1 (the one it is wired for) not yet cancelled.
        tv_save.setVisibility(body.iscancelorder || getIntent().getIntExtra("feetype", 0) != 1 ? View.GONE : View.VISIBLE);
        tvAccountType.setText(ToolString.getInstance().getTypeName2(body.getFeetype()));
        tv_uname.setText(body.getUname());
        // Amounts are divided by 1000 before display: a value of 1500000 becomes 1500.0, which
        // ToolString formats before insertComma is called with 3. The balance and current amount
        // use the same conversion.
        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(body.getAmount() / 1000d) + "", 3));
        tvBalanceamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(body.getBalanceamount() / 1000d) + "", 3));
        tv_curramount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(body.getCurramount() / 1000d) + "", 3));
        // time3 and time4 put the entry date and the operation time through the same geTime3 form.
        // tvTime shows the operation time in geTime2 form, and the second time row appears only
        // when the two geTime3 strings differ.
        String time3 = ToolString.getInstance().geTime3(body.getFeedate());
        String time4 = ToolString.getInstance().geTime3(body.getOpttime());
        String time2 = ToolString.getInstance().geTime2(body.getOpttime());
        tvTime.setText(time2);
        if (time3.equals(time4)) {
            lltime2.setVisibility(View.GONE);
        } else {
            lltime2.setVisibility(View.VISIBLE);
        }
        tv_time2.setText(time3);

        // isSupply is true only for fee types 2 and 3. It picks the label and, together with the
        // supply_view permission, decides whether the client name and the partner part of a remark
        // are shown.
        boolean isSupply = (body.getFeetype() == 2) || (body.getFeetype() == 3);
        if (body.getClientname() != null) {
            llClientname.setVisibility(View.VISIBLE);
            vClientname.setVisibility(View.VISIBLE);
            String payType = ToolString.getInstance().getPayType();
            // For fee type 2 or 3 the label is "客户" when getPayType returns "批发" and "会员"
            // otherwise; any other fee type gets "供应商".
            tvClientname1.setText(isSupply ? ((payType.equals("批发")) ? "客户" : "会员") : "供应商");
            // Other fee types need the supply_view permission to show the name; without it "***"
            // is shown.
            if (isSupply || permisstionsUtils.getPermissions("supply_view")) {
                tvClientname.setText(body.getClientname());
            } else {
                tvClientname.setText("***");
            }
        } else {
            llClientname.setVisibility(View.GONE);
            vClientname.setVisibility(View.GONE);
        }
        // A null or blank remark hides the remark row.
        if (body.getRemark() == null) {
            ll_remark.setVisibility(View.GONE);
        } else {
            ll_remark.setVisibility(View.VISIBLE);
            String r = body.getRemark().trim();
            if (r.length() == 0) {
                ll_remark.setVisibility(View.GONE);
            } else if (r.indexOf("{") != -1 && r.indexOf("}") != -1) {
                ll_remark.setVisibility(View.VISIBLE);
                FeeinfoRemark remarkBean = ToolGson.getInstance().jsonToBean(r, FeeinfoRemark.class);
                tvRemark.setText(remarkBean.getName());
                picurl = remarkBean.getUrl();
                if (picurl != null && !picurl.equals("")) {
                    iv_image.setVisibility(View.VISIBLE);
                    // Splits on commas and keeps only parts containing "http": of three parts
                    // where one lacks it, two pictures are shown.
                    String[] picUrlCollction = picurl.split(",");
                    List<ImagePic> listImage = new ArrayList<>();
                    for (String picUrlTemp : picUrlCollction) {
                        if (picUrlTemp.indexOf("http") != -1) {
                            ImagePic imagePic = new ImagePic(picUrlTemp, "图片", "image/jpg", "");
                            listImage.add(imagePic);
                        }
                    }
                    // setNewData replaces the whole list, so a refetch shows only the latest
                    // remark's pictures.
                    picShowAdapter.setNewData(listImage);
                } else {
                    // A JSON remark with no url hides the picture strip.
                    iv_image.setVisibility(View.GONE);
                }
            } else { // (用于非{ }的状态)
                // Plain-text remark: for fee types other than 2 and 3 and without supply_view, the
                // text from "合作伙伴" onward is cut off, so "paid 合作伙伴 X" shows as "paid ".
                int index = r.indexOf("合作伙伴");
                if (!isSupply && !permisstionsUtils.getPermissions("supply_view") && (index != -1)) {
                    tvRemark.setText(r.substring(0, index));
                } else {
                    tvRemark.setText(r);
                }
            }
        }
    }

    /**
     * Consumes back only; other keys go to the default handling. Back on ACTION_DOWN cancels any
     * pending fetch progress, then finishes with the reverse animation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back arrow does the same as the back key: it cancels any pending fetch progress, then
     * finishes with the reverse animation.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
