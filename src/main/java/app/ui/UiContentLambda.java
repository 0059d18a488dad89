/*
 * One Function3 class serves many unrelated callbacks. The int kind chosen at construction picks a
 * branch in invoke, and target carries the single captured object that the branch casts and reads.
 * Most kinds are composable button, row or list-item bodies that receive a scope, the Composer and
 * an Integer of changed flags. Kinds 0, 2, 4 and 6 are layout measure blocks taking a
 * MeasureScope, a Measurable and Constraints; kind 10 looks up font metrics, kinds 11 and 12 apply
 * a requested text selection, and kind 16 releases a Mutex2. Kind 3 builds a modifier whose
 * measure step is a kind 4 instance sharing one remembered InputState, so those two kinds work as
 * a pair.
 */
package app.ui;

import app.ui.theme.ThemeColors;
import android.content.Context;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.text.Format;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.cache2.SelectionEvent;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;
import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.runtime.StateProducer;
import app.docx.DocxParagraphVisual;
import app.docx.InkMetrics;
import app.document3.BookInfo;
import app.document3.BookUtils;
import app.document3.Chapter;
import app.document3.ConflictPolicy;
import app.document3.MailAttachment;
import app.document3.MidiFile;
import app.document2.ViewerIntent;
import app.editor.FileIconRenderer;
import app.files.FileNames;
import androidx.compose.ui.text.font.FontFamily;
import app.font.FontFamilyResolver;
import app.font.FontRegistry;
import app.font.FontStyle;
import app.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import app.fontcache.FontDescriptor;
import app.foundation.Brushes;
import app.foundation.layout.Arrangement;
import app.foundation.layout.ButtonScope;
import app.foundation.layout.CascadeMenuItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.foundation.layout.Padding;
import app.foundation.layout.RowKt;
import app.foundation.layout.RowScope;
import app.foundation.layout.SizeKt;
import app.gestures.Orientation;
import app.graphics.BitmapPainter;
import app.graphics.Color3;
import app.icons.Icons;
import app.icons.OutlinedIconsKt;
import app.input.DocumentSource;
import ui.toggle.InteractionModifiers;
import app.layout.SizeRange;
import app.material.ButtonKt;
import app.measure.ContentKey;
import androidx.compose.ui.layout.ContentScale;
import app.measure.LayoutModifiers;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.motion.Constraints;
import app.motion.ConstraintsUtils;
import androidx.compose.ui.unit.Density;
import app.motion.FloatValue;
import androidx.compose.ui.unit.LayoutDirection;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.opener.StringHelper;
import app.platform.CompositionLocals;
import app.platform.LocalsHolder;
import app.ranges.ResultUtils;
import app.selection.Session;
import app.support.LanguageOption;
import app.support.LoadValueLambda;
import app.support.SettingsComponents;
import app.support.ToolTask;
import app.sync.Mutex2;
import app.sync.Owner;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.text.TextStyle2;
import app.textfield.ScrollPosition;
import app.textfield.TextFieldState;
import app.textfield.TextSelectionState;
import app.textstate.TextSnapshot;
import app.ui.editor.PlacementBlock;
import app.ui3.InputState;
import app.ui3.SelectionMode;
import app.ui3.TextMeasureUtils;
import app.ui4.DicomPictureLabels;
import app.ui5.ActionButton;
import app.ui5.ToggleContent;
import app.util3.BatchActions;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import app.viewer3.Notice;
import app.viewer3.OcrPageState;
import app.viewer3.PageState;
import app.viewer3.PrepareGate;
import app.viewer3.ReadyState2;
import app.viewer4.ApkSummary;
import app.viewer4.EditorDialogs;
import app.viewer4.EpubBookSearchOutcome;
import app.viewer4.GridCellJumpTarget;
import app.viewer4.StateToggleAction2;
import app.viewer4.SuspendBlock;
import kotlin.coroutines.CoroutineContext;
import docx.AtomicCasUtils;
import iwork.IworkTable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Dispatches composable content, layout and callback lambdas by kind.
public final class UiContentLambda implements Function3 {
    /**
     * Branch selector read by invoke. Values 0 to 28 have their own case and every other value
     * reaches the default branch, so a new kind needs a new case placed before the default.
     */
    public final int kind;
    /**
     * The one captured object. Each branch casts it to its own type, so pairing a kind with a
     * target of the wrong type fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object target;

    /**
     * General constructor. The caller must pass a target whose runtime type matches what the
     * branch for that kind casts it to.
     */
    public UiContentLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds the kind 16 callback with mutex2 as its target, so a later invoke clears the mutex's
     * owner field and unlocks it.
     */
    public UiContentLambda(Mutex2 mutex2, Owner owner) {
        this.kind = 16;
        this.target = mutex2;
    }

