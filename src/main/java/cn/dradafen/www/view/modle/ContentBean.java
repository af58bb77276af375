/*
 * One line of goods data kept entirely as strings: code, item number, names, colour, size, price,
 * quantity, tag price and total.
 */
package cn.dradafen.www.view.modle;

public class ContentBean {

    public String code;
    public String itemno;
    public String itemname;
    public String colorname;
    public String sizename;
    public String price; //现价
    public String quantity; //数量
    public String tagprice; //原价
    public String amount; //总额

    /**
     * Parameter order differs from field order, with quantity before price, so a call passes
     * quantity, price, tagprice, amount, and swapping them stores wrong values without error.
     */
    public ContentBean(String code, String itemno, String itemname, String colorname, String sizename, String quantity, String price, String tagprice, String amount) {
        this.code = code;
        this.itemno = itemno;
        this.itemname = itemname;
        this.colorname = colorname;
        this.sizename = sizename;
        this.price = price;
        this.quantity = quantity;
        this.tagprice = tagprice;
        this.amount = amount;
    }
}
