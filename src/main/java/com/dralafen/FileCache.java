/*
 * Keeps a folder of byte files under the app's private files directory. saveBytes writes each
 * non-empty payload to a new file named with the current millisecond time, then trims the oldest
 * names once the count reaches the limit. processFiles passes each file the cache filter accepts
 * to a FileProcessor, wrapped in onStart and onFinish calls. Files the processor accepts, or that
 * make it throw, are deleted.
 */
package com.dralafen;

import android.content.Context;

import com.dralafen.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Locale;

/**
 * 封装本地Env文件缓存管理
 * 
 */
public class FileCache {

	private File cacheDir;
	private FilenameFilter fileFilter;
	private final int maxCount = 10;

	public FileCache(Context context) {
		this(context, ".um");
	}

	public FileCache(Context context, String dir) {
		fileFilter = new CacheFileFilter(this);
		cacheDir = new File(context.getFilesDir(), dir);
		if (!cacheDir.exists() || !cacheDir.isDirectory()) {
			cacheDir.mkdir();
		}
	}

	public void processFiles(FileProcessor fp) {
		File[] files = cacheDir.listFiles(fileFilter);
		if (files != null && files.length > 0) {
			fp.onStart(cacheDir);
			final int len = files.length;
			for (int i = 0; i < len; i++) {
				// 处理成功或处理出错的文件都直接删除
				try {
					// A false return leaves the file in place, so a later processFiles call offers
					// it again.
					if (fp.handle(files[i])) {
						files[i].delete();
					}
				} catch (Throwable e) {
					files[i].delete();
				}
			}
			fp.onFinish(cacheDir);
		}
	}

	/**
	 * saveBytes 把传递的数据直接存储到文件,保证有很多环境文件,避免相互覆盖!
	 */
	public void saveBytes(byte[] bytes) {

		if (bytes == null || bytes.length == 0) {
			return;
		}

		String fileName = String.format(Locale.US, "um_cache_%d.env",
				System.currentTimeMillis());
		File file = new File(cacheDir, fileName);
		try {
			FileUtils.writeBytes(file, bytes);
		} catch (Exception e) {
			// 静默处理
		}

		// 检查数量，如果数量太多，删除较早的
		File[] files = cacheDir.listFiles(fileFilter);
		if (files != null && files.length >= maxCount) {
			// 排序,自然排序就按照时间戳排列
			Arrays.sort(files);
			// Example: with 12 matching files after sorting, l is 2 and the two lowest names are
			// deleted; with exactly 10, l is 0 and nothing is removed.
			int l = files.length - maxCount;
			for (int i = 0; i < l; ++i) {
				files[i].delete();
			}
		}
	}

	public boolean hasCache() {
		// Counts every entry in the folder, not only those the filter accepts.
		File[] files = cacheDir.listFiles();
		return files != null && files.length > 0;
	}

}
