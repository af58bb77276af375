/*
 * Mutable bean of product attribute text. Every field is a String with a plain getter and setter,
 * so any value never set stays null. Nothing is validated, trimmed or cross-checked between
 * fields. Each setter stores the reference it is given, and each getter returns that same
 * reference. No method reads one field to fill another, so keeping related values consistent is up
 * to the caller.
 */
package cn.dradafen.www.view.modle;

public class ProAttrInfo {
    /**
     * Together with cguid, these are the only fields whose names end in guid; the other fields are
     * independent text.
     */
    private String pguid;//商品
    private String cguid;//颜色
    private String execstandard;//产品标准
    private String fabric;//面料成分
    private String fillcotton;//是否精梳
    private String filler;//填充物
    private String ingredients;//配料表
    private String inside;//内部结构
    private String qualitygrade;//质量等级
    private String safecategory;//安全类别
    /**
     * Kept separately from safecategory; no setter keeps the two in step.
     */
    private String safecode;//安全类别代码
    /**
     * Stored apart from sizes; setting one leaves the other unchanged, so a code and its display
     * value can drift apart unless both are set.
     */
    private String sizecode;//尺码代码
    private String sizes;//尺码
    private String colors;//颜色
    private String reserve1;//预留
    /**
     * reserve2 through reserve9, like reserve1, have no meaning assigned in this class; each is a
     * free String slot passed through unchanged.
     */
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;
    private String reserve6;
    private String reserve7;
    private String reserve8;
    private String reserve9;

    /**
     * Accessors are ordered alphabetically rather than in field order. Each simply returns or
     * replaces the field, with no null handling or defaulting.
     */
    public String getCguid() {
        return cguid;
    }

    public String getColors() {
        return colors;
    }

    public String getExecstandard() {
        return execstandard;
    }

    public String getFabric() {
        return fabric;
    }

    public String getFillcotton() {
        return fillcotton;
    }

    public String getFiller() {
        return filler;
    }

    public String getIngredients() {
        return ingredients;
    }

    public String getInside() {
        return inside;
    }

    public String getPguid() {
        return pguid;
    }

    public String getQualitygrade() {
        return qualitygrade;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public String getReserve6() {
        return reserve6;
    }

    public String getReserve7() {
        return reserve7;
    }

    public String getReserve8() {
        return reserve8;
    }

    public String getReserve9() {
        return reserve9;
    }

    public String getSafecategory() {
        return safecategory;
    }

    public String getSafecode() {
        return safecode;
    }

    public String getSizecode() {
        return sizecode;
    }

    public String getSizes() {
        return sizes;
    }

    /**
     * Any String is accepted, including null or empty, and it overwrites the previous value
     * without checks.
     */
    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setExecstandard(String execstandard) {
        this.execstandard = execstandard;
    }

    public void setFabric(String fabric) {
        this.fabric = fabric;
    }

    public void setFillcotton(String fillcotton) {
        this.fillcotton = fillcotton;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setQualitygrade(String qualitygrade) {
        this.qualitygrade = qualitygrade;
    }

    /**
     * The reserve setters behave identically, so which slot a caller uses for which data is
     * decided entirely outside this class.
     */
    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }

    public void setReserve6(String reserve6) {
        this.reserve6 = reserve6;
    }

    public void setReserve7(String reserve7) {
        this.reserve7 = reserve7;
    }

    public void setReserve8(String reserve8) {
        this.reserve8 = reserve8;
    }

    public void setReserve9(String reserve9) {
        this.reserve9 = reserve9;
    }

    public void setSafecategory(String safecategory) {
        this.safecategory = safecategory;
    }

    public void setSafecode(String safecode) {
        this.safecode = safecode;
    }

    public void setSizecode(String sizecode) {
        this.sizecode = sizecode;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

}
