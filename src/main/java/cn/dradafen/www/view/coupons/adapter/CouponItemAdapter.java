/*
 * Lists selectable coupons by name and marks those already chosen. A row counts as chosen when its
 * id matches a couponId in checkedCoupons. setAa replaces that list and redraws.
 */
package cn.dradafen.www.view.coupons.adapter;

import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.CounponsBean;
import cn.dradafen.www.view.modle.CouponsInfoList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponItemAdapter extends BaseQuickAdapter<CouponsInfoList, BaseViewHolder> {
    List<CounponsBean> checkedCoupons;

    public CouponItemAdapter(int layoutResId, List<CouponsInfoList> data, List<CounponsBean> checkedCoupons) {
        super(layoutResId, data);
        this.checkedCoupons = checkedCoupons;
    }

    public void setAa(List<CounponsBean> selectionList) {
        this.checkedCoupons = selectionList;
        notifyDataSetChanged();
    }

    /**
     * Linear search that returns the index of the first checked coupon whose couponId equals
     * itemno, or -1 when none does. It runs once for every row drawn.
     */
    private int getpsition(long itemno) {
        for (int i = 0, size = checkedCoupons.size(); i < size; i++) {
            if (checkedCoupons.get(i).couponId.longValue()==itemno) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsInfoList item) {
        helper.setText(R.id.tv_add_money, item.couponName);
        int pos = getpsition(item.id);
        // Chosen rows get bg4a8096 text and the check icon, and the rest get black_383838 text.
        int cl = mContext.getResources().getColor(pos == -1 ? R.color.black_383838 : R.color.bg4a8096);
        ImageView iv_check = helper.getView(R.id.iv_check);
        if (pos != -1) {
            iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            // Resource id 0 clears the icon, so a recycled row does not keep an earlier row's
            // check.
            iv_check.setImageResource(0);
        }

        helper.setTextColor(R.id.tv_add_money, cl);

    }
}
