/*
 * Feeds a grid from an array of image URLs. The count, item and id come straight from the array
 * index. getView either reuses a recycled cell or builds one through ScnGridAdapter.newCell, then
 * hands it to Picasso, which fills it asynchronously.
 */
package com.zenravia.mancameramaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Grid of an online set: one cell per image URL, each loaded with Picasso.
 */
public class ModelAdapter extends BaseAdapter {
    private final Context context;
    private final String[] urls;

    public ModelAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public Object getItem(int position) {
        return urls[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on every cell this adapter returns being an ImageView; any other
        // recycled view type would throw here.
        ImageView imageView = convertView == null ? ScnGridAdapter.newCell(context) : (ImageView) convertView;
        // Picasso targets the view itself, so a recycled cell simply gets a new request for its
        // new position's URL.
        Picasso.with(context).load(urls[position]).into(imageView);
        return imageView;
    }
}
