/*
 * Acts as a shell screen that hosts a GoodsTypeRyFragment. The static start overloads put the
 * launch data into an Intent: either an item guid with a goods id, or a list of PicDictSave under
 * "color". initView then copies every extra into the fragment's arguments and adds the fragment to
 * the frame layout. After that, key presses are handed to the fragment, which decides how they are
 * handled.
 */
package cn.dradafen.www.pad.view.good;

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
import cn.dradafen.www.pad.view.good.fragment.GoodsTypeRyFragment;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PicDictSave;

import java.util.ArrayList;

public class GoodsTypeActivity extends BaseActivity {
    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;
    private GoodsTypeRyFragment fragment;

    /**
     * Unlike the launch guard in GoodsType2Activity, the transition here is set before the
     * duplicate check, so it runs even when no new activity is started.
     */
    public static void start(Fragment fragment, int id, String itemid, int goodid, int requestCode, int isshow) {
        Activity act = fragment.getActivity();
        Intent it = new Intent();
        it.setClass(act, GoodsTypeActivity.class);
        it.putExtra("guid", itemid);
        it.putExtra("goodid", goodid);
        it.putExtra("id", id);
        it.putExtra("isshow", isshow);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity)) {
            fragment.startActivityForResult(it, requestCode);
        }
    }

    /**
     * Same as the fragment form, except the result is delivered to the calling activity rather
     * than to a fragment.
     */
    public static void start(Activity act, int id, String itemid, int goodid, int requestCode, int isshow) {
        Intent it = new Intent();
        it.setClass(act, GoodsTypeActivity.class);
        it.putExtra("guid", itemid);
        it.putExtra("goodid", goodid);
        it.putExtra("id", id);
        it.putExtra("isshow", isshow);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity)) {
            act.startActivityForResult(it, requestCode);
        }
    }

    /**
     * Passes a list of entries under the "color" key instead of a guid and goods id; the receiver
     * then reads goodid as -1 and guid as null.
     */
    public static void start(Fragment fragment, int id, ArrayList<PicDictSave> type, int requestCode, int isshow) {
        Activity act = fragment.getActivity();
        Intent it = new Intent();
        it.setClass(act, GoodsTypeActivity.class);
        it.putExtra("color", type);
        it.putExtra("id", id);
        it.putExtra("isshow", isshow);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity)) {
            fragment.startActivityForResult(it, requestCode);
        }
    }

    public static void start(Activity act, int id, ArrayList<PicDictSave> type, int requestCode, int isshow) {
        Intent it = new Intent();
        it.setClass(act, GoodsTypeActivity.class);
        it.putExtra("color", type);
        it.putExtra("id", id);
        it.putExtra("isshow", isshow);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTypeActivity)) {
            act.startActivityForResult(it, requestCode);
        }
    }

    /**
     * Shorthand for the list form with isshow set to 0.
     */
    public static void start(Fragment fragment, int id, ArrayList<PicDictSave> type, int requestCode) {
        start(fragment, id, type, requestCode, 0);
    }

    @Override
    public void destroy() {
        fragment = null;
        super.destroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_fragmenthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        int id = getIntent().getIntExtra("id", 1);
        int isshow = getIntent().getIntExtra("isshow", 0);
        String itemId = getIntent().getStringExtra("guid");
        int goodid = getIntent().getIntExtra("goodid", -1);
        ArrayList<PicDictSave> type = (ArrayList<PicDictSave>) getIntent().getSerializableExtra("color");
        Bundle b = new Bundle();
        b.putInt("isshow", isshow);
        b.putInt("id", id);
        b.putInt("goodid", goodid);
        b.putString("guid", itemId);
        b.putSerializable("color", type);
        fragment = GoodsTypeRyFragment.newInstance();
        fragment.setArguments(b);
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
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

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fragment instanceof GoodsTypeRyFragment) {
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
