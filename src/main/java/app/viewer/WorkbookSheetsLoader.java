/*
 * Reads workbook data from a spreadsheet file as a coroutine body started through invoke. The
 * variant fixed at construction selects the work: 0 opens the file as a package archive and parses
 * its xl/workbook.xml text with WorkbookXml, any other value gives the file to XlsxReader.read.
 * Both pick the file through ExportPaths.selectWorkbookFile from readOnly, the two files and the
 * two state holders, and both turn a read error into a null result.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import ooxml.PackageArchive;
import ooxml.PackageFiles;
import xlsx.WorkbookXml;
import xlsx.XlsxReader;

import java.io.File;

public final class WorkbookSheetsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    /**
     * 0 selects the workbook.xml parse and any other value the XlsxReader path; create passes it
     * on to each new instance as 0 or 1.
     */
    public final int variant;
    public final boolean readOnly;
    public final File workbookFile;
    public final File tempFile;
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.MutableState cacheState;

    public WorkbookSheetsLoader(boolean readOnly, File workbookFile, File tempFile, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState cacheState, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.readOnly = readOnly;
        this.workbookFile = workbookFile;
        this.tempFile = tempFile;
        this.passwordState = passwordState;
        this.cacheState = cacheState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((WorkbookSheetsLoader) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((WorkbookSheetsLoader) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.MutableState passwordState = this.passwordState;
                androidx.compose.runtime.MutableState cacheState = this.cacheState;
                WorkbookSheetsLoader loader = new WorkbookSheetsLoader(this.readOnly, this.workbookFile, this.tempFile, passwordState, cacheState, continuation, 0);
                loader.receiver = obj;
                return loader;
            }
            default: {
                androidx.compose.runtime.MutableState passwordState = this.passwordState;
                androidx.compose.runtime.MutableState cacheState = this.cacheState;
                WorkbookSheetsLoader loader = new WorkbookSheetsLoader(this.readOnly, this.workbookFile, this.tempFile, passwordState, cacheState, continuation, 1);
                loader.receiver = obj;
                return loader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        boolean readOnly = this.readOnly;
        File workbookFile = this.workbookFile;
        File tempFile = this.tempFile;
        androidx.compose.runtime.MutableState passwordState = this.passwordState;
        androidx.compose.runtime.MutableState cacheState = this.cacheState;
        // Any failure yields null.
        Object result = null;
        switch (i) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                Object outcome;
                try {
                    // The archive is opened on whichever file selectWorkbookFile returns; the 14
                    // and the two nulls are passed as given.
                    PackageArchive archive = PackageFiles.open(14, ExportPaths.selectWorkbookFile(readOnly, workbookFile, tempFile, passwordState, cacheState), null, null);
                    try {
                        String workbookXml = archive.readText("xl/workbook.xml");
                        // A missing entry gives null, the same result the caller sees for a failed
                        // parse.
                        if (workbookXml != null) {
                            outcome = WorkbookXml.parse(workbookXml);
                        } else {
                            outcome = null;
                        }
                    } catch (Throwable error) {
                        // On a read or parse error the archive is handed to a.a_2.q with the error
                        // before it is rethrown, so the outer catch turns it into a failure value;
                        // close runs only on the success path.
                        a.a_2.q(archive, error);
                        throw error;
                    }
                    archive.close();
                } catch (Throwable failure) {
                    outcome = ComposeUtilsKt.wrapFailure(failure);
                }
                // Only a kotlin.Result.Failure is dropped; any other outcome, including null from
                // a missing entry, is returned unchanged.
                if (!(outcome instanceof kotlin.Result.Failure)) {
                    result = outcome;
                }
                return result;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                ComposeUtilsKt.throwIfFailure(obj);
                Object outcome;
                try {
                    // Same file selection as variant 0, but the whole file goes to
                    // XlsxReader.read, with errors caught and dropped the same way.
                    outcome = XlsxReader.read(ExportPaths.selectWorkbookFile(readOnly, workbookFile, tempFile, passwordState, cacheState));
                } catch (Throwable failure) {
                    outcome = ComposeUtilsKt.wrapFailure(failure);
                }
                if (!(outcome instanceof kotlin.Result.Failure)) {
                    result = outcome;
                }
                return result;
            }
        }
    }
}
