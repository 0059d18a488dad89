/*
 * Starts a transfer for a named PDF page job when invoked with no arguments. invoke resolves the
 * target File through DocumentPartBuilder.resolveOutputFile from the Database and two output
 * states, and reads both int counters. It then builds a TransferCoroutine that also receives the
 * remaining states and handles. The coroutine is passed together with the stored scope to
 * ke.a0_2.w, and invoke returns unit right after that call.
 */
package app.viewer4;

import app.document3.Database;
import java.io.File;

public final class PdfPageJob implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public final Database source;
    public final kotlin.Pair context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableIntState secondCounter;
    public final androidx.compose.runtime.MutableIntState firstCounter;
    public final androidx.compose.runtime.MutableState firstOutput;
    public final androidx.compose.runtime.MutableState firstHandle;
    public final androidx.compose.runtime.MutableState thirdOutput;
    public final androidx.compose.runtime.MutableState secondOutput;
    public final androidx.compose.runtime.MutableState secondHandle;
    public final String name;
    public final androidx.compose.runtime.MutableState fifthOutput;
    public final androidx.compose.runtime.MutableState fourthOutput;

    /**
     * The pair is stored once but later passed twice to TransferCoroutine, in its fourth and sixth
     * argument positions.
     */
    public PdfPageJob(String name, kotlin.Pair context, kotlinx.coroutines.CoroutineScope coroutineScope, Database source, androidx.compose.runtime.MutableState firstOutput, androidx.compose.runtime.MutableState secondOutput, androidx.compose.runtime.MutableIntState firstCounter, androidx.compose.runtime.MutableIntState secondCounter, androidx.compose.runtime.MutableState thirdOutput, androidx.compose.runtime.MutableState fourthOutput, androidx.compose.runtime.MutableState fifthOutput, androidx.compose.runtime.MutableState firstHandle, androidx.compose.runtime.MutableState secondHandle, int variant) {
        this.variant = variant;
        this.name = name;
        this.context = context;
        this.scope = coroutineScope;
        this.source = source;
        this.firstOutput = firstOutput;
        this.secondOutput = secondOutput;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.thirdOutput = thirdOutput;
        this.fourthOutput = fourthOutput;
        this.fifthOutput = fifthOutput;
        this.firstHandle = firstHandle;
        this.secondHandle = secondHandle;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                File targetFile = DocumentPartBuilder.resolveOutputFile(this.source, this.firstOutput, this.secondOutput);
                // The counters are read when invoke runs, so the transfer receives their current
                // values as plain ints alongside the MutableIntState objects themselves.
                int transferredBytes = this.firstCounter.getIntValue();
                int secondCount = this.secondCounter.getIntValue();
                kotlin.Pair context = this.context;
                // Variant 0 builds the coroutine with a final argument of 1, and the default
                // branch with 0, so this class's variant and TransferCoroutine's are inverted. The
                // null before that argument is the same in both branches.
                TransferCoroutine transfer = new TransferCoroutine(this.name, transferredBytes, secondCount, context, targetFile, context, this.thirdOutput, this.firstCounter, this.secondCounter, this.fourthOutput, this.fifthOutput, this.firstHandle, this.secondHandle, null, 1);
                // The two nulls and the trailing 3 are identical in both branches; only the
                // TransferCoroutine instance differs.
                ke.a0_2.w(this.scope, null, null, transfer, 3);
                break;
            }
            default: {
                File targetFile = DocumentPartBuilder.resolveOutputFile(this.source, this.firstOutput, this.secondOutput);
                int transferredBytes = this.firstCounter.getIntValue();
                int secondCount = this.secondCounter.getIntValue();
                kotlin.Pair context = this.context;
                TransferCoroutine transfer = new TransferCoroutine(this.name, transferredBytes, secondCount, context, targetFile, context, this.thirdOutput, this.firstCounter, this.secondCounter, this.fourthOutput, this.fifthOutput, this.firstHandle, this.secondHandle, null, 0);
                ke.a0_2.w(this.scope, null, null, transfer, 3);
                break;
            }
        }
        return kd.o_2.a;
    }
}
