/*
 * Plain holder pairing an int type id with a type name string.
 */
package cn.dradafen.www.ImpTypeList;

public class ImpTypeList {
	public int typeid;
	public String typename;
}
