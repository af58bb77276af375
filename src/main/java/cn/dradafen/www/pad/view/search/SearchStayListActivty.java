/*
 * Edits a StaySearch filter passed in by the caller and returns it: a start date, an end date, a
 * name key and an on/off flag. initView copies the incoming values into the views. For every type
 * except 1 it also shows the flag toggle and name box, and the toggle's listener writes straight
 * into the shared staySearch. onViewClicked handles back (no result), clear (reset object and
 * views), search (copy view values into the object and return it with RESULT_OK) and the two date
 * pickers. The intent must carry the object, since initView dereferences it without a check.
 */
package cn.dradafen.www.pad.view.search;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.StaySearch;

/**筛选页面
 */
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
     * The filter being edited; the toggle listener and onViewClicked both change it in place, and
     * the search handler returns this same object.
     */
    private StaySearch staySearch;
    /**筛选 页面
     */
    public static void start(Fragment fragment,StaySearch staySearch,int startactivityResultCode) {
        // The fragment must be attached, since its activity builds the intent; the result reaches
        // the fragment's onActivityResult with the given request code.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, SearchStayListActivty.class);
        intent.putExtra("staySearch",staySearch);
        //不重复加载相同页面
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SearchStayListActivty)) {
            fragment.startActivityForResult(intent, startactivityResultCode);
            // Applied right after the launch so the new screen enters with the slide-in animation.
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    public static void start(Activity activity,StaySearch staySearch,int startactivityResultCode) {
        Intent intent = new Intent(activity, SearchStayListActivty.class);
        intent.putExtra("staySearch",staySearch);
        //不重复加载相同页面
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SearchStayListActivty)) {
            activity.startActivityForResult(intent, startactivityResultCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_search_stayhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Read back as Serializable; both start methods put it under "staySearch".
        staySearch = (StaySearch) getIntent().getSerializableExtra("staySearch");
        WindowUtils.showRight(this);
        //标题
        tvCenter.setText("搜索");
        //type为1时隐藏暂存和名称输入
        if (staySearch.getType()==1){
            ll_tgb.setVisibility(View.GONE);
        }else {
            ll_tgb.setVisibility(View.VISIBLE);
            met_name.setText(staySearch.getKey());
            // The name row is hidden for ordertype 3.
            ll_name.setVisibility(staySearch.getOrdertype()!=3?View.VISIBLE:View.GONE);
            String payType =  ToolString.getInstance().getPayType();
            // Ordertype 1 gives a customer or member name label, chosen by pay type ("批发" gives
            // "客户名称"); any other ordertype gives the supplier name label.
            tv_name.setText(staySearch.getOrdertype()==1?(payType.equals("批发")?"客户名称":"会员名称"):"供应商名称");
            //暂存状态false或true
            tgbtnStay.setChecked(staySearch.isIsauto());
            // Keeps staySearch.isauto in step with the toggle, including changes made through
            // setChecked in the clear and ll_stay handlers; with type 1 no listener is attached.
            tgbtnStay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    staySearch.setIsauto(isChecked);
                }
            });
        }
        // l, x and y come from BaseActivity; the date pickers below are given x and y.
        tvStartDate.setOnTouchListener(l);
        tvEndDate.setOnTouchListener(l);
        // Empty strings leave the date fields blank, which is also what clear produces.
        tvStartDate.setText(staySearch.getBdate());
        tvEndDate.setText(staySearch.getEdate());


    }


    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the filter reference after BaseActivity's own teardown.
        this.staySearch = null;
    }

    @OnClick({R.id.ll_back, R.id.ll_cancle, R.id.ll_search,R.id.ll_stay,R.id.tv_start_date,R.id.tv_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The transition is set before finish so the screen leaves with the reverse slide;
                // no setResult, so the caller receives RESULT_CANCELED.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_cancle:
                // Clear resets the object first and then shows its values, so views and object
                // agree. The name box is wiped only for type 0, although the key is reset for
                // every type.
                staySearch.setIsauto(false);
                staySearch.setBdate("");
                staySearch.setEdate("");
                staySearch.setKey("");
                if (staySearch.getType()==0){
                    met_name.setText("");
                }
                tgbtnStay.setChecked(staySearch.isIsauto());
                tvStartDate.setText(staySearch.getBdate());
                tvEndDate.setText(staySearch.getEdate());
                break;
            case R.id.ll_search:
                 // Dates are taken from the text views, which the pickers fill, not from the
                 // object.
                 String bdate = tvStartDate.getText().toString();
                 String edate = tvEndDate.getText().toString();
                staySearch.setBdate(bdate);
                staySearch.setEdate(edate);
                // The key is copied from the name box only for type 0; for other types the
                // incoming key goes back unchanged unless clear emptied it.
                if (staySearch.getType()==0){
                    staySearch.setKey(met_name.getText().toString());
                }
                Intent intent = new Intent();
                intent.putExtra("staySearch",staySearch);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.ll_stay:
                // Flips the toggle; the new value reaches staySearch only through the listener set
                // in initView.
                boolean isChecked = !staySearch.isIsauto();
                tgbtnStay.setChecked(isChecked);
                break;
            case R.id.tv_start_date:
                // The picker writes the chosen date into the given text view, where the search
                // handler later reads it.
                TimePickerHelp.showDatePicker(this,tvStartDate,x,y);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(this,tvEndDate,x,y);
                break;
        }
    }
}
