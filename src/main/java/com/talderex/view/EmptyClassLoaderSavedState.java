package com.talderex.view;

/**
 * A ClassLoaderSavedState with nothing in it, all calls call through to the
 * super class. See {@link ClassLoaderSavedState}.
 * 
 */
class EmptyClassLoaderSavedState extends ClassLoaderSavedState {

	EmptyClassLoaderSavedState() {
		super();
	}

}
