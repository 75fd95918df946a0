// Stand-in for the code-scanner library's CodeScannerView (com.budiyev.android.codescanner): a
// plain View with no camera preview. decode() plays the camera's part: it hands a decoded result to
// the CodeScanner bound to this view.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.Result;

public class CodeScannerView extends View {

    CodeScanner scanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Passes the result to the bound scanner, which delivers it only while its preview runs. */
    public void decode(Result result) {
        if (scanner != null) {
            scanner.decode(result);
        }
    }
}
