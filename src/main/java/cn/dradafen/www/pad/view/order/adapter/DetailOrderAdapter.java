/*
 * Binds order detail rows in a BaseQuickAdapter list: each InventoryDateDetail becomes one row
 * with a serial number, item name, colour/size lines, a quantity text, price and rebate columns
 * and a picture. convert fills the row and wires each tappable view to an IOnItemClickListener
 * callback, passing the row position captured at bind time. Column visibility comes from zdyDates,
 * the unfinished-quantity column from orderType and getId, and money figures are masked unless
 * orderType or product_costprice allows them. Quantity can be typed on a hardware keyboard:
 * touching the quantity copies its text into the shared str buffer, which the key listener edits
 * and parses with parseNum.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailOrderAdapter extends BaseQuickAdapter<InventoryDateDetail, BaseViewHolder> {
    /**
     * Selects how rows render: 6 and 7 always show the unfinished quantity, and 2, 4 and 7 mask
     * money columns unless product_costprice is set.
     */
    private int orderType;
    /**
     * When true, prices and amounts are shown even for the order types that would otherwise mask
     * them with "***".
     */
    private boolean product_costprice;
    private IOnItemClickListener iOnItemClickListener;
    /**
     * Maps a layout position to the holder last bound there; filled in convert and emptied and
     * dropped in destroy.
     */
    public HashMap<Integer, BaseViewHolder> viewHolderMap;
    /**
     * Read in convert: a value of 1 shows the unfinished-quantity column and fills it for any
     * order type.
     */
    private int getId=0;
    /**
     * Column settings; a column is hidden when ToolString's index lookup for its key in this list
     * returns -1.
     */
    private ArrayList<ConfigsBean> zdyDates;
    boolean ispack;
    /**
     * Stores the flag and calls notifyDataSetChanged so that every visible row is bound again.
     */
    public void setIspack(boolean b){
        this.ispack=b;
        notifyDataSetChanged();
    }
    /**
     * The list passed here becomes the adapter data; getT later casts the data back to ArrayList,
     * so the data must stay an ArrayList.
     */
    public DetailOrderAdapter(int layoutResId, ArrayList<InventoryDateDetail> DateLs, int type, boolean product_costprice, IOnItemClickListener iOnItemClickListener) {
        super(layoutResId, DateLs);
        this.orderType=type;
        ispack=false;
        this.iOnItemClickListener=iOnItemClickListener;
        this.product_costprice=product_costprice;
        viewHolderMap=new HashMap<>();
    }

    /**
     * Releases the data, listener and holder map and resets the flags; convert writes into
     * viewHolderMap, so rows cannot be bound again after this.
     */
    public void destroy(){
        if(viewHolderMap!=null){
            viewHolderMap.clear();
        }
        viewHolderMap=null;
        orderType=0;
        product_costprice=false;
        iOnItemClickListener=null;
        setNewData(null);
        getId=0;
        ispack=false;
    }
    /**
     * Returns 0 instead of failing when the data is null, for example after destroy.
     */
    public int getCount() {
        List<InventoryDateDetail> data = getData();
        if (data == null) return 0;
        return data.size();
    }
    /**
     * Returns an empty list when there is no data; otherwise it returns the adapter's own list,
     * cast to ArrayList.
     */
    public ArrayList<InventoryDateDetail> getT() {
        List<InventoryDateDetail> data = getData();
        return data == null ? new ArrayList<>() : (ArrayList<InventoryDateDetail>) data;
    }

    /**
     * Fills one row; called by BaseQuickAdapter for each position it binds.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, InventoryDateDetail inventoryDateDetail) {
        // Holders are kept out of recycling so each row keeps its own views and listeners, which
        // keeps the entries stored in viewHolderMap tied to one position.
        baseViewHolder.setIsRecyclable(false);
        viewHolderMap.put(baseViewHolder.getLayoutPosition(),baseViewHolder);
        final TextView tvAmount=baseViewHolder.itemView.findViewById(R.id.tv_goodamount);
        final TextView tvRebatePrice=baseViewHolder.itemView.findViewById(R.id.tv_goodzh);
        final TextView tvRebate=baseViewHolder.itemView.findViewById(R.id.tv_goodzk);
        final TextView tvPrice=baseViewHolder.itemView.findViewById(R.id.tv_goodprice);
        final TextView tvGoodNum=baseViewHolder.itemView.findViewById(R.id.tv_goodnum);
        final TextView tvNoFinish=baseViewHolder.itemView.findViewById(R.id.tv_nofinish);
        TextView tvNum=baseViewHolder.itemView.findViewById(R.id.tv_num);
        TextView tvColorSize=baseViewHolder.itemView.findViewById(R.id.tv_goodcolorsize);
        TextView tvItemName=baseViewHolder.itemView.findViewById(R.id.tv_gooditemname);
        TextView tvNo=baseViewHolder.itemView.findViewById(R.id.tv_no);
        ImageView ivPic=baseViewHolder.itemView.findViewById(R.id.iv_pic);

        final RelativeLayout llNo=baseViewHolder.itemView.findViewById(R.id.ll_no);
        TextView tvRecedeText=baseViewHolder.itemView.findViewById(R.id.tv_recedetext);
        // Captured once per bind; every listener below reports this value, so it stays correct
        // only until the rows are bound again.
        final int layoutPosition = baseViewHolder.getLayoutPosition();
            // Numbers rows in reverse: with 10 items the row at position 0 shows 10 and the last
            // row shows 1.
            tvNo.setText((getData().size()-layoutPosition)+"");

       // The price, rebate, rebate-price and amount columns each appear only when their key is
       // found in zdyDates.
       tvPrice.setVisibility(ToolString.getInstance().index(zdyDates,"orighprice")==-1? View.GONE:View.VISIBLE);
       tvRebate.setVisibility(ToolString.getInstance().index(zdyDates,"rebate")==-1? View.GONE:View.VISIBLE);
       tvRebatePrice.setVisibility(ToolString.getInstance().index(zdyDates,"rebateprice")==-1? View.GONE:View.VISIBLE);
       tvAmount.setVisibility(ToolString.getInstance().index(zdyDates,"totalamount")==-1? View.GONE:View.VISIBLE);
        tvNoFinish.setVisibility(getId==1?View.VISIBLE:View.GONE);
        // Tapping the number area asks the listener to delete this row.
        llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onDelClick(layoutPosition);
                }
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onPicClick(v,layoutPosition);
                }
            }
        });
        tvItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onViewClick(layoutPosition);
                }
            }
        });
        // Hardware keys edit the quantity of single colour/size items digit by digit
        tvGoodNum.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                Log.e("----", "onKey: 按下回车键" );
                Log.e("-----", str+"===="+tvGoodNum.getText().toString().trim()+"======="+keyEvent.getAction()+"====="+i);
                ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
                // Keyboard editing applies only to items with exactly one colour/size entry, needs
                // a listener, and reacts only to key-down, so each press is handled once.
                if(colorsizes !=null && colorsizes.size()==1
                        && iOnItemClickListener != null&&keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    int num=0;
                    switch (i) {
                        // Enter commits the buffer: an empty buffer or a lone minus sign counts as
                        // 0, anything else goes through parseNum, and the listener gets
                        // onKeyClick.
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_NUMPAD_ENTER:
                            if (str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);

                            iOnItemClickListener.onKeyClick(view,layoutPosition,num);
                            break;
                        // Backspace trims one character from the buffer, shows it and reports the
                        // new value; for example "12" becomes "1" with num 1, and "-5" becomes "-"
                        // with num 0.
                        case KeyEvent.KEYCODE_DEL:

                            Log.e("--------",str+"==========="+layoutPosition);
                            // Nothing happens on an empty buffer, so no callback fires.
                            if(!str.equals("")){
                                if(str.length()==1){
                                    str="";
                                }else{
                                    str=str.substring(0,str.length()-1);
                                }
                                if(str.equals("")||str.equals("-")){
                                    num = 0;
                                } else {
                                    num = parseNum(str);
                                }
                                tvGoodNum.setText(str);
                                Log.e("--------",str+"======"+num+"====="+layoutPosition);
                                iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            }

                            break;
                        // Android key codes 7 to 16 are the digit keys 0 to 9; each appends its
                        // digit, shows the buffer and reports the value through onKeyDelClick, the
                        // same callback backspace uses.
                        case 7:
                            str=str+"0";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 8:
                            str=str+"1";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 9:
                            str=str+"2";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 10:
                            str=str+"3";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 11:
                            str=str+"4";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 12:
                            str=str+"5";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 13:
                            str=str+"6";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 14:
                            str=str+"7";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 15:
                            str=str+"8";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                        case 16:
                            str=str+"9";
                            if(str.equals("")||str.equals("-")){
                                num = 0;
                            } else {
                                num = parseNum(str);
                            }
                            Log.e("--------",str+"======"+num+"====="+layoutPosition);
                            tvGoodNum.setText(str);
                            iOnItemClickListener.onKeyDelClick(view,layoutPosition,num);
                            break;
                    }
                    // Once the guard above passes, every key is consumed, including keys no case
                    // handles, so they do not reach the view's default handling.
                    return true;
                }
                return false;
            }
        });
        // A touch loads the buffer with the quantity text currently shown, so keys typed next
        // extend that text; str is shared by all rows, so touching another row replaces it.
        tvGoodNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v.equals(tvGoodNum)){
                    if (iOnItemClickListener != null) {
                        str=tvGoodNum.getText().toString().trim();
                        iOnItemClickListener.onViewNumClick(v,layoutPosition,event);
                    }
                    // The touch is consumed whether or not a listener is set, so the view's own
                    // touch handling never runs.
                    return true;
                }
                return false;
            }
        });

        tvRebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onViewRebateClick(v,layoutPosition);
                }
            }
        });
        tvRebatePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onViewPriceClick(v,layoutPosition);
                }
            }
        });
        tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iOnItemClickListener != null) {
                    iOnItemClickListener.onViewColorClick(layoutPosition);
                }
            }
        });

        // Unfinished quantity is unfinishquantity minus quantity, for example 10 - 4 = 6.
        long quantity = inventoryDateDetail.getUnfinishquantity() - inventoryDateDetail.getQuantity();
        // For types 6 and 7 the value is always written; for other types only when getId is 1,
        // matching the column visibility set above.
        if(orderType== 6 || orderType== 7) {
            tvNoFinish.setText((quantity) + "");
        }else {
            if(getId==1){
                tvNoFinish.setText((quantity) + "");
            }
        }

        ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
        int visibility;
        // With no colour/size entries the returned-goods label stays hidden and the colour/size
        // text is left unchanged.
        if(colorsizes !=null && colorsizes.size()!=0){
            int sum=0;

            String colorname=colorsizes.get(0).getColorname() +"/"+colorsizes.get(0).getSizename();

            int size1 = colorsizes.size();

            // Counts entries with negative quantity; if any exist the returned-goods label is
            // shown.
            if(colorsizes.get(0).getQuantity()<0){
                sum=sum+1;
            }

            for (int i1 = 1; i1 < size1; i1++) {
                InventoryItemData inventoryItemData = colorsizes.get(i1);
                if (inventoryItemData.getQuantity() < 0) {
                    sum = sum + 1;
                }
            }
            tvColorSize.setText(colorname);
            // With several entries the label lists them one per line, capped at five; seven
            // entries show only the first five.
            if(size1!=1){
                String colorname1=colorsizes.get(0).getColorname() +"/"+colorsizes.get(0).getSizename();
                if(size1>5){
                    size1=5;
                    for (int i1 = 1; i1 < size1; i1++) {
                        InventoryItemData inventoryItemData = colorsizes.get(i1);
                        colorname1 = colorname1+"\n"+
                                inventoryItemData.getColorname() +"/"+inventoryItemData.getSizename();
                    }
                    tvColorSize.setText(colorname1);
                }else {

                    for (int i1 = 1; i1 < size1; i1++) {
                        InventoryItemData inventoryItemData = colorsizes.get(i1);
                        colorname1 = colorname1+"\n"+
                                inventoryItemData.getColorname() +"/"+inventoryItemData.getSizename();
                    }
                    tvColorSize.setText(colorname1);
                }
            }
            if(sum==0){
                visibility=View.GONE;
            }else{
                visibility=View.VISIBLE;
            }
        }else {
            visibility=View.GONE;
        }
        tvRecedeText.setVisibility(visibility);
        // Shows the quantity summary built by getText, which the touch listener later copies into
        // str.
        tvGoodNum.setText(getText(inventoryDateDetail));
        String name = inventoryDateDetail.getItemno();
        // The item number is shown alone only when it equals the name; otherwise the number and
        // the name go on two lines.
        if (inventoryDateDetail.getItemno() == null || inventoryDateDetail.getName() == null || !inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
            name = inventoryDateDetail.getItemno() + "\n" + inventoryDateDetail.getName();
        }
        // Special info is put in brackets before the name unless it is blank or the literal 空.
        if (inventoryDateDetail.getSpecialinfo() != null && !inventoryDateDetail.getSpecialinfo().trim().equals("") && !inventoryDateDetail.getSpecialinfo().trim().equals("空")) {
            tvItemName.setText("(" + inventoryDateDetail.getSpecialinfo() + ")" + name);
        } else {
            tvItemName.setText(name);
        }

        // A rebate of 0 is written back into the model as 100, so later reads of this item see
        // 100.
        if (inventoryDateDetail.getRebate() == 0) {
            inventoryDateDetail.setRebate(100);
        }

        long allMoney = inventoryDateDetail.getAmount();
        // Money columns are filled unless orderType is 2, 4 or 7, and product_costprice overrides
        // that.
        if(orderType!=2&&orderType!=7&&orderType!=4||product_costprice){
            tvRebate.setText(inventoryDateDetail.getRebate()+"");
            if(inventoryDateDetail.getAmount()==0){
                tvRebatePrice.setText(ToolString.getInstance().doudefalt());
            }else {
                // A missing price is filled from the first colour/size entry's base price and
                // saved in the model, so the price column below uses it.
                if(inventoryDateDetail.getPrice()==0&&inventoryDateDetail.getColorsizes()!=null&&
                        inventoryDateDetail.getColorsizes().size()!=0){
                    inventoryDateDetail.setPrice(inventoryDateDetail.getColorsizes().get(0).getBaseprice());
                }
                // Unit price after rebate is amount divided by quantity, falling back to the list
                // price when quantity is 0.
                long sprice;
                if (inventoryDateDetail.getAmount() == 0) {
                    sprice = 0;
                } else if (inventoryDateDetail.getQuantity() == 0) {
                    sprice = inventoryDateDetail.getPrice();
                } else {
                    // Integer division drops the remainder: amount 25000 over quantity 3 gives
                    // 8333.
                    sprice = inventoryDateDetail.getAmount() / inventoryDateDetail.getQuantity();
                }
                // Money values are stored as thousandths: 12500 becomes 12.5 before ToolString
                // formats it and inserts commas.
                tvRebatePrice.setText(
                        "" + ToolString.getInstance().insertComma(ToolString.getInstance().format(
                                ((sprice) / 1000.0)).toString(), 3));
            }
            if (inventoryDateDetail.getPrice() == 0) {
                tvPrice.setText(ToolString.getInstance().doudefalt());
            } else {
                tvPrice.setText(
                        "" + ToolString.getInstance().insertComma(ToolString.getInstance().format(
                                ((inventoryDateDetail.getPrice()) / 1000.0)).toString(), 3));
            }
            // Negative quantities and amounts are shown in red.
            tvGoodNum.setTextColor( mContext.getResources().getColor(inventoryDateDetail.getQuantity()>=0? R.color.black0d : R.color.red));
            tvAmount.setTextColor( mContext.getResources().getColor(inventoryDateDetail.getAmount()<0? R.color.red : R.color.black0d));

            tvAmount.setText("" + ToolString.getInstance().insertComma(ToolString.getInstance().format((allMoney / 1000.0)).toString(),3));
        }else {
            // Masked order types hide all four money columns behind "***".
            tvAmount.setText("***");
            tvPrice.setText("***");
            tvRebatePrice.setText("***");
            tvRebate.setText("***");
        }

        // A null picture URL becomes empty so that the equals checks below can run, and the item
        // then shows the default image.
        if(inventoryDateDetail.getPicurl()==null){
            inventoryDateDetail.setPicurl("");
        }
        // The view's tag is read as a String and compared with the sized URL; a tag of any other
        // type would fail this cast.
        Object ivtag = ivPic.getTag();
        String fh=inventoryDateDetail.getPicurl();
        String fhtag= (String)ivtag;
        Log.e("222------"+name,fhtag==null?"": fhtag+"======"+fh);
        if(fh.equals("")){
            ImageShowManager.getInstance().defalt(ivPic);
        }else {
            // Images are requested with a width parameter of 200, and this sized URL is what the
            // tag is compared against.
            String     urlFh=fh+"?width=200";
            // Without a tag, the default image is drawn first only when the view already has a
            // background.
            if(fhtag == null){
                if(ivPic.getBackground()!=null){
                    ImageShowManager.getInstance().defalt(ivPic);
                    ImageShowManager.getInstance().setNormalImage(urlFh, ivPic);
                }else{
                    ImageShowManager.getInstance().setNormalImage(urlFh, ivPic);
                }
            }else if(fhtag.equals(urlFh)){
                ImageShowManager.getInstance().setNormalImage(urlFh, ivPic);
            }else {
                ImageShowManager.getInstance().defalt(ivPic);
                ImageShowManager.getInstance().setNormalImage(urlFh, ivPic);
            }
        }
    }
    /**
     * Builds the quantity text from the colour/size entries: group counts and piece counts are
     * summed, while the package count is taken from the last entry only.
     */
    public String getText(InventoryDateDetail inventoryDateDetail) {
        int dateNumber = 0;
        int Carton=0;
        int l=0;
        ArrayList<InventoryItemData> colorSizeDate = inventoryDateDetail.getColorsizes();
        if (colorSizeDate == null) {
            colorSizeDate = new ArrayList<>();
        }
        // A null entry list is treated as empty, giving "0".
        for (InventoryItemData categorySizeBean : colorSizeDate) {
            Carton=categorySizeBean.getPackagecount();
            dateNumber += categorySizeBean.getGroupcount();
            l = (int) (l + categorySizeBean.getPiececount());
        }
            // With a package size of 1 or no groups only the piece total is shown; otherwise
            // groups 3, package 6 and pieces 2 give "3x6+2=20".
            if(Carton==1||dateNumber==0){
                return (l+"");
            }else{
                return (dateNumber+"x"+Carton+"+"+l+"="+(dateNumber*Carton+l))+"";
            }
    }
    /**
     * Typed-quantity buffer shared by every row; the touch listener loads it and the key listener
     * edits it.
     */
    public String str="";
    /**
     * Turns buffer text into a number, keeping only the part after the last '=' so a summary like
     * "3x6+2=20" yields 20.
     */
    private int parseNum(String s){
        // With no '=' the index is -1, so the whole string is kept.
        String v=s.substring(s.lastIndexOf('=')+1);
        if(v.equals("")||v.equals("-")){
            return 0;
        }
        try{
            return Integer.parseInt(v);
        }catch(NumberFormatException e){
            // Text that does not parse as an int is clamped: "99999999999" gives Integer.MAX_VALUE
            // and a leading minus gives Integer.MIN_VALUE.
            return v.startsWith("-")?Integer.MIN_VALUE:Integer.MAX_VALUE;
        }
    }
    /**
     * Row callbacks; each one receives the layout position captured when the row was bound, and
     * onKeyDelClick is used both for backspace and for typed digits.
     */
    public interface IOnItemClickListener {
        void onViewClick(int position);
        void onKeyDelClick(View v,int position,int num);
        void onKeyClick(View v,int position,int num);
        void onViewNumClick(View v, int position,MotionEvent event);
        void onViewRebateClick(View v, int position);
        void onViewPriceClick(View v, int position);
        void onViewColorClick(int position);
        void onDelClick(int position);
        void onPicClick(View view, int position);
    }

    /**
     * Returns the flag that controls the unfinished-quantity column.
     */
    public int getGetId() {
        return getId;
    }

    /**
     * Takes effect only on rows bound afterwards; nothing here calls notifyDataSetChanged.
     */
    public void setGetId(int getId) {
        this.getId = getId;
    }
    /**
     * Returns the column settings as stored, not a copy.
     */
    public ArrayList<ConfigsBean> getZdyDates() {
        return zdyDates;
    }
    /**
     * Keeps the caller's list itself; rows already shown keep their column visibility until they
     * are bound again.
     */
    public void setZdyDates(ArrayList<ConfigsBean> zdyDates) {
        this.zdyDates = zdyDates;
    }
}
