/*
 * Print request for several products at once, where each ProductsBean holds a name, pguid, itemno
 * and its ColorSize list, alongside printer names and print options kept as public fields.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class LBPrintMorePost {
    public List<String> printers;
    public List<ProductsBean> products;
    public String customername;
    public String tguid;
    public boolean islb;
    public String suppliername;
    public int typeid;
    public boolean isios = false;
    public int printsource = 3;
    public boolean islog;

    public static class ProductsBean {

        public String name;
        public String pguid;
        public String itemno;
        public ArrayList<ColorSize> colorsizes;
    }
}
