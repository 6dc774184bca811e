package com.talderex.util2;

/**
 * The app's configuration, one per process.
 */
public class AppConfig {
	private static AppConfig instance;

	private AppConfig() {
	}

	public static AppConfig getInstance() {
		if (instance == null)
			instance = new AppConfig();
		return instance;
	}
}
