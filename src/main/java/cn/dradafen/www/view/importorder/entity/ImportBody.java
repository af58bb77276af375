/*
 * Carries one import order as nested Serializable beans: order-level fields such as supplier,
 * salesperson and totals, a list of DetailsBean product lines, and for each line a list of
 * ColorSizesBean colour/size entries. Besides plain getters and setters, DetailsBean has public
 * isExpand, flag and ischange fields. ImportAdapter reads and sets some of these for display, and
 * it also fills in picurl and amount on the beans while binding. The adapters show mapcprice,
 * mapamount and amountlong divided by 1000. Quantity and amount at order and line level are kept
 * as strings.
 */
package cn.dradafen.www.view.importorder.entity;

import cn.dradafen.www.view.modle.Pay;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every non-null object in the tree to be serializable. DetailsBean and
 * ColorSizesBean implement Serializable, and the Pay elements of pays must as well.
 */
public class ImportBody implements Serializable{

    /**
     * orderId : 本地订单id
     * state : 订单状态
     * host : 文件列表的地址
     * sguid : 订单所属店铺guid
     * salemobile : 业务员手机号码
     * salename : 业务员用户名
     * cguid : 订单所属结算账套guid
     * LSSupplierId : 供应商id
     */

    private String orderId;
    private String state;
    private String systemName;
    private String host;
    private String sguid;
    /** 订单所属店铺名称 */
    private String sname;
    private String salemobile;
    private String salename;
    private String cguid;
    private String LSSupplierId;
    private String firstchar;
    private String owing;
    /**
     * Payments of the order. This stays null until setPays is called, and getPays returns the
     * stored list itself.
     */
    private List<Pay> pays;
    private String optmobile;
    private String optname;
    private String supplierName;
    private String supplierMobile;
    private String supplierAddress;
    private String supplierId;
    /**
     * Order totals are strings that nothing here converts or checks. Code doing arithmetic on them
     * must parse them and handle null.
     */
    private String quantity;
    private String amount;
    /**
     * LSSupplierId, supplierId and supplierguid are stored side by side, and this class keeps no
     * link between them.
     */
    private String supplierguid;
    /**
     * getDetails returns the stored list, not a copy, so edits to it or to its beans are seen by
     * every holder of this ImportBody.
     */
    private List<DetailsBean> details;

    public String getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getHost() {
        return host;
    }

    public String getSguid() {
        return sguid;
    }

    public String getSalemobile() {
        return salemobile;
    }

    public String getSalename() {
        return salename;
    }

    public String getCguid() {
        return cguid;
    }

    public String getLSSupplierId() {
        return LSSupplierId;
    }

    public String getFirstchar() {
        return firstchar;
    }

    public String getOwing() {
        return owing;
    }


    public List<Pay> getPays() {
        return pays;
    }

    public String getOptmobile() {
        return optmobile;
    }

