/*
 * Coroutine body that reads the workbook file chosen by EditSessionKt.selectOutputFile from the
 * captured flag, files and states. Id 0 opens that file as an OOXML package and passes the text of
 * xl/workbook.xml to WorkbookProtection.isProtectedXml. Any other id loads the file through
 * SheetUtils.readWorkbook. A caught Throwable goes through w7.u_2.H, and a kotlin.Result.Failure
 * outcome is returned as null.
 */
package app.viewer4;

import docx.Closeables;
import kotlin.jvm.functions.Function2;
import java.io.File;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import xlsx.SheetUtils;
import xlsx.WorkbookProtection;

public final class XlsxWorkbookLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState $pendingWorkbookProtection;
    public final androidx.compose.runtime.MutableState $sessionReferencesWorkbookSource;
    public final File $tempFile;
    public final File $workbookFile;
    public final boolean $workbookInitialized;

    public XlsxWorkbookLoader(boolean z, File file, File file2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$workbookInitialized = z;
        this.$workbookFile = file;
        this.$tempFile = file2;
        this.$sessionReferencesWorkbookSource = mutableState;
        this.$pendingWorkbookProtection = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Both ids build a fresh instance through create and run it immediately, so the
                // scope argument becomes L$0 of the new instance.
                return ((XlsxWorkbookLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((XlsxWorkbookLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                // create copies every captured value and keeps this instance's id, so the new
                // coroutine runs the same branch of invokeSuspend.
                XlsxWorkbookLoader xlsxWorkbookLoader = new XlsxWorkbookLoader(this.$workbookInitialized, this.$workbookFile, this.$tempFile, this.$sessionReferencesWorkbookSource, this.$pendingWorkbookProtection, continuation, 0);
                xlsxWorkbookLoader.L$0 = obj;
                return xlsxWorkbookLoader;
            default:
                XlsxWorkbookLoader xlsxWorkbookLoader2 = new XlsxWorkbookLoader(this.$workbookInitialized, this.$workbookFile, this.$tempFile, this.$sessionReferencesWorkbookSource, this.$pendingWorkbookProtection, continuation, 1);
                xlsxWorkbookLoader2.L$0 = obj;
                return xlsxWorkbookLoader2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.$r8$classId) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                w7.u_2.u0(obj);
                try {
                    // The file is opened with 14 and two nulls. The package must be closed on both
                    // the success path and the failure path below.
                    OoxmlPackage workbookPackage = PackageOpener.open(14, EditSessionKt.selectOutputFile(this.$workbookInitialized, this.$workbookFile, this.$tempFile, this.$sessionReferencesWorkbookSource, this.$pendingWorkbookProtection), null, null);
                    try {
                        String text = workbookPackage.readText("xl/workbook.xml");
                        // When the workbook part yields null text, the result is null rather than
                        // a Boolean.
                        result = text != null ? WorkbookProtection.isProtectedXml(text) : null;
                    } catch (Throwable th) {
                        // Closes the package while keeping the original failure.
                        Closeables.closeSuppressed(workbookPackage, th);
                        // Rethrowing hands the failure to the outer catch, where it becomes the
                        // result.
                        throw th;
                    }
                    // close runs only after a successful read. An exception from close is also
                    // caught by the outer handler.
                    workbookPackage.close();
                } catch (Throwable th) {
                    result = w7.u_2.H(th);
                }
                // The caller gets null both for a Failure and for a missing workbook part.
                return !(result instanceof kotlin.Result.Failure) ? result : null;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                w7.u_2.u0(obj);
                try {
                    SheetUtils sheetUtils = SheetUtils.INSTANCE;
                    // Uses the same file selection as id 0. Because Throwable is caught, even
                    // Errors end up as the result instead of propagating.
                    result = SheetUtils.readWorkbook(EditSessionKt.selectOutputFile(this.$workbookInitialized, this.$workbookFile, this.$tempFile, this.$sessionReferencesWorkbookSource, this.$pendingWorkbookProtection));
                } catch (Throwable th) {
                    result = w7.u_2.H(th);
                }
                return !(result instanceof kotlin.Result.Failure) ? result : null;
            }
        }
    }
}
