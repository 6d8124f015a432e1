// Stand-in for the DU ad SDK's game splash screen, which no registry serves: it shows no ad; once
// the splash has been up for a short delay it hands over to the game and finishes itself.
package com.duapps.ad.games;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class GameSplashBaseActivity extends Activity {
    private static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                onEnterGameActivity();
                finish();
            }
        }, SPLASH_MILLIS);
    }

    public abstract void onEnterGameActivity();
}
