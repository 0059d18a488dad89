/*
 * A Function2 whose behavior depends on classId. Case 0 checks that both arguments are non-null
 * and does nothing more. Case 1 flattens a list of export receipts into strings for a saver. Case
 * 2 renders DraftHelpers.ViewerContent with the given composer. Every other id joins coroutine
 * context elements into a comma-separated text. The constructor that takes a byte uses the given
 * id, while the one-int constructor ignores its argument and always uses 2.
 */
package app.viewer3;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerLambdas implements Function2 {
    public final int classId;

    public ViewerLambdas(byte b, int i) {
        this.classId = i;
    }

    public ViewerLambdas(int i) {
        // The argument i is never read; this constructor always selects the composable branch.
        this.classId = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((SafExportRequest) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((File) obj2, "<unused var>");
                return Unit.INSTANCE;
            case 1:
                // Flattens at most 32 receipts, each with at most 100 URIs
                s1.b_2 saver = (s1.b_2) obj;
                List receipts = (List) obj2;
                Intrinsics.checkNotNullParameter(saver, "$this$Saver");
                Intrinsics.checkNotNullParameter(receipts, "it");
                ArrayList saved = new ArrayList();
                // The tag is always the first entry, followed by the count actually written.
                saved.add("viewer-result-receipts-v2");
                int countSafe = receipts.size();
                // The written count is capped to match the truncated list; for example, 40
                // receipts write "32" and then 32 receipt blocks.
                saved.add(String.valueOf(countSafe > 32 ? 32 : countSafe));
                List<ViewerExportReceipt> bounded = vd.o_2.h1(receipts, 32);
                for (ViewerExportReceipt receipt : bounded) {
                    // Each receipt block is resultId, uri, message, target name, outputCount, URI
                    // count and then the URIs themselves. The per-receipt URI count lets a reader
                    // know how many entries follow.
                    List uris = vd.o_2.h1(receipt.shareableUris, 100);
                    saved.add(receipt.resultId);
                    saved.add(receipt.uri);
                    saved.add(receipt.message);
                    saved.add(receipt.target.name());
                    saved.add(String.valueOf(receipt.outputCount));
                    saved.add(String.valueOf(uris.size()));
                    saved.addAll(uris);
                }
                return saved;
            case 2:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The composer passed in as the first argument is used; the second argument is
                // ignored.
                DraftHelpers.ViewerContent(f1.r_2.T(1), composer);
                return Unit.INSTANCE;
            default:
                String acc = (String) obj;
                CoroutineContext.Element x2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(x2, "element");
                // The first element starts the text without a separator; for example, "" with A
                // gives "A", and "A" with B gives "A, B".
                if (acc.length() == 0) {
                    return x2.toString();
                }
                return acc + ", " + x2;
        }
    }
}
