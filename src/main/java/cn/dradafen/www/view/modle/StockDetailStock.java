/*
 * Describes stock as a tree. The outer object holds a name, guid, type, size and color lists of
 * SearchItemBean, an sname SearchItemBean and a list of ColorItemData. Each ColorItemData carries
 * a color name and guid plus its own list of SizeItemData, each with a size name, guid and long
 * quantity. The classes only store what they are given, so nothing keeps the outer sizes list and
 * the per-color size lists in step. The nested classes implement Serializable so the tree can go
 * through Java serialization with its outer object.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class StockDetailStock implements Serializable {
    private String name;
    private String guid;
    /**
     * The size and color lists are stored as handed in, without copying, and a null list stays
     * null.
     */
    private ArrayList<SearchItemBean> sizes;
    private ArrayList<SearchItemBean> colors;
    /**
     * Here sname is a SearchItemBean, while ColorItemData keeps its sname as a String.
     */
    private SearchItemBean sname;
    private int type;
    private ArrayList<ColorItemData> colorItemDatas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public ArrayList<SearchItemBean> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<SearchItemBean> sizes) {
        this.sizes = sizes;
    }

    public ArrayList<SearchItemBean> getColors() {
        return colors;
    }

    public void setColors(ArrayList<SearchItemBean> colors) {
        this.colors = colors;
    }

    public SearchItemBean getSname() {
        return sname;
    }

    public void setSname(SearchItemBean sname) {
        this.sname = sname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<ColorItemData> getColorItemDatas() {
        return colorItemDatas;
    }

    public void setColorItemDatas(ArrayList<ColorItemData> colorItemDatas) {
        this.colorItemDatas = colorItemDatas;
    }

    /**
     * As a static nested class, it holds no reference to the StockDetailStock that contains it. It
     * carries its own pguid, type, sname, sizes list and guid.
     */
    public static class ColorItemData implements Serializable {
        private String colorname;
        private String colorguid;
        private ArrayList<ColorItemData.SizeItemData> sizeItemDatas;
        private String pguid;
        private int type;
        private String sname;
        private ArrayList<SearchItemBean> sizes;
        /**
         * This colorItemDatas is a String, unlike the list of the same name in the outer class, so
         * one cannot be assigned to the other.
         */
        private String colorItemDatas;
        private String guid;

        public String getColorname() {
            return colorname;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public String getColorguid() {
            return colorguid;
        }

        public void setColorguid(String colorguid) {
            this.colorguid = colorguid;
        }

        public ArrayList<ColorItemData.SizeItemData> getSizeItemDatas() {
            return sizeItemDatas;
        }

        public void setSizeItemDatas(ArrayList<ColorItemData.SizeItemData> sizeItemDatas) {
            this.sizeItemDatas = sizeItemDatas;
        }

        public String getPguid() {
            return pguid;
        }

        public void setPguid(String pguid) {
            this.pguid = pguid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public ArrayList<SearchItemBean> getSizes() {
            return sizes;
        }

        public void setSizes(ArrayList<SearchItemBean> sizes) {
            this.sizes = sizes;
        }

        public String getColorItemDatas() {
            return colorItemDatas;
        }

        public void setColorItemDatas(String colorItemDatas) {
            this.colorItemDatas = colorItemDatas;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public static class SizeItemData implements Serializable {
            private String sizename;
            private String sizeguid;
            /**
             * quantity is long, so a per-size count is not limited to the int range.
             */
            private long quantity;

            public String getSizename() {
                return sizename;
            }

            public void setSizename(String sizename) {
                this.sizename = sizename;
            }

            public String getSizeguid() {
                return sizeguid;
            }

            public void setSizeguid(String sizeguid) {
                this.sizeguid = sizeguid;
            }

            public long getQuantity() {
                return quantity;
            }

            public void setQuantity(long quantity) {
                this.quantity = quantity;
            }
        }
    }
}
