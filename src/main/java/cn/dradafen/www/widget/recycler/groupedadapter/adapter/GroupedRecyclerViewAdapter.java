/*
 * Lays out grouped data as one flat RecyclerView list, in which each group contributes an optional
 * header row, its child rows and an optional footer row. A list of GroupStructure entries caches
 * each group's shape, and every position lookup walks that list. Any notification reaching the
 * adapter raises a flag, and the next getItemCount rebuilds the cache from the subclass's counts.
 * Binding converts a flat position into a group and child index, hands the row to the subclass and
 * attaches click listeners, while the notify helpers turn group-level changes into flat position
 * ranges.
 */
package cn.dradafen.www.widget.recycler.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.structure.GroupStructure;

/**
 * 分组的 RecyclerView 适配器：每组可有组头、若干子项、组尾。子类给出组数、每组的子项数、
 * 有无组头组尾、三种行的布局，并填写各行；本类把列表位置换算成(组, 子项)，并提供按组刷新的方法。
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Default view types of the three row kinds. getLayoutId treats any other value from the
     * view-type hooks as custom and works out the row kind from the position instead.
     */
    public static final int TYPE_HEADER = 0x7f100001;
    public static final int TYPE_FOOTER = 0x7f100002;
    public static final int TYPE_CHILD = 0x7f100003;

    private OnHeaderClickListener mOnHeaderClickListener;
    private OnFooterClickListener mOnFooterClickListener;
    private OnChildClickListener mOnChildClickListener;

    protected Context mContext;
    /**
     * 各组的结构，数据变化后由 structureChanged 重建
     */
    protected ArrayList<GroupStructure> mStructures = new ArrayList<>();
    /**
     * Position last passed to getItemViewType. onCreateViewHolder relies on RecyclerView asking
     * for a position's type just before creating its holder, because a custom view type alone does
     * not name its row kind.
     */
    private int mTempPosition;
    /**
     * Raised by the data observer and cleared by structureChanged; getItemCount checks it so the
     * cache is rebuilt before the list reads its size.
     */
    private boolean isDataChanged;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        // Watches the adapter's own notifications, so any notify call flags the structure for a
        // rebuild.
        registerAdapterDataObserver(new GroupDataObserver());
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        structureChanged();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 瀑布流里组头、组尾占满一行
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            int position = holder.getLayoutPosition();
            // judgeType throws for positions outside the rows, so a holder without a valid
            // position keeps its span setting.
            if (position >= 0 && position < count()) {
                int type = judgeType(position);
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(type == TYPE_HEADER || type == TYPE_FOOTER);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(mTempPosition, viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int type = judgeType(position);
        // Fixed at bind time and captured by the listeners below. Header clicks look the group up
        // again from the holder's current position and fall back to this value when that lookup
        // gives -1.
        final int groupPosition = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            // A listener is attached only if one is registered when the row is bound; the check is
            // repeated at click time in case it was cleared since.
            if (mOnHeaderClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnHeaderClickListener != null) {
                            int gp = getGroupPositionForPosition(holder.getLayoutPosition());
                            mOnHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, gp >= 0 ? gp : groupPosition);
                        }
                    }
                });
            }
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            if (mOnFooterClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnFooterClickListener != null) {
                            mOnFooterClickListener.onFooterClick(GroupedRecyclerViewAdapter.this, holder, groupPosition);
                        }
                    }
                });
            }
            onBindFooterViewHolder(holder, groupPosition);
        } else if (type == TYPE_CHILD) {
            final int childPosition = getChildPositionForPosition(groupPosition, position);
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnChildClickListener != null) {
                            mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, groupPosition, childPosition);
                        }
                    }
                });
            }
            onBindChildViewHolder(holder, groupPosition, childPosition);
        }
    }

    @Override
    public int getItemCount() {
        if (isDataChanged) {
            structureChanged();
        }
        return count();
    }

    @Override
    public int getItemViewType(int position) {
        mTempPosition = position;
        int groupPosition = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            return getHeaderViewType(groupPosition);
        } else if (type == TYPE_FOOTER) {
            return getFooterViewType(groupPosition);
        } else if (type == TYPE_CHILD) {
            int childPosition = getChildPositionForPosition(groupPosition, position);
            return getChildViewType(groupPosition, childPosition);
        }
        // judgeType either returns one of the three kinds or throws, so this line is not reached.
        return super.getItemViewType(position);
    }

    /**
     * Override these to return other view types for several layouts; the value is handed to
     * getHeaderLayout, getFooterLayout or getChildLayout.
     */
    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    private int getLayoutId(int position, int viewType) {
        int type;
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_CHILD) {
            type = viewType;
        } else {
            type = judgeType(position);
        }
        if (type == TYPE_HEADER) {
            return getHeaderLayout(viewType);
        } else if (type == TYPE_FOOTER) {
            return getFooterLayout(viewType);
        } else {
            return getChildLayout(viewType);
        }
    }

    private int count() {
        return countGroupRangeItem(0, mStructures.size());
    }

    /**
     * 判断 position 是组头、组尾还是子项
     */
    public int judgeType(int position) {
        // Walks the groups in order, adding header, child and footer counts, and answers as soon
        // as the running total passes the position. Example: group 0 has a header, 2 children and
        // a footer; group 1 has one child and no header. Position 4 passes group 0's total of 4
        // and falls in group 1's children, so it is a child row.
        int itemCount = 0;
        int groupCount = mStructures.size();
        for (int i = 0; i < groupCount; i++) {
            GroupStructure structure = mStructures.get(i);
            if (structure.hasHeader()) {
                itemCount += 1;
                if (position < itemCount) {
                    return TYPE_HEADER;
                }
            }
            itemCount += structure.getChildrenCount();
            if (position < itemCount) {
                return TYPE_CHILD;
            }
            if (structure.hasFooter()) {
                itemCount += 1;
                if (position < itemCount) {
                    return TYPE_FOOTER;
                }
            }
        }
        // Reached for positions at or past the last row, and for every position when there are no
        // groups.
        throw new IndexOutOfBoundsException("can't determine the item type of the position."
                + "position = " + position + ",item count = " + itemCount);
    }

    /**
     * 按子类的数据重建各组的结构
     */
    private void structureChanged() {
        // Replaces the whole cache from the subclass's current data, so that data must already be
        // consistent when this runs.
        mStructures.clear();
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            mStructures.add(new GroupStructure(hasHeader(i), hasFooter(i), childrenCountOf(i)));
        }
        isDataChanged = false;
    }

    /**
     * 子类在没有子项时可能返回负数，按 0 算
     */
    private int childrenCountOf(int groupPosition) {
        return Math.max(0, getChildrenCount(groupPosition));
    }

    /**
     * 列表位置所在的组，找不到为 -1
     */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        int groupCount = mStructures.size();
        for (int i = 0; i < groupCount; i++) {
            count += countGroupItem(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 列表位置在组里是第几个子项，不是子项为 -1
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            int itemCount = countGroupRangeItem(0, groupPosition + 1);
            GroupStructure structure = mStructures.get(groupPosition);
            // Counts back from the end of the group, since itemCount is the row just after its
            // last. In the example above, position 1 gives 2 - 3 + 1 = 0; the footer at 3 gives 2,
            // which is out of range and returns -1.
            int p = structure.getChildrenCount() - (itemCount - position) + (structure.hasFooter() ? 1 : 0);
            if (p >= 0 && p < structure.getChildrenCount()) {
                return p;
            }
        }
        return -1;
    }

    /**
     * 组头在列表里的位置，没有组头为 -1
     */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            GroupStructure structure = mStructures.get(groupPosition);
            if (!structure.hasHeader()) {
                return -1;
            }
            // A header is the group's first row, so its position equals the number of rows in all
            // earlier groups.
            return countGroupRangeItem(0, groupPosition);
        }
        return -1;
    }

    /**
     * 组尾在列表里的位置，没有组尾为 -1
     */
    public int getPositionForGroupFooter(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            GroupStructure structure = mStructures.get(groupPosition);
            if (!structure.hasFooter()) {
                return -1;
            }
            // The footer is the group's last row; in the example, 4 - 1 = 3.
            return countGroupRangeItem(0, groupPosition + 1) - 1;
        }
        return -1;
    }

    /**
     * 子项在列表里的位置，不存在为 -1
     */
    public int getPositionForChild(int groupPosition, int childPosition) {
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            GroupStructure structure = mStructures.get(groupPosition);
            if (childPosition >= 0 && structure.getChildrenCount() > childPosition) {
                int itemCount = countGroupRangeItem(0, groupPosition);
                // Group 1's only child in the example lands at 4 + 0 + 0 = 4.
                return itemCount + childPosition + (structure.hasHeader() ? 1 : 0);
            }
        }
        return -1;
    }

    /**
     * 一组占几行
     */
    public int countGroupItem(int groupPosition) {
        int itemCount = 0;
        // Out-of-range groups count as 0 rows, which lets the range and notify helpers pass
        // unchecked indexes.
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            GroupStructure structure = mStructures.get(groupPosition);
            if (structure.hasHeader()) {
                itemCount += 1;
            }
            itemCount += structure.getChildrenCount();
            if (structure.hasFooter()) {
                itemCount += 1;
            }
        }
        return itemCount;
    }

    /**
     * 从 start 组起 count 个组占几行
     */
    public int countGroupRangeItem(int start, int count) {
        int itemCount = 0;
        int size = mStructures.size();
        for (int i = start; i < size && i < start + count; i++) {
            itemCount += countGroupItem(i);
        }
        return itemCount;
    }

    //****** 刷新 ******//

    /**
     * 数据整体变了：重建结构并刷新全部
     */
    public void notifyDataChanged() {
        isDataChanged = true;
        notifyDataSetChanged();
    }

    /**
     * 刷新一组(组头、子项、组尾)
     */
    public void notifyGroupChanged(int groupPosition) {
        int index = countGroupRangeItem(0, groupPosition);
        int itemCount = countGroupItem(groupPosition);
        if (groupPosition >= 0 && groupPosition < mStructures.size() && itemCount > 0) {
            notifyItemRangeChanged(index, itemCount);
        }
    }

    /**
     * 刷新一组的组头
     */
    public void notifyHeaderChanged(int groupPosition) {
        int index = getPositionForGroupHeader(groupPosition);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * 刷新一组的组尾
     */
    public void notifyFooterChanged(int groupPosition) {
        int index = getPositionForGroupFooter(groupPosition);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * 刷新一个子项
     */
    public void notifyChildChanged(int groupPosition, int childPosition) {
        int index = getPositionForChild(groupPosition, childPosition);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * 插入了一组
     */
    public void notifyGroupInserted(int groupPosition) {
        // The new group's shape is read from the subclass at groupPosition, so the subclass's data
        // must already contain the group. Positions past the end append and are renumbered to the
        // new last index.
        GroupStructure structure = new GroupStructure(hasHeader(groupPosition), hasFooter(groupPosition),
                childrenCountOf(groupPosition));
        if (groupPosition < mStructures.size()) {
            mStructures.add(Math.max(0, groupPosition), structure);
        } else {
            mStructures.add(structure);
            groupPosition = mStructures.size() - 1;
        }
        int index = countGroupRangeItem(0, groupPosition);
        int itemCount = countGroupItem(groupPosition);
        // Groups after the inserted one change index while their listeners hold the old group
        // numbers, so those rows are marked changed to be rebound.
        if (itemCount > 0) {
            notifyItemRangeInserted(index, itemCount);
        }
        // 后面各组的行换了组号，重新绑定
        notifyItemRangeChanged(index + itemCount, count() - index - itemCount);
    }

    /**
     * 一组的子项都是新插入的(组展开)
     */
    public void notifyChildrenInserted(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            GroupStructure structure = mStructures.get(groupPosition);
            int index = countGroupRangeItem(0, groupPosition) + (structure.hasHeader() ? 1 : 0);
            int oldCount = structure.getChildrenCount();
            int itemCount = childrenCountOf(groupPosition);
            // The cache is updated before each notification so it matches the list at every step:
            // the old rows leave first, then the subclass's new count is inserted at the same
            // place.
            if (oldCount > 0) {
                // 原有的子项先移除，再整组插入
                structure.setChildrenCount(0);
                notifyItemRangeRemoved(index, oldCount);
            }
            if (itemCount > 0) {
                structure.setChildrenCount(itemCount);
                notifyItemRangeInserted(index, itemCount);
            }
        }
    }

    /**
     * 一组的子项都移除了(组收起)
     */
    public void notifyChildrenRemoved(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            GroupStructure structure = mStructures.get(groupPosition);
            // Only the cache changes here. The subclass must already report no children for the
            // group, because the notification flags a rebuild and the next getItemCount reads
            // getChildrenCount again.
            int itemCount = structure.getChildrenCount();
            if (itemCount > 0) {
                int index = countGroupRangeItem(0, groupPosition) + (structure.hasHeader() ? 1 : 0);
                structure.setChildrenCount(0);
                notifyItemRangeRemoved(index, itemCount);
            }
        }
    }

    /**
     * 移除了一组
     */
    public void notifyGroupRemoved(int groupPosition) {
        // Index and size are taken before the group leaves the cache, since they describe its
        // rows; later rows are then rebound because their group numbers shift.
        int index = countGroupRangeItem(0, groupPosition);
        int itemCount = countGroupItem(groupPosition);
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            mStructures.remove(groupPosition);
            if (itemCount > 0) {
                notifyItemRangeRemoved(index, itemCount);
            }
            notifyItemRangeChanged(index, count() - index);
        }
    }

    //****** 监听 ******//

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    //****** 子类实现 ******//

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    /**
     * Receives the value from getHeaderViewType, which is TYPE_HEADER unless overridden; the
     * footer and child layouts work the same way.
     */
    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * 适配器的数据一变就标记结构需要重建
     */
    private class GroupDataObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Every kind of change only raises the flag; the rebuild waits for the next getItemCount.
         */
        @Override
        public void onChanged() {
            isDataChanged = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            isDataChanged = true;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            isDataChanged = true;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            isDataChanged = true;
        }
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
