/*
 * Serializable save payload: a guid and an id for the whole item, plus a list of Entity rows. Each
 * Entity ties a colorguid and colorname to a sizeguid and sizename, with two long prices, cprice
 * and tprice. Entity also carries its own int id and a sizes list of strings. The six-argument
 * constructor fills the color, size and price fields, leaving sizes null and id 0.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SKUSave implements Serializable {
    private String guid;
    private int id;
    /**
     * Null until setSkus runs; the getter returns the held list, so adding to it changes this
     * payload.
     */
    private ArrayList<Entity> skus;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<Entity> getSkus() {
        return skus;
    }

    public void setSkus(ArrayList<Entity> skus) {
        this.skus = skus;
    }

    public static class Entity implements Serializable {
        /**
         * A list of strings held apart from the single sizeguid and sizename; nothing in this
         * class ties them to each other.
         */
        private List<String> sizes;
        private String colorguid;
        private String sizeguid;
        private long cprice;
        private long tprice;
        private int id;
        private String colorname;
        private String sizename;

        public List<String> getSizes() {
            return sizes;
        }

        public void setSizes(List<String> sizes) {
            this.sizes = sizes;
        }

        public String getColorguid() {
            return colorguid;
        }

        public void setColorguid(String colorguid) {
            this.colorguid = colorguid;
        }

        public String getSizeguid() {
            return sizeguid;
        }

        public void setSizeguid(String sizeguid) {
            this.sizeguid = sizeguid;
        }

        public long getCprice() {
            return cprice;
        }

        public void setCprice(long cprice) {
            this.cprice = cprice;
        }

        public long getTprice() {
            return tprice;
        }

        public void setTprice(long tprice) {
            this.tprice = tprice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getColorname() {
            return colorname;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public String getSizename() {
            return sizename;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }


        /**
         * Leaves every field at null or 0, to be filled through the setters.
         */
        public Entity() {
        }

        /**
         * Argument order is the color pair, then the size pair, then cprice before tprice, which
         * differs from the field order. For example, new Entity(cg, "Red", sg, "M", 100, 120)
         * gives cprice 100 and tprice 120.
         */
        public Entity(String colorguid, String colorname, String sizeguid, String sizename, long cprice, long tprice) {
            this.colorguid = colorguid;
            this.colorname = colorname;
            this.sizeguid = sizeguid;
            this.sizename = sizename;
            this.cprice = cprice;
            this.tprice = tprice;
        }
    }
}
