/*
 * Shows up to eight numbered search-condition rows and lets the user tick or untick each one. On
 * confirm it returns the ticked numbers to the caller as a JSON string. A caller launches it
 * through start with two integer lists: the row numbers to show and the numbers already ticked.
 * initView reads them back from the intent, and show paints the rows. Clicks flip the per-row
 * flags check1 to check8 and keep checkedItems in step, appending on tick and removing on untick.
 * Back finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package cn.dradafen.www.view.search;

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
import cn.dradafen.www.utils.ZdyIndexUtils;

import java.util.ArrayList;

//自定义搜索
public class ZdySearchActivity extends BaseActivity {

    /**
     * Row numbers 1 to 8 whose rows show() makes visible; other numbers are never looked at, and
     * the list is empty when the intent had no "array" extra.
     */
    private ArrayList<Integer> visibleItems;//需要展示出来的item
    /**
     * Ticked row numbers in the order they were ticked; this list, not the boolean flags, is what
     * confirm sends back.
     */
    private ArrayList<Integer> checkedItems;//需要选中的item

    /**
     * Per-row tick state: show() sets each flag from checkedItems for visible rows, and each row
     * click flips it alongside the matching list change.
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
     * Tick icon of each row, switched between the checked and unchecked drawables by show() and
     * onViewClicked.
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
     * Clickable row containers; a click on any of them reaches onViewClicked, which tells them
     * apart by view id.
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

    @BindView(R.id.tv_center)
    TextView tvCenter;


    /**
     * 进入跳转后有动画，栈顶已是本页面时不再重复打开
     */
    public static void start(Activity from, ArrayList<Integer> visibleItems, ArrayList<Integer> checkedItems, int requestCode) {
        // Both lists travel as Serializable extras under the keys "array" and "arrayss", which
        // initView reads back with the same keys.
        Intent intent = new Intent(from, ZdySearchActivity.class);
        intent.putExtra("array", visibleItems);
        intent.putExtra("arrayss", checkedItems);
        from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        //单例模式
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ZdySearchActivity)) {
            // Launches only when the application's top activity is not already this screen, so
            // repeated taps do not stack copies; when skipped, nothing is started and no result
            // comes back for requestCode.
            from.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Supplies this screen's layout resource to BaseActivity.
     */
    @Override
    public int bindLayout() {
        return R.layout.act_zdy;
    }

    /**
     * Returns 0, which is not a valid Android resource id, so no menu resource is supplied.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Restores both lists from the launch intent, defaulting each to an empty list so show() and
     * the click handler always have a list to read and mutate, then paints the rows.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        visibleItems = getIntent().getIntegerArrayListExtra("array");
        checkedItems = getIntent().getIntegerArrayListExtra("arrayss");

        if (visibleItems == null) {
            visibleItems = new ArrayList<>();
        }
        if (checkedItems == null) {
            checkedItems = new ArrayList<>();
        }
        tvCenter.setText("自定义搜索条件");
        show(checkedItems);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * For each of rows 1 to 8 listed in visibleItems, makes the row visible, sets its flag from
     * whether the number is in arrayss, and sets its icon to match. Rows not in visibleItems keep
     * whatever visibility the layout gives them, and their flags are left unchanged. Example:
     * visibleItems [1,3] and arrayss [3] show rows 1 and 3, with row 1 unticked and row 3 ticked.
     */
    private void show(ArrayList<Integer> arrayss) {
        boolean visible1 = ZdyIndexUtils.indexBoolean(1, visibleItems);
        if (visible1) {
            rl_item1.setVisibility(visible1 ? View.VISIBLE : View.GONE);
            check1 = ZdyIndexUtils.indexBoolean(1, arrayss);
            iv_check1.setImageResource(check1 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }

        boolean visible2 = ZdyIndexUtils.indexBoolean(2, visibleItems);
        if (visible2) {
            rl_item2.setVisibility(visible2 ? View.VISIBLE : View.GONE);
            check2 = ZdyIndexUtils.indexBoolean(2, arrayss);
            iv_check2.setImageResource(check2 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }

        boolean visible3 = ZdyIndexUtils.indexBoolean(3, visibleItems);
        if (visible3) {
            rl_item3.setVisibility(visible3 ? View.VISIBLE : View.GONE);
            check3 = ZdyIndexUtils.indexBoolean(3, arrayss);
            iv_check3.setImageResource(check3 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }

        boolean visible4 = ZdyIndexUtils.indexBoolean(4, visibleItems);
        if (visible4) {
            rl_item4.setVisibility(visible4 ? View.VISIBLE : View.GONE);
            check4 = ZdyIndexUtils.indexBoolean(4, arrayss);
            iv_check4.setImageResource(check4 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }

        boolean visible5 = ZdyIndexUtils.indexBoolean(5, visibleItems);
        if (visible5) {
            rl_item5.setVisibility(visible5 ? View.VISIBLE : View.GONE);
            check5 = ZdyIndexUtils.indexBoolean(5, arrayss);
            iv_check5.setImageResource(check5 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }

        boolean visible6 = ZdyIndexUtils.indexBoolean(6, visibleItems);
        if (visible6) {
            rl_item6.setVisibility(visible6 ? View.VISIBLE : View.GONE);
            check6 = ZdyIndexUtils.indexBoolean(6, arrayss);
            iv_check6.setImageResource(check6 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }

        boolean visible7 = ZdyIndexUtils.indexBoolean(7, visibleItems);
        if (visible7) {
            rl_item7.setVisibility(visible7 ? View.VISIBLE : View.GONE);
            check7 = ZdyIndexUtils.indexBoolean(7, arrayss);
            iv_check7.setImageResource(check7 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }

        boolean visible8 = ZdyIndexUtils.indexBoolean(8, visibleItems);
        if (visible8) {
            rl_item8.setVisibility(visible8 ? View.VISIBLE : View.GONE);
            check8 = ZdyIndexUtils.indexBoolean(8, arrayss);
            iv_check8.setImageResource(check8 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
        }
    }


    /**
     * Single handler for back, clear, confirm and the eight rows, dispatched on the clicked view's
     * id.
     */
    @OnClick({R.id.ll_back, R.id.ll_clear, R.id.ll_all, R.id.rl_item1, R.id.rl_item2, R.id.rl_item3, R.id.rl_item4, R.id.rl_item5, R.id.rl_item6, R.id.rl_item7, R.id.rl_item8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaves without calling setResult, so the caller receives RESULT_CANCELED and no
            // data.
            case R.id.ll_back:
                finish();
                break;
            // Sends the current checkedItems back as a JSON string under "aaback", in tick order;
            // for example, ticking row 3 and then row 1 gives the list [3,1]. The exit animation
            // is set just before finish.
            case R.id.ll_all:
                Intent intent = new Intent();
                intent.putExtra("aaback", ToolGson.getInstance().toJson(checkedItems));
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_clear:
                // Replaces the list rather than clearing it in place. show() then recomputes each
                // visible row's flag as false and resets its icon. The caller learns of the change
                // only if confirm is pressed afterwards.
                checkedItems = new ArrayList<>();
                show(checkedItems);
                break;
            // Flips the row's flag, then adds or removes its number so checkedItems follows; add
            // appends at the end, so earlier picks keep their order.
            case R.id.rl_item1:
                check1 = !check1;
                // The position is looked up first because ArrayList.remove(int) removes by
                // position, not by value. For example, with [3,1], unticking row 1 finds position
                // 1, and remove(1) leaves [3].
                int index1 = ZdyIndexUtils.index(1, checkedItems);
                if (check1) {
                    checkedItems.add(1);
                } else {
                    // -1 is treated as "number not in the list", so there is nothing to remove and
                    // the list stays as it was.
                    if (index1 != -1) {
                        checkedItems.remove(index1);
                    }
                }
                // The icon follows the new flag value, not the list, so flag and icon always
                // change together.
                iv_check1.setImageResource(check1 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item2:
                check2 = !check2;
                // Same toggle-then-sync steps as row 1, with the number 2.
                int index2 = ZdyIndexUtils.index(2, checkedItems);
                if (check2) {
                    checkedItems.add(2);
                } else {

                    if (index2 != -1) {
                        checkedItems.remove(index2);
                    }
                }
                iv_check2.setImageResource(check2 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item3:
                check3 = !check3;
                int index3 = ZdyIndexUtils.index(3, checkedItems);
                if (check3) {
                    checkedItems.add(3);
                } else {
                    if (index3 != -1) {
                        checkedItems.remove(index3);
                    }
                }
                iv_check3.setImageResource(check3 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item4:
                check4 = !check4;
                int index4 = ZdyIndexUtils.index(4, checkedItems);
                if (check4) {
                    checkedItems.add(4);
                } else {
                    if (index4 != -1) {
                        checkedItems.remove(index4);
                    }
                }
                iv_check4.setImageResource(check4 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item5:
                check5 = !check5;
                int index5 = ZdyIndexUtils.index(5, checkedItems);
                if (check5) {
                    checkedItems.add(5);
                } else {
                    if (index5 != -1) {
                        checkedItems.remove(index5);
                    }
                }
                iv_check5.setImageResource(check5 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item6:
                check6 = !check6;
                int index6 = ZdyIndexUtils.index(6, checkedItems);
                if (check6) {
                    checkedItems.add(6);
                } else {

                    if (index6 != -1) {
                        checkedItems.remove(index6);
                    }
                }
                iv_check6.setImageResource(check6 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item7:
                check7 = !check7;
                int index7 = ZdyIndexUtils.index(7, checkedItems);
                if (check7) {
                    checkedItems.add(7);
                } else {
                    if (index7 != -1) {
                        checkedItems.remove(index7);
                    }
                }
                iv_check7.setImageResource(check7 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
            case R.id.rl_item8:
                check8 = !check8;
                // Row 8 uses the same position lookup as row 1 so the remove call works by
                // position and never by value.
                int index8 = ZdyIndexUtils.index(8, checkedItems);
                if (check8) {
                    checkedItems.add(8);
                } else {
                    if (index8 != -1) {
                        checkedItems.remove(index8);
                    }
                }
                iv_check8.setImageResource(check8 ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                break;
        }
    }
}
