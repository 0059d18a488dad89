/*
 * Runs one of several click handlers chosen by `kind`: opening a browse entry, committing a
 * pending byte edit to undo history, normalizing drawn points against a rectangle, picking a table
 * target or resetting defaults, copying a contents summary to the clipboard, launching zip or
 * workbook exports, and applying a toolbar text transform. Each constructor stores its arguments
 * into five untyped slots plus `flag`, and each `invoke` case casts those slots back. The slot a
 * constructor fills must therefore match the cast in the case for that kind. Every case returns
 * `Unit.INSTANCE`.
 */
package app.browse;

import android.content.Context;
import android.content.res.Resources;

import app.ui.BorderSide;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;

import np.NPFog;

import docx.AtomicCasUtils;

import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;

import app.viewer4.BitmapUtilsKt;
import app.viewer4.ClipboardActions;
import app.viewer4.DefaultScope;
import app.viewer4.DispatchLambda;
import app.viewer4.EditorDialogs;
import app.viewer4.ExportSection;
import app.viewer4.LambdaAdapter;
import app.viewer4.PptxToolTarget;
import app.viewer4.RectMapping;
import app.viewer4.TextEdit;
import app.viewer4.ToolbarAction2;
import app.viewer4.UndoHistory;
import app.viewer4.WorkbookGridDocument;

import app.document3.AppPlatform;
import codec.Analytics;
import app.document3.DescriptionFormatter;
import app.document3.LicenseTier;
import app.document3.SlidingWindow;
import app.document3.SortKey;
import app.document3.Snapshot;
import app.document3.ToolActionsKt;
import app.document2.ViewerIntent;

import kotlin.Pair;
import app.kotlin.Unit;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;

import app.collections.StringListIterator;
import app.math.ResultUtils;

import app.text.StringUtils;
import app.text.Strings;

import app.util.IntRef;
import app.util.Intrinsics;

import app.compose.lambdas.ComposeLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.ui.geometry.Rect;
import app.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.config.Defaults;
import app.document.DocumentSource;
import app.viewer.ViewerUtils;

// Click callbacks for browse and viewer actions; `kind` selects the action.
public final class ExportAction implements Function0 {
    /**
     * Selects the branch in `invoke`; values 0 to 8 have their own cases, and any other value runs
     * the workbook-export default branch.
     */
    public final int kind;
    /**
     * Its meaning depends on the kind: for example, it chooses the callback in kind 0, gates the
     * undo push in kind 1 and enables clamping in kinds 2 and 3.
     */
    public final boolean flag;
    /**
     * Untyped slots whose contents differ per kind; `invoke` casts them without checks, so a
     * mismatched slot fails with a ClassCastException only when the action runs.
     */
    public final Object first, second, third, fourth, fifth;

