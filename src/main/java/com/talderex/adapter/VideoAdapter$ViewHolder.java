package com.talderex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderex.app.R;

public class VideoAdapter$ViewHolder {

    final VideoAdapter adapter;

    @Bind(R.id.poster_item_displayIv) ImageView imageView;

    @Bind(R.id.poster_nameTv) TextView poster_nameTv;

    public VideoAdapter$ViewHolder(final VideoAdapter adapter, final View view) {
      this.adapter = adapter;
      // Both bound ids must be present in the view passed in, or binding fails.
      ButterKnife.bind(this, view);
    }
  }
