/*
 * Binds area rows that may carry a freight rule, and sends taps back to the owning screen through
 * IOnClickListener. Each bind sets the row icon, the area name and the rule label from the item's
 * expressrule. It also records the row's layout position in the item, so the caller can find the
 * row again. Both tap targets hand over the same item object, and the caller decides what to
 * attach or remove.
 */
package cn.dradafen.www.view.photo.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.ExpressAreaCodeList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaCodeList2Adapter extends BaseQuickAdapter<ExpressAreaCodeList, BaseViewHolder> {

    /**
     * May be null; every click handler checks it and then does nothing.
     */
    private IOnClickListener listener;

    public AreaCodeList2Adapter(int layoutResId, List<ExpressAreaCodeList> data, IOnClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExpressAreaCodeList item) {
        // With no rule the icon is the add image, otherwise the delete image, which matches what a
        // tap on it does.
        ImageView iv_del = (ImageView) helper.itemView.findViewById(R.id.iv_del);
        iv_del.setImageResource(item.expressrule == null ? R.drawable.icon_addhd : R.drawable.iconshanchu);
        helper.setText(R.id.tv_areaname, item.areaname);
        // Refreshed on every bind, so it follows the row after list changes are redrawn.
        item.pos = helper.getLayoutPosition();
        // 选择运费规则 stands in for the rule name while no rule is attached (tapping it picks one).
        helper.setText(R.id.tv_setrule, item.expressrule == null ? "选择运费规则" : item.expressrule.name)
                .setOnClickListener(R.id.tv_setrule, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onViewClick(item);
                        }
                    }
                })
                .setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            // On a row with no rule the icon means add, so it routes to the same
                            // callback as tapping the rule label.
                            if (item.expressrule == null) {
                                listener.onViewClick(item);
                            } else {
                                listener.onDelClick(item);
                            }
                        }
                    }
                });
    }


    /**
     * onViewClick comes from the rule label or the add icon; onDelClick is only sent for an area
     * that already has a rule.
     */
    public interface IOnClickListener {
        void onViewClick(ExpressAreaCodeList item);

        void onDelClick(ExpressAreaCodeList item);
    }
}
