/*
 * Filters a directory listing down to cache record files by name alone, ignoring the directory
 * argument.
 */
package com.dralafen;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts FileCache's own "um_cache_*.env" files.
 */
class CacheFileFilter implements FilenameFilter {
	final FileCache cache;

	CacheFileFilter(FileCache cache) {
		this.cache = cache;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.startsWith("um_cache_") && name.endsWith(".env");
	}
}
