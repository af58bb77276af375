/*
 * Serializable bean for one shipment record: an oguid, a package count, a remark, a cguid, an id
 * and a list of CodelistBean entries, each with a code and shipper fields. All state is private
 * and reached only through plain getters and setters. Neither class checks its input, so null
 * strings and a null list are stored and later printed as "null".
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ExpressInfo implements Serializable {

    private String oguid;
    /**
     * Starts at 1 rather than 0, so a record that never calls setPackagequantity still reports one
     * package.
     */
    private int packagequantity = 1;
    private String remark;
    private String cguid;
    private int id = 0;

    /**
     * Stays null until setCodelist is called; toString then prints codelist=null.
     */
    private List<CodelistBean> codelist;

    /**
     * String fields are wrapped in single quotes and numbers are not. The list prints through its
     * own toString. With oguid "A1", a null remark, cguid "C", default counts and an ArrayList of
     * one bean with code "X", the result is " {oguid='A1', packagequantity=1, remark='null',
     * cguid='C', id=0, codelist=[ {code='X', shippercode='null', shippername='null'}]}".
     */
    @Override
    public String toString() {
        return " {" +
                "oguid='" + oguid + '\'' +
                ", packagequantity=" + packagequantity +
                ", remark='" + remark + '\'' +
                ", cguid='" + cguid + '\'' +
                ", id=" + id +
                ", codelist=" + codelist +
                '}';
    }

    public String getCguid() {
        return cguid;
    }

    public List<CodelistBean> getCodelist() {
        return codelist;
    }

    public int getId() {
        return id;
    }

    public String getOguid() {
        return oguid;
    }

    public int getPackagequantity() {
        return packagequantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * object.
     */
    public void setCodelist(List<CodelistBean> codelist) {
        this.codelist = codelist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setPackagequantity(int packagequantity) {
        this.packagequantity = packagequantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Implements Serializable so that list entries can be serialized with the outer object, as
     * long as the list implementation can be serialized too.
     */
    public static class CodelistBean implements Serializable {

        private String code;
        private String shippercode;
        private String shippername;

        /**
         * Uses the same leading-space, brace-and-quote layout as the outer toString, which is why
         * a list element appears as "[ {code=...".
         */
        @Override
        public String toString() {
            return " {" +
                    "code='" + code + '\'' +
                    ", shippercode='" + shippercode + '\'' +
                    ", shippername='" + shippername + '\'' +
                    '}';
        }

        public String getCode() {
            return code;
        }

        public String getShippercode() {
            return shippercode;
        }

        public String getShippername() {
            return shippername;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setShippercode(String shippercode) {
            this.shippercode = shippercode;
        }

        public void setShippername(String shippername) {
            this.shippername = shippername;
        }
    }
}
