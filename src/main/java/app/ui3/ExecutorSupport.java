/*
 * Decides whether text work may run on an executor taken from a composition local, and if so
 * submits it during composition. launchOnExecutor reads executorLocal and asks
 * canUseParallelExecutor with the text length. Only then does it read layout direction and density
 * for the submitted ImageListCoroutine. canUseParallelExecutor caches its processor check in
 * parallelAvailable after the first evaluation.
 */
package app.ui3;

import android.os.Build;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorSupport {
    /**
     * Null until the first qualifying check; after that it keeps whether at least four processors
     * were reported.
     */
    public static Boolean parallelAvailable;
    public static final ProvidableCompositionLocal executorLocal;

    static {
        final b1.a2_2 defaultFactory = new b1.a2_2(20);
        executorLocal = new b3_2(defaultFactory);
    }

    public static final void launchOnExecutor(final androidx.compose.ui.text.AnnotatedString annotatedString, final androidx.compose.ui.text.TextStyle textStyle2, final androidx.compose.ui.text.font.FontFamily.Resolver fontResolver, final List list, final androidx.compose.runtime.Composer composer) {
        final Executor executor = (Executor) composer.consume(executorLocal);
        // Both branches open a replace group with distinct keys, so the slot layout differs
        // between the submit path and the skip path.
        if (executor != null && canUseParallelExecutor(annotatedString.getText().length())) {
            composer.startReplaceGroup(-518737659);
            final androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(w2.r1_2.n);
            final s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            try {
                executor.execute(new ImageListCoroutine(textStyle2, layoutDirection, list, annotatedString, density, fontResolver));
            }
            catch (RejectedExecutionException ex) {
                // Background work is optional; a busy executor is ignored.
            }
            composer.endReplaceGroup();
        }
        else {
            composer.startReplaceGroup(-517090505);
            composer.endReplaceGroup();
        }
    }

    public static final boolean canUseParallelExecutor(final int n) {
        // True only on SDK 28 or later, for lengths 8 to 999 inclusive, with four or more
        // processors; a length of 7 or 1000 returns false without touching the cache.
        if (Build.VERSION.SDK_INT >= 28 && n >= 8 && n < 1000) {
            if (ExecutorSupport.parallelAvailable == null) {
                ExecutorSupport.parallelAvailable = Runtime.getRuntime().availableProcessors() >= 4;
            }
            final Boolean available = ExecutorSupport.parallelAvailable;
            ae.l_2.d(available);
            if (available) {
                return true;
            }
        }
        return false;
    }
}
