/*
 * Splash screen whose behavior comes from GameSplashBaseActivity; when the base class calls
 * onEnterGameActivity, it launches UnityPlayerActivity.
 */
package com.com.dugames.ads;

import android.content.Intent;
import android.os.Bundle;

import com.duapps.ad.games.GameSplashBaseActivity;
import com.ice.bc.ball.UnityPlayerActivity;

public class GameSplashActivity extends GameSplashBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onEnterGameActivity() {
        startActivity(new Intent(GameSplashActivity.this, UnityPlayerActivity.class));
    }
}
