/*
 * Serializable video entry whose text form is title, colon, then URL.
 */
package com.talderex.entity;

import java.io.Serializable;

public class VideoItem implements Serializable{
	public String title;
	public String videoUrl;
	@Override
	public String toString(){
		return title+":"+videoUrl;
	}
}
