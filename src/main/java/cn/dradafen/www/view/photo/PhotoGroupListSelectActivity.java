/*
 * Shows a list of photo groups for the user to pick from, keeps the picked group guids in
 * groupinfos, and returns them as the "groupinfos" extra when save is tapped. start opens the
 * screen for a result and passes in the guids already chosen plus a guid. initView reads those
 * extras, builds the adapter and the pull-to-refresh listener, and doBusiness then loads page 1.
 * initData chooses one of two requests by guid, merges the guids of pre-selected groups into
 * groupinfos, and either replaces or appends the list. Taps on an item flip its selection and add
 * or remove its guid through add.
 */
package cn.dradafen.www.view.photo;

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
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.view.modle.PhotoGroupInfo;
import cn.dradafen.www.view.photo.adapter.PhotoGroupListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class PhotoGroupListSelectActivity extends BaseActivity implements PhotoGroupListAdapter.IOnItemClickListener {
    /**
     * Adapter index of the item tapped most recently, read from the item's own pos in onViewClick.
     */
    int getpos;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cet_search)
    EditText cetSearch;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private PhotoGroupListAdapter adapter;
    /**
     * Page that the next initData call requests. When it is 1, the response replaces the list and
     * sets totalcount; higher values append rows instead.
     */
    private int pageNumber = 1;
    private String keywork = "";
    private boolean isRefresh = false;
    private String guid;
    /**
     * Guids of the selected groups. It is seeded from the caller, and both initData and add check
     * contains before adding, so a guid is added only once. It is handed back unchanged in the
     * result on save.
     */
    private ArrayList<String> groupinfos;

    @Override
    public void destroy() {
        super.destroy();
        // Clears the adapter's rows and then drops the references to the adapter and the selection
        // list once the screen is destroyed.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        pageNumber = 0;
        keywork = null;
        isRefresh = false;
        groupinfos = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_photogrouplistselect;
    }

    /**
     * Uses request code 5, which the caller must match in onActivityResult. A result with
     * groupinfos arrives only if save was tapped.
     */
    public static void start(Activity activity, ArrayList<String> list, String guid) {
        Intent intent = new Intent(activity, PhotoGroupListSelectActivity.class);
        intent.putExtra("groupinfos", list);
        intent.putExtra("guid", guid);
        activity.startActivityForResult(intent, 5);
        // The slide animation must be set right after the activity is launched so that it applies
        // to this transition.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void initView(View rootView, final Bundle savedInstanceState) {
        groupinfos = getIntent().getStringArrayListExtra("groupinfos");
        guid = getIntent().getStringExtra("guid");
        // A missing extra becomes an empty list, so the later contains, add and remove calls
        // always have a list to work on.
        if (groupinfos == null) {
            groupinfos = new ArrayList<>();
        }
        // Hides the toolbar's right icon and its save text. Saving goes through the ll_save click
        // handler bound in onViewClicked.
        tv_right_btn.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        tvCenter.setText("相册标签选择");
        adapter();
        setListener();
    }


    /**
     * Starts the adapter with an empty list; rows arrive later from initData through setNewData or
     * addData. Passing this as the listener routes item taps back to onViewClick.
     */
    private void adapter() {
        ArrayList<PhotoGroupInfo> list = new ArrayList<>();
        adapter = new PhotoGroupListAdapter(R.layout.item_photogrouplist_select, list, this, 1);

        // Fetches another page while totalcount, taken from page 1, is larger than the number of
        // rows shown. For example, with totalcount 250 and two pages of 100 loaded, 250 > 200
        // requests page 3. Once 250 rows are shown, load-more is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // The adapter is set to null in destroy, so a late load-more callback does
                // nothing.
                if (adapter != null && adapter.getData() != null) {
                    if (totalcount > adapter.getData().size()) {
                        loadData();
                    } else {
                        adapter.setEnableLoadMore(false);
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
    }


    /**
     * Increments pageNumber before the request, so in onNext pageNumber already names the page
     * being delivered and pageNumber == 1 never matches here.
     */
    private void loadData() {
        pageNumber++;
        initData(keywork, 0);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then about 30 ms later hides it and reloads from page 1. On
                // success the response replaces all rows.
                sw_layout.setRefreshing(true);
                //刷新逻辑
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind sets sw_layout to null, so the delayed runnable may find it
                        // cleared if the screen closed in the meantime.
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        isRefresh = true;
                        initData(keywork, 0);
                    }
                }, 30);
            }
        });
    }


    /**
     * The first load always starts from page 1.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(keywork, 0);
    }

    private void initData(String keywork, int registType) {
        // A guid equal to this fixed constant uses the paged GroupList request with 100 rows per
        // page. Any other guid uses ProGroupList for that guid with the fixed argument 2, a call
        // that takes no page number.
        if (guid.equals("00000000-0000-0000-0000-000000000000")) {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService(api2).GroupList("", pageNumber, 100)
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PhotoGroupInfo>>>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PhotoGroupInfo>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<PhotoGroupInfo>> result) {
                                    // A non-zero code shows the server's code and message through
                                    // ToolDialog and leaves the rows and selection unchanged.
                                    if (result.code == 0) {
                                        // totalcount is taken only from page 1, so load-more
                                        // compares against the count reported at the start of this
                                        // listing.
                                        if (pageNumber == 1) {
                                            totalcount = result.totalcount;
                                        }
                                        ArrayList<PhotoGroupInfo> list = result.data;
                                        // An empty or missing page 1 clears the rows. On any page,
                                        // loadMoreEnd stops further load-more requests.
                                        if (list == null || list.size() == 0) {
                                            if (pageNumber == 1) {
                                                list = new ArrayList<>();
                                                sw_layout.setRefreshing(false);
                                                adapter.setNewData(list);
                                            }
                                            adapter.loadMoreEnd();
                                            return;
                                        }

                                        // Groups flagged as default are marked selected and their
                                        // guids merged into groupinfos. Saving without touching
                                        // them therefore still returns them, unless the user
                                        // deselects them first.
                                        int ct = list.size();
                                        for (int i = 0; i < ct; i++) {
                                            if (list.get(i).isIsdefault()) {
                                                list.get(i).setIsselect(true);
                                                String groupguid = list.get(i).getGroupguid();
                                                if (!groupinfos.contains(groupguid)) {
                                                    groupinfos.add(groupguid);
                                                }
                                            }
                                        }
                                        // Page 1 replaces the rows and ends the refresh spinner.
                                        // Later pages append rows, and loadMoreComplete lets the
                                        // next scroll to the bottom trigger load-more again.
                                        if (pageNumber == 1) {
                                            sw_layout.setRefreshing(false);
                                            adapter.setNewData(list);
                                        } else {
                                            adapter.addData(list);
                                            adapter.loadMoreComplete();
                                        }
                                    } else {
                                        ToolDialog.dialogNetShow(PhotoGroupListSelectActivity.this, result.code, result.message);
                                    }
                                }
                            }, this, registType == 0, api2 + "photo/GroupList"));
        } else {
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProGroupList(guid, 2)
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PhotoGroupInfo>>>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PhotoGroupInfo>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<PhotoGroupInfo>> result) {
                                    if (result.code == 0) {
                                        // Same handling as the GroupList branch, except that the
                                        // selection below comes from the response.
                                        if (pageNumber == 1) {
                                            totalcount = result.totalcount;
                                        }
                                        ArrayList<PhotoGroupInfo> list = result.data;
                                        if (list == null || list.size() == 0) {
                                            if (pageNumber == 1) {
                                                list = new ArrayList<>();
                                                sw_layout.setRefreshing(false);
                                                adapter.setNewData(list);
                                            }
                                            adapter.loadMoreEnd();
                                            return;
                                        }
                                        int ct = list.size();
                                        for (int i = 0; i < ct; i++) {
                                            // In this branch, the server's own isselect flag
                                            // decides which groups count as chosen; the items are
                                            // not modified.
                                            if (list.get(i).isIsselect()) {
                                                String groupguid = list.get(i).getGroupguid();
                                                if (!groupinfos.contains(groupguid)) {
                                                    groupinfos.add(groupguid);
                                                }
                                            }
                                        }
                                        if (pageNumber == 1) {
                                            sw_layout.setRefreshing(false);
                                            adapter.setNewData(list);
                                        } else {
                                            adapter.addData(list);
                                            adapter.loadMoreComplete();
                                        }
                                    } else {
                                        ToolDialog.dialogNetShow(PhotoGroupListSelectActivity.this, result.code, result.message);
                                    }
                                }
                            }, this, registType == 0, api2 + "photo/GroupList"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without calling setResult, so the caller sees RESULT_CANCELED and
        // no groupinfos.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Only here is groupinfos returned with RESULT_OK. It holds the caller's guids, plus
            // guids merged in from responses and taps, minus any the user deselected.
            case R.id.ll_save:
                Intent intent = new Intent();
                intent.putExtra("groupinfos", groupinfos);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * @param groupguid 标签guid
     * @param isTrue    true 选中则加入，false 取消选中则剔除
     */
    private void add(String groupguid, boolean isTrue) {
        // Selecting appends the guid if absent. Deselecting removes only the first equal guid
        // and returns at once, so the loop never reads indices shifted by the removal.
        if (isTrue) {
            if (!groupinfos.contains(groupguid)) {
                groupinfos.add(groupguid);
            }
        } else {
            //取消选中则剔除
            int lg = groupinfos.size();
            for (int i = 0; i < lg; i++) {
                String guid = groupinfos.get(i);
                if (guid.equals(groupguid)) {
                    groupinfos.remove(i);
                    return;
                }
            }
        }

    }

    /**
     * Flips the tapped item's selection, writes it back at item.getPos() and redraws that row,
     * then mirrors the new state into groupinfos. getPos must be the item's index in the adapter
     * data, or another row is overwritten and redrawn.
     */
    @Override
    public void onViewClick(View view, PhotoGroupInfo item) {
        item.setIsselect(!item.isIsselect());
        getpos = item.getPos();
        adapter.getData().set(getpos, item);
        adapter.notifyItemChanged(getpos);
        add(item.getGroupguid(), item.isIsselect());
    }

    @Override
    public void onItemCheckClick(View view, PhotoGroupInfo item) {

    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
