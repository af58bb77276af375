/*
 * Edits one freight rule against the server. start() opens the screen with a rule id, initView
 * chooses add mode or edit mode from that id, and in edit mode doBusiness fetches the rule and its
 * area list. All five requests handle replies the same way: code 0 applies the result, code 1011
 * stores a request number in netType and runs ToolLogin, whose callBack reruns the matching
 * request, and any other code is shown in a dialog. Saving copies the fields into expressRuleList
 * and posts it. Saving or deleting the rule returns RESULT_OK and closes the screen, while
 * deleting an area only removes its row.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.view.modle.ExpressAreaCodeListByRule;
import cn.dradafen.www.view.modle.ExpressRuleList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.photo.adapter.ExpressAreaCodeListAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Screen for adding or editing one freight rule, and for an existing rule also listing its areas
 * and deleting single areas. Prices are kept in thousandths in expressRuleList and shown in units,
 * fraction kept.
 */
public class RuleSaveActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.met_name)
    EditText met_name;


    @BindView(R.id.met_baseamount)
    EditText met_baseamount;

    @BindView(R.id.met_basequantity)
    EditText met_basequantity;

    @BindView(R.id.et_addquantity)
    EditText et_addquantity;

    @BindView(R.id.met_addamount)
    EditText met_addamount;

    /**
     * Rule delete button. initView hides it in add mode, and show() displays it only when the
     * loaded rule's isdefault is 0.
     */
    @BindView(R.id.tv_del)
    TextView tv_del;

    @BindView(R.id.rl_view)
    RecyclerView rl_list;

    /**
     * Shown only in edit mode and hidden for a new rule.
     */
    @BindView(R.id.ll_pro)
    LinearLayout ll_pro;

    /// <summary>
    /// 运费规则id
    /// </summary>
    String ruleid = null;
    /**
     * Created only in edit mode by adapter(), so it stays null for a new rule, which is why
     * initData checks it.
     */
    private ExpressAreaCodeListAdapter adapter;

    /**
     * The rule being edited. initView builds it empty for a new rule, and ruleinfo replaces it
     * with the server copy for an existing rule, so in edit mode it is null until that reply
     * arrives. The save click writes the fields into it and save() posts it whole.
     */
    ExpressRuleList expressRuleList;
    /**
     * Area row chosen for deletion. The list click handler sets it, and dels and delrule read it,
     * so it must be set before either runs.
     */
    private ExpressAreaCodeListByRule item;

    /**
     * Set just before login so callBack knows which request to rerun. It starts at 0, which reruns
     * nothing.
     */
    private int netType = 0;

    /**
     * Opens the screen for ruleid under the given request code. The transition override runs
     * first, and the launch is skipped when the top activity tracked by MyApplication is already
     * this screen, so quick repeated taps do not stack two copies.
     */
    public static void start(Fragment fragment, String ruleid, int Code) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, RuleSaveActivity.class);
        intent.putExtra("ruleid", ruleid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof RuleSaveActivity) return;
        }
        fragment.startActivityForResult(intent, Code);
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_rulesave;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The intent must carry the ruleid extra that start() puts, because the compare below
        // calls equals on it.
        ruleid = getIntent().getStringExtra("ruleid");
        // The fixed id string selects add mode. A blank rule is built locally with that same id,
        // the cguid stored under the key phone + "cguid", and id 0, and the delete button and the
        // edit-only container are hidden. Any other id selects edit mode and sets up the area
        // list.
        if (ruleid.equals("00000000-0000-0000-0000-000000000000")) {
            tvCenter.setText("新增运费规则");
            expressRuleList = new ExpressRuleList();
            expressRuleList.ruleid = "00000000-0000-0000-0000-000000000000";
            expressRuleList.cguid = ToolFile.getString(phone + "cguid");
            expressRuleList.id = 0;
            tv_del.setVisibility(View.GONE);
            ll_pro.setVisibility(View.GONE);
        } else {
            tvCenter.setText("运费规则");
            ll_pro.setVisibility(View.VISIBLE);
            adapter();
        }
    }

    /**
     * Starts the adapter on an empty list that initData fills later, and makes a tap on a row open
     * the delete confirmation for that area.
     */
    private void adapter() {
        ArrayList<ExpressAreaCodeListByRule> list = new ArrayList<>();
        adapter = new ExpressAreaCodeListAdapter(R.layout.item_expressareacode, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap before the rule has loaded, or whose position is outside the current data.
                if (expressRuleList != null && RuleSaveActivity.this.adapter.getData() != null && position < RuleSaveActivity.this.adapter.getData().size()) {
                    // Keeps the tapped row in item so the dialog text and the delete request both
                    // refer to the same area.
                    item = RuleSaveActivity.this.adapter.getData().get(position);
                    dels();
                }
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Asks for confirmation, naming the rule and the area's full name. Only the confirm button
     * sends the delete; cancel or a tap outside just closes the dialog.
     */
    private void dels() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(this);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定删除 " + expressRuleList.name + " 下的地区 " + item.areanamefull + " ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        delrule();
                    }
                })

                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }

    private void delrule() {
        // Deletes the chosen area on the server by its areacode.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressAreaCodeDelete(item.areacode).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 6;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(post, 0);
                } else if (response.code == 0) {

                    // On success the row is removed locally at item.pos, the position stored on
                    // the item itself, and the list is not reloaded from the server.
                    adapter.remove(item.pos);

                } else {
                    ToolDialog.dialogNetShow(RuleSaveActivity.this, response.code, response.message);
                }
            }
        }, RuleSaveActivity.this, false, api2 + "Photo/ExpressAreaCodeDelete"));
    }


    @Override
    public void doBusiness() {
        // Edit mode only. Both requests are started here, the rule first and then its areas. Each
        // reply fills only its own part of the screen, so neither depends on the other.
        if (!ruleid.equals("00000000-0000-0000-0000-000000000000")) {
            ruleinfo();
            initData(true);
        }
    }


    /**
     * Loads the areas assigned to ruleid and replaces the whole list with them.
     */
    private void initData(boolean isReresh) {

        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ExpressAreaCodeListByRule>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ExpressAreaCodeListByRule>> response) {
                if (response.code == 1011) {
                    netType = 7;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(post, 0);
                } else if (response.code == 0) {

                    ArrayList<ExpressAreaCodeListByRule> expressAreaCodeListByRules = response.data;
                    // Guards the case where adapter() never ran, as in add mode.
                    if (adapter != null) {
                        adapter.setNewData(expressAreaCodeListByRules);
                    }
                } else {
                    ToolDialog.dialogNetShow(RuleSaveActivity.this, response.code, response.message);
                }
            }
        }, RuleSaveActivity.this, false, api2 + "Photo/ExpressAreaCodeListByRule");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressAreaCodeListByRule(ruleid).map(new HttpResultFuncAll<GlobalResponse<ArrayList<ExpressAreaCodeListByRule>>>()), progressSubscriber);
    }

    private void ruleinfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressRuleGet(ruleid).map(new HttpResultFuncAll<GlobalResponse<ExpressRuleList>>()), new ProgressSubscriber<GlobalResponse<ExpressRuleList>>(new SubscriberOnNextListener<GlobalResponse<ExpressRuleList>>() {
            @Override
            public void onNext(GlobalResponse<ExpressRuleList> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(post, 0);
                } else if (response.code == 0) {

                    // Replaces the local rule with the server copy. This also makes the save
                    // button work, because saving is skipped while expressRuleList is null.
                    expressRuleList = response.data;

                    show();
                } else {
                    ToolDialog.dialogNetShow(RuleSaveActivity.this, response.code, response.message);
                }
            }
        }, RuleSaveActivity.this, false, api2 + "Photo/ExpressRuleGet"));
    }

    private void show() {

        met_name.setText(expressRuleList.name);
        // Only a rule whose isdefault is 0 can be deleted from this screen; for any other value
        // the delete button stays hidden.
        tv_del.setVisibility((expressRuleList.isdefault == 0 ? View.VISIBLE : View.GONE));
        // Prices arrive in thousandths and are shown in whole units with their fraction, so 12000
        // shows as 12 and 12500 as 12.5. Quantities are shown as stored.
        met_baseamount.setText(BigDecimal.valueOf(expressRuleList.baseamount, 3).stripTrailingZeros().toPlainString());//基础价格
        met_basequantity.setText(expressRuleList.basequantity + "");//基础重量
        et_addquantity.setText(expressRuleList.addquantity + "");//续重
        met_addamount.setText(BigDecimal.valueOf(expressRuleList.addamount, 3).stripTrailingZeros().toPlainString());//续重价格
    }


    @OnClick({R.id.ll_back, R.id.tv_del, R.id.tv_saverule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_del:
                // Confirmation before deleting the whole rule; only the confirm button calls
                // del().
                DialogShowCancle dialogShowCancle = new DialogShowCancle(RuleSaveActivity.this);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除 ?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                del();
                            }
                        })

                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {

                                sweetAlertDialog.dismiss();
                            }
                        });
                dialogShowCancle.show();
                break;
            case R.id.tv_saverule:
                // In edit mode nothing is saved until the rule has loaded. Name is the only required
                // field. Empty numeric fields are saved as 0 by back() and backLong().
                if (expressRuleList == null) break;
                if (TextUtils.isEmpty(met_name.getText().toString())) {
                    ToolDialog.dialogShow(RuleSaveActivity.this, "你输入名称不能为空");
                    return;
                }
                // Values are written into the existing rule object, so if save gets code 1011 the
                // retry from callBack posts the same edited values.
                expressRuleList.name = met_name.getText().toString();//名称
                expressRuleList.baseamount = backLong(met_baseamount.getText().toString());//基础价格
                expressRuleList.basequantity = back(met_basequantity.getText().toString());//基础重量
                expressRuleList.addamount = backLong(met_addamount.getText().toString());//续重价格
                expressRuleList.addquantity = back(et_addquantity.getText().toString());//续重
                save();
                break;

        }
    }

    /**
     * Turns a typed whole-unit price into thousandths: null or "" gives 0, "5" gives 5000 and
     * "12.5" gives 12500.
     */
    public long backLong(String s) {
        if (s == null || s.equals("")) {
            return 0;
        }
        // Digits past the third decimal are dropped, not rounded: "1.2345" becomes 1234.5 and
        // longValue gives 1234. Text that is not a number makes the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(s).movePointRight(3).longValue();
    }

    /**
     * Parses a typed quantity as a whole number. Null or "" gives 0 and "500" gives 500, while
     * text with a decimal point or other characters, such as "12.5", throws NumberFormatException
     * from Integer.parseInt.
     */
    public int back(String s) {
        if (s == null || s.equals("")) {
            return 0;
        }
        return Integer.parseInt(s);
    }

    /**
     * Deletes the whole rule by ruleid. On success it hands RESULT_OK back to the fragment that
     * started the screen and closes.
     */
    private void del() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressRuleDelete(ruleid).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(post, 0);
                } else if (response.code == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToolDialog.dialogNetShow(RuleSaveActivity.this, response.code, response.message);
                }
            }
        }, RuleSaveActivity.this, false, api2 + "Photo/ExpressRuleDelete"));
    }

    /**
     * The same request is sent in add and edit mode; only the contents of expressRuleList differ.
     * Its JSON is logged before sending.
     */
    private void save() {
        Log.e("-----", ToolGson.getInstance().toJson(expressRuleList));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressRuleSave(expressRuleList).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(post, 0);
                } else if (response.code == 0) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    ToolDialog.dialogNetShow(RuleSaveActivity.this, response.code, response.message);
                }
            }
        }, RuleSaveActivity.this, false, api2 + "Photo/ExpressRuleSave"));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    // Retries the request that failed with an expired login
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {

            // Maps netType back to the request that got code 1011: 1 rule fetch, 2 rule delete, 3
            // save, 6 area delete and 7 area list. The values 0, 4 and 5 rerun nothing.
            switch (netType) {
                case 0:
                    break;
                case 1:
                    ruleinfo();
                    break;
                case 2:
                    del();
                    break;
                case 3:
                    save();
                    break;
                case 4:
                    break;
                case 5:
                    break;
                case 6:
                    delrule();
                    break;
                case 7:
                    initData(true);
                    break;
            }
        }
    };

}