    public String getOptname() {
        return optname;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierMobile() {
        return supplierMobile;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }

    public String getSupplierguid() {
        return supplierguid;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setSalemobile(String salemobile) {
        this.salemobile = salemobile;
    }

    public void setSalename(String salename) {
        this.salename = salename;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setLSSupplierId(String LSSupplierId) {
        this.LSSupplierId = LSSupplierId;
    }

    public void setFirstchar(String firstchar) {
        this.firstchar = firstchar;
    }

    public void setOwing(String owing) {
        this.owing = owing;
    }


    public void setPays(List<Pay> pays) {
        this.pays = pays;
    }

    public void setOptmobile(String optmobile) {
        this.optmobile = optmobile;
    }

    public void setOptname(String optname) {
        this.optname = optname;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierMobile(String supplierMobile) {
        this.supplierMobile = supplierMobile;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.supplierAddress = supplierAddress;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSupplierguid(String supplierguid) {
        this.supplierguid = supplierguid;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }
    /**
     * One product line of the order. ImportAdapter shows it as a group header and its colorSizes
     * entries as that group's child rows.
     */
    public static class DetailsBean implements Serializable{

        private String LSpguid;
        private String itemNo;
        private String name;
        private String goodsId;
        /**
         * A null or empty value makes ImportAdapter show the default image, and binding replaces
         * null with "".
         */
        private String picurl;
        private long cprice;
        /**
         * ImportAdapter replaces a null or empty value with "0" when binding the header.
         */
        private String amount;
        private String mapitemno;
        private String mapname;
        /**
         * The unit price that ImportAdapter multiplies by quantity and divides by 1000, so 12500
         * shows as 12.5 per piece in child rows.
         */
        private long mapcprice;
        /**
         * Held as a string, but ImportAdapter passes it to Integer.parseInt, so it must hold a
         * whole number when a header is bound.
         */
        private String quantity;
        private long maptprice;
        private String mappguid;
        private long tprice;
        private int editstatus;
        public boolean ischange;//是否改变
        /**
         * Also reachable through isExpand() and setExpand(), which touch this same field.
         * ImportAdapter reads it to count children and sets it in expandGroup and collapseGroup.
         */
        public boolean isExpand;//是否展开
        /**
         * Has no accessors; ImportAdapter reads it directly to choose the header's arrow icon.
         */
        public boolean flag;
        private List<String> colors;
        private List<String> sizes;
        private List<String> images;
        /**
         * The line's child entries. A null list gives the group no child rows in ImportAdapter.
         */
        private List<ColorSizesBean> colorSizes;

        private String proid;


        public String getProid() {
            return proid;
        }

        public String getMappguid() {
            return mappguid;
        }

        public long getTprice() {
            return tprice;
        }

        public long getMaptprice() {
            return maptprice;
        }

        public void setProid(String proid) {
            this.proid = proid;
        }

        public void setMappguid(String mappguid) {
            this.mappguid = mappguid;
        }

        public void setTprice(long tprice) {
            this.tprice = tprice;
        }

        public void setMaptprice(long maptprice) {
            this.maptprice = maptprice;
        }

        public int getEditstatus() {
            return editstatus;
        }

        public void setEditstatus(int editstatus) {
            this.editstatus = editstatus;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getLSpguid() {
            return LSpguid;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getName() {
            return name;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getPicurl() {
            return picurl;
        }

        public long getCprice() {
            return cprice;
        }

        public long getMapcprice() {
            return mapcprice;
        }

        public List<String> getColors() {
            return colors;
        }

        public List<String> getSizes() {
            return sizes;
        }

        public List<ColorSizesBean> getColorSizes() {
            return colorSizes;
        }

        public String getAmount() {
            return amount;
        }

        public String getMapitemno() {
            return mapitemno;
        }

        public String getMapname() {
            return mapname;
        }

        public String getQuantity() {
            return quantity;
        }

        public List<String> getImages() {
            return images;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setMapitemno(String mapitemno) {
            this.mapitemno = mapitemno;
        }

        public void setMapname(String mapname) {
            this.mapname = mapname;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setLSpguid(String LSpguid) {
            this.LSpguid = LSpguid;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setCprice(long cprice) {
            this.cprice = cprice;
        }

        public void setMapcprice(long mapcprice) {
            this.mapcprice = mapcprice;
        }

        public void setColors(List<String> colors) {
            this.colors = colors;
        }

        public void setSizes(List<String> sizes) {
            this.sizes = sizes;
        }

        public void setColorSizes(List<ColorSizesBean> colorSizes) {
            this.colorSizes = colorSizes;
        }

        /**
         * One colour/size entry of a line. ImportAdapter shows it as a child row, and
         * ImportProAdapter shows it as a row with step buttons.
         */
        public static class ColorSizesBean  implements Serializable{

            private String colorName;
            private String sizeName;
            private String price;
            private String quantity;
            private int LSQuantity;
            private long LSAmount;
            private int LSPrice;
            private String mapcolorname;
            private String mapsizename;
            /**
             * The quantity both adapters display. As an int it needs no parsing, unlike the string
             * quantity above.
             */
            private int mapquantity;
            /**
             * ImportProAdapter shows this divided by 1000, printing 0 as "0".
             */
            private long mapamount;
            private long mapprice;
            private int editstatus;
            private String amount;//价格的小计！


            /**
             * Public with no accessors; ImportAdapter reads it directly and shows it divided by
             * 1000.
             */
            public long amountlong;//价格的小计！
/**
 * This is the only constructor, and it leaves every field at its Java default of null, 0 or false.
 */
public ColorSizesBean(){

}
            @Override
            public String  toString(){
                // Lists only the three map fields, and mapquantity is quoted like the strings even
                // though it is an int: ColorSizesBean{mapcolorname='red', mapsizename='M',
                // mapquantity='2'}.
                return  "ColorSizesBean{"
                        +"mapcolorname='"+mapcolorname+'\''
                        +", mapsizename='"+mapsizename+'\''
                        +", mapquantity='"+mapquantity+'\''
                        +'}';
            }
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getEditstatus() {
                return editstatus;
            }

            public void setEditstatus(int editstatus) {
                this.editstatus = editstatus;
            }


            public String getColorName() {
                return colorName;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public int getLSQuantity() {
                return LSQuantity;
            }

            public long getLSAmount() {
                return LSAmount;
            }

            public int getLSPrice() {
                return LSPrice;
            }

            public String getMapcolorname() {
                return mapcolorname;
            }

            public String getMapsizename() {
                return mapsizename;
            }

            public int getMapquantity() {
                return mapquantity;
            }

            public long getMapamount() {
                return mapamount;
            }

            public long getMapprice() {
                return mapprice;
            }


            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setLSQuantity(int LSQuantity) {
                this.LSQuantity = LSQuantity;
            }

            public void setLSAmount(long LSAmount) {
                this.LSAmount = LSAmount;
            }

            public void setLSPrice(int LSPrice) {
                this.LSPrice = LSPrice;
            }

            public void setMapcolorname(String mapcolorname) {
                this.mapcolorname = mapcolorname;
            }

            public void setMapsizename(String mapsizename) {
                this.mapsizename = mapsizename;
            }

            public void setMapquantity(int mapquantity) {
                this.mapquantity = mapquantity;
            }

            public void setMapamount(long mapamount) {
                this.mapamount = mapamount;
            }

            public void setMapprice(long mapprice) {
                this.mapprice = mapprice;
            }
        }
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
