/*
 * Lets the user edit a SearchBean filter passed in under the "bean" extra, then hands the edited
 * bean back with RESULT_OK. initView reads the bean and dosource paints every field from it. Taps
 * arrive at onViewClicked, which changes the bean and repaints. The two list pickers report back
 * through onActivityResult, and the cancel-state choice comes through mMyHandler. Date choices
 * stay only in the text views until save copies them into the bean, so leaving by back or ll_back
 * discards them.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.popmenu.PopListString;

import java.util.ArrayList;

public class AccountFlowSearchActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Read from the "bean" extra in initView. dosource, showtimetype, view and every click case
     * use it without a null check, so it must be set before any of them run. Only the handler path
     * checks it, because destroy clears it.
     */
    private SearchBean searchBean;//***********************搜索bean,如果本页面已存在搜索数据,则跟携带数据***************************
    @BindView(R.id.tv_selelct_aguid)
    TextView tv_selelct_aguid;
    @BindView(R.id.tv_selelct_ftype2)
    TextView tv_selelct_ftype2;
    @BindView(R.id.tv_timetype_yw)
    TextView tv_timetype_yw;
    @BindView(R.id.tv_timetype_cz)
    TextView tv_timetype_cz;
    @BindView(R.id.tv_start_date)
    TextView tvBdate;
    @BindView(R.id.tv_end_date)
    TextView tvEdate;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Rebuilt on every tap of tv_cancle by view(), which hands it mMyHandler.
     */
    PopListString ppMenuView;
    /**
     * Working copies of the bean's two selection lists. Null means nothing is chosen: it shows as
     * 全部, and the pickers receive an empty list instead.
     */
    private ArrayList<UsersBean> aguids, fguids;

    /**
     * Handed to PopListString in view(). A what 1 message carries a row index in obj that follows
     * the 正常/撤销/全部 order built there, so 0 shows 正常, 1 shows 撤销 and any other value shows 全部 (for
     * example, pos 2). Returning false leaves the message unconsumed.
     */
    Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // obj must hold an Integer, which this cast unboxes.
                    int pos = (int) msg.obj;
                    if (searchBean != null) {
                        searchBean.cancelstate = pos;
                        tv_cancle.setText(searchBean.cancelstate == 0 ? "正常" : searchBean.cancelstate == 1 ? "撤销" : "全部");
                    }
                    break;
            }
            return false;
        }
    });
//***************************activity跳转*******************************************************************************************************************

    public static void start(Activity context, SearchBean searchBean, int requestCode) {
        // Skips the launch when the top activity is already this screen, so repeated taps cannot
        // stack a second copy. When no top activity is known it launches anyway. The edited bean
        // returns to the caller's onActivityResult under requestCode.
        Intent starter = new Intent(context, AccountFlowSearchActivity.class);
        starter.putExtra("bean", searchBean);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof AccountFlowSearchActivity)) {
                context.startActivityForResult(starter, requestCode);
            }
        } else {
            context.startActivityForResult(starter, requestCode);
        }
    }

