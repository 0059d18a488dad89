/*
 * Supplies the composable content for a document preview in one of two forms picked by caseIndex.
 * Case 0 wraps a PreviewComposable, built from the ready state and the callbacks, in a composable
 * lambda and hands it to ZoomSlider with the state's text font scale and onTap. Case 1 renders an
 * email attachment preview straight from a File and ViewerIntent, with the same callbacks, flags
 * and timeout. The two constructors map their arguments to the shared fields in different orders,
 * so invoke must read them per case.
 */
package app.viewer3;

import java.io.File;

import app.viewer4.PreviewUtils;
import app.viewer4.ViewerComposablesKt;
import app.document2.ViewerIntent;

/**
 * This holds two composable bodies. In case 0, file is the ReadyState and intent is the intent
 * callback. In case 1, they are a File and a ViewerIntent.
 */
public final class PreviewContentLambda implements kotlin.jvm.functions.Function2 {

    // selects which composable body this instance runs
    public final int caseIndex;
    public final Object file;
    public final Object intent;
    public final String name;
    /**
     * Passed to ZoomSlider in case 0 but to renderEmailAttachment in case 1.
     */
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final kotlin.jvm.functions.Function2 onLoaded;
    /**
     * In case 0 this is handed to PreviewComposable as its content.
     */
    public final kotlin.jvm.functions.Function1 content;
    public final boolean zoomable;
    public final boolean scrollable;
    public final long timeoutMillis;
    public final kotlin.jvm.functions.Function0 onFinished;

    /**
     * Case 0 constructor: the seventh argument, the intent callback, is stored in intent, while
     * the fourth goes into content.
     */
    public PreviewContentLambda(ReadyState documentState, kotlin.jvm.functions.Function1 oneArgFunction, String str, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction3, boolean z, boolean z2, long j, kotlin.jvm.functions.Function0 noArgFunction2) {
        this.caseIndex = 0;
        this.file = documentState;
        this.onTap = oneArgFunction;
        this.name = str;
        this.content = oneArgFunction2;
        this.onLoad = noArgFunction;
        this.onLoaded = twoArgFunction;
        this.intent = oneArgFunction3;
        this.zoomable = z;
        this.scrollable = z2;
        this.timeoutMillis = j;
        this.onFinished = noArgFunction2;
    }

    /**
     * Case 1 constructor: the timeout comes second and the File third, unlike the order in the
     * case 0 constructor.
     */
    public PreviewContentLambda(int i, long j, File file, String str, ViewerIntent viewerIntent, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function2 twoArgFunction, boolean z, boolean z2) {
        this.caseIndex = 1;
        this.file = file;
        this.intent = viewerIntent;
        this.name = str;
        this.onTap = oneArgFunction;
        this.onLoad = noArgFunction;
        this.onLoaded = twoArgFunction;
        this.content = oneArgFunction2;
        this.zoomable = z;
        this.scrollable = z2;
        this.timeoutMillis = j;
        this.onFinished = noArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                ReadyState documentState = (ReadyState) this.file;
                kotlin.jvm.functions.Function1 onIntent = (kotlin.jvm.functions.Function1) this.intent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // When shouldExecute returns false, the previous output is kept by skipping to the
                // group end instead of rebuilding the slider.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float textFontScale = documentState.textFontScale;
                    // PreviewComposable gets the ready state, name, content, load callbacks,
                    // intent callback, both flags, the timeout and onFinished; onTap does not go
                    // to it but to ZoomSlider.
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.l_2.d(706152332, new PreviewComposable(documentState, this.name, this.content, this.onLoad, this.onLoaded, onIntent, this.zoomable, this.scrollable, this.timeoutMillis, this.onFinished), composer);
                    ViewerComposablesKt.ZoomSlider(textFontScale, this.onTap, false, composableLambda, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                File previewFile = (File) this.file;
                ViewerIntent viewerIntent = (ViewerIntent) this.intent;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.t_2.T(1);
                PreviewUtils.renderEmailAttachment(previewFile, viewerIntent, this.name, this.onTap, this.onLoad, this.onLoaded, this.content, this.zoomable, this.scrollable, this.timeoutMillis, this.onFinished, composer, changed);
                return kd.o_2.a;
            }
        }
    }
}
