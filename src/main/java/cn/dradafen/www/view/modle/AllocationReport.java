package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllocationReport implements Serializable {
    private ArrayList<DetailsBean> details;
    private SummaryBean summary;
    private NextBean next;
    private List<HeadsBean> heads;

    public ArrayList<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<DetailsBean> details) {
        this.details = details;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public NextBean getNext() {
        return next;
    }

    public void setNext(NextBean next) {
        this.next = next;
    }

    public List<HeadsBean> getHeads() {
        return heads;
    }

    public void setHeads(List<HeadsBean> heads) {
        this.heads = heads;
    }

    public static class DetailsBean implements Serializable {
        public int type;
        private int grouptype;
        private int orderkind;
        private int orderby;
        private String orderfield;
        private String ordername;
        private int ordertype;
        private String bdate;
        private String edate;
        private String pguids;
        private String fromsguids;
        private String tosguids;
        private int num;
        private String name;
        private String phone;
        private String pguid;
        private String productname;
        private String itemno;
        private String orderdate;
        private String sguid;
        private String groupname;
        private int quantity;
        private long amount;
        private long camount;

        public int getGrouptype() {
            return grouptype;
        }

        public void setGrouptype(int grouptype) {
            this.grouptype = grouptype;
        }

        public int getOrderkind() {
            return orderkind;
        }

        public void setOrderkind(int orderkind) {
            this.orderkind = orderkind;
        }

        public int getOrderby() {
            return orderby;
        }

        public void setOrderby(int orderby) {
            this.orderby = orderby;
        }

        public String getOrderfield() {
            return orderfield;
        }

        public void setOrderfield(String orderfield) {
            this.orderfield = orderfield;
        }

        public String getOrdername() {
            return ordername;
        }

        public void setOrdername(String ordername) {
            this.ordername = ordername;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public String getBdate() {
            return bdate;
        }

        public void setBdate(String bdate) {
            this.bdate = bdate;
        }

        public String getEdate() {
            return edate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public String getPguids() {
            return pguids;
        }

        public void setPguids(String pguids) {
            this.pguids = pguids;
        }

        public String getFromsguids() {
            return fromsguids;
        }

        public void setFromsguids(String fromsguids) {
            this.fromsguids = fromsguids;
        }

        public String getTosguids() {
            return tosguids;
        }

        public void setTosguids(String tosguids) {
            this.tosguids = tosguids;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPguid() {
            return pguid;
        }

        public void setPguid(String pguid) {
            this.pguid = pguid;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getItemno() {
            return itemno;
        }

        public void setItemno(String itemno) {
            this.itemno = itemno;
        }

        public String getOrderdate() {
            return orderdate;
        }

        public void setOrderdate(String orderdate) {
            this.orderdate = orderdate;
        }

        public String getSguid() {
            return sguid;
        }

        public void setSguid(String sguid) {
            this.sguid = sguid;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getCamount() {
            return camount;
        }

        public void setCamount(long camount) {
            this.camount = camount;
        }
    }

    public static class SummaryBean implements Serializable {
        private int totalcount;
        private int totalquantity;
        private long totalamount;
        private long totalcamount;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public int getTotalquantity() {
            return totalquantity;
        }

        public void setTotalquantity(int totalquantity) {
            this.totalquantity = totalquantity;
        }

        public long getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(long totalamount) {
            this.totalamount = totalamount;
        }

        public long getTotalcamount() {
            return totalcamount;
        }

        public void setTotalcamount(long totalcamount) {
            this.totalcamount = totalcamount;
        }
    }
}
