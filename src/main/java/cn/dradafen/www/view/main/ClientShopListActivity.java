/*
 * Shows, for one client whose guid and name arrive in the launching Intent, a list of shops with
 * each shop's balance and authorization state, and lets the user grant or revoke each
 * authorization. doBusiness runs initdata, which fetches the list into ListAdapter. Each row's
 * button calls ClientShopAuth, which sends the toggle and on success re-binds that row at its
 * saved position. A response code of 1011 from either request starts a re-login whose callBack
 * repeats the request recorded in netType, and a swipe-to-refresh reloads the list after a 30 ms
 * delay.
 */
package cn.dradafen.www.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.usershop.entity.ClientShopAuth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClientShopListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private String guid;
    private ListAdapter adapter;

    /**
     * Chooses which request callBack repeats after a re-login: 0 reloads the list and 1 resends
     * the authorization toggle for the shop in item. Each request sets it just before starting the
     * re-login.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin when a request returns 1011; back() replays the interrupted request, and
     * case 1 depends on item having been set by the earlier ClientShopAuth call.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initdata();
                    break;
                case 1:
                    ClientShopAuth(item);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts the screen only when the top activity is not already a ClientShopListActivity, so
     * repeated taps do not stack copies; when no top activity is known it always starts.
     */
    public static void start(Activity activity, String guid, String name) {
        Intent intent = new Intent(activity, ClientShopListActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ClientShopListActivity)) {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing "name" extra still yields a title, because Java string concatenation turns
        // null into the text "null".
        tvCenter.setText(getIntent().getStringExtra("name") + " 与门店关系");
        guid = getIntent().getStringExtra("guid");
        setListener();
        // The adapter starts empty and is filled only when initdata gets a response with code 0.
        ArrayList<ClientShopList> data = new ArrayList<>();
        adapter = new ListAdapter(R.layout.item_shopcustomer2, data);
        //线性布局
        LinearLayoutManager simpleLayoutManager = new LinearLayoutManager(this);
        simpleLayoutManager.setSmoothScrollbarEnabled(true);
        //让子控件尺寸能够即时更新，不受Recycler的MeasureSpec模式影响
        simpleLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(simpleLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);//禁止滑动
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        initdata();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {

            adapter.setNewData(null);
        }
        adapter = null;
        guid = null;
    }

    /**
     * Binds one ClientShopList per row: shop name, balance, an icon and a toggle button that both
     * follow the shop's exists flag.
     */
    private class ListAdapter extends BaseQuickAdapter<ClientShopList, BaseViewHolder> {

        public ListAdapter(int layoutResId, List<ClientShopList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ClientShopList item) {
            if (item != null && holder != null) {
                // Saves the row position on the item itself so that ClientShopAuth can later
                // re-bind exactly this row with setData(m.pos, m).
                item.pos=holder.getLayoutPosition();
                holder.setText(R.id.tv_name, item.getSname());
                TextView tv_balance = holder.getView(R.id.tv_balance);
                long balance =item.getBalance();
                // The balance is divided by 1000 before formatting, so a stored value of 12345 is
                // passed to formatString as 12.345.
                tv_balance.setText("余额：" + ToolString.getInstance().formatString(balance / 1000d));
                ImageView imageView = holder.itemView.findViewById(R.id.icon_gl);
                // For an authorized shop (exists true) the row shows icon_gl and the label for
                // revoking; otherwise it shows icon_ngl and the label for granting.
                imageView.setImageResource(item.exists ? R.drawable.icon_gl : R.drawable.icon_ngl);
                TextView tv_exists = holder.getView(R.id.tv_exists);
                tv_exists.setText(item.exists ? "取消授权" : "授权");
                // The handler reads the item from the view's tag at click time, and the tag is
                // reset on every bind, so a recycled row acts on the shop it currently shows.
                tv_exists.setTag(item);
                tv_exists.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClientShopList item = (ClientShopList) view.getTag();
                        ClientShopAuth(item);
                    }
                });

            }
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown at once and hidden after 30 ms, just before the reload
                // starts, so it does not wait for the network response.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            initdata();
                        }
                    }, 30);

                }
            }
        });

    }

    /**
     * @describe: 网络请求列表信息
     */
    private void initdata() {
        //网络请求获取门店信息；
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientShopList(guid, 1)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ClientShopList>>>() {

            // Code 1011 starts a re-login that reloads the list afterwards. Code 0 replaces the
            // whole list, and a null payload becomes an empty list so that the rows are cleared.
            // Any other code shows a dialog with the server's code and message.
            @Override
            public void onNext(GlobalResponse<ArrayList<ClientShopList>> data) {

                if (data.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    ArrayList<ClientShopList> cusShopList = data.data;
                    cusShopList = cusShopList == null ? new ArrayList<ClientShopList>() : cusShopList;
                    adapter.setNewData(cusShopList);
                } else {
                    ToolDialog.dialogNetShow(ClientShopListActivity.this, data.code, data.message);
                }
            }
        }, this, true, api2 + "client/ClientShopList"));
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The shop from the most recent ClientShopAuth call, kept so callBack can resend the same
     * toggle after a re-login.
     */
    ClientShopList item;

    /**
     * Sends the inverse of the shop's current state: a shop with exists true gets isadd false,
     * which asks for removal. The client guid comes from the Intent.
     */
    private void ClientShopAuth(ClientShopList m) {
        this.item = m;
        boolean exists = m.exists;

        ClientShopAuth c = new ClientShopAuth();
        c.clientguid = guid;
        c.sguid = m.getSguid();
        c.isadd = !exists;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientShopAuth(c)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    // Updates the local flag only after the server returns 0, so a failed or
                    // rejected request leaves the row unchanged.
                    m.exists=c.isadd;
                    adapter.setData(m.pos,m);
                } else {
                    ToolDialog.dialogNetShow(ClientShopListActivity.this, data.code, data.message);
                }
            }
        }, this, true, api2 + "Client/ClientShopAuth"));

    }

    /**
     * Bound to the ll_back view and closes this screen.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }
}
