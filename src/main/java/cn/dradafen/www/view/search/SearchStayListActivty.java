/*
 * Shows a search form for a StaySearch filter and hands the edited filter back to the caller as an
 * activity result. One of the two start overloads launches the screen for a result, passing the
 * filter under the "staySearch" extra key. initView copies that filter into the views. The toggle
 * listener and onViewClicked then change the same staySearch object. Search finishes with
 * RESULT_OK and the filter under the same key. Back finishes without setting any result. The type
 * and ordertype fields of the filter decide which rows are shown and which fields are written
 * back.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.StaySearch;

public class SearchStayListActivty extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tgbtn_stay)
    ToggleButton tgbtnStay;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.met_name)
    EditText met_name;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    /**
     * Filter being edited. It is read from the intent in initView, changed by the toggle listener
     * and by clicks, returned on search, and set to null in destroy.
     */
    private StaySearch staySearch;

    /**
     * When launched from a fragment, the result goes to the fragment's onActivityResult; the
     * animation still has to be applied on the host activity.
     */
    public static void start(Fragment context, StaySearch search, int requestCode) {
        Activity activity = context.getActivity();
        Intent intent = new Intent(activity, SearchStayListActivty.class);
        intent.putExtra("staySearch", search);
        // The launch is skipped when this screen is already on top, so repeated taps do not stack
        // copies of the form.
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof SearchStayListActivty)) {
            context.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the fragment overload, except that the result is delivered to the activity itself.
     */
    public static void start(Activity activity, StaySearch search, int requestCode) {
        Intent intent = new Intent(activity, SearchStayListActivty.class);
        intent.putExtra("staySearch", search);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof SearchStayListActivty)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_stay;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        staySearch = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The filter has to be present: every later branch dereferences it without a null check.
        staySearch = (StaySearch) getIntent().getSerializableExtra("staySearch");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("搜索");
        // For type 1 the toggle block is hidden and no checked-change listener is registered, so
        // toggling cannot change isauto for that type.
        if (staySearch.getType() == 1) {
            ll_tgb.setVisibility(View.GONE);
        } else {
            ll_tgb.setVisibility(View.VISIBLE);
            met_name.setText(staySearch.getKey());
            // Ordertype 3 hides the name row. Any other ordertype shows it.
            ll_name.setVisibility(staySearch.getOrdertype() == 3 ? View.GONE : View.VISIBLE);
            String payType = ToolString.getInstance().getPayType();
            // Ordertype 1 gets one of two customer-style labels, chosen by whether payType equals
            // the given literal. Any other ordertype, for example 2, gets the supplier label.
            tv_name.setText(staySearch.getOrdertype() == 1 ?
                    (payType.equals("批发") ? "客户名称" : "会员名称") : "供应商名称");
            // The initial state is set before the listener is attached, so filling the view does
            // not write back into the filter.
            tgbtnStay.setChecked(staySearch.isIsauto());
            tgbtnStay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    staySearch.setIsauto(isChecked);
                }
            });
        }
        // Dates are shown as stored; an empty string leaves the field blank.
        tvStartDate.setText(staySearch.getBdate());
        tvEndDate.setText(staySearch.getEdate());
    }

    @Override
    public void resume() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * All six clickable views are routed to this one handler by id.
     */
    @OnClick({R.id.ll_stay, R.id.tv_start_date, R.id.tv_end_date, R.id.ll_back, R.id.ll_cancle, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // This reverse animation pairs with the forward one used in start.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_cancle:
                //重置
                staySearch.setIsauto(false);
                staySearch.setBdate("");
                staySearch.setEdate("");
                staySearch.setKey("");
                // The key is cleared whatever the type, but the input field is cleared only for
                // type 0, because search reads the key back only for that type.
                if (staySearch.getType() == 0)
                    met_name.setText("");
                // The views are refreshed from the cleared filter. setChecked may fire the
                // listener, which writes the same false value again.
                tgbtnStay.setChecked(staySearch.isIsauto());
                tvStartDate.setText(staySearch.getBdate());
                tvEndDate.setText(staySearch.getEdate());
                break;
            case R.id.ll_search:
                // The date TextViews are the source for dates at submit time, because the pickers
                // are given the views and not the filter.
                String bdate = tvStartDate.getText().toString();
                String edate = tvEndDate.getText().toString();
                staySearch.setBdate(bdate);
                staySearch.setEdate(edate);
                // Any type other than 0 keeps the key it arrived with, even if the field is
                // visible.
                if (staySearch.getType() == 0)
                    staySearch.setKey(met_name.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("staySearch", staySearch);
                // The whole mutated filter is returned, including isauto changes already made by
                // the toggle listener.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(this, tvStartDate);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(this, tvEndDate);
                break;
            case R.id.ll_stay:
                // The new state is the inverse of the filter, not of the view. For example, isauto
                // false gives check true, and the listener (when registered) then stores true.
                boolean check = !staySearch.isIsauto();
                tgbtnStay.setChecked(check);
                break;
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
