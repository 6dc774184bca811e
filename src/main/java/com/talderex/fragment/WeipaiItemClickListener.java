/*
 * On a grid tap, records a statistics event, logs the tapped item's detailUrl through the
 * fragment's logger, then starts VideoActivity with that URL as the "detailUrl" extra.
 */
package com.talderex.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mobstat.StatService;
import com.talderex.activity.VideoActivity;

class WeipaiItemClickListener implements AdapterView.OnItemClickListener {
    final WeipaiFragment fragment;

    WeipaiItemClickListener(WeipaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatService.onEvent(fragment.context, "Weipaifragment_ItemOnclick", "视频Item被点击", 1);
        fragment.logger.log("de:" + fragment.adapter.getItems().get(position).detailUrl);
        Intent intent = new Intent(fragment.context, VideoActivity.class);
        // position indexes the adapter's list, so that list must match what the grid shows, just
        // as for the log line above.
        intent.putExtra("detailUrl", fragment.adapter.getItems().get(position).detailUrl);
        fragment.startActivity(intent);
    }
}
