package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class AccountInit implements Serializable {
    private String id;
    private String remark;
    private int initamount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getInitamount() {
        return initamount;
    }

    public void setInitamount(int initamount) {
        this.initamount = initamount;
    }
}
