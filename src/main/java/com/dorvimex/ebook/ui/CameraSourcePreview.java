/*
 * A container that stacks every child over its whole area.
 */
package com.dorvimex.ebook.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The camera preview container of barcode_capture. Its children fill it.
 */
public class CameraSourcePreview extends ViewGroup {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Sizes are relative to this view: if it spans 1080 by 1920, each child is laid out at
            // 0, 0, 1080, 1920.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
