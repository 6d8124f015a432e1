// Stand-in for the Unity game's player activity: the engine is not part of this project, so this
// is a plain Activity that the splash hands over to.
package com.ice.bc.ball;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
