/*
 * Bundles many small no-argument actions into one Function0: the constructor stores a selector and
 * two untyped operands, and invoke switches on the selector, casts the operands to the types that
 * case expects and runs it. Most cases forward operands to a callback or write into Compose state
 * and return Unit. Cases 0, 1, 19, 20 and 23 return a computed value instead. Operands must match
 * the chosen kind, because a mismatch fails only when invoke runs, not when the object is built.
 * Any selector outside 0 to 28 falls through to the last branch.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.k1_2;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import np.NPFog;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import constants.CollectionUtils;
import pptx.PartRef;
import pptx.MenuItemKind;
import pptx.NotesEdit;
import pptx.PartTransform;
import pptx.SlideLayout;
import pptx.TableCellEdit2;
import app.media4.ToastHelper;
import app.document2.RebuiltFile;
import app.document2.ItemMarker;
import app.document2.Todo;
import app.document2.DocumentSnapshot;
import app.navigation.ComposeUtilsKt;
import app.data.WebAppearance;
import androidx.compose.foundation.ScrollState;
import snapshot.ItemCollection;
import snapshot.ItemIterator;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import xlsx.CfRule;
import xlsx.XlsxChartPreview;
import app.viewer3.CopyController;

// Small deferred actions; kind selects which one runs.
public final class BackgroundTask4 implements Function0 {

    /**
     * Selects the branch invoke runs. Values 0 to 28 each have their own case, and any other value
     * takes the default branch.
     */
    public final int kind;
    /**
     * Operands whose types depend on kind. Each case casts them itself, so they are stored untyped
     * and their order matters per case.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor. The caller is responsible for pairing kind with operands of the types
     * that case casts to.
     */
    public BackgroundTask4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    /**
     * Fixed to kind 1. The file goes into first and the edit target into second, which is the
     * order case 1 reads them back in.
     */
    public BackgroundTask4(PptxEditTarget pptxEditTarget, File file) {
        this.kind = 1;
        this.second = pptxEditTarget;
        this.first = file;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                File file = (File) first;
                // The state holds an optional pair. A null pair or a null first element both fall
                // back to the given file, so a null from the state never replaces it.
                kotlin.Pair pair2 = (kotlin.Pair) ((State) second).getValue();
                if (pair2 == null) {
                    return file;
                }
                File file2 = (File) pair2.getFirst();
                return file2 == null ? file : file2;
            case 1:
                PptxEditTarget pptxEditTarget = (PptxEditTarget) second;
                File file3 = (File) first;
                Number number = pptxEditTarget.slideIndex;
                String slidePart = pptxEditTarget.elementOrder;
                // With a slide index, the index-based lookup is tried first. If it yields null, or
                // there is no index, the shape-id lookup on the same file and part is used
                // instead.
                if (number != null) {
                    int intValue = number.intValue();
                    Intrinsics.checkNotNullParameter(file3, "source");
                    Intrinsics.checkNotNullParameter(slidePart, "slidePart");
                    byte[] bytes = k1_2.v0(file3, slidePart, new MultiCaseLambda2(intValue, 7));
                    if (bytes != null) {
                        return bytes;
                    }
                }
                return k1_2.y(pptxEditTarget.shapeId, file3, slidePart);
            case 2:
                SnapshotStateList itemList = (SnapshotStateList) first;
                String key = (String) second;
                ItemCollection items = itemList.items;
                ArrayList matches = new ArrayList();
                // Collects every pair whose first element matches the key according to
                // Intrinsics.areEqual, so all duplicates of that key are removed, not just the
                // first one.
                Iterator iterator = items.iterator();
                while (((ItemIterator) iterator).hasNext()) {
                    Object next = ((ItemIterator) iterator).next();
                    if (Intrinsics.areEqual(((kotlin.Pair) next).getFirst(), key)) {
                        matches.add(next);
                    }
                }
                // Remove from a copy so the list is not modified while it is iterated
                Iterator matchIterator = CollectionUtils.toList(matches).iterator();
                while (matchIterator.hasNext()) {
                    itemList.remove((kotlin.Pair) matchIterator.next());
                }
                return Unit.INSTANCE;
            case 3:
                ((Function1) first).invoke(new PartRef(((SlideLayout) second).partName));
                return Unit.INSTANCE;
            case 4:
                ((Function1) first).invoke((NotesEdit) second);
                return Unit.INSTANCE;
            case 5:
                ((Function1) first).invoke((TableCellEdit2) second);
                return Unit.INSTANCE;
            case 6:
                SnapshotStateList transformList = (SnapshotStateList) first;
                Function1 transformCallback = (Function1) second;
                // Only the element that CollectionUtils.elementOrNull picks from the transforms is
                // handed on. A null result leaves the callback uncalled.
                PartTransform partTransform = (PartTransform) CollectionUtils.elementOrNull(transformList.transforms);
                if (partTransform != null) {
                    transformCallback.invoke(partTransform);
                    transformList.size();
                }
                return Unit.INSTANCE;
            case 7:
                SlideToolbarActions slideToolbarActions = (SlideToolbarActions) first;
                MenuItemKind menuItemKind = (MenuItemKind) second;
                slideToolbarActions.onInsertShape.invoke(menuItemKind);
                return Unit.INSTANCE;
            case 8:
                // The cast assumes the marker is a RebuiltFile. Its bytes, suggested name and MIME
                // type go to the callback in that order.
                RebuiltFile rebuiltFile = (RebuiltFile) ((ItemMarker) second);
                ((Function3) first).invoke(rebuiltFile.bytes, rebuiltFile.suggestedName, rebuiltFile.mimeType);
                return Unit.INSTANCE;
            case 9:
                SectionRenderer.show((CalendarIntentHelper) first, ((Todo) second).summary);
                return Unit.INSTANCE;
            case 10:
                String text = (String) second;
                SectionRenderer.show((CalendarIntentHelper) first, text);
                return Unit.INSTANCE;
            case 11:
                HexRowData hexRowData = (HexRowData) first;
                Function0 action = (Function0) second;
                // The action runs only when the row data has a positive count. A zero or negative
                // count does nothing.
                if (hexRowData.count > 0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                ((Function1) first).invoke((MailListEntry) second);
                return Unit.INSTANCE;
            case 13:
                CopyController copyController = (CopyController) first;
                ViewerRailEntry viewerRailEntry = (ViewerRailEntry) second;
                // The copy controller is optional. It is hidden before the entry's click handler
                // runs, so the handler already sees it hidden.
                if (copyController != null) {
                    copyController.setVisible(false);
                }
                viewerRailEntry.onClick.invoke();
                return Unit.INSTANCE;
            case 14:
                SpreadsheetClipboardCopyRequest spreadsheetClipboardCopyRequest = (SpreadsheetClipboardCopyRequest) first;
                SpreadsheetActions spreadsheetActions = (SpreadsheetActions) second;
                // Forwarded only for a cut request. A plain copy returns without calling the
                // actions.
                if (spreadsheetClipboardCopyRequest.cut) {
                    spreadsheetActions.invoke(spreadsheetClipboardCopyRequest);
                }
                return Unit.INSTANCE;
            case 15:
                Charset charset = (Charset) first;
                MutableState mutableState = (MutableState) second;
                // Charset.name() gives the canonical name, not an alias, so the state always holds
                // one spelling per charset.
                String charsetName = charset.name();
                mutableState.setValue(charsetName);
                return Unit.INSTANCE;
            case 16:
                Object value = ((State) second).getValue();
                // Resources are read from the state at invoke time, so the lookup uses whatever
                // Resources instance the state holds then. The looked-up string becomes the
                // pending write.
                String string = ((Resources) value).getString(NPFog.d(2132451905));
                MutableState mutableState2 = ((SpreadsheetViewState) first).pendingWrite;
                mutableState2.setValue(string);
                return Unit.INSTANCE;
            case 17:
                EditAttempt editAttempt = (EditAttempt) first;
                Context context = (Context) second;
                long count = editAttempt.startTime;
                // Clamps to Int.MAX_VALUE so the narrowing cast cannot wrap. For example,
                // 3000000000 would otherwise become a negative int, and here it becomes
                // 2147483647. Negative values pass through unchanged.
                if (count > 2147483647L) {
                    count = 2147483647L;
                }
                int quantity = (int) count;
                Resources resources = context.getResources();
                int pluralsId = R.plurals.msg_replaced_matches;
                Object[] formatArgs = {Integer.valueOf(quantity)};
                // The same quantity both picks the plural form and fills the single format
                // argument.
                String quantityString = resources.getQuantityString(pluralsId, quantity, formatArgs);
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
                // Replace any toast still showing instead of queueing another one
                Reference reference = ToastHelper.currentToast;
                if (reference != null) {
                    Toast toast = (Toast) reference.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // The toast is built on the application context rather than the caller's. Duration
                // 0 is Toast.LENGTH_SHORT. Only a weak reference is stored, so the helper does not
                // keep the toast alive.
                Context applicationContext = context.getApplicationContext();
                Toast newToast = Toast.makeText(applicationContext, quantityString, 0);
                ToastHelper.currentToast = new WeakReference(newToast);
                newToast.show();
                return Unit.INSTANCE;
            case 18:
                ((MutableState) second).setValue((DocumentSnapshot) first);
                return Unit.INSTANCE;
            case 19:
                // Reads the int state at invoke time and maps it through the function to a string,
                // so each call reflects the current value.
                return (String) ((Function1) first).invoke(Integer.valueOf(((MutableIntState) second).getIntValue()));
            case 20:
                ScrollAnimator scrollAnimator = (ScrollAnimator) first;
                ToggleState toggleState = (ToggleState) second;
                Long l = scrollAnimator.position();
                Boolean bool = toggleState.isEnabled();
                // Returns a pair of the animator's position and the toggle's enabled flag, sampled
                // together at invoke time.
                return new kotlin.Pair(l, bool);
            case 21:
                ((MutableState) second).setValue(((ViewerToolGroup) first).title);
                return Unit.INSTANCE;
            case 22:
                WebAppearance webAppearance = (WebAppearance) second;
                ((Function1) first).invoke(WebAppearance.copy(webAppearance, null, null, null, 5));
                return Unit.INSTANCE;
            case 23:
                androidx.compose.foundation.ScrollState horizontalScrollState = (androidx.compose.foundation.ScrollState) second;
                androidx.compose.foundation.ScrollState horizontalScrollState2 = (androidx.compose.foundation.ScrollState) first;
                // Four values in fixed order: the first scroll state's value and maximum, then the
                // second's. Consumers of this list depend on that order.
                return ComposeUtilsKt.listOfElements(Integer.valueOf(horizontalScrollState2.valueState.getIntValue()), Integer.valueOf(horizontalScrollState2.maxValueState.getIntValue()), Integer.valueOf(horizontalScrollState.valueState.getIntValue()), Integer.valueOf(horizontalScrollState.maxValueState.getIntValue()));
            case 24:
                Integer num = (Integer) first;
                SelectionTracker selectionTracker = (SelectionTracker) second;
                if (num != null) {
                    // The stored number is one-based, so 3 selects index 2. A null number leaves
                    // both the selection and the refreshing flag untouched.
                    selectionTracker.selectIndex(num.intValue() - 1);
                    selectionTracker.refreshing.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 25:
                SelectionTracker headingTracker = (SelectionTracker) first;
                WordReaderHeading wordReaderHeading = (WordReaderHeading) second;
                Intrinsics.checkNotNullParameter(wordReaderHeading, "heading");
                // The selection becomes the heading's page and item as a pair. Loading is cleared
                // only after the selection is set.
                kotlin.Pair range = new kotlin.Pair(wordReaderHeading.page, wordReaderHeading.item);
                headingTracker.selection.setValue(range);
                headingTracker.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                ((Function1) first).invoke((XlsxChartPreview) second);
                return Unit.INSTANCE;
            case 27:
                OpaqueMarker opaqueMarker = (OpaqueMarker) first;
                Function1 specCallback = (Function1) second;
                // Only a ReadyState3 marker carries a spec. Any other marker, or null, does
                // nothing.
                ReadyState3 readyState3 = opaqueMarker instanceof ReadyState3 ? (ReadyState3) opaqueMarker : null;
                if (readyState3 != null) {
                    specCallback.invoke(readyState3.spec);
                }
                return Unit.INSTANCE;
            case 28:
                AppModule appModule = (AppModule) first;
                String message = (String) second;
                // Forwards the message unchanged to the module's callback.
                appModule.callback.invoke(message);
                return Unit.INSTANCE;
            default:
                CfRule cfRule = (CfRule) first;
                Function1 rulesCallback = (Function1) second;
                // Default branch: a non-null rule is passed as a one-element list, and null skips
                // the callback.
                if (cfRule != null) {
                    rulesCallback.invoke(ComposeUtilsKt.singletonListOf(cfRule));
                }
                return Unit.INSTANCE;
        }
    }
}
