/*
 * Serializable record of one remark: name, oguid, remark text, an int remarktype and a time kept
 * as a String.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class OrderRemark  implements Serializable {
    /**
     * id and pos are public with no getters or setters, so JavaBeans introspection does not list
     * them and code must use the fields directly.
     */
    public int id;
    public int pos;

    private String name;
    private String oguid;
    private String remark;
    private int remarktype;
    private String time;

    public String getName() {
        return name;
    }

    public String getOguid() {
        return oguid;
    }

    public String getRemark() {
        return remark;
    }

    public int getRemarktype() {
        return remarktype;
    }

    public String getTime() {
        return time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemarktype(int remarktype) {
        this.remarktype = remarktype;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
