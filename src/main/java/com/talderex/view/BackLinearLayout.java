/*
 * Title bar with a text back button on the left and a middle title. The constructor inflates the
 * layout into this view, binds both TextViews through ButterKnife, and attaches a
 * BackClickListener built with this layout to the left view.
 */
package com.talderex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderex.app.R;

/**
 * title bar with back button and text
 */
public class BackLinearLayout extends LinearLayout {

    @Bind(R.id.title_bar_left) TextView title_bar_left;

    @Bind(R.id.title_bar_middle) TextView title_bar_middle;

    public BackLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must finish before the next line, which dereferences title_bar_left.
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_titlebar_text, this));
        // default back button onclick listener
        title_bar_left.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Only the middle title is settable here; the back text keeps whatever the layout defines.
     */
    public void setMiddleText(String str){
        title_bar_middle.setText(str);
    }
}
