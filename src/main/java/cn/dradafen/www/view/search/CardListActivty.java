/*
 * Lets the user edit a card list search filter (a keyword, a start and end date, one of three
 * states and an optional customer) and hands it back to the caller as an activity result. The
 * static start methods put the filter in the intent under "ListCard". initView reads it back, or
 * uses a fresh ListCard, and copies its fields into the views. Clicks in onViewClicked change the
 * shared listCard field and the matching views together, and the search button writes the text
 * fields back into it before returning it under "listCard" with RESULT_OK. Customer picking goes
 * through SelectCSPActivity with request code 1, and onActivityResult stores the reply in the same
 * object.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.modle.ListCard;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StaySearch;

import java.util.ArrayList;

/**
 * 搜索卡列表
 */
public class CardListActivty extends BaseActivity {

    /**
     * Filter being edited; every click handler and onActivityResult change this one object, and
     * the search button returns it. It is set non-null in initView and cleared in destroy().
     */
    private ListCard listCard;


    @BindView(R.id.tv_center)
    TextView    tvCenter;
    @BindView(R.id.tv_start_date)
    TextView    tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView    tvEndDate;
    @BindView(R.id.tv_name)
    TextView    tv_name;
    @BindView(R.id.ll_name)
    LinearLayout    ll_name;
    @BindView(R.id.met_name)
    EditText    met_name;


    @BindView(R.id.tv_state2)
    TextView tv_state2;

    @BindView(R.id.tv_state3)
    TextView tv_state3;

