// Stand-in for Unity's UnityPlayerGameActivity (an exported Unity library, in no registry): an engine
// stand-in that renders nothing and shows the model it was handed (extra "data", launched with
// extra "unity") as text.
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Extends a plain Activity, unlike Unity's class, which extends GameActivity and hosts the
 * engine's player.
 */
public class UnityPlayerGameActivity extends Activity {

    private TextView modelView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelView = new TextView(this);
        setContentView(modelView);
        show(getIntent());
    }

    /** Reached again through FLAG_ACTIVITY_REORDER_TO_FRONT with the next model. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        show(intent);
    }

    private void show(Intent intent) {
        modelView.setText(intent.getStringExtra("data"));
    }
}
