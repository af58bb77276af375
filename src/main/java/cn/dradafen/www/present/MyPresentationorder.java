/*
 * Shows one sales order on a secondary display: a title and header fields, an expandable list of
 * goods with colour/size lines, a quantity and amount summary, and payment rows. Callers pass the
 * order through setInventoryDate and then call show, which creates the layout if needed and then
 * fills every view from that order through source(). The nested adapter reads the order's detail
 * rows as groups and each row's colour/size entries as children, and binds the same group layout
 * for both list rows and the pinned header. dismiss drops every view reference, the order and the
 * adapter's data.
 */
package cn.dradafen.www.present;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.widget.listview.LinearLayoutInScrollView;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

import java.util.ArrayList;

public class MyPresentationorder extends Presentation {
    /**
     * Created in initView with an empty list; source() later hands it the order's detail rows and
     * dismiss empties it before dropping it.
     */
    public InExpandableAdapter adapter;
    private TextView tv_center;
    private PinnedHeaderExpandableListView lvShow;
    private TextView tv_pack;
    private TextView tv_rabate;
    private TextView tv_smallamount;
    private LinearLayoutInScrollView ll_add_money;
    private TextView tv_actamount;
    private TextView tv_payamount, tv_owing;

    private TextView tv_date;
    private TextView tv_id;
    private TextView tv_shop;
    private TextView tv_creator;
    private TextView tv_name;
    /**
     * The order to display; it must be set before show(), because source() does nothing while it
     * is null.
     */
    private InventoryDate inventoryDate;
    private TextView tv_integral;
    private TextView tv_integralamount;
    private Context context;
    private LinearLayout ll_integral;
    private Display display;
    public MyPresentationorder(Context context, Display display) {
        super(context, display);
        this.context = context;
        this.display = display;
    }
    /**
     * Besides closing the dialog, clears every cached view and the order, so a later source() call
     * finds tv_center and inventoryDate null and returns without touching views.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        onDisplayRemoved();
        context = null;
        tv_center = null;
        lvShow = null;
        tv_pack = null;
        tv_rabate = null;
        tv_smallamount = null;
        ll_add_money = null;
        tv_actamount = null;
        tv_payamount = null;
        tv_owing = null;

        tv_date = null;
        tv_id = null;
        tv_shop = null;
        tv_creator = null;
        tv_name = null;
        tv_integral = null;
        tv_integralamount = null;
        ll_integral = null;
        // Empties the adapter's list and notifies the list view before the reference is dropped.
        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        inventoryDate = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_presentation_orderinfo);
        initView();
    }

    /**
     * Runs once from onCreate, so every view field is non-null only after the dialog has been
     * created.
     */
    private void initView() {
        tv_center = (TextView) findViewById(R.id.tv_center);
        lvShow = (PinnedHeaderExpandableListView) findViewById(R.id.lv_show);
        tv_rabate = (TextView) findViewById(R.id.tv_rabate);
        tv_smallamount = (TextView) findViewById(R.id.tv_smallamount);
        ll_add_money = (LinearLayoutInScrollView) findViewById(R.id.ll_add_money);
        tv_actamount = (TextView) findViewById(R.id.tv_actamount);
        tv_payamount = (TextView) findViewById(R.id.tv_payamount);
        tv_owing = (TextView) findViewById(R.id.tv_owing);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_id = (TextView) findViewById(R.id.tv_id);
        tv_shop = (TextView) findViewById(R.id.tv_shop);
        tv_creator = (TextView) findViewById(R.id.tv_creator);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_integral = (TextView) findViewById(R.id.tv_integral);
        tv_integralamount = (TextView) findViewById(R.id.tv_integralamount);
        ll_integral = (LinearLayout) findViewById(R.id.ll_integral);
        tv_pack = (TextView) findViewById(R.id.tv_pack);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The adapter starts from an empty list; the real detail rows arrive in source() through
        // updateListView.
        ArrayList<InventoryDateDetail> tempList = new ArrayList<>();
        adapter = new InExpandableAdapter(tempList, context, lvShow, inflater);
        lvShow.setAdapter(adapter);
        lvShow.setGroupIndicator(null);
    }

    /**
     * Dialog.show creates the dialog first if needed, so initView has run and the view fields are
     * set by the time source() reads them.
     */
    @Override
    public void show() {
        super.show();
        source();
    }

