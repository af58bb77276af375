/*
 * Describes one table entry by a display title and a field name, with a fixed flag and a type code
 * that tells header from row.
 */
package cn.dradafen.www.view.modle;

public class HeadsBean {

    private String titlename;
    private String fieldname;
    private boolean isfix;
    /**
     * Public and starts at 0; the constructor does not set it and toString does not show it.
     */
    public int type = 0;//0-表头 1-行

    /**
     * Sets only the title and field name, so isfix starts as false and type as 0 until changed.
     */
    public HeadsBean(String titlename, String fieldname) {
        this.titlename = titlename;
        this.fieldname = fieldname;
    }

    @Override
    public String toString() {
        return "HeadsBean{" +
                "titlename='" + titlename + '\'' +
                ", fieldname='" + fieldname + '\'' +
                ", isfix=" + isfix +
                '}';
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public boolean isIsfix() {
        return isfix;
    }

    public void setIsfix(boolean isfix) {
        this.isfix = isfix;
    }
}
