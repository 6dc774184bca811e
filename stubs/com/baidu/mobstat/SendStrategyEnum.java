// Stand-in for the statistics SDK's send strategies (no registry serves the SDK).
package com.baidu.mobstat;

public enum SendStrategyEnum {
	SET_TIME_INTERVAL
}
