/*
 * Starts a local site server on ports 80 and 443 from stubs/site-data, then walks from the
 * launcher to the main screen. It prints the screen's class name, its tab titles, and either the
 * first page's grid items or the hint text. The server stops in a finally block, so a failure
 * while showing still frees the ports.
 */
package com.talderex;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.talderex.app.R;

import website.SiteServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android's launcher would (README: the start command), with the website stand-in
 * serving stubs/site-data, and prints what the main screen shows. Not a test: surefire runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SiteServer site = SiteServer.start(new File("stubs/site-data"), 80, 443);
        try {
            show();
        } finally {
            site.stop();
        }
    }

    private void show() throws Exception {
        Activity main = AppRun.launchMain();
        System.out.println("Screen: " + main.getClass().getSimpleName());
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        StringBuilder titles = new StringBuilder("Tabs:");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.append(" | ").append(pager.getAdapter().getPageTitle(i));
        }
        System.out.println(titles);
        final GridView grid = (GridView) main.findViewById(R.id.pic_display);
        final ViewGroup hint = (ViewGroup) main.findViewById(R.id.hintView);
        // await throws AssertionError after 15 s; catching it here lets the run print a
        // still-loading line instead of failing.
        try {
            AppRun.await(() -> grid.getCount() > 0 || hintText(hint) != null);
        } catch (AssertionError stillLoading) {
            System.out.println("Page 1: still loading");
        }
        // The grid is checked first, so a filled grid is printed even when the hint view also
        // shows text.
        if (grid.getCount() > 0) {
            System.out.println("Page 1 (" + pager.getAdapter().getPageTitle(0) + "): " + grid.getCount() + " items");
            for (int i = 0; i < grid.getCount(); i++) {
                System.out.println("  - " + grid.getAdapter().getItem(i));
            }
        } else if (hintText(hint) != null) {
            System.out.println("Page 1: " + hintText(hint));
        }
    }

    /** The word the hint view shows, or null while it shows none. */
    private static String hintText(View view) {
        // An invisible view hides all its children, so the search stops there and returns null.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Searches depth first: the first visible TextView met in child order supplies the word.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = hintText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
