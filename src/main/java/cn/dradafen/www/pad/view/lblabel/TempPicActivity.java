/*
 * Lets the user pick one image from a three-level catalogue and returns that image's address to
 * the calling activity. initData fetches a list of PicFlag categories: the top horizontal row
 * lists the categories, the second row lists the ChildsBean entries of the selected category, and
 * an eight-column grid shows the image ids of the selected entry. The indexes mainpostion and
 * mainTitlePosition are shared state; the click listeners change them, and the adapters' convert
 * methods read them to highlight the matching row. adapter() must have built all three adapters
 * before the response arrives, because onNext fills them.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.modle.PicFlag;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TempPicActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ls_main_parent)
    RecyclerView lvMain;
    @BindView(R.id.ls_main_title)
    RecyclerView lvMainTitle;
    @BindView(R.id.gl_main)
    RecyclerView rl_list;

    /**
     * Address prefix read once in adapter() from ToolFile, under a key built from the inherited
     * phone field; each image id is appended after "mediainfo3/get/", both for thumbnails and for
     * the returned address.
     */
    private String snaphost;
    /**
     * Same object as this, set in initView and used as the Context for layout managers, the
     * request subscriber and error dialogs.
     */
    private TempPicActivity activity;
    /**
     * Category tree from the last response with code 0; null until then, and the click listeners
     * read the selected entries from it.
     */
    private ArrayList<PicFlag> mains;
    private MainAdapter adapter;
    private MainChildAdapter titleAdapter;
    private ChildAdapter childAdapter;
    /**
     * Index into mains of the selected category; MainAdapter.convert compares it with each row's
     * layout position to choose the highlighted style.
     */
    private int mainpostion = 0;
    /**
     * Index of the selected entry within the selected category's childs; reset to 0 whenever the
     * category or the whole list changes.
     */
    private int mainTitlePosition = 0;
    /**
     * Opens the picker for a result, using resultcode as the request code. It does nothing when
     * MyApplication reports a TempPicActivity already on top, so a repeated tap cannot stack two
     * pickers.
     */
    public static void start(Activity activity, int resultcode) {
        Intent intent = new Intent(activity, TempPicActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TempPicActivity)) {
            activity.startActivityForResult(intent, resultcode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mains = null;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        if (childAdapter != null)
            childAdapter.setNewData(null);
        childAdapter = null;
        activity = null;
        mainpostion = 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.list_acthd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        tvCenter.setText("图形选择");
        adapter();
    }

    @Override
    public void doBusiness() {
        initData();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void adapter() {
        // Read here, so every address built afterwards uses the value stored when the view was set
        // up.
        snaphost=ToolFile.getString(phone+"snaphost");

        // All three lists start empty and are filled only by initData and the click listeners.
        ArrayList<PicFlag> arrayList = new ArrayList<>();
        adapter = new MainAdapter(R.layout.item_main_temppichd, arrayList);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(myLinearLayoutManager);
        lvMain.setHasFixedSize(true);
        lvMain.setNestedScrollingEnabled(false);
        lvMain.setAdapter(adapter);

        ArrayList<PicFlag.ChildsBean> arrayListtitle = new ArrayList<>();
        // Reuses the category row layout, so both rows bind tv_main_name and share the same
        // highlight drawable.
        titleAdapter = new MainChildAdapter(R.layout.item_main_temppichd, arrayListtitle);
        MyLinearLayoutManager myLinearLayoutManagertitle = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        myLinearLayoutManagertitle.setSmoothScrollbarEnabled(true);
        myLinearLayoutManagertitle.setAutoMeasureEnabled(true);
        lvMainTitle.setLayoutManager(myLinearLayoutManagertitle);
        lvMainTitle.setHasFixedSize(true);
        lvMainTitle.setNestedScrollingEnabled(false);
        lvMainTitle.setAdapter(titleAdapter);

        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the data list, such as a header or footer row the adapter
                // may add.
                if (position < titleAdapter.getData().size()) {
                    mainTitlePosition = position;
                    // Rebinds every row so that convert moves the highlight to the new index.
                    titleAdapter.notifyDataSetChanged();
                    // Looks the images up through mains and the stored category index, not through
                    // the clicked row; for category 1 and entry 2 this is
                    // mains.get(1).childs.get(2).childs.
                    List<String> childs = mains.get(mainpostion).childs.get(mainTitlePosition).childs;
                    childAdapter.setNewData(childs);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < TempPicActivity.this.adapter.getData().size()) {
                    mainpostion = position;
                    TempPicActivity.this.adapter.notifyDataSetChanged();
                    PicFlag picFlag=TempPicActivity.this.adapter.getData().get(position);
                    List<PicFlag.ChildsBean> titles=picFlag.childs;

                    // Resets to the first entry because the old index may not exist in the new
                    // category: if index 3 was chosen before and the new category has only two
                    // entries, get(3) would be out of range.
                    mainTitlePosition=0;
                    titleAdapter.setNewData(titles);

                    // A category with a null or empty entry list clears the grid with null instead
                    // of indexing into it.
                    List<String> childs = titles == null || titles.isEmpty() ? null
                            : mains.get(mainpostion).childs.get(mainTitlePosition).childs;
                    childAdapter.setNewData(childs);
                }
            }
        });

        ArrayList<String> lists = new ArrayList<>();
        childAdapter = new ChildAdapter(R.layout.item_child_temppichd, "Abb", lists);
        // Eight image cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 8);
        rl_list.setLayoutManager(gridLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(childAdapter);

        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < childAdapter.getData().size()) {
                    try {
                        // The returned address is the same one the grid cell loaded: the prefix,
                        // then "mediainfo3/get/", then the id.
                        String url = snaphost+"mediainfo3/get/" + childAdapter.getData().get(position);
                        Intent intent=new Intent();
                        intent.putExtra("url",url);
                        // The caller receives the address in onActivityResult under the key "url",
                        // together with the request code passed to start.
                        setResult(Activity.RESULT_OK,intent);
                        finish();
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    /**
     * Binds category names into the top row. The row whose layout position equals mainpostion gets
     * white text on the bg_157ff_line_9e_25 background; every other row gets no background and
     * dark text.
     */
    private class MainAdapter extends BaseQuickAdapter<PicFlag, BaseViewHolder> {
        public MainAdapter(int layoutResId, List<PicFlag> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicFlag item) {
            if (item == null || helper == null) return;

            helper.setText(R.id.tv_main_name, item.name);
            TextView tvname = helper.itemView.findViewById(R.id.tv_main_name);
            int positon = helper.getLayoutPosition();
            if (mainpostion == positon) {
                tvname.setTextColor(mContext.getResources().getColor(R.color.white));
                tvname.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
            } else {
                // Clearing the background matters because rows are recycled; a row that was once
                // selected would otherwise keep its highlight.
                tvname.setBackgroundResource(0);
                tvname.setTextColor(mContext.getResources().getColor(R.color.black_383838));
            }
        }

        /**
         * Uses the position as the item id, so an id follows the slot, not the item in it.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Applies the same binding and highlight rules as MainAdapter to the entries of the selected
     * category, comparing against mainTitlePosition.
     */
    private class MainChildAdapter extends BaseQuickAdapter<PicFlag.ChildsBean, BaseViewHolder> {
        public MainChildAdapter(int layoutResId, List<PicFlag.ChildsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PicFlag.ChildsBean item) {
            if (item == null || helper == null) return;

            helper.setText(R.id.tv_main_name, item.name);
            TextView tvname = helper.itemView.findViewById(R.id.tv_main_name);
            int positon = helper.getLayoutPosition();
            if (mainTitlePosition == positon) {
                tvname.setTextColor(mContext.getResources().getColor(R.color.white));
                tvname.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
            } else {
                tvname.setBackgroundResource(0);
                tvname.setTextColor(mContext.getResources().getColor(R.color.black_383838));
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    /**
     * Binds each image id in the grid to a thumbnail loaded from the prefixed address.
     */
    private class ChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String paretnstr;

        public ChildAdapter(int layoutResId, String parent, List<String> data) {
            super(layoutResId, data);
            paretnstr = parent;
        }

        /**
         * Overload that replaces the stored parent string together with the list; the listeners
         * here call the one-argument setNewData, which leaves the string unchanged.
         */
        public void setNewData(String parent, List<String> paylist) {
            paretnstr = parent;
            super.setNewData(paylist);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (item == null || helper == null) return;

            ImageView ivshow = helper.itemView.findViewById(R.id.iv_show);
            try {
                String url = snaphost+"mediainfo3/get/" + item;
                // Tags the view with its address before loading, so a recycled cell carries the
                // address it was last bound to.
                ivshow.setTag(url);
                LruImageLoader.getInstance().loadCacheImage(url, ivshow);
            } catch (Exception e) {
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Requests the category tree from GetLBIcon on the api2 service. The result is mapped by
     * HttpResultFuncAll and delivered to onNext through a ProgressSubscriber built with activity,
     * a true flag and the path api2 + "LBLabel/GetLBIcon".
     */
    private void initData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).GetLBIcon().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PicFlag>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicFlag>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PicFlag>> getInfo) {
                        // Code 0 means success. Any other code shows the code and message in a
                        // network dialog and leaves the lists untouched.
                        if (getInfo.code == 0) {
                            mains=getInfo.data;
                            // Both indexes go back to 0 before the adapters are filled, so convert
                            // highlights the first category and its first entry.
                            mainpostion=0;
                            adapter.setNewData(mains);

                            mainTitlePosition=0;
                            // An empty category list empties only the top row; the second row and
                            // the grid keep whatever they held.
                            if (!mains.isEmpty()) {
                                List<PicFlag.ChildsBean> titles = mains.get(mainpostion).childs;
                                titleAdapter.setNewData(titles);
                                // If the first category has no entries, the grid is not touched.
                                if (titles != null && !titles.isEmpty()) {
                                    childAdapter.setNewData(titles.get(mainTitlePosition).childs);
                                }
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, getInfo.code, getInfo.message);
                        }

                    }
                }, activity, true, api2 + "LBLabel/GetLBIcon"));
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }
}
