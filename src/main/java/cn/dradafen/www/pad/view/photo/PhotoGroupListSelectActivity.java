/*
 * Shows a paged list of photo album groups and lets the user toggle which ones are chosen, then
 * returns the chosen group guids to the launching activity. start() passes in the current
 * selection and a guid. initView seeds groupinfos from those extras and builds the adapter, and
 * doBusiness loads page 1. initData picks one of two requests by the guid, marks rows selected
 * from server flags and merges their guids into groupinfos. Row taps go through onViewClick and
 * add(), and the save button returns groupinfos as the result. pageNumber and groupinfos are
 * shared across the load, refresh, tap and save paths.
 */
package cn.dradafen.www.pad.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.photo.adapter.PhotoGroupListAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.view.modle.PhotoGroupInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * @describe 相册标签选择
 */
public class PhotoGroupListSelectActivity extends BaseActivity implements PhotoGroupListAdapter.IOnItemClickListener {
    /**
     * Owned by this activity: built in adapter(), emptied and dropped in destroy(), which is why
     * the load-more callback checks it for null.
     */
    private PhotoGroupListAdapter adapter;

    /**
     * 1-based page counter. doBusiness and pull-to-refresh reset it to 1, and loadData increments
     * it before requesting. Response handlers compare it to 1 to decide between replacing the list
     * and appending to it.
     */
    private int pageNumber = 1;
    private String keywork = "";
    private boolean isRefresh = false;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.cet_search)
    EditText cetSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Guids of the selected groups, and the value sent back on save. Every path that adds to it
     * checks contains() first, so it holds no duplicates.
     */
    private ArrayList<String> groupinfos;
    private String guid;
    int getpos; //选中标签的index

    /**
     * Releases the list data and the references held by this screen.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        pageNumber = 0;
        keywork = null;
        isRefresh = false;
        groupinfos = null;
    }

    /**
     * Opens the picker with request code 5, so the caller's onActivityResult must match 5 and read
     * the "groupinfos" extra when the result is RESULT_OK.
     */
    public static void start(Activity activity, ArrayList<String> groupinfos, String guid) {
        Intent intent = new Intent(activity, PhotoGroupListSelectActivity.class);
        intent.putExtra("groupinfos", groupinfos);
        intent.putExtra("guid", guid);
        activity.startActivityForResult(intent, 5);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_photogrouplistselecthd;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        groupinfos = getIntent().getStringArrayListExtra("groupinfos");
        guid = getIntent().getStringExtra("guid");
        // A missing extra becomes an empty list, so the later contains/add/remove calls never see
        // null.
        if (groupinfos == null) {
            groupinfos = new ArrayList<>();
        }
        tv_right_btn.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        tvCenter.setText("相册标签选择");
        adapter();
        setListener();
    }

    private void adapter() {
        ArrayList<PhotoGroupInfo> dataList = new ArrayList<>();

        adapter = new PhotoGroupListAdapter(R.layout.item_photogrouplist_selecthd, dataList, this, 1);
        // totalcount is only set from the page-1 response. For example, if totalcount is 250 and
        // 100 rows are loaded, page 2 is fetched. Once 250 rows are loaded, load-more is switched
        // off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter != null && adapter.getData() != null) {
                    if (totalcount > adapter.getData().size()) {
                        loadData();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * The increment must happen before the request, so that the response handler sees a page above
     * 1 and appends instead of replacing.
     */
    private void loadData() {
        pageNumber++;
        initData(keywork, 0);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is cleared after a 30 ms delay, and then page 1 is reloaded. With
                // pageNumber back at 1, the handler replaces the whole list through setNewData.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        isRefresh = true;
                        initData(keywork, 0);
                    }
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        // Starts the first load at page 1, with a progress indicator because 0 is passed.
        pageNumber = 1;
        initData(keywork, 0);
    }


    /**
     * 相册标签列表
     */
    private void initData(String keywork, final int isShowProgress) {
        // The guid decides the endpoint. The literal compared here selects the paged GroupList
        // call with page size 100. Any other guid goes to ProGroupList, which takes the guid and
        // no page number.
        if (guid.equals("00000000-0000-0000-0000-000000000000")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GroupList("", pageNumber, 100).map(new HttpResultFuncAll<ArrayList<PhotoGroupInfo>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PhotoGroupInfo>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PhotoGroupInfo>> response) {
                    // A non-zero code leaves the list unchanged and goes to the dialog branch
                    // instead.
                    if (response.code == 0) {
                        if (pageNumber == 1) {
                            totalcount = response.totalcount;
                        }
                        ArrayList<PhotoGroupInfo> infos = response.data;
                        // An empty page 1 clears the list and stops the spinner. On any page,
                        // loadMoreEnd tells the adapter there is nothing more to load.
                        if (infos == null || infos.size() == 0) {
                            if (pageNumber == 1) {
                                ArrayList<PhotoGroupInfo> infos2 = new ArrayList<>();
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(infos2);
                            }
                            adapter.loadMoreEnd();
                            return;
                        }
                        int len = infos.size();
                        // Rows flagged as default are marked selected and their guids are merged
                        // in. Default groups are therefore returned on save even if the user never
                        // taps them, unless the user toggles them off.
                        for (int i = 0; i < len; i++) {
                            if (infos.get(i).isIsdefault()) {
                                infos.get(i).setIsselect(true);
                                String groupguid = infos.get(i).getGroupguid();
                                if (!groupinfos.contains(groupguid)) {
                                    groupinfos.add(groupguid);
                                }
                            }
                        }
                        // Page 1 replaces the data. Later pages append and clear the adapter's
                        // loading state.
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(infos);
                        } else {
                            adapter.addData(infos);
                            adapter.loadMoreComplete();
                        }

                    } else {
                        // Shows the server's code and message. The list and groupinfos stay as
                        // they were.
                        ToolDialog.dialogNetShow(PhotoGroupListSelectActivity.this, response.code, response.message);
                    }
                }

            }, this, isShowProgress == 0 ? true : false, api2 + "photo/GroupList"));
        } else {
            // Same handling as the paged branch, except that selection comes from each row's
            // isselect flag as sent by the server, and rows are not modified.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProGroupList(guid, 2).map(new HttpResultFuncAll<ArrayList<PhotoGroupInfo>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PhotoGroupInfo>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PhotoGroupInfo>> response) {
                    if (response.code == 0) {
                        if (pageNumber == 1) {
                            totalcount = response.totalcount;
                        }
                        ArrayList<PhotoGroupInfo> infos = response.data;
                        if (infos == null || infos.size() == 0) {
                            if (pageNumber == 1) {
                                ArrayList<PhotoGroupInfo> infos2 = new ArrayList<>();
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(infos2);
                            }
                            adapter.loadMoreEnd();
                            return;
                        }
                        int len = infos.size();
                        for (int i = 0; i < len; i++) {
                            // Rows the server already marks as selected have their guids merged
                            // into groupinfos, so save returns them along with the caller's
                            // original list.
                            if (infos.get(i).isIsselect()) {
                                String groupguid = infos.get(i).getGroupguid();
                                if (!groupinfos.contains(groupguid)) {
                                    groupinfos.add(groupguid);
                                }
                            }
                        }
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(infos);
                        } else {
                            adapter.addData(infos);
                            adapter.loadMoreComplete();
                        }

                    } else {
                        ToolDialog.dialogNetShow(PhotoGroupListSelectActivity.this, response.code, response.message);
                    }
                }

            }, this, isShowProgress == 0 ? true : false, api2 + "photo/GroupList"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setResult, so the caller receives RESULT_CANCELED and any toggles
        // made here are discarded.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        // ll_back also leaves without a result. Only ll_save hands groupinfos back with RESULT_OK.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                Intent intent = new Intent();
                intent.putExtra("groupinfos", groupinfos);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Checking appends the guid if absent. Unchecking removes only the first match and returns at once, so
     * the shifted indices never meet the stale loop bound.
     */
    private void add(String guid, boolean isCheck) {
        if (isCheck) {
            if (!groupinfos.contains(guid)) {
                groupinfos.add(guid);
            }
        } else {
            // Guids are unique, so removing the first match removes the only one.
            int len = groupinfos.size();
            for (int i = 0; i < len; i++) {
                if (groupinfos.get(i).equals(guid)) {
                    groupinfos.remove(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onViewClick(View view, PhotoGroupInfo refreshHd) {
        // Flips the row's flag and writes the row back at the index it reports through getPos.
        // That index must equal its adapter position, or the wrong row is replaced and redrawn.
        // For example, tapping the unselected row at pos 3 selects it, redraws row 3 and appends
        // its guid to groupinfos.
        refreshHd.setIsselect(!refreshHd.isIsselect());
        getpos = refreshHd.getPos();
        adapter.getData().set(getpos, refreshHd);
        adapter.notifyItemChanged(getpos);
        add(refreshHd.getGroupguid(), refreshHd.isIsselect());
    }

    @Override
    public void onItemCheckClick(View view, PhotoGroupInfo refreshHd) {

    }

}
