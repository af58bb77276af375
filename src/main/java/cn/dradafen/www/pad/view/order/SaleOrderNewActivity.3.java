package cn.dradafen.www.pad.view.order;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.fragment.GoodListOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
import cn.dradafen.www.pad.widget.dialog.DialogShowList;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView rlv_goodsdetail;
    @BindView(R.id.tv_orighprice)//原价
            TextView tv_orighprice;
    @BindView(R.id.tv_zk)//折扣
            TextView tv_zk;
    @BindView(R.id.tv_zkprice)//折后价
            TextView tv_zkprice;
    @BindView(R.id.tv_zkamount)//折后总额
            TextView tv_zkamount;

    /**
     * Rebate percentage, where 100 means no discount.
     */
    private int rebate = 100;
    private int js = 0;//0件  其他箱
    private DetailOrderAdapter adapter;
    private InventoryDate inventoryDate;

    private int ordertype;
    private String payType;

    private SaleOrderNewActivity activity;

    private KeyBoardFragment keyBoardFragment;//键盘
    private GoodListOrderFrament goodListOrderFrament;//清单
    private MyHandler mMyHandler;

    private View helper;
    /**
     * -1 means no row is being edited.
     */
    private int currentpos = -1;//第几行按下
    private TextView currentEdit = null;//那一个列被按下
    /**
     * Codes for the active input: 3 price, 4 rebate, 5 quantity. Other values mean none of these.
     */
    private int typekeyboard = 2;//3价格  4折扣  5数量

    //折扣
    void RebateClick(View view,final View helper, int currentpos) {
        // Any pending 201 message is dropped before a new one is posted 100 ms later, so only one
        // is queued at a time.
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }

        if (currentEdit != null) {
               // When leaving the quantity cell, that row's quantity text is rewritten first so
               // the half-typed value is replaced by the stored one.
               if (typekeyboard == 5) {
                    if (this.currentpos != -1) {
                        changeitemnum((InventoryDateDetail) adapter.getData().get(this.currentpos));
                    }
                }
               // Price, rebate and quantity cells get the framed background back. Any other cell
               // just has its highlight cleared.
               if (typekeyboard >= 3) {
                    currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    currentEdit.setTextColor(getResources().getColor(R.color.black));
                } else {
                    currentEdit.setBackgroundResource(0);
                }
        }
        hidekeyBoardWordFragment();

        currentEdit = (TextView) view;

        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 100);
        }

            this.helper=helper;
        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);
        if(keyBoardFragment!=null){
            keyBoardFragment.setText(currentEdit.getText().toString());
        }

        typekeyboard=4;
        this.currentpos = currentpos;

    }


    private long price=0;
    //价格
    private void Price(View view,final View helper, int currentpos) {
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }

        if (currentEdit != null) {
               // Same hand-over as in RebateClick: rewrite the quantity of the row being left,
               // then restore that cell's look.
               if (typekeyboard == 5) {
                    if (this.currentpos != -1) {
                        changeitemnum((InventoryDateDetail) adapter.getData().get(this.currentpos));
                    }
                }
               //恢复之前点的颜色
               if (typekeyboard >= 3) {
                   currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                   currentEdit.setTextColor(getResources().getColor(R.color.black));
               } else {
                   currentEdit.setBackgroundResource(0);
               }
        }
        currentEdit = (TextView) view;
        currentEdit.requestFocus();
        currentEdit.setFocusable(true);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(201, 100);
          }

       this.helper=helper;

        currentEdit.setTextColor(getResources().getColor(R.color.colorAccent));
        currentEdit.setBackgroundResource(R.drawable.bg_line3_5fa1b0);

        hidekeyBoardWordFragment();
        typekeyboard=3;
        this.currentpos = currentpos;
        if(keyBoardFragment!=null){
            keyBoardFragment.setText(currentEdit.getText().toString());
        }

     }

    void colorsize(int currentpos) {
        if (isitem(currentpos)) {

            InventoryDateDetail detail=(InventoryDateDetail) adapter.getData().get(currentpos);
            ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
            ArrayList<String> itemdatas = new ArrayList<>();

            for (InventoryItemData data : colorsizes) {
                // A non-zero box count is listed as boxes plus big unit, then pieces plus small
                // unit. Otherwise only pieces are listed.
                if(data.getGroupcount() != 0){//以箱为单位录入
                    itemdatas.add(
                            data.getColorname()
                                    + "/" + data.getSizename()
                                    + "/" + data.getGroupcount()
                                    + detail.getBunit() + data.getPiececount()
                                    + detail.getSunit()
                    );
                }else{
                    itemdatas.add(
                            data.getColorname()
                                    + "/" + data.getSizename()
                                    + "/" + data.getPiececount()
                    );
                }

            }

            String title = detail.getName();
            // The item number is appended only when it differs from the name.
            if(detail.getItemno()!=null&&!detail.getItemno().equals(title)){
                title=title+"/"+detail.getItemno();
            }

            DialogShowList showList = new DialogShowList(this);
            showList.setTitleText(title);
            showList.setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowList dialog) {
                    dialog.dismiss();
                }
            }).setArrayList(itemdatas,true).show();
        }
    }

    //价格
    void price(String num, int currentpos, int type) {
        if (!isitem(currentpos)) {
            return;
        }
        long number = 0;
        if (!num.equals("")) {
            // Text that is not a number leaves the price at 0. The parsed value is converted to a
            // long, in the same 1/1000 units shown elsewhere.
            if (ToolPhoneEmail.getInstance().isrealNumber(num)) {
                double aDouble = ToolPhoneEmail.getInstance().number(num);
                number = ToolPhoneEmail.getInstance().doubleToLong(aDouble);
            }
        }

       InventoryDateDetail detail = (InventoryDateDetail) adapter.getData().get(currentpos);
        detail.getPguid();
        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
        int length = colorsizes.size();
        for (int i = 0; i < length; i++) {
            // Every colour/size entry gets the same price, while the row amount uses the row
            // quantity, not the sum of entry amounts.
            colorsizes.get(i).setPrice(number);
            colorsizes.get(i).setAmount(colorsizes.get(i).getQuantity() * number);
        }
         detail.setAmount(number * detail.getQuantity());

        allNum();
        changeitem(detail);
        // Type 1 is a confirm: the keyboard text is cleared, the cell is unhighlighted and the
        // goods list is shown again.
        if (type == 1) {
            if(keyBoardFragment!=null){
                keyBoardFragment.setText("");
            }

            currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            if (mMyHandler != null) {
                mMyHandler.removeMessages(201);
            }
            showGoodListFragment();
        }
    }

    private void changeitemnum(InventoryDateDetail detail) {

        if (helper == null||adapter==null) {

            return;

        }

        TextView tv_goodnum = helper.findViewById(R.id.tv_goodnum);

        tv_goodnum.setText(adapter.getText(detail));

        // Negative quantities, i.e. returns, are shown in red.
        tv_goodnum.setTextColor(getResources().getColor(detail.getQuantity()>=0? R.color.black:R.color.red));

    }

    private TextView backTextView() {
        RecyclerView.ViewHolder viewHolder = adapter.viewHolderMap.get(currentpos);


        if (viewHolder.itemView == null) {
            return null;
        }
        TextView view;
        view = viewHolder.itemView.findViewById(R.id.tv_goodzh);
        TextView numttext = viewHolder.itemView.findViewById(R.id.tv_goodnum);
        TextView rebateText = viewHolder.itemView.findViewById(R.id.tv_goodzk);

        // Picks the cell that matches the active input mode. Any mode other than 3, 4 or 5 yields
        // null.
        if (typekeyboard == 5) {

            view = numttext;

        } else if (typekeyboard == 4) {

            view = rebateText;

        }else if(typekeyboard == 3){

            view = view;

        } else {

            view = null;

        }

        return view;

    }

    //刷新当前行的显示
    private void changeitem(InventoryDateDetail detail) {
        RecyclerView.ViewHolder viewHolder = adapter.viewHolderMap.get(currentpos);
        // This also repoints helper to the current row's view, which changeitemnum later relies
        // on.
        View itemView = helper = viewHolder.itemView;

        TextView view = itemView.findViewById(R.id.tv_goodzh);
        TextView tv_goodnum = itemView.findViewById(R.id.tv_goodnum);
        TextView tv_nofinish = itemView.findViewById(R.id.tv_nofinish);

        TextView rebateText = itemView.findViewById(R.id.tv_goodzk);
        TextView tv_goodamount = itemView.findViewById(R.id.tv_goodamount);

        TextView tv_recedetext=itemView.findViewById(R.id.tv_recedetext);
        TextView tv_gooditemname = itemView.findViewById(R.id.tv_gooditemname);
        //货号\n商品名称

        String titleview;
        // When item number and name are equal, only one is shown. Otherwise both are shown on two
        // lines.
        if (detail.getItemno() != null
                && detail.getName() != null
                && detail.getName().equals(detail.getItemno())) {//货号与名称相同
            titleview = detail.getItemno();
        } else {
            titleview = detail.getItemno() + "\n"
                    + detail.getName();
        }
        String specialinfo = detail.getSpecialinfo();
        if (specialinfo != null&&!
                specialinfo.trim().equals("")
                &&!specialinfo.trim().equals("空")
                ) {
            tv_gooditemname.setText("(" + specialinfo + ")" + titleview);
        }else{
            tv_gooditemname.setText(titleview);
        }
        // The unit price is derived from the row totals, e.g. amount 54000 over quantity 3 gives
        // 18000, shown as 18.0 after dividing by 1000. If either total is zero, the amount is
        // forced to 0 as well.
        long signprice = 0;
        if (detail.getQuantity() != 0 && detail.getAmount() != 0) {
            signprice = detail.getAmount() / detail.getQuantity();
        } else {
            signprice = 0;
            detail.setAmount(0);
        }
         boolean booleanTD = false;
         for (int t = 0, tSize = detail.getColorsizes().size(); t < tSize; t++) {
             // Any negative colour/size quantity marks the row as containing returns.
             if (((InventoryItemData) detail.getColorsizes().get(t)).getQuantity() < 0) {
                  booleanTD = true;
                  break;
             }
         }

         tv_recedetext.setVisibility(booleanTD ? View.VISIBLE : View.GONE);

         if(adapter!=null){
            if (typekeyboard != 5){
                tv_goodnum.setText(adapter.getText(detail));

            }

        }
         //是否有成本价权限
         if (ordertype != 2
                 && ordertype != 7
                 && ordertype != 4
                 || permisstionsUtils.getPermissions("product_costprice")
         ) {
              // The cell being typed into (3 price, 4 rebate, 5 quantity) is not overwritten, so
              // the refresh does not replace the user's partial input.
              if (typekeyboard != 3) {
                  view.setText(
                                 ""
                                         +
                                         ToolString.getInstance().insertComma(ToolString.getInstance().format(signprice == 0 ? 0.00 : signprice / 1000.0) + "", 3)
                         );
            }
            if (typekeyboard != 4) {
                rebateText.setText(detail.getRebate() + "");

            }
            tv_goodamount.setText("" + ToolString.getInstance().insertComma(ToolString.getInstance().format(detail.getAmount() == 0 ? 0.00 : detail.getAmount() / 1000.0) + "", 3));
        }

        if (typekeyboard != 5&&typekeyboard != 6) {
            tv_goodnum.setTextColor(getResources().getColor(detail.getQuantity() >= 0 ? R.color.black : R.color.red));
        }

        tv_goodamount.setTextColor(getResources().getColor(detail.getAmount() < 0 ? R.color.red : R.color.black));
        // The unfinished count shown is the row's unfinished quantity minus what this order takes.
        tv_nofinish.setText((detail.getUnfinishquantity()-detail.getQuantity()) + "");
    }


    //箱数
    void numpack(String num, int currentpos, int type) {
        if (!isitem(currentpos)) {
            return;
        }
        int numd = 0;
        // An empty string gives 0 boxes. Only whitespace-only text reaches the branch that uses 1.
        // Otherwise the text must be plain digits, or parseInt throws.
        if (!num.equals("")) {
            if (num != null && !num.trim().equals("") && num.trim().length() != 0) {
                numd = Integer.parseInt(num);
            } else {
                numd = 1;
            }
        }

        InventoryDateDetail detail= (InventoryDateDetail) adapter.getData().get(currentpos);

        detail.getPguid();
        detail.getPrice();
        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
        int length = colorsizes.size();
        if (length < 1) {
            return;
        }
        long qty = 0;
        long splitQty = 0;
        for (int i = 0; i < length; i++) {
            InventoryItemData inventoryItemData = colorsizes.get(i);

            long signprice = inventoryItemData.getPrice();
            // Every colour/size entry gets the same box count. Its quantity is then boxes × pieces
            // per box + loose pieces, and the row takes the sums.
            colorsizes.get(i).setGroupcount(numd);
            //箱数
            long lnum = inventoryItemData.getGroupcount();
            //每箱的件数
            long lpquantity = inventoryItemData.getPackagecount();
            //零散
            long lpiecenum1 = inventoryItemData.getPiececount();
            long qtyd = (lnum * lpquantity + lpiecenum1);
            colorsizes.get(i).setQuantity(qtyd);
            colorsizes.get(i).setAmount((signprice) * (colorsizes.get(i).getQuantity()));

            splitQty += (signprice) * colorsizes.get(i).getQuantity();
            qty += qtyd;
        }
        detail.setQuantity((int) qty);
        detail.setAmount(splitQty);
        allNum();
          changeitem(detail);
          // On confirm, focus moves on to the quantity cell of the same row.
          if (type == 1) {
              View view = adapter.viewHolderMap.get(currentpos).itemView.findViewById(R.id.tv_goodnum);
              if (view != null) {
                    viewnum(view, helper, currentpos);
              }
          }
    }

    void num(String num, int currentpos, int type) {
        if (!isitem(currentpos)) {
            return;
        }
        int numd = 0;
        // Empty or whitespace-only text counts as 0. The adapter also gets the raw text, with
        // whitespace-only cleared, to show while typing.
        if (!num.equals("")) {
            if (num != null && !num.trim().equals("") && num.trim().length() != 0) {
                numd = Integer.parseInt(num);
            } else {
                num = "";
                numd = 0;
            }
        }
        if(adapter!=null){
            adapter.str = num;
        }
        numadd(numd, currentpos, type);
    }

    private void numadd( int num, int currentpos, int type) {
        InventoryDateDetail detail=(InventoryDateDetail) inventoryDate.getDetails().get(currentpos);
        detail.getPguid();
        long prizebefor = detail.getPrice();

        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
        colorsizes.size();

        Log.e("-----numadd----",currentpos+"===="+num);
        // Only the first colour/size entry takes the typed number, and the row's quantity and
        // amount are copied from that entry alone. Other entries are left out of the row totals
        // here.
        InventoryItemData inventoryItemData = colorsizes.get(0);
        long signprice =inventoryItemData.getPrice();
        Log.e("-----111----",js+"===="+(inventoryItemData.getPackagecount()==1)+"======="+(js==0)+"");
        // A package count of 1 means a box equals a piece, so the number always goes to pieces.
        // Otherwise js picks pieces (0) or boxes.
        if(inventoryItemData.getPackagecount()==1){
            inventoryItemData.setPiececount(num);
        }else if (js == 0) {
            inventoryItemData.setPiececount(num);
        } else {
            inventoryItemData.setGroupcount(num);
        }

        //箱数 × 每箱的件数 + 零散
        long qtyd = inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount();
        inventoryItemData.setQuantity(qtyd);
        inventoryItemData.setAmount((signprice)*(inventoryItemData.getQuantity()));
        long splitQty = (signprice)*(inventoryItemData.getQuantity());

        detail.setQuantity((int)qtyd);
        detail.setAmount(splitQty);

        boolean isbu = ToolString.getInstance().getBu() == 1;
        if (isbu) {
            String clientguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            //有客户时标记退/补
            if (clientguid != null
                    && !clientguid.equals("")
                    && !clientguid.equals("00000000-0000-0000-0000-000000000000")) {
                detail.setSpecialinfo(addspecil(inventoryItemData.getQuantity(), detail.getSpecialinfo(), detail.ishistory));
            }
        }

        Log.e("------2222-", prizebefor + "=====" + num + "====" + colorsizes.get(0).getPrice());
        allNum();
        changeitem(detail);
        if (type == 1) {
            if(keyBoardFragment!=null){
                keyBoardFragment.setText("");
            }

            changeitemnum(detail);
            currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            if (mMyHandler != null) {
                mMyHandler.removeMessages(201);
            }
            showGoodListFragment();
        }
    }

    private String addspecil(long quantity, String specialinfo, boolean ishistory) {
        boolean isempty = specialinfo == null
                || specialinfo.trim().equals("")
                || specialinfo.trim().equals("空");
        Log.e("--------", isempty + "+======" + ishistory + "+======" + quantity + "======" + specialinfo);
        // For a row that is not from history, a negative quantity always becomes "退". Any other
        // quantity keeps the existing tag, including a previous "退".
        if (!ishistory) {
            return quantity < 0 ? "退" : specialinfo;
        }
        if (payType.equals("零售")) {
            return specialinfo;
        }
        // For history rows outside retail, a tag is only written when none is set yet. A zero
        // quantity leaves the tag empty.
        if (isempty) {
            if (quantity < 0) {
                specialinfo = "退";
            } else if (quantity > 0) {
                specialinfo = "补";
            }
        }
        return specialinfo;
    }


    //折扣
    void rebate(String num, int currentpos, int type) {
        if (!isitem(currentpos)) {
            return;
        }
        int rebatedouble = 0;
        if (num != null && !num.trim().equals("") && num.trim().length() != 0) {
            rebatedouble = Integer.parseInt(num);
        } else {
            rebatedouble = 1;
        }
         InventoryDateDetail detail = (InventoryDateDetail) adapter.getData().get(currentpos);
         detail.getPguid();
         // The rebate is a percentage kept within 1..100. Blank input has already become 1, so
         // clearing the field prices the row at 1%, not at full price.
         if (rebatedouble >= 100) {
             rebatedouble = 100;
         } else if (rebatedouble < 1) {
             rebatedouble = 1;
         }
         detail.setRebate((int)rebatedouble);
         long prizebefor = detail.getPrice();

         ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
         int length = colorsizes.size();
         long splitQty = 0;
         // A row with no colour/size entries keeps the new rebate but is neither re-totalled nor
         // refreshed, and the keyboard stays open.
         if (length >= 1) {
             if (prizebefor == 0) {
                 //未设价格时取基础价+客户价
                  prizebefor = colorsizes.get(0).getBaseprice() + colorsizes.get(0).getClientprice();
              }
             for (int i = 0; i < length; i++) {
                 // The rebate always scales the row's stored price, not the price already written
                 // to the colour/size entries, so entering 90 and then 80 gives 80% of the
                 // original rather than 72%. Long division truncates before formatting, e.g. price
                 // 20000 at rebate 85 gives 17000.
                 int prizebeforrate = (int) ToolString.getInstance().format(rebatedouble * prizebefor / 100).doubleValue();
                 colorsizes.get(i).setPrice(prizebeforrate);
                 colorsizes.get(i).setAmount(((long) prizebeforrate) * (colorsizes.get(i).getQuantity()));
                 long commitprice = ((long) prizebeforrate) * (colorsizes.get(i).getQuantity());
                 splitQty += commitprice;
             }
             detail.setAmount(splitQty);
             allNum();
             changeitem(detail);
            if (type == 1) {
                if(keyBoardFragment!=null){
                    keyBoardFragment.setText("");
                }

                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                if (mMyHandler != null) {
                    mMyHandler.removeMessages(201);
                }
                if(goodListOrderFrament!=null){
                    goodListOrderFrament.isshowall=false;
                }

                showGoodListFragment();

            }
         }
    }

    void notifyDataSetChanged() {
        // RecyclerView rejects a data-set change while it is computing a layout, so the refresh is
        // skipped when a scroll is still running and a layout is in progress.
        if (rlv_goodsdetail.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rlv_goodsdetail.isComputingLayout()) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    //初始化适配器
    private void adapter() {
         ArrayList<InventoryDateDetail> details = new ArrayList<>();
         adapter = new DetailOrderAdapter(R.layout.item_saleorderhd, details
                 , 1
                 , true
                 , iOnItemClickListener
         );

        showtitle();

        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(activity);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rlv_goodsdetail.setLayoutManager(myLinearLayoutManager);
        rlv_goodsdetail.setHasFixedSize(true);
        rlv_goodsdetail.setNestedScrollingEnabled(false);
        rlv_goodsdetail.setAdapter(adapter);
        rlv_goodsdetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Rows are recycled while scrolling, so once scrolling stops, currentEdit is
                // rebound to whichever view now shows the row being edited. This only happens when
                // at least 6 children are laid out.
                if(newState ==  RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && recyclerView.getChildCount() >= 6){
                    if(typekeyboard == 3||typekeyboard == 4||typekeyboard == 5  ){//正在输入价格、折扣或数量
                        TextView textView = backTextView();
                        if(textView != null && textView != currentEdit){
                            Log.e("--------" + typekeyboard, textView.toString() + "======" + currentEdit.toString());
                            currentEdit = textView;

                        }
                    }
                }
            }
        });

    }
    private void showtitle(){

        String configsget27 = ToolFile.getString("configsget27");
        Configsget configsget=ToolGson.getInstance().jsonToBean(configsget27,Configsget.class);
        ArrayList<ConfigsBean> beans =null;
        if(configsget!=null){
            String configjson = configsget.getConfigjson();
            beans = ToolGson.getInstance().jsonToList(configjson,ConfigsBean.class);

        }
        // Each header column is shown only when its key appears in the saved column config. The
        // adapter gets the same list so the rows match the headers.
        tv_orighprice.setVisibility( ToolString.getInstance().index(beans,"orighprice") == -1
                ? View.GONE:View.VISIBLE);
        tv_zk.setVisibility( ToolString.getInstance().index(beans,"rebate") == -1
                ? View.GONE:View.VISIBLE);
        tv_zkprice.setVisibility( ToolString.getInstance().index(beans,"rebateprice") == -1
                ? View.GONE:View.VISIBLE);
        tv_zkamount.setVisibility( ToolString.getInstance().index(beans,"totalamount") == -1
                ? View.GONE:View.VISIBLE);
        if(adapter!=null){
            adapter.setZdyDates(beans);

        }

    }
}
