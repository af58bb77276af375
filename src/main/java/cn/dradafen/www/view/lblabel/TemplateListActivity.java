/*
 * Shows label or tag templates as a two-column grid, with a side list of the user's categories,
 * for the type given by the "type" extra. doBusiness calls initData, which fetches the upload flag
 * and the category list. show then marks the category at pos as selected and loads page 1 of its
 * templates through TemplateListType, 20 per page. Later pages come from the adapter's load-more
 * callback. The request methods share the fields cateid, pos, pageNumber, item and lbCateList.
 * Whenever the server answers with code 1011, the handler stores a number in netType and passes
 * callBack to ToolLogin, whose back() re-runs the request that number selects.
 */
package cn.dradafen.www.view.lblabel;

import android.Manifest;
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
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.lblabel.adapter.LBCateListAdapter;
import cn.dradafen.www.view.lblabel.adapter.TemplateListRecyclerAdapter;
import cn.dradafen.www.view.modle.LBCateList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives three kinds of callbacks: grid load-more, template taps (open, upload, set default)
 * from TemplateListRecyclerAdapter, and category taps and long presses from LBCateListAdapter.
 */
public class TemplateListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, TemplateListRecyclerAdapter.IOnItemClickListener, LBCateListAdapter.IOnItemClickListener {

