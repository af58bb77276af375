/*
 * Builds a two-level tree of names: each top node lists child beans, and each child lists plain
 * strings.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class PicFlag implements Serializable {
	public List<ChildsBean> childs;
	public String name;

	public static class ChildsBean implements Serializable {
		public List<String> childs;
		public String name;
	}
}
