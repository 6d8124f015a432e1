// Stand-in for the keep-alive helper library, which no registry serves: tells whether the current
// process is the app's keep-alive one, that is, any process of the app but its main one.
package com.android.apps.pros;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class LocalManagers {

    /** True when the process with this pid is named otherwise than the package; false if not found. */
    public static boolean isKAProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return !context.getPackageName().equals(process.processName);
                }
            }
        }
        return false;
    }
}
