/*
 * Supplies the cells of a horizontal strip of SkuEntity items, built on the project's own
 * BaseAdapter, which receives the item list in its constructor. Each cell shows the name and a
 * quantity badge, and it is styled as selected when the entity's flag is set. Taps report the
 * cell's position through OnClickListener. A holder stored in the view tag lets inflated cells be
 * reused between calls.
 */
package cn.dradafen.www.view.good.adapter;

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

    private Context context;
    private OnClickListener onClickListener;

    public HorizontalListViewAdapter(ArrayList<SkuEntity> items, Context context,
                                     OnClickListener onClickListener) {
        super(items);
        this.onClickListener = onClickListener;
        this.context = context;
    }

    public interface OnClickListener {
        void onClickHorizontalListView(int position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new cell is inflated and tagged; a recycled cell already carries its holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_header, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SkuEntity skuEntity = T.get(position);
        // A new listener is set on every bind so a recycled cell reports its current position, not
        // the one it was first built for.
        holder.view.setOnClickListener(new ItemOnClickListener(position));
        if (skuEntity != null){
            holder.text_view.setText(skuEntity.getName());
            // The quantity is turned into text by string concatenation; 0 hides the badge and any
            // other value, negatives included, shows it.
            holder.tv_num.setText(""+skuEntity.getQuantity());
            if (skuEntity.getQuantity() == 0){
                holder.tv_num.setVisibility(View.GONE);
            }else {
                holder.tv_num.setVisibility(View.VISIBLE);
            }
            // The flag decides between the filled selected style and the gray unselected style.
            if (skuEntity.isFlag()){
                holder.text_view.setTextColor(Color.WHITE);
                holder.view.setBackgroundResource(R.drawable.bg_58899d_4);
            }else {
                holder.text_view.setTextColor(context.getResources().getColor(R.color.bgbbb));
                holder.view.setBackgroundResource(R.drawable.bg_bbbbbb_4);
            }
        }

        return convertView;
    }


    private class ViewHolder {
        public ViewHolder(View view) {
            this.view = view;
            text_view = view.findViewById(R.id.tv_action);
            tv_num = view.findViewById(R.id.tv_num);
        }

        View view;
        TextView text_view;
        TextView tv_num;
    }

    private class ItemOnClickListener implements View.OnClickListener {
        /**
         * Position captured when the cell was bound.
         */
        int mGroupPosition;

        public ItemOnClickListener(int mGroupPosition) {
            this.mGroupPosition = mGroupPosition;
        }

        @Override
        public void onClick(View v) {
            onClickListener.onClickHorizontalListView(mGroupPosition);
        }

    }
}
