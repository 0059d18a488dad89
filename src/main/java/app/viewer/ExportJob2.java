/*
 * Runs as a suspend lambda that resolves an export file and reads it through the ByteChunkBuffer.
 * invoke builds a fresh copy with create and runs invokeSuspend on it with Unit. The resolved file
 * comes from ExportPaths.resolveExportFile, using the flag, both files and both states. Branches 0
 * and 1 run the same steps.
 */
package app.viewer;

import app.document2.ByteChunkBuffer;
import app.navigation.ComposeUtilsKt;
import java.io.File;

public final class ExportJob2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Carried into every copy made by create, so the branch chosen at construction stays the same
     * across re-creation.
     */
    public final int branch;
    /**
     * Both branches read the export file through this buffer and return what readFile returns.
     */
    public final ByteChunkBuffer session;
    public final boolean flag;
    public final File fileA;
    public final File fileB;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState stateTwo;

    public ExportJob2(ByteChunkBuffer byteChunkBuffer, boolean z, File file, File file2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.branch = i;
        this.session = byteChunkBuffer;
        this.flag = z;
        this.fileA = file;
        this.fileB = file2;
        this.state = mutableState;
        this.stateTwo = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, so the fields of this one are not resumed
        // directly.
        int i = this.branch;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                return ((ExportJob2) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((ExportJob2) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.MutableState mutableState = this.stateTwo;
                return new ExportJob2(this.session, this.flag, this.fileA, this.fileB, this.state, mutableState, continuation, 0);
            }
            default: {
                androidx.compose.runtime.MutableState mutableState2 = this.stateTwo;
                return new ExportJob2(this.session, this.flag, this.fileA, this.fileB, this.state, mutableState2, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.branch;
        androidx.compose.runtime.MutableState mutableState = this.stateTwo;
        androidx.compose.runtime.MutableState mutableState2 = this.state;
        File file = this.fileB;
        File file2 = this.fileA;
        boolean z = this.flag;
        ByteChunkBuffer byteChunkBuffer = this.session;
        switch (i) {
            case 0: {
                // The incoming result is passed to throwIfFailure before any file work begins.
                ComposeUtilsKt.throwIfFailure(obj);
                // The local names are swapped: file2 is fileA and file is fileB, so
                // resolveExportFile receives fileA first, then fileB, then state, then stateTwo.
                File exportFile = ExportPaths.resolveExportFile(z, file2, file, mutableState2, mutableState);
                return byteChunkBuffer.readFile(exportFile);
            }
            default: {
                ComposeUtilsKt.throwIfFailure(obj);
                File exportFile2 = ExportPaths.resolveExportFile(z, file2, file, mutableState2, mutableState);
                return byteChunkBuffer.readFile(exportFile2);
            }
        }
    }
}
