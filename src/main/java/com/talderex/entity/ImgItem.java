/*
 * Serializable holder for a title and a list of image URLs, which can be reached through the
 * public fields or through the getters and setters.
 */
package com.talderex.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImgItem implements Serializable{
	public String title;
	/**
	 * Starts as an empty list, so getImgUrls returns non-null until setImgUrls replaces the list.
	 */
	public List<String> imgUrls=new ArrayList<String>();
	public List<String> getImgUrls() {
		return imgUrls;
	}
	public String getTitle() {
		return title;
	}
	public void setImgUrls(List<String> imgUrls) {
		this.imgUrls = imgUrls;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
}
