/*
 * A panel of label-editing buttons that reports each tap to an IClickListener as the pair (pos,
 * tag), where tag is a fixed string naming the tapped button. The select button also flips a local
 * selected state, switches its caption between two texts and appends that state to its tag. Taps
 * have no effect until a listener is set through setiClickListener. destroy clears the listener
 * and resets the state.
 */
package cn.dradafen.www.view.lblabel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.view.lblabel.IClickListener;

public class CaozuoFragment extends BaseFragmentV4 {

  /**
   * Passed unchanged as the first argument of every callback; it starts at 1, destroy resets it to
   * 0, and nothing else in this class changes it.
   */
  private int pos;
  /**
   * Whether the select button is in its toggled state; it drives both the caption and the tag
   * suffix.
   */
  private boolean select = false;
  private IClickListener iClickListener;
  @BindView(R.id.iv_label_top) ImageView ivLabelTop;
  @BindView(R.id.iv_label_down) ImageView ivLabelDown;
  @BindView(R.id.iv_label_left) ImageView ivLabelLeft;
  @BindView(R.id.iv_label_right) ImageView ivLabelRight;
  @BindView(R.id.iv_top_aligent) ImageView ivTopAligent;
  @BindView(R.id.iv_left_aligent) ImageView ivLeftAligent;
  @BindView(R.id.iv_bottom_aligent) ImageView ivBottomAligent;
  @BindView(R.id.iv_right_aligent) ImageView ivRightAligent;
  @BindView(R.id.iv_label_h) ImageView ivLabelH;
  @BindView(R.id.iv_label_v) ImageView ivLabelV;
  @BindView(R.id.tv_select) TextView tv_select;

  public static CaozuoFragment newInstance() {
    return new CaozuoFragment();
  }

  public CaozuoFragment() {
    pos = 1;
  }

  @Override
  public int bindLayout() {
    return R.layout.fragment_caozuo;
  }

  @Override
  public boolean isActionBusiness() {
    return false;
  }

  @Override
  public void destroy() {
    select = false;
    iClickListener=null;
    pos=0;
  }

  public IClickListener getiClickListener() {
return iClickListener;
  }

  public void setiClickListener(IClickListener iClickListener) {
    this.iClickListener = iClickListener;
  }

  /**
   * Every id listed here has its own case below, so a new button needs an entry in both places.
   */
  @OnClick({
          R.id.iv_label_h, R.id.iv_label_v, R.id.iv_label_top, R.id.iv_label_down, R.id.tv_select, R.id.iv_label_left, R.id.iv_label_right, R.id.iv_top_aligent, R.id.iv_left_aligent,
          R.id.iv_right_aligent, R.id.iv_bottom_aligent
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_label_h:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_label_h");
        }
        break;
      case R.id.iv_label_v:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_label_v");
        }

        break;
      case R.id.iv_label_top:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_label_top");
        }

        break;
      case R.id.iv_label_down:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_label_down");
        }
        break;
      case R.id.iv_label_left:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_label_left");
        }
        break;
      case R.id.iv_label_right:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_label_right");
        }
        break;
      case R.id.iv_top_aligent:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_top_aligent");
        }
        break;
      case R.id.iv_left_aligent:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_left_aligent");
        }
        break;
      case R.id.iv_right_aligent:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_right_aligent");
        }
        break;
      case R.id.iv_bottom_aligent:
        if (iClickListener != null) {
          iClickListener.onClick(pos, "iv_bottom_aligent");
        }
        break;
      // Example: the first tap with a listener set makes select true, switches the caption and
      // sends the tag tv_selecttrue; the next tap sends tv_selectfalse. With no listener the tap
      // changes nothing, not even the caption.
      case R.id.tv_select:
        if (iClickListener != null) {
          select = !select;
          tv_select.setText(select ? "取消" : "选择");
          iClickListener.onClick(pos, "tv_select" + select);
        }
        break;
    }
  }
}
