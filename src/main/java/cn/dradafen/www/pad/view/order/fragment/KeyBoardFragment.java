/*
 * A fragment showing a numeric keypad, which builds a text string key by key and broadcasts it on
 * the default EventBus as a KeyboardBack event after every press. Clicks arrive through
 * onViewClicked, which maps each key id to a token for source. source edits text, then posts the
 * full current text together with a type flag. setText preloads a value, which the next digit
 * replaces or the next delete clears in one step.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.bus.KeyboardBack;

import org.greenrobot.eventbus.EventBus;

public class KeyBoardFragment extends BaseFragmentV4 {

  @BindView(R.id.tv_numcom)
  TextView tv_numcom;
  /**
   * Current input. destroy sets it to null, and source turns that back into an empty string.
   */
  public String text = "";
  /**
   * True right after setText, marking the text as preset rather than typed.
   */
  private boolean isadd = false;
  /**
   * 0 for an editing key and 1 for the confirm key. It is reset on each call to source and copied
   * into each posted event.
   */
  private int type = 0;

  public static KeyBoardFragment newInstance() {
    return new KeyBoardFragment();

  }

  @Override
  public void initView(View view) {
    super.initView(view);
  }

  /**
   * Guarded because tv_numcom is only set while the view is bound.
   */
  public void alph(float i) {
    if (tv_numcom != null)
      tv_numcom.setAlpha(i);
  }

  @OnClick({R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_numcom, R.id.tv_num8, R.id.tv_num9, R.id.tv_num10, R.id.tv_num11, R.id.tv_num12, R.id.iv_numdel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_num1:
        source("1");
        break;
      case R.id.tv_num2:
        source("2");
        break;
      case R.id.tv_num3:
        source("3");
        break;
      case R.id.tv_num4:
        source("4");
        break;
      case R.id.tv_num5:
        source("5");
        break;
      case R.id.tv_num6:
        source("6");
        break;
      case R.id.tv_num7:
        source("7");
        break;
      case R.id.tv_num8:
        source("8");
        break;
      case R.id.tv_num9:
        source("9");
        break;
      case R.id.tv_num10:
        source("0");
        break;
      case R.id.tv_num11:
        source("-");
        break;
      case R.id.tv_num12:
        source(".");
        break;
      case R.id.iv_numdel:
        source("del");
        break;
      case R.id.tv_numcom:
        source("com");
        break;
    }
  }

  /**
   * Example: after setText("12"), pressing 5 gives "5", 3 gives "53", delete gives "5", and delete
   * again gives "". Delete on empty text leaves it empty. The confirm token leaves text unchanged,
   * sets type to 1 and ends the preset state.
   */
  private void source(String del) {
    if (text == null) {
      text = "";
    }
    type = 0;
    if (del.equals("del")) {
      int length = text.length();
      if (length != 0) {
        if (isadd) {
          text = "";
          isadd = false;

        } else if (length == 1) {
          text = "";
        } else {
          text = text.substring(0, text.length() - 1);
        }
      }
    } else if (del.equals("com")) {
      type = 1;
      isadd = false;
    } else {
      if (isadd) {
        text = del;
        isadd = false;
      } else {
        text = text + del;
      }
    }
    // Posted for every key, including delete on empty text, so subscribers always get the latest
    // full string rather than a single key.
    KeyboardBack back = new KeyboardBack(text);
    back.type = type;
    EventBus.getDefault().post(back);
  }

  @Override
  public int bindLayout() {
    return R.layout.fragment_keyboardhd;
  }

  @Override
  public void destroy() {
    text = null;
    isadd = false;
    type = 0;
  }

  @Override
  public boolean isActionBusiness() {
    return false;
  }

  public void setText(String str) {
    this.text = str;
    isadd = true;
  }
}