    /**
     * Kind 18 text-button label. The label is the opposite of the current policy: Rename shows the
     * replace string, and any other policy shows the rename string.
     */
    private final Object renameOrReplaceButton(Object arg1, Object arg2, Object arg3) {
        ConflictPolicy conflictPolicy = (ConflictPolicy) this.target;
        ButtonScope buttonScope = (ButtonScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // The first argument is false only when bits 0 and 4 of the flags equal exactly 16, since
        // (16 & 17) ^ 16 = 0; values such as 0 or 17 give true. Bit 0 is passed as well, and when
        // the composer declines to run the body, skipToGroupEnd keeps this group's previous
        // output. Every button body below uses the same test.
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            Button.render(ViewerUtils.getStringRes(conflictPolicy == ConflictPolicy.Rename ? R.string.archive_use_replace : R.string.archive_use_rename, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19 text-button body: a 20 dp zip-folder outline icon, followed by the intent's display
     * name with 8 dp padding on one side.
     */
    private final Object actionButton(Object arg1, Object arg2, Object arg3) {
        ViewerIntent viewerIntent = (ViewerIntent) this.target;
        ButtonScope buttonScope = (ButtonScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            ImageVector folderZip = OutlinedIconsKt.folderZip();
            Modifier companion = Modifier.Companion;
            Icon2.renderIcon(folderZip, null, SizeKt.size(companion, 20), 0L, composer, 432, 8);
            Button.render(viewerIntent.displayName, Padding.padding(companion, 8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 5, false, 1, 0, null, null, composer, 48, 3120, 120828);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object closeButton(Object arg1, Object arg2, Object arg3) {
        // Kind 20 reads its label from the "close" entry of the captured string map.
        // MapFactory.get takes the key first and the map second.
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        ButtonScope buttonScope = (ButtonScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            AlertDialog2.textButton((String) MapFactory.get("close", linkedHashMap), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 list item. It loads the attachment's image asynchronously and, once a bitmap exists,
     * shows it full-width and scaled to fit, with a 360 size bound.
     */
    private final Object bitmapItem(Object arg1, Object arg2, Object arg3) {
        MailAttachment mailAttachment = (MailAttachment) this.target;
        SizeRange sizeRange = (SizeRange) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            // The producer is remembered per attachment instance. A new SuspendBlock is created
            // only when the slot is still EMPTY (first composition) or a different attachment
            // object arrives, so the production restarts only then.
            boolean changedInstance = composer.changedInstance(mailAttachment);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SuspendBlock(mailAttachment, null, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // produceState starts at null and is keyed on the attachment, so the value stays null
            // until the producer delivers a Bitmap.
            Bitmap bitmap = (Bitmap) ComposerKt.produceState(null, mailAttachment, (Function2) rememberedValue, composer, 6).getValue();
            // The two branches open replace groups with different keys, which lets the composer
            // tell the empty state from the image state when the bitmap arrives.
            if (bitmap == null) {
                composer.startReplaceGroup(241794395);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(241794396);
                Brushes.Image(new BitmapPainter(bitmap), mailAttachment.name, SizeKt.sizeIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 360, 1), ContentScale.Companion.getFit(), null, composer, 24960, 232);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 list item. It formats the number 1000 with the captured NumberFormat, so the digits
     * follow that format's locale (for example 1,000 with US grouping), and uses the result as the
     * only argument of mailbox_more_note.
     */
    private final Object moreNoteItem(Object arg1, Object arg2, Object arg3) {
        Format format = (NumberFormat) this.target;
        SizeRange sizeRange = (SizeRange) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            Object[] objArr = new Object[1];
            // The formatted text is stored as the single format argument, and the same expression
            // is asserted to be non-null.
            Intrinsics.checkNotNullExpressionValue(objArr[0] = format.format(1000), "format(...)");
            EditorDialogs.showInputField(ViewerUtils.getFormattedString(R.string.mailbox_more_note, objArr, composer), null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 dialog button: it reads cancel while the search outcome is still running, and close
     * once it is not.
     */
    private final Object cancelOrCloseButton(Object arg1, Object arg2, Object arg3) {
        EpubBookSearchOutcome epubBookSearchOutcome = (EpubBookSearchOutcome) this.target;
        ButtonScope buttonScope = (ButtonScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            AlertDialog2.textButton(ViewerUtils.getStringRes(epubBookSearchOutcome.running ? R.string.common_cancel : R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24. When the jump target exists and was adjusted, the label names the nearest reference
     * cell. A null target or an unadjusted one falls back to the plain go string.
     */
    private final Object goToCellButton(Object arg1, Object arg2, Object arg3) {
        GridCellJumpTarget gridCellJumpTarget = (GridCellJumpTarget) this.target;
        ButtonScope buttonScope = (ButtonScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            String formatComposableString;
            if (gridCellJumpTarget != null && gridCellJumpTarget.adjusted) {
                // The adjusted path opens its own replace group, and formatComposableString
                // receives a different group key, so the two label paths keep separate slots.
                composer.startReplaceGroup(2010447657);
                formatComposableString = ViewerUtils.getFormattedString(R.string.viewer_grid_go_to_cell_go_nearest, new Object[]{gridCellJumpTarget.reference}, composer);
                composer.endReplaceGroup();
            } else {
                formatComposableString = StringHelper.formatComposableString(composer, -1182069012, R.string.viewer_grid_go, composer, false);
            }
            Button.render(formatComposableString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 list item: the table name rendered as plain text.
     */
    private final Object textItem(Object arg1, Object arg2, Object arg3) {
        IworkTable iworkTable = (IworkTable) this.target;
        SizeRange sizeRange = (SizeRange) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            Button.render(iworkTable.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 details pane. An asynchronously produced cover image (SuspendBlock kind 5,
     * remembered per book instance like the attachment item) sits above one text row per chapter.
     */
    private final Object fileDetailsPane(Object arg1, Object arg2, Object arg3) {
        BookInfo bookInfo = (BookInfo) this.target;
        CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(cascadeMenuItemScope, "$this$FileDetailsPane");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            boolean changedInstance = composer.changedInstance(bookInfo);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SuspendBlock(bookInfo, null, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Bitmap bitmap = (Bitmap) ComposerKt.produceState(null, bookInfo, (Function2) rememberedValue, composer, 6).getValue();
            // A single endReplaceGroup after the if/else closes whichever of the two keyed groups
            // was opened. A missing cover leaves that group empty.
            if (bitmap == null) {
                composer.startReplaceGroup(718424500);
            } else {
                composer.startReplaceGroup(718424501);
                Brushes.Image(new BitmapPainter(bitmap), null, null, null, null, composer, 48, 252);
            }
            composer.endReplaceGroup();
            // Each chapter row joins BookUtils.formatTime of the chapter's start millis, the
            // separator ": " and the chapter title, in that order, through FileNames.join.
            for (Chapter chapter : (List<Chapter>) bookInfo.chapters) {
                Button.render(FileNames.join(BookUtils.formatTime(chapter.startMillis), ": ", chapter.title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27. A title that is empty or only whitespace falls back to the formatted start time, so
     * the row is not left without text when the chapter is untitled.
     */
    private final Object detailRowButton(Object arg1, Object arg2, Object arg3) {
        Chapter chapter = (Chapter) this.target;
        ButtonScope buttonScope = (ButtonScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            String str = chapter.title;
            Button.render(StringsKt.isBlank(str) ? BookUtils.formatTime(chapter.startMillis) : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120830);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 card: a technical-details heading, the metadata rows, then an expandable list of
     * audio tracks that appears only when at least one track exists.
     */
    private final Object technicalDetailsCard(Object arg1, Object arg2, Object arg3) {
        MidiFile midiFile = (MidiFile) this.target;
        CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.checkNotNullParameter(cascadeMenuItemScope, "$this$OrbitCard");
        if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
            FileIconRenderer.drawLabel(ViewerUtils.getStringRes(R.string.details_technical, composer), null, composer, 0, 2);
            // Metadata pairs are recomputed only when composer.changed reports a different MIDI
            // file, not on every recomposition.
            boolean changed = composer.changed(midiFile);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = BookUtils.metadataPairs(midiFile);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.startReplaceGroup(1566997078);
            // Track names are shown separately in the expandable track list below.
            for (Object item : (List) rememberedValue) {
                Pair pair = (Pair) item;
                if (!Intrinsics.areEqual(pair.getFirst(), "Track names")) {
                    Button.renderRow((String) pair.getFirst(), (String) pair.getSecond(), null, false, composer, 0, 12);
                }
            }
            composer.endReplaceGroup();
            // Audio tracks are cached the same way in the next remembered slot. Remembered slots
            // are read by position, so these remember calls must keep their order.
            boolean changed2 = composer.changed(midiFile);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = BookUtils.audioTracks(midiFile);
                composer.updateRememberedValue(rememberedValue2);
            }
            List list = (List) rememberedValue2;
            // An empty track list emits only an empty keyed group, so neither the toggle button
            // nor any track row is composed.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(1332453335);
                // The expanded flag is keyed on the file as well, so switching to another file
                // recreates it as false (collapsed).
                boolean changed3 = composer.changed(midiFile);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = ComposerKt.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedValue3);
                }
                MutableState mutableState = (MutableState) rememberedValue3;
                // The click action is rebuilt only when the state object itself changes.
                // StateToggleAction2 kind 17 receives that state.
                boolean changed4 = composer.changed(mutableState);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new StateToggleAction2(17, mutableState);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 onClick = (Function0) rememberedValue4;
                Modifier companion = Modifier.Companion;
                // A full-width button with a 48 size bound. Its content, ToggleContent kind 11, is
                // handed the same expanded state.
                ButtonKt.button(onClick, SizeKt.sizeIn(SizeKt.fillMaxWidth(companion, 1.0f), 48, 0.0f, 2), false, null, null, null, ComposableLambdaFactory.composableLambda(1088334948, new ToggleContent(11, mutableState), composer), composer, 805306416, 508);
                // Track rows are composed only while the expanded flag reads true.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(1567019900);
                    // The track container is clipped to the current shape with a 240 size bound.
                    // The lines that follow expand a Row layout node inline.
                    androidx.compose.ui.Modifier clip = Brushes.clip(SizeKt.sizeIn(companion, 0.0f, 240, 1), Brushes.currentShape(composer), 14);
                    MeasurePolicy rowPolicy = RowKt.rowPolicy(Arrangement.Start, Alignment.Companion.getCenterVertically(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize = BatchActions.materialize(composer, clip);
                    ComposeNodeCompanion.Constructor.getClass();
                    NodeFactory constructor = ComposeNode.constructor;
                    // On first insertion a node is created from the factory; on recomposition the
                    // existing node is reused. The setters below then push the measure policy,
                    // composition locals, key hash and modifier into that node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowPolicy, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer, currentCompositionLocalMap, ComposeNode.SetCompositionLocalMap);
                    ComposerKt.set(composer, hashCode, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.updateNode(composer, ComposeNode.SetUpdateBlock);
                    ComposerKt.set(composer, materialize, ComposeNode.SetModifier);
                    composer.startReplaceGroup(897901555);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object[] objArr = new Object[1];
                        Pair track = (Pair) it.next();
                        // Each track is a Pair of a number and a name. For example, (2, "Piano")
                        // renders media_audio_track_number formatted with 2, next to "Piano".
                        int trackNumber = ((Number) track.getFirst()).intValue();
                        String str3 = (String) track.getSecond();
                        objArr[0] = Integer.valueOf(trackNumber);
                        Button.renderRow(ViewerUtils.getFormattedString(R.string.media_audio_track_number, objArr, composer), str3, null, true, composer, 3072, 4);
                    }
                    AtomicCasUtils.setThreeFlags(composer, false, true, false);
                } else {
                    composer.startReplaceGroup(1333222662);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1333236550);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts the three raw arguments according to kind. The result is Unit for the composable
     * bodies, the layout result for kinds 0, 2, 4 and 6, a Modifier for kind 3, InkMetrics for
     * kind 10, and a Boolean for kinds 11 and 12.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Read once so that every remember check below compares its slot against the same EMPTY
        // marker, which stands for an unfilled slot.
        Object empty = ComposerEmpty.EMPTY;
        Object target = this.target;
        switch (i) {
            // Kind 0 measures the child with the incoming constraints unchanged and lays out at
            // the child's own width and height.
            case 0: {
                CommentMarker commentMarker = (CommentMarker) target;
                MeasureScope measureScope = (MeasureScope) arg1;
                Placeable placeable = ((Measurable) arg2).measure(((Constraints) arg3).packed);
                // When the value is unspecified, the offset is half the cross size: half the width
                // for vertical orientation, half the height otherwise. For example, a 40 by 100
                // placeable in vertical orientation gives 20. In any other case the value is
                // rounded to pixels.
                int offset = FloatValue.isUnspecified(Float.NaN, Float.NaN) ? commentMarker.orientation == Orientation.Vertical ? placeable.getWidth() / 2 : placeable.getHeight() / 2 : e2.DensityBridge.roundToPx(measureScope, Float.NaN);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                // The offset is published in the layout's map under CommentCollector.key, and
                // DicomValueReader kind 2 receives the placeable to place it.
                ContentKey contentKey = CommentCollector.key;
                Integer position = offset;
                return measureScope.layout(width, height, MapsKt.singletonMapOf(new Pair(contentKey, position)), new DicomValueReader(placeable, 2));
            }
            // Kind 1 button label: the password try count, taken as the size of the captured set.
            // Because it is a set, a repeated entry counts once, so three distinct passwords give
            // 3.
            case 1: {
                AbstractCollection linkedHashSet = (LinkedHashSet) target;
                ButtonScope buttonScope = (ButtonScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    AlertDialog2.textButton(ViewerUtils.getFormattedString(R.string.password_try_count, new Object[]{Integer.valueOf(linkedHashSet.size())}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 measures the child under the incoming constraints combined with bounds built
            // from 0, Integer.MAX_VALUE and the scroll position's current value in pixels. For
            // example, a value of 56 at density 2 gives 112 in the third slot.
            case 2: {
                ScrollPosition scrollPosition = (ScrollPosition) target;
                MeasureScope measureScope2 = (MeasureScope) arg1;
                Placeable placeable = ((Measurable) arg2).measure(ConstraintsUtils.combine(((Constraints) arg3).packed, ConstraintsUtils.boundedConstraints(0, Integer.MAX_VALUE, measureScope2.roundToPx(((FloatValue) scrollPosition.valueState.getValue()).value), Integer.MAX_VALUE)));
                return measureScope2.layout(placeable.getWidth(), placeable.getHeight(), EmptyMap.INSTANCE, new DicomValueReader(placeable, 5));
            }
            // Kind 3 is a composable modifier factory. It resolves the style for the current
            // direction, resolves its font, caches a measured sample size in a remembered
            // InputState, and returns a layout modifier run by kind 4 over that same state.
            case 3: {
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) target;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) arg1;
                Composer composer2 = (Composer) arg2;
                ((Integer) arg3).intValue();
                composer2.startReplaceGroup(-390200690);
                // Density, font resolver and layout direction come from composition locals, so a
                // change in a surrounding provider reaches the checks below.
                Density floatSource = (Density) composer2.consume(CompositionLocals.LocalDensity);
                FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composer2.consume(CompositionLocals.LocalFontFamilyResolver);
                LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(CompositionLocals.LocalLayoutDirection);
                // Style resolution is redone only when the style or the layout direction changes.
                // The direction is compared by its ordinal.
                boolean changed = composer2.changed(textStyle2) | composer2.changed(layoutDirection.ordinal());
                Object rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = ButtonKt.resolveStyle(textStyle2, layoutDirection);
                    composer2.updateRememberedValue(rememberedValue);
                }
                androidx.compose.ui.text.TextStyle textStyle22 = (androidx.compose.ui.text.TextStyle) rememberedValue;
                // Font resolution is keyed on the resolver and the resolved style. A null weight,
                // style or synthesis is replaced by FontWeight.Normal, 0 or 65535 before the
                // resolver is called.
                boolean changed2 = composer2.changed(fontFamilyResolver) | composer2.changed(textStyle22);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    TextStyle textStyle3 = textStyle22.style;
                    FontFamily fontFamily = textStyle3.fontFamily;
                    FontWeight fontWeight = textStyle3.fontWeight;
                    FontWeight weight = fontWeight == null ? FontWeight.Normal : fontWeight;
                    FontStyle fontStyle = textStyle3.fontStyle;
                    int style = fontStyle != null ? fontStyle.value : 0;
                    FontSynthesis fontSynthesis = textStyle3.fontSynthesis;
                    int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                    rememberedValue2 = ((FontRegistry) fontFamilyResolver).resolve(fontFamily, weight, style, synthesis);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                State state = (State) rememberedValue2;
                // The InputState is remembered without a key, so it is created once and then kept.
                // Later input changes update it in place instead of replacing it.
                Object rememberedValue3 = composer2.rememberedValue();
                if (rememberedValue3 == empty) {
                    Object value = state.getValue();
                    InputState inputState = new InputState();
                    rememberedValue3 = inputState;
                    inputState.paragraph = layoutDirection;
                    inputState.density = floatSource;
                    inputState.fontFamilyResolver = fontFamilyResolver;
                    inputState.textStyle = textStyle2;
                    inputState.lastValue = value;
                    // version holds the packed sample size returned by measureSampleSize. Kind 4
                    // reads its high 32 bits as the width and its low 32 bits as the height.
                    inputState.version = TextMeasureUtils.measureSampleSize(textStyle2, floatSource, fontFamilyResolver);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                InputState inputState2 = (InputState) rememberedValue3;
                Object value2 = state.getValue();
                // A difference in any of direction, density, font resolver, resolved style or
                // resolved font value refreshes every cached input and re-measures the sample, so
                // kind 4 always reads a size computed from the latest inputs.
                if (layoutDirection != inputState2.paragraph || !Intrinsics.areEqual(floatSource, inputState2.density) || !Intrinsics.areEqual(fontFamilyResolver, inputState2.fontFamilyResolver) || !Intrinsics.areEqual(textStyle22, inputState2.textStyle) || !Intrinsics.areEqual(value2, inputState2.lastValue)) {
                    inputState2.paragraph = layoutDirection;
                    inputState2.density = floatSource;
                    inputState2.fontFamilyResolver = fontFamilyResolver;
                    inputState2.textStyle = textStyle22;
                    inputState2.lastValue = value2;
                    inputState2.version = TextMeasureUtils.measureSampleSize(textStyle22, floatSource, fontFamilyResolver);
                }
                // The kind 4 measure lambda is recreated only when a different InputState instance
                // is seen.
                boolean changedInstance = composer2.changedInstance(inputState2);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changedInstance || rememberedValue4 == empty) {
                    rememberedValue4 = new UiContentLambda(4, inputState2);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                // LayoutModifiers.layout attaches the kind 4 instance as the measure block of a
                // modifier started from Modifier.Companion.
                androidx.compose.ui.Modifier layout = LayoutModifiers.layout(Modifier.Companion, (Function3) rememberedValue4);
                composer2.endReplaceGroup();
                return layout;
            }
            // Kind 4 measures the child with the incoming constraints copied, passing the cached
            // sample width and height after clamping each into the incoming range.
            case 4: {
                InputState inputState3 = (InputState) target;
                MeasureScope measureScope3 = (MeasureScope) arg1;
                Measurable measurable3 = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;
                // Example: version (120 << 32) | 40, with an incoming width range of 0 to 100 and
                // a height range of 30 to 200, yields width 100 and height 40.
                long sampleSize = inputState3.version;
                long packed = constraints.packed;
                int minWidth = Constraints.minWidth(packed);
                long packed2 = constraints.packed;
                Placeable placeable = measurable3.measure(Constraints.copyWith(packed, ResultUtils.clampInt((int) (sampleSize >> 32), minWidth, Constraints.maxWidth(packed2)), 0, ResultUtils.clampInt((int) (sampleSize & 4294967295L), Constraints.minHeight(packed2), Constraints.maxHeight(packed2)), 0, 10));
                return measureScope3.layout(placeable.getWidth(), placeable.getHeight(), EmptyMap.INSTANCE, new DicomValueReader(placeable, 7));
            }
            // Kind 5 filled tonal button body: the library icon, an 8 dp spacer, then the privacy
            // text from the captured labels.
            case 5: {
                DicomPictureLabels dicomPictureLabels = (DicomPictureLabels) target;
                ButtonScope buttonScope2 = (ButtonScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue2 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$FilledTonalButton");
                if (composer3.shouldExecute(((intValue2 & 17) ^ 16) != 0, intValue2 & 1)) {
                    Icon2.renderIcon(Icons.libraryIcon(), null, null, 0L, composer3, 48, 12);
                    Padding.Spacer(composer3, SizeKt.height(Modifier.Companion, 8));
                    AlertDialog2.textButton(dicomPictureLabels.privacy, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer3, 0, 24576, 245758);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 is the paragraph indent layout. Each indent is clamped to -400..400 dp before
            // it is rounded to pixels.
            case 6: {
                DocxParagraphVisual docxParagraphVisual = (DocxParagraphVisual) target;
                MeasureScope measureScope4 = (MeasureScope) arg1;
                Measurable measurable4 = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;
                Intrinsics.checkNotNullParameter(measureScope4, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable4, "measurable");
                int roundToPx = e2.DensityBridge.roundToPx(measureScope4, ResultUtils.clampFloat(docxParagraphVisual.leftIndentDp, -400.0f, 400.0f));
                int roundToPx2 = e2.DensityBridge.roundToPx(measureScope4, ResultUtils.clampFloat(docxParagraphVisual.rightIndentDp, -400.0f, 400.0f));
                long packed = constraints.packed;
                // The available width is the incoming max width when that width is bounded;
                // otherwise it is 1600 dp in pixels.
                int roundToPx3 = Constraints.hasBoundedWidth(packed) ? Constraints.maxWidth(packed) : e2.DensityBridge.roundToPx(measureScope4, 1600);
                // The child width is the available width minus both indents, kept between 1 and
                // 1600 dp in pixels, so large indents never produce a zero or negative width. For
                // example, a max of 1000 px at density 2 with indents of 16 and 8 dp gives 1000 -
                // 32 - 16 = 952 px.
                int clampInt = ResultUtils.clampInt(roundToPx3 - roundToPx - roundToPx2, 1, e2.DensityBridge.roundToPx(measureScope4, 1600));
                // The same value goes into both width positions of the copied constraints, which
                // fixes the child's width.
                Placeable placeable = measurable4.measure(Constraints.copyWith(constraints.packed, clampInt, clampInt, 0, 0, 12));
                // The layout takes the full available width and the child's height, each
                // constrained to the incoming bounds. PlacementBlock receives the left indent in
                // pixels for placing the child.
                return measureScope4.layout(ConstraintsUtils.constrainWidth(roundToPx3, packed), ConstraintsUtils.constrainHeight(placeable.getHeight(), packed), EmptyMap.INSTANCE, new PlacementBlock(placeable, roundToPx, 2));
            }
            // Kind 7 filled tonal button body: the action's icon at 20 dp, an 8 dp spacer, then
            // its string-resource label.
            case 7: {
                ActionButton actionButton = (ActionButton) target;
                ButtonScope buttonScope3 = (ButtonScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue3 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$FilledTonalButton");
                if (composer4.shouldExecute(((intValue3 & 17) ^ 16) != 0, intValue3 & 1)) {
                    Icon2.renderIcon(actionButton.icon, null, SizeKt.size(Modifier.Companion, 20), 0L, composer4, 432, 8);
                    Padding.Spacer(composer4, SizeKt.height(Modifier.Companion, 8));
                    AlertDialog2.textButton(ViewerUtils.getStringRes(actionButton.labelRes, composer4), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 row content for a status line. It shows the captured text, or the loading
            // string while that text is null.
            case 8: {
                State state2 = (State) target;
                RowScope rowScope = (RowScope) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue4 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "inner");
                // When the caller left the scope's state bits (2 and 4) clear, the composer is
                // asked directly: 4 marks the scope as changed and 2 as unchanged, and the result
                // feeds the skip test below.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer5.changed(rowScope) ? 4 : 2;
                }
                // With mask 19, only the value 18 (the unchanged-scope marker 2 plus bit 4) makes
                // the first argument false and allows a skip.
                if (composer5.shouldExecute(((intValue4 & 19) ^ 18) != 0, intValue4 & 1)) {
                    // The inner row fills the available space, takes padding from the outer row
                    // scope plus an extra 20 dp, and is clipped to the current shape.
                    androidx.compose.ui.Modifier clip2 = Brushes.clip(Padding.padding(Padding.padding(SizeKt.FillModifier, rowScope), 20, 0.0f, 2), Brushes.currentShape(composer5), 14);
                    MeasurePolicy rowPolicy2 = RowKt.rowPolicy(Arrangement.Start, Alignment.Companion.getCenterVertically(), composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize2 = BatchActions.materialize(composer5, clip2);
                    ComposeNodeCompanion.Constructor.getClass();
                    NodeFactory constructor2 = ComposeNode.constructor;
                    composer5.startNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.set(composer5, rowPolicy2, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer5, currentCompositionLocalMap2, ComposeNode.SetCompositionLocalMap);
                    ComposerKt.set(composer5, hashCode2, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.updateNode(composer5, ComposeNode.SetUpdateBlock);
                    ComposerKt.set(composer5, materialize2, ComposeNode.SetModifier);
                    Padding.Spacer(composer5, SizeKt.width(Modifier.Companion, 12));
                    String str = (String) state2.getValue();
                    if (str == null) {
                        // The loading string gets its own group key, while the non-null path opens
                        // an empty group with a different key, so the slot layout stays stable
                        // when the text switches between the two.
                        str = StringHelper.formatComposableString(composer5, -1094432811, R.string.viewer_loading, composer5, false);
                    } else {
                        composer5.startReplaceGroup(-1094433152);
                        composer5.endReplaceGroup();
                    }
                    // The body style is copied with the font family forced to FontFamily.Default,
                    // and the text is tinted with the secondary color at 0.78 alpha.
                    androidx.compose.ui.text.TextStyle create = TextStyle2.create(((ThemeColors) composer5.consume(LocalTheme.current)).bodyStyle, 0L, 0L, null, null, FontFamily.Default, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777183);
                    AlertDialog2.textButton(str, null, Color3.withAlpha(0.78f, ((AppColors) composer5.consume(LocalColors.current)).secondaryColor), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composer5, 0, 0, 131066);
                    Padding.Spacer(composer5, SizeKt.width(Modifier.Companion, 24));
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 language settings card: a section title, a note, then one switch row per
            // language, all reading two shared states.
            case 9: {
                Context context = (Context) target;
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue5 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(cascadeMenuItemScope, "$this$OrbitCard");
                if (composer6.shouldExecute(((intValue5 & 17) ^ 16) != 0, intValue5 & 1)) {
                    SettingsComponents.PaddedText(ViewerUtils.getStringRes(R.string.settings_section_language, composer6), composer6, 0);
                    String stringRes = ViewerUtils.getStringRes(R.string.settings_language_note, composer6);
                    androidx.compose.ui.text.TextStyle textStyle23 = ((ThemeColors) composer6.consume(LocalTheme.current)).bodyStyle;
                    long withAlpha = Color3.withAlpha(0.62f, ((AppColors) composer6.consume(LocalColors.current)).secondaryColor);
                    AlertDialog2.textButton(stringRes, Padding.padding(Modifier.Companion, 16, 4), withAlpha, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer6, 48, 0, 131064);
                    // Both states are keyed on the context and start as null. mutableState is
                    // passed to the load effect, and mutableState2 drives the apply task further
                    // down.
                    boolean changed3 = composer6.changed(context);
                    Object rememberedValue5 = composer6.rememberedValue();
                    if (changed3 || rememberedValue5 == empty) {
                        rememberedValue5 = ComposerKt.mutableStateOf(null);
                        composer6.updateRememberedValue(rememberedValue5);
                    }
                    MutableState mutableState = (MutableState) rememberedValue5;
                    boolean changed4 = composer6.changed(context);
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = ComposerKt.mutableStateOf(null);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    MutableState mutableState2 = (MutableState) rememberedValue6;
                    String stringRes2 = ViewerUtils.getStringRes(R.string.settings_language_change_failed, composer6);
                    Object consume = composer6.consume(LocalsHolder.LocalLifecycleOwner);
                    boolean changed5 = composer6.changed(mutableState) | composer6.changedInstance(context);
                    Object rememberedValue7 = composer6.rememberedValue();
                    if (changed5 || rememberedValue7 == empty) {
                        rememberedValue7 = new LoadValueLambda(context, mutableState, null, 0);
                        composer6.updateRememberedValue(rememberedValue7);
                    }
                    // The load effect is keyed on the context and on the lifecycle owner read from
                    // LocalsHolder.
                    ComposerKt.runEffect(context, consume, (Function2) rememberedValue7, composer6);
                    // The apply task is keyed on mutableState2's current value, so it runs again
                    // whenever that value changes. It also receives the failure message and both
                    // states.
                    String str2 = (String) mutableState2.getValue();
                    boolean changedAny = composer6.changed(mutableState2) | composer6.changedInstance(context) | composer6.changed(stringRes2) | composer6.changed(mutableState);
                    Object rememberedValue8 = composer6.rememberedValue();
                    if (changedAny || rememberedValue8 == empty) {
                        rememberedValue8 = new ToolTask(context, stringRes2, mutableState2, mutableState, null);
                        composer6.updateRememberedValue(rememberedValue8);
                    }
                    ComposerKt.runEffectOn(composer6, str2, (Function2) rememberedValue8);
                    androidx.compose.ui.Modifier modifier2 = InteractionModifiers.toggleable(Modifier.Companion);
                    MeasurePolicy rowPolicy3 = RowKt.rowPolicy(Arrangement.Start, Alignment.Companion.getCenterVertically(), composer6, 0);
                    int hashCode3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize3 = BatchActions.materialize(composer6, modifier2);
                    ComposeNodeCompanion.Constructor.getClass();
                    NodeFactory constructor3 = ComposeNode.constructor;
                    composer6.startNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor3);
                    } else {
                        composer6.useNode();
                    }
                    ComposerKt.set(composer6, rowPolicy3, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer6, currentCompositionLocalMap3, ComposeNode.SetCompositionLocalMap);
                    ComposerKt.set(composer6, hashCode3, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.updateNode(composer6, ComposeNode.SetUpdateBlock);
                    ComposerKt.set(composer6, materialize3, ComposeNode.SetModifier);
                    String stringRes3 = ViewerUtils.getStringRes(R.string.settings_language_system, composer6);
                    String tag = (String) mutableState.getValue();
                    // Each switch is enabled only while mutableState2 is null and mutableState is
                    // non-null. So every row stays disabled until mutableState is filled, and
                    // again whenever mutableState2 holds a value.
                    boolean enabled = ((String) mutableState2.getValue()) == null && ((String) mutableState.getValue()) != null;
                    boolean changed6 = composer6.changed(mutableState) | composer6.changed(mutableState2);
                    Object rememberedValue9 = composer6.rememberedValue();
                    if (changed6 || rememberedValue9 == empty) {
                        rememberedValue9 = new LanguageOption(0, mutableState, mutableState2);
                        composer6.updateRememberedValue(rememberedValue9);
                    }
                    // The arguments are the label, the option's tag (empty for the system option),
                    // the current tag, the enabled flag and a LanguageOption callback.
                    // LanguageOption kind 0 serves the system row, kind 1 English and kind 2
                    // Spanish.
                    SettingsComponents.SwitchPreference(stringRes3, "", tag, enabled, (Function1) rememberedValue9, composer6, 48);
                    String stringRes4 = ViewerUtils.getStringRes(R.string.settings_language_english, composer6);
                    String tag2 = (String) mutableState.getValue();
                    boolean enabled2 = ((String) mutableState2.getValue()) == null && ((String) mutableState.getValue()) != null;
                    boolean changed7 = composer6.changed(mutableState) | composer6.changed(mutableState2);
                    Object rememberedValue10 = composer6.rememberedValue();
                    if (changed7 || rememberedValue10 == empty) {
                        rememberedValue10 = new LanguageOption(1, mutableState, mutableState2);
                        composer6.updateRememberedValue(rememberedValue10);
                    }
                    SettingsComponents.SwitchPreference(stringRes4, "en-US", tag2, enabled2, (Function1) rememberedValue10, composer6, 48);
                    String stringRes5 = ViewerUtils.getStringRes(R.string.settings_language_spanish, composer6);
                    String tag3 = (String) mutableState.getValue();
                    boolean enabled3 = ((String) mutableState2.getValue()) == null && ((String) mutableState.getValue()) != null;
                    boolean changed8 = composer6.changed(mutableState) | composer6.changed(mutableState2);
                    Object rememberedValue11 = composer6.rememberedValue();
                    if (changed8 || rememberedValue11 == empty) {
                        rememberedValue11 = new LanguageOption(2, mutableState, mutableState2);
                        composer6.updateRememberedValue(rememberedValue11);
                    }
                    SettingsComponents.SwitchPreference(stringRes5, "es-419", tag3, enabled3, (Function1) rememberedValue11, composer6, 48);
                    composer6.startReplaceGroup(425325317);
                    // Thirteen further languages given as (string resource, tag) pairs. Each of
                    // their rows uses LanguageOption kind 3, with its own tag passed separately to
                    // SwitchPreference.
                    Pair[] pairArr = {new Pair(Integer.valueOf(R.string.ocr_language_indonesian), "id"), new Pair(Integer.valueOf(R.string.ocr_language_hindi), "hi"), new Pair(Integer.valueOf(R.string.ocr_language_french), "fr"), new Pair(Integer.valueOf(R.string.ocr_language_german), "de"), new Pair(Integer.valueOf(R.string.ocr_language_italian), "it"), new Pair(Integer.valueOf(R.string.ocr_language_turkish), "tr"), new Pair(Integer.valueOf(R.string.settings_language_polish), "pl"), new Pair(Integer.valueOf(R.string.settings_language_portuguese_brazil), "pt-BR"), new Pair(Integer.valueOf(R.string.settings_language_russian), "ru"), new Pair(Integer.valueOf(R.string.settings_language_japanese), "ja"), new Pair(Integer.valueOf(R.string.settings_language_korean), "ko"), new Pair(Integer.valueOf(R.string.settings_language_chinese_simplified), "zh-Hans"), new Pair(Integer.valueOf(R.string.settings_language_chinese_traditional), "zh-Hant")};
                    List asList = ResultUtils.asList(pairArr);
                    int size = asList.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        Pair option = (Pair) asList.get(i4);
                        int intValue6 = ((Number) option.getFirst()).intValue();
                        String str3 = (String) option.getSecond();
                        String stringRes6 = ViewerUtils.getStringRes(intValue6, composer6);
                        String tag4 = (String) mutableState.getValue();
                        boolean enabled4 = ((String) mutableState2.getValue()) == null && ((String) mutableState.getValue()) != null;
                        boolean changed9 = composer6.changed(mutableState) | composer6.changed(mutableState2);
                        Object rememberedValue12 = composer6.rememberedValue();
                        if (changed9 || rememberedValue12 == empty) {
                            rememberedValue12 = new LanguageOption(3, mutableState, mutableState2);
                            composer6.updateRememberedValue(rememberedValue12);
                        }
                        SettingsComponents.SwitchPreference(stringRes6, str3, tag4, enabled4, (Function1) rememberedValue12, composer6, 0);
                    }
                    composer6.endReplaceGroup();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10 font metrics lookup. A null family is replaced by FontFamily.Fallback so the
            // cache key never holds null, and the two flags complete the Triple key.
            case 10: {
                FontDescriptor fontDescriptor = (FontDescriptor) target;
                FontFamily fontFamily = (FontFamily) arg1;
                Boolean firstFlag = (Boolean) arg2;
                Boolean secondFlag = (Boolean) arg3;
                if (fontFamily == null) {
                    fontFamily = FontFamily.Fallback;
                }
                return (InkMetrics) fontDescriptor.get(new Triple(fontFamily, firstFlag, secondFlag));
            }
            // Kind 11 applies a requested selection to a text field and returns whether it was
            // accepted.
            case 11: {
                TextFieldState textFieldState = (TextFieldState) target;
                int intValue7 = ((Integer) arg1).intValue();
                int intValue8 = ((Integer) arg2).intValue();
                boolean booleanValue = ((Boolean) arg3).booleanValue();
                boolean result = true;
                // When the third argument is false, the offsets refer to transformed text and are
                // mapped back to the original text through offsetMapping before any check.
                if (!booleanValue) {
                    intValue7 = textFieldState.offsetMapping.toOriginal(intValue7);
                }
                if (!booleanValue) {
                    intValue8 = textFieldState.offsetMapping.toOriginal(intValue8);
                }
                // An unfocused field rejects every request.
                if (textFieldState.focused) {
                    long selection = textFieldState.value.selection;
                    // The selection is packed with the start in the high 32 bits and the end in
                    // the low 32 bits. A request equal to the current selection is rejected as a
                    // no-op.
                    if (intValue7 != ((int) (selection >> 32)) || intValue8 != ((int) (selection & 4294967295L))) {
                        int min = Math.min(intValue7, intValue8);
                        SelectionMode none = SelectionMode.None;
                        // Both ends must lie within 0..text length. For a 10-character text, (3,
                        // 7) passes, while (2, 12) is rejected and also resets the session to not
                        // updating with SelectionMode.None.
                        if (min >= 0 && Math.max(intValue7, intValue8) <= textFieldState.value.annotatedString.text.length()) {
                            // A non-collapsed range from transformed offsets sets hasSelection. A
                            // collapsed range, or a request with original offsets, stops updating
                            // and clears the selection mode.
                            if (!booleanValue && intValue7 != intValue8) {
                                textFieldState.session.setHasSelection(true);
                            } else {
                                Session session = textFieldState.session;
                                session.setUpdating(false);
                                session.setSelectionMode(none);
                            }
                            AnnotatedString annotatedString = textFieldState.value.annotatedString;
                            // The new range is packed and sent through onChange together with the
                            // unchanged annotated text, so the change leaves through the field's
                            // callbacks instead of being written here.
                            long range = ViewerUtils.packRange(intValue7, intValue8);
                            textFieldState.callbacks.onChange.invoke(new DocumentSource(annotatedString, range, null));
                        } else {
                            Session session = textFieldState.session;
                            session.setUpdating(false);
                            session.setSelectionMode(none);
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            // Kind 12 selection request on a selection state. A true flag uses the primary
            // layout's snapshot and extends the selection; false uses the current snapshot and
            // collapses it.
            case 12: {
                TextSelectionState textSelectionState = (TextSelectionState) target;
                int intValue9 = ((Integer) arg1).intValue();
                int intValue10 = ((Integer) arg2).intValue();
                boolean booleanValue2 = ((Boolean) arg3).booleanValue();
                boolean result = true;
                TextSnapshot snapshot = booleanValue2 ? textSelectionState.layoutState.primary.snapshot() : textSelectionState.layoutState.current();
                long selection = snapshot.selection;
                // The request is rejected when selection is disabled or either end lies outside
                // 0..text length. Unlike kind 11, a request equal to the current selection still
                // returns true, without emitting an event.
                if (textSelectionState.enabled && Math.min(intValue9, intValue10) >= 0 && Math.max(intValue9, intValue10) <= snapshot.text.length()) {
                    if (intValue9 != ((int) (selection >> 32)) || intValue10 != ((int) (selection & 4294967295L))) {
                        long packRange = ViewerUtils.packRange(intValue9, intValue10);
                        // The event is emitted before the layout state changes: Selection for a
                        // non-collapsed, non-extending range, and None for any other range.
                        if (!booleanValue2 && intValue9 != intValue10) {
                            textSelectionState.selectionEvents.emit(SelectionEvent.Selection);
                        } else {
                            textSelectionState.selectionEvents.emit(SelectionEvent.None);
                        }
                        if (booleanValue2) {
                            textSelectionState.layoutState.extendSelection(packRange);
                        } else {
                            textSelectionState.layoutState.collapseSelection(packRange);
                        }
                    }
                } else {
                    result = false;
                }
                return result;
            }
            // Kind 13 label depends on the OCR page's searchable flag. The target must be an
            // OcrPageState, because it is cast to that subtype.
            case 13: {
                PageState pageState = (PageState) target;
                ButtonScope buttonScope4 = (ButtonScope) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue11 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer7.shouldExecute(((intValue11 & 17) ^ 16) != 0, intValue11 & 1)) {
                    Button.render(ViewerUtils.getStringRes(((OcrPageState) pageState).searchable ? R.string.ocr_make_searchable : R.string.ocr_read_text, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14 uses the notice message as the button text.
            case 14: {
                Notice notice = (Notice) target;
                ButtonScope buttonScope5 = (ButtonScope) arg1;
                Composer composer8 = (Composer) arg2;
                int intValue12 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (composer8.shouldExecute(((intValue12 & 17) ^ 16) != 0, intValue12 & 1)) {
                    AlertDialog2.textButton(notice.message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15 shows the reopen label when saving requires reopening the document, and the
            // save-a-copy label otherwise.
            case 15: {
                ReadyState2 readyState2 = (ReadyState2) target;
                ButtonScope buttonScope6 = (ButtonScope) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue13 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if (composer9.shouldExecute(((intValue13 & 17) ^ 16) != 0, intValue13 & 1)) {
                    Button.render(ViewerUtils.getStringRes(readyState2.saveRequiresReopen ? R.string.viewer_reopen : R.string.viewer_save_a_copy, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16 clears the owner field through Mutex2.ownerUpdater, then unlocks with a null
            // owner, which matches the now-cleared field.
            case 16: {
                Mutex2 mutex2 = (Mutex2) target;
                Throwable th = (Throwable) arg1;
                Unit unit2 = (Unit) arg2;
                CoroutineContext coroutineContext = (CoroutineContext) arg3;
                Mutex2.ownerUpdater.set(mutex2, null);
                mutex2.unlock(null);
                return unit;
            }
            // Kind 17 APK header: a weighted row holding the package name and an optional version
            // line, followed by a details label placed outside that row.
            case 17: {
                ApkSummary apkSummary = (ApkSummary) target;
                ButtonScope buttonScope7 = (ButtonScope) arg1;
                Composer composer10 = (Composer) arg2;
                int intValue14 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer10.changed(buttonScope7) ? 4 : 2;
                }
                if (composer10.shouldExecute(((intValue14 & 19) ^ 18) != 0, intValue14 & 1)) {
                    // Weight 1 makes the inner row take the remaining width of the button row.
                    androidx.compose.ui.Modifier weight = buttonScope7.weight(Modifier.Companion, 1.0f);
                    MeasurePolicy rowPolicy4 = RowKt.rowPolicy(Arrangement.Start, Alignment.Companion.getCenterVertically(), composer10, 0);
                    int hashCode4 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer10.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize4 = BatchActions.materialize(composer10, weight);
                    ComposeNodeCompanion.Constructor.getClass();
                    NodeFactory constructor4 = ComposeNode.constructor;
                    composer10.startNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(constructor4);
                    } else {
                        composer10.useNode();
                    }
                    ComposerKt.set(composer10, rowPolicy4, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer10, currentCompositionLocalMap4, ComposeNode.SetCompositionLocalMap);
                    ComposerKt.set(composer10, hashCode4, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.updateNode(composer10, ComposeNode.SetUpdateBlock);
                    ComposerKt.set(composer10, materialize4, ComposeNode.SetModifier);
                    String str4 = apkSummary.packageName;
                    String str5 = apkSummary.version;
                    StateProducer stateProducer = LocalTheme.current;
                    AlertDialog2.textButton(str4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((ThemeColors) composer10.consume(stateProducer)).titleStyle, composer10, 0, 24576, 114686);
                    // A blank version string skips the version line but still opens and closes an
                    // empty keyed group.
                    if (!StringsKt.isBlank(str5)) {
                        composer10.startReplaceGroup(472735907);
                        AlertDialog2.textButton(ViewerUtils.getFormattedString(R.string.archive_apk_version, new Object[]{str5}, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer10.consume(stateProducer)).subtitleStyle, composer10, 0, 0, 131070);
                    } else {
                        composer10.startReplaceGroup(1770022707);
                    }
                    composer10.endReplaceGroup();
                    // endNode closes the inner row, so the details label becomes the next child of
                    // the button scope itself.
                    composer10.endNode();
                    AlertDialog2.textButton(ViewerUtils.getStringRes(R.string.archive_apk_details, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
                // Kinds 18 to 28 delegate to the private methods above, which take the same three
                // raw arguments.
                return renameOrReplaceButton(arg1, arg2, arg3);
            case 19:
                return actionButton(arg1, arg2, arg3);
            case 20:
                return closeButton(arg1, arg2, arg3);
            case 21:
                return bitmapItem(arg1, arg2, arg3);
            case 22:
                return moreNoteItem(arg1, arg2, arg3);
            case 23:
                return cancelOrCloseButton(arg1, arg2, arg3);
            case 24:
                return goToCellButton(arg1, arg2, arg3);
            case 25:
                return textItem(arg1, arg2, arg3);
            case 26:
                return fileDetailsPane(arg1, arg2, arg3);
            case 27:
                return detailRowButton(arg1, arg2, arg3);
            case 28:
                return technicalDetailsCard(arg1, arg2, arg3);
            // Every kind not matched above, including negative values and values above 28, lands
            // here as a PrepareGate button: the saving label while the gate is enabled, the
            // save-copy label otherwise.
            default: {
                PrepareGate prepareGate = (PrepareGate) target;
                ButtonScope buttonScope8 = (ButtonScope) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue15 = ((Integer) arg3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if (composer11.shouldExecute(((intValue15 & 17) ^ 16) != 0, intValue15 & 1)) {
                    Button.render(ViewerUtils.getStringRes(prepareGate.enabled ? R.string.viewer_office_saving : R.string.viewer_office_save_copy, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
