/*
 * Edits a search filter held in an ImportListPost and hands it back to the activity that launched
 * this screen. start() puts the filter in the intent under "bean" and launches for a result.
 * initView reads it back, and dosource copies its dates and friendbusiness value into the views.
 * Tapping a friendbusiness option updates the object at once, but dates stay in the text views
 * until ll_save copies them back and returns the object with RESULT_OK.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ImportListPost;

/**搜索
 */
public class GoodIncludeSearchActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_friendbusiness1)
    TextView tv_friendbusiness1;
    @BindView(R.id.tv_friendbusiness2)
    TextView tv_friendbusiness2;
    @BindView(R.id.tv_friendbusiness3)
    TextView tv_friendbusiness3;
    @BindView(R.id.tv_friendbusiness4)
    TextView tv_friendbusiness4;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    /**
     * Filter being edited: set in initView from the "bean" extra and returned from ll_save. Every
     * click handler reads it, so it must be set before any click arrives.
     */
    private ImportListPost importListPost;

    /**
     * Launches for a result with the filter attached. If the top activity tracked by MyApplication
     * is already this screen, it returns without launching, so a repeated tap cannot stack a
     * duplicate. Otherwise, including when there is no tracked top activity, it launches the same
     * way with the same transition.
     */
    public static void start(Activity mContext, ImportListPost importListPost, int REQ_SEARCH) {

        Intent intent = new Intent(mContext, GoodIncludeSearchActivity.class);

        intent.putExtra("bean", importListPost);

        if(MyApplication.getInstance().activityTop()==null){
            mContext.startActivityForResult(intent, REQ_SEARCH);
            mContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            return;
        }
        if(MyApplication.getInstance().activityTop() instanceof GoodIncludeSearchActivity){
            return;
        }
        mContext.startActivityForResult(intent, REQ_SEARCH);
        mContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void destroy() {
        super.destroy();
        importListPost=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_goodinclude_search;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("搜索");

        // Needs the "bean" extra that start() supplies, because dosource reads the object straight
        // away.
        importListPost = (ImportListPost)getIntent().getSerializableExtra("bean");
        dosource();
    }

    /**
     * All four options are unselected first, then only the one matching the stored value is
     * selected. Any value outside 1 to 4, such as the 0 written by ll_saveadd, leaves all four
     * unselected.
     */
    private void Friendbusiness() {
        int s = importListPost.getFriendbusiness();
        ToolString.getInstance().unselect(tv_friendbusiness1);
        ToolString.getInstance().unselect(tv_friendbusiness2);
        ToolString.getInstance().unselect(tv_friendbusiness3);
        ToolString.getInstance().unselect(tv_friendbusiness4);
        switch (s){
            case 1:
                ToolString.getInstance().select(tv_friendbusiness1);
                break;
            case 2:
                ToolString.getInstance().select(tv_friendbusiness2);
                break;
            case 3:
                ToolString.getInstance().select(tv_friendbusiness3);
                break;
            case 4:
                ToolString.getInstance().select(tv_friendbusiness4);
                break;
        }
    }

    /**
     * Redraws every view from importListPost, so it serves both the first display and the reset in
     * ll_saveadd.
     */
    private void dosource() {
        //初始日期
        tv_end_date.setText(importListPost.getEdate());
        tv_start_date.setText(importListPost.getBdate());
        Friendbusiness();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes without setting a result, so the caller sees a cancel and any edits are
        // dropped. Every other key goes to the default handling.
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
    public void resume() {

    }
    @OnClick({R.id.ll_back, R.id.ll_save,R.id.ll_saveadd,  R.id.tv_end_date, R.id.tv_start_date
    ,R.id.tv_friendbusiness1,R.id.tv_friendbusiness2,R.id.tv_friendbusiness3,R.id.tv_friendbusiness4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.ll_back:
                // Finishes without calling setResult, so the caller receives a cancel and the
                // edits are dropped.
                finish();
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                break;
            case R.id.ll_saveadd:
                // Resets the filter to dates from ToolDateTime and friendbusiness 0, then redraws.
                // Nothing reaches the caller until ll_save.
                importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
                importListPost.setEdate(ToolDateTime.getInstance().getdate());
                importListPost.setFriendbusiness(0);

                dosource();
                break;

            case R.id.tv_start_date:
                // The picker is given the text view itself; its text is read back into the filter
                // only when ll_save runs.
                TimePickerHelp.showDatePicker(this, tv_start_date);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(this, tv_end_date);
                break;
            // Each option stores its number and redraws, so only one stays selected. For example,
            // tapping option 3 after option 1 stores 3 and unselects 1.
            case R.id.tv_friendbusiness1:
                importListPost.setFriendbusiness(1);
                Friendbusiness();
                break;
            case R.id.tv_friendbusiness2:
                importListPost.setFriendbusiness(2);
                Friendbusiness();
                break;
            case R.id.tv_friendbusiness3:
                importListPost.setFriendbusiness(3);
                Friendbusiness();
                break;
            case R.id.tv_friendbusiness4:
                importListPost.setFriendbusiness(4);
                Friendbusiness();
                break;
            case R.id.ll_save:
                // Dates are taken from the text views at save time, so whatever they show is what
                // the caller gets under "bean".
                importListPost.setBdate(tv_start_date.getText().toString());
                importListPost.setEdate(tv_end_date.getText().toString());

                Intent intent = new Intent();
                intent.putExtra("bean", importListPost);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                break;
        }
    }
}
