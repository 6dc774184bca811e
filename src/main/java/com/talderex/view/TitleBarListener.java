package com.talderex.view;

/**
 * Callbacks of TitleLinearLayout's buttons: left runs initStatistics, right initAnalytics.
 */
public interface TitleBarListener {
    void initStatistics();

    void initAnalytics();
}
