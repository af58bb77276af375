/*
 * Shows a pick list and returns the chosen entries to the caller through the activity result. The
 * launcher passes a mode in "id" and the current selection in "id2", "guid" or a serialized
 * "shops" list. initView reads these and attaches an empty adapter. doBusiness then fills the
 * adapter from one of four sources: a fixed option table, a cached JSON category list, one of four
 * server calls, or the local Shop table. Each entry whose key matches the current selection gets
 * flag "1". Modes -1, 20, 5, 40 and 41 toggle flags on tap and return every flagged entry when
 * saved, while other modes finish on the first tap; a server reply of 1011 starts a re-login whose
 * callback reruns doBusiness.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import cn.dradafen.www.pad.view.usershop.adapter.ShopUserAdapter;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.view.modle.FeeDictList;
import cn.dradafen.www.view.modle.LBCateList;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click interface, so row taps from the RecyclerView arrive in
 * onItemClick with the tapped bean.
 */
public class UserShopActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener {
    /**
     * Mode selector taken from the "id" extra. -1 is both the field default and the value read
     * when no extra is passed, and it selects the multi-select Shop-table list. Any value not
     * matched by a branch in doBusiness also falls through to the Shop table.
     */
    private int getId = -1;
    /**
     * Current selection key from the "id2" extra. In fixed-list modes, the entry whose numeric key
     * equals it is flagged; for example, mode 45 with id2 2 preselects the third row.
     */
    private int getid2;
    /**
     * Client type from the extra. It is sent as a string to the fee and level requests, and for
     * mode 41 it becomes a boolean by comparing it with 0.
     */
    private int clienttype;
    /**
     * Guid of the single current selection in non-multi modes; in the Shop-table branch, the row
     * with this guid is the one preselected.
     */
    private String guid;
    /**
     * DAO for the local Shop table, fetched from the application's second DAO session the first
     * time the Shop-table branch runs.
     */
    private ShopDao shopDao;

