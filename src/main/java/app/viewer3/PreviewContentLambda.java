package app.viewer3;

import java.io.File;

import app.viewer4.PreviewUtils;
import app.viewer4.ViewerComposablesKt;
import app.document3.ViewerIntent;

/**
 * This holds two composable bodies. In case 0, file is the DocumentState and intent is the intent
 * callback. In case 1, they are a File and a ViewerIntent.
 */
public final class PreviewContentLambda implements zd.e_2 {

    // selects which composable body this instance runs
    public final int caseIndex;
    public final Object file;
    public final Object intent;
    public final String name;
    public final zd.c_2 onTap;
    public final zd.a_2 onLoad;
    public final zd.e_2 onLoaded;
    public final zd.c_2 content;
    public final boolean zoomable;
    public final boolean scrollable;
    public final long timeoutMillis;
    public final zd.a_2 onFinished;

    public PreviewContentLambda(DocumentState documentState, zd.c_2 oneArgFunction, String str, zd.c_2 oneArgFunction2, zd.a_2 noArgFunction, zd.e_2 twoArgFunction, zd.c_2 oneArgFunction3, boolean z, boolean z2, long j, zd.a_2 noArgFunction2) {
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
     * The leading int is never read. The argument order alone selects case 1.
     */
    public PreviewContentLambda(int i, long j, File file, String str, ViewerIntent viewerIntent, zd.a_2 noArgFunction, zd.a_2 noArgFunction2, zd.c_2 oneArgFunction, zd.c_2 oneArgFunction2, zd.e_2 twoArgFunction, boolean z, boolean z2) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                DocumentState documentState = (DocumentState) this.file;
                zd.c_2 onIntent = (zd.c_2) this.intent;
                f1.l0_2 composer = (f1.l0_2) obj;
                int changed = (Integer) obj2;
                // The composer renders only when this check on the low two bits of changed passes.
                // Otherwise composer.Z runs instead.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    float textFontScale = documentState.textFontScale;
                    // The document's textFontScale goes to ZoomSlider together with onTap. The
                    // remaining callbacks are passed into the wrapped PreviewComposable.
                    p1.g_2 composableLambda = p1.l_2.d(706152332, new PreviewComposable(documentState, this.name, this.content, this.onLoad, this.onLoaded, onIntent, this.zoomable, this.scrollable, this.timeoutMillis, this.onFinished), composer);
                    ViewerComposablesKt.ZoomSlider(textFontScale, this.onTap, false, composableLambda, composer, 3072, 4);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                File previewFile = (File) this.file;
                ViewerIntent viewerIntent = (ViewerIntent) this.intent;
                f1.l0_2 composer = (f1.l0_2) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is ignored apart from unboxing, which throws on null.
                // A fixed T(1) result is passed instead.
                int changed = f1.t_2.T(1);
                PreviewUtils.renderEmailAttachment(previewFile, viewerIntent, this.name, this.onTap, this.onLoad, this.onLoaded, this.content, this.zoomable, this.scrollable, this.timeoutMillis, this.onFinished, composer, changed);
                return kd.o_2.a;
            }
        }
    }
}
