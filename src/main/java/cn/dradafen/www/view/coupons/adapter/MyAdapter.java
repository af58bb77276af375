/*
 * Shows SMS content options as a single-choice list. The row whose content matches the public
 * content field gets the checked icon, and every other row gets the unchecked one.
 */
package cn.dradafen.www.view.coupons.adapter;

import android.text.TextUtils;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SmsList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyAdapter extends BaseQuickAdapter<SmsList, BaseViewHolder> {

    /**
     * Set by the caller to the chosen text; changing it does not redraw anything until the rows
     * are bound again.
     */
    public String content;
    public MyAdapter(int layoutResId, List<SmsList> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SmsList s) {
        helper.setImageResource(R.id.iv_check, isSelected(s.content) ? R.drawable.icon_checked:R.drawable.iconyuanweixuanzhong);
        helper.setText(R.id.tv_name, s.content + "");
    }


    /**
     * Returns false when either string is null or empty; otherwise it compares both after
     * trimming, so " hi" matches "hi ".
     */
    private boolean isSelected(String id) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(id))
            return false;
        return TextUtils.equals(content.trim(), id.trim());
    }

}
