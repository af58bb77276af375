/*
 * Has the same shape as ConfigSave, but its list holds WorkBench.Function items instead of
 * ConfigsBean entries.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

/**
 * 工作台配置
 */
public class ConfigSave2 {
    private List<WorkBench.Function> config;
    private int configtype;

    public List<WorkBench.Function> getConfig() {
        return config;
    }

    public int getConfigtype() {
        return configtype;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getConfig.
     */
    public void setConfig(List<WorkBench.Function> config) {
        this.config = config;
    }

    public void setConfigtype(int configtype) {
        this.configtype = configtype;
    }
}
