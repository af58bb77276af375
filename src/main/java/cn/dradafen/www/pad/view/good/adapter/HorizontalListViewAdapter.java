/*
 * Horizontal strip of SKU entries. Each cell shows a name, a quantity badge that is hidden at
 * zero, and a filled or outlined background depending on the entry's flag. Views are reused
 * through convertView, with a holder stored in the tag. A tap on a cell sends the listener the
 * cell's position, not the entity.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SkuEntity;

import java.util.ArrayList;

public class HorizontalListViewAdapter extends BaseAdapter<SkuEntity> {
    private LayoutInflater from;
    private Context context;
    private OnClickListener onClickListener;

    public HorizontalListViewAdapter(ArrayList<SkuEntity> list, Context context, OnClickListener onClickListener) {
        super(list);
        this.onClickListener = onClickListener;
        this.context = context;
        from = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates a new cell only when there is no view to reuse; otherwise it takes the holder
        // cached in the tag.
        if (convertView == null) {
            convertView = from.inflate(R.layout.item_headerhd, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //获取实体类中装载的商品数据
        SkuEntity itemData = T.get(position);
        //监听条目点击事件
        viewHolder.itemView.setOnClickListener(new ItemOnClickListener(position));
        if (itemData != null) {
            viewHolder.text_view.setText(itemData.getName());
            // Concatenating with "" turns the number into text; passing an int to setText would be
            // read as a string resource id.
            viewHolder.tv_num.setText("" + itemData.getQuantity());
            // A quantity of 0 hides the badge; any other value, negative included, shows it.
            if (itemData.getQuantity() == 0) {
                viewHolder.tv_num.setVisibility(View.GONE);
            } else {
                viewHolder.tv_num.setVisibility(View.VISIBLE);
            }
            if (itemData.isFlag()) {
                viewHolder.text_view.setTextColor(Color.WHITE);
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_1577ff_line_9e);
            } else {
                viewHolder.text_view.setTextColor(context.getResources().getColor(R.color.black));
                viewHolder.itemView.setBackgroundResource(R.drawable.bg_white_e7_3dp);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        View itemView;
        TextView text_view;
        TextView tv_num;

        public ViewHolder(View item) {
            // itemView is the inner view with id view, not the inflated root, so clicks and
            // backgrounds apply to that inner view only.
            this.itemView = item.findViewById(R.id.view);
            text_view = (TextView) item.findViewById(R.id.tv_action);
            tv_num = (TextView) item.findViewById(R.id.tv_num);
        }
    }

    private class ItemOnClickListener implements View.OnClickListener {

        int mGroupPosition;

        public ItemOnClickListener(int groupPosition) {
            mGroupPosition = groupPosition;
        }

        @Override
        public void onClick(View v) {
            // Calls onClickListener without a null check, so the constructor needs a non-null
            // listener.
            onClickListener.onClickHorizontalListView(mGroupPosition);
        }
    }

    public interface OnClickListener {
        void onClickHorizontalListView(int position);
    }
}
