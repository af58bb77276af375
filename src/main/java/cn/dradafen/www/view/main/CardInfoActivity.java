/*
 * Shows one shop order, identified by oguid. It loads the order from the Cart/Info_V2 endpoint and
 * fills an expandable list of detail lines, a footer and a bottom bar with amounts. Depending on
 * the state the caller passed in, it lets the user cancel or confirm the order. show() writes into
 * the footer views that addfoot() creates during initView, so initView must have run before a load
 * completes. The three network calls share netType and amount with callBack, so a response with
 * code 1011 can replay the same request after ToolLogin finishes. A successful cancel or confirm
 * returns RESULT_OK and closes the screen.
 */
package cn.dradafen.www.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CardInfo;
import cn.dradafen.www.view.modle.CartConfirm;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.order.adapter.CardExpandableAdapter;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class CardInfoActivity extends BaseActivity {
    /**
     * These footer fields are not bound by annotation: addfoot() fills them from the inflated
     * ll_rootonline layout, so they are null until initView has run.
     */
    LinearLayout ll_owing;
    View ll_root;
    LinearLayout ll_yf;
    LinearLayout ll_wxpay;
    TextView tv_payamount;
    TextView tv_payamount2;
    TextView tv_expressamount;
    TextView tv_actamount;
    TextView tv_owing;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_save_ivientoty)
    TextView tv_save_ivientoty;
    @BindView(R.id.lv_show)
    PinnedHeaderExpandableListView lvShow;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_remark)
    RelativeLayout ll_remark;

    private CardInfoActivity activity;
    private CardExpandableAdapter adapter;
    private CardInfo cardInfo;
    private String oguid;
    /**
     * Read once from the intent in initView, defaulting to 0; the button label, the cancel
     * button's visibility and the branch taken in onViewClicked all depend on it.
     */
    int state = 0;// 2 可确认/撤销 3 查看销售单 4 已撤销

    /**
     * Packs oguid, state and title into the intent and starts this screen for a result through the
     * fragment, so the result reaches that fragment with requestCode. If MyApplication reports a
     * CardInfoActivity already on top, it returns before starting, so repeated taps cannot stack a
     * second copy.
     */
    public static void start(Fragment activity, String oguid, String title, int state, int requestCode) {
        Activity context = activity.getActivity();
        Intent intent = new Intent();
        intent.setClass(context, CardInfoActivity.class);
        intent.putExtra("oguid", oguid);
        intent.putExtra("state", state);
        intent.putExtra("name", title);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CardInfoActivity)
            return;
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        oguid = getIntent().getStringExtra("oguid");
        activity = this;
        String name = getIntent().getStringExtra("name");
        state = getIntent().getIntExtra("state", 0);
        tvCenter.setText(name + "  的商城订单");
        // The adapter starts with an empty list, and show() replaces its contents once the order
        // arrives.
        ArrayList<CardInfo.DetailsBean> details = new ArrayList<>();
        // Keeps the pinned header in step with the group at the top of the list while scrolling.
        lvShow.setOnScrollListener(OnScrollListenerOne);
        // Inflated with lvShow as parent but not attached, so it gets list layout params; the list
        // then uses it as its pinned header.
        final View headView = getLayoutInflater().inflate(R.layout.item_activty_card, lvShow, false);

        lvShow.setHeaderView(headView);

        adapter = new CardExpandableAdapter(details, activity,lvShow);
        lvShow.setAdapter(adapter);

