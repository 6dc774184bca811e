package com.dralafen;

import java.io.File;

/**
 * Handed FileCache's files one by one; handle returns true when the file may be deleted.
 */
public interface FileProcessor {
	void onStart(File cacheDir);

	boolean handle(File file) throws Exception;

	void onFinish(File cacheDir);
}
