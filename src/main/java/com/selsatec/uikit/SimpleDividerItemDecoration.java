/*
 * getItemOffsets reserves a bottom gap of dividerHeight under every row but the last. onDraw then
 * paints the drawable into that gap, spanning the list's width inside its left and right padding.
 * Both methods use the same position test and the same height, so the drawn strip matches the
 * reserved space.
 */
package com.selsatec.uikit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable as the divider between the rows of a vertical list; its intrinsic height is the
 * gap left below each row but the last.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once, in the constructor, and its bounds are reset for each row drawn.
     */
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context, @DrawableRes int dividerRes) {
        mDivider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows being removed report NO_POSITION and get no gap. The last row is found from the
        // state's item count: with 5 items, positions 0 to 3 get a gap and 4 does not.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same test as in getItemOffsets, so a divider is drawn only where space was reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin puts the divider below it, and adding translationY makes
            // the divider follow a row while it is animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + dividerHeight());
            mDivider.draw(c);
        }
    }

    /**
     * A colour drawable has no intrinsic height, so it is drawn one pixel high.
     */
    private int dividerHeight() {
        int height = mDivider.getIntrinsicHeight();
        // A drawable with intrinsic height 2 gives 2 pixels, while a colour drawable reports -1
        // and gives 1.
        return height > 0 ? height : 1;
    }
}