    //别人带入
    private ArrayList<UsersBean> shop;
    /**
     * Backs the RecyclerView, and its data list carries all selection state: select-all,
     * onItemClick and back() all read and rewrite the flags in adapter.getData().
     */
    private ShopUserAdapter adapter;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_showcheck)
    LinearLayout ll_showcheck;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Save bar, made visible only in the multi-select modes, which need an explicit save to return
     * their checked entries.
     */
    @BindView(R.id.tv_save_end)
    LinearLayout ll_bottom;


    /**
     * Puts mode, title, selection keys, client type and the preselected list into extras, then
     * starts this screen for a result with the given request code. The caller's transition is set
     * first. Nothing is launched when the application's top activity is already a
     * UserShopActivity, so a second instance is not stacked on an open one.
     */
    public static void start(Activity activity, int id, String title, ArrayList<UsersBean> shops, int id2, String guid, int clienttype, int code) {
        Intent intent = new Intent();
        intent.setClass(activity, UserShopActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("id2", id2);
        intent.putExtra("guid", guid);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("shops", shops);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof UserShopActivity) {
        } else {
            activity.startActivityForResult(intent, code);

        }
    }

    /**
     * Works like the Activity overload, but the fragment starts the activity, so the result comes
     * back to the fragment's onActivityResult. The fragment must be attached, because its activity
     * supplies the context and the transition.
     */
    public static void start(Fragment fragment, int id, String title, ArrayList<UsersBean> shops, int id2, String guid, int clienttype, int code) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, UserShopActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("id2", id2);
        intent.putExtra("guid", guid);
        intent.putExtra("clienttype", clienttype);

        intent.putExtra("shops", shops);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof UserShopActivity) {

        } else {
            fragment.startActivityForResult(intent, code);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_usershophd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null)
            adapter.setNewData(null);
        shop = null;
        adapter = null;
        getId = 0;
        getid2 = 0;
        clienttype = 0;
        guid = null;
    }

    @Override
    public void resume() {

    }


    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        // The select-all row is hidden in every mode at this point.
        ll_showcheck.setVisibility(View.GONE);
        {
            Intent intent = getIntent();
            getId = intent.getIntExtra("id", -1);
            String title = intent.getStringExtra("title");
            tvCenter.setText(title);

            clienttype = intent.getIntExtra("clienttype", -1);
            this.getid2 = intent.getIntExtra("id2", -1);
            // The multi-select modes take their preselection from the serialized "shops" list and
            // show the save bar. The single-pick modes instead keep a guid and hide the bar, since
            // a tap finishes them.
            if (getId == -1 || getId == 20 || getId == 5 || getId == 40 || getId == 41) {

                shop = (ArrayList<UsersBean>) intent.getSerializableExtra("shops");
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                // Rereads id2 with default 0 rather than -1, so in these modes a missing extra
                // selects key 0; for example, the first row of modes 45, 34 and 32 is then
                // preselected.
                getid2 = intent.getIntExtra("id2", 0);
                guid = intent.getStringExtra("guid");
                ll_bottom.setVisibility(View.GONE);
            }
        }
        // A fresh local list that shadows the field, so the adapter starts empty while the field
        // keeps the caller's preselection for matching in doBusiness.
        ArrayList<UsersBean> shop = new ArrayList<>();
        // Passes the row layout, the empty list, this activity as the click listener, and the
        // mode.
        adapter = new ShopUserAdapter(R.layout.item_shopuserhd, shop, this, getId);
        LinearLayoutManager r = new LinearLayoutManager(this);
        r.setSmoothScrollbarEnabled(true);
        r.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(r);
        // Fixed size plus disabled nested scrolling let the list scroll on its own without its
        // size depending on the adapter's content.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Gate for the re-login callback: each network branch sets it to 0 before re-login, and
     * callBack reruns doBusiness only while it is 0.
     */
    private int netType = 0;
    /**
     * Given to ToolLogin when a reply has code 1011; when ToolLogin calls back(), the load for the
     * current mode runs again from the start.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                doBusiness();
        }
    };

    @Override
    public void doBusiness() {
        // Payment-channel filter whose first entry, keyed -1, stands for all and is flagged when
        // getid2 is -1; getid2 9 instead flags only the third row.
        if (getId == 50) {
            ArrayList<UsersBean> shop = new ArrayList<>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("-1");
            u1.setName("全部");
            if (getid2 == -1)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("8");
            u2.setName("支付宝扫码");
            if (getid2 == 8)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(0);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("9");
            u3.setName("微信扫码");
            if (getid2 == 9)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            u3.setPos(1);
            shop.add(u3);

            UsersBean u4 = new UsersBean();
            u4.setSguid("11");
            u4.setName("支付宝付款码");
            if (getid2 == 11)
                u4.setFlag("1");
            else
                u4.setFlag(null);
            u4.setPos(2);
            shop.add(u4);
            UsersBean u5 = new UsersBean();
            u5.setSguid("12");
            u5.setName("微信付款码");
            if (getid2 == 12)
                u5.setFlag("1");
            else
                u5.setFlag(null);
            u5.setPos(3);
            shop.add(u5);
            adapter.setNewData(shop);
        } else if (getId == 51) {

//        0 未知状态
//       1 等待支付
//       2 取消支付
//       3 等待结果
//       4 支付成功
//       5 支付失败
//       6 关闭支付
//       7 订单不存在

            ArrayList<UsersBean> shop = new ArrayList<>();
            // Same pattern as mode 50: a -1 entry for all, followed by one entry per payment state
            // 0 to 7 from the list above, each keyed by its number as a string.
            UsersBean u1 = new UsersBean();
            u1.setSguid("-1");
            u1.setName("全部");
            if (getid2 == -1)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("0");
            u2.setName("未知状态");
            if (getid2 == 0)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(0);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("1");
            u3.setName("等待支付");
            if (getid2 == 1)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            u3.setPos(1);
            shop.add(u3);

            UsersBean u4 = new UsersBean();
            u4.setSguid("2");
            u4.setName("取消支付");
            if (getid2 == 2)
                u4.setFlag("1");
            else
                u4.setFlag(null);
            u4.setPos(2);
            shop.add(u4);
            UsersBean u5 = new UsersBean();
            u5.setSguid("3");
            u5.setName("等待结果");
            if (getid2 == 3)
                u5.setFlag("1");
            else
                u5.setFlag(null);
            u5.setPos(3);
            shop.add(u5);
            UsersBean u6 = new UsersBean();
            u6.setSguid("4");
            u6.setName("支付成功");
            if (getid2 == 4)
                u6.setFlag("1");
            else
                u6.setFlag(null);
            u6.setPos(4);
            shop.add(u6);
            UsersBean u7 = new UsersBean();
            u7.setSguid("5");
            u7.setName("支付失败");
            if (getid2 == 5)
                u7.setFlag("1");
            else
                u7.setFlag(null);
            u7.setPos(5);
            shop.add(u7);
            UsersBean u8 = new UsersBean();
            u8.setSguid("6");
            u8.setName("关闭支付");
            if (getid2 == 6)
                u8.setFlag("1");
            else
                u8.setFlag(null);
            u8.setPos(6);
            shop.add(u8);
            UsersBean u9 = new UsersBean();
            u9.setSguid("7");
            u9.setName("订单不存在");
            if (getid2 == 7)
                u9.setFlag("1");
            else
                u9.setFlag(null);
            u9.setPos(7);
            shop.add(u9);
            adapter.setNewData(shop);
        } else if (getId == 47) {
            ArrayList<UsersBean> shop = new ArrayList<>();
            // Here the all entry has key 0 rather than -1, so getid2 0 flags it; keys 1 to 4
            // follow.
            UsersBean u1 = new UsersBean();
            u1.setSguid("0");
            u1.setName("全部");
            if (getid2 == 0)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("1");
            u2.setName("赠送");
            if (getid2 == 1)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(1);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("2");
            u3.setName("充值");
            if (getid2 == 2)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            u3.setPos(2);
            shop.add(u3);
            UsersBean u4 = new UsersBean();
            u4.setSguid("3");
            u4.setName("短信");
            if (getid2 == 3)
                u4.setFlag("1");
            else
                u4.setFlag(null);
            u4.setPos(3);
            shop.add(u4);
            UsersBean u5 = new UsersBean();
            u5.setSguid("4");
            u5.setName("单据导入");
            if (getid2 == 4)
                u5.setFlag("1");
            else
                u5.setFlag(null);
            u5.setPos(3);
            shop.add(u5);
            adapter.setNewData(shop);
        } else if (getId == 46) {
            ArrayList<UsersBean> shop = new ArrayList<>();
            // Builds rows from a category list cached as JSON in ToolFile under a key prefixed
            // with phone; a row is flagged when its numeric id equals getid2.
            String object = ToolFile.getString(phone + "lbCateListArrayList");
            ArrayList<LBCateList> lbCateListArrayList = ToolGson.getInstance().jsonToList(object, LBCateList.class);
            for (int i = 0, size = lbCateListArrayList.size(); i < size; i++) {
                LBCateList lbCateList = lbCateListArrayList.get(i);
                UsersBean u1 = new UsersBean();
                // The id is stored as a string so that onItemClick can turn it back into an int
                // with Integer.parseInt.
                u1.setSguid("" + lbCateList.getId());
                u1.setName(lbCateList.getName());
                if (getid2 == lbCateList.getId())
                    u1.setFlag("1");
                else
                    u1.setFlag(null);
                u1.setPos(i);
                shop.add(u1);
            }
            adapter.setNewData(shop);
        } else if (getId == 45) {
            // Sort-order options keyed 0 to 3; onItemClick returns the tapped key as an int.
            ArrayList<UsersBean> shop = new ArrayList<>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("0");
            u1.setName("开单顺序 ");
            if (getid2 == 0)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("1");
            u2.setName("开单倒序");
            if (getid2 == 1)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(1);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("2");
            u3.setName("品名顺序");
            if (getid2 == 2)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            u3.setPos(2);
            shop.add(u3);

            UsersBean u4 = new UsersBean();
            u4.setSguid("3");
            u4.setName("货号顺序");
            if (getid2 == 3)
                u4.setFlag("1");
            else
                u4.setFlag(null);
            u4.setPos(3);
            shop.add(u4);
            adapter.setNewData(shop);
        } else if (getId == 34) {
            // Print options keyed 0 to 2.
            ArrayList<UsersBean> shop = new ArrayList<>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("0");
            u1.setName("不打印 ");
            if (getid2 == 0)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("1");
            u2.setName("立即打印");
            if (getid2 == 1)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(1);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("2");
            u3.setName("询问打印");
            if (getid2 == 2)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            // Adding before setPos still works, because the list holds the same object that setPos
            // changes afterwards.
            shop.add(u3);
            u3.setPos(2);
            adapter.setNewData(shop);
        } else if (getId == 32) {
            // Audit filter in which all is key 2, not 0, so getid2 0 preselects the first option.
            ArrayList<UsersBean> shop = new ArrayList<>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("0");
            u1.setName("未审核 ");
            if (getid2 == 0)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("1");
            u2.setName("审核");
            if (getid2 == 1)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(1);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("2");
            u3.setName("全部");
            if (getid2 == 2)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            shop.add(u3);
            u3.setPos(2);
            adapter.setNewData(shop);
        } else if (getId == 28) {
            // Transfer-document types keyed by the codes 4, 14, 5 and 152, which are not
            // contiguous. onItemClick returns them as ints; for example, tapping the last row
            // returns id 152.
            ArrayList<UsersBean> shop = new ArrayList<>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("4");
            u1.setName("调拨单调出");
            if (getid2 == 4)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("14");
            u2.setName("调拨单调出(撤销)");
            if (getid2 == 14)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(1);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("5");
            u3.setName("调拨单调入");
            if (getid2 == 5)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            shop.add(u3);
            u3.setPos(2);
            UsersBean u4 = new UsersBean();
            u4.setSguid("152");
            u4.setName("调拨单调入(撤销)");
            if (getid2 == 152)
                u4.setFlag("1");
            else
                u4.setFlag(null);
            shop.add(u4);
            u4.setPos(3);
            adapter.setNewData(shop);
        } else if (getId == 25) {
            // Check-state filter keyed 0 to 2, with all last.
            ArrayList<UsersBean> shop = new ArrayList<UsersBean>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("0");
            u1.setName("未核");
            if (getid2 == 0)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            u1.setPos(0);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("1");
            u2.setName("已核");
            if (getid2 == 1)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            u2.setPos(1);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("2");
            u3.setName("全部");
            if (getid2 == 2)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            u3.setPos(2);
            shop.add(u3);
            adapter.setNewData(shop);
        } else if (getId == 11) {
            ArrayList<UsersBean> shop = new ArrayList<UsersBean>();
            // Three options keyed 1 to 3; setting pos before the flag has no effect on the result.
            UsersBean u1 = new UsersBean();
            u1.setSguid("1");
            u1.setName("货号");
            u1.setPos(0);
            if (getid2 == 1)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            shop.add(u1);
            UsersBean u2 = new UsersBean();
            u2.setSguid("2");
            u2.setName("货号+颜色");
            u2.setPos(1);
            if (getid2 == 2)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("3");
            u3.setName("货号+颜色+尺码");
            u3.setPos(2);
            if (getid2 == 3)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            shop.add(u3);

            adapter.setNewData(shop);
        } else if (getId == 5) {

            // Requests the client fee dictionary for clienttype. The reply's beans become the rows
            // directly, with pos reset to each bean's index so that onItemClick can find it in the
            // adapter's list.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .ClientFeeDictSelect("" + clienttype)
                    .map(new HttpResultFuncAll<ArrayList<UsersBean>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UsersBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UsersBean>> resultResponse) {
                    // Stored login data from ToolFile is replayed through ToolLogin; because
                    // netType is 0, its callback repeats this request afterwards.
                    if (resultResponse.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        //登录状态失效
                    } else if (resultResponse.code == 0) {
                        ArrayList<UsersBean> skus = resultResponse.data;
                        if (skus != null) {
                            for (int i = 0, size = skus.size(); i < size; i++) {
                                UsersBean u1 = skus.get(i);
                                u1.setPos(i);
                                if (shop != null)
                                    for (UsersBean usersBean : shop) {
                                        // Preselection compares the caller's sguid with the reply
                                        // bean's guid. Rows are not reset to null first, so a bean
                                        // keeps whatever flag the reply carried unless it matches.
                                        if (usersBean.getSguid().equals(u1.getGuid())) {
                                            u1.setFlag("1");
                                        }
                                    }
                            }
                        }
                        adapter.setNewData(skus);
                    } else {
                        // Any other code is shown to the user in a network dialog with the
                        // server's message.
                        ToolDialog.dialogNetShow(UserShopActivity.this, resultResponse.code, resultResponse.message);
                    }
                }
            }, this, true, api2 + "client/ClientFeeDictSelect"));

        } else if (getId == 3) {
            // Payment methods with no preselection. adapter.setFlag(1) is called only in this
            // mode, and before the data is set.
            ArrayList<UsersBean> shop = new ArrayList<UsersBean>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("1");
            u1.setName("现金");
            u1.setPos(0);
            u1.setFlag(null);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("2");
            u2.setName("银行卡");
            u2.setPos(1);
            u2.setFlag(null);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("3");
            u3.setName("支付宝");
            u3.setPos(2);
            u3.setFlag(null);
            shop.add(u3);

            UsersBean u4 = new UsersBean();
            u4.setSguid("4");
            u4.setName("微信");
            u4.setPos(3);
            u4.setFlag(null);
            shop.add(u4);

            UsersBean u5 = new UsersBean();
            u5.setSguid("5");
            u5.setName("其他");
            u5.setPos(4);
            u5.setFlag(null);
            shop.add(u5);

            adapter.setFlag(1);
            adapter.setNewData(shop);
        } else if (getId == 21) {
            // Two date options keyed 1 and 2, preselected from getid2.
            ArrayList<UsersBean> shop = new ArrayList<UsersBean>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("1");
            u1.setName("业务日期");
            u1.setPos(0);
            if (getid2 == 1)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            shop.add(u1);
            UsersBean u2 = new UsersBean();
            u2.setSguid("2");
            u2.setName("操作日期");
            u2.setPos(1);
            u2.setFlag(null);
            if (getid2 == 2)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            shop.add(u2);
            adapter.setNewData(shop);
        } else if (getId == 22) {
            // Keys are 0, 1, 3 and 4; no entry has key 2, so getid2 2 leaves every row unflagged.
            ArrayList<UsersBean> shop = new ArrayList<UsersBean>();
            UsersBean u1 = new UsersBean();
            u1.setSguid("0");
            u1.setName("全部");
            u1.setFlag(null);
            if (getid2 == 0)
                u1.setFlag("1");
            else
                u1.setFlag(null);
            shop.add(u1);

            UsersBean u2 = new UsersBean();
            u2.setSguid("1");
            u2.setName("已完成");
            u2.setFlag(null);
            if (getid2 == 1)
                u2.setFlag("1");
            else
                u2.setFlag(null);
            shop.add(u2);

            UsersBean u3 = new UsersBean();
            u3.setSguid("3");
            u3.setName("未完成");
            u3.setFlag(null);
            if (getid2 == 3)
                u3.setFlag("1");
            else
                u3.setFlag(null);
            shop.add(u3);

            UsersBean u4 = new UsersBean();
            u4.setSguid("4");
            u4.setName("中止");
            u4.setFlag(null);
            if (getid2 == 4)
                u4.setFlag("1");
            else
                u4.setFlag(null);
            shop.add(u4);
            adapter.setNewData(shop);
        } else if (getId == 20) {
            // Loads levels for clienttype and maps each Level to a row keyed by its guid. Rows
            // whose guid appears in the caller's shop list are flagged, so several can start
            // checked.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .LevelList("" + clienttype)

                    .map(new HttpResultFuncAll<ArrayList<Level>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Level>> response) {
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        //登录状态失效
                    } else if (response.code == 0) {
                        ArrayList<Level> data = response.data;
                        // A new list is built, so a null data field still gives the adapter an
                        // empty list.
                        ArrayList<UsersBean> list = new ArrayList<>();
                        if (data != null) {
                            for (int i2 = 0, size = data.size(); i2 < size; i2++) {
                                UsersBean usersBean = new UsersBean();
                                usersBean.setPos(i2);
                                usersBean.setSguid(data.get(i2).getGuid());
                                usersBean.setName(data.get(i2).getName());
                                usersBean.setFlag(null);
                                if (shop != null)
                                    for (UsersBean usersBean1 : shop) {
                                        if (usersBean1.getSguid().equals(data.get(i2).getGuid())) {
                                            usersBean.setFlag("1");
                                        }
                                    }
                                list.add(usersBean);
                            }
                        }
                        adapter.setNewData(list);

                    } else {
                        ToolDialog.dialogNetShow(UserShopActivity.this, response.code, response.message);
                    }
                }
            }, this, true, api2 + api2 + "Client/LevelList "));
        } else if (getId == 40)//结算账户
        {
            // Accounts arrive grouped, and the nested loops flatten them into one list. The
            // counter head runs across all groups, so each pos equals the row's index; for
            // example, groups of 2 and 3 accounts give pos 0 to 4.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                    AccountList(false)
                    .map(new HttpResultFuncAll<ArrayList<AccountList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AccountList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AccountList>> resultResponse) {
                    if (resultResponse.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        //登录状态失效
                    } else if (resultResponse.code == 0) {
                        ArrayList<AccountList> phoneCodes = resultResponse.data;
                        ArrayList<UsersBean> usersBeans = new ArrayList<>();
                        int head = 0;
                        if (phoneCodes != null) {
                            for (int i = 0, size = phoneCodes.size(); i < size; i++) {
                                List<AccountList.AccountsBean> data = phoneCodes.get(i).getAccounts();
                                // Each group's account list is iterated directly, so it must be
                                // non-null here.
                                for (int i2 = 0, size2 = data.size(); i2 < size2; i2++) {
                                    UsersBean usersBean = new UsersBean();
                                    usersBean.setPos(head++);
                                    String guid = data.get(i2).getGuid();
                                    usersBean.setSguid(guid);
                                    // The label joins the group name and account name with a
                                    // slash.
                                    usersBean.setName(phoneCodes.get(i).getName() + "/" + data.get(i2).getName());
                                    usersBean.setFlag(null);
                                    if (shop != null)
                                        for (UsersBean usersBean1 : shop) {
                                            if (usersBean1.getSguid().equals(guid)) {
                                                usersBean.setFlag("1");
                                            }
                                        }
                                    usersBeans.add(usersBean);
                                }
                            }
                        }

                        adapter.setNewData(usersBeans);

                    } else {
                        ToolDialog.dialogNetShow(UserShopActivity.this, resultResponse.code, resultResponse.message);
                    }
                }
            }, this, true, api2 + api2 + "Finance/AccountList "));

        } else if (getId == 41)
        {
            // Fee dictionary request whose boolean argument is true only when clienttype is 0.
            // Each FeeDictList becomes one row keyed by its guid, flagged if the caller passed
            // that guid in shop.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .FeeDictList("1", clienttype == 0)
                    .map(new HttpResultFuncAll<ArrayList<FeeDictList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeeDictList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<FeeDictList>> resultResponse) {
                    if (resultResponse.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        //登录状态失效
                    } else if (resultResponse.code == 0) {
                        ArrayList<FeeDictList> phoneCodes = resultResponse.data;
                        ArrayList<UsersBean> usersBeans = new ArrayList<>();
                        if (phoneCodes != null) {
                            for (int i = 0, size = phoneCodes.size(); i < size; i++) {
                                UsersBean usersBean = new UsersBean();
                                usersBean.setPos(i);
                                String guid = phoneCodes.get(i).getGuid();
                                usersBean.setSguid(guid);
                                usersBean.setName(phoneCodes.get(i).getName() );
                                usersBean.setFlag(null);
                                if (shop != null)
                                    for (UsersBean usersBean1 : shop) {
                                        if (usersBean1.getSguid().equals(guid)) {
                                            usersBean.setFlag("1");
                                        }
                                    }
                                usersBeans.add(usersBean);
                            }
                        }
                        adapter.setNewData(usersBeans);

                    } else {
                        ToolDialog.dialogNetShow(UserShopActivity.this, resultResponse.code, resultResponse.message);
                    }
                }
            }, this, true, api2 + api2 + "Finance/FeeDictList"));

        } else {
            // Any other mode, including -1, lists the local Shop table. Mode -1 flags every row
            // found in the caller's shop list; other modes flag the single row whose guid equals
            // guid.
            try {
                if (shopDao == null)
                    shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                List<Shop> list = shopDao.queryBuilder().list();
                ArrayList<UsersBean> usersBeans = new ArrayList<UsersBean>();
                if (list != null) {
                    for (int i = 0, size = list.size(); i < size; i++) {
                        UsersBean u3 = new UsersBean();
                        u3.setPos(i);
                        u3.setSguid(list.get(i).getGuid());
                        u3.setName(list.get(i).getName());
                        u3.setFlag(null);
                        if (getId == -1) {
                            if (shop != null)
                                for (UsersBean usersBean : shop) {
                                    if (usersBean.getSguid().equals(list.get(i).getGuid())) {
                                        u3.setFlag("1");
                                    }
                                }
                        } else {

                            if (guid != null)
                                if (guid.equals(list.get(i).getGuid()))
                                    u3.setFlag("1");
                        }
                        usersBeans.add(u3);
                    }
                }
                adapter.setNewData(usersBeans);
            } catch (Exception e) {
                // Database errors are handed to ToolSql with this activity, rather than being
                // thrown out of doBusiness.
                ToolSql.getInstance().down(this, e);
            }
        }

    }

    /**
     * State of the select-all toggle; it starts unchecked and flips on each tap of ll_all.
     */
    boolean checkall = false;

    @OnClick({R.id.ll_back, R.id.ll_all, R.id.tv_save_end2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_all:
                if (checkall == false) {
                    checkall = true;
                } else {
                    checkall = false;
                }
                // Writes the new toggle state onto every row, overriding individual picks, then
                // redraws the list and swaps the icon to match.
                List<UsersBean> ss = adapter.getData();
                for (UsersBean s : ss) {
                    s.setFlag(checkall == true ? "1" : null);
                }
                adapter.setNewData(ss);
                iv_all.setImageResource(checkall == true ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.tv_save_end2:
                back();
                break;
        }
    }

    /**
     * Collects the flagged rows and clears their flag before adding them, so the caller receives
     * beans with flag null and only their presence in the list marks them as chosen. They are sent
     * under "shops" with RESULT_OK, after which the screen closes with the back transition.
     */
    void back() {
        List<UsersBean> datas = adapter.getData();
        ArrayList<UsersBean> users = new ArrayList<>();
        for (UsersBean dat : datas) {
            // isFlag returns the flag string, and any non-null value counts as checked.
            if (dat.isFlag() != null) {
                dat.setFlag(null);
                users.add(dat);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("shops", users);
        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();

    }

    @Override
    public void onItemClick(View view, UsersBean users) {
        if (getId == -1 || getId == 20 || getId == 5 || getId == 40 || getId == 41) {
            String flag = users.isFlag();
            // Indexes the adapter's list by pos, which relies on pos equalling the row's index as
            // set in doBusiness.
            int pos = users.getPos();
            List<UsersBean> datas2 = adapter.getData();
            // Toggles the flag: null becomes "1" and "1" becomes null, and setNewData redraws the
            // rows.
            datas2.get(pos).setFlag(flag == null ? "1" : null);
            adapter.setNewData(datas2);
        } else if (getId == 1) {
            Intent intent2 = new Intent();
            intent2.putExtra("user", users);
            setResult(RESULT_OK, intent2);
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        } else if (getId == 5) {
            Intent intent2 = new Intent();
            intent2.putExtra("guid", users.getGuid());
            intent2.putExtra("name", users.getName());
            setResult(RESULT_OK, intent2);
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        } else {
            Intent intent2 = new Intent();
            // The key must be a numeric string, as the fixed tables and mode 46 provide; for
            // example, sguid "14" yields id 14.
            intent2.putExtra("id", Integer.parseInt(users.getSguid()));
            intent2.putExtra("name", users.getName());
            setResult(RESULT_OK, intent2);
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }

    }


}
