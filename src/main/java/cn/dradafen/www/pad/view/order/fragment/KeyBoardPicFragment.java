/*
 * A second numeric keypad fragment with the same editing rules as KeyBoardFragment, but it posts a
 * KeyboardPicBack event on the default EventBus after every handled key. It has no minus or
 * decimal-point keys. It uses tv_numadd as its confirm key, which sets type to 1 without changing
 * the text.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;

import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.bus.KeyboardPicBack;

import org.greenrobot.eventbus.EventBus;

public class KeyBoardPicFragment extends BaseFragmentV4 {
  /**
   * Starts empty and destroy resets it to empty. source reads it without a null check, so setText
   * must not be passed null.
   */
  public String text = "";
  private boolean isadd = false;
  private int type = 0;

  public static KeyBoardPicFragment newInstance() {
    return new KeyBoardPicFragment();

  }

  @Override
  public void initView(View view) {
    super.initView(view);
  }

  /**
   * ll_root is wired to this handler but has no case in the switch, so a click on it changes
   * nothing and posts no event.
   */
  @OnClick({R.id.ll_root, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_numadd, R.id.tv_num8, R.id.tv_num9, R.id.tv_num10,  R.id.iv_numdel})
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
      case R.id.iv_numdel:
        source("del");
        break;
      case R.id.tv_numadd:
        source("com");
        break;
    }
  }

  /**
   * Example: with text "7" and no preset, pressing 4 gives "74". After setText("30"), delete
   * clears the text to "" at once instead of dropping one character.
   */
  private void source(String del) {
    if (del.equals("com")) {
      type = 1;
      isadd = false;
    } else {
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

      } else if (isadd) {
        text = del;
        isadd = false;
      } else {
        text = text + del;
      }
    }
    KeyboardPicBack back = new KeyboardPicBack(text);
    back.type = type;
    EventBus.getDefault().post(back);
  }

  @Override
  public int bindLayout() {
    return R.layout.fragment_keyboard_pichd;
  }

  @Override
  public void destroy() {
    text = "";
    isadd = false;
    type = 0;
  }

  @Override
  public boolean isActionBusiness() {
    return false;
  }

  /**
   * Preloads text. The next digit replaces it and the next delete clears it, while confirm keeps
   * it.
   */
  public void setText(String str) {
    this.text = str;
    isadd = true;
  }
}