//***************************初始化*******************************************************************************************************************

    @Override
    public int bindLayout() {
        return R.layout.activity_search_flow;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("搜索");
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        dosource();
    }

    /**
     * Highlights one of the two time-type tabs: 1 selects tv_timetype_yw and 2 selects
     * tv_timetype_cz. Any other value leaves both tabs as they were.
     */
    private void showtimetype() {
        switch (searchBean.getTimetype()) {
            case 1://业务
                ToolString.getInstance().select(tv_timetype_yw);
                ToolString.getInstance().unselect(tv_timetype_cz);
                break;
            case 2://操作
                ToolString.getInstance().unselect(tv_timetype_yw);
                ToolString.getInstance().select(tv_timetype_cz);
                break;
        }
    }

    /**
     * Repaints every field from searchBean and refreshes the two list copies. It runs at start and
     * again after the reset button clears the bean.
     */
    private void dosource() {
        tvBdate.setText(searchBean.getBdate());
        tvEdate.setText(searchBean.getEdate());
        showtimetype();

        aguids = searchBean.getAguids();
        fguids = searchBean.getFguids();
        tv_selelct_aguid.setText(aguids == null ? "全部" : ToolString.getInstance().setSourceBeanUsersBean(aguids));
        tv_selelct_ftype2.setText(fguids == null ? "全部" : ToolString.getInstance().setSourceBeanUsersBean(fguids));
        tv_cancle.setText(searchBean.cancelstate == 0 ? "正常" : searchBean.cancelstate == 1 ? "撤销" : "全部");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and the edited bean is
        // not returned.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
    }

    /**
     * Drops the bean and list references; the handler path still guards against searchBean being
     * null.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        aguids = null;
        fguids = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops a late cancel-state choice from reaching views after
        // teardown.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        searchBean = null;
    }
    //**********列表筛选*******************************************************************************************************************

    ArrayList<String> list;

    /**
     * Builds the three options once and reuses them. Their order must match the index mapping in
     * mMyHandler and dosource.
     */
    private void view() {
        if (list == null) {
            list = new ArrayList<>();
            list.add("正常");
            list.add("撤销");
            list.add("全部");
        }
        int mode = 1;//模式
        ppMenuView = new PopListString(this, list, mMyHandler, mode);
        // Preselects the current cancelstate, which serves directly as the row index.
        ppMenuView.setPos(searchBean.cancelstate);
        ppMenuView.showAtLocation(tv_cancle, Gravity.BOTTOM, 0, 0);//底部显示
    }

    @OnClick({R.id.ll_save, R.id.tv_end_date, R.id.tv_start_date, R.id.tv_timetype_yw, R.id.tv_timetype_cz, R.id.ll_back, R.id.ll_saveadd, R.id.tv_selelct_aguid, R.id.tv_selelct_ftype2, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(AccountFlowSearchActivity.this, tvEdate);
                break;
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(AccountFlowSearchActivity.this, tvBdate);
                break;
            case R.id.tv_timetype_yw:
                // Time-type changes go into the bean at once rather than waiting for save.
                searchBean.setTimetype(1);
                showtimetype();
                break;
            case R.id.tv_timetype_cz:
                searchBean.setTimetype(2);
                showtimetype();
                break;
            case R.id.tv_cancle:
                view();
                break;
            case R.id.tv_selelct_aguid:
                // A null selection is sent as an empty list so the picker always gets a list.
                UserShopActivity.start(this, 40, "选择账户", aguids == null ? new ArrayList() : aguids, -1, null, -1, 1);
                break;
            case R.id.tv_selelct_ftype2:
                UserShopActivity.start(this, 41, "选择账目类型", fguids == null ? new ArrayList() : fguids, -1, null, 0, 2);
                break;
            case R.id.ll_saveadd:
                // Reset clears the dates, both lists and showcancel, then repaints. timetype and
                // cancelstate keep their current values.
                searchBean.setShowcancel(false);
                searchBean.setBdate("");
                searchBean.setEdate("");
                searchBean.setAguids(null);
                searchBean.setFguids(null);
                dosource();
                break;
            case R.id.ll_save://搜索
                // Dates picked with TimePickerHelp exist only in the text views until this point,
                // so they are copied into the bean before it is returned.
                String bdatee = tvBdate.getText().toString();
                String edatee = tvEdate.getText().toString();
                searchBean.setBdate(bdatee);
                searchBean.setEdate(edatee);
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                // The result is set before finish so that the caller receives the bean with
                // RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 replaces aguids and code 2 replaces fguids, each read from the "shops"
        // extra. A null list sets the label back to 全部. Other codes and cancelled results are
        // ignored.
        if (resultCode == RESULT_OK) {// resultCode 等于RESULT_OK
            switch (requestCode) {
                case 1:
                    aguids = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    searchBean.setAguids(aguids);
                    tv_selelct_aguid.setText(aguids == null ? "全部" : ToolString.getInstance().setSourceBeanUsersBean(aguids));
                    break;
                case 2:
                    fguids = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    searchBean.setFguids(fguids);
                    tv_selelct_ftype2.setText(fguids == null ? "全部" : ToolString.getInstance().setSourceBeanUsersBean(fguids));
                    break;
            }
        }
    }
}
