/*
 * Order import settings nest a PriceSet, which in turn holds a list of Size entries, beside an
 * image flag, a URL and a product mode. The outer class and both nested types only store values,
 * and the defaults in field initializers apply until a setter overrides them.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ImportOrderSet {

    /*{
        "priceset": {
        "pricetype": 0,
                "sizes": [
        {
            "sizeguid": "string",
                "sizename": "string"
        }
    ],
        "tprice": 0
    },
        "importimg": true,
            "productmode": 3,
            "url": "string"
    }*/
    private PriceSet priceset;
    /**
     * Defaults to importing images and to product mode 3, so a freshly built instance carries
     * these values unless setters change them.
     */
    private boolean importimg = true;
    private String url;
    private int productmode = 3;

    public PriceSet getPriceset() {
        return priceset;
    }

    public int getProductmode() {
        return productmode;
    }

    public String getUrl() {
        return url;
    }

    public boolean isImportimg() {
        return importimg;
    }

    public void setImportimg(boolean importimg) {
        this.importimg = importimg;
    }

    public void setPriceset(PriceSet priceset) {
        this.priceset = priceset;
    }

    public void setProductmode(int productmode) {
        this.productmode = productmode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class PriceSet implements Serializable {
        /**
         * Defaults are pricetype 1, amount 0, precent 100 and imgflag "1"; tprice stays 0 and
         * sizes stays null until set.
         */
        private int pricetype = 1;
        private List<Size> sizes;
        private long tprice;
        /**
         * amount, precent, imgflag and pricemantissa are public and have no accessors, so callers
         * assign them directly.
         */
        public long amount = 0;
        public long precent = 100;
        public String imgflag = "1";
        public String pricemantissa  = "";


        public int getPricetype() {
            return pricetype;
        }

        public List<Size> getSizes() {
            return sizes;
        }

        public long getTprice() {
            return tprice;
        }

        public void setPricetype(int pricetype) {
            this.pricetype = pricetype;
        }

        /**
         * Stores the list reference as given, with no copy or null check.
         */
        public void setSizes(List<Size> sizes) {
            this.sizes = sizes;
        }

        public void setTprice(long tprice) {
            this.tprice = tprice;
        }
    }

    public static class Size implements Serializable {
        private String sizeguid;
        private String sizename;

        public String getSizeguid() {
            return sizeguid;
        }

        public String getSizename() {
            return sizename;
        }

        public void setSizeguid(String sizeguid) {
            this.sizeguid = sizeguid;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }
    }
}
