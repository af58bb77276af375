/*
 * Drives a two-level list of PicDictSave groups. Each group has a header row with a name and a
 * check icon. While its ispand flag is set, the group also has one row per entry in its
 * getChilds() list. getChildrenCount reads that flag, so expandGroup and collapseGroup set the
 * flag first and then notify the base adapter. Taps on the header and child check icons reach the
 * listener with group and child indices, and the shown code never sets the isFlag state itself.
 * The list is shared by reference with whoever passed it in or reads it through getPicDictSaves.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class ProperSearchAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The constructor stores the caller's list as given. Only setPicDictSaves turns a null
     * argument into an empty list.
     */
    private ArrayList<PicDictSave> picDictSaves;
    /**
     * May be null; both check-icon handlers test it before calling.
     */
    private IOnItemClickListener listener;

    public ProperSearchAdapter(Context context, ArrayList<PicDictSave> picDictSaves, IOnItemClickListener listener) {
        super(context);
        this.listener = listener;
        this.picDictSaves = picDictSaves;
    }


    /**
     * Empties the shared list in place with no notify call, so rows already on screen stay until a
     * later refresh.
     */
    public void clear() {
        picDictSaves.clear();
    }

    /**
     * Keeps the caller's reference instead of copying it, so the caller's later edits to the list
     * show up here.
     */
    public void setPicDictSaves(ArrayList<PicDictSave> list) {
        this.picDictSaves = list == null ? new ArrayList<>() : list;
        notifyDataChanged();
    }

    /**
     * Appends the groups and refreshes the whole list, since expanded groups shift the row
     * positions of later groups.
     */
    public void addData(ArrayList<PicDictSave> list) {
        // ArrayList.addAll throws on a null argument, so list must be non-null here.
        picDictSaves.addAll(list);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return picDictSaves == null ? 0 : picDictSaves.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group counts only as its header row. A group with 3 children takes 1 row
        // collapsed and 4 rows expanded.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        // A group whose childs list is null shows no child rows even when expanded.
        ArrayList<PicDictSave> list = picDictSaves.get(groupPosition).getChilds();
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_propersearchhd;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_propersearch_itemhd;
    }

    /**
     * No bounds check, so a position outside the list throws IndexOutOfBoundsException.
     */
    public boolean isExpand(int groupPosition) {
        return picDictSaves.get(groupPosition).ispand;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        // Skips binding for a position the current list no longer has.
        if (picDictSaves == null || groupPosition >= picDictSaves.size()) {
            return;
        }
        final PicDictSave saveOkBean = picDictSaves.get(groupPosition);
        final TextView tv_name = holder.get(R.id.tv_proper_name);
        final ImageView iv_open = holder.itemView.findViewById(R.id.iv_proper_open);
        final ImageView iv_check = holder.itemView.findViewById(R.id.iv_propercheck);

        // groupPosition is captured when the row is bound, so the index reported is the one from
        // the most recent bind.
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onParentClick(v, groupPosition);
                }
            }
        });
        if (saveOkBean != null) {
            tv_name.setText(saveOkBean.getName());
            // The header icon shows the group's own isFlag state.
            iv_check.setImageResource(saveOkBean.isFlag() ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);

        }


    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        if (picDictSaves == null || groupPosition >= picDictSaves.size()) {
            return;
        }
        PicDictSave saveOkBean = picDictSaves.get(groupPosition);
        ArrayList<PicDictSave> groups = saveOkBean.getChilds();
        if (groups == null || childPosition >= groups.size()) {
            return;
        }
        // The child entry supplies only the name; the check icon below is driven by the parent
        // group.
        PicDictSave sku = groups.get(childPosition);
        final TextView tv_name = holder.get(R.id.tv_proper_item_name);
        final ImageView iv_check = holder.itemView.findViewById(R.id.iv_item_propercheck);

        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onChildClick(v, groupPosition, childPosition);
                }
            }
        });
        // The child icon uses the parent group's isFlag, so every child row shows the same check
        // state as its header.
        if (saveOkBean != null) {
            tv_name.setText(sku.getName());
            iv_check.setImageResource(saveOkBean.isFlag() ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before the notify call so getChildrenCount already returns the new child
        // count.
        picDictSaves.get(groupPosition).ispand = true;
        if (animate) {
            // Animated expansion inserts only this group's child rows; the non-animated path
            // rebinds the whole list.
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, true);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // Clearing the flag first makes getChildrenCount return 0 for this group when the removal
        // is announced.
        picDictSaves.get(groupPosition).ispand = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Returns the live list, not a copy; edits through it need a notify call to show.
     */
    public ArrayList<PicDictSave> getPicDictSaves() {
        return picDictSaves;
    }

    /**
     * Reports check-icon taps only; any change to the flags is left to the implementer.
     */
    public interface IOnItemClickListener {
        void onParentClick(View v, int groupPosition);

        void onChildClick(View v, int groupPosition, int childPosition);
    }
}
