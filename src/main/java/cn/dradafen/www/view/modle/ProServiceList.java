/*
 * Serializable bean for one service entry. Prices are longs, times are Strings, and images exist
 * both as a single String and as a list. No serialVersionUID is declared, so the runtime derives
 * one from the class structure, and adding or removing fields changes it.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class ProServiceList implements Serializable {
    /**
     * Kept independently of price; no method here derives either value from the other.
     */
    private long baseprice;
    private String createtime;
    private boolean deleteflag;//是否删除
    private String description;//说明
    private int id;
    /**
     * Set separately from imglist; updating one does not update the other.
     */
    private String images;
    /**
     * For serialization to succeed, the list object stored here must itself be serializable.
     */
    private List<String> imglist;//图片数组
    private boolean isdefault;//是否选中
    private String name;//服务名称
    private int orderno;//排序号
    private int position;
    private long price;//当前价格
    private int pstype;//服务类型
    private String topimg;
    private String unit;//单位
    private String updatetime;//更新时间
    /**
     * This is the only field with an explicit initializer. False also equals the boolean default,
     * so a new instance starts unchecked either way.
     */
    private boolean check = false;

    public long getBaseprice() {
        return baseprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public List<String> getImglist() {
        return imglist;
    }

    public String getName() {
        return name;
    }

    public int getOrderno() {
        return orderno;
    }

    public int getPosition() {
        return position;
    }

    public long getPrice() {
        return price;
    }

    public int getPstype() {
        return pstype;
    }

    public String getTopimg() {
        return topimg;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * Boolean getters use the is-prefix, which turns the isdefault field into isIsdefault and the
     * deleteflag field into isDeleteflag.
     */
    public boolean isCheck() {
        return check;
    }

    public boolean isDeleteflag() {
        return deleteflag;
    }

    /**
     * Because of the is-prefix, the property name that bean tools see here may differ from the
     * field name.
     */
    public boolean isIsdefault() {
        return isdefault;
    }

    public void setBaseprice(long baseprice) {
        this.baseprice = baseprice;
    }

    /**
     * Only flips the local flag; nothing else in the object reacts to it.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDeleteflag(boolean deleteflag) {
        this.deleteflag = deleteflag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setImglist(List<String> imglist) {
        this.imglist = imglist;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderno(int orderno) {
        this.orderno = orderno;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPstype(int pstype) {
        this.pstype = pstype;
    }

    public void setTopimg(String topimg) {
        this.topimg = topimg;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
