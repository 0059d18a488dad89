/*
 * Renders one of two composable flows, chosen by kind, from values captured at construction. The
 * File constructor feeds SectionRenderer.LoadFile with loading and failure messages, two
 * remembered LambdaDispatcher5 callbacks and a nested TempFileSession composable. The ReadyState
 * constructor unpacks the ready file and intent and passes them to
 * ArchiveExportUtils.ShowDocument. In both flows the composer skips the whole body when
 * shouldExecute reports nothing to redo.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document2.ViewerIntent;
import app.viewer3.ReadyState;

import java.io.File;

// Composable content: loads a file (kind 0) or shows an already loaded document (kind 1).
public final class DocumentLoader2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * The slots change type with kind. source is a File for kind 0 and a ReadyState for kind 1,
     * action is a Function0 or a Function2, and title is a String or a Function1. invoke casts
     * each one according to kind.
     */
    public final Object source;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final boolean isEnabled;
    public final long timeoutMillis;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final String label;
    public final int pageIndex;
    public final boolean isVisible;
    public final kotlin.Function action;
    public final Object title;

    public DocumentLoader2(ReadyState source, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function2 action, boolean isEnabled, boolean isVisible, long timeoutMillis, kotlin.jvm.functions.Function0 onSuccess, String label, int pageIndex, kotlin.jvm.functions.Function1 title) {
        this.kind = 1;
        this.source = source;
        this.callback = callback;
        this.onFailure = onFailure;
        this.action = action;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.timeoutMillis = timeoutMillis;
        this.onSuccess = onSuccess;
        this.label = label;
        this.pageIndex = pageIndex;
        this.title = title;
    }

    public DocumentLoader2(File source, kotlin.jvm.functions.Function0 onFailure, boolean isEnabled, long timeoutMillis, kotlin.jvm.functions.Function0 onSuccess, String label, int pageIndex, boolean isVisible, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, String title) {
        this.kind = 0;
        this.source = source;
        this.onFailure = onFailure;
        this.isEnabled = isEnabled;
        this.timeoutMillis = timeoutMillis;
        this.onSuccess = onSuccess;
        this.label = label;
        this.pageIndex = pageIndex;
        this.isVisible = isVisible;
        this.action = action;
        this.callback = callback;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object file;
        switch (this.kind) {
            case 0:
                file = source;
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) action;
                String titleText = (String) title;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
                int $changed = (Integer) changedArg;
                // When shouldExecute is false, the group is skipped with skipToGroupEnd and
                // nothing below runs.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    String loadingMsg = ne.b_2.d0(R.string.certificate_reading, $composer);
                    String errorMsg = ne.b_2.d0(R.string.archive_fail_read, $composer);
                    // Each callback is built only when rememberedValue returns f1.l_2.a and is
                    // then stored with updateRememberedValue. Later recompositions therefore read
                    // back the same LambdaDispatcher5 objects, in the same slot order.
                    Object rememberedStart = $composer.rememberedValue();
                    if (rememberedStart == f1.l_2.a) {
                        rememberedStart = new LambdaDispatcher5(9);
                        $composer.updateRememberedValue(rememberedStart);
                    }
                    kotlin.jvm.functions.Function1 startCallback = (kotlin.jvm.functions.Function1) rememberedStart;
                    Object rememberedHash = $composer.rememberedValue();
                    if (rememberedHash == f1.l_2.a) {
                        rememberedHash = new LambdaDispatcher5(10);
                        $composer.updateRememberedValue(rememberedHash);
                    }
                    kotlin.jvm.functions.Function1 fun = (kotlin.jvm.functions.Function1) rememberedHash;
                    // The nested content gets the label, page index, visibility, enabled flag,
                    // action, callback and title. LoadFile receives it as its composable slot,
                    // after the remembered callbacks.
                    TempFileSession state2 = new TempFileSession(this.label, this.pageIndex, this.isVisible, this.isEnabled, actionCallback, this.callback, titleText);
                    androidx.compose.runtime.internal.ComposableLambda composable = p1.k_2.d(1062212001, state2, $composer);
                    SectionRenderer.LoadFile((File) file, 1, loadingMsg, errorMsg, this.onFailure, startCallback, this.isEnabled, this.timeoutMillis, this.onSuccess, fun, null, composable, $composer, 805503024, 1024);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                file = source;
                kotlin.jvm.functions.Function2 actionContent = (kotlin.jvm.functions.Function2) action;
                kotlin.jvm.functions.Function1 titleCallback = (kotlin.jvm.functions.Function1) title;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composerArg;
                int $changed2 = (Integer) changedArg;
                if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    File file2 = ((ReadyState) file).file;
                    ViewerIntent viewingContent = ((ReadyState) file).intent;
                    kotlin.jvm.functions.Function1 dismissButton = this.callback;
                    kotlin.jvm.functions.Function0 initialModel = this.onFailure;
                    boolean isEnabled = this.isEnabled;
                    boolean isComposition = this.isVisible;
                    // Worked cases: with enabled false, the toolbar stays shown whatever isVisible
                    // is. With enabled true, the toolbar follows isVisible, so enabled true and
                    // isVisible false gives false.
                    boolean showToolbar = true;
                    if (isEnabled) {
                        showToolbar = isComposition;
                    }
                    // isEnabled is passed on separately as well as being folded into showToolbar.
                    ArchiveExportUtils.ShowDocument(file2, viewingContent, dismissButton, initialModel, actionContent, showToolbar, isEnabled, this.timeoutMillis, this.onSuccess, this.label, this.pageIndex, titleCallback, $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
