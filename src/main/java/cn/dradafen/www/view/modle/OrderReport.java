/*
 * Holds a report result in four parts: a SummaryBean of totals, a NextBean, a list of HeadsBean
 * entries and a list of DetailsBean rows. All are set and read through plain accessors with no
 * checks, and references are kept as given, so a list returned by a getter is the report's own
 * list. DetailsBean also declares ColorsizesBean, a smaller row of amounts, color and size names,
 * quantities and a guid.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class OrderReport {

    /**
     * summary and next start null until set; code reading totals must handle a report whose
     * summary was never filled.
     */
    private SummaryBean summary;
    private NextBean next;
    /**
     * heads and details are declared as ArrayList, so the setters accept only an ArrayList, not
     * any other List implementation.
     */
    private ArrayList<HeadsBean> heads;
    /**
     * getDetails returns this list itself, so sorting or filtering it in place changes the
     * report's stored rows.
     */
    private ArrayList<DetailsBean> details;

    public ArrayList<DetailsBean> getDetails() {
        return details;
    }

    public ArrayList<HeadsBean> getHeads() {
        return heads;
    }

    public NextBean getNext() {
        return next;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setDetails(ArrayList<DetailsBean> details) {
        this.details = details;
    }

    public void setHeads(ArrayList<HeadsBean> heads) {
        this.heads = heads;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Static nested, so it exists apart from any OrderReport; the four amount fields are long and
     * the six count fields are int.
     */
    public static class SummaryBean {

        private long camount;
        private long gainamount;
        private long totalamount;
        private long totalcamount;
        private int totalcount;
        private int totalquantity;
        private int totalorder;
        private int totalproduct;
        /**
         * totalfinishqty and totalunfinishqty are stored separately; nothing here keeps their sum
         * equal to totalquantity, so each must be set on its own.
         */
        private int totalfinishqty;
        /**
         * Public although it also has a getter and setter; a direct write and setTotalunfinishqty
         * change the same field, so both routes stay in step.
         */
        public int totalunfinishqty;

        public long getCamount() {
            return camount;
        }

        public long getGainamount() {
            return gainamount;
        }

        public long getTotalamount() {
            return totalamount;
        }

        public long getTotalcamount() {
            return totalcamount;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public int getTotalfinishqty() {
            return totalfinishqty;
        }

        public int getTotalorder() {
            return totalorder;
        }

        public int getTotalproduct() {
            return totalproduct;
        }

        public int getTotalquantity() {
            return totalquantity;
        }

        public int getTotalunfinishqty() {
            return totalunfinishqty;
        }

        public void setCamount(long camount) {
            this.camount = camount;
        }

        public void setGainamount(long gainamount) {
            this.gainamount = gainamount;
        }

        public void setTotalamount(long totalamount) {
            this.totalamount = totalamount;
        }

        public void setTotalcamount(long totalcamount) {
            this.totalcamount = totalcamount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public void setTotalfinishqty(int totalfinishqty) {
            this.totalfinishqty = totalfinishqty;
        }

        public void setTotalorder(int totalorder) {
            this.totalorder = totalorder;
        }

        public void setTotalproduct(int totalproduct) {
            this.totalproduct = totalproduct;
        }

        public void setTotalquantity(int totalquantity) {
            this.totalquantity = totalquantity;
        }

        public void setTotalunfinishqty(int totalunfinishqty) {
            this.totalunfinishqty = totalunfinishqty;
        }
    }


    /**
     * One detail row holding both identifiers (guid, colorguid, sizeguid, id) and display names,
     * with no link enforced between them, so a colorguid and its colorname are only as consistent
     * as whoever filled them.
     */
    public static class DetailsBean {

        private long amount;
        private long camount;
        private String clientname;
        private String colorguid;
        private String colorname;
        /**
         * discountrate is a String, not a number, so it is stored and returned as text with no
         * parsing here.
         */
        private String discountrate;
        private int finishqty;
        /**
         * picurl is public with no getter or setter, so it is reached only as a field and
         * JavaBeans introspection skips it.
         */
        public String picurl;
        /**
         * The field and its accessors are spelled postion; a bean property lookup for position
         * would not find it.
         */
        private int postion;
        private String pother;
        /**
         * price, originprice and the amount fields are long, while gainscale is a double, the only
         * floating-point value in the row.
         */
        private long price;
        private int quantity;
        private String sizeguid;
        private String sizename;
        private String suppliername;
        /**
         * finishqty and unfinishqty are separate ints; the row does not derive either one from
         * quantity minus the other.
         */
        private int unfinishqty;
        private long gainamount;
        private double gainscale;
        private String guid;
        private String itemno;
        private String mobile;
        private String name;
        /**
         * orderdate is a String, so no date parsing or validation happens in this class.
         */
        private String orderdate;
        private String orderno;
        private long originamount;
        private long originprice;
        private String p1;
        private String p2;
        private String p3;
        /**
         * id is an int kept alongside the String guid; the two are independent, with no check that
         * either is set.
         */
        private int id;
        private String sname;
        /**
         * salesname, like picurl, is public with no accessors; flag is public too but also has
         * isFlag and setFlag, which read and write the same field.
         */
        public String salesname;
        public boolean flag;

        public long getAmount() {
            return amount;
        }

        public long getCamount() {
            return camount;
        }

        public String getClientname() {
            return clientname;
        }

        public String getColorguid() {
            return colorguid;
        }

        public String getColorname() {
            return colorname;
        }

        public String getDiscountrate() {
            return discountrate;
        }

        public int getFinishqty() {
            return finishqty;
        }

        public long getGainamount() {
            return gainamount;
        }

        public double getGainscale() {
            return gainscale;
        }

        public String getGuid() {
            return guid;
        }

        public int getId() {
            return id;
        }

        public String getItemno() {
            return itemno;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getOrderdate() {
            return orderdate;
        }

        public String getOrderno() {
            return orderno;
        }

        public long getOriginamount() {
            return originamount;
        }

        public long getOriginprice() {
            return originprice;
        }

        public String getP1() {
            return p1;
        }

        public String getP2() {
            return p2;
        }

        public String getP3() {
            return p3;
        }

        public int getPostion() {
            return postion;
        }

        public String getPother() {
            return pother;
        }

        public long getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSizeguid() {
            return sizeguid;
        }

        public String getSizename() {
            return sizename;
        }

        public String getSname() {
            return sname;
        }

        public String getSuppliername() {
            return suppliername;
        }

        public int getUnfinishqty() {
            return unfinishqty;
        }

        /**
         * The boolean getter uses the is prefix, so introspection reports the property as flag.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setCamount(long camount) {
            this.camount = camount;
        }

        public void setClientname(String clientname) {
            this.clientname = clientname;
        }

        public void setColorguid(String colorguid) {
            this.colorguid = colorguid;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public void setDiscountrate(String discountrate) {
            this.discountrate = discountrate;
        }

        public void setFinishqty(int finishqty) {
            this.finishqty = finishqty;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setGainamount(long gainamount) {
            this.gainamount = gainamount;
        }

        public void setGainscale(double gainscale) {
            this.gainscale = gainscale;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemno(String itemno) {
            this.itemno = itemno;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderdate(String orderdate) {
            this.orderdate = orderdate;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOriginamount(long originamount) {
            this.originamount = originamount;
        }

        public void setOriginprice(long originprice) {
            this.originprice = originprice;
        }

        public void setP1(String p1) {
            this.p1 = p1;
        }

        public void setP2(String p2) {
            this.p2 = p2;
        }

        public void setP3(String p3) {
            this.p3 = p3;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        public void setPother(String pother) {
            this.pother = pother;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSizeguid(String sizeguid) {
            this.sizeguid = sizeguid;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public void setSuppliername(String suppliername) {
            this.suppliername = suppliername;
        }

        public void setUnfinishqty(int unfinishqty) {
            this.unfinishqty = unfinishqty;
        }


        /**
         * Static nested inside DetailsBean, so it is created without any DetailsBean or
         * OrderReport instance; it repeats a subset of the row's fields (amount, colorname,
         * finishqty, gainamount, guid, quantity, sizename) without colorguid or sizeguid.
         */
        public static class ColorsizesBean {

            /**
             * amount and gainamount are long as in DetailsBean, so values copied between the two
             * types keep their full range.
             */
            private long amount;
            private String colorname;
            private int finishqty;
            private long gainamount;
            private String guid;
            /**
             * quantity and finishqty are int, so a value above 2,147,483,647 cannot be held, the
             * same limit as the row's own counts.
             */
            private int quantity;
            private String sizename;

            public long getAmount() {
                return amount;
            }

            public String getColorname() {
                return colorname;
            }

            public int getFinishqty() {
                return finishqty;
            }

            public long getGainamount() {
                return gainamount;
            }

            public String getGuid() {
                return guid;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getSizename() {
                return sizename;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }

            public void setColorname(String colorname) {
                this.colorname = colorname;
            }

            public void setFinishqty(int finishqty) {
                this.finishqty = finishqty;
            }

            public void setGainamount(long gainamount) {
                this.gainamount = gainamount;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSizename(String sizename) {
                this.sizename = sizename;
            }
        }
    }
}
