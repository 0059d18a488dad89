/*
 * Starts loading a document's metadata the first time it is invoked for a page, writing the
 * results into the title, author, subject and creator states. pageNumberState acts as a guard: it
 * is set before the task is started, so later invocations see a non-null value and start nothing.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

public final class PdfMetadataLoader implements kotlin.jvm.functions.Function0 {
    public final boolean showLabel;
    public final app.document3.MailAttachment document;
    public final int pageIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Null means no load has been started yet; it is also handed to the load task.
     */
    public final androidx.compose.runtime.MutableState pageNumberState;
    public final Context context;
    public final File file;
    public final app.document2.ViewerIntent loader;
    public final String password;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState authorState;
    public final androidx.compose.runtime.MutableState subjectState;
    public final androidx.compose.runtime.MutableState creatorState;

    public PdfMetadataLoader(boolean showLabel, app.document3.MailAttachment document, int pageIndex, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState pageNumberState, Context context, File file, app.document2.ViewerIntent loader, String password,
            androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState authorState, androidx.compose.runtime.MutableState subjectState, androidx.compose.runtime.MutableState creatorState) {
        this.showLabel = showLabel;
        this.document = document;
        this.pageIndex = pageIndex;
        this.scope = scope;
        this.pageNumberState = pageNumberState;
        this.context = context;
        this.file = file;
        this.loader = loader;
        this.password = password;
        this.titleState = titleState;
        this.authorState = authorState;
        this.subjectState = subjectState;
        this.creatorState = creatorState;
    }

    @Override
    public final Object invoke() {
        // Nothing happens unless showLabel is true and the document is not yet marked loaded; in
        // both those cases the call just returns.
        if (showLabel) {
            app.document3.MailAttachment document = this.document;
            if (!document.loaded) {
                androidx.compose.runtime.MutableState pageNumberState = this.pageNumberState;
                // Start loading only once per page
                if ((Integer) pageNumberState.getValue() == null) {
                    int pageIndex = this.pageIndex;
                    // The page index is written before the task starts so that a second call
                    // arriving while the task runs finds a non-null value and returns.
                    pageNumberState.setValue(pageIndex);
                    PdfMetadataLoadTask task = new PdfMetadataLoadTask(context, file, loader, pageIndex, document,
                            password, titleState, authorState, subjectState, creatorState, pageNumberState, null);
                    // The PdfMetadataLoadTask is handed with scope to ke.a0_2.w, so it runs under
                    // that scope rather than on this call.
                    ke.a0_2.w(scope, null, null, task, 3);
                }
            }
        }
        return kd.o_2.a;
    }
}
