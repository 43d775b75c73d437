/*
 * Feeds a grid from an array of drawable resource ids. getItem returns the boxed id, and getView
 * sets the resource synchronously on a recycled or new cell. newCell builds the cell that both
 * grid adapters use: it spans the column width and has a fixed height of 80 dp.
 */
package com.zenravia.mancameramaker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of a built-in category: one cell per drawable resource id, in array order.
 */
public class ScnGridAdapter extends BaseAdapter {
    private final Context context;
    private final int[] stickers;

    public ScnGridAdapter(Context context, int[] stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return stickers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? newCell(context) : (ImageView) convertView;
        imageView.setImageResource(stickers[position]);
        return imageView;
    }

    /**
     * A square cell, shared with ModelAdapter.
     */
    static ImageView newCell(Context context) {
        ImageView imageView = new ImageView(context);
        // Converts 80 dp to pixels. At density 2.0 this is 160 px and at 1.5 it is 120 px; the
        // cast drops any fraction.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        // GridView children take AbsListView.LayoutParams. Width follows the column, and only the
        // height is fixed.
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        // FIT_CENTER keeps the whole image visible, keeps its aspect ratio and centers it,
        // whatever the cell's proportions.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }
}
