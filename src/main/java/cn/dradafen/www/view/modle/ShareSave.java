/*
 * Holds share settings, cguid, sharetype, sharemobile, host, sharename and shareparam, behind
 * getters and setters, and nests a separate ShareSaveEntity for per-order values. The outer class
 * keeps no field of the nested type, so the two are filled and passed independently.
 */
package cn.dradafen.www.view.modle;

public class ShareSave {

    private String cguid;
    /**
     * sharetype starts at 0 until set.
     */
    private int sharetype;
    private String sharemobile;
    private String host;
    private String sharename;

    private String shareparam;


    public String getCguid() {
        return cguid;
    }

    public String getHost() {
        return host;
    }

    public String getSharemobile() {
        return sharemobile;
    }

    public String getSharename() {
        return sharename;
    }

    public String getShareparam() {
        return shareparam;
    }

    public int getSharetype() {
        return sharetype;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSharemobile(String sharemobile) {
        this.sharemobile = sharemobile;
    }

    public void setSharename(String sharename) {
        this.sharename = sharename;
    }

    public void setShareparam(String shareparam) {
        this.shareparam = shareparam;
    }

    public void setSharetype(int sharetype) {
        this.sharetype = sharetype;
    }


    /**
     * Being static, ShareSaveEntity needs no ShareSave instance and shares no state with one; it
     * repeats a cguid field of its own.
     */
    public static class ShareSaveEntity {

        private String cguid;
        /**
         * clienttype and ordertype are ints that start at 0.
         */
        private int clienttype;
        private String guid;
        private String oguid;
        private String orderid;
        private int ordertype;
        private String pguid;

        /**
         * isunfinishquantity is public with no accessor, unlike every other field in this nested
         * class, so it is written directly and starts false.
         */
        public boolean isunfinishquantity;


        public String getCguid() {
            return cguid;
        }

        public int getClienttype() {
            return clienttype;
        }

        public String getGuid() {
            return guid;
        }

        public String getOguid() {
            return oguid;
        }

        public String getOrderid() {
            return orderid;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public String getPguid() {
            return pguid;
        }

        public void setCguid(String cguid) {
            this.cguid = cguid;
        }

        public void setClienttype(int clienttype) {
            this.clienttype = clienttype;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setOguid(String oguid) {
            this.oguid = oguid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public void setPguid(String pguid) {
            this.pguid = pguid;
        }
    }


}
