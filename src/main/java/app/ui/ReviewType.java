/*
 * Packs several small callbacks into one Function1, and an integer id chooses which one runs:
 * invoke switches on that id and reads its captured inputs back from the flag f$0 and the object
 * slots f$1 to f$6. Each constructor writes its arguments into those slots in its own order, so
 * what a slot holds depends on the id, and each branch must cast the slots to the types its
 * constructor stored. The branches add drawer accessibility actions, save after a confirmation,
 * register archive actions inside a disposable effect, fill a contact list, set slide-card
 * semantics, retime subtitle text and run a drawing pass that may switch on full text.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.compose.lambdas.LambdaDispatcher;
import app.document3.ContactResult;
import app.document3.Mapping;
import app.document3.SlidingWindow;
import app.document3.SubtitleRetimer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.layout.ComposeBuilder;
import app.layout.ResumableTask;
import app.ui.editor.AnchorHolder;
import app.ui3.ComposeLambda;
import app.viewer.ViewerUtils;
import app.viewer3.ActionFlows;
import app.viewer3.CallbackQueue;
import app.viewer3.ViewerViewModel;
import app.viewer3.SaveFlow;
import app.viewer4.ArchiveHistoryAction;
import app.viewer4.ClearActions;
import app.viewer4.ContactHandoffAvailability;
import app.viewer4.EditorDialogs;
import app.viewer4.FileNameUtils;
import app.viewer4.ItemListContent6;
import app.viewer4.PptxSlideCard;
import app.viewer4.SizeBoundedCache;
import app.viewer4.TextLoad;
import app.xml.ActionCallback;

public final class ReviewType implements Function1 {
    /**
     * Chooses the branch of invoke; an id with no matching case, such as a value above 5 given to
     * the general constructor, falls to the default drawing branch.
     */
    public final int $r8$classId;
    /**
     * Shared flag that every branch reads, each in its own way: it can gate actions, be passed on
     * to a save, or take part in choosing a label.
     */
    public final boolean f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;

    /**
     * General constructor: the caller gives the id and fills every slot in order. Ids 0 and 2 and
     * the default branch have no dedicated constructor, so they must be built this way.
     */
    public ReviewType(boolean z, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.$r8$classId = i;
        this.f$0 = z;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
        this.f$4 = obj4;
        this.f$5 = obj5;
        this.f$6 = obj6;
    }

    /**
     * Sets id 4. The arguments are not stored in their listed order: the list goes to f$1, the
     * first string to f$2 and the card to f$5, matching the casts in case 4.
     */
    public ReviewType(boolean z, String str, List list, PptxSlideCard pptxSlideCard, String str2, String str3, String str4) {
        this.$r8$classId = 4;
        this.f$0 = z;
        this.f$2 = str;
        this.f$1 = list;
        this.f$5 = pptxSlideCard;
        this.f$3 = str2;
        this.f$4 = str3;
        this.f$6 = str4;
    }

    /**
     * Sets id 5. The first state goes to f$1 because case 5 reads the text from it, then writes
     * the retimed result back through it together with the states in f$4 and f$5. The state in f$6
     * is reset to false after a successful retime.
     */
    public ReviewType(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, String str, SlidingWindow slidingWindow, boolean z) {
        this.$r8$classId = 5;
        this.f$2 = str;
        this.f$1 = mutableState;
        this.f$0 = z;
        this.f$3 = slidingWindow;
        this.f$4 = mutableState2;
        this.f$5 = mutableState3;
        this.f$6 = mutableState4;
    }

    /**
     * Sets id 1. The view model goes to f$1 and the untyped obj goes to f$6, which case 1 passes
     * to the save call without a cast.
     */
    public ReviewType(androidx.compose.runtime.MutableState mutableState, Object obj, CallbackQueue callbackQueue, ViewerViewModel documentSource, Function0 noArgFunction, Function1 oneArgFunction, boolean z) {
        this.$r8$classId = 1;
        this.f$1 = documentSource;
        this.f$5 = noArgFunction;
        this.f$0 = z;
        this.f$2 = callbackQueue;
        this.f$3 = mutableState;
        this.f$4 = oneArgFunction;
        this.f$6 = obj;
    }

    /**
     * Sets id 3. The contact result goes to f$4 and the context to f$5, so f$2 and f$3 keep the
     * two strings that case 3 uses for the header item.
     */
    public ReviewType(List list, ContactResult contactResult, String str, String str2, Context context, boolean z, ContactHandoffAvailability contactHandoffAvailability) {
        this.$r8$classId = 3;
        this.f$1 = list;
        this.f$4 = contactResult;
        this.f$2 = str;
        this.f$3 = str2;
        this.f$5 = context;
        this.f$0 = z;
        this.f$6 = contactHandoffAvailability;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Holds either the retimed string or whatever the catch block produces; case 5 uses it.
        Object structuredText3;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) it;
                DataSource this_rememberAnchorDrawerState = (DataSource) this.f$1;
                AnchorHolder anchorHolder = this_rememberAnchorDrawerState.anchorHolder;
                String label = (String) this.f$2;
                String openLabel = (String) this.f$3;
                String expandLabel = (String) this.f$4;
                Function0 onFullyHidden = (Function0) this.f$5;
                kotlinx.coroutines.CoroutineScope coroutScope = (kotlinx.coroutines.CoroutineScope) this.f$6;
                // No action is added at all when the flag is false. When it is true, the action
                // built from onFullyHidden is always added, and at most one more follows.
                if (this.f$0) {
                    ActionCallback actionCallback = new ActionCallback(3, onFullyHidden);
                    kotlin.reflect.KProperty[] kPropertyArr = d3.b0_2.a;
                    semantics.a(d3.p_2.v, new androidx.compose.ui.semantics.AccessibilityAction(label, actionCallback));
                    // If the drawer already sits at PartiallyExpanded, only the open action is
                    // offered. The expand action appears only when the drawer is elsewhere and its
                    // anchors contain PartiallyExpanded. A drawer with no such anchor gets
                    // neither.
                    if (((TrackedChange) anchorHolder.valueState.getValue()) == TrackedChange.PartiallyExpanded) {
                        ResumableTask callback = new ResumableTask(this_rememberAnchorDrawerState, coroutScope, this_rememberAnchorDrawerState, 1);
                        semantics.a(d3.p_2.t, new androidx.compose.ui.semantics.AccessibilityAction(openLabel, callback));
                    } else if (anchorHolder.anchors().anchorMap.containsKey(TrackedChange.PartiallyExpanded)) {
                        LambdaDispatcher callback2 = new LambdaDispatcher(1, this_rememberAnchorDrawerState, coroutScope);
                        semantics.a(d3.p_2.u, new androidx.compose.ui.semantics.AccessibilityAction(expandLabel, callback2));
                    }
                }
                return kd.o_2.a;
            case 1:
                Boolean bool = (Boolean) it;
                ViewerViewModel model = (ViewerViewModel) this.f$1;
                Function0 onDone = (Function0) this.f$5;
                CallbackQueue scope = (CallbackQueue) this.f$2;
                androidx.compose.runtime.MutableState saveState = (androidx.compose.runtime.MutableState) this.f$3;
                Function1 onUndoableEdit = (Function1) this.f$4;
                // A false confirmation does nothing. Only true starts the save, and the flag is
                // passed through to it unchanged.
                if (bool.booleanValue()) {
                    SaveFlow.saveDocument(saveState, this.f$6, scope, model, onDone, onUndoableEdit, this.f$0);
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.DisposableEffectScope DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) it;
                ActionFlows actionFlows = (ActionFlows) this.f$1;
                androidx.compose.runtime.MutableState itemsState = (androidx.compose.runtime.MutableState) this.f$2;
                SizeBoundedCache cache = (SizeBoundedCache) this.f$3;
                Function1 onChange = (Function1) this.f$4;
                androidx.compose.runtime.MutableState copyState = (androidx.compose.runtime.MutableState) this.f$5;
                androidx.compose.runtime.MutableIntState errorVersionState = (androidx.compose.runtime.MutableIntState) this.f$6;
                ae.l_2.g(DisposableEffect, "$this$DisposableEffect");
                // Nothing is registered unless the flag is set and the items state holds a
                // non-empty list. A null actionFlows skips both calls below.
                if (this.f$0 && FileNameUtils.isNotEmpty((List) itemsState.getValue())) {
                    if (actionFlows != null) {
                        // The same cache, callback and states are passed to both calls; only the
                        // trailing mode differs, 0 for register and 1 for unregister.
                        actionFlows.register(new ArchiveHistoryAction(cache, onChange, itemsState, copyState, errorVersionState, 0));
                    }
                    if (actionFlows != null) {
                        actionFlows.unregister(new ArchiveHistoryAction(cache, onChange, itemsState, copyState, errorVersionState, 1));
                    }
                }
                // Returned whether or not anything was registered, and even when actionFlows is
                // null.
                return new ClearActions(actionFlows, 1);
            case 3:
                ComposeBuilder StructuredLazyColumn = (ComposeBuilder) it;
                List list = (List) this.f$1;
                ContactResult contactResult = (ContactResult) this.f$4;
                String emptyState = (String) this.f$2;
                String header = (String) this.f$3;
                Context context = (Context) this.f$5;
                ContactHandoffAvailability handoffAvailability = (ContactHandoffAvailability) this.f$6;
                ae.l_2.g(StructuredLazyColumn, "$this$StructuredLazyColumn");
                // Builds the single leading item from the contact result, the empty-state text,
                // the list and the header. It is added before the per-contact rows.
                ComposeLambda composeLambda = new ComposeLambda(contactResult, emptyState, list, header, 11);
                final boolean z = this.f$0;
                ComposeBuilder.item(StructuredLazyColumn, null, p1.ComposableLambdas.of(composeLambda, true, -1204205185), 3);
                // Adds list.size() rows, so an empty list yields only the leading item. Each row
                // shares the context, the flag and the handoff availability.
                ComposeBuilder.items(StructuredLazyColumn, list.size(), null, p1.ComposableLambdas.of(new ItemListContent6(list, context, z, handoffAvailability), true, 1393791894), 6);
                return kd.o_2.a;
            case 4:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) it;
                String contentDescription = (String) this.f$2;
                List tags = (List) this.f$1;
                PptxSlideCard card = (PptxSlideCard) this.f$5;
                String hiddenLabel = (String) this.f$3;
                String shownLabel = (String) this.f$4;
                String stateNotApplicableLabel = (String) this.f$6;
                ae.l_2.g(semanticsScope, "$this$semantics");
                // The flag is written into the semantics first and is used again below to pick the
                // state label.
                d3.b0_2.y(semanticsScope, this.f$0);
                d3.b0_2.n(semanticsScope, contentDescription);
                d3.b0_2.p(semanticsScope, tags);
                // A hidden card always gets hiddenLabel. A visible card gets shownLabel when the
                // flag is true and stateNotApplicableLabel when it is false; for example, isHidden
                // false with the flag false gives stateNotApplicableLabel.
                String str = !card.isHidden ? !this.f$0 ? stateNotApplicableLabel : shownLabel : hiddenLabel;
                d3.b0_2.B(semanticsScope, str);
                return kd.o_2.a;
            case 5:
                Mapping mapping = (Mapping) it;
                ae.l_2.g(mapping, "mapping");
                String languageId = (String) this.f$2;
                try {
                    Set set = SubtitleRetimer.supportedFormats;
                    // Retimes the annotated text held in the f$1 state using the language id and
                    // the mapping. Anything thrown here is caught, so a bad mapping cannot escape
                    // this callback.
                    structuredText3 = SubtitleRetimer.retimeAssAnchors(l3.y_2.annotated(((androidx.compose.runtime.MutableState) this.f$1).getValue()).getText(), languageId, mapping);
                } catch (Throwable th) {
                    structuredText3 = w7.u_2.H(th);
                }
                // Anything that is a Result.Failure becomes null, which makes caught errors and
                // failed results take the same path.
                String str3 = (String) (structuredText3 instanceof kotlin.Result.Failure ? null : structuredText3);
                if (str3 == null) {
                    // On failure no state is touched and false is returned to the caller.
                    return Boolean.FALSE;
                }
                // Replaces the editor content with the retimed string, built with a range packed
                // from 0 and 0, and hands the flag, the sliding window and the three states to the
                // apply step.
                EditorDialogs.applyEditState(this.f$0, (SlidingWindow) this.f$3, (androidx.compose.runtime.MutableState) this.f$1, (androidx.compose.runtime.MutableState) this.f$4, (androidx.compose.runtime.MutableState) this.f$5, l3.y_2.create(4, ViewerUtils.packRange(0, 0), str3));
                ((androidx.compose.runtime.MutableState) this.f$6).setValue(Boolean.FALSE);
                return Boolean.TRUE;
            default:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) it;
                List list2 = (List) this.f$1;
                TextLoad text = (TextLoad) this.f$3;
                androidx.compose.runtime.State imageLoad = (androidx.compose.runtime.MutableState) this.f$4;
                androidx.compose.runtime.State textLoad = (androidx.compose.runtime.MutableState) this.f$5;
                androidx.compose.runtime.MutableState forceFullText = (androidx.compose.runtime.MutableState) this.f$6;
                ae.l_2.g(drawWithContent, "$this$drawWithContent");
                // The content is drawn before the check below, so drawing happens even when the
                // state is left alone.
                drawWithContent.drawContent();
                // All four conditions must hold: the flag is set, the check of the imageLoad list
                // against list2 passes, textLoad holds null and f$3 is non-null. Only then, and
                // only if f$2 is also non-null, is full text forced on.
                if (this.f$0 && ae.l_2.c((List) imageLoad.getValue(), list2) && ((String) textLoad.getValue()) == null && text != null) {
                    TextLoad imageLoad2 = (TextLoad) this.f$2;
                    if (imageLoad2 != null) {
                        forceFullText.setValue(Boolean.TRUE);
                    }
                }
                return kd.o_2.a;
        }
    }
}
