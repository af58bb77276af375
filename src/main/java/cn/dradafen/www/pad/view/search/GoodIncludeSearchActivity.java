/*
 * Runs a filter screen for a goods list. It receives an ImportListPost under the "bean" extra,
 * shows the bean's start and end dates, highlights one of four friendbusiness options, and hands
 * the edited bean back to the caller. initView loads the bean and calls dosource, which pushes the
 * bean's values into the views. The option choice is written into the bean on each click, but the
 * dates are copied from the text views only when ll_save is pressed, which sets RESULT_OK with the
 * bean under the same "bean" key.
 */
package cn.dradafen.www.pad.view.search;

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

/**
 *
 * 货品带单 查询
 */
public class GoodIncludeSearchActivity extends BaseActivity {
    /**
     * Assigned from l when the activity is constructed and attached to both date views in
     * initView.
     */
    View.OnTouchListener onTouchListener = l; // 记下触摸坐标，日期弹窗按坐标定位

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

    // 开始时间
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    // 结尾时间
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    /**
     * The bean being edited. It is set in initView and nulled in destroy, and every click handler
     * reads it without a null check.
     */
    private ImportListPost importListPost;

    /**
     * Starts the screen for a result. If the top activity is already this screen, it returns
     * before starting, so a quick double launch does not stack two copies.
     */
    public static void start(Activity context, ImportListPost beanpost, int requestCode) {
        Intent intent = new Intent(context, GoodIncludeSearchActivity.class);
        intent.putExtra("bean", beanpost);
        // 已在栈顶时不再启动
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof GoodIncludeSearchActivity) {
            return;
        }
        context.startActivityForResult(intent, requestCode);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void destroy() {
        super.destroy();
        importListPost = null;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setText("搜索");
        // This must come before dosource, which reads the bean at once, so the caller has to pass
        // a non-null bean through start.
        importListPost = (ImportListPost) getIntent().getSerializableExtra("bean");

        tv_start_date.setOnTouchListener(onTouchListener);
        tv_end_date.setOnTouchListener(onTouchListener);

        dosource();

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Clears the highlight on all four options, then highlights the one matching the bean's value.
     * A value outside 1 to 4 leaves none highlighted, for example 0 after the ll_saveadd reset.
     */
    private void Friendbusiness() {

        int type = importListPost.getFriendbusiness();
        ToolString.getInstance().unselectHd(tv_friendbusiness1);
        ToolString.getInstance().unselectHd(tv_friendbusiness2);
        ToolString.getInstance().unselectHd(tv_friendbusiness3);
        ToolString.getInstance().unselectHd(tv_friendbusiness4);

        switch (type) {
            case 1:
                ToolString.getInstance().selectHd(tv_friendbusiness1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tv_friendbusiness2);
                break;
            case 3:
                ToolString.getInstance().selectHd(tv_friendbusiness3);
                break;
            case 4:
                ToolString.getInstance().selectHd(tv_friendbusiness4);
                break;
        }
    }

    /**
     * Used when the screen opens and again after a reset, so the views always reflect the bean's
     * current values.
     */
    private void dosource() {

        tv_end_date.setText(importListPost.getEdate());
        tv_start_date.setText(importListPost.getBdate());

        Friendbusiness();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only finishes, without the exit animation used by ll_back. Every other key goes to
        // the default handling.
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

    @Override
    public int bindLayout() {
        return R.layout.act_goodinclude_searchhd;
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_friendbusiness1,
            R.id.tv_friendbusiness2, R.id.tv_friendbusiness3, R.id.tv_friendbusiness4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // No setResult is called here, so the caller gets Android's default
                // RESULT_CANCELED and no bean.
                finish();
                this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                break;
            case R.id.ll_save:

                // The dates come from the text views because the pickers are handed those views,
                // and nothing else writes the bean's dates. The option was already stored when it
                // was clicked.
                importListPost.setBdate(tv_start_date.getText().toString());
                importListPost.setEdate(tv_end_date.getText().toString());

                Intent intent = new Intent();
                intent.putExtra("bean", importListPost);
                setResult(Activity.RESULT_OK, intent);
                finish();
                this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);

                break;
            case R.id.ll_saveadd:

                // Resets the bean in place: the start date from getdateOlder7(-7), the end date
                // from getdate(), and option 0, so no option is highlighted. The screen stays
                // open, and nothing is returned until ll_save is pressed.
                importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
                importListPost.setEdate(ToolDateTime.getInstance().getdate());
                importListPost.setFriendbusiness(0);

                dosource();

                break;
            case R.id.tv_start_date:
                // The picker receives the target TextView itself, and ll_save later reads whatever
                // text that view holds.
                TimePickerHelp.showDatePicker(GoodIncludeSearchActivity.this, tv_start_date, x, y);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(GoodIncludeSearchActivity.this, tv_end_date, x, y);
                break;


            case R.id.tv_friendbusiness1:
                // Each option stores its number in the bean before redrawing, so exactly one of
                // the four stays highlighted.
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
        }
    }
}
