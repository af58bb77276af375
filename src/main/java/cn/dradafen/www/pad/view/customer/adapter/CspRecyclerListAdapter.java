/*
 * Shows SearchItemBean rows with a name (and a phone when it differs), an avatar only when type is
 * 3, and a check mark with blue text for items whose guid is in selectedItems. Selection is not
 * stored on the items: each bind scans the caller's selectedItems list by guid, and setAa swaps
 * that list and redraws every row.
 */
package cn.dradafen.www.pad.view.customer.adapter;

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

    /**
     * Only the value 3 shows the avatar image; any other value hides it.
     */
    private int type;
    /**
     * Owned by the caller and only read here; rows count as selected when some entry has an equal
     * guid.
     */
    private ArrayList<SearchItemBean> selectedItems;

    public CspRecyclerListAdapter(int layoutResId, List<SearchItemBean> data, ArrayList<SearchItemBean> selectedItems, int t) {
        super(layoutResId, data);
        type = t;
        this.selectedItems = selectedItems;
    }

    /**
     * notifyDataSetChanged is needed because selection is read only during bind, so rows already
     * on screen would keep stale check marks.
     */
    public void setAa(ArrayList<SearchItemBean> selectedItems) {
        this.selectedItems = selectedItems;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItemBean item) {
        if(item==null||helper==null)
            return;
        int position = helper.getLayoutPosition();
        // Writes the current layout position into the item itself.
        item.setPosition(position);
        helper.itemView.findViewById(R.id.tv_add_money);
        ImageView ivIcon = ((ImageView) helper.itemView.findViewById(R.id.iv_icon));
        // && binds tighter than ||, so the name is shown alone when the phone is null or equals
        // the name; otherwise it is shown as name, newline, phone, e.g. "Li" and "138" give
        // "Li\n138".
        if(item.getPhone()!=null&&item.getName()!=null&&item.getName().equals(item.getPhone())||item.getPhone()==null) {
            helper.setText(R.id.tv_add_money, item.getName());
        }else{
            helper.setText(R.id.tv_add_money, item.getName()+"\n"+item.getPhone());
        }

        if (type == 3) {
            ivIcon.setVisibility(View.VISIBLE);
            // A null pguid is replaced with "" on the item itself, so the null check on the next
            // line always takes the pguid.
            if(item.getPguid()==null){
                item.setPguid("");
            }
            String url = item.getPguid() == null ? "" : item.getPguid();
            // The tag holds the last URL loaded into this recycled ImageView, letting the code
            // tell a reused row from a fresh one.
            String url_old = (String) ivIcon.getTag();
            if (url.equals("")) {
                ImageShowManager.getInstance().defalt(ivIcon);
            } else {
                // The width suffix is added before the tag comparison, so tags always hold the
                // full suffixed URL.
                url = url + "?width=200";
                // No earlier tag: reset to the default only when a background is present. Same
                // URL: reload without a reset. Different URL: reset to the default first, so the
                // previous row's picture is not left showing while the new one loads.
                if(url_old==null){
                    if(ivIcon.getBackground()!=null) {
                        ImageShowManager.getInstance().defalt(ivIcon);
                        ImageShowManager.getInstance().setNormalImage(url, ivIcon);
                    }else{
                        ImageShowManager.getInstance().setNormalImage(url, ivIcon);
                    }
                }else if(url_old.equals(url)){
                    ImageShowManager.getInstance().setNormalImage(url, ivIcon);
                }
                else{
                    ImageShowManager.getInstance().defalt(ivIcon);
                    ImageShowManager.getInstance().setNormalImage(url, ivIcon);
                }
            }
            // An empty pguid stores "" as the tag, so a later real URL on this view takes the
            // different-URL branch.
            ivIcon.setTag(url);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        helper.getView(R.id.rl_item);

        // getpsition returns -1 when no selected entry matches the guid.
        boolean isSelected = getpsition(item.getGuid()) != -1;

        int color = mContext.getResources().getColor(isSelected ? R.color.color1577FF : R.color.black);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_check);
        if (isSelected) {
            imageView.setImageResource(R.drawable.icon_checked);
        } else {
            // Resource id 0 clears the check image on unselected rows.
            imageView.setImageResource(0);
        }
        helper.setTextColor(R.id.tv_add_money, color);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so they are not stable across inserts or removals.
        return i;
    }

    /**
     * Linear scan that returns the index of the first match. Every selected entry must have a
     * non-null guid, since equals is called on the entry's guid.
     */
    private int getpsition(String guid) {
        for (int i = 0, size = selectedItems.size(); i < size; i++) {
            if (selectedItems.get(i).getGuid().equals(guid)) {
                return i;
            }
        }
        return -1;
    }
}
