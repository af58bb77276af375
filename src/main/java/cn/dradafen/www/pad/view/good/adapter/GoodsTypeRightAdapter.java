/*
 * Renders each group row of a type list: a name bar shaded when it is the current row, a
 * select-all toggle, and a nested six-column grid of child entries. The child grid gets a fresh
 * GoodsColorAdapter on every bind. Taps inside that grid come back through this adapter's listener
 * along with the parent row's position, so the host can tell which group a child belongs to. Each
 * child adapter is stored in adapters under its layout position, so the host can reach a row's
 * grid later. Passing null to setNewData drops the map, listener and selection list, and after
 * that rows stop reporting clicks.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsTypeRightAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    private int currentppos = 0;//右边当前点击的第几个
    private IOnItemClickListener listener;
    /**
     * Selection list handed to every child grid. It is replaced by setCurrentppos and emptied when
     * the data is reset to null.
     */
    private ArrayList<PicDictSave> typesSelect = new ArrayList<>();
    /**
     * Child grid adapters keyed by layout position. Rebinding the same position overwrites the
     * earlier entry, and the map becomes null after setNewData(null).
     */
    public HashMap<Integer, GoodsColorAdapter> adapters;
    /**
     * Bottom margin in pixels for the row chosen in convert as the last one; every other row gets
     * zero.
     */
    private int padding = 0;
    /**
     * Decides which index convert treats as the last row: 0 means the second-to-last item, and any
     * other value means the last item.
     */
    private int isshow;
    /**
     * Passed unchanged to each child grid adapter created in convert.
     */
    private int getid;

    public GoodsTypeRightAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener, ArrayList<PicDictSave> typesSelect, int isshow) {
        super(layoutResId, data);
        this.listener = listener;
        this.isshow = isshow;
        adapters = new HashMap<>();
        this.typesSelect = typesSelect;
    }

    /**
     * Sets the shaded row and the selection list, then rebinds every row so the shading and the
     * new child grids both take effect.
     */
    public void setCurrentppos(int position, ArrayList<PicDictSave> typesSelect) {
        currentppos = position;
        this.typesSelect = typesSelect;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<PicDictSave> data) {
        super.setNewData(data);
        if (adapters != null && data == null) {
            adapters.clear();
            adapters = null;
            listener = null;
            currentppos = 0;
            if (typesSelect != null) {
                typesSelect.clear();
            }
            typesSelect = null;
            isshow = 0;
            padding = 0;
            getid = 0;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PicDictSave item) {
        if (item == null || helper == null)
            return;
        // Records the bound position on the item, because the shading test and the child callbacks
        // read item.getPos(). It is refreshed on every bind since positions shift as rows move.
        item.setPos(helper.getLayoutPosition());
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        LinearLayout ll_item = (LinearLayout) helper.itemView.findViewById(R.id.ll_item);
        LinearLayout ll_all = (LinearLayout) helper.itemView.findViewById(R.id.ll_all);
        ImageView iv_add = (ImageView) helper.itemView.findViewById(R.id.iv_add);
        // Hides the select-all control for system rows (issys equal to "True") and for rows
        // carrying either of two fixed names.
        ll_all.setVisibility(item.issys().equals("True") || item.getName().equals("品牌") || item.getName().equals("类别") ? View.GONE : View.VISIBLE);
        final ImageView tgbtn_all = (ImageView) helper.itemView.findViewById(R.id.tgbtn_all);
        tgbtn_all.setImageResource(item.flag ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After teardown listener is null, so taps on views that are still on screen are
                // dropped.
                if (listener != null) {
                    listener.onAllClick(v, item);
                }
            }
        });
        // Rows whose name equals that fixed string, or whose guid is "-1", collapse the whole item
        // block. The margin step below still runs for them.
        if (!item.getName().equals("00000000-0000-0000-0000-000000000000") && !item.getGuid().equals("-1")) {
            ll_item.setVisibility(View.VISIBLE);
            tv_name.setText(item.getName());
            if (currentppos != item.getPos()) {
                ll_item.setBackgroundColor(Color.WHITE);
            } else {
                ll_item.setBackgroundColor(Color.parseColor("#e9e9e9"));
            }
            ArrayList<PicDictSave> childs = item.getChilds();
            RecycleInScrollView rl_show = (RecycleInScrollView) helper.itemView.findViewById(R.id.rl_show);
            if (childs != null) {
                rl_show.setVisibility(View.VISIBLE);
                // A child with guid "-1" acts as an add entry and reports onAddClick with the
                // parent group. Any other child reports with the parent's position and this row's
                // select-all image, so the host can update that image.
                GoodsColorAdapter colorAdapter = new GoodsColorAdapter(R.layout.item_goods_notstop_colorshd, childs, typesSelect, new GoodsColorAdapter.IOnItemClickListener() {
                    @Override
                    public void onTypeNotStopClick(View view, PicDictSave type) {
                        if (listener != null) {
                            if (type.getGuid().equals("-1")) {
                                if (listener != null) {
                                    listener.onAddClick(view, item);
                                }
                            } else {
                                listener.onTypeNotStopClick(view, type, item.getPos(), tgbtn_all);
                            }
                        }
                    }

                    @Override
                    public void onLongTypeNotStopClick(View view, PicDictSave type) {
                        if (listener != null) {
                            if (!type.getGuid().equals("-1")) {
                                listener.onLongTypeNotStopClick(view, type, item.getPos());
                            }
                        }
                    }
                });
                colorAdapter.setGetid(getid);
                // Uses six columns, and turns nested scrolling off so the grid sizes to its
                // content inside the outer list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(rl_show.getContext(), 6);
                gridLayoutManager.setAutoMeasureEnabled(true);
                rl_show.setLayoutManager(gridLayoutManager);
                rl_show.setHasFixedSize(true);
                rl_show.setNestedScrollingEnabled(false);
                rl_show.setAdapter(colorAdapter);
                int pos = helper.getLayoutPosition();
                if (adapters != null) {
                    adapters.put(pos, colorAdapter);
                }
            } else {
                rl_show.setVisibility(View.GONE);
            }
        } else {
            ll_item.setVisibility(View.GONE);
        }
        // Example with 5 items: when isshow is 0 the padded row is index 3, and when isshow is 1
        // it is index 4.
        if (helper.getLayoutPosition() == (isshow == 0 ? (getData().size() - 2) : (getData().size() - 1))) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_item.getLayoutParams();
            params.bottomMargin = padding;
            ll_item.setLayoutParams(params);
        } else {
            // Every other row sets bottomMargin to 0 on its params object.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_item.getLayoutParams();
            params.bottomMargin = 0;
        }
    }

    public int getCurrentppos() {
        return currentppos;
    }

    public int getPadding() {
        return padding;
    }

    /**
     * Affects only child grids created on later binds.
     */
    public void setGetid(int getid) {
        this.getid = getid;
    }

    /**
     * Stores the value without rebinding, so the margin changes only when the padded row binds
     * again.
     */
    public void setPadding(int padding) {
        if (this.padding != padding) {
            this.padding = padding;
        }
    }

    /**
     * Ids are simply positions, so they change whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Here ppos is the parent row's position, taken from item.getPos().
     */
    public interface IOnItemClickListener {
        void onAddClick(View view, PicDictSave type);

        void onAllClick(View view, PicDictSave type);

        void onTypeNotStopClick(View view, PicDictSave type, int ppos, ImageView tgbtn_all);

        void onLongTypeNotStopClick(View view, PicDictSave type, int ppos);
    }
}
