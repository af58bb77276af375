/*
 * Plain RecyclerView adapter for workbench function tiles, all inflated from one layout. Binding
 * shows the message and the file-name form of the name, resolves the icon by image name, and
 * colours the icon background by position. The bound position is stored as the row view's tag, and
 * a click reads it back and reports it to IOnItemClickListener. setTypeList swaps the list and
 * refreshes the whole view.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ReflectionGetImageId;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.WorkBench;

import java.util.ArrayList;

public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.ViewHolder> {
    private ArrayList<WorkBench.Function> typeList;
    private Context context;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private String[] colors = new String[]{"#FFA33A", "#D3693F", "#84cecc", "#63A2B4", "#008577"};
    private IOnItemClickListener listener;
    private LayoutInflater from;

    public HomeTypeAdapter(Context context, ArrayList<WorkBench.Function> typeList, IOnItemClickListener listener) {
        this.context = context;
        this.typeList = typeList;
        this.listener = listener;
        from = LayoutInflater.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Returns TYPE_TWO for every position when the list is non-empty and 0 otherwise;
        // onCreateViewHolder ignores the type, so every row uses the same layout.
        return (typeList != null && typeList.size() != 0) ? TYPE_TWO : 0;
    }

    public void setTypeList(ArrayList<WorkBench.Function> typeList) {
        this.typeList = typeList;
        // Null is turned into an empty list, so getItemCount and binding always see a list after
        // this call.
        if (typeList == null) {
            this.typeList = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            View inflate = from.inflate(R.layout.gv_fragment_item2hd, parent, false);
            return new ViewHolder(inflate);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (holder == null)
            return;
        if (typeList == null)
            return;
        // Positions past the end of the list are skipped, leaving the holder as it was.
        if (position >= typeList.size())
            return;
        final WorkBench.Function data = typeList.get(position);
        holder.tv_msg.setText(data.getMsg());
        // The name is shown after getFilename rather than as stored.
        holder.tv_name.setText(ToolString.getInstance().getFilename(data.getName()));
        //TODO 这里维护的时候有点麻烦得根据图片的名字去找资源
        holder.iv_icon.setImageResource(ReflectionGetImageId.getInstance().getImage(data.getImgh()));
        // Same colour rule as the grid tiles: the last tile is transparent and the others take
        // colors[position % 5].
        if (position == typeList.size() - 1) {
            holder.iv_icon.setBackgroundColor(0x00000000);
        } else {
            holder.iv_icon.setBackgroundColor(Color.parseColor(colors[position % 5]));
        }
        // The position is saved at bind time and read back in the click handler, so a click
        // reports the position from the latest bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int position = (int) v.getTag();
                    listener.onViewClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_msg;
        public View v_right;
        public ImageView iv_icon;

        public ViewHolder(View inflate) {
            super(inflate);
            v_right = inflate.findViewById(R.id.v_right);
            tv_name = (TextView) inflate.findViewById(R.id.tv_name);
            tv_msg = (TextView) inflate.findViewById(R.id.tv_msg);
            iv_icon = (ImageView) inflate.findViewById(R.id.iv_icon);
        }
    }
    public ArrayList<WorkBench.Function> getTypeList() {
        return typeList;
    }
    /**
     * Receives the clicked row view and the position taken from its tag.
     */
    public interface IOnItemClickListener {
        public void onViewClick(View view, int position);
    }

}
