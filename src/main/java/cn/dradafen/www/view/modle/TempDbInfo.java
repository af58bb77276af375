/*
 * Wraps one string, varjson, with a plain getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class TempDbInfo implements Serializable {
    private String varjson;

    public String getVarjson() {
        return varjson;
    }

    public void setVarjson(String varjson) {
        this.varjson = varjson;
    }
}
