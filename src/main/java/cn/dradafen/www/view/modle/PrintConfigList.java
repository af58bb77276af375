/*
 * Bundles an immediate-print settings object, a list of default printer entries and a list of
 * content-type entries. The accessors store and return references without copying them.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class PrintConfigList implements Serializable {
    /**
     * Stays null until setImmeconfig runs, since nothing in this class builds a default.
     */
    private UserPrintImmeSet immeconfig;
    /**
     * 默认打印机
     */
    private List<DefaultprinterBean> printers;
    /**
     * 打印类型match  1售货订单2售货单3退货单4退货订单
     * 支持20以上的水牌打印,pos类型 10 一联, 11 二联, 12 三联
     */
    public List<Contenttypeall> contenttypeall;

    /**
     * contenttypeall is also a public field, so a direct write to it and a call to
     * setContenttypeall both change the list this getter returns.
     */
    public List<Contenttypeall> getContenttypeall() {
        return contenttypeall;
    }

    public UserPrintImmeSet getImmeconfig() {
        return immeconfig;
    }

    public List<DefaultprinterBean> getPrinters() {
        return printers;
    }

    public void setContenttypeall(List<Contenttypeall> contenttypeall) {
        this.contenttypeall = contenttypeall;
    }

    public void setImmeconfig(UserPrintImmeSet immeconfig) {
        this.immeconfig = immeconfig;
    }

    public void setPrinters(List<DefaultprinterBean> printers) {
        this.printers = printers;
    }

}