    @BindView(R.id.tv_state4)
    TextView tv_state4;
    @BindView(R.id.ll_cus)
    RelativeLayout    ll_cus;
    @BindView(R.id.tv_select_customer)
    TextView    tv_select_customer;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_card;
    }



    /**
     * Falls back to an empty ListCard when the intent has no "ListCard" extra, so the setters
     * below and showstate() can read it without null checks. Dates and keyword are shown exactly
     * as stored, and the search button later reads them back from these same text views.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        listCard  = (ListCard) getIntent().getSerializableExtra("ListCard");
        if (listCard == null) {
            listCard = new ListCard();
        }

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("搜索");
        met_name.setText(listCard.getKey());
        tv_select_customer.setText(listCard.clientname);
        tvStartDate.setText(listCard.getBdate());
        tvEndDate.setText(listCard.getEdate());
        showstate();
    }

    /**
     * Opens the screen from a fragment, and the result is delivered to that fragment under
     * requestCode. The launch is skipped when the activity MyApplication reports on top is already
     * a CardListActivty, so a second copy is not opened over one already showing; the transition
     * call still runs in that case.
     */
    public static void start(Fragment fragment, ListCard listCard, int requestCode) {
        Activity      activity = fragment.getActivity();
        Intent        intent   = new Intent(activity, CardListActivty.class);
        intent.putExtra("ListCard", listCard);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CardListActivty))
            fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the fragment variant, but the activity passed in is the one that receives the
     * result; the StaySearch argument is stored under the same "ListCard" key that initView reads.
     */
    public static void start(Activity activity, StaySearch listCard, int requestCode) {
        Intent        intent   = new Intent(activity, CardListActivty.class);
        intent .putExtra("ListCard", listCard);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CardListActivty))
            activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Drops the filter reference after the base class cleanup has run.
     */
    @Override
    public void destroy() {
        super.destroy();
        listCard = null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Highlights exactly one of the three state views from listCard's state. State 2 and state 3
     * select their own view, and any other value falls to tv_state4. For example, state 7 selects
     * tv_state4, and listCard keeps the 7 until the user taps a state.
     */
    private void showstate() {
        int state = listCard.getState();
        if (state == 2) {
            ToolString.getInstance().unselect(tv_state3);
            ToolString.getInstance().unselect(tv_state4);
            ToolString.getInstance().select(tv_state2);
        } else if (state == 3) {
            ToolString.getInstance().unselect(tv_state2);
            ToolString.getInstance().unselect(tv_state4);
            ToolString.getInstance().select(tv_state3);
        } else {
            ToolString.getInstance().unselect(tv_state2);
            ToolString.getInstance().unselect(tv_state3);
            ToolString.getInstance().select(tv_state4);
        }

    }

    /**
     * Dispatches every bound click by view id; each branch edits listCard and the views that show
     * it, so the two stay in step.
     */
    @OnClick({R.id.ll_back, R.id.ll_cancle, R.id.ll_cus, R.id.ll_search, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_state2, R.id.tv_state3, R.id.tv_state4})
    public void onViewClicked(View view) {
        switch (view.getId()) {



            // State taps store the number and repeat the one-of-three highlight from showstate(),
            // so tapping tv_state3 gives state 3 with only tv_state3 selected.
            case R.id.tv_state2:
                listCard.setState(2);
                ToolString.getInstance().unselect(tv_state3);
                ToolString.getInstance().unselect(tv_state4);
                ToolString.getInstance().select(tv_state2);
                break;
            case R.id.tv_state3:
                listCard.setState(3);
                ToolString.getInstance().unselect(tv_state2);
                ToolString.getInstance().unselect(tv_state4);
                ToolString.getInstance().select(tv_state3);

                break;
            case R.id.tv_state4:
                listCard.setState(4);
                ToolString.getInstance().unselect(tv_state3);
                ToolString.getInstance().unselect(tv_state2);
                ToolString.getInstance().select(tv_state4);
                break;
            // The picker writes the chosen date into the text view only; listCard receives it when
            // the search button is pressed.
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(this, tvStartDate);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(this, tvEndDate);
                break;
            // Copies the date texts and keyword into listCard only at this point, while state and
            // customer were already stored when tapped. The result key is lowercase "listCard",
            // unlike the "ListCard" key used for the incoming extra.
            case R.id.ll_search:
                String sd = tvStartDate.getText().toString();
                String ed = tvEndDate.getText().toString();
                listCard.setBdate(sd);
                listCard.setEdate(ed);
                listCard.setKey(met_name.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("listCard", listCard);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Resets the filter to its defaults: start date from getdateOlderMonth(-6), end date
            // from getdate(), empty keyword, state 2, and the all-zero customer guid with an empty
            // name. The screen stays open, so the reset reaches the caller only if search is
            // pressed afterwards.
            case R.id.ll_cancle:
                listCard.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
                listCard.setEdate(ToolDateTime.getInstance().getdate());
                listCard.setKey("");
                met_name.setText("");
                tvStartDate.setText(listCard.getBdate());
                tvEndDate.setText(listCard.getEdate());
                listCard.setState(2);
                listCard.setClientguid("00000000-0000-0000-0000-000000000000");
                listCard.clientname = "";
                tv_select_customer.setText("");
                showstate();
                break;
            // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no
            // filter.
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Passes the current customer as a one-item preselection when a guid is set and is not
            // the all-zero value; otherwise it passes an empty list. The picker's answer comes
            // back in onActivityResult under request code 1.
            case R.id.ll_cus:
                ArrayList<SearchItemBean> selectOA = new ArrayList<>();
                if(listCard != null && listCard.getClientguid() != null && !listCard.getClientguid().equals("00000000-0000-0000-0000-000000000000")){
                    SearchItemBean selectOABean = new SearchItemBean();
                    selectOABean.setName(listCard.clientname);
                    selectOABean.setGuid(listCard.getClientguid());
                    selectOA.add(selectOABean);
                }

                SelectCSPActivity.start(CardListActivty.this, selectOA, 1, 1, 1);
                break;
        }
    }

    /**
     * Acts only on request code 1 with RESULT_OK, so a cancelled picker leaves the customer
     * unchanged. An all-zero guid clears the stored name and the label, and any other guid is
     * stored and shown with its name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String  id   = data.getStringExtra("guid");
                    String name= data.getStringExtra("name");
                    if(id.equals("00000000-0000-0000-0000-000000000000")){
                        listCard.setClientguid("00000000-0000-0000-0000-000000000000");
                        listCard.clientname = "";
                        tv_select_customer.setText("");
                    }else{
                        listCard.setClientguid(id);
                        listCard.clientname = name;
                        tv_select_customer.setText(name);
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
