/*
 * List adapter over an in-memory list that grows through appendItems. getView hands each row to
 * the subclass's getItemView. It calls onLoadMore whenever the last row is built, so reaching the
 * end can request more data, and this can happen again each time that row is rebuilt.
 */
package com.talderex.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected abstract View getItemView(int position, View convertView,
                                        ViewGroup parent);

    protected abstract void onLoadMore();

    protected List<T> items = new ArrayList<T>();// 数据源
    public Context context;
    public LayoutInflater inflater;// 视图容器
    public MyApplication app;
    Map<String, Integer> counts = null;

    // 构造函数
    public BaseListAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        app = MyApplication.getInstance();
    }

    /**
     * 添加项目
     *
     * @param list
     */
    public void appendItems(List<T> list) {
        // A null list is ignored, while any non-null list, even an empty one, triggers a refresh.
        if (list != null) {
            items.addAll(list);
            notifyDataSetChanged();
            Log.e("appendToList", list.size() + "");
        }
    }




    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null past the end; for example, position 5 with 5 items gives null, while
        // negative positions still go to items.get.
        return position > items.size() - 1 ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1) {
            onLoadMore();
        }
        return getItemView(position, convertView, parent);
    }
}