    /**
     * Set to this in initView and cleared in destroy; used as the context for dialogs, starts and
     * progress subscribers.
     */
    private TemplateListActivity activity;
    /**
     * One-based page index sent to TemplateListType. It is reset to 1 before every first-page load
     * and raised by one in loadData, so a response handler can tell a fresh list (page 1) from an
     * append.
     */
    private int pageNumber = 1;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.lv_main)
    RecyclerView lvMain;
    private boolean isRefresh = true;
    /**
     * The "type" extra, defaulting to 1. It is sent with category and template requests and copied
     * into categories built by lbsave. In initView, value 2 picks one title and any other value
     * picks the other.
     */
    private int typeid = 1;
    /**
     * Id of the selected category. When it is empty, TemplateListType sends no request and clears
     * the grid instead.
     */
    private String cateid = "";
    /**
     * Index of the selected category in both category lists. show relies on it being less than the
     * number of server categories, which holds when del resets it to 0.
     */
    private int pos = 0;
    /**
     * Categories as last returned by the server; show sets each one's pos to its index so a tap
     * can find it again.
     */
    private ArrayList<LBCateList> lbCateListArrayList;
    /**
     * 1 only when the screen was opened through start(activity, type, code). In that case,
     * choosing a default template returns its tguid through setResult and closes the screen.
     */
    private int back = 0;
    /**
     * The category being renamed, deleted or newly built by lbsave. del and LBCateSave read it
     * from this field, so a retry through callBack sends the same category again.
     */
    LBCateList lbCateList;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private TemplateListRecyclerAdapter adapter;
    /**
     * The server categories followed by one trailing "+" entry; this is the list the category
     * adapter shows.
     */
    private ArrayList<LBCateList> lbCateListAll;
    private LBCateListAdapter lbCateListAdapter;
    /**
     * The single "add template" tile with id 0. It is created once and reused at the head of every
     * first page.
     */
    private TemplateList templateListdefault;
    /**
     * Selects the request that callBack re-runs after a 1011 response. Each response handler
     * writes its own value just before handing callBack to ToolLogin, so only the most recent
     * expired request is retried.
     */
    private int netType = 0;
    /**
     * The template last long-pressed, opened, uploaded or set as default. TemplateDelete,
     * CloudUpLoad and UserDefaultSet read it, and so does result code 18 in onActivityResult.
     */
    private TemplateList item;
    /**
     * Passed to ToolLogin in every 1011 branch. back() maps netType 0–8 back to the request method
     * whose handler set it; for example 6 reloads the current template page.
     */
    private CallBack callBack = new CallBack() {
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
            }
        }
    };

    /**
     * Opens the screen without extras, so typeid falls back to 1 and back to 0.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TemplateListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen for a result with back set to 1. The caller's onActivityResult then
     * receives the chosen template's tguid under "tguid" with the given request code.
     */
    public static void start(Activity activity, int type, int code) {
        Intent intent = new Intent(activity, TemplateListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("back", 1);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Opens the screen for the given type without expecting a result.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, TemplateListActivity.class);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivity(intent);
    }

    /**
     * Empties both adapters and drops the cached lists, the selection and the host reference.
     * Fields are set to zero or null, not to their starting values.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        if (lbCateListAdapter != null) lbCateListAdapter.setNewData(null);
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
        templateListdefault = null;
    }

    /**
     * Loads the next page only while the grid holds fewer items than totalcount. Example: the
     * server reports 45 and page 1 returns 20, giving 21 tiles and a count of 46 once the add tile
     * is counted. Page 2 brings the grid to 41 and page 3 to 46. At 46 of 46, load-more is
     * switched off.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null)
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else
                adapter.setEnableLoadMore(false);
    }

    /**
     * Runs before any data arrives. It reads the extras, sets the title and the refresh listener,
     * and attaches empty adapters to the template grid (two columns) and the category list.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        typeid = getIntent().getIntExtra("type", 1);
        if (typeid == 2)
            tvCenter.setText("菲票模板");
        else
            tvCenter.setText("标签模版");
        setListener();
        back = getIntent().getIntExtra("back", 0);
        ArrayList<TemplateList> templateListArrayList = new ArrayList<TemplateList>();
        adapter = new TemplateListRecyclerAdapter(R.layout.item_templatelist, templateListArrayList, this);
        // Load-more is bound to rl_list, so onLoadMoreRequested fires when that grid scrolls to
        // its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        rl_list.setLayoutManager(mLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter1, View view, int position) {
                // Position 0 is skipped because every first page puts the add tile there.
                // Returning false lets the touch go on to other handlers.
                if (position < adapter.getItemCount() && (position != 0)) {
                    item = adapter.getData().get(position);
                    dels();
                }
                return false;
            }
        });

        // Starts empty; show fills it with the server categories plus the "+" entry.
        ArrayList<LBCateList> lbCateLists = new ArrayList<LBCateList>();
        lbCateListAdapter = new LBCateListAdapter(R.layout.item_goods_type_listview, lbCateLists, TemplateListActivity.this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(linearLayoutManager);
        lvMain.setHasFixedSize(true);
        lvMain.setNestedScrollingEnabled(false);
        lvMain.setAdapter(lbCateListAdapter);
    }

    /**
     * Asks for confirmation before deleting the long-pressed template held in item. Cancel only
     * closes the dialog.
     */
    private void dels() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定删除 ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        TemplateDelete();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Deletes the template in item by its id. Nothing is sent when no template has been picked
     * yet.
     */
    private void TemplateDelete() {
        if (item == null) return;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateDelete(item.getId())
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // 1011 path: the JSON saved under "loginPost" is parsed into a LoginPost
                        // and passed to ToolLogin.jump. Because netType is 2, callBack re-runs
                        // this delete, and the return skips all other handling.
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        // After a delete the current category is fetched again from page 1, so the
                        // grid and totalcount are rebuilt rather than patched.
                        if (response.code == 0) {
                            pageNumber = 1;
                            TemplateListType();
                        } else {
                            String test = api2 + "loginPost:content=";
                            test += response.message;
                            test += ",code=";
                            test += response.code;
                            // Any code other than 0 or 1011 shows the server's code and message in
                            // a dialog; the list is left as it was.
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, false, api2 + "LBLabel/TemplateDelete"));
    }

    /**
     * First load: it resets paging and then fetches the categories, which in turn load the
     * templates.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void resume() {
    }

    /**
     * Back finishes with the reverse animation. tv_save opens UsedListActivity for the current
     * category and type.
     */
    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_save:
                UsedListActivity.start(this, cateid, typeid);
                break;
        }
    }

    /**
     * Swipe-to-refresh hides the spinner after 30 ms and reloads page 1 of the current category
     * only. The category list is not fetched again.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            isRefresh = true;
                            TemplateListType();
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * Moves to the next page before the request, so the handler sees pageNumber above 1 and
     * appends to the grid.
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        TemplateListType();
    }

    /**
     * Sends two independent requests: the upload flag and the category list. Only the category
     * response goes on to load templates.
     */
    private void initData(boolean showProress) {
        CloudCanUpLoad();
        LBCateList();
    }

    /**
     * Fetches a Boolean and passes it to the grid adapter via setIsupload. Failure codes other
     * than 1011 are not reported, and no host activity is given to the progress subscriber.
     */
    private void CloudCanUpLoad() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CloudCanUpLoad()
                        .map(new HttpResultFuncAll<GlobalResponse<Boolean>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                    @Override
                    public void onNext(GlobalResponse<Boolean> response) {
                        if (response.code == 1011) {
                            netType = 8;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (response.code == 0) {
                            if (adapter != null)
                                adapter.setIsupload(response.data);
                        }

                    }
                }, null, false, (api2 + "LBLabel/CloudCanUpLoad"))
        );
    }

    /**
     * Fetches the categories for typeid. A code 0 response goes to show; the 1011 path retries
     * through netType 7.
     */
    private void LBCateList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBCateList(typeid)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<LBCateList>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<LBCateList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<LBCateList>> response) {
                        if (response.code == 1011) {
                            netType = 7;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (response.code == 0) {
                            show(response);
                        } else {
                            String test = api2 + "loginPost:content=";
                            test += response.message;
                            test += ",code=";
                            test += response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }

                }, null, false, api2 + "LBLabel/LBCateList"));
    }

    /**
     * Rebuilds the category list from the server response and then selects a category. The list is
     * also written as JSON to a file keyed by phone plus "lbCateListArrayList".
     */
    private void show(GlobalResponse<ArrayList<LBCateList>> response) {
        lbCateListArrayList = response.data;
        lbCateListAll = new ArrayList<LBCateList>();
        int len = lbCateListArrayList.size();
        for (int i = 0; i < len; i++) {
            lbCateListArrayList.get(i).setPos(i);
        }
        ToolFile.writeFile(phone + "lbCateListArrayList", ToolGson.getInstance().toJson(lbCateListArrayList));

        lbCateListAll.addAll(lbCateListArrayList);
        // Builds the trailing "+" entry with pos -1, unselected, and the fixed cateid that
        // onTypeClick and onLongTypeClick compare against to tell it apart from real categories.
        LBCateList lbCateList0 = new LBCateList();
        lbCateList0.setName("+");
        lbCateList0.setPos(-1);
        lbCateList0.flag = false;
        lbCateList0.setCateid("00000000-0000-0000-0000-000000000000");
        lbCateListAll.add(lbCateList0);
        lbCateListAdapter.setNewData(lbCateListAll);
        // With no server categories, cateid is cleared and the grid emptied, and load-more is
        // ended, so later refreshes also show an empty grid.
        if (lbCateListArrayList.size() == 0) {
            cateid = "";
            ArrayList<TemplateList> templateListArrayList = new ArrayList<TemplateList>();
            adapter.setNewData(templateListArrayList);
            sw_layout.setRefreshing(false);
            adapter.loadMoreEnd();
        } else {
            // The first entries of lbCateListAll are the same objects as lbCateListArrayList, so
            // one index serves both lists. Example: with pos 2 and four categories, the third
            // entry is flagged and its cateid becomes the one to load.
            lbCateListAll.get(pos).flag = true;
            cateid = lbCateListArrayList.get(pos).getCateid();
            pageNumber = 1;
            TemplateListType();
        }
    }

    /**
     * Requests page pageNumber of 20 templates in the selected category, but only when cateid is
     * not empty.
     */
    private void TemplateListType() {
        if (!cateid.equals("")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateListType(pageNumber, 20, cateid, typeid)
                            .map(new HttpResultFuncAll<GlobalResponse<ArrayList<TemplateList>>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<TemplateList>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<TemplateList>> response) {
                            if (response.code == 1011) {
                                netType = 6;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                                return;
                            }
                            if (response.code == 0) {
                                ArrayList<TemplateList> templateListArrayList = response.data;
                                // totalcount is taken from the server only on page 1, and is then
                                // raised by one for the add tile inserted below, so it matches the
                                // grid size used by onLoadMoreRequested.
                                if (pageNumber == 1)
                                    totalcount = response.totalcount;
                                // An empty reply on page 1 leaves only the add tile in the grid.
                                // An empty reply on any page ends load-more.
                                if (templateListArrayList == null || templateListArrayList.size() == 0) {
                                    if (pageNumber == 1) {
                                        ArrayList<TemplateList> templateListArrayList0 = new ArrayList<TemplateList>();
                                        if (templateListdefault == null)
                                            templateListdefault = getTemplistAdd();
                                        templateListArrayList0.add(templateListdefault);
                                        totalcount++;
                                        adapter.setNewData(templateListArrayList0);
                                        sw_layout.setRefreshing(false);
                                    }
                                    adapter.loadMoreEnd();
                                } else {
                                    // On page 1 the add tile is put at index 0 and the list
                                    // replaces the grid. Later pages are appended and load-more is
                                    // marked complete so the next page can be requested.
                                    if (pageNumber == 1) {
                                        if (templateListdefault == null)
                                            templateListdefault = getTemplistAdd();
                                        templateListArrayList.add(0, templateListdefault);
                                        totalcount++;
                                        sw_layout.setRefreshing(false);
                                        adapter.setNewData(templateListArrayList);
                                    } else {
                                        adapter.addData(templateListArrayList);
                                        adapter.loadMoreComplete();
                                    }

                                }
                            } else {
                                String test = api2 + "loginPost:content=";
                                test += response.message;
                                test += ",code=";
                                test += response.code;
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }

                    }, activity, true, sw_layout, api2 + "LBLabel/TemplateListType"));
        } else {
            // With no category selected the grid is cleared and load-more is ended, without
            // calling the server.
            ArrayList<TemplateList> templateListArrayList = new ArrayList<TemplateList>();
            adapter.setNewData(templateListArrayList);
            sw_layout.setRefreshing(false);
            adapter.loadMoreEnd();
        }
    }

    /**
     * Creates the add tile once and then resets its type, id 0 and name on each call. Id 0 is what
     * onNewsItemClick and onDefClick test to recognise this tile.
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

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_templatelist;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The back key finishes directly, without the reverse animation used by ll_back and without
     * setting a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opening a template needs write-storage permission. Without it the permission is only
     * requested, and the user must tap again. The add tile (id 0) opens an empty editor; any other
     * tile is remembered in item and opened by its id.
     */
    @Override
    public void onNewsItemClick(View view, TemplateList item) {
        if (PermissionMUtil.checkMPermission(TemplateListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (item.getId() == 0)
                TemplateInfoActivity.start(activity, cateid, 0, typeid);
            else {
                this.item = item;
                TemplateInfoActivity.start(activity, cateid, item.getId(), typeid);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Confirmation dialog whose confirm button runs TemplateInit for the current category.
     */
    private void addsys() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定新增系统模版 ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        TemplateInit();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Asks the server to add its system templates to the current category. On success, a category
     * adapter holding at most the "+" entry causes a full reload through initData; otherwise only
     * page 1 of the current category is reloaded.
     */
    private void TemplateInit() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInit(cateid)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (response.code == 0) {
                            ToolAlert.showShortToast("增加系统模版成功。");
                            if (lbCateListAdapter.getData() == null || lbCateListAdapter.getData().size() == 1) {
                                pageNumber = 1;
                                initData(true);
                            } else {
                                pageNumber = 1;
                                TemplateListType();
                            }
                        } else {
                            String test = api2 + "loginPost:content=";
                            test += response.message;
                            test += ",code=";
                            test += response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "LBLabel/TemplateInit"));
    }

    /**
     * Remembers the tapped template so CloudUpLoad, and its retry, can read its tguid.
     */
    @Override
    public void onUplodaClick(View view, TemplateList item) {
        this.item = item;
        CloudUpLoad();
    }

    /**
     * Uploads the template in item by its tguid. A code 0 reply changes nothing on screen; other
     * codes show the server's message.
     */
    private void CloudUpLoad() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CloudUpLoad(item.getTguid())
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (response.code == 0) {
                        } else {
                            String test = api2 + "loginPost:content=";
                            test += response.message;
                            test += ",code=";
                            test += response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "LBLabel/CloudUpLoad"));
    }

    /**
     * The add tile is ignored. Tapping the current default only returns its tguid when back is 1
     * and does nothing otherwise. Any other template is stored in item and made the default on the
     * server.
     */
    @Override
    public void onDefClick(View view, TemplateList item) {
        if (item.getId() == 0) {
            return;
        }
        if (item.isIsdefault()) {
            if (back == 1) {
                Intent intent = new Intent();
                intent.putExtra("tguid", item.getTguid());
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }

        } else {
            this.item = item;
            UserDefaultSet();
        }
    }

    /**
     * Sets item as the default for typeid. With back set to 1 it returns the tguid and closes;
     * otherwise it clears every default flag in the grid and sets the one at item.getPosition(),
     * which must be the item's index in the adapter data.
     */
    private void UserDefaultSet() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserDefaultSetByType(item.getId(), typeid)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (response.code == 0) {
                            if (back == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("tguid", item.getTguid());
                                setResult(RESULT_OK, intent);
                                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                finish();
                            } else {
                                List<TemplateList> templateLists = adapter.getData();
                                for (TemplateList templateList : templateLists) {
                                    templateList.setIsdefault(false);
                                }
                                templateLists.get(item.getPosition()).setIsdefault(true);
                                adapter.setNewData(templateLists);
                            }
                        } else {
                            String test = api2 + "loginPost:content=";
                            test += response.message;
                            test += ",code=";
                            test += response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "LBLabel/UserDefaultSet"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Results with no Intent are ignored, even when they carry RESULT_OK. Code 1 reloads page 1
     * when real categories exist (more than the "+" entry) and reloads everything otherwise. Code
     * 2 only updates typeid, without reloading. Code 18 passes the returned guid and item's fields
     * to GoodTempActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    if (lbCateListAdapter.getData() != null && lbCateListAdapter.getData().size() > 1) {
                        TemplateListType();
                    } else {
                        initData(true);
                    }
                    break;
                case 2:
                    typeid = data.getIntExtra("typeid", 0);
                    break;
                case 18:
                    String guid = data.getStringExtra("guid");
                    if (item != null)
                        GoodTempActivity.start(this, guid, item.getTguid(), item.getImgurl(), item.getTypeid());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The "+" entry opens a name dialog: a non-empty trimmed name is saved as a new category under
     * the fixed cateid, and an empty one shows an error. Any other category becomes selected and
     * page 1 of its templates is loaded.
     */
    @Override
    public void onTypeClick(View view, LBCateList item) {
        if (item.getCateid().equals("00000000-0000-0000-0000-000000000000")) {
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, "");
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("请输入新增类别名称 ");
            inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                    if (!TextUtils.isEmpty(remark))
                        lbsave(remark, "00000000-0000-0000-0000-000000000000");
                    else {
                        ToolDialog.dialogShow(activity, "输入类别名称不能为空");
                    }
                }
            });
            inputRemarkDialog.show();
        } else {

            pos = item.getPos();
            List<LBCateList> lbCateListList = lbCateListAdapter.getData();
            int len = lbCateListList.size();
            for (int i = 0; i < len; i++) {
                lbCateListList.get(i).flag = false;
            }
            // Indexing by pos works because show set each category's pos to its index in the
            // shared front part of the adapter list.
            lbCateListList.get(pos).flag = true;
            lbCateListAdapter.setNewData(lbCateListList);
            cateid = item.getCateid();
            pageNumber = 1;
            TemplateListType();
        }
    }


    /**
     * Only real categories react. The dialog is prefilled with the current name: OK saves the
     * trimmed new name under the same cateid, and the cancel button deletes the category held in
     * lbCateList.
     */
    @Override
    public void onLongTypeClick(View view, LBCateList item) {
        String old = item.getName();
        if (!item.getCateid().equals("00000000-0000-0000-0000-000000000000")) {
            lbCateList = item;
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, item.getName(), 0, 1);
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("请输入修改类别名称 ");
            inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                    if (!TextUtils.isEmpty(remark))
                        lbsave(remark, item.getCateid());
                    else {
                        ToolDialog.dialogShow(activity, "输入类别名称不能为空");
                    }
                }
            }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    del();
                }
            });
            inputRemarkDialog.show();
        }
    }

    /**
     * Deletes the category in lbCateList. On success pos returns to 0 and everything is reloaded,
     * so the first remaining category becomes selected.
     */
    private void del() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBCateDelete(lbCateList.getCateid())
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (response.code == 0) {
                            pos = 0;
                            initData(true);
                        } else {
                            String test = api2 + "loginPost:content=";
                            test += response.message;
                            test += ",code=";
                            test += response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "LBLabel/LBCateSave"));
    }
    //非票标签类别参数

    private void lbsave(String old, String id) {
        // Builds a new category object in the shared field, not a local variable, so LBCateSave
        // and its 1011 retry send the same name, id and typeid.
        lbCateList = new LBCateList();
        /**
         * 类别id
         */
        lbCateList.setCateid(id);
        /**
         * 类别名称
         */
        lbCateList.setName(old);

        /**
         * 是否为菲票类别：1：表示标签类别，2：表示菲票类别
         */
        lbCateList.setTypeid(typeid);
        LBCateSave();
    }

    /**
     * Saves lbCateList, either new or renamed. On success everything is reloaded through initData
     * while pos is kept, so the selection stays at the same index.
     */
    private void LBCateSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LBCateSave(lbCateList)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (response.code == 0) {
                            initData(false);
                        } else {
                            String test = api2 + "loginPost:content=";
                            test += response.message;
                            test += ",code=";
                            test += response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "LBLabel/LBCateSave"));
    }
}
