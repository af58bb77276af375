/*
 * Public string fields for name, color, tprice, item number and size.
 */
package cn.dradafen.www.view.modle;

public class CreateOCRBack {

    public String name;
    public String color;
    public String tprice;
    public String itemno;
    public String size;

}
