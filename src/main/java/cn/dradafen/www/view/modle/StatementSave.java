/*
 * Gathers what is needed to save a statement: client GUID, name, client type, remark, output
 * format, a customer GUID and a list of StatementSaveDetail lines. Each field has a plain getter
 * and setter.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class StatementSave implements Serializable {
    private String clientguid;
    private String name;
    /**
     * Defaults to 1 rather than 0, the value other classes in this package mark as customer.
     */
    private int clienttype = 1;
    /**
     * Empty string rather than null until setRemark is called.
     */
    private String remark = "";
    private int outformat = 0;
    private String cguid;
    /**
     * Stored by reference and null until set, with no check for an empty list.
     */
    private List<StatementSaveDetail> details;

    public String getCguid() {
        return cguid;
    }

    public String getClientguid() {
        return clientguid;
    }

    public int getClienttype() {
        return clienttype;
    }

    public List<StatementSaveDetail> getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }

    public int getOutformat() {
        return outformat;
    }

    public String getRemark() {
        return remark;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public void setDetails(List<StatementSaveDetail> details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutformat(int outformat) {
        this.outformat = outformat;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
