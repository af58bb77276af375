/*
 * Shows two linked lists of areas for freight setup: a top list of areas, and a second list of the
 * cities under whichever area was last picked, where each city can carry a shipping rule.
 * doBusiness loads the areas from the server, fills the top list and shows the first area's cities
 * below it. Tapping a city opens RuleSetting1Activity, and a rule returned with request code 2 is
 * saved for that city; the delete action clears a city's rule on the server. item holds the city
 * being worked on across these calls, and netType records which request to resend after the server
 * answers 1011 and a new login completes.
 */
package cn.dradafen.www.view.photo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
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
import cn.dradafen.www.view.customer.CustomerSupplierActivity;
import cn.dradafen.www.view.modle.ExpressAreaCodeList;
import cn.dradafen.www.view.modle.ExpressAreaCodeSave;
import cn.dradafen.www.view.modle.ExpressRuleList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.photo.RuleSetting1Activity;
import cn.dradafen.www.view.photo.adapter.AreaCodeList2Adapter;
import cn.dradafen.www.view.photo.adapter.AreaCodeListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class AreaCodeFragment extends BaseFragmentV4 {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.rl_view2)
    RecyclerView rl_list2;
    private AreaCodeListAdapter adapter;
    private AreaCodeList2Adapter adapter2;
    /**
     * Which request callBack resends after a re-login: 1 reloads the list, 2 saves and 3 deletes.
     * The default 0 makes callBack do nothing.
     */
    private int netType = 0;
    /**
     * Only initData assigns this, so onKeyDown can cancel the list request's progress but not the
     * save or delete requests.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ExpressAreaCodeList>>>> progressSubscriber;

    public static AreaCodeFragment newInstance() {
        return new AreaCodeFragment();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvCenter.setText("区域的运费设定");

        adapter();
    }

    @Override
    public int bindLayout() {
        return R.layout.frag_fragarecode;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // Loads the area list once the base class runs the business step; initView has already
        // built both adapters, which next() fills.
        initData(true);
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            getActivity().finish();
        }
    }

    /**
     * Builds both lists with empty data so the server response can later be swapped in with
     * setNewData. The click handlers link the top list to the bottom one, and the bottom one to
     * the rule screen and the delete request.
     */
    private void adapter() {
        ArrayList<ExpressAreaCodeList> list = new ArrayList<>();
        adapter = new AreaCodeListAdapter(R.layout.item_areacodephoto, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the fragment's own adapter field rather than the callback parameter, and
                // checks the position against the current data size so a position beyond the data
                // is ignored.
                if (AreaCodeFragment.this.adapter.getData() != null && position < AreaCodeFragment.this.adapter.getData().size()) {
                    ExpressAreaCodeList item = AreaCodeFragment.this.adapter.getData().get(position);
                    // Replaces the city list with the tapped area's cities; for example, tapping
                    // the third area shows that area's cityAreaList in rl_list2.
                    adapter2.setNewData(item.cityAreaList);
                }
            }
        });
        LinearLayoutManager linearManager = new LinearLayoutManager(getActivity());
        linearManager.setSmoothScrollbarEnabled(true);
        linearManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        ArrayList<ExpressAreaCodeList> list2 = new ArrayList<>();
        adapter2 = new AreaCodeList2Adapter(R.layout.item_areacodephoto2, list2, new AreaCodeList2Adapter.IOnClickListener() {
            @Override
            public void onViewClick(ExpressAreaCodeList item) {
                if (item != null){
                    // Remembered so the save started from onActivityResult knows which city to
                    // attach the chosen rule to.
                    AreaCodeFragment.this.item = item;
                    RuleSetting1Activity.start(AreaCodeFragment.this, 1);
                }
            }
            @Override
            public void onDelClick(ExpressAreaCodeList item) {
                // The delete request is sent only when the city already has a rule; a city with
                // none is still stored in item, but no request is made.
                AreaCodeFragment.this.item = item;
                if (AreaCodeFragment.this.item.expressrule != null){
                    AreaCodeFragment.this.item = item;
                    del();
                }

            }
        });
        LinearLayoutManager linearManager2 = new LinearLayoutManager(getActivity());
        linearManager2.setSmoothScrollbarEnabled(true);
        linearManager2.setAutoMeasureEnabled(true);
        rl_list2.setLayoutManager(linearManager2);
        rl_list2.setHasFixedSize(true);
        rl_list2.setNestedScrollingEnabled(false);
        rl_list2.setAdapter(adapter2);
    }

    /**
     * The city currently being edited. save() and del() read it and update its expressrule in
     * place, so it must be set before either of them runs.
     */
    private ExpressAreaCodeList item;
    /**
     * The rule picked on the rule screen, set in onActivityResult just before save() reads its
     * ruleid.
     */
    private ExpressRuleList itemRulelist;

    /**
     * Sends the delete for item.areacode. Code 1011 means the login has expired: netType becomes 3
     * and ToolLogin logs in again with the stored loginPost, after which callBack calls del()
     * again. Code 0 clears the city's rule locally and redraws only that row; any other code shows
     * the server's message in a dialog.
     */
    private void del() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressAreaCodeDelete(item.areacode).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            item.expressrule = null;
                            // item.pos is used as the row index, so it must match the item's place
                            // in adapter2's current data.
                            adapter2.notifyItemChanged(item.pos, item);

                        } else {
                            ToolDialog.dialogNetShow((BaseActivity) getActivity(), response.code, response.message);
                        }
                    }
                }, getActivity(), false, api2 + "Photo/ExpressAreaCodeDelete"));

    }

    /**
     * Links item's area to itemRulelist's rule on the server, so both fields must be set first.
     * Responses are handled as in del(), except that 1011 sets netType to 2, so the save is
     * retried after the login.
     */
    private void save() {
        ExpressAreaCodeSave save = new ExpressAreaCodeSave();
        save.ruleid = itemRulelist.ruleid;
        save.areacode = item.areacode;
        save.areaname = item.areaname;
        save.areanamefull = item.areanamefull;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressAreaCodeSave(save).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // On success the same rule object is attached to the city, so the row
                            // can show it without reloading the list.
                            item.expressrule = itemRulelist;
                            adapter2.notifyItemChanged(item.pos, item);
                        } else {
                            ToolDialog.dialogNetShow((BaseActivity) getActivity(), response.code, response.message);
                        }
                    }
                }, getActivity(), false, api2 + "Photo/ExpressAreaCodeSave"));

    }

    // 重新登录后重发之前的请求
    private CallBack callBack = new CallBack() {
        // The resent call reads item and itemRulelist as they are at that moment, so they should
        // not change between the 1011 answer and the end of the login.
        @Override
        public void back() {
            switch (netType) {
                case 1:
                    initData(true);
                    break;
                case 2:
                    save();
                    break;
                case 3:
                    del();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result is handled; a cancelled rule screen leaves the city unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // The rule comes back as a Serializable under the "item" key, the same key
                    // RuleFragment uses when it returns a picked rule. data is read without a null
                    // check, so an OK result must carry an Intent.
                    itemRulelist = (ExpressRuleList) data.getSerializableExtra("item");
                    save();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A back key-down cancels the list request's progress, and the host activity is finished with
     * the reverse slide animation only when it is a CustomerSupplierActivity. The method returns
     * true for every key, so the caller treats all keys as handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (activity instanceof CustomerSupplierActivity) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
        }
        return true;
    }

    /**
     * Builds a new subscriber for each load and keeps it in progressSubscriber. A 1011 answer sets
     * netType to 1 and logs in again so that callBack reloads the list; every other answer goes to
     * next().
     */
    private void initData(boolean b) {

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ExpressAreaCodeList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ExpressAreaCodeList>> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    next(response);
                }
            }
        }, getActivity(), false, api2 + "Photo/ExpressAreaCodeList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ExpressAreaCodeList().map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Code 0 fills the top list and preselects the first area's cities in the lower list; any
     * other code shows the server's code and message.
     */
    private void next(GlobalResponse<ArrayList<ExpressAreaCodeList>> response) {
        if (response.code == 0) {
            ArrayList<ExpressAreaCodeList> list = response.data;
            adapter.setNewData(list);
            adapter2.setNewData(list.get(0).cityAreaList);
        } else {
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

}