    /**
     * Builds every displayed value from inventoryDate, and skips everything when no order is set
     * or the views are gone after dismiss.
     */
    private void source() {
        if (inventoryDate != null && tv_center != null) {
            int type = inventoryDate.getOrdertype();
            tv_center.setText("「 " + inventoryDate.getClientname() + " 」销售单");
            long integra = inventoryDate.getConsumptionintegral();
            // A zero points value hides the whole points row; otherwise the points are shown as-is
            // and the points amount is scaled from thousandths, so 12500 becomes 12.5 before it is
            // formatted with commas.
            if (integra == 0) {
                ll_integral.setVisibility(View.GONE);
            } else {
                ll_integral.setVisibility(View.VISIBLE);
                tv_integral.setText(integra + "");
                double d = (double) inventoryDate.getConsumptionamount() / 1000.0;
                tv_integralamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                        .formatString(d) + "", 3));
            }
            // Prefers the order date and falls back to the order time when the date is null.
            if (inventoryDate.getOrderdate() != null) {
                tv_date.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
            } else {
                tv_date.setText(ToolString.getInstance().geTime3(inventoryDate.getOrdertime()));
            }
            // Type 11 replaces the title set above with the cancelled-sale variant; every other
            // type keeps the plain sales title.
            if (type == 11) { // 销售单-撤单
                tv_center.setText("「 " + inventoryDate.getClientname() + " 」销售单(撤销）");
            }
            tv_shop.setText(inventoryDate.getSname());
            ArrayList<InventoryDateDetail> tempList = inventoryDate.getDetails();
            lvShow.setVisibility(View.VISIBLE);
            adapter.updateListView(tempList);
            // Counts are gathered in one pass over every colour/size entry of every detail row.
            int itemCount = tempList.size();
            int groupCount = 0;
            int pieceCount = 0;
            int back_groupCount = 0;
            int back_pieceCount = 0;
            GoodDefaultSave defaultSave = ToolString.getInstance().getGoodDefaultSave();
            for (InventoryDateDetail inventoryDateDetail : tempList) {
                for (InventoryItemData inventoryItemData : inventoryDateDetail.getColorsizes()) {
                    // itemCount starts as the number of detail rows and drops by one for each
                    // detail row whose colour/size entry pguid matches the saved default good.
                    if (defaultSave != null && defaultSave.getPguid().equals(inventoryItemData.getPguid())) {
                        itemCount--;
                        // Leaves this detail row at its first match with the saved default good,
                        // so the row's remaining entries, and the matching entry itself, add
                        // nothing to the counts.
                        break;
                    }
                    // For type 1, negative counts are kept apart as returns; for groups of 3 and
                    // -2 this gives groupCount 3 and back_groupCount -2. Every other type adds
                    // positive and negative counts together.
                    if (type == 1) {
                        if (inventoryItemData.getGroupcount() < 0) {
                            back_groupCount += inventoryItemData.getGroupcount();
                        } else {
                            groupCount += inventoryItemData.getGroupcount();

                        }

                        if (inventoryItemData.getPiececount() < 0) {
                            back_pieceCount += inventoryItemData.getPiececount();
                        } else {
                            pieceCount += inventoryItemData.getPiececount();
                        }

                    } else {
                        pieceCount += inventoryItemData.getPiececount();
                        groupCount += inventoryItemData.getGroupcount();
                    }
                }

            }
            String spName = ToolFile.getString("sp_user_name");
            String packageNum = ToolString.getInstance().getPackageUnit();
            String productUnit = ToolString.getInstance().getProductUnit();
            // With no returns the summary shows styles, groups, pieces, total quantity and amount;
            // a zero group or piece count shows as an empty string rather than 0.
            if (back_groupCount == 0 && back_pieceCount == 0) {
                tv_pack.setText("" + itemCount + "款  " + ((groupCount == 0) ? "" : "" + groupCount + packageNum) +
                        "  " + ((pieceCount == 0) ? "" : ("" + pieceCount + productUnit)) +
                        "  共：" + inventoryDate.getTotalquantity() + productUnit +
                        "  金额：" + ToolString.getInstance().insertComma(ToolString.getInstance()
                        .formatString(((double) inventoryDate.getTotalamount()
                                / 1000.0)) + "", 3));
            } else {
                // With returns the summary splits into sale and return parts, negating the return
                // counts so -2 groups shows as 2; the total quantity is left out of this form.
                tv_pack.setText("" + itemCount + "款  销 " + ((groupCount == 0) ? "" : "" + groupCount + packageNum)
                        + " " + ((pieceCount == 0) ? "" : ("" + pieceCount + productUnit)) + "  退 " + ((back_groupCount
                        == 0) ? "" : ("" + (0 - back_groupCount) + packageNum)) + " " + ((back_pieceCount == 0) ? ""
                        : ("" + (0 - back_pieceCount) + productUnit)) +
                        " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance()
                        .formatString(((double) inventoryDate.getTotalamount() / 1000.0)) + "", 3));
            }

            tv_id.setText(((inventoryDate.getOrderno() == null) ? "" : (inventoryDate.getOrderno() + "")));
            int stype = type % 10;
            tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .formatString(((double) inventoryDate.getActamount() / 1000.0)) + "", 3));
            // The rebate is shown as a raw number followed by a percent sign, with no scaling.
            tv_rabate.setText(inventoryDate.getRebate() + "%");
            tv_smallamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .formatString(((double) inventoryDate.getSmallamount() / 1000.0)) + "", 3));
            // 欠款
            long owingValue = inventoryDate.getOwing();
            tv_owing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString((double)
                    owingValue / 1000.0) + "", 3));
            // A positive amount owing is shown in red, a negative one in a second colour, and zero
            // in near-black.
            tv_owing.setTextColor(owingValue > 0 ? Color.RED : Color.parseColor(owingValue < 0 ? "#A7C81F"
                    : "#0d0d0d"));
            tv_payamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .formatString(((double) inventoryDate.getPayamount() / 1000.0)) + "", 3));
            // The payment rows container is hidden when the order has no payment list or an empty
            // one; otherwise it is rebuilt from the list.
            if (inventoryDate.getPays() == null || inventoryDate.getPays().size() == 0) {
                ll_add_money.setVisibility(View.GONE);
            } else {
                ll_add_money.setVisibility(View.VISIBLE);
                creatview(inventoryDate.getPays());
            }
            // The stored user name is read from a key made of the saved login name plus the suffix
            // uname.
            String uname = ToolFile.getString(spName + "uname");
            // A missing operator name or salesperson falls back to the stored user name, which is
            // also written back into the order object.
            if (inventoryDate.getName() != null) {
                tv_name.setText(inventoryDate.getName());
            } else {
                inventoryDate.setName(uname);
                tv_name.setText(uname);
            }
            if (inventoryDate.getSalesname() != null) {
                tv_creator.setText(inventoryDate.getSalesname());
            } else {
                inventoryDate.setSalesname(uname);
                tv_creator.setText(uname);
            }
        }
    }

    /**
     * Clears old rows first so repeated calls do not stack payment lines, then adds one inflated
     * row per Pay, with the account name on the left and the amount, scaled from thousandths,
     * right-aligned.
     */
    private void creatview(ArrayList<Pay> pays) {
        ll_add_money.removeAllViews();
        int size = pays.size();
        for (int i = 0; i < size; i++) {
            Pay pay = pays.get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.item_systexthd, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_select = (TextView) view.findViewById(R.id.tv_select);
            tv_name.setText(pay.getAccountname());
            tv_select.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            double d = (double) pay.getAmount() / 1000.0;
            tv_select.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .formatString(d) + "", 3));

            ll_add_money.addView(view);

        }
    }

    /**
     * Only stores the order; nothing is shown until show() runs source().
     */
    public void setInventoryDate(InventoryDate inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    /**
     * Maps each detail row to a group and its colour/size list to the children, and also serves as
     * the pinned header adapter for the list view.
     */
    public class InExpandableAdapter extends BaseExpandableListAdapter implements
            PinnedHeaderExpandableListView.HeaderAdapter {
        private ArrayList<InventoryDateDetail> sources;
        private Context mContext;
        private PinnedHeaderExpandableListView listView;
        private LayoutInflater inflater;

        /**
         * Swaps in a new empty list without notifying the list view.
         */
        public void clear() {
            this.sources = new ArrayList<>();
        }

        /**
         * A null list is replaced by an empty one, so after this call getGroupCount is 0 rather
         * than relying on a null check.
         */
        public void updateListView(ArrayList<InventoryDateDetail> tempList) {
            if (tempList == null) {
                this.sources = new ArrayList<>();
            } else {
                this.sources = tempList;
            }
            notifyDataSetChanged();
        }

        /**
         * Keeps the context, list view and inflater; the data list is set only through
         * updateListView or clear.
         */
        public InExpandableAdapter(ArrayList<InventoryDateDetail> sources, Context context,
                                   PinnedHeaderExpandableListView listView, LayoutInflater inflater) {
            this.mContext = context;
            this.listView = listView;
            this.inflater = inflater;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            if (sources == null) {
                return -1;
            }
            if (sources.size() == 0) {
                return null;
            }
            // A group or child position of -1, or a detail row with no colour/size list or an
            // empty one, gives null instead of an item.
            if (groupPosition == -1 || childPosition == -1 || sources.get(groupPosition).getColorsizes() == null) {
                return null;
            } else if (sources.get(groupPosition).getColorsizes().size() == 0) {
                return null;
            } else {
                return sources.get(groupPosition).getColorsizes().get(childPosition);
            }
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        /**
         * Reuses convertView when given and otherwise inflates a child row, then fills it from the
         * colour/size entry at childPosition.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
            View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = createChildrenView();
            }
            ArrayList<InventoryItemData> list = sources.get(groupPosition).getColorsizes();
            int sizeItem = list.size();
            InventoryItemData dataItem = list.get(childPosition);

            LinearLayout rl_item = (LinearLayout) view.findViewById(R.id.rl_item);
            TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
            TextView tv_color = (TextView) view.findViewById(R.id.tv_color);
            TextView tv_amount = (TextView) view.findViewById(R.id.tv_amount);

            tv_color.setText(dataItem.getColorname() + "/" + dataItem.getSizename());

            // Loose pieces show as pieces x price; package sales show as (groups x pack size +/-
            // extra pieces)x price, so 2 groups of 6 plus 3 pieces at 12500 reads (2 x 6+3)x 12.5.
            if (dataItem.getPackagecount() == 1 || dataItem.getGroupcount() == 0) {
                String price = ToolString.getInstance().formatString(((double) dataItem.getPrice() / 1000.0));
                String num = dataItem.getPiececount() + " x ";
                // The price turns red when the entry's quantity is negative, as on a returned
                // item, and orange otherwise.
                if (dataItem.getQuantity() < 0) {
                    tvNum.setText(Html.fromHtml(num + "<font color=#ff0000>" + price + "</font>"));
                } else {
                    tvNum.setText(Html.fromHtml(num + "<font color=#FA952E>" + price + "</font>"));
                }
            } else {
                String price = ToolString.getInstance().formatString(((double) dataItem.getPrice()
                        / 1000.0));
                String num = dataItem.getGroupcount() + " x " + dataItem.getPackagecount();
                // Negative extra pieces are written with a minus sign and their absolute value,
                // and zero extra pieces add nothing.
                if (dataItem.getPiececount() < 0 && dataItem.getPackagecount() != 1) {
                    num += ("-" + (0 - dataItem.getPiececount()));
                } else if (dataItem.getPiececount() > 0) {
                    num += ("+" + dataItem.getPiececount());
                }
                if (dataItem.getQuantity() < 0) {
                    tvNum.setText(Html.fromHtml("(" + num + ")x " + "<font color=#ff0000>" + price + "</font>"));
                } else {
                    tvNum.setText(Html.fromHtml("(" + num + ")x " + "<font color=#FA952E>" + price + "</font>"));
                }

            }

            // Negative line amounts are shown in red and all others in near-black.
            if (dataItem.getAmount() < 0) {
                tv_amount.setTextColor(Color.parseColor("#FF0000"));
            } else {
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));

            }

            tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString((double)
                    dataItem.getAmount() / 1000.0) + "", 3));

            return view;
        }

        /**
         * Returns -1 when there is no data, the list is empty, the position is -1 or the row has
         * no colour/size list; otherwise it returns the number of entries.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            if (sources == null) {
                return -1;
            }
            if (sources.size() == 0) {
                return -1;
            }
            if (groupPosition == -1) {
                return -1;
            }
            if (sources.get(groupPosition).getColorsizes() == null) {
                return -1;
            }
            return sources.get(groupPosition).getColorsizes().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            if (sources == null) {
                return null;
            }
            if (sources.size() == 0) {
                return null;
            }
            return sources.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            if (sources == null) {
                return 0;
            }
            return sources.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        /**
         * Reuses convertView when possible and binds the detail row through the shared source()
         * helper, passing on the real expanded state.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = createGroupView();
            }
            final InventoryDateDetail pro = sources.get(groupPosition);
            if (pro != null) {
                source(view, pro, groupPosition, isExpanded);
            }
            return view;
        }

        private View createChildrenView() {
            return inflater.inflate(R.layout.item_activty_in_vent_item_payhd, null);
        }

        private View createGroupView() {
            return inflater.inflate(R.layout.item_activty_in_vent_payhdper, null);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        // 0: header hidden, 1: header visible, 2: header pushed up
        @Override
        public int getHeaderState(int groupPosition, int childPosition) {
            if (groupPosition == -1 || childPosition == -1) {
                return 0;
            }
            if (childPosition == getChildrenCount(groupPosition) - 1) {
                return 2;
            } else if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
                return 0;
            } else {
                return 1;
            }
        }

        /**
         * Fills the pinned header from the group at groupPosition, always drawing it as expanded.
         */
        @Override
        public void configureHeader(final View header, final int groupPosition, final int childPosition, int alpha) {
            final InventoryDateDetail pro = sources.get(groupPosition);

            ImageView icon = (ImageView) header.findViewById(R.id.iv_down);
            icon.setImageResource(R.drawable.iconxll2lsorder);// ▲▼
            if (pro != null) {
                source(header, pro, groupPosition, true);
            }

        }

        /**
         * Shared binder for group rows and the pinned header, so both show the same name,
         * quantity, subtotal and picture for a detail row.
         */
        private void source(View view, final InventoryDateDetail pro, final int groupPosition, boolean isExpanded) {

            LinearLayout ll_return = (LinearLayout) view.findViewById(R.id.ll_return);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            TextView tv_num2 = (TextView) view.findViewById(R.id.tv_num2);
            ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);
            ImageView icon = (ImageView) view.findViewById(R.id.iv_down);
            RelativeLayout rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);

            // The arrow icon follows the expanded state: one drawable for expanded and another for
            // collapsed.
            if (isExpanded) {
                icon.setImageResource(R.drawable.iconxll2ls);// ▲▼
            } else {
                icon.setImageResource(R.drawable.iconxllls);// ▲▼
            }
            // The item number and name are joined as itemno/name, for example A1/Coat, unless both
            // are set and equal, in which case the item number is shown once.
            String itemno = (pro.getItemno() != null && pro.getName() != null && pro.getName().equals(pro.getItemno()))
                    ? pro.getItemno() : pro.getItemno() + "/" + pro.getName();
            // Special info is put in parentheses before the name only when it is non-blank and not
            // the placeholder 空.
            if (pro.getSpecialinfo() != null && !pro.getSpecialinfo().trim().equals("")
                    && !pro.getSpecialinfo().trim().equals("空")) {
                tv_name.setText("(" + pro.getSpecialinfo() + ")" + itemno);
            } else {
                tv_name.setText(itemno);
            }
            long num = pro.getQuantity();
            // Positive quantities use the normal text colour; zero and negative quantities are
            // drawn in red through HTML.
            if (num > 0) {
                tv_num.setText("数量 " + num);
                tv_num.setTextColor(mContext.getResources().getColor(R.color.text4));
            } else {
                tv_num.setText(Html.fromHtml("数量 " + "<font color=#ff0000 > " + num + "</font><br/> "));
            }

            long pnum2 = pro.getAmount();
            // A negative subtotal is drawn in red through HTML, and any other subtotal in the
            // orange text colour, after scaling from thousandths.
            if (pnum2 < 0) {
                tv_num2.setText(Html.fromHtml("小计 " + "<font color=#ff0000 >"
                        + ToolString.getInstance().insertComma(ToolString.getInstance()
                        .formatString(((double) pro.getAmount() / 1000.0)) + "", 3) + "</font>" +
                        "<br/> "));
            } else {
                tv_num2.setText("小计 " + ToolString.getInstance()
                        .insertComma(ToolString.getInstance()
                                .formatString(((double) pro.getAmount() / 1000.0)) + "", 3));
                tv_num2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
            }
            // A null picture URL is replaced with an empty string on the detail object itself, so
            // the length check below cannot meet a null.
            if (pro.getPicurl() == null) {
                pro.setPicurl("");
            }

            if (pro.getPicurl().length() == 0) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                // Asks the image loader for a width-200 version by appending a query parameter to
                // the stored URL.
                ImageShowManager.getInstance().setNormalImage(pro.getPicurl() + "?width=200", iv_oval);
            }
        }

        /**
         * Records the click status on the detail row as a flag, true only for status 1; nothing
         * happens when there is no data list.
         */
        @Override
        public void setGroupClickStatus(int groupPosition, int status) {
            if (sources == null) {
                return;
            }
            sources.get(groupPosition).flag = (status == 1);
        }

        /**
         * Reports status 1 for every group, whatever flag has been stored.
         */
        @Override
        public int getGroupClickStatus(int groupPosition) {
            return 1;
        }

        /**
         * Gives the adapter's current list itself, so changes to it show in the list only after
         * notifyDataSetChanged.
         */
        public ArrayList<InventoryDateDetail> getT() {
            return sources;
        }
    }
}
