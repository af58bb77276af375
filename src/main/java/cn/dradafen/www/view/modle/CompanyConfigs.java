/*
 * Serializable entity with an int configid, an int type and three strings; CompanyConfigsDao maps
 * it to the CompanyConfigs table, creating instances with the implicit no-argument constructor and
 * filling them through these setters.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CompanyConfigs implements Serializable {
    /**
     * configid is the table's INTEGER PRIMARY KEY column in CompanyConfigsDao, so the table holds
     * only one row per configid value.
     */
    private int configid;
    private int type;
    private String value;
    private String name;
    private String configvalue;

    public int getConfigid() {
        return configid;
    }

    public void setConfigid(int configid) {
        this.configid = configid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getConfigvalue() {
        return configvalue;
    }

    public void setConfigvalue(String configvalue) {
        this.configvalue = configvalue;
    }
}
