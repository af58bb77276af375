package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class FeeDictList implements Serializable {
    private String guid;
    private String name;
    private String remark;
    private boolean isstop;
    private int orderno;
    private int id;
    private boolean issys;
    private List<AccountList.AccountsBean> accounts;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isIsstop() {
        return isstop;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public int getOrderno() {
        return orderno;
    }

    public void setOrderno(int orderno) {
        this.orderno = orderno;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIssys() {
        return issys;
    }

    public void setIssys(boolean issys) {
        this.issys = issys;
    }

    public List<AccountList.AccountsBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountList.AccountsBean> accounts) {
        this.accounts = accounts;
    }
}
