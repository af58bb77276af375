/*
 * Holds one colour and size line as public fields: guids, names, an int quantity and three long
 * prices.
 */
package cn.dradafen.www.view.modle;

public class ColorsizesBean {
    public String colorguid;
    public String sizeguid;
    public String colorname;
    public String sizename;
    public int quantity;
    public long skutprice;
    public long skucprice;
    public long historyprice;
}
