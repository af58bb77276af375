/*
 * Turns taps on ten image buttons and one text button into calls on a shared IClickListener,
 * passing the stored position and a string that names the tapped view. The text button also
 * toggles a selection mode: it changes its own label and appends the new state to the string it
 * sends. Views are attached through CaozuoFragment_ViewBinding. Taps have no effect until
 * setiClickListener supplies a listener, and destroy clears the listener again.
 */
package cn.dradafen.www.pad.view.lblabel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.lblabel.IClickListener;

public class CaozuoFragment extends BaseFragmentV4 {


    @BindView(R.id.iv_label_top)
    ImageView ivLabelTop;
    @BindView(R.id.iv_label_down)
    ImageView ivLabelDown;
    @BindView(R.id.iv_label_left)
    ImageView ivLabelLeft;
    @BindView(R.id.iv_label_right)
    ImageView ivLabelRight;
    @BindView(R.id.iv_top_aligent)
    ImageView ivTopAligent;
    @BindView(R.id.iv_left_aligent)
    ImageView ivLeftAligent;
    @BindView(R.id.iv_bottom_aligent)
    ImageView ivBottomAligent;
    @BindView(R.id.iv_right_aligent)
    ImageView ivRightAligent;
    @BindView(R.id.iv_label_h)
    ImageView ivLabelH;
    @BindView(R.id.iv_label_v)
    ImageView ivLabelV;
    @BindView(R.id.tv_select)
    TextView tv_select;

    /**
     * Starts at 1 and only destroy changes it, setting it to 0; every tap sends its current value.
     */
    private int pos=1;//当前选中元素

    private IClickListener iClickListener;

    // 新建Fragment实例
    public static CaozuoFragment newInstance() {

        return new CaozuoFragment();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_caozuohd;
    }


    /**
     * Each case sends the view's id name as the action string, so the receiver must match these
     * exact strings.
     */
    @OnClick({R.id.iv_label_top, R.id.iv_label_down, R.id.iv_label_left, R.id.iv_label_right, R.id.iv_top_aligent, R.id.iv_left_aligent, R.id.iv_bottom_aligent, R.id.iv_right_aligent, R.id.iv_label_h, R.id.iv_label_v, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_label_top:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_label_top");
                break;
            case R.id.iv_label_down:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_label_down");
                break;
            case R.id.iv_label_left:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_label_left");
                break;
            case R.id.iv_label_right:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_label_right");
                break;
            case R.id.iv_top_aligent:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_top_aligent");
                break;
            case R.id.iv_left_aligent:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_left_aligent");
                break;
            case R.id.iv_bottom_aligent:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_bottom_aligent");
                break;
            case R.id.iv_right_aligent:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_right_aligent");
                break;
            case R.id.iv_label_h:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_label_h");
                break;
            case R.id.iv_label_v:
                if(iClickListener!=null)
                    iClickListener.onClick(pos,"iv_label_v");
                break;
            case R.id.tv_select:
                // The mode flips only when a listener exists, so taps before setiClickListener
                // leave both the flag and the label unchanged. Turning the mode on sends
                // tv_selecttrue and shows the cancel label; turning it off sends tv_selectfalse.
                if(iClickListener!=null){
                    select=!select;
                    tv_select.setText(select?"取消":"选择");
                    iClickListener.onClick(pos,"tv_select"+select);
                }
                break;
        }
    }

    /**
     * False until the first handled tap on tv_select; onViewClicked and destroy are its only
     * writers.
     */
    private boolean select=false;//默认没开启选择
    @Override
    public void destroy() {
        select=false;
        iClickListener=null;
        pos=0;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    public IClickListener getiClickListener() {
        return iClickListener;
    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }
}
