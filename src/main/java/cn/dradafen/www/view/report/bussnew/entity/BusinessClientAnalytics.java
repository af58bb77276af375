/*
 * Holds the figures for one customer-analysis card as a mutable bean whose getters and setters
 * only read and write their own field, with nothing computed here. Current-period values sit
 * beside a smaller set of previous-period values, a flag and a reason object, all filled by the
 * caller; the class does not keep these in step, so the populating code decides their consistency.
 */
package cn.dradafen.www.view.report.bussnew.entity;

/**
 * 经营数据分析 —— 客户分析卡片数据
 */
public class BusinessClientAnalytics {

    /** 新增客户数 */
    private long addCustCount;

    /** 活跃客户数 */
    private long activeClientCount;

    /** 平均客单价 */
    private long avgOrderAmount;

    /** 平均件单价 */
    private long avgPieceAmount;

    /** 连带率 */
    private double attachRate;

    /** 充值金额 */
    private long rechargeAmount;

    /** 充值次数 */
    private long rechargeCount;

    /** 还款金额 */
    private long repaymentAmount;

    /** 还款次数 */
    private long repaymentCount;

    // 上一周期数据
    /** 是否有上一周期数据 */
    private boolean prevAvailable;

    /** 上一周期新增客户数 */
    private long addCustCountPrev;

    /** 上一周期平均客单价 */
    private long avgOrderAmountPrev;

    /** 上一周期平均件单价 */
    private long avgPieceAmountPrev;

    /** 上一周期连带率 */
    private double attachRatePrev;

    /** 上一周期数据被跳过的原因 */
    private Object prevSkippedReason;

    public long getActiveClientCount() {
        return activeClientCount;
    }

    /**
     * Only four current values have a previous-period twin: this one, average order amount,
     * average piece amount and attach rate. Active clients, recharge and repayment have none.
     */
    public long getAddCustCount() {
        return addCustCount;
    }

    /**
     * Read independently of isPrevAvailable: a false flag does not zero this field, so a caller
     * that skips the flag sees 0 or whatever was last set.
     */
    public long getAddCustCountPrev() {
        return addCustCountPrev;
    }

    /**
     * A double, so unlike the long averages it keeps a fraction, e.g. 1.5 stays 1.5; no rounding
     * or range check is applied.
     */
    public double getAttachRate() {
        return attachRate;
    }

    public double getAttachRatePrev() {
        return attachRatePrev;
    }

    /**
     * Amounts are long, so a fractional average such as 12.99 cannot be stored as is; the caller
     * must scale or round before setting.
     */
    public long getAvgOrderAmount() {
        return avgOrderAmount;
    }

    public long getAvgOrderAmountPrev() {
        return avgOrderAmountPrev;
    }

    public long getAvgPieceAmount() {
        return avgPieceAmount;
    }

    public long getAvgPieceAmountPrev() {
        return avgPieceAmountPrev;
    }

    public Object getPrevSkippedReason() {
        return prevSkippedReason;
    }

    public long getRechargeAmount() {
        return rechargeAmount;
    }

    public long getRechargeCount() {
        return rechargeCount;
    }

    public long getRepaymentAmount() {
        return repaymentAmount;
    }

    public long getRepaymentCount() {
        return repaymentCount;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, so introspection reports the
     * property as prevAvailable. Reads false until set.
     */
    public boolean isPrevAvailable() {
        return prevAvailable;
    }

    public void setActiveClientCount(long activeClientCount) {
        this.activeClientCount = activeClientCount;
    }

    public void setAddCustCount(long addCustCount) {
        this.addCustCount = addCustCount;
    }

    public void setAddCustCountPrev(long addCustCountPrev) {
        this.addCustCountPrev = addCustCountPrev;
    }

    public void setAttachRate(double attachRate) {
        this.attachRate = attachRate;
    }

    public void setAttachRatePrev(double attachRatePrev) {
        this.attachRatePrev = attachRatePrev;
    }

    public void setAvgOrderAmount(long avgOrderAmount) {
        this.avgOrderAmount = avgOrderAmount;
    }

    public void setAvgOrderAmountPrev(long avgOrderAmountPrev) {
        this.avgOrderAmountPrev = avgOrderAmountPrev;
    }

    public void setAvgPieceAmount(long avgPieceAmount) {
        this.avgPieceAmount = avgPieceAmount;
    }

    public void setAvgPieceAmountPrev(long avgPieceAmountPrev) {
        this.avgPieceAmountPrev = avgPieceAmountPrev;
    }

    /**
     * Setting false does not clear the previous-period fields, and setting true does not check
     * that they were filled.
     */
    public void setPrevAvailable(boolean prevAvailable) {
        this.prevAvailable = prevAvailable;
    }

    public void setPrevSkippedReason(Object prevSkippedReason) {
        this.prevSkippedReason = prevSkippedReason;
    }

    public void setRechargeAmount(long rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRechargeCount(long rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public void setRepaymentAmount(long repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public void setRepaymentCount(long repaymentCount) {
        this.repaymentCount = repaymentCount;
    }
}
