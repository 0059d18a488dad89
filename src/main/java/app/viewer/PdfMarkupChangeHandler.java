/*
 * Turns PdfMarkupSheetKt.changePicture into a one-argument Function1. The constructor captures the
 * picture list, page index, change callback, host, UI text and three MutableState objects. Each
 * invoke passes all of these, with the received PdfPictureEditor.Change last, to changePicture.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import app.strings.UfoText;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PdfMarkupChangeHandler extends FunctionReferenceImpl implements Function1 {
    public final int variant;
    public final MutableState $draft;
    public final Function3 $onChange;
    public final int $pageIndex;
    public final List $pictures;
    public final PdfMarkupHost $host;
    public final UfoText $ui;
    public final MutableState $visible;
    public final MutableState $visibleDraft;

    public PdfMarkupChangeHandler(List list, int i, Function3 function3, PdfMarkupHost host, UfoText ufoText, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int variant) {
        // The super arguments give arity 1, the owner class, the function name and its JVM
        // signature, which the reference uses when it is compared or printed.
        super(1, le.j_2.class, "changePicture", "PdfMarkupSheet_UsTNtm0$changePicture(Ljava/util/List;ILkotlin/jvm/functions/Function3;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfMarkupHost;Lcom/cynevex/universalfileopener/ui/UfoText;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/PdfPictureEditor$Change;)V", 0);
        this.variant = variant;
        this.$pictures = list;
        this.$pageIndex = i;
        this.$onChange = function3;
        this.$host = host;
        this.$ui = ufoText;
        // The three states are stored in constructor order as $visible, $draft and $visibleDraft
        // and forwarded in that same order, so swapping them at a call site would silently swap
        // their roles.
        this.$visible = mutableState;
        this.$draft = mutableState2;
        this.$visibleDraft = mutableState3;
    }

    @Override
    public final Object invoke(Object p0) {
        PdfPictureEditor.Change change = (PdfPictureEditor.Change) p0;
        // A null change throws here, before changePicture runs.
        Intrinsics.checkNotNullParameter(change, "p0");
        PdfMarkupSheetKt.changePicture(this.$pictures, this.$pageIndex, this.$onChange, this.$host, this.$ui, this.$visible, this.$draft, this.$visibleDraft, change);
        return Unit.INSTANCE;
    }
}
