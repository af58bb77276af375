/*
 * Binds SearchItemBean rows that show a name, a phone number and an optional thumbnail. A row is
 * marked as selected when its guid appears in a separate checked list, held apart from the
 * displayed data. Selected rows get a check image and the bg4a8096 text colour. Other rows get
 * black_383838 and no image. setAa swaps in a new checked list and redraws every row.
 */
package cn.dradafen.www.view.customer.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.SearchItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CspRecyclerListAdapter extends BaseQuickAdapter<SearchItemBean, BaseViewHolder> {

    private ArrayList<SearchItemBean> aa;

    public CspRecyclerListAdapter(int layoutResId, List<SearchItemBean> data, ArrayList<SearchItemBean> checkedList1) {
        super(layoutResId, data);
        aa = checkedList1;
    }

    public void setAa(ArrayList<SearchItemBean> list) {
        aa = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, SearchItemBean e) {
        if (e == null || helper == null) return;
        // Stores the row's current layout position on the bean, replacing the old value each time
        // the row is bound again.
        e.setPosition(helper.getLayoutPosition());
        View nameView = helper.itemView.findViewById(R.id.tv_add_money);
        View carview = helper.itemView.findViewById(R.id.carview);
        helper.setText(R.id.tv_add_money, e.getName());
        helper.setText(R.id.cet_add_money, e.getPhone() == null ? "" : e.getPhone());
        // When the name equals the phone, for example both are the same number, only the phone
        // text is shown.
        if ((e.getPhone() != null && e.getName() != null && e.getName().equals(e.getPhone()))) {
            nameView.setVisibility(View.GONE);
        } else {
            nameView.setVisibility(View.VISIBLE);
        }
        ImageView imge = helper.itemView.findViewById(R.id.iv_pic);
        String b = e.url;
        String url = (String) imge.getTag();
        // A row with no image URL hides the whole card.
        if (b == null || b.equals("")) {
            carview.setVisibility(View.GONE);
        } else {
            carview.setVisibility(View.VISIBLE);
            // Asks for a thumbnail by adding a width query, so "a/b.png" becomes
            // "a/b.png?width=200".
            String newUrl = b + "?width=200";
            // If the tag differs from the new URL, or there is no tag but the view has a
            // background, the default image is set before loading; a matching tag loads without
            // that reset.
            if (url == null) {
                if (imge.getBackground() != null) {
                    ImageShowManager.getInstance().defalt(imge);
                    ImageShowManager.getInstance().setNormalImage(newUrl, imge);
                } else {
                    ImageShowManager.getInstance().setNormalImage(newUrl, imge);
                }
            } else if (url.equals(newUrl)) {
                ImageShowManager.getInstance().setNormalImage(newUrl, imge);
            } else {
                ImageShowManager.getInstance().defalt(imge);
                ImageShowManager.getInstance().setNormalImage(newUrl, imge);
            }
        }

        int positon = getpsition(e.getGuid());
        int color = mContext.getResources().getColor(R.color.black_383838);
        if (positon != -1) {
            color = mContext.getResources().getColor(R.color.bg4a8096);
        }

        ImageView iv_check = helper.getView(R.id.iv_check);
        if (positon != -1) {
            iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_check.setImageResource(0);
        }

        helper.setTextColor(R.id.tv_add_money, color);
        helper.setTextColor(R.id.cet_add_money, color);


    }

    /**
     * Linear scan by guid that returns the first match, so each bind costs time in proportion to
     * the size of the checked list.
     */
    private int getpsition(String guid) {
        int s = aa.size();
        for (int i = 0; i < s; i++) {
            if (aa.get(i).getGuid().equals(guid)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
