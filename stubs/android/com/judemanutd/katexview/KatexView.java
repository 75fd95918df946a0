// Stand-in for KaTeXView's KatexView (com.judemanutd.katexview): a WebView that shows the text it
// is given as HTML, in its text colour. No KaTeX rendering of formulas.
package com.judemanutd.katexview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

public class KatexView extends WebView {

    private String text;
    private int textColor = Color.BLACK;

    public KatexView(Context context) {
        super(context);
    }

    public KatexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        show();
    }

    public void setTextColor(int color) {
        textColor = color;
        show();
    }

    private void show() {
        String color = String.format("#%06X", textColor & 0xFFFFFF);
        String html = "<html><body style=\"color:" + color + "\">" + (text == null ? "" : text) + "</body></html>";
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
