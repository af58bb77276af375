/*
 * Hosts a CustomerFragment in the fl_layout_invent container and passes it the "issale" and "type"
 * values from the launching intent. The fragment also takes every key event, so the screen's back
 * handling lives there.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.main.fragment.CustomerFragment;

public class CustomerSupplierActivity extends BaseActivity {
  private CustomerFragment fragment;

  @Override
  public int setMenuResId() {
    return 0;
  }

  @Override
  public boolean isNeedRefreshBroadcast() {
    return false;
  }

  /**
   * ispurchase is stored under "issale" and gys under "type". Nothing starts when this screen is
   * already the top activity.
   */
  public static void start(Activity activity, int ispurchase, int gys) {
    Intent intent = new Intent(activity, CustomerSupplierActivity.class);
    intent.putExtra("issale", ispurchase);
    intent.putExtra("type", gys);
    if (MyApplication.getInstance().activityTop() == null
        || !(MyApplication.getInstance().activityTop() instanceof CustomerSupplierActivity)) {
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
  }

  @Override
  public int bindLayout() {
    return R.layout.act_fragment;
  }

  @Override
  public void initView(final View view, Bundle savedInstanceState) {
    Intent intent = getIntent();
    // Missing extras fall back to issale 2 and type 1.
    int issale = intent.getIntExtra("issale", 2);
    int type = intent.getIntExtra("type", 1);
    // After the activity is recreated, the fragment manager may already hold the fragment. Reusing
    // it avoids adding a second copy on top of the first.
    Object existing = fm.findFragmentById(R.id.fl_layout_invent);
    if (existing instanceof CustomerFragment) {
      fragment = (CustomerFragment) existing;
      return;
    }
    fragment = CustomerFragment.newInstance();
    //传值过去Fragment接收
    Bundle bundle = new Bundle();
    bundle.putInt("issale", issale);
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    // The fragment reads its issale and type values from these arguments.
    fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
  }

  @Override
  public void doBusiness() {

  }

  @Override
  public void resume() {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The fragment's onKeyDown decides whether each key is consumed. The activity's default
    // handling runs only when no fragment is set.
    if (fragment instanceof CustomerFragment) {
      if (fragment == null) {
        fragment = CustomerFragment.newInstance();
      }
      return fragment.onKeyDown(keyCode, event);
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
