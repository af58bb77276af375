/*
 * Binds the newer import records into a quick-adapter list: name, content text in tv_content2, a
 * formatted begin time, and a tv_content view shown only for result type 1. Taps on the tv_time2
 * image go to ondelViewClick, and taps on tv_content go to onViewClick. Each callback gets the
 * record and the same resolved name shown in tv_name.
 */
package cn.dradafen.www.view.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.importorder.entity.ImportListNew;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncludeNewAdapter extends BaseQuickAdapter<ImportListNew, BaseViewHolder> {

    private IOnItemClickListener onItemClickListener;

    public IncludeNewAdapter(int includeItem, List<ImportListNew> data, IOnItemClickListener onItemClickListener) {
        super(includeItem, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ImportListNew item) {
        if(item == null || helper == null){
            return;
        }
        // tv_time2 is read as an ImageView in this layout, and its taps call ondelViewClick.
        ImageView tvDelimp = helper.itemView.findViewById(R.id.tv_time2);
        // The shown name and both callbacks prefer friendname when set, else getFriendbusiness.
        helper.setText(R.id.tv_name,item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()): item.friendname);
        // Null content is set to empty on the record itself before display, so tv_content2 never
        // shows the text null.
        if(item.getImportcontent() == null){
            item.setImportcontent("");
        }
        helper.setText(R.id.tv_content2,""+item.getImportcontent());
        // Visibility of tv_content depends only on getResulttype() == 1, not on whether the
        // content is empty.
        helper.setGone(R.id.tv_content,item.getResulttype() == 1);

        tvDelimp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.ondelViewClick(v,item,item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()): item.friendname);
                }
            }
        });
        TextView tvView=helper.itemView.findViewById(R.id.tv_content);
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onViewClick(v,item,item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()): item.friendname);
                }
            }
        });
        helper.setText(R.id.tv_time, ToolString.getInstance().geTime(item.getBegintime()));
    }

    /**
     * Ids equal positions and are not stable across changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener{
        void onViewClick(View view, ImportListNew importListBack, String name);
        void ondelViewClick(View view,ImportListNew importListBack,String name);

    }


}
