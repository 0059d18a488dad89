/*
 * Adapts two different callbacks to one Kotlin one-argument function, chosen by the switching tag
 * that each constructor sets. Tag 0 forwards a ViewerUiState.Ready to
 * ViewerScreenContent$startSaveCopy together with the captured view model, scope, launcher,
 * states, context and string. Tag 1 takes a PdfPageEditor.Markup and runs a permission check and a
 * size check. If both pass, it numbers the markup from a counter state, records it in a weak map
 * and an identity map, appends it to a list and reports true to a callback. The same Object fields
 * hold different types under each tag, so each branch casts them back in the order its constructor
 * stored them.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.cynevex.universalfileopener.R;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.review.SafeLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import pdf.ActionExtensionHandler;
import app.util.PdfViewerSession;
import pdf.ViewModelCreationOptions;
import viewer.PdfPageEditor;
import app.document3.Redaction;
import app.document2.ViewerIntent;

/**
 * Function reference whose behaviour is picked by the switching field rather than by subclassing.
 */
public final class ViewerActionHandler3 extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds the Context under tag 0 and the one-argument callback under tag 1.
     */
    public final Object $judgeDecision;
    /**
     * Holds the String under tag 0 and the sixth MutableState under tag 1.
     */
    public final Object $timeoutSeconds;
    public final Object element;
    public final Object idleJob;
    public final Object mark;
    public final Object onAction;
    public final MutableState onEditStateChange;
    public final MutableState onToast;
    public final MutableState showEngineSelector;
    public final MutableState showOutlineDrawer;
    /**
     * Set to 0 or 1 by the two constructors. Any value other than 0 would take the markup branch.
     */
    public final int switching;
    public final MutableState webContext;

    public ViewerActionHandler3(ViewerViewModel viewModel, Ref.ObjectRef objectRef, CoroutineScope coroutineScope, MutableState mutableState, SafeLauncher documentPickerLauncher, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Context context, String str) {
        // Arity 1 and the signature string describe the referenced function. The Ready state is
        // the one argument supplied later at invoke time.
        super(1, Intrinsics.Kotlin.class, "startSaveCopy", "ViewerScreenContent$startSaveCopy(Lcom/sampledev/universalfileopener/ui/screens/viewer/ViewerViewModel;Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/sampledev/universalfileopener/ui/components/DocumentPickerLauncher;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;Lcom/sampledev/universalfileopener/ui/screens/viewer/ViewerUiState$Ready;)V", 0);
        this.switching = 0;
        this.idleJob = viewModel;
        this.onAction = objectRef;
        this.mark = coroutineScope;
        this.onEditStateChange = mutableState;
        this.element = documentPickerLauncher;
        this.showEngineSelector = mutableState2;
        this.showOutlineDrawer = mutableState3;
        this.webContext = mutableState4;
        this.onToast = mutableState5;
        this.$judgeDecision = context;
        this.$timeoutSeconds = str;
    }

    /**
     * The WeakHashMap, IdentityHashMap and list are shared containers that the markup branch
     * writes into.
     */
    public ViewerActionHandler3(ViewerIntent viewerIntent, WeakHashMap weakHashMap, IdentityHashMap identityHashMap, SnapshotStateList itemList, Function1 oneArgFunction, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        super(1, Intrinsics.Kotlin.class, "addMarkup", "PdfViewerSession$addMarkup(Lcom/sampledev/universalfileopener/viewer/ViewerIntent;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/sampledev/universalfileopener/viewer/PdfPageEditor$Markup;)V", 0);
        this.switching = 1;
        this.idleJob = viewerIntent;
        this.onAction = weakHashMap;
        this.mark = identityHashMap;
        this.element = itemList;
        this.$judgeDecision = oneArgFunction;
        this.onEditStateChange = mutableState;
        this.showEngineSelector = mutableState2;
        this.showOutlineDrawer = mutableState3;
        this.webContext = mutableState4;
        this.onToast = mutableState5;
        this.$timeoutSeconds = mutableState6;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching) {
            case 0:
                ViewerUiState.Ready p02 = (ViewerUiState.Ready) p0;
                // Passes the stored values in the order the first constructor assigned them,
                // followed by the incoming Ready state.
                ViewerScreenContentKt.ViewerScreenContent$startSaveCopy((ViewerViewModel) this.idleJob, (Ref.ObjectRef) this.onAction, (CoroutineScope) this.mark, this.onEditStateChange, (SafeLauncher) this.element, this.showEngineSelector, this.showOutlineDrawer, this.webContext, this.onToast, (Context) this.$judgeDecision, (String) this.$timeoutSeconds, p02);
                return unit;
            default:
                // Any argument other than a PdfPageEditor.Markup fails this cast.
                PdfPageEditor.Markup p03 = (PdfPageEditor.Markup) p0;
                ViewerIntent viewerIntent = (ViewerIntent) this.idleJob;
                Map weakHashMap = (WeakHashMap) this.onAction;
                Map identityHashMap = (IdentityHashMap) this.mark;
                SnapshotStateList itemList = (SnapshotStateList) this.element;
                Function1 oneArgFunction = (Function1) this.$judgeDecision;
                MutableState mutableState5 = (MutableState) this.$timeoutSeconds;
                // Redaction markups are checked under "pdf.redact"; every other markup is checked
                // under "pdf.annotate". If the check fails, nothing changes.
                if (ActionExtensionHandler.checkPermission(this.onEditStateChange, this.showEngineSelector, this.showOutlineDrawer, (p03 instanceof Redaction) ? "pdf.redact" : "pdf.annotate")) {
                    // Files above 32 MiB get a message instead of interactive markup
                    if (viewerIntent.sizeBytes > 33554432L) {
                        // The limit uses a strict greater-than, so a file of exactly 33554432
                        // bytes still gets markup, while 33554433 bytes gets this message.
                        ViewModelCreationOptions.setStringResource((Resources) this.showEngineSelector.getValue(), R.string.pdf_interactive_unavailable, "getString(...)", this.showOutlineDrawer);
                    } else {
                        MutableState counter = this.webContext;
                        // The counter is incremented before it is read, so the first markup gets 1
                        // when the counter starts at 0. For example, a counter at 4 becomes 5, and
                        // the markup is keyed to 5.
                        counter.setValue(ActionExtensionHandler.longValue(counter) + 1L);
                        // Keyed weakly by the markup object, so the number is dropped once nothing
                        // else references that markup.
                        weakHashMap.put(p03, ((Number) counter.getValue()).longValue());
                        // The identity map records the tag per object instance, so two equal but
                        // distinct markups keep separate entries.
                        identityHashMap.put(p03, PdfViewerSession.markupTag(p03));
                        itemList.add(p03);
                        // Receives the same tag that was stored in the identity map.
                        ActionExtensionHandler.unlockPro(this.onToast, mutableState5, PdfViewerSession.markupTag(p03));
                        // Reports true only after the markup has been numbered, tagged and listed.
                        oneArgFunction.invoke(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }
}
