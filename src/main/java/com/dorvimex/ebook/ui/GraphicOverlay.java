/*
 * A plain View with only the constructor that layout inflation calls, taking the context and the
 * XML attributes.
 */
package com.dorvimex.ebook.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view of barcode_capture drawn over the camera preview. Nothing draws on it yet.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
