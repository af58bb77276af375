/*
 * Shows a screen of up to eight search-condition rows that the user can tick or untick, and hands
 * one integer list back to the caller. start packs two integer lists into the Intent: the row
 * numbers to reveal and the aass list. initView reads them back, replacing a missing list with an
 * empty one, and show reveals the listed rows and sets each tick from whether its number appears
 * in aass. A row tap flips that row's flag and icon and may overwrite one entry of aass. The
 * ll_all button returns aass as JSON with RESULT_OK; ll_clear empties aass and redraws.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolGson;

import java.util.ArrayList;

/**
 * Row numbers 1 to 8 map by suffix to the rl_itemN row, the iv_checkN icon and the checkN flag.
 */
public class ZdySearchActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;




    /**
     * Each icon shows icon_checked when its checkN flag is true and iconyuanweixuanzhong
     * otherwise; both show and onViewClicked set it right after changing the flag.
     */
    @BindView(R.id.iv_check1)
    ImageView iv_check1;
    @BindView(R.id.iv_check2)
    ImageView iv_check2;
    @BindView(R.id.iv_check3)
    ImageView iv_check3;
    @BindView(R.id.iv_check4)
    ImageView iv_check4;
    @BindView(R.id.iv_check5)
    ImageView iv_check5;
    @BindView(R.id.iv_check6)
    ImageView iv_check6;
    @BindView(R.id.iv_check7)
    ImageView iv_check7;
    @BindView(R.id.iv_check8)
    ImageView iv_check8;
    /**
     * Tapping any row reaches onViewClicked. show sets these only to VISIBLE, so a row missing
     * from visibleItems keeps the visibility its layout gives it.
     */
    @BindView(R.id.rl_item1)
    RelativeLayout rl_item1;
    @BindView(R.id.rl_item2)
    RelativeLayout rl_item2;
    @BindView(R.id.rl_item3)
    RelativeLayout rl_item3;
    @BindView(R.id.rl_item4)
    RelativeLayout rl_item4;
    @BindView(R.id.rl_item5)
    RelativeLayout rl_item5;
    @BindView(R.id.rl_item6)
    RelativeLayout rl_item6;
    @BindView(R.id.rl_item7)
    RelativeLayout rl_item7;
    @BindView(R.id.rl_item8)
    RelativeLayout rl_item8;


    /**
     * Read by show as a set of checked row numbers, then edited in place by row taps and sent back
     * as the result. ll_clear replaces it with a new empty list.
     */
    private ArrayList<Integer> aass;
    /**
     * Row numbers to reveal; only show reads it, and values outside 1 to 8 match no row.
     */
    private ArrayList<Integer> visibleItems;
    /**
     * Tick state per row. show sets a flag only for rows in visibleItems; each tap inverts it.
     */
    private boolean check1;
    private boolean check2;
    private boolean check3;
    private boolean check4;
    private boolean check5;
    private boolean check6;
    private boolean check7;
    private boolean check8;

    /**
     * Both lists travel as Integer ArrayList extras under "array" and "arrayss", and the result
     * arrives at the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, ArrayList<Integer> visibles, ArrayList<Integer> aass, int requestCode) {
        Intent intent = new Intent(activity, ZdySearchActivity.class);
        intent.putExtra("array", visibles);
        intent.putExtra("arrayss", aass);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Launches only when the top activity is absent or is not already this screen, so rapid
        // repeated calls do not stack a second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ZdySearchActivity))
            activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_zdyhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getIntegerArrayListExtra yields null when the extra is missing; the empty-list fallbacks
        // let show and index run without null checks.
        visibleItems = getIntent().getIntegerArrayListExtra("array");
        aass = getIntent().getIntegerArrayListExtra("arrayss");
        if (visibleItems == null) visibleItems = new ArrayList<>();
        if (aass == null) aass = new ArrayList<>();
        tvCenter.setText("自定义搜索条件");

        show(aass);
    }



    /**
     * Runs each of the eight rows the same way: a row whose number is in visibleItems is made
     * visible and its flag and icon are set from whether array holds that number. For example,
     * visibleItems [1, 3] and array [3] show rows 1 and 3, with only row 3 ticked.
     */
    private void show(ArrayList<Integer> array) {
        boolean index = index(1, visibleItems);
        if (index) {
            // Inside the if, index is always true, so this always sets VISIBLE.
            rl_item1.setVisibility(index ? View.VISIBLE : View.GONE);
            check1 = index(1, array);
            iv_check1.setImageResource(check1 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }

        index = index(2, visibleItems);
        if (index) {
            rl_item2.setVisibility(index ? View.VISIBLE : View.GONE);
            check2 = index(2, array);
            iv_check2.setImageResource(check2 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }

        index = index(3, visibleItems);
        if (index) {
            rl_item3.setVisibility(index ? View.VISIBLE : View.GONE);
            check3 = index(3, array);
            iv_check3.setImageResource(check3 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }

        index = index(4, visibleItems);
        if (index) {
            rl_item4.setVisibility(index ? View.VISIBLE : View.GONE);
            check4 = index(4, array);
            iv_check4.setImageResource(check4 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }

        index = index(5, visibleItems);
        if (index) {
            rl_item5.setVisibility(index ? View.VISIBLE : View.GONE);
            check5 = index(5, array);
            iv_check5.setImageResource(check5 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }

        index = index(6, visibleItems);
        if (index) {
            rl_item6.setVisibility(index ? View.VISIBLE : View.GONE);
            check6 = index(6, array);
            iv_check6.setImageResource(check6 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }

        index = index(7, visibleItems);
        if (index) {
            rl_item7.setVisibility(index ? View.VISIBLE : View.GONE);
            check7 = index(7, array);
            iv_check7.setImageResource(check7 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }

        index = index(8, visibleItems);
        if (index) {
            rl_item8.setVisibility(index ? View.VISIBLE : View.GONE);
            check8 = index(8, array);
            iv_check8.setImageResource(check8 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
        }
    }

    /**
     * Membership test: true when any element equals index. A null or empty list gives false.
     */
    private boolean index(int index, ArrayList<Integer> array) {
        if (array == null) array = new ArrayList<>();
        if (array.size() == 0) return false;
        // Each Integer is unboxed for the == test, so values are compared rather than references;
        // a null element would throw NullPointerException here.
        for (Integer i : array)
            if (i == index) return true;

        return false;
    }


    /**
     * Returns the position of the first element of aass whose value equals index, or -1 when there
     * is none or aass is null. In the null case it first swaps in an empty list.
     */
    private int index(int index) {
        if (aass == null) {
            aass = new ArrayList<>();
            return -1;
        }
        if (aass.size() == 0) return -1;
        int size = this.aass.size();
        // With aass [3, 5], index(5) returns 1 and index(4) returns -1.
        for (int i = 0; i < size; i++)
            if (this.aass.get(i) == index) return i;
        return -1;
    }

    /**
     * No work beyond initView is done for this screen.
     */
    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * One handler serves the back, clear and confirm buttons and all eight rows, switching on the
     * clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.ll_clear, R.id.ll_all,
            R.id.rl_item1, R.id.rl_item2, R.id.rl_item3, R.id.rl_item4, R.id.rl_item5, R.id.rl_item6, R.id.rl_item7, R.id.rl_item8})
    public void onViewClicked(View view) {
        int index;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_clear:
                // Passing the new empty list to show unticks every visible row. Later taps then
                // find no entry in aass, so they change only flags and icons, and ll_all returns
                // an empty list.
                aass = new ArrayList<>();
                show(aass);
                break;
            case R.id.ll_all:
                //每项  true=1 false=0
                Intent intent = new Intent();
                // The JSON is built from aass as it stands, not from the check flags.
                intent.putExtra("aaback", ToolGson.getInstance().toJson(aass));
                setResult(Activity.RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;

            // Trace with aass [1, 4] and row 1 ticked: check1 becomes false, index(1) is 0, and
            // aass becomes [0, 4]. A second tap sets check1 true, but index(1) is now -1, so aass
            // stays [0, 4].
            case R.id.rl_item1:
                check1 = !check1;
                index = index(1);
                // Only an existing entry is overwritten; aass never grows or shrinks here.
                if (index != -1)
                    aass.set(index, check1 ? 1 : 0);
                iv_check1.setImageResource(check1 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            // Rows 2 to 8 repeat the row 1 steps, each with its own number, flag and icon.
            case R.id.rl_item2:
                check2 = !check2;
                index = index(2);
                if (index != -1)
                    aass.set(index, check2 ? 1 : 0);
                iv_check2.setImageResource(check2 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item3:
                check3 = !check3;
                index = index(3);
                if (index != -1)
                    aass.set(index, check3 ? 1 : 0);
                iv_check3.setImageResource(check3 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item4:
                check4 = !check4;
                index = index(4);
                if (index != -1)
                    aass.set(index, check4 ? 1 : 0);
                iv_check4.setImageResource(check4 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item5:
                check5 = !check5;
                index = index(5);
                if (index != -1)
                    aass.set(index, check5 ? 1 : 0);
                iv_check5.setImageResource(check5 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item6:
                check6 = !check6;
                index = index(6);
                if (index != -1)
                    aass.set(index, check6 ? 1 : 0);
                iv_check6.setImageResource(check6 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item7:
                check7 = !check7;
                index = index(7);
                if (index != -1)
                    aass.set(index, check7 ? 1 : 0);
                iv_check7.setImageResource(check7 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
            // Last row; any other clicked id falls through the switch and does nothing.
            case R.id.rl_item8:
                check8 = !check8;
                index = index(8);
                if (index != -1)
                    aass.set(index, check8 ? 1 : 0);
                iv_check8.setImageResource(check8 ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
        }
    }
}
