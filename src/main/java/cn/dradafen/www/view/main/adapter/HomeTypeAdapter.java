/*
 * Shows the home category list in a RecyclerView with two row layouts that repeat in groups of
 * five: the first row of each group uses one layout and the next four use another. Binding fills
 * text and icon, renames labels for one pay type, toggles a right-hand border, colors the icon by
 * position and wires a click that reports the row position to the listener. setTypeList swaps the
 * list and triggers a full refresh.
 */
package cn.dradafen.www.view.main.adapter;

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

    private IOnItemClickListener listener;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private String payType = "";
    private Context context;

    private String[] colors = new String[]{"#FFA33A", "#D3693F", "#84cecc", "#63A2B4", "#008577"};

    private ArrayList<WorkBench.Function> typeList;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param typeList 分类列表
     */
    public HomeTypeAdapter(Context context, ArrayList<WorkBench.Function> typeList, IOnItemClickListener listener) {

        this.context = context;
        this.typeList = typeList;
        this.listener = listener;
        // The pay type is read once here, so a later change to it only shows in a newly created
        // adapter.
        payType = ToolString.getInstance().getPayType();
    }

    @Override
    public int getItemViewType(int position) {
        if(typeList == null || typeList.size() == 0){
            return 0;
        }
        // Positions 0, 5, 10 and so on get TYPE_ONE; positions 1 to 4, 6 to 9 and so on get
        // TYPE_TWO.
        if (position % 5 == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    public void setTypeList(ArrayList<WorkBench.Function> typeList) {
        this.typeList = typeList;
        // Null becomes an empty list, so getTypeList returns a list rather than null after this
        // call.
        if (this.typeList == null) {
            this.typeList = new ArrayList<>();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public HomeTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ONE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_fragment_item, parent, false);
            return new HomeTypeAdapter.ViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_fragment_item2, parent, false);
            return new HomeTypeAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(HomeTypeAdapter.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Skips binding when the list is null or shorter than the requested position.
        if (typeList == null || position >= typeList.size()) {
            return;
        }

        WorkBench.Function data = typeList.get(position);

        holder.tv_msg.setText(data.getMsg());

        String name = data.getName();
        // With the pay type "零售", each "客户" in the name is shown as "会员"; replace returns a new
        // string, so the stored name is unchanged.
        if(payType.equals("零售")){
            name = name.replace("客户","会员");
        }
        holder.tv_name.setText(name);

        holder.iv_icon.setImageResource(ReflectionGetImageId.getInstance().getImage(data.getImgh()));

        int pos = position%5;

        // 边框
        if(pos == 1||pos ==3){
            holder.v_right.setVisibility(View.VISIBLE);
        }else {
            holder.v_right.setVisibility(View.INVISIBLE);
        }


        // The last row gets a transparent icon background; the others use colors[position % 5], so
        // position 8 uses colors[3].
        if (position == typeList.size() - 1) {
            holder.iv_icon.setBackgroundColor(Color.TRANSPARENT);
        } else {
            holder.iv_icon.setBackgroundColor(Color.parseColor(colors[pos]));
        }

        // The position is stored as the view's tag on every bind and read back at click time, so a
        // recycled view reports the row it was last bound to.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int pos = (Integer) v.getTag();
                    listener.onViewClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeList == null ? 0 : typeList.size();
    }

    /**
     * 列表被点击事件
     */
    public interface IOnItemClickListener {

        /**
         * 点击事件
         *
         * @param view view
         * @param pos  位置
         */
        void onViewClick(View view, int pos);
    }

    public ArrayList<WorkBench.Function> getTypeList() {
        return this.typeList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View v_right;
        public TextView tv_name;
        public TextView tv_msg;
        public ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            v_right = itemView.findViewById(R.id.v_right);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);

        }
    }

}
