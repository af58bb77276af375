/*
 * Serializable pair of a detail guid and an int source value, with plain getters and setters and
 * no checks.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class StatementSaveDetail implements Serializable {
    private String detailguid;
    private int source;

    public String getDetailguid() {
        return detailguid;
    }

    public void setDetailguid(String detailguid) {
        this.detailguid = detailguid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
