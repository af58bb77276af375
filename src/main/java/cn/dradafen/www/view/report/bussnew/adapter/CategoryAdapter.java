/*
 * Binds category ranking rows: each BusinessCategoryTop shows its name, amount and percentage
 * share, plus a colored marker picked by row position from a fixed palette.
 */
package cn.dradafen.www.view.report.bussnew.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.report.bussnew.entity.BusinessCategoryTop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<BusinessCategoryTop, BaseViewHolder> {

    /**
     * Palette of six colors that convert indexes with position % 6. The literal 6 and this list's
     * size must stay equal, or rows either skip colors or throw IndexOutOfBoundsException.
     */
    private ArrayList<Integer> colors = new ArrayList<Integer>();

    public CategoryAdapter(int layoutResId, List<BusinessCategoryTop> listMap) {
        super(layoutResId, listMap);
        colors.add(Color.parseColor("#FF9800"));
        colors.add(Color.parseColor("#4CAF50"));
        colors.add(Color.parseColor("#2196F3"));
        colors.add(Color.parseColor("#9C27B0"));
        colors.add(Color.parseColor("#2ECC71"));
        colors.add(Color.parseColor("#b3b3b3"));
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BusinessCategoryTop map) {
        if(map==null||viewHolder==null){
            return;
        }
        int position = viewHolder.getLayoutPosition();
        // ratio is a fraction scaled by 100 here, so 0.25 becomes 25 before formatString and the
        // percent sign.
        String radio = ToolString.getInstance().formatString(map.getRatio()*100)+"%";
        // Colors cycle by layout position, so row 7 gets index 1, which is the second color.
        viewHolder.setBackgroundColor(R.id.tv_icon,colors.get(position%6));
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_name);
        viewHolder.setText(R.id.tv_name,map.getDname());
        // A zero amount shows the literal 0.00 without calling the ToolString helpers.
        viewHolder.setText(R.id.tv_amount,map.getAmount()==0?"0.00":""+ToolString.getInstance().insertComma(ToolString.getInstance().owing2(map.getAmount()),3));
        viewHolder.setText(R.id.tv_radio,radio);
    }
}
