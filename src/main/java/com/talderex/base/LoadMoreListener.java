/*
 * Single no-argument callback, matching the onLoadMore hook of BaseListAdapter.
 */
package com.talderex.base;

public interface LoadMoreListener {
	void onLoadMore();
}
