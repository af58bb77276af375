/*
 * Holds a list of ConfigsBean entries with an integer config type and, unlike ConfigGetConfigType,
 * is not Serializable.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ConfigSave {
    private List<ConfigsBean> config;
    private int configtype;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<ConfigsBean> getConfig() {
        return config;
    }

    public int getConfigtype() {
        return configtype;
    }

    public void setConfig(List<ConfigsBean> config) {
        this.config = config;
    }

    public void setConfigtype(int configtype) {
        this.configtype = configtype;
    }
}
