/*
 * Puts a divider between list rows. getItemOffsets reserves the drawable's intrinsic height under
 * each row, and onDraw paints the drawable into that gap across the list's width less its left and
 * right padding. Both use the same last-row test so space and drawing agree: with 5 items,
 * positions 0 to 3 get a divider and 4 gets none.
 */
package com.valvilix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the given drawable, at its own height, below every row but the last.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration
{
    private final Drawable divider;

    public DividerDecoration(Context context, int drawable)
    {
        divider = ContextCompat.getDrawable(context, drawable);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1)
        {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        for (int i = 0; i < parent.getChildCount(); i++)
        {
            View child = parent.getChildAt(i);
            // Child views are walked in layout order, so each one's adapter position is looked up
            // to find the last row.
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1)
            {
                continue;
            }
            int top = child.getBottom();
            divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
