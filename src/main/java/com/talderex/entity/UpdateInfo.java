package com.talderex.entity;

/**
 * The "version" object of version.json, filled by JsonParser.fromJson.
 */
public class UpdateInfo {
	public int verCode;
	public String verName;
	public String downloadUrl;
	public String content;
}
