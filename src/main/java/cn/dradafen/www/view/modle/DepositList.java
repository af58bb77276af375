/*
 * A serializable deposit record with amounts as long, dates and times as strings, an operator name
 * and mobile, a delete flag, a remark and a title, all behind plain getters and setters. toString
 * builds a labeled one-line summary of the record.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class DepositList implements Serializable {

    private String name;
    /**
     * Amounts are long, so they hold whole numbers only and no fractional part is kept here.
     */
    private long depositamount;
    private String createtime;
    private long receiveamount;
    private String mobile;
    /**
     * Stored as text rather than as a boolean.
     */
    private String deleteflag;
    private int id;
    private String sguid;
    private String oguid;
    private String depositdate;
    private String remark;

    /**
     * Has accessors but is not part of the toString output.
     */
    private String title;

    @Override
    public String toString() {
        // Shows depositdate, createtime, depositamount, name with mobile in parentheses, and
        // remark, in that order. receiveamount, id, sguid, oguid, deleteflag and title are left
        // out. Null string fields print as the text null, so name A with a null mobile gives
        // 'A(null)'.
        return "收款日期:" + "'" + depositdate + '\'' +
                ", 发生日期:" + "'" + createtime + '\'' +
                ", 定金金额:" + depositamount +
                ", 操作员:" + "'" + name + '(' + mobile + ")'" +
                ", 备注:" + "'" + remark + '\'';
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDeleteflag() {
        return deleteflag;
    }

    public long getDepositamount() {
        return depositamount;
    }

    public String getDepositdate() {
        return depositdate;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOguid() {
        return oguid;
    }

    public long getReceiveamount() {
        return receiveamount;
    }

    public String getRemark() {
        return remark;
    }

    public String getSguid() {
        return sguid;
    }

    public String getTitle() {
        return title;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDeleteflag(String deleteflag) {
        this.deleteflag = deleteflag;
    }

    public void setDepositamount(long depositamount) {
        this.depositamount = depositamount;
    }

    public void setDepositdate(String depositdate) {
        this.depositdate = depositdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setReceiveamount(long receiveamount) {
        this.receiveamount = receiveamount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
