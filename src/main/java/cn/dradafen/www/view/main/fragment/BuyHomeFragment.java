/*
 * Drives an order screen with three tabs that share one RecyclerView. typeId picks the tab: 1
 * lists order reports from report_v1/OrderList, 2 lists OrderUp entries, and 3 lists card entries,
 * whose button and adapter exist only when the stored openmall flag is on. Each tab has a filter
 * object (searchBean, staySearch, listCard) that header chips, date pickers or search screens
 * edit. Every edit resets that tab's page to 1 and calls initData, which attaches the tab's
 * adapter and sends the tab's request. Rows load 20 at a time through the adapters' load-more
 * callbacks, each tab keeping its own page counter and server total. A response code of 1011
 * starts a login from stored credentials, after which callBack repeats the request recorded in
 * netType.
 */
package cn.dradafen.www.view.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ZdyIndexUtils;
import cn.dradafen.www.view.main.CardInfoActivity;
import cn.dradafen.www.view.main.MainActivity;
import cn.dradafen.www.view.main.adapter.BuyRecyclerAdapter;
import cn.dradafen.www.view.main.adapter.CardAdapter;
import cn.dradafen.www.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.view.modle.CartModle;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.ListCard;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StaySearch;
import cn.dradafen.www.view.order.CheckMergeActivity;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.search.BuySearchActivity;
import cn.dradafen.www.view.search.CardListActivty;
import cn.dradafen.www.view.search.SearchStayListActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row callbacks from both BuyRecyclerAdapter and StayRecyclerAdapter, which are given
 * this fragment when they are built: order rows arrive in onViewBuyClick, OrderUp rows in
 * onItemClick and onDelClick.
 */
