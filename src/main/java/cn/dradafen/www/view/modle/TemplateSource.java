/*
 * Groups product template data into one serializable object: a top-level list of Code entries, one
 * Lbdata record of string attributes, a list of SKUEntity rows and two free strings, syscolors and
 * syssizes. Callers fill it through setters and read it back through getters. Nothing here checks
 * that the parts agree, so a Code in codes need not match any SKUEntity or any entry in Lbdata's
 * own Code list. The three nested types all implement Serializable, so the whole object graph can
 * be written by Java serialization.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so each nested type held here must itself be
 * Serializable or writeObject throws NotSerializableException. No serialVersionUID is declared, so
 * the JVM computes one from the class shape, and any member change alters it.
 */
public class TemplateSource implements Serializable {
    /**
     * Typed as List, so whether it serializes depends on the list implementation the caller
     * stores; skus below is fixed to ArrayList, which is Serializable.
     */
    private List<Code> codes;
    private Lbdata lbdata;
    private ArrayList<SKUEntity> skus;
    private String syscolors;
    private String syssizes;

    /**
     * Reports only lbdata; codes, skus, syscolors and syssizes do not appear. Lbdata does not
     * override toString, so its part prints as Object's default class name and hash, or null when
     * unset.
     */
    @Override
    public String toString() {
        return "TemplateSource{" +
                ", lbdata=" + lbdata +
                '}';
    }

    public List<Code> getCodes() {
        return this.codes;
    }

    public Lbdata getLbdata() {
        return this.lbdata;
    }

    public ArrayList<SKUEntity> getSkus() {
        return this.skus;
    }

    public String getSyscolors() {
        return this.syscolors;
    }

    public String getSyssizes() {
        return this.syssizes;
    }

    public void setCodes(List<Code> codes) {
        this.codes = codes;
    }

    public void setLbdata(Lbdata lbdata) {
        this.lbdata = lbdata;
    }

    public void setSkus(ArrayList<SKUEntity> skus) {
        this.skus = skus;
    }

    public void setSyscolors(String syscolors) {
        this.syscolors = syscolors;
    }

    public void setSyssizes(String syssizes) {
        this.syssizes = syssizes;
    }

    /**
     * Flat record of attributes held under Chinese field names, every one a String except 产品代码,
     * which is a List of the same Code type used at the top level. Fields start null, and each is
     * changed only by its own setter.
     */
    public static class Lbdata implements Serializable {

        /**
         * The only non-String field in Lbdata; its getter returns the stored list itself, so
         * changes made through that list are visible in this record.
         */
        private List<Code> 产品代码;
        /**
         * 保留字段1 to 保留字段9 are nine separate string slots with identical accessors and no logic of
         * their own.
         */
        private String 保留字段1;
        private String 保留字段2;
        private String 保留字段3;
        private String 保留字段4;
        private String 保留字段5;
        private String 保留字段6;
        private String 保留字段7;
        private String 保留字段8;
        private String 保留字段9;
        private String 充棉;
        private String 吊牌价;
        private String 品牌;
        private String 商品名称;
        private String 填充物成份;
        private String 备注;
        private String 安全技术规范;
        private String 安全类别;
        private String 成本价;
        private String 执行标准;
        private String 批发价;
        private String 码段;
        private String 规格;
        private String 货号;
        private String 质量等级;
        private String 配料成分;
        private String 里料成分;
        private String 面料成分;
        private String 颜色;


        public List<Code> get产品代码() {
            return 产品代码;
        }

        public String get保留字段1() {
            return 保留字段1;
        }

        public String get保留字段2() {
            return 保留字段2;
        }

        public String get保留字段3() {
            return 保留字段3;
        }

        public String get保留字段4() {
            return 保留字段4;
        }

        public String get保留字段5() {
            return 保留字段5;
        }

        public String get保留字段6() {
            return 保留字段6;
        }

        public String get保留字段7() {
            return 保留字段7;
        }

        public String get保留字段8() {
            return 保留字段8;
        }

        public String get保留字段9() {
            return 保留字段9;
        }

        public String get充棉() {
            return 充棉;
        }

        public String get吊牌价() {
            return 吊牌价;
        }

        public String get品牌() {
            return 品牌;
        }

        public String get商品名称() {
            return 商品名称;
        }

        public String get填充物成份() {
            return 填充物成份;
        }

        public String get备注() {
            return 备注;
        }

        public String get安全技术规范() {
            return 安全技术规范;
        }

