// Stand-in for the code-scanner library's CodeScanner (com.budiyev.android.codescanner): a device
// stand-in with no camera. It keeps the preview state and zoom, and hands each result its view's
// decode() is given to the decode callback while the preview is started.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.Result;

public class CodeScanner {

    private DecodeCallback decodeCallback;
    private boolean previewActive;
    private int zoom;

    public CodeScanner(Context context, CodeScannerView view) {
        view.scanner = this;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public int getZoom() {
        return zoom;
    }

    void decode(Result result) {
        if (previewActive && decodeCallback != null) {
            // Runs the callback at once on the thread that called decode, unlike the library,
            // which calls it on a background decoder thread.
            decodeCallback.onDecoded(result);
        }
    }
}
