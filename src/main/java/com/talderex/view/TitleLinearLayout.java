/*
 * Home title bar with a left image button, a middle title and a right image button. The
 * constructor inflates layout_titlebar_home into this view and binds the three views. It then
 * attaches a LeftClickListener and a RightClickListener, each built with this layout. The
 * TitleBarListener is stored through setListener and read back through getListener.
 */
package com.talderex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderex.app.R;

/**
 * navigation view
 */
public class TitleLinearLayout extends LinearLayout {

    @Bind(R.id.titleRightImageview) ImageView titleRightImageview;

    @Bind(R.id.title_bar_left) ImageView title_bar_left;

    @Bind(R.id.title_bar_middle)
    TextView title_bar_middle;

    /**
     * Null until setListener is called.
     */
    TitleBarListener listener;


    public TitleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must precede the listener calls below, which dereference the bound fields.
        ButterKnife.bind(this, View.inflate(context, R.layout.layout_titlebar_home, this));
        //leftbutton onclick listener
        title_bar_left.setOnClickListener(new LeftClickListener(this));
        //rightbutton onclick listener
        titleRightImageview.setOnClickListener(new RightClickListener(this));
    }

    public TitleBarListener getListener() {
        return listener;
    }

    public void setListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void setMiddleText(String str){
        title_bar_middle.setText(str);
    }

    public void setRightImageResource(int resId) {
        // Only positive IDs are applied; 0 or a negative ID keeps the current image, but the view
        // is still made visible.
        if(resId>0){
            titleRightImageview.setImageResource(resId);
        }
        titleRightImageview.setVisibility(View.VISIBLE);
    }
}
