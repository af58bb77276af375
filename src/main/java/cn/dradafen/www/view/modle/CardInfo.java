/*
 * Models a cart entirely as public fields: top-level totals and expressamount, a details list of
 * items in which each item holds a colorsizes list of colour and size lines, and a remarks list of
 * OrderRemark. Nothing is initialised, so all three lists start as null and every number as zero
 * until they are filled.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class CardInfo {
    public long totalamount;
    public long payamount;
    public int totalquantity;
    public long expressamount;
    public List<DetailsBean> details;
    public ArrayList<OrderRemark> remarks;

    public static class DetailsBean {
        public int id;
        public String cguid;
        public String openid;
        public String pguid;
        public String itemno;
        public String picurl;
        public String name;
        public int quantity;
        /**
         * amount here is an int, while price in ColorsizesBean below is a long.
         */
        public int amount;
        public boolean flag;
        public List<ColorsizesBean> colorsizes;

        public static class ColorsizesBean {
            public int id;
            public String cguid;
            public String openid;
            public String pguid;
            public String colorguid;
            public String sizeguid;
            public String colorname;
            public String sizename;
            public int quantity;
            public long price;
        }
    }
}
