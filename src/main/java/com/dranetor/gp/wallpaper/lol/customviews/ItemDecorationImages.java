/*
 * Sets item offsets for a RecyclerView grid with mGridSize columns. Each cell gives up part of its
 * equal share of the parent width so that neighbouring cells end up mSizeGridSpacingPx apart, with
 * no margin at the grid's outer edges and no gap above the first row. One flag is carried between
 * calls, so results depend on the order items are measured.
 */
package com.dranetor.gp.wallpaper.lol.customviews;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemDecorationImages extends RecyclerView.ItemDecoration {

    private int mSizeGridSpacingPx;
    private int mGridSize;
    private boolean mNeedLeftSpacing = false;

    public ItemDecorationImages(int spacingPx, int gridSize) {
        mSizeGridSpacingPx = spacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With width 1000, spacing 10 and 3 columns, itemWidth is (1000 - 20) / 3 = 326 and the
        // column share is 333, so padding is 7. gridSize must be non-zero because it divides here.
        int itemWidth = (int) ((parent.getWidth() - (float)mSizeGridSpacingPx * (mGridSize - 1)) / mGridSize);
        int totalItemWidth = parent.getWidth() / mGridSize;
        int padding = totalItemWidth - itemWidth;
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        if(position < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }
        if(position % mGridSize == 0) {

            outRect.left = 0;
            outRect.right = padding;
            mNeedLeftSpacing = true;
        } else if ((position + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = padding;
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - padding;
            if ((position + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - padding;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((position + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - padding;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}
