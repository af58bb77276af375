/*
 * Nests product, colour and size levels: a ShareModle holds colors, each ColorModle holds sizes,
 * all as public fields.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class ShareModle {

    public String itemno;

    public String name;

    public String spe;

    public String picurl;

    /**
     * price, amount and quantity appear at both product and colour levels; nothing here computes
     * them from the nested lists, so they hold whatever callers set.
     */
    public long price;

    public long amount;

    public long quantity;

    public ArrayList<ColorModle> colors;

    public static class ColorModle {

        public String colorname;

        public String colorguid;

        public long price;

        public long amount;

        public long quantity;

        public ArrayList<SizeModle> sizes;

        public static class SizeModle {

            public String sizename;

            public String sizeguid;

            public long quantity;

            public int line;

            public int index;
        }
    }


}
