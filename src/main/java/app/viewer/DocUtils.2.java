/*
 * Static helpers for an office editor screen: two actions that format the selected text of one
 * paragraph, and one composable that draws the editor panel. formatParagraph and formatRun both
 * read the selection from the Resolver held in the first state. They show a toast and stop when
 * nothing is selected, and they look up the freshest copy of the target paragraph in the
 * paragraph-list state by part and paragraph index. They then pass a SelectedLabelUpdater and a
 * FileTransformer, with the shared editor states, to applyDocumentEdit. renderEditorPanel chooses
 * between a loading spinner, an "editor unavailable" message and the editing column with toolbar,
 * paragraph list, progress bar and dialogs.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import np.NPFog;

import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.office2.OfficeFamily;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.ProgressIndicatorKt;
import app.ui.RibbonSpacer;
import app.ui.Typography;
import app.ui.UiActionLambda;
import app.viewer3.ViewerUiKt;
import checks.Preconditions;
import app.navigation.ComposeUtilsKt;
import color.Color2;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import groups.GroupUtils;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;

import layout.FillModifier;
import layout.LayoutCompute;
import layout.LayoutModifiers;
import layout.SizeModifiers;
import layout.WeightModifier;
import lazy.LazyListKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import lists.PageList;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import modifier.BoxAlignment;

import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import nodeutil.NodeUtils;
import ooxml.RunFormat;
import progress.StringResources;
import resolver.Resolver;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import style.TextAlign;
import text.Selection;
import text.TextStyle2;

/**
 * Holds only static methods, so callers use it without creating instances.
 */
public abstract class DocUtils {

