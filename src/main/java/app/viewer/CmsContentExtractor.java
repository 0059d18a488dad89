/*
 * Zero-argument callback, built as a Kotlin function reference, that exports a captured byte array
 * under a given file name. The constructor captures the bytes, the file name, the Android context,
 * the parsed document, the export controller and a pending-export state. invoke forwards all six
 * to ArchiveExportUtils.exportBytesOrShowError and returns Unit, so the callback yields no result
 * of its own.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import content.CmsReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import widgets.PendingSafExportController;

public final class CmsContentExtractor extends FunctionReferenceImpl implements Function0 {
    public final byte[] $containedBytes;
    public final Context $context;
    public final CmsReader.Document $envelopedCms;
    public final String $fileNameToUse;
    public final MutableState $pendingExport;
    public final PendingSafExportController $reader;

    public CmsContentExtractor(byte[] containedBytes, String fileNameToUse, Context context, CmsReader.Document envelopedCms, PendingSafExportController reader, MutableState pendingExport) {
        // Arity 0 matches Function0. The name and signature strings identify the referenced
        // function for the reference's equality and string form, while invoke makes the actual
        // call directly.
        super(0, Intrinsics.Kotlin.class, "extractContent", "CmsViewer$lambda$4$extractContent([BLjava/lang/String;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/CmsReader$Document;Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroidx/compose/runtime/State;)V", 0);
        this.$containedBytes = containedBytes;
        this.$fileNameToUse = fileNameToUse;
        this.$context = context;
        this.$envelopedCms = envelopedCms;
        this.$reader = reader;
        this.$pendingExport = pendingExport;
    }

    @Override
    public final Object invoke() {
        PendingSafExportController exportController = this.$reader;
        MutableState mutableState = this.$pendingExport;
        // The fields are final, so every call on one instance exports the same array and name. The
        // pending-export state is passed as the holder and not as its value, so the callee sees
        // the holder's contents at call time.
        ArchiveExportUtils.exportBytesOrShowError(this.$containedBytes, this.$fileNameToUse, this.$context, this.$envelopedCms, exportController, mutableState);
        return Unit.INSTANCE;
    }
}
