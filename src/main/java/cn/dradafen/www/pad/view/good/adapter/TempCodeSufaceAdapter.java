/*
 * Lists ScanCodeOrder items one per row, with alternating background colours. convert writes the
 * row's layout position into the item and uses it for the striping and as the index the click
 * listeners report. Every row has three tap targets: the delete icon, the row body and the detail
 * text, all sharing one listener class that tells them apart by a tap code. Items with the color
 * flag show the colour name and a quantity multiplied by the size of colorsizes. The other items
 * show colour/size, and, when group count is 1, the scan count times the package count.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.ScanCodeOrder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TempCodeSufaceAdapter extends BaseQuickAdapter<ScanCodeOrder, BaseViewHolder> {

    private IOnItemClickListener listener;

    public TempCodeSufaceAdapter(int layoutResId, List<ScanCodeOrder> objects, IOnItemClickListener listener) {
        super(layoutResId, objects);
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder holder, ScanCodeOrder item) {
        if (item == null || holder == null) return;
        // The stored position is the one from the last bind; even positions get the bgf3 colour
        // and odd ones white.
        item.setPosition(holder.getLayoutPosition());
        TextView xqTv = holder.getView(R.id.tv_xq);
        View  view = holder.getView(R.id.rl_item);
        if (item.getPosition() % 2 == 0) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
        LinearLayout ll_item = holder.getView(R.id.rl_item);
        // Tap code 1 sends row-body taps to onViewItemClick; code 0 sends delete-icon taps to
        // onDelItemClick.
        ll_item.setOnClickListener(new delOnClickListener(item.getPosition(),1));
        ImageView  iv_del = holder.itemView.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new delOnClickListener(item.getPosition(),0));
        holder.setText(R.id.tv_name, "" + item.getName() + "/" + item.getItemno()); //款号
        // Tap code 2 sends detail taps to onXqItemClick; the detail text is visible only for items
        // with the color flag.
        xqTv.setOnClickListener(new delOnClickListener(item.getPosition(),2));
        if(item.color){
            holder.setText(R.id.tv_colorsize, item.getColorname()); //颜色~尺码名称
            xqTv.setVisibility(View.VISIBLE);
            // With a scannum of 2 and 3 colorsizes entries, the row shows "6". colorsizes must be
            // non-null when color is set.
            holder.setText(R.id.tv_num, "" + item.getScannum() * item.colorsizes.size()); //数量
        }else{
            if (item.getGroupcount() == 1) {
                // With a scannum of 3 and a packagecount of 4, the row shows "3*4=12". Other group
                // counts show the scan count alone.
                holder.setText(R.id.tv_num, item.getScannum() + "*" + item.getPackagecount() + "=" + (item.getScannum() * item.getPackagecount())); //数量
            } else {
                holder.setText(R.id.tv_num, "" + item.getScannum()); //数量
            }
            xqTv.setVisibility(View.GONE);
            holder.setText(R.id.tv_colorsize, item.getColorname() + "/" + item.getSizename()); //颜色~尺码名称
        }

    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    public interface IOnItemClickListener {
        void onXqItemClick(View view, int position);
        void onDelItemClick(View view, int position);
        void onViewItemClick(View view, int position);
    }

    /**
     * Tap code 2 calls onXqItemClick, 0 calls onDelItemClick, and any other value calls
     * onViewItemClick. The listener is called without a null check.
     */
    private class delOnClickListener implements View.OnClickListener {
        int mGroupPosition;
        int  tap;
        public delOnClickListener(int position,int tap) {
            mGroupPosition = position;
            this.tap = tap;
        }

        @Override
        public void onClick(View v) {
            if(tap == 2){
                listener.onXqItemClick(v, mGroupPosition);
            }else if(tap == 0){
                listener.onDelItemClick(v, mGroupPosition);
            }else{
                listener.onViewItemClick(v, mGroupPosition);
            }

        }
    }
}
