/*
 * Binds import records into a quick-adapter list, showing a name, optional content and a formatted
 * begin time. Taps on the tv_time2 view go to IOnItemClickListener.onDelIncludeClick with the
 * record and its shown name.
 */
package cn.dradafen.www.view.order.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ImportListBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncludeAdapter extends BaseQuickAdapter<ImportListBack, BaseViewHolder> {

    private IOnItemClickListener onItemClickListener;

    public IncludeAdapter(int includeItem, List<ImportListBack> data, IOnItemClickListener onItemClickListener) {
        super(includeItem, data);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ImportListBack item) {
        if(item == null || helper == null){
            return;
        }
        TextView tvTime = helper.itemView.findViewById(R.id.tv_time2);
        // Uses friendname when set, otherwise a name looked up from getFriendbusiness. The click
        // handler resolves the name the same way at tap time.
        helper.setText(R.id.tv_name,item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()): item.friendname);
        // Null content is replaced by an empty string on the record itself, and tv_content is then
        // shown only when that content is non-empty.
        if(item.getImportcontent() == null){
            item.setImportcontent("");
        }
        helper.setGone(R.id.tv_content,!item.getImportcontent().equals(""));
        helper.setText(R.id.tv_content,""+item.getImportcontent());

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onDelIncludeClick(v,item,item.friendname == null ? ToolString.getInstance().getFriendbusinessname(item.getFriendbusiness()): item.friendname);
                }
            }
        });
        helper.setText(R.id.tv_time, ToolString.getInstance().geTime(item.getBegintime()));
    }

    /**
     * Item ids are just positions, so a row's id changes when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener{
        void onDelIncludeClick(View view,ImportListBack importListBack,String name);
    }


}
