/*
 * Serializable entity with four string columns that AreaCodeDao reads and writes, plus three more
 * fields used only in memory.
 */
package cn.dradafen.www.view.modle.daoarea;

import java.io.Serializable;

/**
 * 行政区划(省/市/区)一行: AreaCode 是六位区划代码, 省以 0000 结尾, 市以 00 结尾;
 * ZoneCode 是电话区号. isflag/ischeck/position 只用于列表选择, 不存库.
 */
public class AreaCode implements Serializable {
    /**
     * The column fields are capitalized, while the accessors getareanamefull and setareanamefull
     * use a lowercase form. AreaCodeDao calls these accessors by these exact names.
     */
    private String AreaCode;
    private String AreaName;
    private String ZoneCode;
    private String areanamefull;
    /**
     * isflag and ischeck start false and position starts at 0 on every entity that AreaCodeDao
     * reads, since readEntity never sets them.
     */
    private boolean isflag;
    private boolean ischeck;
    private int position;

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getZoneCode() {
        return ZoneCode;
    }

    public void setZoneCode(String ZoneCode) {
        this.ZoneCode = ZoneCode;
    }

    public String getareanamefull() {
        return areanamefull;
    }

    public void setareanamefull(String areanamefull) {
        this.areanamefull = areanamefull;
    }

    /** 区划代码即该行的标识. */
    public String getGuid() {
        // This returns the same value as getAreaCode, so it is null whenever the AreaCode column
        // was NULL.
        return AreaCode;
    }

    public boolean isflag() {
        return isflag;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
