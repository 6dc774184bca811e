/*
 * Page transformer that shrinks and fades pages as they move away from the centre. Scale falls
 * from 1 to 0.85 and alpha from 1 to 0.5, and pages more than one page width off are hidden.
 */
package com.talderex.base;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer  implements ViewPager.PageTransformer {
    private static float minScale = 0.85f;
    private static float minAlpha = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position < -1f) {
            page.setAlpha(0f);
        } else if (position <= 1f) {
            // Example: position 0.1 gives scale 0.9 and alpha 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67.
            // From |position| 0.15 on, both stay at their minimum.
            float scaleFactor = Math.max(minScale, 1f - Math.abs(position));
            float vMargin = pageHeight * (1f - scaleFactor) / 2f;
            float hMargin = pageWidth * (1f - scaleFactor) / 2f;
            if (position < 0f) {
                page.setTranslationX(hMargin - vMargin / 2f);
            } else {
                page.setTranslationX(-hMargin + vMargin / 2f);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(minAlpha + (scaleFactor - minScale) / (1f - minScale) * (1f - minAlpha));
        }else {
            page.setAlpha(0f);
        }
    }
}
