/*
 * Calls ZoomPageTransformer.transformPage on a 1000×1600 view at several positions, reading back
 * the scale, alpha and horizontal shift it sets.
 */
package com.talderex.base;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomPageTransformerTest {

    @Test
    public void pagesShrinkFadeAndMoveInAsTheyLeaveTheCentre() {
        View page = new View(RuntimeEnvironment.getApplication());
        // Gives the view a width so a width-based shift is measurable.
        page.layout(0, 0, 1000, 1600);
        ZoomPageTransformer transformer = new ZoomPageTransformer();
        transformer.transformPage(page, 0f);
        assertEquals(1f, page.getScaleX(), 1e-4);
        assertEquals(1f, page.getAlpha(), 1e-4);
        // At -0.1: scale 0.9, alpha about 2/3 and a shift of +10 px; at +0.1 the shift mirrors to
        // -10.
        transformer.transformPage(page, -0.1f);
        assertEquals(0.9f, page.getScaleY(), 1e-4);
        assertEquals(0.6667f, page.getAlpha(), 1e-3);
        assertEquals(10f, page.getTranslationX(), 1e-3);
        transformer.transformPage(page, 0.1f);
        assertEquals(-10f, page.getTranslationX(), 1e-3);
        // At 0.5: scale 0.85 and alpha 0.5.
        transformer.transformPage(page, 0.5f);
        assertEquals(0.85f, page.getScaleX(), 1e-4);
        assertEquals(0.5f, page.getAlpha(), 1e-4);
        // Beyond one page away on either side the page is fully transparent.
        transformer.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 1e-4);
        // Resets to centre so the alpha checked at 1.5 cannot be left over from -1.5.
        transformer.transformPage(page, 0f);
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 1e-4);
    }
}
