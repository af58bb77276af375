/*
 * Serializable product property row holding a product guid, a second guid and a name;
 * ProPropertiesDao maps these three fields to table columns and uses pguid as the key.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * 产品属性
 */

public class ProProperties implements Serializable {
    private String pguid;
    private String dguid;
    private String name;

    public String getDguid() {
        return dguid;
    }

    public String getName() {
        return name;
    }

    public String getPguid() {
        return pguid;
    }

    public void setDguid(String dguid) {
        this.dguid = dguid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }
}
