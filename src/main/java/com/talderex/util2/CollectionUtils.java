/*
 * Treats a null list the same as an empty one.
 */
package com.talderex.util2;

import java.util.List;

public class CollectionUtils {
	public static boolean isEmpty(List<?> list) {
		return list == null || list.isEmpty();
	}
}