    /**
     * Applies a paragraph-level format to the current selection. It refuses with a toast if the
     * selection is collapsed, and also if the editor text no longer matches the paragraph text.
     * Otherwise it hands applyDocumentEdit a label string, a SelectedLabelUpdater built in mode 1,
     * and a FileTransformer carrying the selection bounds, both callbacks, the paragraph as passed
     * in and its fresh copy.
     */
    public static final void formatParagraph(Context context, final ParagraphResult paragraphResult, MutableState mutableState, State resourcesState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope, SnapshotStateList itemList, SnapshotStateList itemList2, SnapshotStateList itemList3, MutableState mutableState4, BusyGuard busyGuard, Function1 function1, ByteChunkBuffer byteChunkBuffer, PageList pageList, PageList pageList2, Function1 function12, EditorScratch editorScratch, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, OfficeFamily officeFamily, Animator animator, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, Function1 function13, Function1 function14) {
        // The selection is packed into a single long; Selection.min and Selection.max below give
        // its bounds whatever the drag direction, so a selection dragged from 10 back to 3 yields
        // start 3 and end 10.
        long jLong = ((Resolver) mutableState.getValue()).selection;
        // A collapsed selection is a bare cursor with no text to format, so the user is told to
        // select something first and no edit is made.
        if (Selection.isCollapsed(jLong)) {
            String strJ = InputUtilsKt.resolveString((Resources) resourcesState.getValue(), R.string.office_msg_select_some_text_first, "getString(...)", context, "context");
            // The previous toast is kept only through a WeakReference, so get() may return null
            // once it has been collected; cancelling it first stops messages from queuing behind
            // one another.
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT. The new toast is stored so that the next message
            // can cancel it.
            Toast toastMakeText = Toast.makeText(context.getApplicationContext(), strJ, 0);
            ToastHelper.currentToast = new WeakReference(toastMakeText);
            toastMakeText.show();
            return;
        }
        int iG = Selection.min(jLong);
        int iF = Selection.max(jLong);
        // Use the up-to-date copy of the paragraph from the current list when it is still there.
        Iterable iterable = (List) mutableState2.getValue();
        ParagraphResult paragraphResult4;
        // A null paragraph list falls back to the paragraph passed in. Otherwise the first entry
        // with an equal part and the same paraIndex replaces it, and no match also falls back to
        // the passed paragraph.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            Object match = null;
            while (it.hasNext()) {
                Object next = it.next();
                ParagraphResult paragraphResult2 = (ParagraphResult) next;
                if (Intrinsics.areEqual(paragraphResult2.part, paragraphResult.part) && paragraphResult2.paraIndex == paragraphResult.paraIndex) {
                    match = next;
                    break;
                }
            }
            ParagraphResult paragraphResult3 = (ParagraphResult) match;
            paragraphResult4 = paragraphResult3 != null ? paragraphResult3 : paragraphResult;
        } else {
            paragraphResult4 = paragraphResult;
        }
        // The selection offsets index into the editor's text. Formatting is refused while that
        // text differs from the paragraph's stored text, which keeps the offsets lined up with the
        // text the FileTransformer receives.
        if (!Intrinsics.areEqual(((Resolver) mutableState.getValue()).value.text, paragraphResult4.text)) {
            String strJ2 = InputUtilsKt.resolveString((Resources) resourcesState.getValue(), R.string.office_msg_set_the_text_change_first_then_format_the_selection, "getString(...)", context, "context");
            Reference reference2 = ToastHelper.currentToast;
            if (reference2 != null) {
                Toast toast2 = (Toast) reference2.get();
                if (toast2 != null) {
                    toast2.cancel();
                }
            }
            Toast toastMakeText2 = Toast.makeText(context.getApplicationContext(), strJ2, 0);
            ToastHelper.currentToast = new WeakReference(toastMakeText2);
            toastMakeText2.show();
            return;
        }
        // Label text for this edit, read from resources through the id returned by NPFog.d.
        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453285));
        // The SelectedLabelUpdater is given the paragraph as passed in, not the refreshed copy,
        // while the FileTransformer gets both. The last argument 4 is passed through unchanged.
        applyDocumentEdit(context, coroutineScope, resourcesState, itemList, itemList2, itemList3, mutableState4, busyGuard, function1, byteChunkBuffer, pageList, pageList2, function12, editorScratch, mutableState5, mutableState6, mutableIntState2, officeFamily, animator, mutableState2, mutableState7, mutableState8, mutableState3, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, mutableState19, string, new SelectedLabelUpdater(paragraphResult, mutableState2, mutableState3, 1), new FileTransformer(paragraphResult, iG, iF, function13, function14, paragraphResult4), 4);
    }

    /**
     * Applies a character-run format to the selection. Unlike formatParagraph, it does not refuse
     * when the editor text differs from the paragraph. It takes the run format in effect at the
     * selection start, lets function13 derive the new format, and does nothing when that result is
     * empty. Unapplied editor text is passed to the FileTransformer, or null when the text is
     * unchanged.
     */
    public static final void formatRun(Context context, ParagraphResult paragraphResult, MutableState mutableState, State resourcesState, MutableState mutableState2, MutableState mutableState3, OfficeFamily officeFamily, CoroutineScope coroutineScope, SnapshotStateList itemList, SnapshotStateList itemList2, SnapshotStateList itemList3, MutableState mutableState4, BusyGuard busyGuard, Function1 function1, ByteChunkBuffer byteChunkBuffer, PageList pageList, PageList pageList2, Function1 function12, EditorScratch editorScratch, MutableState mutableState5, MutableState mutableState6, MutableIntState mutableIntState2, Animator animator, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, Function1 function13) {
        ParagraphResult paragraphResult2;
        long jLong = ((Resolver) mutableState.getValue()).selection;
        if (Selection.isCollapsed(jLong)) {
            String strJ2 = InputUtilsKt.resolveString((Resources) resourcesState.getValue(), R.string.office_msg_select_some_text_first, "getString(...)", context, "context");
            Reference reference = ToastHelper.currentToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast toastMakeText = Toast.makeText(context.getApplicationContext(), strJ2, 0);
            ToastHelper.currentToast = new WeakReference(toastMakeText);
            toastMakeText.show();
            return;
        }
        // Only the start offset iG picks the run below; the end offset iF is passed to the
        // FileTransformer as is.
        int iG = Selection.min(jLong);
        int iF = Selection.max(jLong);
        Iterable iterable = (List) mutableState2.getValue();
        if (iterable != null) {
            Iterator it = iterable.iterator();
            Object match = null;
            while (it.hasNext()) {
                Object next = it.next();
                ParagraphResult paragraphResult3 = (ParagraphResult) next;
                if (Intrinsics.areEqual(paragraphResult3.part, paragraphResult.part) && paragraphResult3.paraIndex == paragraphResult.paraIndex) {
                    match = next;
                    break;
                }
            }
            ParagraphResult paragraphResult4 = (ParagraphResult) match;
            paragraphResult2 = paragraphResult4 != null ? paragraphResult4 : paragraphResult;
        } else {
            paragraphResult2 = paragraphResult;
        }
        // baseRun is the default format, kept when no run matches or when the matching run has no
        // entry in runBaselines.
        RunFormat runFormat = paragraphResult2.baseRun;
        List list = paragraphResult2.runBaselines;
        // Walks runTexts with a running offset. For runs "Hello " and "world" with a start of 8: 8
        // >= 6 moves the offset to 6 and the index to 1; 8 < 11 then selects runBaselines[1]. A
        // start of exactly 6 also lands in the second run because the test is >=.
        Iterator it2 = paragraphResult2.runTexts.iterator();
        int index = 0;
        int offset = 0;
        // Find the run that holds the selection start; past the last run, the last run is used.
        while (true) {
            RunFormat runFormat3;
            if (it2.hasNext()) {
                Object next2 = it2.next();
                int i = index + 1;
                // index can only turn negative through int overflow after more than
                // Integer.MAX_VALUE runs, which is reported as an index overflow.
                if (index < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) next2;
                if (iG >= str.length() + offset) {
                    offset += str.length();
                    index = i;
                    continue;
                }
                // getOrNull returns null when runBaselines is shorter than runTexts, and the null
                // leaves baseRun in place.
                runFormat3 = (RunFormat) CollectionUtils.getOrNull(index, list);
            } else {
                // A start at or past the end of all run texts, such as 11 in the example above,
                // uses the last run's format, or baseRun if the list is empty.
                runFormat3 = (RunFormat) CollectionUtils.lastOrNull(list);
            }
            if (runFormat3 != null) {
                runFormat = runFormat3;
            }
            break;
        }
        RunFormat runFormat4 = (RunFormat) function13.invoke(runFormat);
        // An empty result from function13 means there is nothing to change, so the method returns
        // silently with no toast and no edit.
        if (!runFormat4.isEmpty()) {
            String strC = ((Resolver) mutableState.getValue()).value.text;
            // Null tells the transformer that the paragraph text itself is unchanged, so only
            // formatting is applied.
            if (Intrinsics.areEqual(strC, paragraphResult2.text)) {
                strC = null;
            }
            // Compared with formatParagraph, this call passes no label string, builds
            // SelectedLabelUpdater in mode 0 and passes 20 as the final argument.
            applyDocumentEdit(context, coroutineScope, resourcesState, itemList, itemList2, itemList3, mutableState4, busyGuard, function1, byteChunkBuffer, pageList, pageList2, function12, editorScratch, mutableState5, mutableState6, mutableIntState2, officeFamily, animator, mutableState2, mutableState7, mutableState8, mutableState3, mutableState9, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, mutableState19, null, new SelectedLabelUpdater(paragraphResult, mutableState2, mutableState3, 0), new FileTransformer(officeFamily, paragraphResult, iG, iF, runFormat4, strC), 20);
        }
    }

    /**
     * Draws the editor panel with explicit composer calls. Every startReplaceGroup is matched by
     * an endReplaceGroup and every startNode by an endNode on every path, and each branch uses its
     * own fixed group key. The first state holds the paragraph list (null while loading), the
     * second holds a DocContext that is non-null when editing is unavailable, and the third is a
     * flag that changes which message that screen shows.
     */
    public static final void renderEditorPanel(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, LazyListState counterState, SnapshotStateList itemList, MutableState mutableState4, SnapshotStateList itemList2, SnapshotStateList itemList3, OfficeFamily officeFamily, MutableState mutableState5, MutableState mutableState6, OfficeImageInsertionActions officeImageInsertionActions, PageList pageList, PageList pageList2, MutableState mutableState7, SnapshotStateList itemList4, MutableIntState mutableIntState2, ByteChunkBuffer byteChunkBuffer, Context context, MutableState mutableState8, CoroutineScope coroutineScope, BusyGuard busyGuard, EditorScratch editorScratch, MutableState mutableState9, MutableIntState mutableIntState22, Function1 function1, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, Animator animator, MutableState mutableState21, Function1 function12, Function0 function0, MutableState mutableState22, String str, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25, MutableState mutableState26, MutableState mutableState27, MutableState mutableState28, MutableState mutableState29, MutableState mutableState30, MutableState mutableState31, MutableState mutableState32, MutableState mutableState33, MutableState mutableState34, Composer composer) {
        BoxAlignment boxAlignment = AlignmentCompanion.topStart;
        List list = (List) mutableState.getValue();
        androidx.compose.ui.Modifier alignment2 = Alignment2.instance;
        // A null list means the paragraphs are not ready yet, so only a centered 32-unit spinner
        // tinted with the accent colour at half alpha is shown.
        if (list == null) {
            composer.startReplaceGroup(1958403541);
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierB = ComposeUtilsKt.materializeModifier(composer, fillModifier);
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            // On first composition the node is created; on recomposition the existing node is
            // reused. The measure policy, locals, key hash and modifier are then applied to it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeUiNode.setLocalMap);
            ComposerKt.set(composer, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.init(composer, ComposeUiNode.initNode);
            ComposerKt.set(composer, modifierB, ComposeUiNode.setModifier);
            ProgressIndicatorKt.circularProgress(SizeModifiers.size(alignment2, 32), Color2.withAlpha(0.5F, ((Typography) composer.consume(LocalTypography.key)).accent), 2, 0L, 0, 0.0F, composer, 390, 56);
            composer.endNode();
            // Returns before the outer group at 241 is started, so the start and end calls stay
            // balanced on this path.
            composer.endReplaceGroup();
            return;
        }
        androidx.compose.runtime.Applier applier = composer.getApplier();
        composer.startReplaceGroup(1958454923);
        // A non-null DocContext means the editor could not be prepared, so an explanation is shown
        // in place of the editing tools.
        if (((DocContext) mutableState2.getValue()) != null) {
            composer.startReplaceGroup(581360089);
            boolean booleanValue = (Boolean) mutableState3.getValue();
            DocContext tooLarge = DocContext.TooLarge;
            // Message priority: flag set and TooLarge gives "staged too large to save"; flag set
            // with any other context gives "staged revision refused"; flag clear and TooLarge
            // gives "too large"; TooComplex gives "too complex"; anything else gives "prepare
            // failed, read mode".
            int messageId = booleanValue && (DocContext) mutableState2.getValue() == tooLarge ? R.string.office_editor_staged_too_large_to_save
                    : ((Boolean) mutableState3.getValue()).booleanValue() ? R.string.office_editor_staged_revision_refused
                    : (DocContext) mutableState2.getValue() == tooLarge ? R.string.office_editor_too_large
                    : (DocContext) mutableState2.getValue() == DocContext.TooComplex ? R.string.office_editor_too_complex
                    : R.string.office_editor_prepare_failed_read_mode;
            // A full-size box padded by 24 holds a column centered horizontally, which contains
            // the title and the message.
            Modifier padded = BoxHelper.padding(SizeModifiers.fillMaxSize, 24);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierB = ComposeUtilsKt.materializeModifier(composer, padded);
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNode.setMeasurePolicy;
            ComposerKt.set(composer, measurePolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeUiNode.setLocalMap;
            ComposerKt.set(composer, localMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeUiNode.setCompositeKeyHash;
            ComposerKt.set(composer, compositeKeyHash, nodeSetter3);
            NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.initNode;
            ComposerKt.init(composer, nodeSetterNoValue);
            NodeSetter nodeSetter4 = ComposeUiNode.setModifier;
            ComposerKt.set(composer, modifierB, nodeSetter4);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = AlignmentCompanion.centerHorizontally;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.columnMeasurePolicy(Alignment.top, horizontalAlignment, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierB2 = ComposeUtilsKt.materializeModifier(composer, alignment2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, nodeSetter);
            ComposerKt.set(composer, localMap2, nodeSetter2);
            NodeUtils.setCompositeKeyHashAndInit(compositeKeyHash2, composer, nodeSetter3, composer, nodeSetterNoValue);
            ComposerKt.set(composer, modifierB2, nodeSetter4);
            String title = StringResources.stringResource(R.string.office_editor_unavailable_title, composer);
            ProvidableCompositionLocal stylesKey = ContentColorKey.key;
            androidx.compose.ui.text.TextStyle titleStyle = ((AppSettings) composer.consume(stylesKey)).titleStyle;
            ProvidableCompositionLocal colorsKey = LocalTypography.key;
            ViewerUiKt.text(title, null, ((Typography) composer.consume(colorsKey)).foreground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            String message = StringResources.stringResource(messageId, composer);
            androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings) composer.consume(stylesKey)).bodyStyle;
            long messageColor = Color2.withAlpha(0.72F, ((Typography) composer.consume(colorsKey)).foreground);
            // The message has 8 units of top padding below the title, a dimmer 0.72-alpha
            // foreground colour and centered text alignment.
            ViewerUiKt.text(message, BoxHelper.paddingWithDefaults(alignment2, 0.0F, 8, 0.0F, 0.0F, 13), messageColor, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65016);
            GroupUtils.endGroups(composer, true, true, false);
        } else {
            // Editing branch: a column filling the screen inside the window insets, with help
            // text, toolbar, divider, paragraph list, an optional progress bar and the dialogs, in
            // that order.
            composer.startReplaceGroup(584196093);
            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            Modifier matched = LayoutModifiers.withInsets(fillModifier);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutCompute.columnMeasurePolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierB2 = ComposeUtilsKt.materializeModifier(composer, matched);
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNode.setMeasurePolicy;
            ComposerKt.set(composer, columnPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeUiNode.setLocalMap;
            ComposerKt.set(composer, localMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeUiNode.setCompositeKeyHash;
            ComposerKt.set(composer, compositeKeyHash, nodeSetter3);
            NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.initNode;
            ComposerKt.init(composer, nodeSetterNoValue);
            NodeSetter nodeSetter4 = ComposeUiNode.setModifier;
            ComposerKt.set(composer, modifierB2, nodeSetter4);
            String str2 = StringResources.stringResource(R.string.office_tap_paragraph_help, composer);
            ProvidableCompositionLocal stylesKey = ContentColorKey.key;
            androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer.consume(stylesKey)).labelStyle;
            ProvidableCompositionLocal colorsKey = LocalTypography.key;
            long jC = Color2.withAlpha(0.62F, ((Typography) composer.consume(colorsKey)).foreground);
            // The help line spans the full width with 16 horizontal and 4 vertical padding and is
            // drawn in a 0.62-alpha foreground colour.
            ViewerUiKt.text(str2, BoxHelper.paddingHV(SizeModifiers.fillMaxWidth(alignment2, 1.0F), 16, 4), jC, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
            // The toolbar is a flow row, so its buttons wrap onto more lines on narrow screens.
            // ToolbarContent9 receives the shared editor states it needs for its actions.
            BoxHelper.flowRow(BoxHelper.paddingHVWithDefaults(SizeModifiers.fillMaxWidth(alignment2, 1.0F), 8, 0.0F, 2), null, null, null, 0, 0, ComposeUtils.composableLambda(-336670649, new ToolbarContent9(pageList, pageList2, mutableState7, mutableState, itemList, itemList4, itemList2, itemList3, mutableState4, mutableState5, mutableIntState2, byteChunkBuffer, context, mutableState8, coroutineScope, busyGuard, mutableState3, editorScratch, mutableState9, mutableIntState22, function1, mutableState2, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, mutableState19, mutableState20, officeFamily, animator, mutableState21, function12, function0, mutableState22), composer), composer, 1572870, 62);
            RibbonSpacer.divider(null, 0.0F, Color2.withAlpha(0.08F, ((Typography) composer.consume(colorsKey)).accent), composer, 0, 3);
            // The list has loaded but is empty, which means the document has no editable text. A
            // full-size box with a single centered notice is shown in place of the list.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-1346376729);
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(boxAlignment, false);
                int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierB3 = ComposeUtilsKt.materializeModifier(composer, fillModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, measurePolicy, nodeSetter);
                ComposerKt.set(composer, localMap2, nodeSetter2);
                NodeUtils.setCompositeKeyHashAndInit(compositeKeyHash2, composer, nodeSetter3, composer, nodeSetterNoValue);
                ComposerKt.set(composer, modifierB3, nodeSetter4);
                String str3 = StringResources.stringResource(R.string.office_no_editable_text, composer);
                androidx.compose.ui.text.TextStyle textStyle22 = ((AppSettings) composer.consume(stylesKey)).bodyStyle;
                ViewerUiKt.text(str3, null, Color2.withAlpha(0.62F, ((Typography) composer.consume(colorsKey)).foreground), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer, 0, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1345912008);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 makes the list take the height left over by the toolbar, divider
                // and progress bar.
                Modifier modifierE = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                // The item-building lambda is remembered and rebuilt only when one of these inputs
                // changes, for example a different paragraph list or officeFamily ordinal, or on
                // first composition when nothing has been remembered yet.
                boolean zChanged = composer.changedInstance(list) | composer.changed(itemList) | composer.changed(mutableState4) | composer.changed(itemList2) | composer.changed(itemList3) | composer.changed(officeFamily.ordinal()) | composer.changed(mutableState5) | composer.changed(mutableState6);
                Object objI = composer.rememberedValue();
                if (zChanged || objI == ComposerCompanion.empty) {
                    UiActionLambda uiActionLambda = new UiActionLambda(list, itemList, itemList2, itemList3, officeFamily, mutableState5, mutableState6, mutableState4, 7);
                    composer.updateRememberedValue(uiActionLambda);
                    objI = uiActionLambda;
                }
                // counterState is the list's scroll state, so the scroll position comes from the
                // caller and is shared with other code that receives it, including
                // renderEditorDialogs.
                LazyListKt.RenderOverlayContent(modifierE, counterState, null, null, null, null, false, null, (Function1) objI, composer, 0, 508);
                composer.endReplaceGroup();
            }
            // While images are being inserted, a full-width linear progress bar appears under the
            // list. Both branches open a group under different keys, and one endReplaceGroup below
            // closes whichever was opened.
            if (officeImageInsertionActions.busy) {
                composer.startReplaceGroup(-1705917454);
                ProgressIndicatorKt.linearProgress(SizeModifiers.fillMaxWidth(alignment2, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(-1343787392);
            }
            composer.endReplaceGroup();
            // The dialogs are composed inside the editing column after the list, using the same
            // shared states, list scroll state and image insertion actions.
            renderEditorDialogs(officeFamily, mutableState8, itemList, itemList2, itemList3, context, mutableState7, coroutineScope, busyGuard, mutableState3, editorScratch, mutableState9, byteChunkBuffer, function1, pageList2, pageList, mutableIntState22, mutableState, mutableState2, mutableState4, mutableState5, mutableState10, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, mutableState17, mutableState18, mutableState19, mutableState20, animator, function12, itemList4, mutableIntState2, str, mutableState23, mutableState24, mutableState25, mutableState26, officeImageInsertionActions, mutableState27, mutableState28, mutableState6, mutableState22, counterState, mutableState29, mutableState30, mutableState31, mutableState32, mutableState33, mutableState34, composer);
            composer.endNode();
            composer.endReplaceGroup();
        }
        // Closes the group opened at 241 for both the unavailable and the editing branches.
        composer.endReplaceGroup();
    }
}
