/*
 * Shows a row of choices taken from UsersBean. The one whose guid, read as an integer, equals the
 * current grouptype is drawn with the bg58899d background and colour. The others use bg_unchecked
 * and texta6. setGrouptype changes the selection and rebinds every row.
 */
package cn.dradafen.www.view.report.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GrouptypeAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {

    private int grouptype;

    public GrouptypeAdapter(int layoutResId, List<UsersBean> datas, int grouptype) {
        super(layoutResId, datas);
        this.grouptype = grouptype;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
        // All rows are rebound, because both the old and the new selection need a different look.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean bill) {
        if (bill == null || helper == null) {
            return;
        }
        UsersBean mbill = bill;
        // Writes the row's layout position back into the bean, so the data item can tell which row
        // showed it.
        mbill.setPos(helper.getLayoutPosition());
        TextView tvName = helper.itemView.findViewById(R.id.tv_name);
        String guid = mbill.getGuid();
        tvName.setText(mbill.getName());
        // guid must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. For example, "2" matches a grouptype of 2.
        boolean b = Integer.parseInt(guid) == grouptype;
        tvName.setBackgroundResource(b ? R.drawable.bg58899d : R.drawable.bg_unchecked);
        tvName.setTextColor(b ? mContext.getResources().getColor(R.color.bg58899d) : mContext.getResources().getColor(R.color.texta6));
    }
}
