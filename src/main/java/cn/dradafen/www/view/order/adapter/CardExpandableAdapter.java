/*
 * Feeds a pinned-header expandable list of cart products. Each group is a CardInfo.DetailsBean
 * with a quantity, subtotal and picture, and each child is one color/size line with its price.
 * Money values are held in thousandths and divided by 1000.0 for display. The list view calls the
 * standard expandable-list methods plus the HeaderAdapter hooks getHeaderState, configureHeader
 * and the group click status, which is kept in each bean's flag. Group rows and the pinned header
 * share one binder, source, and a search string set through setSearchstr highlights the groups
 * whose product text contains it.
 */
package cn.dradafen.www.view.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CardInfo;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class CardExpandableAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {
    /**
     * Every lookup reads this list. updateListView replaces it with a copy, while the constructor
     * and getT share the caller's list directly.
     */
    private List<CardInfo.DetailsBean> sources;
    private LayoutInflater inflater;
    private PinnedHeaderExpandableListView listView;
    private Context mContext;
    private String searchstr = "";

    /**
     * Empties the list in place without notifying. A list passed to the constructor is therefore
     * emptied for its owner as well, and the view changes only on the next notify.
     */
    public void clear() {
        if (this.sources != null) {
            this.sources.clear();
        } else {
            this.sources = new ArrayList<CardInfo.DetailsBean>();
        }
    }

    /**
     * Copies the entries into a new list, so later changes to the caller's list do not reach the
     * adapter; a null argument leaves an empty list. The beans themselves are shared, so their
     * flag values carry over.
     */
    public void updateListView(List<CardInfo.DetailsBean> list) {
        if (list == null) {
            this.sources = new ArrayList<CardInfo.DetailsBean>();
        } else {
            this.sources = new ArrayList<CardInfo.DetailsBean>();
            this.sources.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Notifies so that visible groups are rebound and the search highlight is worked out again.
     */
    public void setSearchstr(String searchstr) {
        this.searchstr = searchstr;
        notifyDataSetChanged();
    }

    public CardExpandableAdapter(List<CardInfo.DetailsBean> sources, Activity context, PinnedHeaderExpandableListView listView) {
        this.sources = sources;
        this.mContext = context;
        this.listView = listView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null for an empty list, a -1 position, or a group with no color/size lines;
        // other out-of-range positions are not checked here.
        if (sources.size() == 0) return null;
        if (groupPosition == -1) return null;
        if (childPosition == -1) return null;
        if (sources.get(groupPosition).colorsizes == null) return null;
        if (sources.get(groupPosition).colorsizes.size() == 0) return null;
        return sources.get(groupPosition).colorsizes.get(childPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createChildrenView();
        }
        List<CardInfo.DetailsBean.ColorsizesBean> colorSizeList = sources.get(groupPosition).colorsizes;
        int listSize = colorSizeList.size();
        CardInfo.DetailsBean.ColorsizesBean bean = colorSizeList.get(childPosition);

        LinearLayout rlItem = (LinearLayout) convertView.findViewById(R.id.rl_item);

        // The last line of a group gets the bottom-rounded background, so the group ends as one
        // rounded card; earlier lines use the plain white one.
        if (childPosition == listSize - 1) {
            rlItem.setBackgroundResource(R.drawable.bg_white_8bottom);
        } else {
            rlItem.setBackgroundResource(R.drawable.bg_white);
        }
        final TextView tvNum = (TextView) convertView.findViewById(R.id.tv_num);
        final TextView tvColor = (TextView) convertView.findViewById(R.id.tv_color);
        final TextView tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);

        tvColor.setText(bean.colorname + "/" + bean.sizename);
        // Prices are in thousandths: quantity 3 and price 12500 show as "3 x  12.5", with the
        // price in orange.
        tvNum.setText(Html.fromHtml(bean.quantity + " x  <font color=#FA952E>" + bean.price / 1000.0 + "</font>"));
        // Multiplies first and then scales: 3 x 12500 / 1000.0 gives 37.5 before formatString.
        tvAmount.setText(ToolString.getInstance().formatString(bean.quantity * bean.price / 1000.0));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns -1 when there is no data, and 0 when there are no colorsizes. getHeaderState
        // uses this value.
        if (sources.size() == 0) return -1;
        if (groupPosition == -1) return -1;
        if (sources.get(groupPosition).colorsizes == null) return 0;
        return sources.get(groupPosition).colorsizes.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (sources.size() == 0) return null;
        return sources.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return sources.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are all 0, and hasStableIds reports false to match.
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createGroupView();
        }
        CardInfo.DetailsBean bean = sources.get(groupPosition);
        if (bean != null) {
            source(convertView, bean, groupPosition, isExpanded);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    private View createChildrenView() {
        // Inflated without a parent, so the root layout params from the XML are not applied.
        return inflater.inflate(R.layout.item_activty_cart_item, null);
    }

    private View createGroupView() {
        return inflater.inflate(R.layout.item_activty_card, null);
    }

    // 0: header gone, 1: header visible, 2: header pushed up
    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // A -1 group or child position hides the header before the child count is looked at.
        if (groupPosition == -1) return 0;
        if (childPosition == -1) return 0;
        // The count comes from getChildrenCount. For a group with 3 children, childPosition 2
        // returns 2 (header pushed up), while 0 or 1 returns 1.
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1
                && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition, int childPosition, int alpha) {
        // The header always stands for an open group, so it gets the expanded arrow and source is
        // called with isExpanded true.
        CardInfo.DetailsBean bean = sources.get(groupPosition);
        ImageView ivOval = (ImageView) header.findViewById(R.id.iv_down);
        ivOval.setImageResource(R.drawable.iconxll2);
        if (bean != null) {
            source(header, bean, groupPosition, true);
        }
    }

    private void source(View convertView, CardInfo.DetailsBean bean, int groupPosition, boolean isExpanded) {
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tvNum = (TextView) convertView.findViewById(R.id.tv_num);
        TextView tvNum2 = (TextView) convertView.findViewById(R.id.tv_num2);
        ImageView ivOval = (ImageView) convertView.findViewById(R.id.iv_oval);
        ImageView ivDown = (ImageView) convertView.findViewById(R.id.iv_down);

        RelativeLayout rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
        // Collapsed groups get fully rounded corners and expanded ones only top corners, so the
        // child rows can close the card at the bottom.
        if (!isExpanded) {
            ivDown.setImageResource(R.drawable.iconxll);
            rlItem.setBackgroundResource(R.drawable.bg_white_8);
        } else {
            rlItem.setBackgroundResource(R.drawable.bg_white_8top);
            ivDown.setImageResource(R.drawable.iconxll2);
        }
        String productStr;
        // When item number and name are equal, only one is shown: "A1"/"A1" shows "A1", while
        // "A1"/"Shirt" shows "A1/Shirt".
        if (bean.itemno != null && bean.name != null && bean.name.equals(bean.itemno)) {
            productStr = bean.itemno;
        } else {
            productStr = bean.itemno + "/" + bean.name;
        }
        tvName.setText(productStr);
        // A non-empty search string found anywhere in that text overrides the background set
        // above, so searching "Sh" highlights "A1/Shirt".
        if (searchstr != null && !searchstr.equals("") && productStr.indexOf(searchstr) != -1) {
            rlItem.setBackgroundResource(R.drawable.bg_white_enable8);
        }

        // Quantity is cut to a whole number for display, and the subtotal is scaled from
        // thousandths like the child prices.
        tvNum.setText("数量 " + (long) bean.quantity);
        tvNum2.setText("小计 " + ToolString.getInstance().formatString(bean.amount / 1000.0));
        tvNum2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));


        String oldPicUrl;         //上次浏览商品的图片地址
        String picurl;           //当前浏览商品的图片地址

        // Normalizes the bean itself, so later binds of the same bean see an empty string instead
        // of null.
        if (bean.picurl == null) {
            bean.picurl = "";
        }
        // The tag is whatever the ImageView already carries, and it is compared with the URL after
        // the width suffix has been added.
        oldPicUrl = (String) ivOval.getTag();      //当前imageview的数据
        picurl = bean.picurl;
        if (picurl.equals("")) {
            ImageShowManager.getInstance().defalt(ivOval);
        } else {
            picurl += "?width=200";
            // When a recycled view might still show another picture (a background is present, or
            // the tag differs), the default image is shown first. Only a matching tag loads the
            // picture straight away.
            if (oldPicUrl == null) {
                if (ivOval.getBackground() != null) {   //包含默认图片
                    ImageShowManager.getInstance().defalt(ivOval);
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                } else {                               //不包含默认图片
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                }
            } else {
                if (oldPicUrl.equals(picurl)) {        //上次浏览商品图片地址与当前浏览图片地址相同，显示上次显示的图片
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                } else {                               //上次浏览的图片地址与当前图片地址不同，
                    ImageShowManager.getInstance().defalt(ivOval);
                    ImageShowManager.getInstance().setNormalImage(picurl, ivOval);
                }
            }
        }
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // Status 1 marks the group open in its bean, and any other value marks it closed.
        // getGroupClickStatus reads the flag back as 1 or 0.
        if (status == 1) {
            sources.get(groupPosition).flag = true;
        } else {
            sources.get(groupPosition).flag = false;
        }
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        if (sources.get(groupPosition).flag) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter what the adapter shows without
     * any notify.
     */
    public List<CardInfo.DetailsBean> getT() {
        return sources;
    }
}
