/*
 * Holds one printer's settings as a serializable bean: an id, a config type that starts at 2, a
 * connection bean, a printer info bean and a config object, all reached through plain getters and
 * setters. The nested PrinterinfoBean carries a print mode that starts at 1 and a printer name.
 * Two public fields, contenttypes and select, sit outside the accessors and are read or written
 * directly.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class DefaultprinterBean implements Serializable {

    /**
     * Public and never initialized here, so it stays null until a caller assigns a list.
     */
    public ArrayList<Integer> contenttypes;
    //id 打印机id
    private int id;
    //printconfigtype 打印机类型
    private int printconfigtype = 2;
    /**
     * No default is given, so it is null until setPrintconnect runs.
     */
    private PrintconnectBean printconnect;
    //printerinfo 打印机信息
    private PrinterinfoBean printerinfo;
    //printerset 打印机配置
    private Printconfigstring printerset;

    //选中状态
    public boolean select = false;

    public int getId() {
        return id;
    }

    public int getPrintconfigtype() {
        return printconfigtype;
    }

    public PrintconnectBean getPrintconnect() {
        return printconnect;
    }

    public PrinterinfoBean getPrinterinfo() {
        return printerinfo;
    }

    public Printconfigstring getPrinterset() {
        return printerset;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrintconfigtype(int printconfigtype) {
        this.printconfigtype = printconfigtype;
    }

    public void setPrintconnect(PrintconnectBean printconnect) {
        this.printconnect = printconnect;
    }

    public void setPrinterinfo(PrinterinfoBean printerinfo) {
        this.printerinfo = printerinfo;
    }

    public void setPrinterset(Printconfigstring printerset) {
        this.printerset = printerset;
    }

    /**
     * Serializable as well, because the outer bean holds it in a non-transient field and Java
     * serialization of the outer object writes it too.
     */
    public static class PrinterinfoBean implements Serializable {
        private int printmode = 1;
        private String printername;

        public PrinterinfoBean() {
        }

        /**
         * Replaces both values, so passing 0 yields a print mode of 0 rather than keeping the
         * default of 1; the no-argument constructor keeps 1 and a null name.
         */
        public PrinterinfoBean(int printmode, String printername) {
            this.printmode = printmode;
            this.printername = printername;
        }

        public String getPrintername() {
            return printername;
        }

        public int getPrintmode() {
            return printmode;
        }

        public void setPrintername(String printername) {
            this.printername = printername;
        }

        public void setPrintmode(int printmode) {
            this.printmode = printmode;
        }
    }
}
