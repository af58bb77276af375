/*
 * Binds scanned-code order rows in a BaseQuickAdapter list, striping backgrounds by position and
 * wording the count by item kind. Each bind stores the row's layout position on the item and hands
 * it to delOnClickListener instances, whose tap code routes the click to one of the three
 * IOnItemClickListener methods.
 */
package cn.dradafen.www.view.good.adapter;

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


    public TempCodeSufaceAdapter(int layoutResId, List<ScanCodeOrder> datas, IOnItemClickListener listener) {
        super(layoutResId, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanCodeOrder item) {

        if (item == null || holder == null) {
            return;
        }
        // The saved position drives both the stripe and the listener index, so both reflect the
        // position at bind time: even rows get bgf3, odd rows white.
        item.setPosition(holder.getLayoutPosition());
        View lin_xq = holder.getView(R.id.tv_xq);
        View rl_item = holder.getView(R.id.rl_item);
        if (item.getPosition() % 2 == 0) {
            rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            rl_item.setBackgroundColor(Color.WHITE);
        }
        ((LinearLayout) holder.getView(R.id.rl_item)).setOnClickListener(new delOnClickListener(item.getPosition(), 1));
        ((ImageView) holder.itemView.findViewById(R.id.iv_del)).setOnClickListener(new delOnClickListener(item.getPosition(), 0));
        holder.setText(R.id.tv_name, item.getName() + "/" + item.getItemno());
        holder.getView(R.id.tv_xq).setOnClickListener(new delOnClickListener(item.getPosition(), 2));

        // Colour items show the detail link and a count of scannum times their number of colour
        // sizes, so 2 scans over 3 sizes shows 6.
        if (item.color) {
            holder.setText(R.id.tv_colorsize, item.getColorname());
            lin_xq.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_num, item.getScannum() * item.colorsizes.size() + "");
        } else {
            // A group count of 1 spells out the package sum, so 3 scans of 12 per package shows
            // 3*12=36; other values show the scan count alone.
            if (item.getGroupcount() == 1) {
                holder.setText(R.id.tv_num, item.getScannum() + "*" + item.getPackagecount() + "=" + (item.getScannum() * item.getPackagecount()));
            } else {
                holder.setText(R.id.tv_num, item.getScannum() + "");
            }
            lin_xq.setVisibility(View.GONE);
            holder.setText(R.id.tv_colorsize, item.getColorname() + "/" + item.getSizename());

        }

    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so an item's id changes when rows shift.
        return i;
    }


    public interface IOnItemClickListener {

        void onViewItemClick(View view, int item);

        void onXqItemClick(View view, int item);

        void onDelItemClick(View view, int item);
    }

    /**
     * Tap codes: 2 opens details, 0 deletes, and 1 or any other value opens the row itself.
     */
    private class delOnClickListener implements View.OnClickListener {

        int mGroupPosition;
        int tap;

        public delOnClickListener(int groupPosition, int tap) {
            this.mGroupPosition = groupPosition;
            this.tap = tap;
        }

        @Override
        public void onClick(View v) {
            if (tap == 2) {//展开
                listener.onXqItemClick(v, mGroupPosition);
            } else if (tap == 0) {//删除
                listener.onDelItemClick(v, mGroupPosition);
            }else{
                listener.onViewItemClick(v,mGroupPosition);
            }
        }
    }
}
