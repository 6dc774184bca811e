/*
 * Serializable record for one grid entry: a title, the thumbnail image URL, and the detail-page
 * URL that the item click listeners pass on to the next screen.
 */
package com.talderex.entity;

import java.io.Serializable;

public class PicItem implements Serializable{
	public String title;
	public String imgUrl;
	public String detailUrl;
	public String getDetailUrl() {
		return detailUrl;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public String getTitle() {
		return title;
	}
	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString(){
		return title+":"+imgUrl+":"+detailUrl;
		
	}
	
}
