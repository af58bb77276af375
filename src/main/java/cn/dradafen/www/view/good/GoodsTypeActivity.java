/*
 * Hosts one fragment that shows goods attribute tabs, and offers static launch helpers for
 * callers. Each start overload puts a chosen set of extras into an Intent and starts this activity
 * for a result. initView reads those extras back, using defaults for any extra an overload did not
 * set, and hands them to the fragment as its arguments. Key presses go to that fragment while the
 * reference exists. destroy drops the reference, so later keys reach the default handling.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.good.fragment.GoodsTypeRyFragment;
import cn.dradafen.www.view.modle.PicDictSave;

import java.util.ArrayList;

public class GoodsTypeActivity extends BaseActivity {

    /**
     * Container that the fragment is added into in initView. It is bound by
     * GoodsTypeActivity_ViewBinding.
     */
    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;//碎片布局
    /**
     * Set in initView and cleared in destroy. onKeyDown forwards keys only while this is non-null.
     */
    private GoodsTypeRyFragment fragment;//主碎片界面

    @Override
    public int bindLayout() {
        return R.layout.act_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // When an overload did not put an extra, these defaults apply: id 1, isshow 0, isnet 0,
        // goodid -1, only 0, isname false, with guid and color left null. For example, the
        // list-only overloads leave guid null and goodid -1.
        int id = getIntent().getIntExtra("id", 1);//第一次进来的展示的是如何tab页 1颜色 2尺码
        int showStop = getIntent().getIntExtra("isshow", 0);
        int isnet = getIntent().getIntExtra("isnet", 0);
        String guid = getIntent().getStringExtra("guid");
        int goodid = getIntent().getIntExtra("goodid", -1);
        int only = getIntent().getIntExtra("only", 0);
        boolean isName = getIntent().getBooleanExtra("isname", false);
        ArrayList<PicDictSave> colors = (ArrayList<PicDictSave>) getIntent().getSerializableExtra("color");
        // Every extra is copied under the same key, so the fragment receives the same names and
        // values the launcher chose.
        Bundle bundle = new Bundle();
        bundle.putInt("isshow", showStop);
        bundle.putInt("isnet", isnet);
        bundle.putInt("id", id);
        bundle.putBoolean("isname", isName);
        bundle.putInt("goodid", goodid);
        bundle.putString("guid", guid);
        bundle.putInt("only", only);
        bundle.putSerializable("color", colors);
        fragment = GoodsTypeRyFragment.newInstance();
        fragment.setArguments(bundle);
        // The arguments are set before the transaction, so the fragment has them once it is
        // attached to fl_layout_invent.
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Clearing the reference makes onKeyDown fall through to the default handling from here on.
     */
    public void destroy() {
        fragment = null;
        super.destroy();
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // instanceof is false for null, so this also serves as the null check. While the fragment
        // exists, its return value decides every key, including back.
        if (fragment instanceof GoodsTypeRyFragment) {
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 商品个数跳转界面
     */
    public static void start(Fragment fragment, int id, String guid, int goodid, int id1, int isshow) {
        // id picks the opening tab and id1 is the request code. Starting through the fragment
        // sends the result to that fragment's onActivityResult.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("goodid", goodid);
        intent.putExtra("id", id);
        intent.putExtra("isshow", isshow);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // If the top activity is already a GoodsTypeActivity, nothing is started, so a second copy
        // is not stacked. The transition override above still runs either way.
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            fragment.startActivityForResult(intent, id1);
        }
    }

    /**
     * 商品个数跳转界面
     */
    public static void start(Activity activity, int id, String guid, int goodid, int id1, int isshow) {
        // Puts the same extras as the fragment overload, but the result returns to the activity.
        // isnet is not set here, so the target reads 0.
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("goodid", goodid);
        intent.putExtra("id", id);
        intent.putExtra("isshow", isshow);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            activity.startActivityForResult(intent, id1);
        }
    }

    /**
     * 商品个数跳转界面
     */
    public static void start(Activity activity, int id, String guid, int goodid, int id1, int isshow,int isnet) {
        // This is the only id-and-guid overload that also passes isnet.
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("goodid", goodid);
        intent.putExtra("id", id);
        intent.putExtra("isnet", isnet);
        intent.putExtra("isshow", isshow);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            activity.startActivityForResult(intent, id1);
        }
    }

    /**
     * 商品名称跳转
     */
    public static void start(Activity activity, int id, ArrayList<PicDictSave> colors, String guid, int goodid, int id1, boolean isName) {
        // Passes the color list together with isname and forces isshow to 1, since this overload
        // has no isshow parameter.
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("color", colors);
        intent.putExtra("goodid", goodid);
        intent.putExtra("id", id);
        intent.putExtra("isname", isName);
        intent.putExtra("isshow", 1);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            activity.startActivityForResult(intent, id1);
        }
    }


    /**
     * 商品属性跳转
     */
    public static void start(Activity activity, int id, ArrayList<PicDictSave> colors, String guid, int goodid, int id1, int isshow) {
        // The list overloads without an isname parameter leave isname false in the target.
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("color", colors);
        intent.putExtra("goodid", goodid);
        intent.putExtra("id", id);
        intent.putExtra("isshow", isshow);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            activity.startActivityForResult(intent, id1);
        }
    }

    /**
     * 商品属性跳转
     */
    public static void start(Fragment fragment, int id, ArrayList<PicDictSave> colors, int id1, int isshow) {
        // No guid or goodid is passed, so the target reads guid null and goodid -1.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("color", colors);
        intent.putExtra("id", id);
        intent.putExtra("isshow", isshow);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            fragment.startActivityForResult(intent, id1);
        }
    }

    /**
     * 商品属性跳转
     */
    public static void start(Activity activity, int id, ArrayList<PicDictSave> colors, int id1, int isshow) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("color", colors);
        intent.putExtra("id", id);
        intent.putExtra("isshow", isshow);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            activity.startActivityForResult(intent, id1);
        }
    }

    /**
     * 商品属性跳转
     */
    public static void start(Activity activity, int id, ArrayList<PicDictSave> colors, int id1, int isshow, int only) {
        // Only this overload passes only. With every other overload the target reads 0.
        Intent intent = new Intent();
        intent.setClass(activity, GoodsTypeActivity.class);
        intent.putExtra("color", colors);
        intent.putExtra("id", id);
        intent.putExtra("isshow", isshow);
        intent.putExtra("only", only);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity) {

        } else {
            activity.startActivityForResult(intent, id1);
        }
    }

    /**
     * 商品属性跳转
     */
    public static void start(Fragment activity, int id, ArrayList<PicDictSave> colors, int id1) {
        // Delegates to the Fragment list overload with isshow fixed at 0.
        start(activity, id, colors, id1, 0);

    }
}