//不实现默认折叠样式
        lvShow.setGroupIndicator(null);
        // Only state 2 shows the cancel button; the main button's label follows the same state,
        // e.g. state 3 gets the sales-order label.
        tv_change.setVisibility(state != 2 ? View.GONE : View.VISIBLE);
        tv_save_ivientoty.setText(state == 2 ? "确认" : state == 3 ? "查看销售单" : "已撤销");
        // The footer is added after setAdapter, and show() later writes the amounts into it.
        addfoot();
    }

    /**
     * Inflates the amounts footer and keeps references to its rows and texts. It is called only
     * from initView; a second call would add a second footer.
     */
    private void addfoot() {
        ll_root = LayoutInflater.from(activity).inflate(R.layout.ll_rootonline, null);
        ll_yf = ll_root.findViewById(R.id.ll_yf);
        ll_wxpay = ll_root.findViewById(R.id.ll_wxpay);
        ll_owing = ll_root.findViewById(R.id.ll_owing);
        tv_expressamount = ll_root.findViewById(R.id.tv_expressamount);
        tv_actamount = ll_root.findViewById(R.id.tv_actamount);
        tv_payamount = ll_root.findViewById(R.id.tv_payamount);
        tv_payamount2 = ll_root.findViewById(R.id.tv_payamount2);
        tv_owing = ll_root.findViewById(R.id.tv_owing);
        lvShow.addFooterView(ll_root);
    }

    @Override
    public void doBusiness() {
        // Starts the first load of the order.
        Info();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_cardinfo;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @OnClick({R.id.ll_back, R.id.tv_change, R.id.tv_save_ivientoty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_change:
                // Cancelling asks first. Only the confirm listener calls CartCancel, and the other
                // button just dismisses the dialog.
                DialogShowCancle dialogShow = new DialogShowCancle(activity);
                dialogShow.setCanceledOnTouchOutside(true);
                dialogShow.setTitleText("确定撤销不可恢复?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                CartCancel();
                            }

                        })
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();

                            }
                        });
                dialogShow.show();
                break;
            case R.id.tv_save_ivientoty:
                // A cancelled order (state 4) makes the button do nothing.
                if(state==4)
                    return;
                if (state == 3 ) {
                    // Opening the sales order needs the sellorder_view permission from
                    // permisstionsUtils; without it, a no-permission dialog is shown instead.
                    if (permisstionsUtils.getPermissions("sellorder_view"))
                        InInventoryBuyActivity.start(this, 1, oguid, null, 0, 2, 3);
                    else
                        ToolDialog.dialogShow(activity, "没有权限");
                } else {
                    // Confirming needs the loaded order, so taps before Info() has succeeded are
                    // ignored.
                    if (cardInfo == null)
                        return;
                    // If the order has no freight, the user enters one on a number pad before
                    // confirming; otherwise confirm sends 0 as the freight.
                    if (cardInfo.expressamount == 0) {
                        KeyboardViewDialog dialogNumberpad = new KeyboardViewDialog(activity, "", "请输入运费");
                        dialogNumberpad.setCanceledOnTouchOutside(true);
                        dialogNumberpad.setTitleText("请输入运费");
                        dialogNumberpad.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                                String text = dialog.getText();
                                // Empty input counts as 0 freight. The typed whole amount is
                                // scaled by 1000 into the thousandths unit used elsewhere: typing
                                // 12 sends 12000, which show() would display as 12000 / 1000.0 =
                                // 12.0.
                                int value = (text == null || text.equals("")) ? 0 : Integer.parseInt(text);
                                CartConfirm(value * 1000);
                            }
                        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();

                            }
                        }).setTop(false, false, 3, false);
                        dialogNumberpad.show();
                    } else {
                        CartConfirm(0);
                    }
                }
                break;
        }
    }

    /**
     * Fetches the order. Code 0 stores it in cardInfo and renders it. Code 1011 sets netType to 1
     * and hands the saved loginPost to ToolLogin with callBack, so the fetch can run again. Any
     * other code shows the server's message.
     */
    private void Info() {
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).CartInfo(oguid).map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CardInfo>>() {
                            @Override
                            public void onNext(GlobalResponse<CardInfo> globalPosResponse) {

                                if (globalPosResponse.code == 1011) {
                                    // netType must be set before ToolLogin gets callBack, because
                                    // back() reads it to choose which request to replay.
                                    netType = 1;
                                    // The saved login request is read as JSON from ToolFile under
                                    // the key loginPost and turned back into a LoginPost.
                                    String loginPost = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                                    tool.jump(post, 0);
                                } else if (globalPosResponse.code == 0) {
                                    cardInfo = globalPosResponse.data;
                                    show();
                                } else {
                                    ToolDialog.dialogNetShow(activity, globalPosResponse.code, globalPosResponse.message);
                                }
                            }
                        }, activity, true, api2 + "Cart/Info_V2")
                );
    }

    /**
     * Renders cardInfo into the list, the footer and the bottom summary. Every money field is an
     * integer in thousandths and is divided by 1000.0 before formatting.
     */
    private void show() {
        List<CardInfo.DetailsBean> details = cardInfo.details;
        // A missing detail list is treated as empty, so the adapter update and the count shown in
        // tv_pack still work.
        if (details == null) {
            details = new ArrayList<>();
        }
        adapter.updateListView(details);
        tv_expressamount.setText(ToolString.getInstance().formatString(cardInfo.expressamount / 1000.0));
        tv_payamount.setText(ToolString.getInstance().formatString(cardInfo.payamount / 1000.0));
        tv_actamount.setText(ToolString.getInstance().formatString(cardInfo.totalamount / 1000.0));
        tv_payamount2.setText(ToolString.getInstance().formatString(cardInfo.payamount / 1000.0));
        // The owing row shows the full total when nothing has been paid, and 0 otherwise. For
        // example, payamount 0 with totalamount 45500 passes 45.5 to formatString.
        tv_owing.setText(cardInfo.payamount == 0 ? ToolString.getInstance().formatString(cardInfo.totalamount / 1000.0) : ToolString.getInstance().formatString(0.0));
        ArrayList<OrderRemark> remarks = cardInfo.remarks;
        // Only the first remark is shown, and the remark row is hidden when there are none.
        if (remarks != null && remarks.size() != 0) {
            ll_remark.setVisibility(View.VISIBLE);
            String remark = remarks.get(0).getRemark();
            tv_address.setText(remark);
        } else {
            ll_remark.setVisibility(View.GONE);
        }
        // An unpaid order hides the freight and payment rows, shows the owing row and bases the
        // summary on totalamount. A paid order shows the freight row only when freight is
        // non-zero, leaves ll_wxpay as it is and bases the summary on payamount.
        if (cardInfo.payamount == 0) {
            ll_yf.setVisibility(View.GONE);
            ll_wxpay.setVisibility(View.GONE);
            ll_owing.setVisibility(View.VISIBLE);
            tv_pack.setText(details.size() + " 款 " + cardInfo.totalquantity + " 件 金额 " + ToolString.getInstance().formatString(cardInfo.totalamount / 1000.0));
        } else {
            ll_yf.setVisibility(cardInfo.expressamount == 0 ? View.GONE : View.VISIBLE);
            ll_owing.setVisibility(View.GONE);
            tv_pack.setText(details.size() + " 款 " + cardInfo.totalquantity + " 件 金额 " + ToolString.getInstance().formatString(cardInfo.payamount / 1000.0));
        }
    }

    /**
     * Turns the flat index of the first visible row into a packed expandable position. Its group
     * and child parts tell the pinned header which group title to show.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            long posInfo = lvShow.getExpandableListPosition(firstVisibleItem);
            int groupPos = ExpandableListView.getPackedPositionGroup(posInfo);
            int childPos = ExpandableListView.getPackedPositionChild(posInfo);

            lvShow.configureHeaderView(groupPos, childPos);
        }
    };
    //撤销
    private void CartCancel() {
        // Cancels the order on the server. Code 0 returns RESULT_OK to the caller and closes the
        // screen. Code 1011 records netType 2, so callBack repeats the cancel after ToolLogin.
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).CartCancel(oguid).map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalPosResponse) {

                                if (globalPosResponse.code == 1011) {
                                    netType = 2;
                                    String loginPost = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                                    tool.jump(post, 0);

                                } else if (globalPosResponse.code == 0) {
                                    // RESULT_OK tells the starting fragment that the order has
                                    // changed.
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToolDialog.dialogNetShow(activity, globalPosResponse.code, globalPosResponse.message);
                                }
                            }
                        }, activity, true, api2 + "Cart/Cancel_V2")
                );
    }

    /**
     * Set just before each hand-off to ToolLogin, so callBack knows which of the three requests to
     * repeat; any other value makes back() do nothing.
     */
    private int netType = 0;//0确认 1 刷新 2 撤销
    /**
     * The freight is saved in amount first, so a replay after code 1011 sends the same value, e.g.
     * 12000, without asking the user again.
     */
    private void CartConfirm(long vlaue) {
        amount = vlaue;
        CartConfirm confirm = new CartConfirm();
        confirm.oguid = oguid;
        confirm.expressamount = vlaue;
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).CartConfirm(confirm).map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalPosResponse) {

                                if (globalPosResponse.code == 1011) {
                                    netType = 0;
                                    String loginPost = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                                    tool.jump(post, 0);
                                } else if (globalPosResponse.code == 0) {
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToolDialog.dialogNetShow(activity, globalPosResponse.code, globalPosResponse.message);
                                }
                            }
                        }, activity, true, api2 + "Cart/Confirm_v2")
                );
    }

    /**
     * The last freight passed to CartConfirm, in thousandths; only callBack reads it back.
     */
    private long amount = 0;
    /**
     * Passed to every ToolLogin created here. back() replays the request named by netType, which
     * is why Info, CartConfirm and CartCancel each set netType before creating ToolLogin.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    CartConfirm(amount);
                    break;
                case 1:
                    Info();
                    break;
                case 2:
                    CartCancel();
                    break;
                default:
                    break;
            }

        }
    };
}
