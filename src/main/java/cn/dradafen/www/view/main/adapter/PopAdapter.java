/*
 * Fills a popup list of plain strings, one text row each, with a divider under every row but the
 * last; tapping a row hands its text to the listener.
 */
package cn.dradafen.www.view.main.adapter;

import android.view.View;

import cn.dradafen.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private IOnItemClickListener listener;

    public PopAdapter(int layoutResId, List<String> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String data) {
        // A null entry is shown as an empty row, and its click reports an empty string.
        String text = data;
        if (data == null) {
            text = "";
        }

        if (text == null) {
            return;
        }

        if (helper == null) {
            return;
        }

        helper.itemView.findViewById(R.id.rl_item).setOnClickListener(new ItemOnClickListener(text));
        // The divider hides only when the row's layout position is the last index of the data,
        // e.g. row 4 when there are 5 entries.
        helper.setVisible(R.id.v_view, helper.getLayoutPosition() == getData().size() - 1 ? false : true);
        helper.setText(R.id.tv_text, text);

    }

    public interface IOnItemClickListener {
        void onViewClick(String text);
    }

    private class ItemOnClickListener implements View.OnClickListener {

        String item;

        public ItemOnClickListener(String item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            listener.onViewClick(item);
        }
    }

}
