/*
 * On a grid tap, records a statistics event, then opens PicActivity with the tapped item's
 * detailUrl stored under the "data" key.
 */
package com.talderex.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mobstat.StatService;
import com.talderex.activity.PicActivity;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainFragment fragment;

    MainItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatService.onEvent(fragment.context, "Mainfragment_ItemOnclick", "图片item被点击", 1);
        Bundle b = new Bundle();
        // position indexes the adapter's list, so that list must match what the grid is showing.
        b.putString("data", fragment.adapter.getItems().get(position).detailUrl);
        fragment.openActivity(PicActivity.class, b);

    }
}
