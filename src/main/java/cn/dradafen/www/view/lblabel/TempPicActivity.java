/*
 * Shows a three-level picture picker and returns the chosen image's address to the caller as an
 * activity result. A server response fills a horizontal row of top-level groups. The selected
 * group's children fill a second horizontal row of titles, and the selected title's child strings
 * fill a five-column grid of thumbnails. The fields mainpostion and mainTitlePosition hold the
 * current selection, which the adapters read to highlight items and the click handlers use to
 * choose the next list to show. The adapters are created in initView, and the fetch started by
 * doBusiness writes into them.
 */
package cn.dradafen.www.view.lblabel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

    private TempPicActivity activity;
    private MainAdapter adapter;
    private ChildAdapter childAdapter;
    private MainChildAdapter titleAdapter;
    /**
     * Holds the full tree from the server, indexed by mainpostion and then mainTitlePosition to
     * reach the grid's strings. It is null until the first successful response and again after
     * destroy.
     */
    private ArrayList<PicFlag> mains;
    /**
     * Prefix of every image URL, built here and in ChildAdapter as prefix + "mediainfo3/get/" +
     * id.
     */
    private String snaphost;
    /**
     * Index of the highlighted group; MainAdapter compares each row's layout position against it.
     */
    private int mainpostion = 0;
    /**
     * Index of the highlighted title within the current group; it is reset to 0 whenever the group
     * changes or new data arrives.
     */
    private int mainTitlePosition = 0;

    /**
     * Opens the picker for a result, so the caller gets the "url" extra back under the given
     * request code; the slide transition is applied right after the launch.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TempPicActivity.class);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Empties the group and grid adapters before dropping them, then clears the data, the self
     * reference and the group index.
     */
    @Override
    public void destroy() {
        super.destroy();
        this.mains = null;
        if (this.adapter != null) {
            this.adapter.setNewData(null);
        }
        this.adapter = null;
        if (this.childAdapter != null) {
            this.childAdapter.setNewData(null);
        }
        this.childAdapter = null;
        this.activity = null;
        this.mainpostion = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.list_act;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        this.activity = this;
        this.tvCenter.setText("图形选择");
        // The settings key is the phone field followed by "snaphost".
        this.snaphost = ToolFile.getString(this.phone + "snaphost");
        this.adapter();
    }

    @Override
    public void doBusiness() {
        this.initData();
    }

    /**
     * Creates all three adapters with empty lists and attaches them: two horizontal rows and a
     * five-column grid. The click listeners chain the levels: picking a group refreshes the titles
     * and the grid, picking a title refreshes the grid, and picking a cell returns the result.
     */
    private void adapter() {
        ArrayList objects = new ArrayList();
        this.adapter = new TempPicActivity.MainAdapter(R.layout.item_main_temppic, objects);
        MyLinearLayoutManager layoutParent = new MyLinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        layoutParent.setSmoothScrollbarEnabled(true);
        layoutParent.setAutoMeasureEnabled(true);
        this.lvMain.setLayoutManager(layoutParent);
        // Fixed size lets the list skip re-measuring itself when only its contents change; with
        // nested scrolling off, the row does not pass scroll events to a parent.
        this.lvMain.setHasFixedSize(true);
        this.lvMain.setNestedScrollingEnabled(false);
        this.lvMain.setAdapter(this.adapter);
        ArrayList objects1 = new ArrayList();
        this.titleAdapter = new TempPicActivity.MainChildAdapter(R.layout.item_main_temppic, objects1);
        MyLinearLayoutManager titlelayoutParent = new MyLinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        titlelayoutParent.setSmoothScrollbarEnabled(true);
        titlelayoutParent.setAutoMeasureEnabled(true);
        this.lvMainTitle.setLayoutManager(titlelayoutParent);
        this.lvMainTitle.setHasFixedSize(true);
        this.lvMainTitle.setNestedScrollingEnabled(false);
        this.lvMainTitle.setAdapter(this.titleAdapter);
        this.titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (TempPicActivity.this.titleAdapter != null
                        && TempPicActivity.this.titleAdapter.getData() != null) {
                    // Ignores a position past the end of the current list, such as a tap that
                    // lands just after new data was set.
                    if (position < TempPicActivity.this.titleAdapter.getData().size()) {
                        TempPicActivity.this.mainTitlePosition = position;
                        // Rebinds every row so that both the old and the new title redraw their
                        // highlight, since convert reads mainTitlePosition.
                        TempPicActivity.this.titleAdapter.notifyDataSetChanged();
                        // Walks mains[group].childs[title].childs; for example, group 1 and title
                        // 2 give the strings under the third title of the second group.
                        List childs = TempPicActivity.this.mains.get(TempPicActivity.this.mainpostion).childs.get(TempPicActivity.this.mainTitlePosition).childs;
                        TempPicActivity.this.childAdapter.setNewData(childs);
                    }
                }
            }
        });
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (TempPicActivity.this.adapter != null
                        && TempPicActivity.this.adapter.getData() != null) {
                    if (position < TempPicActivity.this.adapter.getData().size()) {
                        TempPicActivity.this.mainpostion = position;
                        TempPicActivity.this.adapter.notifyDataSetChanged();
                        List titleChilds = TempPicActivity.this.adapter.getData().get(position).childs;
                        // Resets the title index to 0, so the first title of the new group is
                        // highlighted and its images are shown.
                        TempPicActivity.this.mainTitlePosition = 0;
                        TempPicActivity.this.titleAdapter.setNewData(titleChilds);
                        // A group with no titles gives the grid null instead of indexing title 0,
                        // which would fail on an empty list.
                        List childs = titleChilds == null || titleChilds.isEmpty() ? null
                                : TempPicActivity.this.mains.get(TempPicActivity.this.mainpostion).childs.get(TempPicActivity.this.mainTitlePosition).childs;
                        TempPicActivity.this.childAdapter.setNewData(childs);
                    }
                }
            }
        });
        this.childAdapter = new TempPicActivity.ChildAdapter(R.layout.item_child_temppic, "Abb", new ArrayList());
        // Five columns, so 12 images lay out as rows of 5, 5 and 2.
        GridLayoutManager manager = new GridLayoutManager(this.activity, 5);
        this.rl_list.setLayoutManager(manager);
        this.rl_list.setHasFixedSize(true);
        this.rl_list.setNestedScrollingEnabled(false);
        this.rl_list.setAdapter(this.childAdapter);
        this.childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (TempPicActivity.this.childAdapter != null
                        && TempPicActivity.this.childAdapter.getData() != null) {
                    if (position < TempPicActivity.this.childAdapter.getData().size()) {
                        try {
                            // Builds the same URL that convert used for the tapped thumbnail, so
                            // the caller receives the address of the image it saw.
                            StringBuilder url = new StringBuilder();
                            url.append(TempPicActivity.this.snaphost).append("mediainfo3/get/");
                            url.append(TempPicActivity.this.childAdapter.getData().get(position));
                            String maps = url.toString();
                            Intent data = new Intent();
                            // The caller reads the address from the "url" extra.
                            data.putExtra("url", maps);
                            // If anything in this block throws, the screen stays
                            // open and no result is set.
                            TempPicActivity.this.setResult(RESULT_OK, data);
                            TempPicActivity.this.finish();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the group tree from the GetLBIcon endpoint under the api2 base and delivers it to
     * onNext through a ProgressSubscriber, which also receives the activity and the request's full
     * path.
     */
    private void initData() {
        RetrofitManager
                .getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(this.api2).GetLBIcon().map(new HttpResultFuncAll()),
                        new ProgressSubscriber(
                                new SubscriberOnNextListener<GlobalResponse<ArrayList<PicFlag>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<PicFlag>> infoGlobalResponse) {
                                        // Code 0 counts as success; any other code is shown in a
                                        // network dialog with the server's message.
                                        if (infoGlobalResponse.code == 0) {
                                            TempPicActivity.this.mains = infoGlobalResponse.data;
                                            // The selection is reset to the first group and first
                                            // title before the adapters are refilled, so the
                                            // highlight and the lists shown agree.
                                            TempPicActivity.this.mainpostion = 0;
                                            TempPicActivity.this.adapter.setNewData(TempPicActivity.this.mains);
                                            TempPicActivity.this.mainTitlePosition = 0;
                                            // An empty group list leaves the title row and the
                                            // grid as they were, and a first group without titles
                                            // leaves the grid as it was.
                                            if (!TempPicActivity.this.mains.isEmpty()) {
                                                List titles = TempPicActivity.this.mains.get(TempPicActivity.this.mainpostion).childs;
                                                TempPicActivity.this.titleAdapter.setNewData(titles);
                                                if (titles != null && !titles.isEmpty()) {
                                                    TempPicActivity.this.childAdapter.setNewData(TempPicActivity.this.mains.get(TempPicActivity.this.mainpostion).childs
                                                            .get(TempPicActivity.this.mainTitlePosition).childs);
                                                }
                                            }
                                        } else {
                                            ToolDialog.dialogNetShow(TempPicActivity.this.activity, infoGlobalResponse.code, infoGlobalResponse.message);
                                        }
                                    }
                                }, this.activity, true, this.api2 + "LBLabel/GetLBIcon"
                        ));
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Renders the title row: the title at mainTitlePosition gets white text on the highlight
     * background, and every other title gets black text with no background.
     */
    private class MainChildAdapter extends BaseQuickAdapter<PicFlag.ChildsBean, BaseViewHolder> {
        public MainChildAdapter(int layoutResId, List<PicFlag.ChildsBean> data) {
            super(layoutResId, data);
        }

        protected void convert(BaseViewHolder holder, PicFlag.ChildsBean bean) {
            if (bean != null && holder != null && bean != null) {
                holder.setText(R.id.tv_main_name, bean.name);
                TextView main_name = (TextView) holder.itemView.findViewById(R.id.tv_main_name);
                int position = holder.getLayoutPosition();
                if (TempPicActivity.this.mainTitlePosition == position) {
                    main_name.setTextColor(this.mContext.getResources().getColor(R.color.white));
                    main_name.setBackgroundResource(R.drawable.bg_7cbfcf_13);
                } else {
                    // The background and colour are reset explicitly because a recycled view may
                    // still carry the highlight from another position.
                    main_name.setBackgroundResource(0);
                    main_name.setTextColor(this.mContext.getResources().getColor(R.color.black_383838));
                }
            }
        }

        /**
         * Ids are the positions themselves, so an item's id changes whenever the list changes.
         */
        public long getItemId(int position) {
            return position;
        }
    }
    /**
     * Renders grid cells from image id strings, and each cell loads its picture from the prefix,
     * the fixed path and the id.
     */
    private class ChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private String paretnstr;

        /**
         * Replaces the stored string and the list in one call.
         */
        public void setNewData(String paretnstr, List<String> data) {
            this.paretnstr = paretnstr;
            this.setNewData(data);
        }

        public ChildAdapter(int layoutResId, String paretnstr, List<String> data) {
            super(layoutResId, data);
            this.paretnstr = paretnstr;
        }

        protected void convert(BaseViewHolder holder, String item) {
            if (item != null && holder != null) {
                ImageView iv_show = (ImageView) holder.itemView.findViewById(R.id.iv_show);

                try {
                    StringBuilder url = new StringBuilder();
                    url.append(TempPicActivity.this.snaphost).append("mediainfo3/get/");
                    url.append(item);
                    String maps = url.toString();
                    Log.e("------", maps);
                    // Stores the URL on the view as its tag before handing both to the cache
                    // loader.
                    iv_show.setTag(maps);
                    LruImageLoader.getInstance().loadCacheImage(maps, iv_show);
                } catch (Exception e) {
                }
            }
        }

        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Renders the group row with the same highlight rule as the title row, keyed on mainpostion
     * instead.
     */
    private class MainAdapter extends BaseQuickAdapter<PicFlag, BaseViewHolder> {
        public MainAdapter(int layoutResId, List<PicFlag> data) {
            super(layoutResId, data);
        }

        protected void convert(BaseViewHolder holder, PicFlag flag) {
            if (flag != null && holder != null && flag != null) {
                holder.setText(R.id.tv_main_name, flag.name);
                TextView main_name = (TextView) holder.itemView.findViewById(R.id.tv_main_name);
                int position = holder.getLayoutPosition();
                if (TempPicActivity.this.mainpostion == position) {
                    main_name.setTextColor(this.mContext.getResources().getColor(R.color.white));
                    main_name.setBackgroundResource(R.drawable.bg_7cbfcf_13);
                } else {
                    main_name.setBackgroundResource(0);
                    main_name.setTextColor(this.mContext.getResources().getColor(R.color.black_383838));
                }
            }
        }

        public long getItemId(int position) {
            return position;
        }
    }
}