public class BuyHomeFragment extends BaseFragmentV4 implements BuyRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.tv_card)
    TextView tv_card;
    private LinearLayoutManager linearLayoutManagerStay;
    private CardAdapter cardAdapter;
    private LinearLayoutManager linearLayoutManagerCard;
    /**
     * Set true by refresh and false by each load-more listener before the next page is requested.
     */
    private boolean isRefresh = true;
    /**
     * Page counters, one per tab, starting at 1. A fresh query resets the current tab's counter to
     * 1 and loadData increments it, so page 1 replaces the rows and later pages append.
     */
    private int pageNumber = 1;
    private int pageNumberStay = 1;
    private int pageNumberCard = 1;
    private LinearLayoutManager linearLayoutManager;
    private BuyRecyclerAdapter buyAdapter;
    private StayRecyclerAdapter stayListAdapter;
    /**
     * Server totals for the card and OrderUp tabs. They are read only from the page-1 response and
     * compared with the rows held to decide whether load-more continues.
     */
    private int totalcountCard = 0;
    private int totalcountstay = 0;
    /**
     * Fixed at 1 in this class and zeroed by destroy. initBean copies it into the filters, ListKey
     * sends it in every OrderUp request, and it is passed to the buy adapter and to
     * InInventoryBuyActivity.
     */
    private int ordertype = 1;
    /**
     * Current tab: 1 order reports, 2 OrderUp entries, 3 cards. initData, loadData, refresh and
     * the scheduled runnable all branch on it to choose the page counter, adapter and request.
     */
    private int typeId = 1;
    /**
     * Filter for tab 1. Header chips edit it and BuySearchActivity replaces it. getOrderPost
     * flattens it into the request body, so a field set here reaches the server only through that
     * copy.
     */
    private SearchBean searchBean;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    /**
     * Views inside the header row. They stay null until headview first runs with typeId 1, and the
     * show* methods below depend on them being set.
     */
    private LinearLayout ll_ordertype;
    private LinearLayout ll_paystate;
    private LinearLayout ll_returnstate;
    private LinearLayout ll_overstate;
    private LinearLayout ll_deliverstate;
    private LinearLayout ll_printstate;
    private LinearLayout ll_date;
    private TextView tvOrdertype;
    private TextView tvOrdertypecancle;
    private TextView tvPaystate0;
    private TextView tvPaystate1;
    private TextView tvPaystate4;
    private TextView tvPaystate2;
    private TextView tvPaystate3;
    private TextView tvReturnstate0;
    private TextView tvReturnstate1;
    private TextView tvReturnstate2;
    private TextView tvOverstate0;
    private TextView tvOverstate1;
    private TextView tvOverstate2;
    private TextView tvDeliverstate4;
    private TextView tvDeliverstate3;
    private TextView tvDeliverstate2;
    private TextView tvDeliverstate1;
    private TextView tvDeliverstate0;
    private TextView tvPrintstate2;
    private TextView tvPrintstate1;
    private TextView tvPrintstate0;
    private TextView tvEndDate;
    private TextView tvStartDate;

    /**
     * Pushes searchBean into every header control so the chips match the filter, for example after
     * a search screen returns a new bean. The dates are copied only when a bean exists.
     */
    private void dosource() {

        showOrdertype();
        showpaystate();
        showReturnstate();
        showOversate();
        showDeliverstate();
        showPrintstate();
        if (searchBean != null) {
            tvStartDate.setText(searchBean.getBdate());
            tvEndDate.setText(searchBean.getEdate());
        }
    }

    /**
     * Inflated once and then reused. headview attaches it to or detaches it from buyAdapter
     * depending on whether any header section is enabled.
     */
    private View headerview;

    /**
     * Works only on tab 1. On the first call it builds the header and wires its listeners. On
     * every call it re-syncs the chips from searchBean and shows only the sections whose ids
     * appear in the stored per-user list.
     */
    private void headview() {
        if (typeId == 1) {
            Log.e("-------headview", "kaishile ");

            if (headerview == null) {
                // Inflated with no parent because buyAdapter adds it as a header later.
                headerview = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_title_top, null);
                ll_ordertype = headerview.findViewById(R.id.ll_ordertype);
                ll_paystate = headerview.findViewById(R.id.ll_paystate);
                ll_returnstate = headerview.findViewById(R.id.ll_returnstate);
                ll_overstate = headerview.findViewById(R.id.ll_overstate);
                ll_deliverstate = headerview.findViewById(R.id.ll_deliverstate);
                ll_printstate = headerview.findViewById(R.id.ll_printstate);
                ll_date = headerview.findViewById(R.id.ll_date);
                tvOrdertype = headerview.findViewById(R.id.tv_ordertype);
                tvOrdertypecancle = headerview.findViewById(R.id.tv_ordertypecancle);
                tvPaystate0 = headerview.findViewById(R.id.tv_paystate0);
                tvPaystate1 = headerview.findViewById(R.id.tv_paystate1);
                tvPaystate4 = headerview.findViewById(R.id.tv_paystate4);
                tvPaystate2 = headerview.findViewById(R.id.tv_paystate2);
                tvPaystate3 = headerview.findViewById(R.id.tv_paystate3);
                tvReturnstate0 = headerview.findViewById(R.id.tv_returnstate0);
                tvReturnstate1 = headerview.findViewById(R.id.tv_returnstate1);
                tvReturnstate2 = headerview.findViewById(R.id.tv_returnstate2);
                tvOverstate0 = headerview.findViewById(R.id.tv_overstate0);
                tvOverstate1 = headerview.findViewById(R.id.tv_overstate1);
                tvOverstate2 = headerview.findViewById(R.id.tv_overstate2);
                tvDeliverstate4 = headerview.findViewById(R.id.tv_deliverstate4);
                tvDeliverstate3 = headerview.findViewById(R.id.tv_deliverstate3);
                tvDeliverstate2 = headerview.findViewById(R.id.tv_deliverstate2);
                tvDeliverstate1 = headerview.findViewById(R.id.tv_deliverstate1);
                tvDeliverstate0 = headerview.findViewById(R.id.tv_deliverstate0);
                tvPrintstate2 = headerview.findViewById(R.id.tv_printstate2);
                tvPrintstate1 = headerview.findViewById(R.id.tv_printstate1);
                tvPrintstate0 = headerview.findViewById(R.id.tv_printstate0);
                tvEndDate = headerview.findViewById(R.id.tv_end_date);
                tvStartDate = headerview.findViewById(R.id.tv_start_date);
                // A single listener serves every chip and both date fields. It passes the view id
                // through five switches, but each id appears in only one of them, so one click
                // changes one filter field and then reloads page 1.
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        switch (id) {
                            case R.id.tv_deliverstate0:
                                // Delivery state is a multi-select list. A bean without the list
                                // gets one seeded with its scalar deliverstate, so the current
                                // choice is kept. Example: with a null list and deliverstate 0,
                                // tapping state 2 gives [0, 2], and tapping state 0 afterwards
                                // gives [2].
                                ArrayList<Integer> deliver0states = searchBean.getDeliverstates();
                                if (deliver0states == null) {
                                    deliver0states = new ArrayList<>();
                                    deliver0states.add(searchBean.getDeliverstate());
                                }
                                // isArrays is treated as returning an index, or -1 when the value
                                // is absent. Because the result is an int, remove(int) drops the
                                // entry at that position instead of searching for an Integer
                                // value.
                                int position0 = ToolString.getInstance().isArrays(deliver0states, 0);
                                if (position0 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate0);
                                    deliver0states.add(0);
                                } else {
                                    deliver0states.remove(position0);
                                    ToolString.getInstance().unselect(tvDeliverstate0);
                                }
                                // Stored back on the bean because a freshly seeded list is not yet
                                // referenced by it.
                                searchBean.setDeliverstates(deliver0states);
                                // Any filter change restarts paging, so the reload replaces the
                                // rows instead of appending to them.
                                pageNumber = 1;
                                initData(true);
                                break;

                            case R.id.tv_deliverstate1:
                                ArrayList<Integer> deliver1states = searchBean.getDeliverstates();
                                if (deliver1states == null) {
                                    deliver1states = new ArrayList<>();
                                    deliver1states.add(searchBean.getDeliverstate());
                                }
                                int position1 = ToolString.getInstance().isArrays(deliver1states, 1);
                                if (position1 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate1);
                                    deliver1states.add(1);
                                } else {
                                    deliver1states.remove(position1);
                                    ToolString.getInstance().unselect(tvDeliverstate1);
                                }
                                searchBean.setDeliverstates(deliver1states);
                                pageNumber = 1;
                                initData(true);
                                break;

                            case R.id.tv_deliverstate2:
                                ArrayList<Integer> deliver2states = searchBean.getDeliverstates();
                                if (deliver2states == null) {
                                    deliver2states = new ArrayList<>();
                                    deliver2states.add(searchBean.getDeliverstate());
                                }
                                int position2 = ToolString.getInstance().isArrays(deliver2states, 2);
                                if (position2 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate2);
                                    deliver2states.add(2);
                                } else {
                                    deliver2states.remove(position2);
                                    ToolString.getInstance().unselect(tvDeliverstate2);
                                }
                                searchBean.setDeliverstates(deliver2states);
                                pageNumber = 1;
                                initData(true);

                                break;
                            case R.id.tv_deliverstate3:
                                ArrayList<Integer> deliver3states = searchBean.getDeliverstates();
                                if (deliver3states == null) {
                                    deliver3states = new ArrayList<>();
                                    deliver3states.add(searchBean.getDeliverstate());
                                }
                                int position3 = ToolString.getInstance().isArrays(deliver3states, 3);
                                if (position3 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate3);
                                    deliver3states.add(3);
                                } else {
                                    deliver3states.remove(position3);
                                    ToolString.getInstance().unselect(tvDeliverstate3);
                                }
                                searchBean.setDeliverstates(deliver3states);
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_deliverstate4:
                                ArrayList<Integer> deliver4states = searchBean.getDeliverstates();
                                if (deliver4states == null) {
                                    deliver4states = new ArrayList<>();
                                    deliver4states.add(searchBean.getDeliverstate());
                                }
                                int position4 = ToolString.getInstance().isArrays(deliver4states, 4);
                                if (position4 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate4);
                                    deliver4states.add(4);
                                } else {
                                    deliver4states.remove(position4);
                                    ToolString.getInstance().unselect(tvDeliverstate4);
                                }
                                searchBean.setDeliverstates(deliver4states);
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_end_date:

                                // Message 100 tells mMyHandler that the picked value is the end
                                // date.
                                TimePickerHelp.showDatePicker(activity, tvEndDate, mMyHandler, 100);
                                break;
                            case R.id.tv_ordertype:
                                // Order types of 10 or more mark the cancel variant. This chip
                                // removes the offset, so 11 becomes 1, while a value already below
                                // 10 is kept as is.
                                int ordertype = searchBean.getOrdertype();

                                ordertype = ordertype >= 10 ? (ordertype - 10) : ordertype;
                                searchBean.setOrdertype(ordertype);
                                showOrdertype();
                                pageNumber = 1;
                                initData(true);


                                break;
                            case R.id.tv_ordertypecancle:
                                int ordertypes = searchBean.getOrdertype();

                                // Adds the offset of 10 only if it is missing, so 1 becomes 11 and
                                // tapping again leaves 11.
                                ordertypes = ordertypes < 10 ? (ordertypes + 10) : ordertypes;
                                searchBean.setOrdertype(ordertypes);
                                showOrdertype();
                                pageNumber = 1;
                                initData(true);

                                break;
                            case R.id.tv_start_date:
                                // the handler treats message 99 as the start date
                                TimePickerHelp.showDatePicker(activity, tvStartDate, mMyHandler, 99);
                                break;
                            default:
                                break;
                        }
                        // Acceptance state is single-choice: the chip overwrites the value and
                        // showOversate redraws all three chips.
                        switch (id) {
                            case R.id.tv_overstate0:
                                searchBean.setOverstate(0);
                                showOversate();
                                pageNumber = 1;
                                initData(true);
                                break;

                            case R.id.tv_overstate1:
                                searchBean.setOverstate(1);
                                showOversate();
                                pageNumber = 1;
                                initData(true);
                                break;

                            case R.id.tv_overstate2:
                                searchBean.setOverstate(2);
                                showOversate();
                                pageNumber = 1;
                                initData(true);

                                break;
                            default:
                                break;
                        }
                        switch (id) {
                            case R.id.tv_paystate0:
                                // Payment states use the same multi-select toggle as delivery
                                // states, seeded from the scalar paystate when the list is null.
                                // Example: [0], then tap 4 gives [0, 4], then tap 0 gives [4].
                                ArrayList<Integer> payst0ates = searchBean.getPaystates();
                                if (payst0ates == null) {
                                    payst0ates = new ArrayList<>();
                                    payst0ates.add(searchBean.getPaystate());
                                }
                                int positionst0 = ToolString.getInstance().isArrays(payst0ates, 0);
                                if (positionst0 == -1) {
                                    ToolString.getInstance().select(tvPaystate0);
                                    payst0ates.add(0);
                                } else {
                                    payst0ates.remove(positionst0);
                                    ToolString.getInstance().unselect(tvPaystate0);
                                }
                                searchBean.setPaystates(payst0ates);
                                pageNumber = 1;
                                initData(true);

                                break;
                            case R.id.tv_paystate1:

                                ArrayList<Integer> paystates = searchBean.getPaystates();
                                if (paystates == null) {
                                    paystates = new ArrayList<>();
                                    paystates.add(searchBean.getPaystate());
                                }
                                int position = ToolString.getInstance().isArrays(paystates, 1);
                                if (position == -1) {
                                    ToolString.getInstance().select(tvPaystate1);
                                    paystates.add(1);
                                } else {
                                    paystates.remove(position);
                                    ToolString.getInstance().unselect(tvPaystate1);
                                }
                                searchBean.setPaystates(paystates);
                                pageNumber = 1;
                                initData(true);

                                break;
                            case R.id.tv_paystate4:

                                ArrayList<Integer> payst4ates = searchBean.getPaystates();
                                if (payst4ates == null) {
                                    payst4ates = new ArrayList<>();
                                    payst4ates.add(searchBean.getPaystate());
                                }
                                int positionst4 = ToolString.getInstance().isArrays(payst4ates, 4);
                                if (positionst4 == -1) {
                                    ToolString.getInstance().select(tvPaystate4);
                                    payst4ates.add(4);
                                } else {
                                    payst4ates.remove(positionst4);
                                    ToolString.getInstance().unselect(tvPaystate4);
                                }
                                searchBean.setPaystates(payst4ates);
                                pageNumber = 1;
                                initData(true);

                                break;
                            case R.id.tv_paystate2:
                                ArrayList<Integer> payst2ates = searchBean.getPaystates();
                                if (payst2ates == null) {
                                    payst2ates = new ArrayList<>();
                                    payst2ates.add(searchBean.getPaystate());
                                }
                                int positionst2 = ToolString.getInstance().isArrays(payst2ates, 2);
                                if (positionst2 == -1) {
                                    ToolString.getInstance().select(tvPaystate2);
                                    payst2ates.add(2);
                                } else {
                                    payst2ates.remove(positionst2);
                                    ToolString.getInstance().unselect(tvPaystate2);
                                }
                                searchBean.setPaystates(payst2ates);
                                pageNumber = 1;
                                initData(true);

                                break;
                            case R.id.tv_paystate3:

                                ArrayList<Integer> pay3 = searchBean.getPaystates();
                                if (pay3 == null) {
                                    pay3 = new ArrayList<>();
                                    pay3.add(searchBean.getPaystate());
                                }
                                int positionst3 = ToolString.getInstance().isArrays(pay3, 3);
                                if (positionst3 == -1) {
                                    ToolString.getInstance().select(tvPaystate3);
                                    pay3.add(3);
                                } else {
                                    pay3.remove(positionst3);
                                    ToolString.getInstance().unselect(tvPaystate3);
                                }
                                searchBean.setPaystates(pay3);
                                pageNumber = 1;
                                initData(true);

                                break;
                            default:
                                break;
                        }
                        // Print state is single-choice, like acceptance and return state: set the
                        // value, redraw, reload page 1.
                        switch (id) {
                            case R.id.tv_printstate0:
                                searchBean.setPrintstate(0);
                                showPrintstate();
                                pageNumber = 1;
                                initData(true);
                                break;

                            case R.id.tv_printstate1:
                                searchBean.setPrintstate(1);
                                showPrintstate();
                                pageNumber = 1;
                                initData(true);
                                break;

                            case R.id.tv_printstate2:
                                searchBean.setPrintstate(2);
                                showPrintstate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            default:
                                break;
                        }
                        switch (id) {

                            // Return state is single-choice. showReturnstate clears all three
                            // chips before selecting one.
                            case R.id.tv_returnstate0:
                                searchBean.setReturnstate(0);
                                showReturnstate();
                                pageNumber = 1;
                                initData(true);
                                break;

                            case R.id.tv_returnstate1:
                                searchBean.setReturnstate(1);
                                showReturnstate();
                                pageNumber = 1;
                                initData(true);

                                break;

                            case R.id.tv_returnstate2:
                                searchBean.setReturnstate(2);
                                showReturnstate();
                                pageNumber = 1;
                                initData(true);

                                break;
                            default:
                                break;
                        }
                    }
                };
                // All chips and both date fields get the same listener; the view id picks the
                // branch.
                tvOrdertype.setOnClickListener(onClickListener);
                tvOrdertypecancle.setOnClickListener(onClickListener);
                tvPaystate0.setOnClickListener(onClickListener);
                tvPaystate1.setOnClickListener(onClickListener);
                tvPaystate4.setOnClickListener(onClickListener);
                tvPaystate2.setOnClickListener(onClickListener);
                tvPaystate3.setOnClickListener(onClickListener);
                tvReturnstate0.setOnClickListener(onClickListener);
                tvReturnstate1.setOnClickListener(onClickListener);
                tvReturnstate2.setOnClickListener(onClickListener);
                tvOverstate0.setOnClickListener(onClickListener);
                tvOverstate1.setOnClickListener(onClickListener);
                tvOverstate2.setOnClickListener(onClickListener);
                tvDeliverstate3.setOnClickListener(onClickListener);
                tvDeliverstate2.setOnClickListener(onClickListener);
                tvDeliverstate1.setOnClickListener(onClickListener);
                tvDeliverstate0.setOnClickListener(onClickListener);
                tvDeliverstate4.setOnClickListener(onClickListener);
                tvPrintstate2.setOnClickListener(onClickListener);
                tvPrintstate1.setOnClickListener(onClickListener);
                tvPrintstate0.setOnClickListener(onClickListener);
                tvEndDate.setOnClickListener(onClickListener);
                tvStartDate.setOnClickListener(onClickListener);
            }
            // Runs on every call, not only the first, so a bean returned from a search screen is
            // reflected in the chips.
            dosource();
            // Reads the per-user JSON list of enabled section ids. When nothing is stored, idList
            // stays an empty list.
            String user_key_c = ToolFile.getString(phone + "xsss", "");
            ArrayList<Integer> idList = new ArrayList<>();

            if (!user_key_c.equals("")) {
                idList = ToolGson.getInstance().jsonToList(user_key_c, Integer.class);
            }
            // Each section row is shown only when its id is found in idList.
            int index0 = ZdyIndexUtils.index(1, idList);//订单状态
            // Stays -1 unless at least one section is visible, in which case it becomes 0. The
            // block below uses it to attach or detach the whole header.
            int index = -1;

            if (index0 != -1) {
                ll_ordertype.setVisibility(View.VISIBLE);
                index = 0;
            } else {
                ll_ordertype.setVisibility(View.GONE);
            }
            int index1 = ZdyIndexUtils.index(2, idList);//付款状态
            if (index1 != -1) {
                ll_paystate.setVisibility(View.VISIBLE);
                index = 0;
            } else {
                ll_paystate.setVisibility(View.GONE);
            }
            int index2 = ZdyIndexUtils.index(3, idList);//退款状态
            if (index2 != -1) {
                ll_returnstate.setVisibility(View.VISIBLE);
                index = 0;
            } else {
                ll_returnstate.setVisibility(View.GONE);
            }
            int index3 = ZdyIndexUtils.index(4, idList);//验收状态
            if (index3 != -1) {
                ll_overstate.setVisibility(View.VISIBLE);
                index = 0;
            } else {
                ll_overstate.setVisibility(View.GONE);
            }
            int index4 = ZdyIndexUtils.index(5, idList);//送货状态
            if (index4 != -1) {
                ll_deliverstate.setVisibility(View.VISIBLE);
                index = 0;
            } else {
                ll_deliverstate.setVisibility(View.GONE);
            }
            int index5 = ZdyIndexUtils.index(7, idList);//打印状态
            if (index5 != -1) {
                ll_printstate.setVisibility(View.VISIBLE);
                index = 0;
            } else {
                ll_printstate.setVisibility(View.GONE);
            }
            int index6 = ZdyIndexUtils.index(8, idList);//时间
            if (index6 != -1) {
                ll_date.setVisibility(View.VISIBLE);
                index = 0;
            } else {
                ll_date.setVisibility(View.GONE);
            }
            // The header is handled only once buyAdapter exists. The getHeaderLayoutCount checks
            // stop it being added twice, or removed when it is not attached.
            if (buyAdapter != null) {
                if (index == 0) {
                    headerview.setVisibility(View.VISIBLE);
                    if (buyAdapter.getHeaderLayoutCount() == 0) {
                        buyAdapter.setHeaderView(headerview);
                    }
                } else {
                    if (index == -1) {
                        if (buyAdapter.getHeaderLayoutCount() != 0) {
                            buyAdapter.removeHeaderView(headerview);
                        }
                    }
                    headerview.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Highlights exactly one of the two order-type chips: the plain one below 10, the cancel one
     * at 10 or above. Example: 11 selects tvOrdertypecancle and unselects tvOrdertype.
     */
    private void showOrdertype() {

        int ordertype = searchBean.getOrdertype();
        boolean booltrueorfalse = ordertype < 10;
        switch (booltrueorfalse ? 1 : 0) {
            case 0:
                ToolString.getInstance().unselect(tvOrdertype);
                ToolString.getInstance().select(tvOrdertypecancle);
                break;
            case 1:
                ToolString.getInstance().unselect(tvOrdertypecancle);
                ToolString.getInstance().select(tvOrdertype);
                break;
        }
    }

    /**
     * Tests each payment value from 0 to 4 against the list and selects or unselects the matching
     * chip, so several chips can be selected at once. A null list falls back to the scalar
     * paystate, the same seeding the click handler uses.
     */
    private void showpaystate() {
        int paystate = searchBean.getPaystate();
        ArrayList<Integer> paystates = searchBean.getPaystates();
        if (paystates == null) {
            paystates = new ArrayList<>();
            paystates.add(paystate);
        }
        int position = ToolString.getInstance().isArrays(paystates, 0);
        if (position == -1) {
            //不存在
            ToolString.getInstance().unselect(tvPaystate0);
        } else {
            ToolString.getInstance().select(tvPaystate0);
        }
        int position1 = ToolString.getInstance().isArrays(paystates, 1);
        if (position1 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvPaystate1);
        } else {
            ToolString.getInstance().select(tvPaystate1);
        }
        int position2 = ToolString.getInstance().isArrays(paystates, 2);
        if (position2 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvPaystate2);
        } else {
            ToolString.getInstance().select(tvPaystate2);
        }
        int position3 = ToolString.getInstance().isArrays(paystates, 3);
        if (position3 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvPaystate3);
        } else {
            ToolString.getInstance().select(tvPaystate3);
        }
        int position4 = ToolString.getInstance().isArrays(paystates, 4);
        if (position4 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvPaystate4);
        } else {
            ToolString.getInstance().select(tvPaystate4);
        }
    }

    /**
     * The same per-value check as showpaystate, for delivery values 0 to 4, falling back to the
     * scalar deliverstate.
     */
    private void showDeliverstate() {
        int deliverstate = searchBean.getDeliverstate();
        ArrayList<Integer> deliverstates = searchBean.getDeliverstates();
        if (deliverstates == null) {
            deliverstates = new ArrayList<>();
            deliverstates.add(deliverstate);
        }

        int position = ToolString.getInstance().isArrays(deliverstates, 0);
        if (position == -1) {
            //不存在
            ToolString.getInstance().unselect(tvDeliverstate0);
        } else {
            ToolString.getInstance().select(tvDeliverstate0);
        }
        int position1 = ToolString.getInstance().isArrays(deliverstates, 1);
        if (position1 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvDeliverstate1);
        } else {
            ToolString.getInstance().select(tvDeliverstate1);
        }
        int position2 = ToolString.getInstance().isArrays(deliverstates, 2);
        if (position2 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvDeliverstate2);
        } else {
            ToolString.getInstance().select(tvDeliverstate2);
        }
        int position3 = ToolString.getInstance().isArrays(deliverstates, 3);
        if (position3 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvDeliverstate3);
        } else {
            ToolString.getInstance().select(tvDeliverstate3);
        }
        int position4 = ToolString.getInstance().isArrays(deliverstates, 4);
        if (position4 == -1) {
            //不存在
            ToolString.getInstance().unselect(tvDeliverstate4);
        } else {
            ToolString.getInstance().select(tvDeliverstate4);
        }
    }

    /**
     * Clears all three return chips first so that exactly one is selected for values 0 to 2; any
     * other value leaves none selected.
     */
    private void showReturnstate() {

        int returnstate = searchBean.getReturnstate();
        ToolString.getInstance().unselect(tvReturnstate0);
        ToolString.getInstance().unselect(tvReturnstate1);
        ToolString.getInstance().unselect(tvReturnstate2);
        switch (returnstate) {
            case 0:
                ToolString.getInstance().select(tvReturnstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvReturnstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvReturnstate2);
                break;
        }
    }

    /**
     * Same clear-then-select pattern as showReturnstate, for acceptance state.
     */
    private void showOversate() {
        int overstate = searchBean.getOverstate();
        ToolString.getInstance().unselect(tvOverstate0);
        ToolString.getInstance().unselect(tvOverstate1);
        ToolString.getInstance().unselect(tvOverstate2);
        switch (overstate) {
            case 0:
                ToolString.getInstance().select(tvOverstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvOverstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvOverstate2);
                break;
        }
    }

    /**
     * Same clear-then-select pattern, for print state 0 to 2.
     */
    private void showPrintstate() {

        int printstate = searchBean.getPrintstate();
        ToolString.getInstance().unselect(tvPrintstate0);
        ToolString.getInstance().unselect(tvPrintstate1);
        ToolString.getInstance().unselect(tvPrintstate2);
        switch (printstate) {
            case 0:
                ToolString.getInstance().select(tvPrintstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvPrintstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvPrintstate2);
                break;
        }
    }

    /**
     * Receives dates picked in TimePickerHelp. Message 99 carries the start date and 100 the end
     * date, both under the popvalue key. A missing value leaves the text, filter and list
     * untouched; otherwise all three are updated and page 1 reloads.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                case 99:
                    if (data.getString("popvalue") != null) {
                        String popvalue = data.getString("popvalue");
                        tvStartDate.setText(popvalue);
                        if (searchBean != null) {
                            searchBean.setBdate(popvalue);
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 100:
                    if (data.getString("popvalue") != null) {
                        String popvalue = data.getString("popvalue");
                        tvEndDate.setText(popvalue);
                        if (searchBean != null) {
                            searchBean.setEdate(popvalue);
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler run its own handleMessage after this callback.
            return false;
        }
    });

    @Override
    public void destroy() {
        if (buyAdapter != null) {
            buyAdapter.setNewData(null);
        }
        buyAdapter = null;
        if (stayListAdapter != null) {
            stayListAdapter.setNewData(null);
        }
        if (cardAdapter != null) {
            cardAdapter.setNewData(null);
        }
        cardAdapter = null;
        searchBean = null;
        stayListAdapter = null;
        staySearch = null;
        totalcountstay = 0;
        totalcount = 0;
        pageNumber = 0;
        pageNumberStay = 0;
        totalcountstay = 0;
        isRefresh = false;
        ordertype = 0;
        typeId = 0;
        searchBean = null;
        linearLayoutManagerStay = null;
        linearLayoutManager = null;
        staySearch = null;
        orderListPost = null;
        orderUpProsubscriber = null;
        subscriber = null;
        orderUpListId = 0;

    }

    public static BuyHomeFragment newInstance() {
        return new BuyHomeFragment();
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }


    /**
     * Filter for tab 2. Its key, dates and isauto flag are copied into every OrderUp request, and
     * SearchStayListActivty replaces it.
     */
    private StaySearch staySearch = null;
    /**
     * Request body for tab 1. getOrderPost creates it once and refills it from searchBean on every
     * load.
     */
    private OrderReportPost orderListPost = null;

    /**
     * Rebuilds all three filters with defaults. The card filter covers six months back to today
     * with state 2. The OrderUp filter has an empty key and no dates. The order filter starts with
     * payment and delivery lists holding 0 and no date range.
     */
    public void initBean() {
        listCard = new ListCard();
        String user_key_cguid = ToolFile.getString(phone + "cguid");

        listCard.setCguid(user_key_cguid);
        listCard.setClientguid("00000000-0000-0000-0000-000000000000");
        listCard.setState(2);
        listCard.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        listCard.setEdate(ToolDateTime.getInstance().getdate());

        staySearch = new StaySearch();
        staySearch.setKey("");
        staySearch.setOrdertype(ordertype);
        staySearch.setIsauto(false);
        staySearch.setBdate("");
        staySearch.setEdate("");

        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setClientguids(null);
        searchBean.setShops(null);
        // When the user may view only their own orders and the order type is 1, the salesperson
        // filter is preset to the logged-in user. The stored user name is used as both phone and
        // guid.
        if (ToolPermisstionsUtils.getInstance().isViewSelf() && ordertype == 1) {
            ArrayList<SearchItemBean> listitem = new ArrayList<>();
            SearchItemBean iBean = new SearchItemBean();
            // phone is reloaded here because the per-user key read on the next line is built from
            // it.
            phone = ToolFile.getString("sp_user_name");
            String user_key_nm = ToolFile.getString(phone + "uname");
            iBean.setName(user_key_nm);
            iBean.setPhone(phone);
            iBean.setGuid(phone);
            listitem.add(iBean);
            searchBean.setMobiles(listitem);
        } else {
            searchBean.setMobiles(null);
        }
        searchBean.setSalemobiles(null);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);
        searchBean.setPaystate(0);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setPguids(null);
        searchBean.setSizes(null);
        ArrayList<Integer> paystates = new ArrayList<Integer>();
        paystates.add(0);
        searchBean.setPaystates(paystates);
        ArrayList<Integer> deliverstates = new ArrayList<Integer>();
        deliverstates.add(0);
        searchBean.setDeliverstates(deliverstates);
        searchBean.setDeliverstate(0);
    }

    @Override
    public void doBusiness() {
        super.doBusiness();

        showper();
        scheduleLoadOrderList();

    }

    /**
     * Removes a queued load and cancels all three list subscribers, so a response for an older
     * query or another tab cannot fill the list after a new load starts.
     */
    private void cancelPendingListRequests() {
        View currentView = getView();
        if (null != currentView) {
            currentView.removeCallbacks(loadOrderListRunnable);
        }
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (subscribercard != null) {
            subscribercard.onCancelProgress();
        }
    }

    /**
     * With no view there is nothing to post to, so it only makes sure the filters exist and a
     * later call performs the load. With a view, removing before posting collapses several quick
     * calls into one load.
     */
    private void scheduleLoadOrderList() {
        View currentView = getView();
        if (null == currentView) {
            if (null == searchBean) {
                bean();
            }
            return;
        }
        cancelPendingListRequests();
        currentView.post(loadOrderListRunnable);
    }

    /**
     * Resets the current tab's page to 1 before loading, so a scheduled load always replaces rows
     * instead of appending.
     */
    private final Runnable loadOrderListRunnable = () -> {
        if (searchBean == null) {
            bean();
        }
        if (typeId == 1) {
            pageNumber = 1;
        } else if (typeId == 2) {
            pageNumberStay = 1;
        } else if (typeId == 3) {
            pageNumberCard = 1;
        }
        initData(true);
    };

    public boolean isComplete = false;

    /**
     * Acts only once the buy adapter exists. It reloads the permission helper from the application
     * instance, falls back to the singleton, and tells the adapter whether to show the shop
     * column.
     */
    public void showper() {
        if (buyAdapter != null) {
            permisstionsUtils = instance.getPermisstionsUtils();
            if (permisstionsUtils == null) {
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            boolean show = ToolString.getInstance().ShowShop();
            buyAdapter.setShowShop(show);
        }
    }

    /**
     * Makes sure the adapters, shop flag and filters exist, in that order, before scheduling a
     * page-1 load of the current tab.
     */
    public void setBTime() {
        adpter();
        showper();

        if (searchBean == null) {
            bean();
        }
        scheduleLoadOrderList();
    }

    /**
     * Clears the date range on both the order and OrderUp filters and restarts both page counters
     * without sending a request. When no filter exists yet, bean() builds defaults instead.
     */
    public void setDate(int ordertype) {
        pageNumber = 1;
        pageNumberStay = 1;
        if (searchBean != null) {
            searchBean.setBdate("");
            searchBean.setEdate("");
            staySearch.setEdate("");
            staySearch.setBdate("");
        } else {
            bean();
        }

    }

    /**
     * Resets every filter and switches to tab 1 at page 1. The three tab buttons are restyled only
     * when the views are bound, with tvRight used as the check for all three.
     */
    public void bean() {
        initBean();

        typeId = 1;
        pageNumber = 1;
        if (tvRight != null) {
            tvLeft.setTextColor(getResources().getColor(R.color.white));
            tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
            tvRight.setTextColor(getResources().getColor(R.color.bg36));
            tvRight.setBackgroundResource(0);
            tv_card.setTextColor(getResources().getColor(R.color.bg36));
            tv_card.setBackgroundResource(0);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        llBack.setVisibility(View.GONE);
        tvCenter.setText("销售出库");
        bean();
        setListener();

        adpter();
        headview();

        // Reads the stored service list and only logs the remaining days and expiry of entries of
        // one service type; the values affect nothing else in this class.
        String services = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> serviceList = ToolGson.getInstance().jsonToList(services, LoginResponse.ServiceBean.class);
        if (serviceList != null) {
            if (serviceList != null) {
                for (LoginResponse.ServiceBean bean : serviceList) {
                    if (bean.getPstype() == 103) {
                        long dayCount = bean.getRemaindays();
                        String etime = bean.getExpiredate();
                        Log.e("-----", etime + "=====" + dayCount);
                    }
                }
            }
        }
    }

    /**
     * Built once, and only when the RecyclerView is bound. The adapter starts empty, and initData
     * attaches it together with linearLayoutManager when page 1 loads.
     */
    private void adpterBuy() {
        if (buyAdapter == null && rl_list != null) {
            if (permisstionsUtils == null) {
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }

            // Whether cost prices show is read from the product_costprice permission when the
            // adapter is built.
            product_costprice = permisstionsUtils.getPermissions("product_costprice");

            ArrayList<OrderList> list = new ArrayList<>();
            buyAdapter = new BuyRecyclerAdapter(R.layout.item_buy, list, this);
            boolean showshop = ToolString.getInstance().ShowShop();
            buyAdapter.setGetId(ordertype, showshop);
            buyAdapter.setProduct_costprice(product_costprice);
            buyAdapter.setOnLoadMoreListener(
                    new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            isRefresh = false;
                            if (buyAdapter != null) {
                                if (buyAdapter.getData() != null) {
                                    // Loads more only while the server total is above the number
                                    // of rows held. Example: a total of 45 with 40 rows asks for
                                    // page 3; a total of 40 with 40 rows turns load-more off.
                                    if (totalcount
                                            > buyAdapter.getData().size()) {
                                        loadData();
                                    } else {
                                        buyAdapter.setEnableLoadMore(false);
                                    }
                                }
                            }
                        }
                    }, rl_list);
            linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
        }
    }

    /**
     * Shows the card tab button only when the per-user openmall flag is true, and builds the card
     * adapter once under the same condition. onResume calls this again, so the flag is re-checked
     * each time the fragment resumes.
     */
    private void adpterCard() {
        boolean user_key_openmall = ToolFile.getBoolean(phone + "openmall", false);
        if (tv_card != null) {
            tv_card.setVisibility(user_key_openmall ? View.VISIBLE : View.GONE);
        }
        if (user_key_openmall && cardAdapter == null && rl_list != null) {
            ArrayList<CartModle> listCart = new ArrayList<>();
            cardAdapter = new CardAdapter(R.layout.item_buy, listCart);

            cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Stops in-flight list loads before leaving for the detail screen.
                    if (orderUpProsubscriber != null) {
                        orderUpProsubscriber.onCancelProgress();
                    }
                    if (subscriber != null) {
                        subscriber.onCancelProgress();
                    }
                    if (subscribercard != null) {
                        subscribercard.onCancelProgress();
                    }
                    // The size check covers a position that a reload has already removed.
                    if (cardAdapter != null && cardAdapter.getData() != null && position < cardAdapter.getData().size()) {
                        CartModle bean = cardAdapter.getData().get(position);
                        // Request code 10 comes back to onActivityResult, which switches to the
                        // card tab and reloads it from page 1.
                        CardInfoActivity.start(BuyHomeFragment.this, bean.getOguid(), bean.getClientname(), bean.getState(), 10);
                    }
                }
            });
            cardAdapter.setOnLoadMoreListener(
                    new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            isRefresh = false;
                            if (cardAdapter != null) {
                                if (cardAdapter.getData() != null) {
                                    if (totalcountCard > cardAdapter.getData().size()) {
                                        loadData();
                                    } else {
                                        cardAdapter.setEnableLoadMore(false);
                                    }
                                }
                            }
                        }
                    }, rl_list);
            linearLayoutManagerCard = new LinearLayoutManager(activity);
            linearLayoutManagerCard.setSmoothScrollbarEnabled(true);
            linearLayoutManagerCard.setAutoMeasureEnabled(true);
        }
    }

    private void adpterStay() {
        // Built once when the RecyclerView is bound; setGetId(1) and the cost-price permission
        // configure its rows.
        if (stayListAdapter == null && rl_list != null) {
            ArrayList<OrderUpList> list1 = new ArrayList<>();
            stayListAdapter = new StayRecyclerAdapter(R.layout.item_stay, list1, this);
            stayListAdapter.setGetId(1);
            if (permisstionsUtils == null) {
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            stayListAdapter.setProduct_costprice(product_costprice);
            stayListAdapter.setOnLoadMoreListener(
                    new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            isRefresh = false;
                            if (stayListAdapter != null) {
                                if (stayListAdapter.getData() != null) {
                                    // Same total-versus-loaded check as the buy list, against
                                    // totalcountstay.
                                    if (totalcountstay > stayListAdapter.getData().size()) {
                                        loadData();
                                    } else {
                                        stayListAdapter.setEnableLoadMore(false);
                                    }
                                }
                            }
                        }
                    }, rl_list);
            linearLayoutManagerStay = new LinearLayoutManager(activity);
            linearLayoutManagerStay.setSmoothScrollbarEnabled(true);
            linearLayoutManagerStay.setAutoMeasureEnabled(true);
        }
    }

    /**
     * Builds whichever adapters are still missing; adapters that already exist are kept. It then
     * sets the shared RecyclerView options.
     */
    private void adpter() {

        adpterBuy();
        adpterStay();
        adpterCard();
        if (rl_list != null) {
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Clears the spinner, resets the current tab to page 1, marks a refresh and schedules the
     * load. It does nothing when the swipe layout is not bound.
     */
    public void refresh() {
        if (sw_layout != null) {
            sw_layout.setRefreshing(false);
            if (typeId == 1) {
                pageNumber = 1;
            } else if (typeId == 2) {
                pageNumberStay = 1;
            } else if (typeId == 3) {
                pageNumberCard = 1;
            }
            isRefresh = true;
            scheduleLoadOrderList();
        }
    }

    @Override
    public void onDestroyView() {
        View currentView = getView();
        if (null != currentView) {
            currentView.removeCallbacks(loadOrderListRunnable);
        }
        super.onDestroyView();
    }

    /**
     * On a back key press it cancels all list requests and finishes the host activity with a
     * custom transition. It returns true for every key and action, including ones it ignores.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (orderUpProsubscriber != null) {
                orderUpProsubscriber.onCancelProgress();
            }
            if (subscriber != null) {
                subscriber.onCancelProgress();
            }
            if (subscribercard != null) {
                subscribercard.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    @OnClick({R.id.ll_back, R.id.iv_search, R.id.iv_add, R.id.tv_left, R.id.tv_right, R.id.tv_card, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card:

                tv_card.setTextColor(getResources().getColor(R.color.white));
                tv_card.setBackgroundResource(R.drawable.shape_gradientview33);
                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);
                typeId = 3;
                pageNumberCard = 1;
                initData(true);
                break;
            case R.id.tv_left:

                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
                // The ll_save bar is hidden only when switching to tab 1; the other tabs leave its
                // visibility unchanged.
                ll_save.setVisibility(View.GONE);
                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);
                tv_card.setTextColor(getResources().getColor(R.color.bg36));
                tv_card.setBackgroundResource(0);
                typeId = 1;
                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_right:

                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.shape_gradientview33);
                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                tv_card.setTextColor(getResources().getColor(R.color.bg36));
                tv_card.setBackgroundResource(0);
                typeId = 2;
                pageNumberStay = 1;
                initData(true);
                break;
            case R.id.iv_search:
                if (typeId == 1) {
                    boolean show = ToolString.getInstance().ShowShop();
                    // The current shop-column setting is stored in the bean before it is handed to
                    // the search screen.
                    searchBean.shopshow = show;

                    BuySearchActivity.start(this, searchBean, 1);
                } else if (typeId == 2) {
                    SearchStayListActivty.start(this, staySearch, 2);
                } else {
                    CardListActivty.start(this, listCard, 13);
                }
                break;

            case R.id.iv_add:
                if (permisstionsUtils.getPermissions("sellorder_save")) {
                    SaleOrderActivity.start(activity, null, 2

                    );
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_save:
                CheckMergeActivity.start(activity);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 1:
                    typeId = 1;
                    pageNumber = 1;
                    // The returned bean replaces the filter, so headview re-syncs the chips and
                    // section visibility before the reload.
                    searchBean = (SearchBean) data.getSerializableExtra("bean");

                    headview();

                    initData(true);

                    break;
                case 2:
                    pageNumberStay = 1;
                    typeId = 2;
                    staySearch = (StaySearch) data.getSerializableExtra("staySearch");
                    initData(true);
                    break;

                case 3:

                    // Code 3 comes back from the sale screen and the order detail screen. typeId
                    // is left as it is, so initData loads whichever tab is current.
                    pageNumber = 1;
                    initData(true);
                    break;
                case 10:
                    pageNumberCard = 1;
                    typeId = 3;
                    initData(true);
                    break;
                case 13:
                    pageNumberCard = 1;
                    typeId = 3;
                    listCard = (ListCard) data.getSerializableExtra("listCard");
                    initData(true);
                    break;
            }
        }
    }

    private void setListener() {
        if (rl_list != null) {
            rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    //判断是否滑到顶部
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    // 小于0 不能下滑
                    if (sw_layout != null) {
                        // Pull-to-refresh is enabled only when the first laid-out child's top is
                        // at or below the list top. An empty list counts as top, so refresh stays
                        // available.
                        sw_layout.setEnabled(topRowVerticalPosition >= 0);
                    }
                }
            });
        }
        if (sw_layout != null) {
            sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The spinner shows at once and refresh runs 30 ms later. refresh clears the
                    // spinner again before scheduling the load.
                    sw_layout.setRefreshing(true);
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 30);
                }
            });
        }
    }

    /**
     * Loads the current page of the current tab, but only while the host is MainActivity at
     * position 4, a permission helper exists and the user holds sellorder_view. In any other state
     * it returns without sending anything.
     */
    private void initData(boolean showPro) {
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getPosition() == 4) {
            if (permisstionsUtils == null) {
                return;
            } else {
                if (!permisstionsUtils.getPermissions("sellorder_view")) {
                    return;
                }
            }
            if (searchBean == null) {
                bean();
            }
            if (typeId == 1) {
                // Page size is fixed at 20 for every tab.
                searchBean.setPageindex(pageNumber);
                searchBean.setPagesize(20);
                // Passing 0 keeps searchBean's order type as it is; a nonzero argument would add
                // 10.
                orderListPost = getOrderPost(0);
                // Page 1 sends an empty opttime and reattaches the buy adapter and manager,
                // because another tab may have been showing.
                if (pageNumber == 1) {
                    orderListPost.setOpttime("");
                    if (rl_list != null) {
                        rl_list.setLayoutManager(linearLayoutManager);
                        rl_list.setAdapter(buyAdapter);
                    }
                    boolean show = ToolString.getInstance().ShowShop();
                    if (buyAdapter != null) {
                        buyAdapter.setShowShop(show);
                        buyAdapter.setOrdertype(orderListPost.getOrdertype());
                    }

                } else {
                    // Later pages send, as opttime, the order time of the last loaded row,
                    // converted by geTime, together with the page index.
                    List<OrderList> listdataBuy = buyAdapter.getData();
                    int index = listdataBuy.size() - 1;
                    String date = listdataBuy.get(index).getOrdertime();
                    String dateStr = ToolString.getInstance().geTime(date);
                    orderListPost.setOpttime(dateStr);
                }
                // Cancels the other two tabs' requests; OrderList replaces this tab's own
                // subscriber.
                if (orderUpProsubscriber != null) {
                    orderUpProsubscriber.onCancelProgress();
                }
                if (subscribercard != null) {
                    subscribercard.onCancelProgress();
                }

                OrderList();
            } else if (typeId == 2) {

                // The OrderUp tab swaps in its own adapter and manager on its first page.
                if (rl_list != null && pageNumberStay == 1) {
                    rl_list.setLayoutManager(linearLayoutManagerStay);
                    rl_list.setAdapter(stayListAdapter);
                }
                if (subscriber != null) {
                    subscriber.onCancelProgress();
                }
                if (subscribercard != null) {
                    subscribercard.onCancelProgress();
                }
                ListKey();

            } else if (typeId == 3) {

                // Unlike tab 2, the card tab reattaches its adapter and manager on every call,
                // including later pages.
                if (rl_list != null) {
                    rl_list.setLayoutManager(linearLayoutManagerCard);
                    rl_list.setAdapter(cardAdapter);
                }
                if (subscriber != null) {
                    subscriber.onCancelProgress();
                }
                if (orderUpProsubscriber != null) {
                    orderUpProsubscriber.onCancelProgress();
                }

                ListCard();
            }
        }
    }

    /**
     * Kept so that other tabs, row clicks and the back key can cancel an in-flight card request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<CartModle>>>> subscribercard = null;
    ListCard listCard;

    /**
     * Makes a new subscriber for each request and sends listCard with the current card page. On
     * code 0 the response goes to showStayCard.
     */
    private void ListCard() {
        subscribercard = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CartModle>>>() {

                                                      @Override
                                                      public void onNext(GlobalResponse<ArrayList<CartModle>> listEntityGlobalResponse) {
                                                          // Code 1011 starts a login from the stored login
                                                          // post; netType 10 makes callBack resend this card
                                                          // request afterwards.
                                                          if (listEntityGlobalResponse.code == 1011) {
                                                              netType = 10;
                                                              String user_key_post = ToolFile.getString("loginPost");
                                                              LoginPost post = ToolGson.getInstance().jsonToBean(user_key_post, LoginPost.class);
                                                              ToolLogin login = new ToolLogin(null, 2, callBack);
                                                              login.jump(post, 0);
                                                          } else if (listEntityGlobalResponse.code == 0) {
                                                              showStayCard(listEntityGlobalResponse);
                                                          } else {
                                                              ToolDialog.dialogNetShow(activity, listEntityGlobalResponse.code, listEntityGlobalResponse.message);

                                                          }
                                                      }
                                                  }
                , getActivity(), true, sw_layout, api2 + "OrderUp/List"
        );


        // The page fields are written just before sending, so a filter returned by CardListActivty
        // keeps its criteria but always uses the current page.
        listCard.setPageindex(pageNumberCard);
        listCard.setPagesize(20);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ListCard(listCard)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<CartModle>>>()), subscribercard
        );
    }

    /**
     * The total is taken only from page 1. A non-empty page replaces the rows on page 1 or appends
     * on later pages. An empty page clears the list on page 1 and always ends load-more. Example:
     * a total of 25 loads 20 rows, then 5; the next check finds 25 not above 25 and disables
     * load-more.
     */
    private void showStayCard(GlobalResponse<ArrayList<CartModle>> listEntityGlobalResponse) {
        if (pageNumberCard == 1) {
            totalcountCard = listEntityGlobalResponse.totalcount;
        }
        List<CartModle> list = listEntityGlobalResponse.data;

        if (list != null && list.size() != 0) {
            if (pageNumberCard == 1) {
                sw_layout.setRefreshing(false);
                cardAdapter.setNewData(list);
            } else {
                cardAdapter.addData(list);
                cardAdapter.loadMoreComplete();
            }
        } else {
            List<CartModle> listNew = new ArrayList<>();
            if (pageNumberCard == 1) {
                sw_layout.setRefreshing(false);
                cardAdapter.setNewData(listNew);
            }
            cardAdapter.loadMoreEnd();
        }
    }

    /**
     * Builds an OrderUp request from staySearch, the class-level ordertype and the current stay
     * page. netType 0 marks it for a resend after login.
     */
    private void ListKey() {
        orderUpProsubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {

                                                            @Override
                                                            public void onNext(GlobalResponse<ArrayList<OrderUpList>> listEntityGlobalResponse) {
                                                                if (listEntityGlobalResponse.code == 1011) {
                                                                    netType = 0;
                                                                    String user_key_post = ToolFile.getString("loginPost");
                                                                    LoginPost post = ToolGson.getInstance().jsonToBean(user_key_post, LoginPost.class);
                                                                    ToolLogin login = new ToolLogin(null, 2, callBack);
                                                                    login.jump(post, 0);
                                                                } else if (listEntityGlobalResponse.code == 0) {
                                                                    showStay(listEntityGlobalResponse);
                                                                } else {
                                                                    ToolDialog.dialogNetShow(activity, listEntityGlobalResponse.code, listEntityGlobalResponse.message);

                                                                }
                                                            }
                                                        }
                , getActivity(), true, sw_layout, api2 + "OrderUp/List"
        );

        OrderUpPost post = new OrderUpPost();
        post.ordertype = ordertype;
        post.isauto = staySearch.isIsauto();
        post.bdate = staySearch.getBdate();
        post.edate = staySearch.getEdate();
        post.key = staySearch.getKey();


        post.pageindex = pageNumberStay;
        post.pagesize = 20;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).List_V1(post)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<OrderUpList>>>()), orderUpProsubscriber
        );
    }

    /**
     * Subscriber for tab 1; the other tabs, row clicks and the back key cancel it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OrderListBack>>> subscriber = null;

    /**
     * Sends orderListPost exactly as initData prepared it. netType 1 marks it for a resend after
     * login, which reuses the same body.
     */
    private void OrderList() {
        subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {

                                                  @Override
                                                  public void onNext(GlobalResponse<OrderListBack> listEntityGlobalResponse) {
                                                      if (listEntityGlobalResponse.code == 1011) {
                                                          netType = 1;
                                                          String user_key_post = ToolFile.getString("loginPost");
                                                          LoginPost post = ToolGson.getInstance().jsonToBean(user_key_post, LoginPost.class);
                                                          ToolLogin login = new ToolLogin(null, 2, callBack);
                                                          login.jump(post, 0);
                                                      } else if (listEntityGlobalResponse.code == 0) {
                                                          show(listEntityGlobalResponse);
                                                      } else {
                                                          ToolDialog.dialogNetShow(activity, listEntityGlobalResponse.code, listEntityGlobalResponse.message);

                                                      }
                                                  }
                                              }
                , getActivity(), true, sw_layout, api2 + "report_v1/OrderList"
        );

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).OrderList(orderListPost)
                        .map(new HttpResultFuncAll<GlobalResponse<OrderListBack>>()), subscriber
        );
    }

    /**
     * Deletes the OrderUp entry whose id is in orderUpListId, sent as a string. On success the
     * OrderUp tab reloads from page 1. netType 2 repeats the delete after login, using whatever id
     * is stored at that time.
     */
    private void Delete() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Delete(orderUpListId + "")
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse listEntityGlobalResponse) {
                        if (listEntityGlobalResponse.code == 1011) {
                            netType = 2;
                            String user_key_post = ToolFile.getString("loginPost");
                            LoginPost post = ToolGson.getInstance().jsonToBean(user_key_post, LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(post, 0);
                        } else if (listEntityGlobalResponse.code == 0) {
                            pageNumberStay = 1;
                            initData(true);

                        } else {
                            ToolDialog.dialogNetShow(activity, listEntityGlobalResponse.code, listEntityGlobalResponse.message);

                        }
                    }
                }, activity, true, api2 + "orderup/delete"

                ));
    }

    /**
     * Id of the OrderUp entry that was last tapped or confirmed for deletion. Delete, Info and the
     * post-login resend all read it.
     */
    private int orderUpListId = 0;

    /**
     * Fetches the details of the entry in orderUpListId. On success it stores them for the sale
     * screen and opens that screen with request code 3; netType 3 repeats the fetch after login.
     */
    private void Info() {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true)
                        .map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                    @Override
                    public void onNext(GlobalResponse<InventoryDate> listEntityGlobalResponse) {
                        if (listEntityGlobalResponse.code == 1011) {
                            netType = 3;
                            String user_key_post = ToolFile.getString("loginPost");
                            LoginPost post = ToolGson.getInstance().jsonToBean(user_key_post, LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(post, 0);
                        } else if (listEntityGlobalResponse.code == 0) {
                            // Empties the phone+XS key and writes the same details JSON under both
                            // order keys before the sale screen starts; the screen itself receives
                            // only the id.
                            ToolFile.writeFile(phone + "XS", "");
                            String jsonstr = ToolGson.getInstance().toJson(listEntityGlobalResponse.data);
                            ToolFile.writeFile(phone + "order", jsonstr);
                            ToolFile.writeFile(phone + "order2", jsonstr);

                            SaleOrderActivity.start(BuyHomeFragment.this, 3, orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, listEntityGlobalResponse.code, listEntityGlobalResponse.message);

                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"
                ));
    }

    /**
     * Same paging rules as showStayCard, applied to the OrderUp adapter and totalcountstay.
     */
    private void showStay(GlobalResponse<ArrayList<OrderUpList>> listEntityGlobalResponse) {
        if (pageNumberStay == 1) {
            totalcountstay = listEntityGlobalResponse.totalcount;
        }
        List<OrderUpList> list = listEntityGlobalResponse.data;

        if (list != null && list.size() != 0) {
            if (pageNumberStay == 1) {
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(list);
            } else {
                stayListAdapter.addData(list);
                stayListAdapter.loadMoreComplete();
            }
        } else {
            List<OrderUpList> listNew = new ArrayList<>();
            if (pageNumberStay == 1) {
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(listNew);
            }
            stayListAdapter.loadMoreEnd();
        }
    }

    /**
     * Same paging rules, but the total comes from the response summary. A missing summary is
     * replaced by a new SummaryBean, so its total is read without a null check.
     */
    private void show(GlobalResponse<OrderListBack> listEntityGlobalResponse) {
        OrderListBack orderOrderFormStatistics = listEntityGlobalResponse.data;
        List<OrderList> listB = orderOrderFormStatistics.getDetails();
        if (pageNumber == 1) {
            OrderListBack.SummaryBean summaryBean = orderOrderFormStatistics.getSummary();
            if (summaryBean == null) {
                summaryBean = new OrderListBack.SummaryBean();
            }
            totalcount = summaryBean.getTotalcount();
        }
        if (listB != null && listB.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(listB);
            } else {
                buyAdapter.addData(listB);
                buyAdapter.loadMoreComplete();
            }
        } else {
            List<OrderList> listNew = new ArrayList<>();
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(listNew);
            }
            buyAdapter.loadMoreEnd();
        }
    }

    /**
     * Reuses one request object and copies every filter field from searchBean into it, converting
     * list filters to strings. Page index and size must already be set on searchBean, which
     * initData does first. Example: with a bean order type of 1, an argument of 0 sends 1 and any
     * other argument sends 11.
     */
    private OrderReportPost getOrderPost(int orderType) {
        if (orderListPost == null) {
            orderListPost = new OrderReportPost();
        }
        orderListPost.setOrdertype(orderType == 0 ? searchBean.getOrdertype() : searchBean.getOrdertype() + 10);

        orderListPost.setPrintstate(searchBean.getPrintstate());
        orderListPost.setBdate(searchBean.getBdate());
        orderListPost.setEdate(searchBean.getEdate());
        orderListPost.setPageindex(searchBean.getPageindex());
        orderListPost.setPagesize(searchBean.getPagesize());
        orderListPost.setPaystate(searchBean.getPaystate());

        orderListPost.setReturnstate(searchBean.getReturnstate());
        orderListPost.setOverstate(searchBean.getOverstate());

        orderListPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderListPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));
        orderListPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderListPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderListPost.setOrderno(searchBean.getOrderno());
        orderListPost.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        orderListPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setPropertys(searchBean.getPropertys());

        orderListPost.setPaystates(searchBean.getPaystates());
        orderListPost.setDeliverstates(searchBean.getDeliverstates());
        orderListPost.withstopsguid = searchBean.withstopsguid;
        orderListPost.setDeliverstate(searchBean.getDeliverstate());
        return orderListPost;
    }

    /**
     * Advances only the current tab's page counter and loads that page; the adapters' load-more
     * listeners call it.
     */
    private void loadData() {
        //主要是加载更多
        if (typeId == 1) {
            pageNumber++;
        } else if (typeId == 2) {
            pageNumberStay++;
        } else if (typeId == 3) {
            pageNumberCard++;
        }
        initData(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        adpterCard();
        if (ToolFile.getBoolean("refresh", false) && typeId == 1) {
            pageNumber = 1;
            ToolFile.putBoolean("refresh", false);

            initData(true);
        }
    }

    /**
     * Subscriber for tab 2; the other tabs, row clicks and the back key cancel it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;

    @Override
    public void onItemClick(View view, OrderUpList listBeanX) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (subscribercard != null) {
            subscribercard.onCancelProgress();
        }
        if (listBeanX == null) {
            return;
        }
        orderUpListId = listBeanX.getId();
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        orderUpListId = listBeanX.getId();

        if (PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {

            if (permisstionsUtils.getPermissions("sellorder_save")) {

                Info();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else {
            PermissionMUtil.requestMPermissionshow(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }


    @Override
    public void onDelClick(View view, OrderUpList listBeanX) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (subscribercard != null) {
            subscribercard.onCancelProgress();
        }
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        if (listBeanX == null) {
            return;
        }
        if (permisstionsUtils.getPermissions("sellorder_save")) {
            del(listBeanX);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Nothing is deleted until the user confirms. The id is written when confirm is pressed, not
     * when the dialog opens, so it belongs to this dialog's row.
     */
    private void del(OrderUpList listBeanX) {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("是否删除?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogOk) {
                        dialogOk.dismiss();

                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogOk) {
                        dialogOk.dismiss();

                        orderUpListId = listBeanX.getId();
                        Delete();
                    }
                });
        dialogShowCancle.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_buy;
    }

    String keyword = "";

    @Override
    public void onViewBuyClick(View view, OrderList listBeanX) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (subscribercard != null) {
            subscribercard.onCancelProgress();
        }
        if (listBeanX == null) {
            return;
        }
        buyAdapter.setOguid(listBeanX.getOguid());
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        if (permisstionsUtils.getPermissions("sellorder_view")) {

            InInventoryBuyActivity.start(BuyHomeFragment.this, ordertype, listBeanX.getOguid(), null, listBeanX.getId(), 0, 3);

        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Records which request last received code 1011: 0 OrderUp list, 1 order list, 2 delete, 3
     * info, 10 card list.
     */
    private int netType = 0;

    // repeats the request that failed with an expired login
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ListKey();
                    break;
                case 1:
                    OrderList();
                    break;
                case 2:
                    Delete();
                    break;
                case 3:
                    Info();
                    break;
                case 10:
                    ListCard();
                    break;
            }
        }
    };

    /**
     * Returns the current tab id: 1 to 3, or 0 after destroy.
     */
    public int getPosition() {
        return typeId;
    }
}
