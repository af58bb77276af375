/*
 * Holder joining a client id and import settings with a list of SetvaluesBean mappings.
 */
package cn.dradafen.www.ImpTypeList;

import java.util.List;

public class import2Order {
	public String clientguid;
	public int importid;
	public int impsetname;
	public List<SetvaluesBean> setvalues;
	public int titlerow;
	public String sguid;
}