    /**
     * The general constructor stores the slots in parameter order; kinds 1, 4, 6, 7 and the
     * default branch have no dedicated constructor and are built through this one.
     */
    public ExportAction(int kind, Object first, Object second, Object third, Object fourth, Object fifth, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // kind 2
    public ExportAction(IntRef intRef, MutableState mutableState, SnapshotStateList itemList, Function1 oneArgFunction, MutableState mutableState2, boolean flag) {
        // Parameters are not stored in their declared order: the callback goes to `first` and the
        // point list to `fourth`, matching the casts in case 2.
        this.kind = 2;
        this.flag = flag;
        this.second = intRef;
        this.third = mutableState;
        this.fourth = itemList;
        this.first = oneArgFunction;
        this.fifth = mutableState2;
    }

    // kind 5
    public ExportAction(Context context, List list, MutableState mutableState, MutableState mutableState2, boolean flag, Function1 oneArgFunction) {
        // The list lands in `fifth` and the callback in `first`, as case 5 reads them.
        this.kind = 5;
        this.flag = flag;
        this.second = context;
        this.fifth = list;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.first = oneArgFunction;
    }

    // kind 3
    public ExportAction(MutableState mutableState, SnapshotStateList itemList, Function2 twoArgFunction, MutableState mutableState2, MutableState mutableState3, boolean flag) {
        // The rectangle state goes first and the two-argument callback fourth, matching case 3.
        this.kind = 3;
        this.first = mutableState;
        this.second = itemList;
        this.fourth = twoArgFunction;
        this.third = mutableState2;
        this.fifth = mutableState3;
        this.flag = flag;
    }

    // kind 8
    public ExportAction(ToolbarAction2 toolbarAction2, MutableState mutableState, boolean flag, SlidingWindow slidingWindow, MutableState mutableState2, MutableState mutableState3) {
        // Slot order here follows the parameters, which is the order case 8 casts them in.
        this.kind = 8;
        this.first = toolbarAction2;
        this.second = mutableState;
        this.flag = flag;
        this.third = slidingWindow;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    // kind 0
    public ExportAction(boolean flag, Function1 oneArgFunction, BrowseEntry contentHit, Function1 oneArgFunction2, Function2 twoArgFunction, List list) {
        // The entry is kept in `third` and the two single-argument callbacks in `first` and
        // `second`, matching case 0.
        this.kind = 0;
        this.flag = flag;
        this.first = oneArgFunction;
        this.third = contentHit;
        this.second = oneArgFunction2;
        this.fourth = twoArgFunction;
        this.fifth = list;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        kotlin.Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Function1 oneArgFunction = (Function1) first;
                BrowseEntry contentHit = (BrowseEntry) third;
                Function1 oneArgFunction2 = (Function1) second;
                Function2 twoArgFunction = (Function2) fourth;
                List list = (List) fifth;
                // A set flag sends the entry to the first callback whatever its type; otherwise
                // directories go to the second callback and files go to the two-argument callback
                // together with the list.
                if (flag) {
                    oneArgFunction.invoke(contentHit);
                } else if (contentHit.isDirectory) {
                    oneArgFunction2.invoke(contentHit);
                } else {
                    twoArgFunction.invoke(contentHit, list);
                }
                return unit;
            }
            case 1: {
                UndoHistory undoHistory = (UndoHistory) first;
                SnapshotStateMap pendingEdits = (SnapshotStateMap) second;
                MutableLongState cacheSizeSource = (MutableLongState) third;
                MutableIntState mutableIntState = (MutableIntState) fourth;
                MutableIntState mutableIntState2 = (MutableIntState) fifth;
                // Only a set flag commits; otherwise the click does nothing.
                if (flag) {
                    // The pending byte for the current key is read before the entry is removed on
                    // the next line, so the undo record captures it; if no edit is pending, the
                    // map yields null and null is pushed.
                    undoHistory.push(cacheSizeSource.getLongValue(), (Byte) pendingEdits.get(Long.valueOf(cacheSizeSource.getLongValue())), null);
                    pendingEdits.remove(Long.valueOf(cacheSizeSource.getLongValue()));
                    // The first counter is incremented and the second is reset to 0 after the
                    // commit.
                    DefaultScope.setIntState(mutableIntState, mutableIntState.getIntValue() + 1);
                    DefaultScope.putIntState(mutableIntState2, 0);
                }
                return unit;
            }
            case 2: {
                IntRef intRef = (IntRef) second;
                State state = (MutableState) third;
                SnapshotStateList itemList = (SnapshotStateList) fourth;
                Function1 oneArgFunction3 = (Function1) first;
                State state2 = (MutableState) fifth;
                // Points are handled only while the shared counter equals 1; the counter is reset
                // to 0 at the end in every case, so a repeated click does nothing.
                if (intRef.value == 1) {
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) state.getValue();
                    Set set = BitmapUtilsKt.editorTools;
                    // Nothing is forwarded while the boolean state is true or no rectangle is
                    // known.
                    if (!((Boolean) state2.getValue()).booleanValue() && floatRect != null) {
                        float right = floatRect.getRight();
                        float left = floatRect.getLeft();
                        // A gesture needs a rectangle of positive width and at least three points;
                        // shorter lists are dropped without calling the callback.
                        if (right - left > 0.0f && itemList.size() >= 3) {
                            // The capacity hint is the list size, or 10 if the size cannot be
                            // taken.
                            ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(itemList, 10));
                            ListIterator listIterator = itemList.listIterator();
                            while (true) {
                                StringListIterator stringListIterator = (StringListIterator) listIterator;
                                if (!stringListIterator.hasNext()) {
                                    break;
                                }
                                // Each point is mapped into the rectangle's normalized space; the
                                // result packs x as float bits in the high 32 bits and y in the
                                // low 32 bits.
                                long point = RectMapping.normalizePoint(Offset.unbox(stringListIterator.next()), floatRect);
                                if (flag) {
                                    // Clamp both coordinates to the unit square.
                                    float x = ResultUtils.coerceIn(Float.intBitsToFloat((int) (point >> 32)), 0.0f, 1.0f);
                                    float y = ResultUtils.coerceIn(Float.intBitsToFloat((int) (point & 4294967295L)), 0.0f, 1.0f);
                                    // The clamped pair is repacked into the same layout; for
                                    // example, a normalized (1.3, -0.2) becomes (1.0, 0.0).
                                    point = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                                }
                                arrayList.add(Offset.box(point));
                            }
                            oneArgFunction3.invoke(arrayList);
                        }
                    }
                    // The collected points are cleared whenever the counter was 1, whether or not
                    // they were forwarded.
                    itemList.clear();
                }
                intRef.value = 0;
                return unit;
            }
            case 3: {
                State state3 = (MutableState) first;
                SnapshotStateList itemList2 = (SnapshotStateList) second;
                Function2 twoArgFunction2 = (Function2) fourth;
                State state4 = (MutableState) third;
                State state5 = (MutableState) fifth;
                androidx.compose.ui.geometry.Rect floatRect2 = (androidx.compose.ui.geometry.Rect) state3.getValue();
                Set set2 = BitmapUtilsKt.editorTools;
                // Unlike case 2, a single point is enough here; a null rectangle, a true flag
                // state or an empty list skips the callback.
                if (!((Boolean) state5.getValue()).booleanValue() && !itemList2.isEmpty() && floatRect2 != null) {
                    float left2 = floatRect2.getLeft();
                    float width = floatRect2.getRight() - left2;
                    if (width > 0.0f) {
                        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(itemList2, 10));
                        ListIterator listIterator2 = itemList2.listIterator();
                        while (true) {
                            StringListIterator stringListIterator2 = (StringListIterator) listIterator2;
                            if (!stringListIterator2.hasNext()) {
                                break;
                            }
                            long point2 = RectMapping.normalizePoint(Offset.unbox(stringListIterator2.next()), floatRect2);
                            if (flag) {
                                // The same optional clamp to [0, 1] as in case 2, applied to each
                                // point.
                                float x2 = ResultUtils.coerceIn(Float.intBitsToFloat((int) (point2 >> 32)), 0.0f, 1.0f);
                                float y2 = ResultUtils.coerceIn(Float.intBitsToFloat((int) (point2 & 4294967295L)), 0.0f, 1.0f);
                                point2 = (((long) Float.floatToRawIntBits(x2)) << 32) | (Float.floatToRawIntBits(y2) & 4294967295L);
                            }
                            arrayList2.add(Offset.box(point2));
                        }
                        // The size value is divided by the rectangle width so that it is in the
                        // same normalized units as the points; for example, 12f over a width of
                        // 300 gives 0.04.
                        twoArgFunction2.invoke(arrayList2, Float.valueOf(((Number) state4.getValue()).floatValue() / width));
                    }
                }
                // Cleared unconditionally, so a gesture that was skipped does not carry its points
                // into the next one.
                itemList2.clear();
                return unit;
            }
            case 4: {
                kotlin.Pair pair2 = (kotlin.Pair) first;
                MutableState mutableState = (MutableState) second;
                MutableState mutableState2 = (MutableState) third;
                MutableState mutableState3 = (MutableState) fourth;
                MutableState mutableState4 = (MutableState) fifth;
                // With flag set, the target becomes the Tables section with the pair's first
                // string and index 0; otherwise two text states are reset to "3" and the boolean
                // state is set to true.
                if (flag) {
                    String str = (String) pair2.getFirst();
                    ExportSection exportSection = ExportSection.Tables;
                    mutableState.setValue(new PptxToolTarget(exportSection, str, 0));
                } else {
                    mutableState2.setValue("3");
                    mutableState3.setValue("3");
                    mutableState4.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 5: {
                Context context = (Context) second;
                List list2 = (List) fifth;
                State state6 = (MutableState) third;
                State state7 = (MutableState) fourth;
                Function1 oneArgFunction4 = (Function1) first;
                StringBuilder sb = new StringBuilder();
                Snapshot snapshot = (Snapshot) state6.getValue();
                // A header line is added when no snapshot exists or it is incomplete.
                if (snapshot == null || !snapshot.isComplete) {
                    sb.append(((Resources) state7.getValue()).getString(NPFog.d(2143491944))).append('\n');
                }
                boolean listEmpty = list2.isEmpty();
                // At most one issue line is added: the loop stops at the first key whose
                // `hasIssue` is set.
                if (!listEmpty) {
                    Iterator it = list2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((SortKey) it.next()).hasIssue) {
                            sb.append(((Resources) state7.getValue()).getString(NPFog.d(2143491951))).append('\n');
                            break;
                        }
                    }
                }
                List arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list2, 10));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    SortKey key = (SortKey) it2.next();
                    // A blank title is replaced by a resource string, while page index, depth and
                    // issue flag are kept in the new key.
                    if (StringUtils.isBlank(key.title)) {
                        key = new SortKey(((Resources) state7.getValue()).getString(NPFog.d(2143489715)), key.pageIndex, key.depth, key.hasIssue);
                    }
                    arrayList3.add(key);
                }
                // Keys are joined one per line through the formatter, after the header lines.
                sb.append(ListUtils.joinToString(arrayList3, "\n", null, null, new DescriptionFormatter(9), 30));
                // The clipboard helper receives the flag, the message callback and the resources
                // state along with the assembled text and the "PDF contents" label.
                ClipboardActions.copyToClipboard(flag, oneArgFunction4, state7, context, "PDF contents", sb.toString(), R.string.viewer_msg_contents_copied);
                return unit;
            }
            case 6: {
                Function1 oneArgFunction5 = (Function1) first;
                PrepareGate prepareGate = (PrepareGate) second;
                State state8 = (MutableState) third;
                File file = (File) fourth;
                List list3 = (List) fifth;
                // Without the flag, only the permission-denied message is delivered to the
                // callback and no export starts.
                if (!flag) {
                    AtomicCasUtils.deliverString((Resources) state8.getValue(), R.string.pdf_permission_denied, "getString(...)", oneArgFunction5);
                    return unit;
                }
                String string2 = ((Resources) state8.getValue()).getString(NPFog.d(2143491213));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                LicenseTier licenseTier = ToolActionsKt.fileExtract;
                String string3 = ((Resources) state8.getValue()).getString(NPFog.d(2143493200));
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = ((Resources) state8.getValue()).getString(NPFog.d(2143493158));
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // A zip export request is built with a fixed default file name, three resource
                // strings and the file-extract license tier.
                SafExportRequest request = new SafExportRequest(".zip", "application/zip", "pdf-attachments.zip", string2, string3, string4, null, null, null, null, licenseTier, 960);
                // The completion captures the source file, the list and the resources state, and
                // is wrapped before being passed to the launcher with the request.
                DispatchLambda dispatchLambda = new DispatchLambda(file, list3, state8, 19);
                prepareGate.exportLauncher.invoke(request, new ComposeLambda(dispatchLambda, 4, (byte) 0));
                return unit;
            }
            case 7: {
                Function1 oneArgFunction6 = (Function1) first;
                PrepareGate prepareGate2 = (PrepareGate) second;
                State state9 = (MutableState) third;
                File file2 = (File) fourth;
                MutableState mutableState5 = (MutableState) fifth;
                // Same gate as case 6: a cleared flag reports permission denied and stops.
                if (!flag) {
                    AtomicCasUtils.deliverString((Resources) state9.getValue(), R.string.pdf_permission_denied, "getString(...)", oneArgFunction6);
                    return unit;
                }
                String string6 = ((Resources) state9.getValue()).getString(NPFog.d(2143491203));
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                LicenseTier licenseTier2 = ToolActionsKt.fileExtract;
                String string7 = ((Resources) state9.getValue()).getString(NPFog.d(2143493192));
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = ((Resources) state9.getValue()).getString(NPFog.d(2143493211));
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                // This request mirrors case 6 but uses the images archive name and its own
                // resource strings.
                SafExportRequest request2 = new SafExportRequest(".zip", "application/zip", "pdf-images.zip", string6, string7, string8, null, null, null, null, licenseTier2, 960);
                // This completion captures the mutable state instead of a list.
                DispatchLambda dispatchLambda2 = new DispatchLambda(file2, mutableState5, state9, 20);
                prepareGate2.exportLauncher.invoke(request2, new ComposeLambda(dispatchLambda2, 4, (byte) 0));
                return unit;
            }
            case 8: {
                ToolbarAction2 toolbarAction2 = (ToolbarAction2) first;
                MutableState mutableState6 = (MutableState) second;
                SlidingWindow slidingWindow = (SlidingWindow) third;
                MutableState mutableState7 = (MutableState) fourth;
                MutableState mutableState8 = (MutableState) fifth;
                // The toolbar transform receives the full text and the current selection's start
                // and end, and returns a `TextEdit`.
                Object edited = toolbarAction2.apply.invoke(((DocumentSource) mutableState6.getValue()).annotatedString.text, Defaults.start(((DocumentSource) mutableState6.getValue()).selection), Defaults.end(((DocumentSource) mutableState6.getValue()).selection));
                TextEdit textEdit = (TextEdit) edited;
                String str2 = textEdit.text;
                // The new selection bounds are packed into one long, which becomes the selection
                // of the new document source.
                long selection = ViewerUtils.packRange(textEdit.selStart, textEdit.selEnd);
                DocumentSource documentSource = new DocumentSource(4, selection, str2);
                // The editor helper applies the new source using the flag, the sliding window and
                // the three states.
                EditorDialogs.applyEditState(flag, slidingWindow, mutableState6, mutableState7, mutableState8, documentSource);
                return unit;
            }
            default: {
                PrepareGate prepareGate3 = (PrepareGate) first;
                ViewerIntent viewerIntent = (ViewerIntent) second;
                String localizedSuffix = (String) third;
                String localizedFallback = (String) fourth;
                WorkbookGridDocument workbookGridDocument = (WorkbookGridDocument) ((MutableState) fifth).getValue();
                // The export runs only when a document is loaded, it has a values-copy source and
                // the flag is set.
                if (workbookGridDocument != null && workbookGridDocument.valueCopySource != null && flag) {
                    String displayName = viewerIntent.displayName;
                    Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Intrinsics.checkNotNullParameter(localizedSuffix, "localizedSuffix");
                    Intrinsics.checkNotNullParameter(localizedFallback, "localizedFallback");
                    // Only the text after the last '.' is dropped; for example, "Budget.v2.xlsx"
                    // becomes "Budget.v2", and a name with no '.' is kept whole.
                    String baseName = StringUtils.substringBeforeLast(displayName, '.', displayName);
                    // Build a file-system-safe name of at most 80 chars; reserved characters and
                    // lone surrogates become '_'.
                    StringBuilder sb2 = new StringBuilder();
                    int length = 0;
                    while (length < baseName.length()) {
                        // Reads one UTF-16 unit; it is widened to a full code point below only
                        // when it starts a valid pair.
                        int codePoint = baseName.charAt(length);
                        boolean highSurrogate = Character.isHighSurrogate((char) codePoint);
                        int charCount = 1;
                        // A pair requires a high surrogate followed by a low surrogate within the
                        // string; any other surrogate is treated as lone.
                        boolean isPair = highSurrogate && (length + 1) < baseName.length() && Character.isLowSurrogate(baseName.charAt(length + 1));
                        boolean loneSurrogate = Character.isSurrogate((char) codePoint) && !isPair;
                        if (isPair) {
                            codePoint = Character.toCodePoint((char) codePoint, baseName.charAt(length + 1));
                            charCount = 2;
                        }
                        // `length` counts UTF-16 units consumed, so the loop stops before a
                        // character that would pass 80 units, and a pair is never split at the
                        // limit.
                        if (length + charCount > 80) {
                            break;
                        }
                        // ISO control characters and the listed punctuation code points are
                        // treated as reserved.
                        boolean reserved = Character.isISOControl(codePoint) || codePoint == 92 || codePoint == 47 || codePoint == 58 || codePoint == 42 || codePoint == 63 || codePoint == 34 || codePoint == 60 || codePoint == 62 || codePoint == 124;
                        if (loneSurrogate || reserved) {
                            codePoint = 95;
                        }
                        sb2.appendCodePoint(codePoint);
                        // The index advances by 2 after a pair and by 1 otherwise.
                        length += charCount;
                    }
                    // Whitespace is trimmed, then trailing dots; for example, " Report.. " becomes
                    // "Report".
                    String safeName = StringUtils.trimEnd(StringUtils.trim(sb2.toString()).toString(), '.');
                    // A name that sanitizes to blank, such as one made only of dots, falls back to
                    // the localized default.
                    if (StringUtils.isBlank(safeName)) {
                        safeName = localizedFallback;
                    }
                    Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    // Every character of the suffix other than an ASCII letter, digit, '_' or '-'
                    // becomes '_'; for example, "Werte ü" becomes "Werte__".
                    String suffix = pattern.matcher(localizedSuffix).replaceAll("_");
                    Intrinsics.checkNotNullExpressionValue(suffix, "replaceAll(...)");
                    // Replacement never shortens the suffix, so only an empty or whitespace-free
                    // blank input reaches the "values" default here.
                    if (StringUtils.isBlank(suffix)) {
                        suffix = "values";
                    }
                    // For example, a base of "Budget" with suffix "values" gives
                    // "Budget-values.xlsx".
                    String fileName = Strings.concat(safeName, "-", suffix, ".xlsx");
                    Object analytics = Analytics.INSTANCE;
                    // The license tier for the export is looked up by feature key for the Android
                    // platform.
                    LicenseTier tier = Analytics.tierFor("office.valuescopy", AppPlatform.AndroidApp);
                    SafExportRequest request3 = new SafExportRequest(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", fileName, "Excel values-only copy ready", null, null, null, null, null, null, tier, 1008);
                    // The completion wraps the document's values-copy source and is handed to the
                    // launcher together with the request.
                    LambdaAdapter lambdaAdapter = new LambdaAdapter(23, workbookGridDocument.valueCopySource);
                    prepareGate3.exportLauncher.invoke(request3, new BorderSide(lambdaAdapter, 2, (byte) 0));
                }
                return unit;
            }
        }
    }
}
