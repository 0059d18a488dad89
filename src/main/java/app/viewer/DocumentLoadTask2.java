/*
 * Loads a delimited text file as a coroutine body and can format the result. invoke builds a fresh
 * copy through create and runs invokeSuspend on it. invokeSuspend parses the file with
 * DocumentHelpers.loadDelimited and applies formatting unless performance mode is on. It returns
 * the document, or null when parsing yields nothing or fails.
 */
package app.viewer;

import android.content.Context;

import app.model.ViewerOptions;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;

public final class DocumentLoadTask2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File file;
    public final char delimiter;
    public final Charset charset;
    public final ViewerOptions options;
    public final Context context;

    public DocumentLoadTask2(File file, char c, Charset charset, ViewerOptions options, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.delimiter = c;
        this.charset = charset;
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call works on a new instance made by create, so repeated invocations share no run
        // state with this object.
        return ((DocumentLoadTask2) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(ud.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ViewerOptions options = this.options;
        Context context = this.context;
        // The scope argument is ignored; the copy keeps this task's file, delimiter, charset,
        // options and context and takes only the new continuation.
        return new DocumentLoadTask2(file, delimiter, charset, options, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        kotlin.coroutines.CoroutineContext scope = this.h;
        le.k_2.d(scope);
        try {
            // A ContextCheck built from the coroutine context is passed to the loader together
            // with the file settings.
            DocumentHolder2 doc = DocumentHelpers.loadDelimited(file, delimiter, charset, new ContextCheck(4, scope));
            if (doc != null) {
                ViewerOptions options = this.options;
                Context context = this.context;
                boolean performanceMode = options.performanceMode;
                // In performance mode the parsed document is returned unformatted, and context,
                // formatStyle and formatLocale go unused.
                if (!performanceMode) {
                    doc.applyFormatting(context, options.formatStyle, options.formatLocale);
                }
            }
            return doc;
        } catch (CancellationException cancel) {
            // Cancellation is rethrown before the general catch, so a cancelled load ends as
            // cancelled rather than returning null.
            throw cancel;
        } catch (Exception exception) {
            // A file that cannot be parsed yields no document
            return null;
        }
    }
}
