/*
 * Final class with no members, so it holds nothing to call.
 */
package com.talderex.util;

public final class Utils {
}
