/*
 * A delivery row for one client and product, with ordered, finished and unfinished quantities
 * behind getters and setters. The same class also serves as the summary object in
 * DeliverReportBack and DeliverReportBackString. picurl and totalcount are public fields with no
 * accessors, and position is an extra control value that defaults to 0.
 */
package cn.dradafen.www.view.modle;

public class DeliverReport {

    //客户名称
    private String clientname;
    //客户guid
    private String clientguid;
    //完成数量
    private int finishquantity;
    /**
     * Has no comment here and is only reached through getId and setId.
     */
    private int id;
    //货号
    private String itemno;
    //下单数量
    private int orderquantity;
    //产品guid
    private String pguid;
    /**
     * Read and written directly as a field; unlike most fields in this class it has no getter or
     * setter.
     */
    public String picurl;
    //产品名称
    private String productname;
    /**
     * Also a bare public field with no accessors, and it defaults to 0 when never set.
     */
    public int totalcount;
    //未完成数量
    private int unfinishquantity;


    //其他控制参数，具体各个界面详情
    private int position = 0;

    /*----------------方法区-------------*/
    public String getClientguid() {
        return clientguid;
    }

    public String getClientname() {
        return clientname;
    }

    public int getFinishquantity() {
        return finishquantity;
    }

    public int getId() {
        return id;
    }

    public String getItemno() {
        return itemno;
    }

    public int getOrderquantity() {
        return orderquantity;
    }

    public String getPguid() {
        return pguid;
    }

    /**
     * Returns 0 until setPosition is called, because the field starts at 0.
     */
    public int getPosition() {
        return position;
    }

    public String getProductname() {
        return productname;
    }

    /**
     * Stored exactly as given; nothing here keeps it equal to orderquantity minus finishquantity.
     */
    public int getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setFinishquantity(int finishquantity) {
        this.finishquantity = finishquantity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setOrderquantity(int orderquantity) {
        this.orderquantity = orderquantity;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setUnfinishquantity(int unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }
}
