/*
 * Runs one of thirty small UI actions with no arguments, chosen by an integer kind fixed at
 * construction, using the two captured arguments. Each call to invoke switches on kind, casts arg1
 * and arg2 to the types that branch expects, and then either writes a Compose state, forwards a
 * value to a callback, or computes and returns a value. Most branches return ud.o_2.a. Branches
 * 24, 25, 26 and 28 return their computed result instead, so callers must know which kind they
 * built. Nothing is checked when the object is built: a kind paired with arguments of the wrong
 * types fails only later, with a ClassCastException inside invoke.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;

import app.document2.Attachment;
import app.document2.DocumentRef;
import app.document2.DocumentUtils2;
import app.document2.EditorReplayBase;
import app.document2.EmbeddedImage2;
import app.document2.PageLabelStyle;
import app.document2.PdfAnnotation;
import app.document2.SignatureInfo;
import app.document2.TextLine2;
import app.review.SafeLauncher;
import app.shortcut.ActionBar;
import app.navigation.ComposeUtilsKt;
import document.render.ArchiveEntry;
import document.render.ModelSummary;
import model.ModelCamera;
import app.viewer3.LabeledComponent;
import app.viewer3.ViewerRenderFailure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LambdaAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own cases. Any other value,
     * including negatives, falls to the default branch, which treats arg1 as a TextLine2.
     */
    public final int kind;
    /**
     * Holds an untyped value whose meaning depends on kind. It is cast only when invoke runs.
     */
    public final Object arg1;
    public final Object arg2;

    public LambdaAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    /**
     * Builds kind 8. The keyboard controller goes into arg2 and the callback into arg1, matching
     * the reads in case 8. The controller may be null, and case 8 checks for that.
     */
    public LambdaAction(androidx.compose.ui.platform.SoftwareKeyboardController controller, kotlin.jvm.functions.Function1 function1) {
        this.kind = 8;
        this.arg2 = controller;
        this.arg1 = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.arg1;
                ToolbarTab toolbarTab = (ToolbarTab) this.arg2;
                function1.invoke(toolbarTab);
                return ud.o_2.a;
            // Publishes the captured DocumentRef into the state. Recomposition picks up the new
            // value from that state.
            case 1:
                DocumentRef documentRef = (DocumentRef) this.arg1;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.arg2;
                mutableState.setValue(documentRef);
                return ud.o_2.a;
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.arg1;
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.arg2;
                // Starts a coroutine in the given scope through we.z_2.w, handing it the list
                // state wrapped in a0.k0_2 with tag 4. The trailing 3 and the two nulls are passed
                // through unchanged.
                we.z_2.w(coroutineScope, null, null, new a0.k0_2(4, listState, null), 3);
                return ud.o_2.a;
            case 3:
                SafeLauncher safeLauncher = (SafeLauncher) this.arg1;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.arg2;
                String[] strArr = new String[1];
                mutableState2.setValue(Boolean.FALSE);
                strArr[0] = "video/*";
                safeLauncher.launchSafely(strArr);
                return ud.o_2.a;
            case 4:
                ExoPlayer exoPlayer = (ExoPlayer) this.arg1;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.arg2;
                // The state is cleared first, and only then is the player's M called. Anything
                // that observes the state sees null before the player is touched.
                mutableState3.setValue(null);
                ((o5.c0_2) exoPlayer).M();
                return ud.o_2.a;
            case 5:
                String str = (String) this.arg1;
                ModelSummary modelSummary = (ModelSummary) this.arg2;
                // A Java switch on a String throws NullPointerException when arg1 is null. Four
                // names each set a new ModelCamera. Any other string, for example "reset", toggles
                // the ready flag: if isReady() is true, ready becomes false, and the reverse.
                switch (str) {
                    case "front":
                        modelSummary.bounds.setValue(new ModelCamera(0.0d, 0.0d, 28));
                        break;
                    case "side":
                        modelSummary.bounds.setValue(new ModelCamera(1.5707963267948966d, 0.0d, 28));
                        break;
                    case "top":
                        modelSummary.bounds.setValue(new ModelCamera(0.0d, 1.5707963267948966d, 28));
                        break;
                    case "fit":
                        modelSummary.bounds.setValue(new ModelCamera(0.0d, 0.0d, 31));
                        break;
                    default:
                        boolean z = !modelSummary.isReady();
                        androidx.compose.runtime.MutableState mutableState4 = modelSummary.ready;
                        mutableState4.setValue(z);
                        break;
                }
                return ud.o_2.a;
            case 6:
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.arg1;
                androidx.compose.ui.text.input.TextFieldValue textFieldValue = (androidx.compose.ui.text.input.TextFieldValue) this.arg2;
                // Passes the callback a value built from the current field and a range from 0 to
                // the text length. For text "abc" the range is 0..3.
                function12.invoke(l3.z_2.a(textFieldValue, null, ActionBar.rangeOf(0, textFieldValue.getAnnotatedString().getText().length()), 5));
                return ud.o_2.a;
            case 7:
                ArchiveEntry archiveEntry = (ArchiveEntry) this.arg1;
                androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) this.arg2;
                // Steps the selected index forward by one and clamps it at the last entry index.
                // With 5 entries (last index 4) and the selection at 4, value becomes 5 and is
                // clamped back to 4, so the selection stays on the last entry.
                int value = mutableIntState2.getIntValue() + 1;
                int lastIndex = ComposeUtilsKt.lastIndexOf(archiveEntry.entries);
                if (value > lastIndex) {
                    value = lastIndex;
                }
                AppUtilsKt2.setSelectedIndex(mutableIntState2, value);
                return ud.o_2.a;
            case 8:
                androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) this.arg2;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.arg1;
                // The hide step through the controller is skipped when no controller was captured.
                // The callback still always receives TRUE.
                if (controller != null) {
                    ((w2.s1_2) controller).a();
                }
                function13.invoke(Boolean.TRUE);
                return ud.o_2.a;
            case 9:
                PendingDestructiveEdit pendingDestructiveEdit = (PendingDestructiveEdit) this.arg1;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.arg2;
                // Clears the pending edit only if the state still holds this exact instance (an
                // identity check). A newer edit stored in the meantime is left in place.
                if (((PendingDestructiveEdit) mutableState5.getValue()) == pendingDestructiveEdit) {
                    mutableState5.setValue(null);
                }
                return ud.o_2.a;
            case 10:
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) this.arg1;
                ViewerRenderFailure viewerRenderFailure = (ViewerRenderFailure) this.arg2;
                function14.invoke(viewerRenderFailure);
                return ud.o_2.a;
            case 11:
                PageLabelStyle pageLabelStyle = (PageLabelStyle) this.arg1;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.arg2;
                mutableState6.setValue(pageLabelStyle.name());
                return ud.o_2.a;
            case 12:
                PageMode pageMode = (PageMode) this.arg1;
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.arg2;
                mutableState7.setValue(pageMode);
                return ud.o_2.a;
            case 13:
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.arg1;
                ListItem2 listItem2 = (ListItem2) this.arg2;
                // A null callback makes this a no-op. Otherwise it receives the item and its index
                // boxed as an Integer.
                if (function2 != null) {
                    function2.invoke(listItem2.item, Integer.valueOf(listItem2.index));
                }
                return ud.o_2.a;
            case 14:
                AnnotationTool annotationTool = (AnnotationTool) this.arg1;
                androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.arg2;
                mutableState8.setValue(annotationTool);
                return ud.o_2.a;
            case 15:
                PdfFormWidgetInfo pdfFormWidgetInfo = (PdfFormWidgetInfo) this.arg1;
                androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.arg2;
                // Uses the same identity rule as case 9. The state is cleared only while it still
                // points to this widget.
                if (((PdfFormWidgetInfo) mutableState9.getValue()) == pdfFormWidgetInfo) {
                    mutableState9.setValue(null);
                }
                return ud.o_2.a;
            case 16:
                GuardedCallback guardedCallback = (GuardedCallback) this.arg1;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.arg2;
                // The guarded callback runs before the follow-up function. If run throws, the
                // follow-up never executes.
                guardedCallback.run();
                function02.invoke();
                return ud.o_2.a;
            case 17:
                le.w_2 objectRef = (le.w_2) this.arg1;
                androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.arg2;
                // Clears both the holder's g field and the state, so neither keeps the old
                // reference.
                objectRef.g = null;
                mutableState10.setValue(null);
                return ud.o_2.a;
            case 18:
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) this.arg1;
                SidePanel sidePanel = (SidePanel) this.arg2;
                function15.invoke(sidePanel);
                return ud.o_2.a;
            case 19:
                kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) this.arg1;
                SignatureInfo signatureInfo = (SignatureInfo) this.arg2;
                // The callback receives the description from describeSignature, not the
                // SignatureInfo itself.
                function16.invoke(DocumentUtils2.describeSignature(signatureInfo));
                return ud.o_2.a;
            case 20:
                ResetActionLambda resetActionLambda = (ResetActionLambda) this.arg1;
                PdfAnnotation pdfAnnotation = (PdfAnnotation) this.arg2;
                // Only the annotation's page index, boxed, reaches the reset lambda.
                resetActionLambda.invoke(Integer.valueOf(pdfAnnotation.pageIndex));
                return ud.o_2.a;
            case 21:
                kotlin.jvm.functions.Function1 function17 = (kotlin.jvm.functions.Function1) this.arg1;
                Attachment attachment = (Attachment) this.arg2;
                function17.invoke(attachment);
                return ud.o_2.a;
            case 22:
                kotlin.jvm.functions.Function1 function18 = (kotlin.jvm.functions.Function1) this.arg1;
                EmbeddedImage2 embeddedImage2 = (EmbeddedImage2) this.arg2;
                function18.invoke(embeddedImage2);
                return ud.o_2.a;
            case 23:
                Integer num = (Integer) this.arg1;
                androidx.compose.runtime.MutableState mutableState11 = (androidx.compose.runtime.MutableState) this.arg2;
                // Decrements the captured number, not the state's current value, and never below
                // zero. A captured 3 writes 2. A captured 0 writes nothing.
                if (num.intValue() > 0) {
                    mutableState11.setValue(Integer.valueOf(num.intValue() - 1));
                }
                return ud.o_2.a;
            case 24:
                androidx.compose.foundation.lazy.LazyListState listState2 = (androidx.compose.foundation.lazy.LazyListState) this.arg1;
                ToggleState toggleState = (ToggleState) this.arg2;
                // Returns a Boolean: true when listState2.j.a() is true or the toggle is enabled.
                // The toggle is not queried when the first test already holds.
                return Boolean.valueOf(listState2.j.a() || toggleState.isEnabled());
            case 25:
                PdfMatchRef pdfMatchRef = (PdfMatchRef) this.arg1;
                androidx.compose.foundation.lazy.LazyListState listState3 = (androidx.compose.foundation.lazy.LazyListState) this.arg2;
                // The match's page index comes first when a match exists. The indices of all
                // currently visible list items follow. The combined list goes through vd.o_2
                // helpers with a final argument of 3, and that result is the return value.
                List listOfNullable = ComposeUtilsKt.listOfNullable(pdfMatchRef != null ? Integer.valueOf(pdfMatchRef.pageIndex) : null);
                Object visibleItems = listState3.h().k;
                ArrayList arrayList = new ArrayList(vd.p_2.R((Iterable) visibleItems, 10));
                Iterator it = ((Iterable) visibleItems).iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((a0.z_2) it.next()).a));
                }
                return vd.o_2.h1(vd.o_2.n0(vd.o_2.S0(listOfNullable, arrayList)), 3);
            case 26:
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.arg1;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.arg2;
                // The state is read before the predicate runs. When the predicate returns true the
                // result is null, otherwise it is the read Integer, which may itself be null.
                Integer intValue = DocumentViewKt.getIntValue(state);
                return ((Boolean) function03.invoke()).booleanValue() ? null : intValue;
            case 27:
                kotlin.jvm.functions.Function1 function19 = (kotlin.jvm.functions.Function1) this.arg1;
                LabeledComponent labeledComponent = (LabeledComponent) this.arg2;
                function19.invoke(labeledComponent);
                return ud.o_2.a;
            case 28:
                EditorReplayBase editorReplayBase = (EditorReplayBase) this.arg1;
                byte[] bArr = (byte[]) ((androidx.compose.runtime.MutableState) this.arg2).getValue();
                // Returns the bytes held in the state when present, and otherwise falls back to
                // the captured EditorReplayBase. The return type therefore varies between byte[]
                // and EditorReplayBase.
                return bArr == null ? editorReplayBase : bArr;
            default:
                // Reached for kind 29 and for any kind with no case of its own.
                TextLine2 textLine2 = (TextLine2) this.arg1;
                androidx.compose.runtime.MutableState mutableState12 = (androidx.compose.runtime.MutableState) this.arg2;
                mutableState12.setValue(textLine2);
                return ud.o_2.a;
        }
    }
}
