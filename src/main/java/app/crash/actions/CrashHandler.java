/*
 * Handles an uncaught exception in three steps. It writes a report built from the thread name and
 * the error to a file under the app's files directory, and then starts CrashReportActivity in a
 * fresh task. Finally it passes the error to the handler it was built with, or halts the process
 * with status 2 when there is none. The first two steps each catch their own failures and pass
 * them to u_2.H, so the later steps still run.
 */
package app.crash.actions;

import android.content.Context;
import android.content.Intent;

import com.cynevex.universalfileopener.diagnostics.CrashReportActivity;

import java.io.File;

import w7.u_2;

import wd.j_2;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null; in that case the process is halted instead of the error being chained on.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Context appContext;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler, Context appContext) {
        this.defaultHandler = defaultHandler;
        this.appContext = appContext;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        Context context = this.appContext;
        // Write the crash report to files/diagnostics/last-crash.txt.
        try {
            File file = new File(new File(context.getFilesDir(), "diagnostics"), "last-crash.txt");
            File parentFile = file.getParentFile();
            // mkdirs reports failure only through its result, which is ignored here; a missing
            // directory then makes the write throw inside this try.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            String threadName = thread.getName();
            j_2.Z0(file, b4.d_2.b0(threadName, b4.d_2.q0(), error));
        } catch (Throwable writeError) {
            u_2.H(writeError);
        }
        // 268468224 = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        try {
            context.startActivity(new Intent(context, CrashReportActivity.class).addFlags(268468224));
        } catch (Throwable launchError) {
            u_2.H(launchError);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, error);
        } else {
            // Runtime.halt ends the JVM at once without running shutdown hooks.
            Runtime.getRuntime().halt(2);
        }
    }
}
