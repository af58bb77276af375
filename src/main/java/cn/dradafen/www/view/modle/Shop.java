/*
 * Holds one shop's record: guid and cguid identifiers, name, contact and address fields, area code
 * and names, a stop flag, printer info, and select, pos and id fields. ShopDao stores eleven of
 * these fields as columns of the Shop table. select, pos, id and printerinfo are not among them,
 * so a Shop read back from the database has them as false, 0, 0 and null.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class Shop implements Serializable {
    private String guid;
    private String name;
    private boolean select;
    private int pos;
    private String cguid;
    private String mobile;
    private String mname;
    private String areanamefull;
    /**
     * ShopDao reads this through getIsstop and stores it as 1 or 0 in the isstop column.
     */
    private boolean isstop;
    private String areacode;
    private String areaname;
    private String tel;
    private String address;
    private int id;
    private String printerinfo;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getAreanamefull() {
        return areanamefull;
    }

    public void setAreanamefull(String areanamefull) {
        this.areanamefull = areanamefull;
    }

    public boolean getIsstop() {
        return isstop;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrinterinfo() {
        return printerinfo;
    }

    public void setPrinterinfo(String printerinfo) {
        this.printerinfo = printerinfo;
    }

    /**
     * Returns the same field as getIsstop(), so the two readers always agree, and setIsstop()
     * changes what both return.
     */
    public boolean isstop() {
        return isstop;
    }

}
