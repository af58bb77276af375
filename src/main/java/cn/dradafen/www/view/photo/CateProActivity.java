/*
 * Lists the products assigned to one photo category page by page, and lets the user search them,
 * add products picked on another screen, or remove one product or all loaded ones. The category
 * arrives as a serialized CateList extra, and initView copies its guid and the stored cguid into
 * two shared request objects: cateProListApppost for listing and setProductCate for adding and
 * removing. initData builds a new subscriber from pageindex and keywork on each call, and search,
 * refresh, add and delete each reset pageindex to 1 before fetching. Adds and removals go through
 * CateProListApp, which sends setProductCate and reloads page 1 on success. A 1011 reply starts a
 * re-login, and netType picks which request the callback repeats.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.modle.CateList;
import cn.dradafen.www.view.modle.CateProListApp;
import cn.dradafen.www.view.modle.CateProListApppost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.SetProductCate;
import cn.dradafen.www.view.photo.adapter.CateProListAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CateProActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.et_name)
    ClearEditText et_name;
    @BindView(R.id.iv_del)
    ImageView iv_del;


    private CateList cateList = null;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private CateProListAdapter adapter;
    private int id = 0;
    private String cguid;
    private int pageindex = 1;
    SetProductCate setProductCate;
    CateProListApppost cateProListApppost;
    String keywork;

    @Override
    public int bindLayout() {
        return R.layout.act_catepro;
    }


    /**
     * The CateList must not be null, because initView reads its name and guid at once; the screen
     * is not opened again if it is already on top.
     */
    public static void start(Activity activity, CateList list) {
        Intent intent = new Intent(activity, CateProActivity.class);
        intent.putExtra("cateList", list);
        if (!(MyApplication.getInstance().activityTop() instanceof CateProActivity) || MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle saveInstanceState) {
        cateList = (CateList) getIntent().getSerializableExtra("cateList");
        cguid = ToolFile.getString(phone + "cguid");

        tvCenter.setText(cateList.name + "分类设置的商品设置");
        // Both request objects live as long as the screen and are changed before each call, so
        // key, page, isadd and pguids carry over between requests until they are overwritten.
        setProductCate = new SetProductCate();
        setProductCate.cguid = cguid;
        setProductCate.dguid = cateList.guid;
        cateProListApppost = new CateProListApppost();
        cateProListApppost.cguid = cguid;
        cateProListApppost.dguid = cateList.guid;
        adapter();
    }

    /**
     * Holds the subscriber of the latest list request so that a new search can cancel that
     * request's progress.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CateProListApp>>> progressSubscriber;

    //初始化Adapter
    private void adapter() {
        ArrayList<CateProListApp> data = new ArrayList<>();
        adapter = new CateProListAdapter(R.layout.item_catesave, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped product is kept in the item field for dels, which builds its
                // confirmation text and the removal list from it.
                if (CateProActivity.this.adapter.getData() != null && position < CateProActivity.this.adapter.getData().size()) {
                    item = CateProActivity.this.adapter.getData().get(position);
                    dels();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CateProActivity.this.adapter != null && CateProActivity.this.adapter.getData() != null) {
                    // totalcount comes from the page 1 reply. With totalcount 45 and 20 rows per
                    // page, load-more requests page 2 after 20 rows and page 3 after 40; once 45
                    // rows are shown, load more is turned off.
                    if (totalcount > CateProActivity.this.adapter.getData().size()) {
                        pageindex++;
                        initData(true);
                    } else {
                        CateProActivity.this.adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        // Refresh starts again at page 1 with the current keyword, so the list is
                        // replaced and not appended to.
                        pageindex = 1;
                        initData(true);
                    }
                }, 30);
            }
        });
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any of these four IME actions runs a search with type 1, which also hides the
                // keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT) {
                    goSearchGoodsInfoByWords(et_name.getText().toString(), 1, false);
                    return true;
                }

                // hardware or soft keyboard Enter key also triggers the search
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWords(et_name.getText().toString(), 1, false);
                    return true;
                }
                return false;
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Every edit, including clearing the field, searches with type 0, which leaves the
                // keyboard open; an empty field removes the keyword filter.
                goSearchGoodsInfoByWords(s, 0, false);
            }
        });

    }

    /**
     * Stores the keyword for initData, mapping the empty string to null so the request carries no
     * key. It then cancels the progress of the previous list request, if there is one, and reloads
     * page 1.
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean isfresh) {
        if (type == 1) {
            //点击搜索按钮收起软键盘
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = words;
        if (words.equals("")) {
            keywork = null;
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        pageindex = 1;
        initData(true);
    }

    private CateProListApp item;

    /**
     * Asks for confirmation before removing the single product held in item from this category. On
     * confirm, setProductCate is switched to removal with only that product's guid and sent
     * through CateProListApp.
     */
    private void dels() {
        DialogShowCancle dialog = new DialogShowCancle(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除 " + cateList.name + " 下的商品 " + item.name + " ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        setProductCate.isadd = false;
                        setProductCate.pguids = new ArrayList<>();
                        setProductCate.pguids.add(item.getGuid());
                        pageindex = 1;
                        CateProListApp();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void doBusiness() {
        pageindex = 1;
        initData(true);
    }

    /**
     * Copies the keyword and page into the shared post with a fixed page size of 20, and replaces
     * progressSubscriber before subscribing. On code 0, a non-empty page 1 replaces the list and
     * later pages are appended; an empty reply clears the list only on page 1 and always ends load
     * more. For example, pageindex 3 returning 5 items appends them after the first 40.
     */
    private void initData(boolean isfresh) {
        cateProListApppost.key = keywork;
        cateProListApppost.pageindex = pageindex;
        cateProListApppost.pagesize = 20;
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CateProListApp>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CateProListApp>> response) {
                if (response.code == 1011) {
                    netType = 7;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<CateProListApp> orderProInfos = response.data;
                    if (orderProInfos == null) {
                        // A null data list is treated as empty, so the size checks below cannot
                        // fail.
                        orderProInfos = new ArrayList<>();
                    }
                    if (pageindex == 1) {
                        // Only page 1 updates totalcount, so later pages are compared against the
                        // count taken when the list last started over.
                        totalcount = response.totalcount;
                    }
                    if (orderProInfos != null && orderProInfos.size() != 0) {
                        if (pageindex == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(orderProInfos);
                        } else {
                            adapter.addData(orderProInfos);
                            adapter.loadMoreComplete();
                        }
                    } else {
                        if (pageindex == 1) {
                            ArrayList<CateProListApp> orderProInfos1 = new ArrayList<>();
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(orderProInfos1);
                        }
                        // loadMoreEnd tells the adapter that no further page exists.
                        adapter.loadMoreEnd();
                    }
                } else {
                    ToolDialog.dialogNetShow(CateProActivity.this, response.code, response.message);
                }
            }

        }, this, false, api2 + "Photo/CateProListApp");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).CateProListApp(cateProListApppost)
                        .map(new HttpResultFuncAll<>()), progressSubscriber);
    }


    @OnClick({R.id.ll_back, R.id.iv_add, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_add:
                // Opens the product picker with request code 18, which onActivityResult matches to
                // read the chosen products.
                SelectCSPActivity.start(CateProActivity.this, new ArrayList<SearchItemBean>(), 3, 18);
                break;
            case R.id.iv_del:
                DialogShowCancle dialog = new DialogShowCancle(this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("确定删除 " + cateList.name + " 分类下当前加载的商品 ?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                // Only the products loaded so far are collected, so products on
                                // pages not yet scrolled into view stay in the category.
                                List<CateProListApp> list = adapter.getData();
                                ArrayList<String> dids = new ArrayList<>();
                                for (CateProListApp app : list) {
                                    dids.add(app.getGuid());
                                }
                                setProductCate.isadd = false;
                                setProductCate.pguids = dids;
                                // When nothing is loaded, no request is sent.
                                if (dids.size() == 0) {
                                    return;
                                } else {
                                    pageindex = 1;
                                    CateProListApp();
                                }
                            }
                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Sends setProductCate as it stands, adding or removing depending on isadd, and on success
     * reloads page 1 so the list shows the change.
     */
    private void CateProListApp() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).SetProductCate(setProductCate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 6;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            pageindex = 1;
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(CateProActivity.this, response.code, response.message);
                        }
                    }
                }, this, false, api2 + "photo/SetProductCate"));
    }

    /**
     * Records the request to repeat after re-login: 6 resends setProductCate, and 7 reloads the
     * list with the current page and keyword. Other values do nothing.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 6:
                    CateProListApp();
                    break;
                case 7:
                    initData(true);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 matches the picker started from iv_add. The chosen products come back as
        // a serialized list under "clients", and an empty selection sends nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            ArrayList<SearchItemBean> alsoBuys = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
            if (alsoBuys == null || alsoBuys.size() == 0) {
                return;
            }
            ArrayList<String> pguids = new ArrayList<>();
            for (SearchItemBean alsoBuy : alsoBuys) {
                pguids.add(alsoBuy.getGuid());
            }
            // The selected product guids are sent with isadd true, so the same SetProductCate call
            // adds them instead of removing them.
            setProductCate.isadd = true;
            setProductCate.pguids = pguids;
            pageindex = 1;
            CateProListApp();
        }
    }

    /**
     * Turns a numeric string into an int and returns 0 for null or empty text; any other
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public int back(String s) {
        if (s == null || s.equals("")) {
            return 0;
        }
        return Integer.parseInt(s);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

}
