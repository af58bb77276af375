/*
 * Serializable holder that pairs a list of ConfigsBean entries with an integer datetype and its
 * name string, using plain getters and setters that do no checks.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ConfigGetConfigType implements Serializable{
    private List<ConfigsBean> configs;
    /**
     * This is a primitive int, so it reads 0 until setDatetype is called, while configs and
     * datetypename start as null.
     */
    private int datetype;
    private String datetypename;


    public List<ConfigsBean> getConfigs() {
        return configs;
    }

    public int getDatetype() {
        return datetype;
    }

    public String getDatetypename() {
        return datetypename;
    }

    public void setConfigs(List<ConfigsBean> configs) {
        this.configs = configs;
    }

    public void setDatetype(int datetype) {
        this.datetype = datetype;
    }

    public void setDatetypename(String datetypename) {
        this.datetypename = datetypename;
    }

}
