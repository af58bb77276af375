/*
 * Serializable holder of a field name and four public boolean flags, each defaulting to false.
 */
package cn.dradafen.www.ImpTypeList;

import java.io.Serializable;

public class ImportfieldsBean implements Serializable {
    public String name;
    public boolean isneed;
    public boolean multi;
    public boolean issize;
    public boolean iscolor;
}
