/*
 * Renders compare-screen content as two-argument composable bodies, with branch choosing the
 * layout. Branches 0 and 1 take a ReadyState2 from the second constructor. They wrap an
 * EditorContentLambda through p1.l_2.d and pass it to ViewerComposablesKt.ZoomSlider together with
 * the state's textFontScale and content. They differ only in the key given to p1.l_2.d and the
 * last argument given to EditorContentLambda. Branch 2 comes from the first constructor and shows
 * either the message held in stateHolder or a file preview. Each branch skips its body when
 * shouldExecute returns false.
 */
package app.viewer3;

import java.io.File;

import app.viewer4.DimenUtils;
import app.viewer4.DocumentViewerKt;
import app.viewer4.StateSetterCallback;
import app.viewer4.ViewerComposablesKt;
import app.document2.ViewerIntent;

public final class CompareContentRenderer implements kotlin.jvm.functions.Function2 {

    public final int branch;

    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function2 trailing;
    /**
     * Typed Object because it holds a File for branch 2 and a ReadyState2 for branches 0 and 1.
     * request and stateHolder are shared across branches in the same way, as ViewerIntent or
     * String and as MutableState or Function0.
     */
    public final Object file;
    public final Object request;
    public final boolean enabled;
    public final long durationMs;
    public final Object stateHolder;

    /**
     * Branch 2 only. file must be a File, request a ViewerIntent and stateHolder an androidx.compose.runtime.MutableState,
     * because n casts them that way.
     */
    public CompareContentRenderer(File file, ViewerIntent request, long durationMs, kotlin.jvm.functions.Function0 onDone, boolean enabled, androidx.compose.runtime.MutableState stateHolder, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function2 trailing) {
        this.branch = 2;
        this.file = file;
        this.request = request;
        this.durationMs = durationMs;
        this.onDone = onDone;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.content = content;
        this.trailing = trailing;
    }

    public CompareContentRenderer(ReadyState2 readyState, kotlin.jvm.functions.Function1 content, String request, kotlin.jvm.functions.Function0 onDone, boolean enabled, long durationMs, kotlin.jvm.functions.Function0 stateHolder, kotlin.jvm.functions.Function2 trailing, int branch) {
        // branch must be 0 or 1 here. Any other value reaches the default case, whose cast of file
        // to File fails on a ReadyState2.
        this.branch = branch;
        this.file = readyState;
        this.content = content;
        this.request = request;
        this.onDone = onDone;
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.stateHolder = stateHolder;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.branch) {
            case 0:
                androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) p0;
                int bits = ((Integer) p1).intValue();
                // (bits & 3) != 2 and bits & 1 are passed to shouldExecute. When it returns false,
                // skipToGroupEnd keeps this group's earlier output instead of running the body.
                if (composerValue.shouldExecute((bits & 3) != 2, bits & 1)) {
                    ReadyState2 readyState = (ReadyState2) this.file;
                    float dataSource = readyState.textFontScale;
                    // request is cast to String and stateHolder to Function0, matching what the
                    // second constructor stores.
                    androidx.compose.runtime.internal.ComposableLambda keyChar = p1.l_2.d(1498132077, new EditorContentLambda(readyState, (String) this.request, this.onDone, this.enabled, this.durationMs, (kotlin.jvm.functions.Function0) this.stateHolder, this.trailing, 0), composerValue);
                    ViewerComposablesKt.ZoomSlider(dataSource, this.content, false, keyChar, composerValue, 3072, 4);
                } else {
                    composerValue.skipToGroupEnd();
                }
                break;
            case 1:
                androidx.compose.runtime.Composer composerValue2 = (androidx.compose.runtime.Composer) p0;
                int bits2 = ((Integer) p1).intValue();
                if (composerValue2.shouldExecute((bits2 & 3) != 2, bits2 & 1)) {
                    ReadyState2 readyState2 = (ReadyState2) this.file;
                    float dataSource2 = readyState2.textFontScale;
                    androidx.compose.runtime.internal.ComposableLambda keyChar2 = p1.l_2.d(-2004855474, new EditorContentLambda(readyState2, (String) this.request, this.onDone, this.enabled, this.durationMs, (kotlin.jvm.functions.Function0) this.stateHolder, this.trailing, 1), composerValue2);
                    ViewerComposablesKt.ZoomSlider(dataSource2, this.content, false, keyChar2, composerValue2, 3072, 4);
                } else {
                    composerValue2.skipToGroupEnd();
                }
                break;
            default:
                androidx.compose.runtime.Composer composerValue3 = (androidx.compose.runtime.Composer) p0;
                int bits3 = ((Integer) p1).intValue();
                if (composerValue3.shouldExecute((bits3 & 3) != 2, bits3 & 1)) {
                    File file = (File) this.file;
                    ViewerIntent request = (ViewerIntent) this.request;
                    androidx.compose.runtime.MutableState stateHolder = (androidx.compose.runtime.MutableState) this.stateHolder;
                    String str = (String) stateHolder.getValue();
                    // A non-null message replaces the preview with MessageText. Each case sits in
                    // its own replace group with a distinct key, so switching between them
                    // replaces the group's content.
                    if (str != null) {
                        composerValue3.startReplaceGroup(-524817031);
                        DimenUtils.MessageText(str, null, composerValue3, 0, 2);
                        composerValue3.endReplaceGroup();
                    } else {
                        composerValue3.startReplaceGroup(-524815622);
                        // The non-short-circuit | makes both changed calls run on every pass, even
                        // when the first already reports a change.
                        boolean changed = composerValue3.changed(stateHolder) | composerValue3.changed(this.content);
                        Object param = composerValue3.rememberedValue();
                        // A new StateSetterCallback over content and stateHolder is built and
                        // stored only when either input changed or the remembered slot equals
                        // f1.m_2.a. Otherwise the stored instance is reused, so showFilePreview
                        // keeps getting the same callback object.
                        if (changed || param == f1.m_2.a) {
                            param = new StateSetterCallback(this.content, stateHolder, 5);
                            composerValue3.updateRememberedValue(param);
                        }
                        kotlin.jvm.functions.Function1 onStateReady = (kotlin.jvm.functions.Function1) param;
                        DocumentViewerKt.showFilePreview(file, request, this.durationMs, this.onDone, this.enabled, onStateReady, this.trailing, composerValue3, 0);
                        composerValue3.endReplaceGroup();
                    }
                } else {
                    composerValue3.skipToGroupEnd();
                }
                break;
        }
        return kd.o_2.a;
    }
}