        public String get安全类别() {
            return 安全类别;
        }

        public String get成本价() {
            return 成本价;
        }

        public String get执行标准() {
            return 执行标准;
        }

        public String get批发价() {
            return 批发价;
        }

        public String get码段() {
            return 码段;
        }

        public String get规格() {
            return 规格;
        }

        public String get货号() {
            return 货号;
        }

        public String get质量等级() {
            return 质量等级;
        }

        public String get配料成分() {
            return 配料成分;
        }

        public String get里料成分() {
            return 里料成分;
        }

        public String get面料成分() {
            return 面料成分;
        }

        public String get颜色() {
            return 颜色;
        }

        public void set产品代码(List<Code> 产品代码) {
            this.产品代码 = 产品代码;
        }

        public void set保留字段1(String 保留字段1) {
            this.保留字段1 = 保留字段1;
        }

        public void set保留字段2(String 保留字段2) {
            this.保留字段2 = 保留字段2;
        }

        public void set保留字段3(String 保留字段3) {
            this.保留字段3 = 保留字段3;
        }

        public void set保留字段4(String 保留字段4) {
            this.保留字段4 = 保留字段4;
        }

        public void set保留字段5(String 保留字段5) {
            this.保留字段5 = 保留字段5;
        }

        public void set保留字段6(String 保留字段6) {
            this.保留字段6 = 保留字段6;
        }

        public void set保留字段7(String 保留字段7) {
            this.保留字段7 = 保留字段7;
        }

        public void set保留字段8(String 保留字段8) {
            this.保留字段8 = 保留字段8;
        }

        public void set保留字段9(String 保留字段9) {
            this.保留字段9 = 保留字段9;
        }

        public void set充棉(String 充棉) {
            this.充棉 = 充棉;
        }

        public void set吊牌价(String 吊牌价) {
            this.吊牌价 = 吊牌价;
        }

        public void set品牌(String 品牌) {
            this.品牌 = 品牌;
        }

        public void set商品名称(String 商品名称) {
            this.商品名称 = 商品名称;
        }

        public void set填充物成份(String 填充物成份) {
            this.填充物成份 = 填充物成份;
        }

        public void set备注(String 备注) {
            this.备注 = 备注;
        }

        public void set安全技术规范(String 安全技术规范) {
            this.安全技术规范 = 安全技术规范;
        }

        public void set安全类别(String 安全类别) {
            this.安全类别 = 安全类别;
        }

        public void set成本价(String 成本价) {
            this.成本价 = 成本价;
        }

        public void set执行标准(String 执行标准) {
            this.执行标准 = 执行标准;
        }

        public void set批发价(String 批发价) {
            this.批发价 = 批发价;
        }

        public void set码段(String 码段) {
            this.码段 = 码段;
        }

        public void set规格(String 规格) {
            this.规格 = 规格;
        }

        public void set货号(String 货号) {
            this.货号 = 货号;
        }

        public void set质量等级(String 质量等级) {
            this.质量等级 = 质量等级;
        }

        public void set配料成分(String 配料成分) {
            this.配料成分 = 配料成分;
        }

        public void set里料成分(String 里料成分) {
            this.里料成分 = 里料成分;
        }

        public void set面料成分(String 面料成分) {
            this.面料成分 = 面料成分;
        }

        public void set颜色(String 颜色) {
            this.颜色 = 颜色;
        }
    }

    /**
     * One entry pairing a code string with a color name and a size name; the same type serves both
     * TemplateSource.codes and Lbdata's 产品代码 list.
     */
    public static class Code implements Serializable {
        private String code;
        private String colorname;
        private String sizename;

        public String getCode() {
            return this.code;
        }

        public String getColorname() {
            return this.colorname;
        }

        public String getSizename() {
            return this.sizename;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }
    }

    /**
     * One row keyed by color name and size name; nothing enforces that a given color and size pair
     * appears only once in skus.
     */
    public static class SKUEntity implements Serializable {
        private String colorname;
        private String sizename;
        /**
         * Stored as a primitive long, so it reads 0 when never set and can be neither null nor
         * fractional.
         */
        private long tprice;

        public String getColorname() {
            return this.colorname;
        }

        public String getSizename() {
            return this.sizename;
        }

        public long getTprice() {
            return this.tprice;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public void setSizename(String sizename) {
            this.sizename = sizename;
        }

        public void setTprice(long tprice) {
            this.tprice = tprice;
        }
    }
}
