/*
 * Fills each row of a category list from an LBCateList and passes taps and long presses on the row
 * root to the listener given at construction. A row whose flag is set shows an indicator, a white
 * background and a highlight text colour. Rows whose cateid equals the fixed constant get no
 * long-press handler, and while unselected they show a fixed label in place of the name.
 */
package cn.dradafen.www.view.lblabel.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.LBCateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LBCateListAdapter extends BaseQuickAdapter<LBCateList, BaseViewHolder> {
    public static interface IOnItemClickListener {
         void onTypeClick(View view,LBCateList consumeList);
         void onLongTypeClick(View view,LBCateList consumeList);
    }

    private IOnItemClickListener listener;

    public LBCateListAdapter(int layoutResId, List<LBCateList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;

    }


    @Override
    protected void convert(BaseViewHolder holder, LBCateList picDictSave) {
        if (picDictSave == null)
            return;
        if (holder == null) {
            return;
        }

        // Views are looked up on every bind because rows are recycled; each bind replaces the
        // click handler, so a recycled row never reports its previous item on a tap.
        final RelativeLayout llRoot = (RelativeLayout) holder.itemView.findViewById(R.id.ll_root);
        final TextView tv_like = (TextView) holder.itemView.findViewById(R.id.tv_islike);
        final TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
        final View v_select = holder.itemView.findViewById(R.id.v_select);


        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onTypeClick(v, picDictSave);
            }
        });
        tv_name.setText(picDictSave.getName());
        if(!picDictSave.getCateid().equals("00000000-0000-0000-0000-000000000000")){
        llRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongTypeClick(v, picDictSave);
                // Returning true consumes the long press, so lifting the finger
                // afterwards does not fire the click listener.
                return true;
            }
        });}else{
        // Clearing the handler matters on recycled rows: without it, a row that earlier showed an
        // ordinary category would still report that category on a long press.
        llRoot.setOnLongClickListener(null);}


        if (picDictSave.flag) {
            v_select.setVisibility(View.VISIBLE);
            llRoot.setBackgroundColor(0xffffffff);
            tv_name.setTextColor(  mContext.getResources().getColor( R.color.textf88c5a));
        } else {
            v_select.setVisibility(View.GONE);
            llRoot.setBackgroundColor(0x00000000);
            tv_name.setTextColor(  mContext.getResources().getColor( R.color.black67));

            if(picDictSave.getCateid().equals("00000000-0000-0000-0000-000000000000")){
                tv_name.setText("+\n添加类别");
            }

        }


    }

    /**
     * Ids are just row positions, so an item's id changes when rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
