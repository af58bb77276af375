/*
 * Serializable record that holds a raw config JSON string, a ConfigsBean list, an integer type,
 * two amount strings and an expand flag.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class Configsget implements Serializable {

    private String configjson;
    private ArrayList<ConfigsBean> configsBeans;
    private int configtype;
    /**
     * Amounts are kept as strings, so callers must parse them before doing any arithmetic.
     */
    private String inamount;
    private String outamount;
    /**
     * It is public and starts as true; isExpand() reads it, but there is no setter, so callers
     * toggle the field directly.
     */
    public boolean isExpand = true;

    public String getConfigjson() {
        return configjson;
    }

    public ArrayList<ConfigsBean> getConfigsBeans() {
        return configsBeans;
    }

    public int getConfigtype() {
        return configtype;
    }

    public String getInamount() {
        return inamount;
    }

    public String getOutamount() {
        return outamount;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setConfigjson(String configjson) {
        this.configjson = configjson;
    }

    public void setConfigsBeans(ArrayList<ConfigsBean> configsBeans) {
        this.configsBeans = configsBeans;
    }

    public void setConfigtype(int configtype) {
        this.configtype = configtype;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }

    public void setOutamount(String outamount) {
        this.outamount = outamount;
    }
}
