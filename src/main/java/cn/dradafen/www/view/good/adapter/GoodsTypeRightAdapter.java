/*
 * Binds the right-hand list of a two-level picker: each parent PicDictSave row shows its name, a
 * select-all toggle and a nested grid of its children, and that grid gets a new GoodsColorAdapter
 * on every bind. Each bind writes the parent's layout position into the model and compares it with
 * currentppos to decide which row is highlighted. Clicks from both levels go to one
 * IOnItemClickListener, and child clicks also carry the parent's position and its select-all icon.
 * Passing null to setNewData resets the shared state, leaving no listener, child map or selection
 * list behind.
 */
package cn.dradafen.www.view.good.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.recycler.MyGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsTypeRightAdapter extends BaseQuickAdapter<PicDictSave, BaseViewHolder> {
    /**
     * Layout position of the highlighted parent row; a row whose stored pos equals it gets the
     * gray background.
     */
    private int currentppos = 0;
    /**
     * Selection list handed to each child adapter; setNewData(null) clears this same list object,
     * so the caller's list is emptied as well.
     */
    private ArrayList<PicDictSave> typesSelect = new ArrayList<>();
    private IOnItemClickListener listener;
    /**
     * Bottom margin given only to the row at the computed end position.
     */
    private int padding = 0;
    private int getid;
    /**
     * Decides how many trailing rows are skipped when finding the end row: 0 skips two, any other
     * value skips one.
     */
    private int isshow;
    /**
     * Column count for each nested grid.
     */
    int num = 4;
    FragmentActivity fragmentActivity;
    // Child adapters keyed by layout position
    public HashMap<Integer, GoodsColorAdapter> adapters ;

    /**
     * Moves the highlight and swaps in the selection list, then rebinds every row so each child
     * adapter is rebuilt with the new list.
     */
    public void setCurrentppos(int currentppos,ArrayList<PicDictSave> typesSelectd) {
        this.currentppos = currentppos;
        this.typesSelect = typesSelectd;
        notifyDataSetChanged();
    }

    public GoodsTypeRightAdapter(int layoutResId, List<PicDictSave> data, IOnItemClickListener listener, ArrayList<PicDictSave> typesSelectd, int isshow, int splanNum,FragmentActivity fragmentActivity) {
        super(layoutResId, data);
        this.listener = listener;
        adapters = new HashMap<>();
        this.isshow = isshow;
        this.typesSelect = typesSelectd;
        this.num = splanNum;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void setNewData(List<PicDictSave> data) {
        // The base update runs first; the reset below runs only for a null list while the child
        // map still exists, so a second null call changes nothing more.
        super.setNewData(data);
        if (adapters != null && data == null) {
            adapters.clear();
            // With the map null, later binds stop recording child adapters.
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
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, PicDictSave data) {
        if (data == null || holder == null) {
            return;
        }
        // The position is stored on the model because the highlight check and the child click
        // callbacks read it back through getPos.
        int layoutPosition = holder.getLayoutPosition();
        data.setPos(layoutPosition);
        final TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        LinearLayout llItem = holder.itemView.findViewById(R.id.ll_item);
        LinearLayout llAll = holder.itemView.findViewById(R.id.ll_all);
        ImageView ivAdd = holder.itemView.findViewById(R.id.iv_add);
        // The select-all row is hidden when issys is exactly "True" (case-sensitive) or the name
        // equals either of the two fixed labels.
        llAll.setVisibility(data.issys().equals("True") || data.getName().equals("品牌") || data.getName().equals("类别") ? View.GONE : View.VISIBLE);
        ImageView tgbtn_all = holder.itemView.findViewById(R.id.tgbtn_all);
        // The flag on the parent model picks the checked or unchecked icon.
        tgbtn_all.setImageResource(data.flag?R.drawable.iconxuanzhongdagou:R.drawable.iconyuanweixuanzhong);
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAllClick(v, data);
                }
            }
        });
        // End row index: with 10 rows it is 8 when isshow is 0 and 9 otherwise.
        int pos = holder.getLayoutPosition();
        int size = 0;
        if (isshow == 0) {
            size = getData().size() - 2;
        } else {
            size = getData().size() - 1;
        }
        // A row whose name equals the fixed name string or whose guid is "-1" stays in the list
        // but has llItem hidden.
        if (!data.getName().equals("00000000-0000-0000-0000-000000000000") && !data.getGuid().equals("-1")) {
            llItem.setVisibility(View.VISIBLE);
            tvName.setText(data.getName());
            if (currentppos != data.getPos()) {
                llItem.setBackgroundColor(Color.WHITE);
            } else {
                llItem.setBackgroundColor(Color.parseColor("#e9e9e9"));
            }
            final ArrayList<PicDictSave> picDictSaves = data.getChilds();
            RecyclerView rlShow = holder.itemView.findViewById(R.id.rl_show);
            if (picDictSaves != null) {
                rlShow.setVisibility(View.VISIBLE);
                // A new child adapter is built on each bind, carrying the shared selection list
                // and this row's layout position.
                GoodsColorAdapter infoAdapter = new GoodsColorAdapter(R.layout.item_goods_notstop_colors, picDictSaves, typesSelect, layoutPosition, new GoodsColorAdapter.IOnItemClickListener() {
                    @Override
                    public void onTypeNotStopClick(View view, PicDictSave orderDetail) {
                        if (listener != null) {
                            // A child with guid "-1" reports an add request for the parent row
                            // instead of a selection.
                            if (orderDetail.getGuid().equals("-1")) {
                                if (listener != null) {
                                    listener.onAddClick(view, data);
                                }
                            } else {
                                // tgbtn_all is passed so the listener can update this row's
                                // select-all icon directly.
                                listener.onTypeNotStopClick(view, orderDetail,data.getPos(),tgbtn_all);
                            }
                        }
                    }
                    @Override
                    public void onLongTypeNotStopClick(View view, PicDictSave orderDetail) {
                        if (listener != null) {
                            // Long presses on the "-1" child are ignored.
                            if (!orderDetail.getGuid().equals("-1")) {
                                listener.onLongTypeNotStopClick(view, orderDetail, data.getPos());
                            }
                        }
                    }
                });
                infoAdapter.setGetid(getid);
                rlShow.setHasFixedSize(true);
                rlShow.setLayoutManager(new MyGridLayoutManager(rlShow.getContext(), num));
                rlShow.setAdapter(infoAdapter);
                // Replaces any adapter stored earlier for this position, so the map holds the
                // latest child adapter per row position.
                if (adapters != null) {
                    adapters.put(pos,infoAdapter);
                }
            } else {
                rlShow.setVisibility(View.GONE);
            }
        } else {
            llItem.setVisibility(View.GONE);
        }
        // Only the end row gets the padding margin.
        if (pos == size) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) llItem.getLayoutParams();
            lp.bottomMargin = padding;
            llItem.setLayoutParams(lp);

        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) llItem.getLayoutParams();
            lp.bottomMargin = 0;
        }
    }


    public int getCurrentppos() {
        return currentppos;
    }


    @Override
    public long getItemId(int position) {
        // Item ids are the adapter positions, so they change whenever rows move.
        return position;
    }


    public int getPadding() {
        return padding;
    }

    public void setGetid(int getid) {
        this.getid = getid;
    }

    public void setPadding(int padding) {
        // Only stores the value; nothing is rebound, so a new margin appears when the end row is
        // next bound.
        if (this.padding != padding) {
            this.padding = padding;
        }
    }
    /**
     * Stores the list without rebinding; child adapters built before this call were given the
     * previous list.
     */
    public void setTypesSelect(ArrayList<PicDictSave> typesSelect) {
        this.typesSelect = typesSelect;
    }



    /**
     * Callbacks for parent rows and their child grids; the int argument is the parent row's layout
     * position.
     */
    public interface IOnItemClickListener {
        void onTypeNotStopClick(View view, PicDictSave detail,int postion,ImageView icon);

        void onLongTypeNotStopClick(View view, PicDictSave detail,int postion);

        void onAllClick(View view, PicDictSave detail);

        void onAddClick(View view, PicDictSave detail);
    }
}
