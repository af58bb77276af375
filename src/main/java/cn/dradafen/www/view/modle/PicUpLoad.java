/*
 * Pairs a guid string with a list of ImagePic items. setProimages keeps the caller's list
 * reference rather than a copy.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class PicUpLoad {
	private String guid;
	private List<ImagePic> proimages;

	public String getGuid() {
		return guid;
	}

	public List<ImagePic> getProimages() {
		return proimages;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setProimages(List<ImagePic> proimages) {
		this.proimages = proimages;
	}
}
