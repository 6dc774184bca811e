package com.talderex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderex.app.R;

public class PicAdapter$ViewHolder {

    final PicAdapter adapter;

    @Bind(R.id.poster_nameTv) TextView poster_nameTv;

    @Bind(R.id.poster_item_displayIv) ImageView imageView;

    public PicAdapter$ViewHolder(final PicAdapter adapter, final View view) {
      this.adapter = adapter;
      // ButterKnife.bind fills both fields, so both ids must exist in the given view.
      ButterKnife.bind(this, view);
    }
  }
