/*
 * Shows a selectable list of options in a RecyclerView and returns the chosen entries to the
 * calling screen as an activity result. The integer extra "id" (held in getId) decides two things:
 * where the rows come from, and whether the screen is single- or multi-select. Rows come from a
 * fixed in-code list, a cached JSON file, one of four remote endpoints, or the local Shop table.
 * Callers launch the screen through either start method; initView then reads the extras and builds
 * the adapter, and doBusiness fills it with UsersBean rows whose flag is "1" when checked. In
 * single-select mode a tap finishes at once with the picked value, while in multi-select mode taps
 * toggle flags and back() returns every checked row.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.view.modle.FeeDictList;
import cn.dradafen.www.view.modle.LBCateList;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.adapter.ShopUserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registering as the adapter's click listener sends every row tap to onItemClick. The adapter also
 * receives getId when it is constructed in initView.
 */
public class UserShopActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_save_end)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_showcheck)
    LinearLayout ll_showcheck;
    /**
     * Entries the caller had already chosen, read from the "shops" extra only in multi-select
     * mode; rows whose id matches one of them start out checked. It stays null in single-select
     * mode, and every loop over it tests for null first.
     */
    private ArrayList<UsersBean> shop;
    private ShopUserAdapter adapter;
    private ShopDao shopDao;
    /**
     * Guid of the shop to pre-check in single-select mode, read only in initView's single-select
     * branch and compared only in the Shop-table branch of doBusiness.
     */
    private String guid;
    /**
     * Sent as a string to the ClientFeeDictSelect and LevelList requests, and as the boolean
     * clienttype == 0 to FeeDictList.
     */
    private int clienttype;
    /**
     * Mode selector from the "id" extra. The values -1, 5, 20, 40 and 41 make the screen
     * multi-select and any other value makes it single-select; the same value also chooses the
     * branch in doBusiness. It starts at -1 so an unset mode counts as multi-select.
     */
    private int getId = -1;
    /**
     * Value to pre-check in the fixed single-select lists, compared with each row's numeric sguid.
     * In the 50 and 51 lists an id2 of -1 checks the first row.
     */
    private int getid2;
    /**
     * Gate read by callBack. Each network branch sets it to 0 before handing callBack to
     * ToolLogin, so the callback is allowed to rerun the load.
     */
    private int netType = 0;
    /**
     * Given to ToolLogin when a request answers with code 1011. When back() runs while netType is
     * 0, doBusiness runs again from the top for the current getId and repeats the same load.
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
     * Packs every argument into extras and starts this screen for a result from an Activity. The
     * transition animation is applied to the caller before the duplicate check, so it is set even
     * when nothing is launched.
     */
    public static void start(Activity activity, int id, String title, ArrayList<UsersBean> shops, int id2, String guid, int clienttype, int requsetCode) {
        Intent intent = new Intent();
        intent.setClass(activity, UserShopActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("id2", id2);
        intent.putExtra("guid", guid);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("shops", shops);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // If MyApplication reports a UserShopActivity as its activityTop, the method returns
        // without starting anything. A second instance is then not pushed on top of the one
        // already showing, and this requsetCode gets no result from the skipped launch.
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof UserShopActivity) {
                return;
            }
        }
        // The result reaches the caller's onActivityResult under requsetCode. back() and
        // onItemClick set RESULT_OK, while the back arrow sets no result, so the Android default
        // RESULT_CANCELED is delivered.
        activity.startActivityForResult(intent, requsetCode);
    }

    /**
     * Same extras and duplicate check as the Activity overload, but the launch goes through the
     * Fragment, so the result is delivered to the fragment's onActivityResult.
     * fragment.getActivity() must be non-null, which means the fragment has to be attached when
     * this is called.
     */
    public static void start(Fragment fragment, int id, String title, ArrayList<UsersBean> shops, int id2, String guid, int clienttype, int requsetCode) {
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

        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof UserShopActivity) {
                return;
            }
        }

        fragment.startActivityForResult(intent, requsetCode);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_usershop;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    /**
     * Runs the base teardown first, then empties the adapter and clears the fields read from the
     * launch extras.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        shop = null;
        adapter = null;
        getId = 0;
        getid2 = 0;
        clienttype = 0;
        guid = null;
    }

    /**
     * Reads the launch extras and fixes the mode before the adapter exists, because the adapter is
     * built with getId and doBusiness later depends on every field set here.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // ll_showcheck is hidden in every mode.
        ll_showcheck.setVisibility(View.GONE);
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", -1);
        String s = intent.getStringExtra("title");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(s);
        clienttype = intent.getIntExtra("clienttype", -1);
        // Read with a default of -1 here, then read again with a default of 0 in the single-select
        // branch below. When the caller supplied "id2", both reads return that value, so the two
        // defaults differ only when the extra is absent.
        getid2 = intent.getIntExtra("id2", -1);
        // Single-select test. onItemClick repeats the same five-value test, so the two must list
        // the same ids or taps will act in a mode the layout was not set up for.
        if (getId != -1 && getId != 20 && getId != 5 && getId != 40 && getId != 41) {
            // Example: launched with id 47 and no "id2" extra, getid2 becomes 0 and the "全部" row
            // with sguid "0" starts checked. Launched with id 51 the same default checks the row
            // with sguid "0", which is the second row.
            getid2 = intent.getIntExtra("id2", 0);
            // guid is read only here, so in multi-select mode it stays null and the Shop-table
            // branch falls back to shop for its checks.
            guid = intent.getStringExtra("guid");
            // ll_bottom is the tv_save_end view wired to back(). Hiding it in single-select mode
            // leaves a row tap as the only way to return a value.
            ll_bottom.setVisibility(View.GONE);
        } else {
            // The cast is unchecked. A missing extra yields null, which the later loops over shop
            // allow for.
            shop = (ArrayList<UsersBean>) intent.getSerializableExtra("shops");
            ll_bottom.setVisibility(View.VISIBLE);
        }

        // Starts empty; doBusiness replaces the contents through setNewData, and the network
        // branches do so only once their response arrives.
        ArrayList<UsersBean> list = new ArrayList<>();
        adapter = new ShopUserAdapter(R.layout.item_shopuser, list, this, getId);
        LinearLayoutManager lay = new LinearLayoutManager(this);
        lay.setSmoothScrollbarEnabled(true);
        lay.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(lay);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Fills the adapter for the current getId. Fixed branches build UsersBean rows with sguid,
     * name and pos, and set flag "1" only on the row whose sguid equals getid2. The network and
     * Shop-table branches instead check rows found in shop or matching guid. In the multi-select
     * branches pos equals the row's index in the list, which onItemClick relies on.
     */
    @Override
    public void doBusiness() {
        if (getId == 50) {
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("-1");
            bean.setName("全部");
            // Only the row whose sguid equals getid2 gets flag "1". For example, getid2 = 9 checks
            // the third row and leaves the others null, and a getid2 that matches no sguid leaves
            // every row unchecked.
            if (getid2 == -1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("8");
            bean.setName("支付宝扫码");
            if (getid2 == 8) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("9");
            bean.setName("微信扫码");
            if (getid2 == 9) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("11");
            bean.setName("支付宝付款码");
            if (getid2 == 11) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(2);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("12");
            bean.setName("微信付款码");
            if (getid2 == 12) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(3);
            list.add(bean);

            // setNewData replaces all rows, so rerunning doBusiness rebuilds the list from scratch
            // rather than appending to it.
            adapter.setNewData(list);
        } else if (getId == 51) {
            // Nine fixed rows, "全部" with sguid -1 followed by sguids 0 through 7, each checked by
            // the same getid2 comparison.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("-1");
            bean.setName("全部");
            if (getid2 == -1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("0");
            bean.setName("未知状态");
            if (getid2 == 0) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("等待支付");
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("取消支付");
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(2);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("3");
            bean.setName("等待结果");
            if (getid2 == 3) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(3);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("4");
            bean.setName("支付成功");
            if (getid2 == 4) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(4);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("5");
            bean.setName("支付失败");
            if (getid2 == 5) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(5);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("6");
            bean.setName("关闭支付");
            if (getid2 == 6) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(6);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("7");
            bean.setName("订单不存在");
            if (getid2 == 7) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(7);
            list.add(bean);

            adapter.setNewData(list);
        } else if (getId == 47) {
            // Five fixed rows with sguids 0 to 4. With the single-select default getid2 = 0, the
            // first row starts checked.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("0");
            bean.setName("全部");
            if (getid2 == 0) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("赠送");
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("充值");
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(2);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("3");
            bean.setName("短信");
            if (getid2 == 3) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(3);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("4");
            bean.setName("单据导入");
            if (getid2 == 4) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(3);
            list.add(bean);
            adapter.setNewData(list);
        } else if (getId == 46) {
            // Rows come from a JSON list of LBCateList cached on disk under a key built from
            // phone. Each category's numeric id becomes the sguid, so the id that onItemClick's
            // parseInt returns is that category id.
            ArrayList<UsersBean> list = new ArrayList<>();
            String lbCateStr = ToolFile.getRead(phone + "lbCateListArrayList");
            ArrayList<LBCateList> beans = ToolGson.getInstance().jsonToList(lbCateStr, LBCateList.class);

            // An empty cached list produces an empty screen. A category is checked when its id
            // equals getid2.
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                LBCateList lbCateList = beans.get(i);
                UsersBean bean = new UsersBean();
                bean.setSguid(lbCateList.getId() + "");
                bean.setName(lbCateList.getName());
                if (getid2 == lbCateList.getId()) {
                    bean.setFlag("1");
                } else {
                    bean.setFlag(null);
                }
                bean.setPos(i);
                list.add(bean);
            }

            adapter.setNewData(list);
        } else if (getId == 45) {
            // Four fixed rows with sguids 0 to 3, checked by the getid2 comparison.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("0");
            bean.setName("开单顺序 ");
            if (getid2 == 0) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("开单倒序");
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("品名顺序");
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(2);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("3");
            bean.setName("货号顺序");
            if (getid2 == 3) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(3);
            list.add(bean);
            adapter.setNewData(list);
        } else if (getId == 34) {
            // Three fixed rows with sguids 0 to 2.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("0");
            bean.setName("不打印 ");
            if (getid2 == 0) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("立即打印");
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("询问打印");
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            bean.setPos(2);
            adapter.setNewData(list);
        } else if (getId == 32) {
            // Three fixed rows with sguids 0 to 2; here the row with sguid "2" is the last one,
            // "全部".
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("0");
            bean.setName("未审核 ");
            if (getid2 == 0) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("审核");
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("全部");
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            bean.setPos(2);
            adapter.setNewData(list);
        } else if (getId == 28) {
            // The sguids 4, 14, 5 and 152 are not in row order, so the checked row follows the
            // sguid value and not the position. For example, getid2 = 152 checks the fourth row.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("4");
            bean.setName("调拨单调出");
            if (getid2 == 4) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("14");
            bean.setName("调拨单调出(撤销)");
            if (getid2 == 14) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("5");
            bean.setName("调拨单调入");
            if (getid2 == 5) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(2);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("152");
            bean.setName("调拨单调入(撤销)");
            if (getid2 == 152) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(3);
            list.add(bean);

            adapter.setNewData(list);
        } else if (getId == 25) {
            // Three fixed rows with sguids 0 to 2, checked by the getid2 comparison.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("0");
            bean.setName("未核");
            if (getid2 == 0) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(0);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("已核");
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(1);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("全部");
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            bean.setPos(2);
            list.add(bean);
            adapter.setNewData(list);
        } else if (getId == 11) {
            // Here the sguids start at 1, so getid2 = 0, the single-select default when "id2" is
            // absent, leaves every row unchecked.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("货号");
            bean.setPos(0);
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("货号+颜色");
            bean.setPos(1);
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("3");
            bean.setName("货号+颜色+尺码");
            bean.setPos(2);
            if (getid2 == 3) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            adapter.setNewData(list);
        } else if (getId == 5) {
            // Multi-select list fetched from ClientFeeDictSelect for clienttype. A response with
            // code 1011 hands over to ToolLogin with callBack, code 0 fills the list, and any
            // other code shows ToolDialog.dialogNetShow with the server's code and message.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFeeDictSelect(clienttype + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<ArrayList<UsersBean>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UsersBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<UsersBean>> entity) {
                    // netType is set to 0 first so that callBack, once ToolLogin calls it, reruns
                    // doBusiness and repeats this same request.
                    if (entity.code == 1011) {
                        netType = 0;
                        // The string stored under "loginPost" is parsed back into a LoginPost and
                        // passed to ToolLogin.jump.
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (entity.code == 0) {
                        // The server's own beans are displayed; they only receive pos and, when
                        // matched, flag "1". A null data list is passed to setNewData unchanged.
                        ArrayList<UsersBean> list = entity.data;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                UsersBean bean = list.get(i);
                                bean.setPos(i);
                                // Every matching entry of shop sets the same flag, so duplicate
                                // entries in shop have no further effect.
                                if (shop != null) {
                                    for (UsersBean b : shop) {
                                        if (b.getSguid().equals(bean.getGuid())) {
                                            bean.setFlag("1");
                                        }
                                    }
                                }
                            }
                        }
                        adapter.setNewData(list);
                    } else {
                        ToolDialog.dialogNetShow(UserShopActivity.this, entity.code, entity.message);
                    }
                }
            }, this, true, api2 + "client/ClientFeeDictSelect"));
        } else if (getId == 3) {
            // Five fixed rows, all unchecked whatever getid2 holds. adapter.setFlag(1) is called
            // only in this branch and before the data is set.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("现金");
            bean.setPos(0);
            bean.setFlag(null);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("银行卡");
            bean.setPos(1);
            bean.setFlag(null);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("3");
            bean.setName("支付宝");
            bean.setPos(2);
            bean.setFlag(null);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("4");
            bean.setName("微信");
            bean.setPos(3);
            bean.setFlag(null);
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("5");
            bean.setName("其他");
            bean.setPos(4);
            bean.setFlag(null);
            list.add(bean);
            adapter.setFlag(1);
            adapter.setNewData(list);
        } else if (getId == 21) {
            // Two fixed rows with sguids 1 and 2; getid2 = 0 leaves both unchecked.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("业务日期");
            bean.setPos(0);
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);

            bean = new UsersBean();
            bean.setSguid("2");
            bean.setName("操作日期");
            bean.setPos(1);
            bean.setFlag(null);
            if (getid2 == 2) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            adapter.setNewData(list);
        } else if (getId == 22) {
            // Four fixed rows with sguids 0, 1, 3 and 4, with no row for 2. pos is left unset in
            // this branch, and single-select taps never read it.
            ArrayList<UsersBean> list = new ArrayList<>();
            UsersBean bean = new UsersBean();
            bean.setSguid("0");
            bean.setName("全部");
            bean.setFlag(null);
            if (getid2 == 0) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            bean = new UsersBean();
            bean.setSguid("1");
            bean.setName("已完成");
            bean.setFlag(null);
            if (getid2 == 1) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            bean = new UsersBean();
            bean.setSguid("3");
            bean.setName("未完成");
            bean.setFlag(null);
            if (getid2 == 3) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            bean = new UsersBean();
            bean.setSguid("4");
            bean.setName("中止");
            bean.setFlag(null);
            if (getid2 == 4) {
                bean.setFlag("1");
            } else {
                bean.setFlag(null);
            }
            list.add(bean);
            adapter.setNewData(list);
        } else if (getId == 20) {
            // Multi-select list fetched from LevelList for clienttype. Each Level becomes a new
            // UsersBean carrying the level's guid as sguid and its name, with pos equal to its
            // index, and it is checked when shop holds an entry with the same guid.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList(clienttype + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<ArrayList<Level>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Level>> entity) {
                    if (entity.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (entity.code == 0) {
                        ArrayList<Level> data = entity.data;
                        ArrayList<UsersBean> list = new ArrayList<>();
                        if (data != null) {
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                UsersBean bean = new UsersBean();
                                bean.setPos(i);
                                bean.setSguid(data.get(i).getGuid());
                                bean.setName(data.get(i).getName());
                                bean.setFlag(null);
                                if (shop != null) {
                                    for (UsersBean b : shop) {
                                        if (b.getSguid().equals(data.get(i).getGuid())) {
                                            bean.setFlag("1");
                                        }
                                    }
                                }
                                list.add(bean);
                            }
                        }
                        adapter.setNewData(list);
                    } else {
                        ToolDialog.dialogNetShow(UserShopActivity.this, entity.code, entity.message);
                    }
                }
            }, this, true, api2 + api2 + "Client/LevelList "));
        } else if (getId == 40) {
            // Multi-select list fetched from AccountList. Accounts are nested inside groups and
            // are flattened into one list whose row names take the form "group/account".
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountList(false).map(new HttpResultFuncAll<>()), new ProgressSubscriber<ArrayList<AccountList>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AccountList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<AccountList>> entity) {
                    if (entity.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (entity.code == 0) {
                        ArrayList<AccountList> data = entity.data;
                        ArrayList<UsersBean> list = new ArrayList<>();
                        // pos is a separate counter because rows come from two nested loops. For
                        // example, groups holding 2 and 3 accounts give rows numbered 0 to 4, so
                        // pos still equals the index that onItemClick uses.
                        int pos = 0;
                        if (data != null) {
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                // getAccounts() of each group must be non-null, because its size()
                                // is read without a check.
                                ArrayList<AccountList.AccountsBean> accounts = data.get(i).getAccounts();
                                int s = accounts.size();
                                for (int j = 0; j < s; j++) {
                                    UsersBean bean = new UsersBean();
                                    bean.setPos(pos);
                                    String B = accounts.get(j).getGuid();
                                    bean.setSguid(B);
                                    bean.setName(data.get(i).getName() + "/" + accounts.get(j).getName());
                                    bean.setFlag(null);
                                    if (shop != null) {
                                        for (UsersBean b : shop) {
                                            if (b.getSguid().equals(B)) {
                                                bean.setFlag("1");
                                            }
                                        }
                                    }
                                    list.add(bean);
                                    pos++;
                                }
                            }
                        }
                        adapter.setNewData(list);
                    } else {
                        ToolDialog.dialogNetShow(UserShopActivity.this, entity.code, entity.message);
                    }
                }
            }, this, true, api2 + api2 + "Finance/AccountList "));
        } else if (getId == 41) {
            // Multi-select list fetched from FeeDictList with "1" and the boolean clienttype == 0,
            // so clienttype 0 sends true and any other value sends false.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).FeeDictList("1", clienttype == 0).map(new HttpResultFuncAll<>()), new ProgressSubscriber<ArrayList<FeeDictList>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeeDictList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<FeeDictList>> entity) {
                    if (entity.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (entity.code == 0) {
                        ArrayList<FeeDictList> data = entity.data;
                        ArrayList<UsersBean> list = new ArrayList<>();
                        if (data != null) {
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                UsersBean bean = new UsersBean();
                                bean.setPos(i);
                                String B = data.get(i).getGuid();
                                bean.setSguid(B);
                                bean.setName(data.get(i).getName());
                                bean.setFlag(null);
                                if (shop != null) {
                                    for (UsersBean b : shop) {
                                        if (b.getSguid().equals(B)) {
                                            bean.setFlag("1");
                                        }
                                    }
                                }
                                list.add(bean);
                            }
                        }
                        adapter.setNewData(list);
                    } else {
                        ToolDialog.dialogNetShow(UserShopActivity.this, entity.code, entity.message);
                    }
                }
            }, this, true, api2 + api2 + "Finance/FeeDictList"));
        } else {
            // Fallback for every other getId: rows come from the local Shop table through the
            // greenDAO session, and queryBuilder().list() loads every row.
            try {
                if (shopDao == null) {
                    shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                }
                ArrayList<Shop> shops = (ArrayList<Shop>) shopDao.queryBuilder().list();
                ArrayList<UsersBean> list = new ArrayList<>();
                if (shops != null) {
                    int size = shops.size();
                    for (int i = 0; i < size; i++) {
                        UsersBean bean = new UsersBean();
                        bean.setPos(i);
                        bean.setSguid(shops.get(i).getGuid());
                        bean.setName(shops.get(i).getName());
                        bean.setFlag(null);
                        // A single-select id such as 1 checks the one shop whose guid equals the
                        // guid extra, so a null guid leaves all rows unchecked. getId -1 instead
                        // checks every shop that appears in shop.
                        if (getId != -1) {
                            if (guid != null && guid.equals(shops.get(i).getGuid())) {
                                bean.setFlag("1");
                            }
                        } else {
                            if (shop != null) {
                                for (UsersBean b : shop) {
                                    if (b.getSguid().equals(shops.get(i).getGuid())) {
                                        bean.setFlag("1");
                                    }
                                }
                            }
                        }

                        list.add(bean);
                    }
                }
                adapter.setNewData(list);
            } catch (Exception e) {
                ToolSql.getInstance().down(this, e);
            }
        }
    }

    /**
     * Handles both clickable views. ll_back finishes without a result, so the caller sees
     * RESULT_CANCELED, while tv_save_end returns the checked rows through back().
     */
    @OnClick({R.id.ll_back, R.id.tv_save_end})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_save_end:
                back();
                break;
        }
    }

    /**
     * Returns every checked row under "shops" with RESULT_OK. With nothing checked, it still
     * returns RESULT_OK with an empty list.
     */
    void back() {
        ArrayList<UsersBean> beans = (ArrayList<UsersBean>) adapter.getData();
        ArrayList<UsersBean> b = new ArrayList<>();
        for (UsersBean users : beans) {
            // A row counts as checked when isFlag() is non-null, whatever its value.
            if (users.isFlag() != null) {
                // The flag is cleared on the same bean the adapter holds, so the caller receives
                // beans with a null flag. The activity finishes right after, so the cleared rows
                // are never redrawn.
                users.setFlag(null);
                b.add(users);
            }
        }

        // Logs the selection as JSON at error level under the tag "-----shops".
        Log.e("-----shops", ToolGson.getInstance().toJson(b));
        Intent intent = new Intent();
        UserShopActivity.this.setResult(RESULT_OK, intent);
        intent.putExtra("shops", b);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    /**
     * In single-select mode a tap ends the screen at once with RESULT_OK. In multi-select mode it
     * only flips the tapped row's flag and waits for tv_save_end.
     */
    @Override
    public void onItemClick(View v, UsersBean bean) {
        if (getId != -1 && getId != 20 && getId != 5 && getId != 40 && getId != 41) {
            switch (getId) {
                // getId 1 is served by the Shop-table branch, so the bean returned under "user"
                // carries the shop's guid as sguid and its name.
                case 1:
                    Intent pIntent = new Intent();
                    pIntent.putExtra("user", bean);
                    UserShopActivity.this.setResult(RESULT_OK, pIntent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                    break;
                case 5:
                    Intent intent = new Intent();
                    intent.putExtra("guid", bean.getGuid());
                    intent.putExtra("name", bean.getName());
                    UserShopActivity.this.setResult(RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                    break;
                // "id" holds Integer.parseInt of sguid, so this path needs a numeric sguid. For
                // example, tapping the row with sguid "152" in the getId 28 list returns id 152
                // with its name, while a non-numeric sguid throws NumberFormatException.
                default:
                    Intent i = new Intent();
                    i.putExtra("id", Integer.parseInt(bean.getSguid()));
                    i.putExtra("name", bean.getName());
                    UserShopActivity.this.setResult(RESULT_OK, i);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                    break;
            }
        } else {
            // multi-select: toggle the clicked item's checked state
            String flag = bean.isFlag();
            // pos indexes the adapter data directly, so it must equal the row's position, which
            // the multi-select branches of doBusiness ensure. For example, tapping the third row
            // (pos 2) while its flag is null sets it to "1", and tapping it again sets it back to
            // null.
            int pos = bean.getPos();
            List<UsersBean> data = adapter.getData();
            data.get(pos).setFlag(flag == null ? "1" : null);
            // Passing the same list back to setNewData redraws the rows with the changed flag.
            adapter.setNewData(data);
        }
    }
}
