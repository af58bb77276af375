/*
 * Bottom-sliding order dialog that lists the current user's printers from stored JSON, lets the
 * user toggle each one, and can show an image from a URL. Text and image are stored by
 * setTitleText or setTitleText1 before the views exist. onCreate, which runs on the first show(),
 * finds the views and calls setTitleText again so the stored values reach them. A tap on a printer
 * row goes through the adapter to check(), which flips that bean's select flag and redraws;
 * getPrinter and getPrinterString read the flags back. Closing is animated: cancel and
 * dismissWithAnimation start the slide-out, and its end callback performs the real close.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogShowOrder extends AlertDialog implements View.OnClickListener{


    public static final int NORMAL_TYPE = 0;

    /**
     * Content root of the decor view, set in onCreate and animated on close, so
     * dismissWithAnimation works only after the dialog has been shown once.
     */
    private View mDialogView;

    private LinearLayout ll_erweima;
    private ImageView iv_er;
    private String imageurl;
    private Button btn_dialog_confirm;
    private Button btn_dialog_cancle;
    private ImageView iv_remark_dialog_cancer;
    private RecycleInScrollView rl_show;

    /**
     * Button texts, overwritten by setTitleText; passing null there leaves the layout's own text
     * on the button, because null values are not applied.
     */
    private String mLeftText="确定";
    private String mRightText="取消";

    /**
     * 是否从取消键消失
     */
    private boolean mCloseFromCancel;

    private OnCustomDialogClickListener mCancerClickListener;//取消
    private OnCustomDialogClickListener mConfirmClickListener;//确定
    /**
     * Parsed printer list; the adapter is built on its printer list, so the select flags live in
     * these beans.
     */
    private PrintConfigList printConfigList;
    private Adapter adapter;
    private String phone;
    private OnCustomDialogClickListener mCancerImageClickListener;

    public DialogShowOrder(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogShowOrder(Context context, int type) {
        super(context, R.style.custom_dialog);
        // Cancelable, so the back key reaches the overridden cancel() and closes with the
        // animation; touches outside the window do not close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        // When the slide-out ends, the content is hidden and the real close is posted to run after
        // this callback. It calls the superclass cancel or dismiss directly, because this class's
        // cancel() would start the animation again.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogShowOrder.super.cancel();
                        } else {
                            DialogShowOrder.super.dismiss();
                        }
                    }
                });
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Visibility is reset because an earlier animated close left the content GONE, and a
        // reused dialog would otherwise show an empty window.
        mDialogView.setVisibility(View.VISIBLE);
        if (ll_erweima != null) {
            // The image block is shown only for a non-blank URL; "  " trims to length 0 and hides
            // it.
            if(null!=imageurl&&(imageurl.trim().length()!=0)) {
                ll_erweima.setVisibility(View.VISIBLE);
                ImageShowManager.getInstance().setNormalImageGlide(imageurl,iv_er);
            }else{
                ll_erweima.setVisibility(View.GONE);
            }
        }
        // The window is centered and stretched to full width on every show.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the URL so the next show of the same instance hides the image block unless a new
        // URL is set.
        imageurl=null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_orderhd);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog_confirm = findViewById(R.id.btn_dialog_confirm);
        btn_dialog_cancle = findViewById(R.id.btn_dialog_cancle);
        iv_remark_dialog_cancer=findViewById(R.id.iv_remark_dialog_cancer);
        iv_er= findViewById(R.id.iv_er);
        ll_erweima= findViewById(R.id.ll_erweima);
        rl_show=findViewById(R.id.rl_show);
        btn_dialog_confirm.setOnClickListener(this);
        btn_dialog_cancle.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        // Applies values stored before the views existed; every view this call touches is null
        // until this point.
        setTitleText(imageurl,mLeftText,mRightText);
    }
    public DialogShowOrder setTitleText(String imageurl,String mLeftText,String mRightText) {
        // When called before the first show, the views are null, so only the fields are stored;
        // onCreate calls this again to apply them.
        this.imageurl=imageurl;
        this.mLeftText=mLeftText;
        this.mRightText=mRightText;
        // The printer list is read under a key built from the saved user name plus
        // "PrintConfigList", e.g. user "abc" reads "abcPrintConfigList".
        phone= ToolFile.getString("sp_user_name");
        String printerList=ToolFile.getString(phone+"PrintConfigList","");//打印机列表信息
        printConfigList= ToolGson.getInstance().jsonToBean(printerList,PrintConfigList.class);
        // When parsing yields null, an empty printer list is used so the adapter below still gets
        // a list.
        if(null==printConfigList){
            printConfigList=new PrintConfigList();
            List<DefaultprinterBean> printerBeans=new ArrayList<>();//默认的
            printConfigList.setPrinters(printerBeans);
        }
        if(btn_dialog_cancle!=null&&mRightText!=null){
            btn_dialog_cancle.setText(mRightText);
        }
        if(btn_dialog_confirm!=null&&mLeftText!=null){
            btn_dialog_confirm.setText(mLeftText);
        }
        if(null!=rl_show){
            // A new adapter is built on each call, so selections toggled earlier are replaced by
            // the freshly loaded flags.
            adapter = new Adapter(R.layout.item_print_dialoghd,printConfigList.getPrinters());
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
            linearLayoutManager1.setSmoothScrollbarEnabled(true);
            linearLayoutManager1.setAutoMeasureEnabled(true);
            rl_show.setLayoutManager(linearLayoutManager1);
            rl_show.setHasFixedSize(true);
            rl_show.setNestedScrollingEnabled(false);
            rl_show.setAdapter(adapter);
        }
        if (ll_erweima != null) {
            if(null!=imageurl&&(imageurl.trim().length()!=0)) {
                ll_erweima.setVisibility(View.VISIBLE);
                ImageShowManager.getInstance().setNormalImageGlide(imageurl,iv_er);
            }else{
                ll_erweima.setVisibility(View.GONE);
            }
        }
        return this;
    }
    //切换打印机的选中状态
    private void check(DefaultprinterBean p){
        // Toggles only the first bean whose id matches the tapped one, then hands the same list
        // back to setNewData so the rows rebind with their new icons.
        List<DefaultprinterBean> printerBeans=adapter.getData();
        int size=printerBeans.size();
        for(int i=0;i<size;i++){
            DefaultprinterBean printerBean=printerBeans.get(i);
            if(printerBean.getId()==p.getId()){
                printerBeans.get(i).select=!printerBean.select;
                break;
            }
        }
        adapter.setNewData(printerBeans);
    }
    //选中的
    public List<DefaultprinterBean> getPrinter(){
        // Collects the beans whose select flag is false, which are the rows the adapter draws with
        // the checked icon. The adapter exists only after setTitleText has run with views present,
        // so call this after show.
        List<DefaultprinterBean> printerBeans1=adapter.getData();
        List<DefaultprinterBean> printer=new ArrayList<>();
        int size=printerBeans1.size();
        for(int i=0;i<size;i++){
            DefaultprinterBean printerBean=printerBeans1.get(i);
            if(!printerBean.select){
                printer.add(printerBean);
            }
          }
        return printer;
    }
    /**
     * Same filter as getPrinter, but returns the ids as strings, e.g. id 7 becomes "7".
     */
    public List<String> getPrinterString(){
        List<DefaultprinterBean> printerBeans1=adapter.getData();
        List<String> printer=new ArrayList<>();
        int size=printerBeans1.size();
        for(int i=0;i<size;i++){
            DefaultprinterBean printerBean=printerBeans1.get(i);
            if(!printerBean.select){
                printer.add(""+printerBean.getId());
            }
        }
        return printer;
    }
    /**
     * 打印机列表
     */
    private class Adapter extends BaseQuickAdapter<DefaultprinterBean, BaseViewHolder> {
        public Adapter(int layoutResId, List<DefaultprinterBean > data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder baseViewHolder, DefaultprinterBean mString) {
            if(mString!=null&&baseViewHolder!=null){
                ImageView img_person=baseViewHolder.itemView.findViewById(R.id.iv_check);
                // A false select flag draws the checked icon and true draws the other one,
                // matching what getPrinter treats as chosen.
                if(!mString.select){
                    img_person.setImageResource(R.drawable.icon_checked);
                }else{
                    img_person.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                // String concatenation turns a null printer name into the text "null" instead of
                // failing.
                baseViewHolder.setText(R.id.tv_show,""+mString.getPrinterinfo().getPrintername());
                // The row listener captures this bean, so a tap toggles it through check() by id.
                baseViewHolder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        check(mString);
                    }
                });
            }
        }

        @Override
        public long getItemId(int position) {
            // The item id is the row position.
            return position;
        }
    }

    /**
     * dismiss()本身的接口还是不提供带动画的
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }
    /**
     * 带退出动画的dismiss
     */
    public void dismissWithAnimation() {
        // Closes without the cancel callback and clears the image URL right away.
        dismissWithAnimation(false);
        imageurl=null;
    }
    /**
     * 带退出动画的dismiss
     */
    private void dismissWithAnimation(boolean fromCancel) {
        // Records which superclass method the animation-end callback should call.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // Each of the three views calls its own listener when one is set and leaves closing to
        // that listener; without a listener the dialog closes with the animation as a plain
        // dismiss.
        if(v.getId()==R.id.btn_dialog_confirm){
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
      }else  if(v.getId()==R.id.btn_dialog_cancle){//取消
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }else if(v.getId()==R.id.iv_remark_dialog_cancer){//取消
            if (mCancerImageClickListener != null) {
                mCancerImageClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }
    public DialogShowOrder setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }
    public DialogShowOrder setConfirmClickListener(OnCustomDialogClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }
    /**
     * 自定义Dialog监听器
     */
    public interface OnCustomDialogClickListener {
        /**
         * The handler receives the dialog so it can read the selected printers and close it.
         */
        void onClick(DialogShowOrder dialog);
    }

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    /**
     * Stores the values only, without reading printers or touching views; onCreate later passes
     * them to setTitleText, so this suits a dialog not yet shown.
     */
    public DialogShowOrder setTitleText1(String imageurl,String mLeftText,String mRightText) {
        this.imageurl=imageurl;
        this.mLeftText=mLeftText;
        this.mRightText=mRightText;
        return this;
    }


    /**
     * Listener for the close image, kept apart from the cancel button's listener.
     */
    public DialogShowOrder setmCancerImageClickListener(OnCustomDialogClickListener mCancerImageClickListener) {
        this.mCancerImageClickListener = mCancerImageClickListener;
        return this;
    }
}
