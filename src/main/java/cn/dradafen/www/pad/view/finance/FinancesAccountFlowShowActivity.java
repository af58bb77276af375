/*
 * Shows one finance account-flow entry. initView reads the entry id, date and an optional fee type
 * from the launching Intent and sets up a horizontal picture list. doBusiness then fetches the
 * entry with FeeInfo_V1, and dosource fills the labels, remark and pictures from it. When the fee
 * type is 1, a cancel action posts AccountFeeCancel and on success returns RESULT_OK to the
 * caller. If either request answers with code 1011, a re-login runs through ToolLogin, and the
 * shared netType flag decides whether callBack reloads the entry afterwards.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.good.adapter.PicShowAdapter;
import cn.dradafen.www.view.modle.FeeInfo;
import cn.dradafen.www.view.modle.FeeinfoRemark;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FinancesAccountFlowShowActivity extends BaseActivity {


    /**
     * Held so anonymous listeners and callbacks can reach the activity as a Context and call
     * finish on it.
     */
    private FinancesAccountFlowShowActivity activity;

    /**
     * Only the subscriber of the FeeInfo load is kept, so the back handlers can cancel that
     * request's progress; destroy nulls it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<FeeInfo>>> progressSubscriber;
    /**
     * Entry id from the Intent, sent to the server as a string; it is -1 when the extra is absent,
     * which makes doBusiness skip the load.
     */
    private int getId;
    /**
     * Date string passed unchanged to both FeeInfo_V1 and AccountFeeCancel.
     */
    private String feedate;
    @BindView(R.id.tv_center)
    TextView tvCenter;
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
    @BindView(R.id.tv_save)
    TextView tv_save;
    PicShowAdapter picShowAdapter;

    /**
     * Launches without a result. The top-activity check keeps a second copy of this screen from
     * being stacked on one already on top. No feetype extra is put here, so screens opened this
     * way never show the cancel action.
     */
    public static void start(Activity activity, int id, String feedates) {
        Intent intent = new Intent(activity, FinancesAccountFlowShowActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("feedate", feedates);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowShowActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Launches for a result with request code 25, so the fragment learns of a successful cancel as
     * RESULT_OK on code 25. Passing feetype 1 enables the cancel action.
     */
    public static void start(Fragment fragment, int id, int feetype, String feedates) {
        Intent intent = new Intent(fragment.getActivity(), FinancesAccountFlowShowActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("feetype", feetype);
        intent.putExtra("feedate", feedates);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowShowActivity)) {
            fragment.startActivityForResult(intent, 25);
        }
    }

    /**
     * Comma-separated picture list taken from the last JSON remark that was parsed.
     */
    private String picurl = null;

    @Override
    public void initView(View savedInstanceState, Bundle savedInstanceStates) {
        WindowUtils.showRight(this);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("流水详情");
        activity = this;
        getId = getIntent().getIntExtra("id", -1);
        feedate = getIntent().getStringExtra("feedate");
        // The cancel click handler is attached only for feetype 1; dosource later decides whether
        // the button is actually visible.
        int feetype = getIntent().getIntExtra("feetype", 0);
        if (feetype == 1) {
            tv_save.setText("撤销");
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFeeCancel();
                }
            });
        }

        // The adapter starts empty; dosource replaces its data once a JSON remark with picture
        // URLs arrives.
        List<ImagePic> image_list = new ArrayList<>();
        picShowAdapter = new PicShowAdapter(R.layout.item_pic, image_list);
        iv_image.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        iv_image.setHasFixedSize(true);
        iv_image.setNestedScrollingEnabled(false);
        iv_image.setAdapter(picShowAdapter);


        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks whose position is past the current data, e.g. one delivered after
                // setNewData shrank the list; blank URLs open nothing.
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                if (position >= adapter.getData().size()) {
                    return;
                }

                String url = picShowAdapter.getData().get(position).getPicurl();
                if (url != null && !url.trim().equals("")) {
                    GoodsPicMaxActivity.start(activity, url, null);
                }
            }
        });
    }

    /**
     * Posts the cancel for this entry. Its subscriber is built with null and false, where the load
     * passes the activity and true, and it is not stored, so the back handlers cannot cancel it.
     */
    private void AccountFeeCancel() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService(api2)
                .AccountFeeCancel(getId + "", feedate)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {


            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    // netType 1 tells callBack not to reload after the re-login, so the cancel is
                    // not retried automatically and must be pressed again.
                    netType = 1;
                    // Rebuilds the saved login from the "loginPost" string kept by ToolFile and
                    // hands it to ToolLogin together with callBack.
                    String userString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(userString, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }
                if (response.code == 0) {//成功
                    // An empty Intent is enough because the caller only checks RESULT_OK, after
                    // which this screen finishes.
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, false, api2 + "Finance/AccountFeeCancel"));
    }


    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_flow_showhd;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Resets the per-entry state after the base cleanup has run.
        getId = 0;
        picurl = null;
        progressSubscriber = null;
    }


    /**
     * 0 means the last re-login came from the load and should reload on return; 1 means it came
     * from the cancel. It is set just before each ToolLogin call.
     */
    private int netType = 0;

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // No id extra was supplied, so there is nothing to fetch and the screen stays unfilled.
        if (getId == -1) {
            return;
        }
        // A fresh subscriber is built on every call, so a reload triggered by callBack replaces
        // the one the back handlers cancel.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<FeeInfo>>() {
            @Override
            public void onNext(GlobalResponse<FeeInfo> response) {
                if (response.code == 1011) {
                    // Marks that callBack should rerun doBusiness after the re-login, which
                    // repeats the FeeInfo request.
                    netType = 0;
                    String userString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(userString, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }
                if (response.code == 0) {//成功
                    dosource(response.data);

                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Finance/FeeInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService(api2)
                .FeeInfo_V1(getId + "", feedate)
                .map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    /**
     * Run by ToolLogin after the re-login attempt; it reloads only when netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                doBusiness();
            }
        }
    };

    /**
     * Fills every field from one FeeInfo; bean is dereferenced directly, so it must not be null.
     */
    private void dosource(FeeInfo bean) {

        tvAname.setText(bean.getAname());
        tvFname.setText(bean.getFname());
        tvShop.setText(bean.getSname());
        // Shows the action only on an entry opened with feetype 1 (the one it is wired for) not yet cancelled.
        tv_save.setVisibility(bean.iscancelorder || getIntent().getIntExtra("feetype", 0) != 1 ? View.GONE : View.VISIBLE);
        tvAccountType.setText(ToolString.getInstance().getTypeName2(bean.getFeetype()));
        tv_uname.setText(bean.getUname());
        // Each amount is divided by 1000.0 before formatting, e.g. 1234500 becomes 1234.5, and
        // that value then goes through format and insertComma with 3.
        tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(bean.getAmount() / 1000.0), 3));
        tvBalanceamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(bean.getBalanceamount() / 1000.0), 3));
        tv_curramount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(bean.getCurramount() / 1000.0), 3));
        // The empty-string prefix turns whatever geTime2 returns into text.
        tvTime.setText("" + ToolString.getInstance().geTime2(bean.getOpttime()));
        /**
         * 客户名称
         */
        boolean type = bean.getFeetype() == 2 || bean.getFeetype() == 3;
        // Fee types 2 and 3 count as the client side. For them the label reads "客户" when
        // getPayType returns "批发" and "会员" otherwise; any other type reads "供应商". Only those other
        // types mask the name as "***", and only when the supply_view permission is missing.
        if (bean.getClientname() != null) {
            llClientname.setVisibility(View.VISIBLE);
            vClientname.setVisibility(View.VISIBLE);
            String cp = ToolString.getInstance().getPayType();
            tvClientname1.setText(type ? cp.equals("批发") ? "客户" : "会员" : "供应商");
            if (type || permisstionsUtils.getPermissions("supply_view")) {
                tvClientname.setText(bean.getClientname());
            } else {
                tvClientname.setText("" + "***");
            }
        } else {
            llClientname.setVisibility(View.GONE);
            vClientname.setVisibility(View.GONE);
        }


        /**
         * 备注
         */
        if (bean.getRemark() == null) {
            // A null remark hides the whole remark row, pictures included.
            ll_remark.setVisibility(View.GONE);
        } else {
            ll_remark.setVisibility(View.VISIBLE);

            // After trimming, a blank remark is hidden. A remark holding both braces is parsed as
            // JSON with a name and comma-separated picture URLs, and any other remark is shown as
            // text.
            String remark = bean.getRemark().trim();
            if (remark.length() == 0) {
                ll_remark.setVisibility(View.GONE);
            } else if (remark.indexOf("{") != -1 && remark.indexOf("}") != -1) {
                ll_remark.setVisibility(View.VISIBLE);
                FeeinfoRemark feeinfoRemark = ToolGson.getInstance().jsonToBean(remark, FeeinfoRemark.class);
                tvRemark.setText(feeinfoRemark.getName());
                picurl = feeinfoRemark.getUrl();
                if (picurl != null && !picurl.equals("")) {
                    iv_image.setVisibility(View.VISIBLE);
                    // Only pieces containing "http" become pictures; e.g. three comma-separated
                    // pieces of which one lacks "http" yield two images.
                    String[] url = picurl.split(",");
                    List<ImagePic> image_list = new ArrayList<>();
                    for (int i = 0, cnt = url.length; i < cnt; i++) {
                        if (url[i].indexOf("http") != -1)
                            image_list.add(new ImagePic(url[i], "图片", "image/jpg", ""));
                    }
                    picShowAdapter.setNewData(image_list);

                } else {
                    // With no URL string the list is only hidden, so any pictures set earlier stay
                    // in the adapter.
                    iv_image.setVisibility(View.GONE);
                }

            } else {
                // Without the client type or supply_view, everything from "合作伙伴" onward is
                // dropped, e.g. "abc合作伙伴X" shows as "abc"; a remark without that word is shown
                // whole.
                int p = remark.indexOf("合作伙伴");
                if (type || permisstionsUtils.getPermissions("supply_view") || p == -1) {
                    tvRemark.setText("" + remark);
                } else {
                    tvRemark.setText("" + remark.substring(0, p));
                }
            }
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press cancels the pending load's progress, then finishes with the reverse
        // animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    /**
     * Same steps as the back key: cancel the load's progress, play the reverse animation and
     * finish.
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
        }
    }
}
