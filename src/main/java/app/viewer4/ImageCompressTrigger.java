/*
 * Reacts to a pointer Offset by launching a LoadPdfDocumentJob in the captured CoroutineScope when
 * both flags are set. The job receives the captured callbacks, document, tag and state, plus the
 * offset and the packed size of the source layout. invoke returns Unit at once, and the loading
 * work runs inside the launched coroutine rather than in the caller.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.coords.NodeCoordinates;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import app.geometry.Offset;
import kotlin.Unit;

public final class ImageCompressTrigger implements Function1 {
    public final boolean $trackPosition;
    public final boolean $enabled;
    public final NodeCoordinates $source;
    public final CoroutineScope $scope;
    public final Function1 $viewModel;
    public final Function1 $onDismiss$inlined;
    public final PdfHandle $document;
    public final int $tag;
    public final Function6 $vmc$inlined;
    public final Function6 $zoomValue$inlined;
    public final MutableState $is$inlined;

    public ImageCompressTrigger(boolean z, boolean z2, NodeCoordinates nodeCoordinates, CoroutineScope coroutineScope, Function1 oneArgFunction, Function1 oneArgFunction2, PdfHandle pdfHandle, int i, Function6 sixArgFunction, Function6 sixArgFunction2, MutableState mutableState) {
        this.$trackPosition = z;
        this.$enabled = z2;
        this.$source = nodeCoordinates;
        this.$scope = coroutineScope;
        this.$viewModel = oneArgFunction;
        this.$onDismiss$inlined = oneArgFunction2;
        this.$document = pdfHandle;
        this.$tag = i;
        this.$vmc$inlined = sixArgFunction;
        this.$zoomValue$inlined = sixArgFunction2;
        this.$is$inlined = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
        // Both flags must be true. Otherwise the offset is dropped and nothing is launched.
        if (this.$trackPosition && this.$enabled) {
            // $source is cast to LayoutCoordinates to read its packed size, so it must be a
            // LayoutCoordinates when an event arrives. The size is read on every event, not at
            // construction.
            long j = ((LayoutCoordinates) this.$source).packedSize;
            LoadPdfDocumentJob loadPdfDocumentJob = new LoadPdfDocumentJob(this.$viewModel, this.$onDismiss$inlined, this.$document, this.$tag, offset, j, this.$vmc$inlined, this.$zoomValue$inlined, this.$is$inlined, null);
            // The job is launched in the captured scope rather than run here, so several events
            // can start several jobs.
            BuildersKt.launch(this.$scope, null, null, loadPdfDocumentJob, 3);
        }
        return Unit.INSTANCE;
    }
}
