/*
 * Holds the arguments for one of two document renderers and replays them when Compose invokes it
 * with a composer and changed bits. The constructor chosen fixes kind. The String-source
 * constructor sets 0 and routes invoke to DocumentViewerKt.renderRecoveredPages. The ViewerIntent
 * constructor sets 1 and routes to FileTree.renderDocument with the intent's sourceUri. Both
 * branches skip their work when the composer reports nothing to do, and both turn useTimeout and
 * timeoutMs into a nullable Long.
 */
package app.viewer4;

import app.ui.TransformFunction;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;

public final class DocumentLoadTask implements Function2 {

    public final int kind;

    /**
     * source holds a String when kind is 0 and a ViewerIntent when kind is 1. invoke casts it
     * according to kind, so the two must stay paired.
     */
    public final Object source;
    public final File file;
    public final long timeoutMs;
    public final FileLocation stateA;
    public final String cacheKey;
    public final FileLocation stateB;
    public final PdfAppearance scope;
    public final boolean reverse;
    public final Function0 onStart;
    public final Function1 onProgress;
    public final Function0 onCancel;
    public final Function1 onRetry;
    public final Function1 onError;
    public final Function1 onDone;
    public final Function0 onFinish;
    public final Function1 content;
    public final Function1 header;
    public final boolean dismissible;
    public final Function0 footer;
    public final boolean useTimeout;

    /**
     * The String parameter named scope is stored in source, while the PdfAppearance parameter
     * scope2 goes into the scope field.
     */
    public DocumentLoadTask(File file, String cacheKey, String scope, FileLocation stateA, FileLocation stateB,
            Function0 onStart, Function1 onProgress,
            PdfAppearance scope2, boolean reverse, Function0 onCancel,
            Function1 onRetry, Function1 onError, Function1 onDone, Function0 onFinish,
            Function1 content, boolean dismissible, long timeoutMs,
            Function1 header, Function0 footer, boolean useTimeout) {
        this.kind = 0;
        this.file = file;
        this.cacheKey = cacheKey;
        this.source = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.scope = scope2;
        this.reverse = reverse;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onError = onError;
        this.onDone = onDone;
        this.onFinish = onFinish;
        this.content = content;
        this.dismissible = dismissible;
        this.timeoutMs = timeoutMs;
        this.header = header;
        this.footer = footer;
        this.useTimeout = useTimeout;
    }

    public DocumentLoadTask(ViewerIntent viewerIntent, long timeoutMs, File file, String cacheKey, FileLocation stateA,
            FileLocation stateB, Function0 onStart,
            Function1 onProgress, PdfAppearance scope, boolean reverse, Function0 onCancel,
            Function1 onRetry, Function1 onError, Function1 onDone,
            Function0 onFinish, Function1 content, boolean dismissible, Function1 header,
            Function0 footer, boolean useTimeout) {
        this.kind = 1;
        this.source = viewerIntent;
        this.timeoutMs = timeoutMs;
        this.file = file;
        this.cacheKey = cacheKey;
        this.stateA = stateA;
        this.stateB = stateB;
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.scope = scope;
        this.reverse = reverse;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onError = onError;
        this.onDone = onDone;
        this.onFinish = onFinish;
        this.content = content;
        this.dismissible = dismissible;
        this.header = header;
        this.footer = footer;
        this.useTimeout = useTimeout;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                String sourceText = (String) this.source;
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                int intValue = (Integer) changed;
                // The first argument is false only when the low two bits of changed equal 2:
                // changed 6 gives 6 & 3 = 2, while 5 gives 1. Bit 0 of changed is passed as the
                // second argument, and a false result leads to skipToGroupEnd.
                if (comp.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 callback = this.content;
                    boolean boolValue = comp.changed(callback);
                    Object remembered = comp.rememberedValue();
                    // The wrapper is remembered across recompositions. It is rebuilt only when
                    // content differs from the last composition or the remembered slot still holds
                    // the sentinel f1.m_2.a, so the renderer sees the same object while content is
                    // unchanged.
                    if (boolValue || remembered == f1.m_2.a) {
                        remembered = new TransformFunction(22, callback);
                        comp.updateRememberedValue(remembered);
                    }
                    Function1 chunks = (Function1) remembered;
                    // A null Long turns the limit off. With timeoutMs 5000 the value is null when
                    // useTimeout is false and 5000 when it is true.
                    Long chunkSize = !this.useTimeout ? null : this.timeoutMs;
                    int changedFlags = 0;
                    // Both renderers take the same positional layout, whose callback order
                    // (onStart, onCancel, onFinish, footer, onProgress and so on) differs from the
                    // constructor order. The remembered wrapper sits where the other branch passes
                    // content directly.
                    DocumentViewerKt.renderRecoveredPages(changedFlags, this.stateA, this.stateB,
                            this.scope, comp, this.file, chunkSize, this.cacheKey, sourceText,
                            this.onStart, this.onCancel, this.onFinish,
                            this.footer, this.onProgress, this.onRetry, this.onError,
                            this.onDone, chunks, this.header,
                            this.reverse, this.dismissible);
                } else {
                    comp.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                ViewerIntent viewerIntent = (ViewerIntent) this.source;
                androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
                int intValue2 = ((Integer) changed).intValue();
                if (comp.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The intent's sourceUri fills the string slot that the String source fills
                    // for kind 0.
                    String sourceUri = viewerIntent.sourceUri;
                    long timeout = this.timeoutMs;
                    // Unlike kind 0, content is passed directly rather than through a remembered
                    // wrapper, and the timeout is boxed explicitly with Long.valueOf.
                    FileTree.renderDocument(0, this.stateA, this.stateB, this.scope, comp, this.file,
                            (Long) (!this.useTimeout ? null : Long.valueOf(timeout)),
                            this.cacheKey, sourceUri, this.onStart, this.onCancel, this.onFinish,
                            this.footer, this.onProgress, this.onRetry, this.onError, this.onDone,
                            this.content, this.header, this.reverse, this.dismissible);
                } else {
                    comp.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
