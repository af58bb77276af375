/*
 * Shows the user's label or ticket templates in a four-column grid and the template categories in
 * a side list, and sends the edits the user makes back to the server. doBusiness starts two
 * requests: one for the upload flag and one for the category list. The category reply then
 * triggers a paged load of the templates in the selected category. Each request handler that sees
 * code 1011 stores a netType number and runs ToolLogin with callBack, which uses that number to
 * rerun the same request. The fields item, lbCateList, cateid, pos and pageNumber hold the state
 * that those reruns and later replies read.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.lblabel.adapter.LBCateListAdapter;
import cn.dradafen.www.pad.view.lblabel.adapter.TemplateListRecyclerAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.LBCateList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 模版管理
 */
public class TemplateListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, TemplateListRecyclerAdapter.IOnItemClickListener, LBCateListAdapter.IOnItemClickListener {


    /**
     * Holds this screen so the anonymous listeners and dialogs can use it as a context. It is set
     * at the start of initView and cleared in destroy.
     */
    private TemplateListActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * This is the template grid. Its adapter pages in 20 items per request, with an "add"
     * placeholder first on page one.
     */
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    /**
     * This is the category list. Its adapter holds lbCateListAll, which is the server categories
     * followed by one "+" entry.
     */
    @BindView(R.id.lv_main)
    RecyclerView lvMain;
    private TemplateListRecyclerAdapter adapter;
    private LBCateListAdapter lbCateListAdapter;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * The 1-based page sent to TemplateListType. Every reload sets it back to 1, and loadData
     * steps it forward for each further page.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * The template kind, read from the "type" extra with a default of 1. It picks the title and
     * goes out with every category, template and default-setting request.
     */
    private int typeid = 1;

    /**
     * The cateid of the selected category. When it is empty, TemplateListType clears the grid and
     * sends no request.
     */
    private String cateid = "";
    /**
     * The single placeholder entry with id 0 that heads page one. It is built once and reused on
     * every refresh.
     */
    private TemplateList templateListdefault;
    /**
     * The template last picked for delete, upload, set-default or edit. It lives in a field so a
     * rerun through callBack, and the reply in onActivityResult, can still reach it.
     */
    private TemplateList item;

    /**
     * The index of the selected category in both category lists. show() selects it again after
     * each reload, and del() resets it to 0.
     */
    private int pos = 0;

    /**
     * The category being saved or deleted. LBCateSave and del read it from this field, so a rerun
     * after login sends the same object.
     */
    LBCateList lbCateList;
    /**
     * The categories exactly as the server returned them, numbered by show(). It does not include
     * the "+" entry.
     */
    private ArrayList<LBCateList> lbCateListArrayList;
    private ArrayList<LBCateList> lbCateListAll;

    /**
     * Set to 1 only by the for-result start method. When it is 1, choosing a default template
     * returns its tguid to the caller and closes this screen.
     */
    private int back = 0;
    private TemplateList templateListSys;

