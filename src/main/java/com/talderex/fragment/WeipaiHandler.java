/*
 * Appends parsed lists to the video fragment's adapter on this handler's thread. what 0 takes
 * fragment.items from the first-page load, what 1 takes the list in msg.obj from a load-more, and
 * any other code is ignored.
 */
package com.talderex.fragment;

import android.os.Handler;

import com.talderex.entity.PicItem;

import java.util.List;

class WeipaiHandler extends Handler {
    final WeipaiFragment fragment;

    WeipaiHandler(WeipaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0: {
                fragment.adapter.appendItems(fragment.items);
            }
            break;
            case 1: {
                fragment.adapter.appendItems((List<PicItem>) msg.obj);
            }
            break;
            default:
                break;
        }

    }
}