    /**
     * Opens the screen with the default type. It skips the launch when the top activity is already
     * a TemplateListActivity, so repeated taps do not stack copies.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateListActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the screen for a result and sets back to 1. The caller then receives the chosen
     * template's tguid under requestCode code.
     */
    public static void start(Activity activity, int type, int code) {
        Intent intent = new Intent(activity, TemplateListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("back", 1);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateListActivity)) {
            activity.startActivityForResult(intent, code);
        }
    }

    /**
     * Opens the screen for a given template type without asking for a result.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, TemplateListActivity.class);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateListActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Empties both adapters and resets the paging and selection fields, so no list data or context
     * reference stays behind.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (lbCateListAdapter != null) {
            lbCateListAdapter.setNewData(null);
        }
        lbCateListAdapter = null;
        pageNumber = 0;
        isRefresh = false;
        typeid = 0;
        activity = null;

        lbCateListArrayList = null;
        lbCateListAll = null;
        cateid = null;
        pos = 0;

        back = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_templatelisthd;
    }

    /**
     * Reads the type and back extras, sets the title, and builds both lists with empty data. Real
     * data only arrives later, through doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        Intent intent = getIntent();
        typeid = intent.getIntExtra("type", 1);
        String title;
        // Only type 2 gets the alternative title; every other value, including the default 1, gets
        // the label-template title.
        if (typeid == 2) {
            title = "菲票模板";
        } else {
            title = "标签模版";
        }
        tvCenter.setText(title);
        setListener();
        back = intent.getIntExtra("back", 0);
        ArrayList<TemplateList> list = new ArrayList<TemplateList>();
        adapter = new TemplateListRecyclerAdapter(R.layout.item_templatelisthd, list, this);
        adapter.setOnLoadMoreListener(this, rl_list);
        // Four templates per row.
        GridLayoutManager gridlayout = new GridLayoutManager(activity, 4);
        rl_list.setLayoutManager(gridlayout);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the index against the adapter's item count before reading its data list.
                if (position < TemplateListActivity.this.adapter.getItemCount()) {
                    // the first entry is the "add" placeholder and cannot be deleted
                    if (position != 0) {
                        // Stores the template in item so TemplateDelete, and any rerun of it after
                        // login, deletes this entry.
                        item = TemplateListActivity.this.adapter.getData().get(position);
                        dels();
                    }
                }
                return false;
            }
        });
        // This local list only seeds the adapter. The field of the same name is filled later by
        // show().
        ArrayList<LBCateList> lbCateListArrayList = new ArrayList<LBCateList>();
        lbCateListAdapter = new LBCateListAdapter(R.layout.item_goods_type_listviewhd, lbCateListArrayList, this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(linearLayoutManager);
        lvMain.setHasFixedSize(true);
        lvMain.setNestedScrollingEnabled(false);
        lvMain.setAdapter(lbCateListAdapter);
    }

    /**
     * Asks for confirmation first. Only the confirm button sends TemplateDelete; cancel or a touch
     * outside just closes the dialog.
     */
    private void dels() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除 ?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                TemplateDelete();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the delete for item's id. On code 0 it reloads the current category from page 1 so the
     * grid drops the entry.
     */
    private void TemplateDelete() {
        if (item != null) {
            SubscriberOnNextListener<GlobalResponse> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse base) {
                    // Setting netType to 2 makes callBack run TemplateDelete again once ToolLogin
                    // finishes.
                    if (base.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (base.code == 0) {
                        pageNumber = 1;
                        TemplateListType();
                    } else {
                        ToolDialog.dialogNetShow(activity, base.code, base.message);
                    }
                }
            };
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateDelete(item.getId())
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(subscriberOnNextListener, activity, false, api2 + "LBLabel/TemplateDelete"));
        }
    }

    // repeats the request that needed a fresh login
    private CallBack callBack = new CallBack() {
        // Each case matches the netType value that one request's 1011 branch stores. A new request
        // that uses this retry path needs its own unused number here.
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    del();
                    break;
                case 1:
                    LBCateSave();
                    break;
                case 2:
                    TemplateDelete();
                    break;
                case 3:
                    UserDefaultSet();
                    break;
                case 4:
                    CloudUpLoad();
                    break;
                case 5:
                    TemplateInit();
                    break;
                case 6:
                    TemplateListType();
                    break;
                case 7:
                    LBCateList();
                    break;
                case 8:
                    CloudCanUpLoad();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Only the most recent request to get code 1011 is kept. If two fail close together, callBack
     * reruns just the later one.
     */
    private int netType = 0;

    /**
     * The first load: it resets paging and starts the upload-flag and category requests.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    @Override
    public void resume() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * ll_back closes with the reverse slide animation. tv_save opens UsedListActivity for the
     * current category and type.
     */
    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_save:
                UsedListActivity.start(activity, cateid, typeid);
                break;
        }
    }

    /**
     * On a pull-to-refresh, it waits 30 ms, stops the spinner, and reloads page 1 of the selected
     * category.
     */
    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                sw_layout.setRefreshing(true);
                if (sw_layout == null) {
                    return;
                }
                // The delayed Runnable checks sw_layout again, because the view can be gone by the
                // time the Runnable runs.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        isRefresh = true;
                        TemplateListType();
                    }
                }, 30);
            }
        });
    }

    /**
     * Moves on to the next page. TemplateListType sees pageNumber above 1 and appends the reply
     * instead of replacing the list.
     */
    private void loadData() {
        pageNumber += 1;
        TemplateListType();
    }

    /**
     * Starts two independent requests whose replies can arrive in either order. The category reply
     * is the one that leads on to the template load.
     */
    private void initData(boolean b) {
        CloudCanUpLoad();
        LBCateList();
    }

    /**
     * Fetches a boolean and passes it to the adapter with setIsupload. Replies other than 0 and
     * 1011 are ignored without any message.
     */
    private void CloudCanUpLoad() {
        SubscriberOnNextListener<GlobalResponse<Boolean>> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
            @Override
            public void onNext(GlobalResponse<Boolean> base) {
                if (base.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (base.code == 0) {
                    if (adapter != null) {
                        adapter.setIsupload(base.data);
                    }
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CloudCanUpLoad()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<Boolean>>(subscriberOnNextListener, null, false, api2 + "LBLabel/CloudCanUpLoad"));
    }

    /**
     * Loads the categories for typeid. A reply with code 0 goes to show(), which also starts the
     * template load.
     */
    private void LBCateList() {
        SubscriberOnNextListener<GlobalResponse<ArrayList<LBCateList>>> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<LBCateList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<LBCateList>> base) {
                if (base.code == 1011) {
                    netType = 7;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (base.code == 0) {
                    show(base);
                } else {
                    ToolDialog.dialogNetShow(activity, base.code, base.message);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBCateList(typeid)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<LBCateList>>>(subscriberOnNextListener, null, false, api2 + "LBLabel/LBCateList"));
    }

    /**
     * Numbers the categories, caches them as JSON under a key prefixed by phone, appends "+", and
     * selects the category at pos. For example, three categories get pos 0, 1 and 2, the "+" entry
     * sits at index 3 with pos -1, and if pos is 1 the second category is marked and its templates
     * load.
     */
    private void show(GlobalResponse<ArrayList<LBCateList>> base) {
        lbCateListArrayList = base.data;
        lbCateListAll = new ArrayList<LBCateList>();
        // Sets pos to each category's index, which is what onTypeClick later uses to mark a row.
        int from = lbCateListArrayList.size();
        for (int i = 0; i < from; i++) {
            lbCateListArrayList.get(i).setPos(i);
        }

        //添加缓存
        ToolFile.putString(phone + "lbCateListArrayList", ToolGson.getInstance().toJson(lbCateListArrayList));

        lbCateListAll.addAll(lbCateListArrayList);

        // The "+" entry. onTypeClick and onLongTypeClick recognise it by this cateid, not by its
        // pos of -1.
        LBCateList lbCateList1 = new LBCateList();
        lbCateList1.setName("+");
        lbCateList1.setPos(-1);
        lbCateList1.flag = false;
        lbCateList1.setCateid("00000000-0000-0000-0000-000000000000");
        lbCateListAll.add(lbCateList1);
        lbCateListAdapter.setNewData(lbCateListAll);
        // With no categories the list shows only "+". cateid is cleared and the grid is emptied
        // with load-more ended.
        if (lbCateListArrayList.size() == 0) {
            cateid = "";
            ArrayList<TemplateList> list = new ArrayList<TemplateList>();
            adapter.setNewData(list);
            sw_layout.setRefreshing(false);
            adapter.loadMoreEnd();
        } else {
            // pos has to be a valid index into lbCateListArrayList here. del resets it to 0 before
            // reloading so it cannot point past a removed category.
            lbCateListAll.get(pos).flag = true;
            cateid = lbCateListArrayList.get(pos).getCateid();
            pageNumber = 1;
            TemplateListType();
        }
    }

    /**
     * Requests one page of 20 templates for cateid and typeid. Page 1 replaces the grid and puts
     * the placeholder first; later pages are appended.
     */
    private void TemplateListType() {
        if (!cateid.equals("")) {
            int limit = 20;
            SubscriberOnNextListener<GlobalResponse<ArrayList<TemplateList>>> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<TemplateList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<TemplateList>> base) {
                    if (base.code == 1011) {
                        netType = 6;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (base.code == 0) {
                        ArrayList<TemplateList> list = base.data;
                        // The server total is only kept from page 1. onLoadMoreRequested compares
                        // it with the adapter size.
                        if (pageNumber == 1) {
                            totalcount = base.totalcount;
                        }
                        if (list == null || list.size() == 0) {
                            //第一页着想要显示pagerCommonQry
                            if (pageNumber == 1) {
                                // An empty first page still shows the placeholder, so the user can
                                // add the first template.
                                ArrayList<TemplateList> pagerCommonQry = new ArrayList<TemplateList>();
                                if (templateListdefault == null) {
                                    templateListdefault = getTemplistAdd();
                                }

                                pagerCommonQry.add(templateListdefault);
                                totalcount = 2;
                                adapter.setNewData(pagerCommonQry);
                                sw_layout.setRefreshing(false);
                            }
                            // Runs for every empty page, so paging also stops when a later page
                            // returns nothing.
                            adapter.loadMoreEnd();
                        } else {
                            // the first page starts with the "add" placeholder
                            if (pageNumber == 1) {
                                if (templateListdefault == null) {
                                    templateListdefault = getTemplistAdd();
                                }
                                // With the placeholder at index 0, page one holds one extra entry,
                                // and totalcount is raised to match. For example, a total of 45
                                // becomes 47. Pages give 21, 41 and then 46 items; since 47 > 46,
                                // page 4 is requested, comes back empty, and load-more ends.
                                list.add(0, templateListdefault);
                                totalcount = totalcount + 2;
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(list);
                            } else {
                                // Later pages are appended. loadMoreComplete lets the adapter ask
                                // for the next page again.
                                adapter.addData(list);
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, base.code, base.message);
                    }
                }
            };
            // sw_layout is passed to the subscriber along with the activity.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateListType(pageNumber, limit, cateid, typeid)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<TemplateList>>>(subscriberOnNextListener, activity, true, sw_layout, api2 + "LBLabel/TemplateListType"));
        } else {
            // With no category selected, the grid is emptied and load-more is ended without
            // contacting the server.
            ArrayList<TemplateList> list = new ArrayList<TemplateList>();
            adapter.setNewData(list);
            sw_layout.setRefreshing(false);
            adapter.loadMoreEnd();
        }
    }

    /**
     * Builds the placeholder once, then resets its type, id and name on each call. Id 0 is what
     * onNewsItemClick and onDefClick test for to recognise it.
     */
    private TemplateList getTemplistAdd() {
        if (templateListdefault == null) {
            templateListdefault = new TemplateList();
        }
        templateListdefault.setTypeid(typeid);
        templateListdefault.setId(0);
        templateListdefault.setName("新增模版");
        return templateListdefault;
    }

    // 返回键响应
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly, without the reverse animation that ll_back
        // uses.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否可以加载更多
     */
    @Override
    public void
    onLoadMoreRequested() {
        // Loads another page only while the recorded total is larger than the number of entries
        // shown, placeholder included. Otherwise it turns load-more off.
        isRefresh = false;
        if (adapter != null) {
            if (adapter.getData() != null) {
                if (totalcount > adapter.getData().size()) {
                    loadData();
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void onNewsItemClick(View v, TemplateList item) {
        int id = item.getId();
        if (id == 0) {
            TemplateInfoActivity.start(activity, cateid, 0, typeid);
        } else {
            this.item = item;
            TemplateInfoActivity.start(activity, cateid, item.getId(), typeid);
        }
    }

    /**
     * Asks for confirmation and then calls TemplateInit for the current category.
     */
    private void addsys() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定新增系统模版 ?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                TemplateInit();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Asks the server to add system templates to cateid. On success it reloads everything when the
     * category list holds only "+" (size 1); otherwise it reloads just the current category's
     * templates.
     */
    private void TemplateInit() {
        SubscriberOnNextListener<GlobalResponse> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse base) {
                if (base.code == 1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (base.code == 0) {
                    ToolAlert.showShortToast("增加系统模版成功。");
                    if (lbCateListAdapter.getData() == null || lbCateListAdapter.getData().size() == 1) {
                        pageNumber = 1;
                        initData(true);
                    } else {
                        pageNumber = 1;
                        TemplateListType();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, base.code, base.message);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInit(cateid)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(subscriberOnNextListener, activity, true, api2 + "LBLabel/TemplateInit"));
    }

    @Override
    public void onUplodaClick(View v, TemplateList item) {
        this.item = item;
        CloudUpLoad();
    }

    /**
     * Sends item's tguid. A code 0 reply shows nothing; only codes other than 0 and 1011 raise a
     * dialog.
     */
    private void CloudUpLoad() {
        SubscriberOnNextListener<GlobalResponse> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse base) {
                if (base.code == 1011) {
                    netType = 4;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (base.code != 0) {
                    ToolDialog.dialogNetShow(activity, base.code, base.message);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CloudUpLoad(item.getTguid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(subscriberOnNextListener, activity, true, api2 + "LBLabel/CloudUpLoad"));
    }


    @Override
    public void onDefClick(View v, TemplateList item) {
        int id = item.getId();
        if (id != 0 && id != 1) {
            if (item.isIsdefault()) {
                if ((back == 1)) {
                    Intent intent = new Intent();
                    intent.putExtra("tguid", item.getTguid());
                    setResult(Activity.RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }
            } else {
                this.item = item;
                UserDefaultSet();
            }
        }
    }

    /**
     * Makes item the default for typeid. On success with back set to 1 it returns the tguid;
     * otherwise it clears every default flag in the grid and marks the one at item's
     * getPosition().
     */
    private void UserDefaultSet() {
        SubscriberOnNextListener<GlobalResponse> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse base) {
                if (base.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (base.code == 0) {
                    if ((back == 1)) {
                        Intent intent = new Intent();
                        intent.putExtra("tguid", item.getTguid());
                        setResult(Activity.RESULT_OK, intent);
                        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        finish();
                    } else {
                        List<TemplateList> pagerCommonQry = adapter.getData();
                        for (TemplateList item1 : pagerCommonQry) {
                            item1.setIsdefault(false);
                        }
                        // item.getPosition() is used as an index into the adapter's data. It has
                        // to match the template's place in the grid, placeholder included.
                        pagerCommonQry.get(item.getPosition()).setIsdefault(true);
                        adapter.setNewData(pagerCommonQry);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, base.code, base.message);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserDefaultSetByType(item.getId(), typeid)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(subscriberOnNextListener, activity, true, api2 + "LBLabel/UserDefaultSet"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replies with no data or without RESULT_OK are dropped. Request 1 reloads: everything if only
     * "+" is listed, otherwise just the templates. Request 2 only stores a new typeid and does not
     * reload. Request 18 opens GoodTempActivity with the returned guid and item's tguid, image and
     * type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                pageNumber = 1;
                if (lbCateListAdapter.getData() == null || lbCateListAdapter.getData().size() <= 1) {
                    initData(true);
                } else {
                    TemplateListType();
                }
                break;
            case 2:
                typeid = data.getIntExtra("typeid", 0);
                break;
            case 18:
                String guid = data.getStringExtra("guid");
                if (item != null) {
                    GoodTempActivity.start(this, guid, item.getTguid(), item.getImgurl(), item.getTypeid());
                }
                break;
        }
    }

    @Override
    public void onTypeClick(View v, LBCateList item) {
        if (item.getCateid().equals("00000000-0000-0000-0000-000000000000")) {
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, "");
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("请输入新增类别名称 ");
            inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    String addname = dialog.getEt_dialog_remark().getText().toString().trim();
                    if (!TextUtils.isEmpty(addname)) {
                        lbsave(addname, "00000000-0000-0000-0000-000000000000");
                    } else {
                        ToolDialog.dialogShow(activity, "输入类别名称不能为空");
                    }
                }
            });
            inputRemarkDialog.show();
        } else {
            // Works because show() gave each category a pos equal to its index, and "+" comes
            // after all of them in the adapter data.
            pos = item.getPos();
            List<LBCateList> lbCateLists = lbCateListAdapter.getData();
            int from = lbCateLists.size();
            for (int i = 0; i < from; i++) {
                lbCateLists.get(i).flag = false;
            }
            lbCateLists.get(pos).flag = true;
            lbCateListAdapter.setNewData(lbCateLists);
            cateid = item.getCateid();
            pageNumber = 1;
            TemplateListType();
        }
    }

    @Override
    public void onLongTypeClick(View v, LBCateList item) {
        if (!item.getCateid().equals("00000000-0000-0000-0000-000000000000")) {
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, item.getName(), 0, 1);
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("请输入修改类别名称 ");
            inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    String addname = dialog.getEt_dialog_remark().getText().toString().trim();
                    if (!TextUtils.isEmpty(addname)) {
                        lbsave(addname, item.getCateid());
                    } else {
                        ToolDialog.dialogShow(activity, "输入类别名称不能为空");
                    }
                }
            }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    lbCateList = item;
                    del();
                }
            });
            inputRemarkDialog.show();
        }

    }

    /**
     * Deletes the category in lbCateList. On success it resets pos to 0 and reloads, so show()
     * selects the first remaining category.
     */
    private void del() {
        SubscriberOnNextListener<GlobalResponse> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse base) {
                if (base.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (base.code == 0) {
                    pos = 0;
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, base.code, base.message);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBCateDelete(lbCateList.getCateid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(subscriberOnNextListener, activity, true, api2 + "LBLabel/LBCateSave"));
    }

    /**
     * Builds the category to send and keeps it in the field, so a rerun after login resends the
     * same name, cateid and type.
     */
    private void lbsave(String addname, String cateid) {
        lbCateList = new LBCateList();
        lbCateList.setCateid(cateid);
        lbCateList.setName(addname);
        lbCateList.setTypeid(typeid);
        LBCateSave();
    }

    /**
     * Saves lbCateList. On success it reloads everything; pos is unchanged, so show() marks the
     * same index as before.
     */
    private void LBCateSave() {
        SubscriberOnNextListener<GlobalResponse> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse base) {
                if (base.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (base.code == 0) {
                    initData(false);
                } else {
                    ToolDialog.dialogNetShow(activity, base.code, base.message);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBCateSave(lbCateList)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(subscriberOnNextListener, activity, true, api2 + "LBLabel/LBCateSave"));
    }
}
