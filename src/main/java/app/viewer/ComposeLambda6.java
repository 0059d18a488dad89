/*
 * Packs many small two-argument callbacks into one Function2 whose caseId, fixed at construction,
 * picks which body invoke runs against three captured values. Most bodies are composable content:
 * they take the Composer and change bits from the two arguments, then call a screen or widget
 * function, pick a section by an enum ordinal, or cache callbacks in the composition before
 * passing them on. The other bodies are plain handlers: a pointer drag that updates a clamped
 * fraction, a byte chunk copier, a PDF redaction rebuild, a spreadsheet record reader, a glyph
 * metric accumulator and a label update. The fields are final, but several captured values are
 * mutable holders (MutableState, ref boxes, a workbook) that the bodies write and that persist
 * between calls.
 */
package app.viewer;

import android.content.Intent;

import app.alert.AppleAlertAction;
import app.alert.ComponentsKt;
import app.async.ConcurrentHelpers;
import app.browse.BrowseEntry;
import app.browse.BrowseRoot;
import app.browse.BrowseScreenKt;
import app.browse.BrowseUi;
import app.browse.SelectionState;
import app.browse.ToggleVisibility;
import app.data.TrialState;
import app.dispatch.DispatchHelper;
import app.dispatch.UpdateTarget;
import app.document2.ChunkCopier;
import app.document2.ChunkCopierCompanion;
import app.document2.PdfObjectParser;
import app.document2.RedactionResult;
import app.home.CardComponents;
import app.home.CapabilityGroup;
import app.home.CapabilityPresentation;
import app.home.HomeScreenKt;
import app.home.StartFolder;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.progress.ProgressListener;
import app.progress.ProgressSink;
import app.review.PaywallKt;
import app.shortcut.ActionBar;
import app.strings.KeyRegistry;
import app.strings.ResetAndInvokeTask;
import app.ui.ColorScheme;
import app.ui.buttons.ActionButtonRow;
import app.ui.slider.EventChannel;
import app.ui.slider.FloatSink;
import app.ui2.DetailScreens;
import app.ui2.StateUpdater;
import app.xlsx.reader.CellFormat;
import app.spreadsheet.Font2;
import app.spreadsheet.RecordReader;
import app.xlsx.reader.WorkbookReader2;
import androidx.datastore.preferences.protobuf.k1_2;
import biff.ErrorKind;
import biff.LimitKind;
import billing2.BillingState;
import chunk.ChunkState;
import compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import compose.ui.layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils2;
import core2.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.BooleanRef;
import geom.DoubleRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.LongRef;
import kotlin.Pair;
import geom2.Unit;
import layout.BoxLayout;
import locale.StringResources;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import postscript.PostScriptInterpreter;
import postscript.PsDictionary;
import postscript.PsFontOperators;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import selection.SelectionController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each case casts first, second and third to the types its body expects, so an instance built with
 * a caseId and values of other types fails with a ClassCastException at the first cast.
 */
public final class ComposeLambda6 implements Function2 {
    /**
     * Selects the body: 0 to 28 each have their own case, and any other value runs the default
     * section-rendering body.
     */
    public final int caseId;
    /**
     * Captured values whose meaning depends on caseId; for example, in case 6 first is the chunk
     * source, second the output array and third the running write position.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * The parameter order differs from the fields: the MutableState given second is stored in
     * third, which suits bodies such as cases 0 and 5 that read third as a MutableState.
     */
    public ComposeLambda6(int caseIndex, MutableState thirdValue, Object firstValue, Object secondValue) {
        this.caseId = caseIndex;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }

    /**
     * Stores the three values in field order, with caseIndex passed last.
     */
    public ComposeLambda6(int unusedInt, Object firstValue, Object secondValue, Object thirdValue, int caseIndex) {
        this.caseId = caseIndex;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    public ComposeLambda6(Object firstValue, Object secondValue, Object thirdValue, int caseIndex) {
        this.caseId = caseIndex;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int id = this.caseId;
        // Stays null unless case 7 gets a redaction result, so null is that case's return when
        // there is nothing to return.
        kotlin.Pair result = null;
        // Marker compared with rememberedValue(): when the slot holds it, the cached callback is
        // built and stored just as if its inputs had changed.
        Object emptyMarker = ComposerCompanion.INSTANCE;
        boolean falseFlag = false;
        kotlin.Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // caseId selects which captured lambda body runs
        switch (id) {
            case 0:
                    Composer $composer = (Composer) arg1;
                    int $changed = (Integer) arg2;
                    State selectedTab = (MutableState) third;
                // Compose skip check: the low two change bits decide whether the group must run,
                // and when it may skip, skipToGroupEnd keeps the previous output. For example,
                // $changed 2 gives false as the first argument.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // PptxTab ordinals 0 to 4 map to the header/footer, page number, margin,
                        // toggle options and single toggle sections, and any other ordinal throws
                        // the exception built by configureAndCreate.
                        int ordinal = ((PptxTab) selectedTab.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw ConcurrentHelpers.configureAndCreate(-71824054, $composer, false);
                                        }
                                        // Each tab renders inside its own replace group with a
                                        // distinct key, so switching tabs replaces the previous
                                        // section's slots instead of reusing them.
                                        $composer.startReplaceGroup(-71814485);
                                        SettingsSectionsKt.SingleToggle((PptxRibbonState) first, (SlideToolbarActions) second, $composer, 0);
                                        $composer.endReplaceGroup();
                                    } else {
                                        $composer.startReplaceGroup(-71816500);
                                        SettingsSectionsKt.ToggleOptions((PptxRibbonState) first, (SlideToolbarActions) second, $composer, 0);
                                        $composer.endReplaceGroup();
                                    }
                                } else {
                                    $composer.startReplaceGroup(-71818548);
                                    SettingsSectionsKt.MarginSettings((PptxRibbonState) first, (SlideToolbarActions) second, $composer, 0);
                                    $composer.endReplaceGroup();
                                }
                            } else {
                                $composer.startReplaceGroup(-71820627);
                                SettingsSectionsKt.PageNumberSettings((PptxRibbonState) first, (SlideToolbarActions) second, $composer, 0);
                                $composer.endReplaceGroup();
                            }
                        } else {
                            $composer.startReplaceGroup(-71822677);
                            SettingsSectionsKt.HeaderFooterSettings((PptxRibbonState) first, (SlideToolbarActions) second, $composer, 0);
                            $composer.endReplaceGroup();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
            case 1:
                    // Builds one alert action per speed option. The enclosing replace group keeps
                    // the per-item remembered callbacks in a stable slot range across
                    // recompositions.
                    List options = (List) first;
                    Function1 onSelect = (Function1) second;
                    Float currentSpeed = (Float) third;
                    Composer $composer2 = (Composer) arg1;
                    int $changed2 = ((Integer) arg2).intValue();
                    $composer2.startReplaceGroup(1752671040);
                    Iterable $this$map$iv = options;
                    Function1 action = onSelect;
                    // Initial capacity comes from sizeOrDefault, with 10 as the fallback when the
                    // size is unknown.
                    ArrayList destination$iv$iv = new ArrayList<>(CollectionUtils2.sizeOrDefault($this$map$iv, 10));
                    for (Number option : (Iterable<Number>) $this$map$iv) {
                        float speedValue = option.floatValue();
                        String label = SpeedPicker.formatSpeed(speedValue);
                        // Uses | rather than || so both changed() checks run on every pass, which
                        // keeps the composer's slot reads in the same order each time.
                        boolean changed = $composer2.changed(action) | $composer2.changed(speedValue);
                        Object it$iv = $composer2.rememberedValue();
                        if (changed || it$iv == emptyMarker) {
                            // Rebuilt only when the action or this speed value changed; otherwise
                            // the cached instance is reused, so the list items keep stable
                            // callback identities across recompositions.
                            it$iv = new ValueStepAction(action, speedValue, 16);
                            $composer2.updateRememberedValue(it$iv);
                        }
                        Function0 onDismiss = (Function0) it$iv;
                        boolean isActive = Intrinsics.a(speedValue, currentSpeed);
                        destination$iv$iv.add(new AppleAlertAction(label, onDismiss, false, false, false, isActive, 92));
                    }
                    $composer2.endReplaceGroup();
                    // Returns the built list instead of Unit, so the caller of this case receives
                    // the actions directly.
                    return destination$iv$iv;
            case 2:
                Object onDismiss2 = first;
                Function1 rotateLeft = (Function1) second;
                Function1 rotateRight = (Function1) third;
                Composer $composer3 = (Composer) arg1;
                int $changed3 = ((Integer) arg2).intValue();
                // The incoming $changed3 is not forwarded; the callee gets the value computed by
                // ComposerKt.T. The same pattern is used by the other forwarding cases below.
                ComposeUtils.ShiftDialog((Function0) onDismiss2, rotateLeft, rotateRight, $composer3, ComposerKt.T(1));
                return unit;
            case 3:
                ToggleState state = (ToggleState) first;
                Modifier modifier = (Modifier) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer $composer4 = (Composer) arg1;
                int $changed4 = ((Integer) arg2).intValue();
                FastScrollUi.FastScrollBox(state, modifier, content, $composer4, ComposerKt.T(391));
                return unit;
            case 4:
            // Drag handler: arg1 is the pointer change and arg2 the vertical drag distance in
            // pixels. first receives the resulting fraction, second holds it and third holds the
            // track length.
            FloatSink event = (EventChannel) first;
            State totalTrackPx = (MutableState) third;
            MutableFloatState dragOffset = (MutableFloatState) second;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg1;
                float deltaY = ((Float) arg2).floatValue();
                Intrinsics.g(change, "change");
                change.requestFocus();
                float BubbleSizeDp = FastScrollUi.BubbleSizeDp;
                float trackPx = ((Number) totalTrackPx.getValue()).floatValue();
                // The guard avoids dividing by a zero or not-yet-measured track. In that case the
                // offset is left as it is, but its current value is still sent to event.
                if (trackPx > 0.0f) {
                    // Converts pixels to a fraction of the track and clamps it to [0, 1]. For
                    // example, with trackPx 400, deltaY 40 and offset 0.5 the result is 0.6; with
                    // deltaY -300 from 0.5 it is -0.25, clamped to 0.
                    dragOffset.setFloatValue(MathUtils.clampFloat(deltaY / trackPx + dragOffset.getFloatValue(), 0.0f, 1.0f));
                }
                // Sent after every drag event, even when the offset did not change.
                event.accept(dragOffset.getFloatValue());
                return unit;
            case 5:
            RibbonState ribbonState = (RibbonState) first;
            AppModule actions = (AppModule) second;
            // Same pattern as case 0: RibbonTab ordinals 0 to 3 map to the view, insert, format
            // and edit menus, each in its own keyed replace group, and any other ordinal throws.
            State ribbonTab = (MutableState) third;
                Composer $composer5 = (Composer) arg1;
                int $changed5 = ((Integer) arg2).intValue();
                if ($composer5.shouldExecute(($changed5 & 3) != 2, $changed5 & 1)) {
                        int ordinal = ((RibbonTab) ribbonTab.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw ConcurrentHelpers.configureAndCreate(-1841307983, $composer5, false);
                                    }
                                    $composer5.startReplaceGroup(-1841300212);
                                    ToolbarMenuKt.showEditMenu(ribbonState, actions, $composer5, 0);
                                    $composer5.endReplaceGroup();
                                } else {
                                    $composer5.startReplaceGroup(-1841302320);
                                    ToolbarMenuKt.showFormatMenu(ribbonState, actions, $composer5, 0);
                                    $composer5.endReplaceGroup();
                                }
                            } else {
                                $composer5.startReplaceGroup(-1841304498);
                                ToolbarMenuKt.showInsertMenu(ribbonState, actions, $composer5, 0);
                                $composer5.endReplaceGroup();
                            }
                        } else {
                            $composer5.startReplaceGroup(-1841306548);
                            ToolbarMenuKt.showViewMenu(ribbonState, actions, $composer5, 0);
                            $composer5.endReplaceGroup();
                        }
                    } else {
                        $composer5.skipToGroupEnd();
                    }
                    return unit;
            case 6:
            // Copies one chunk from the source buffer into output at the running write position,
            // then advances that position, so successive calls append chunks back to back. For
            // example, from writeOffset 0, the calls (0, 100) and then (100, 50) write at 0 and at
            // 100, leaving writeOffset at 150.
            ChunkState chunkSource = (ChunkState) first;
            byte[] output = (byte[]) second;
            IntRef writeOffset = (IntRef) third;
                int offset = ((Integer) arg1).intValue();
                int chunkLength = ((Integer) arg2).intValue();
                ChunkCopierCompanion copierCompanion = ChunkCopier.Companion;
                ChunkCopier.copyChunk((byte[]) chunkSource.buffer, offset, chunkLength, output, writeOffset.element, (Function0) chunkSource.callback);
                // Must come after the copy: advancing first would place this chunk chunkLength
                // bytes too far and leave a gap.
                writeOffset.element += chunkLength;
                return unit;
            case 7:
            // Rebuilds a redacted PDF from the arg1 bytes, with arg2 passed through as a long
            // budget. The substitution map, the region supplier and the progress dispatcher are
            // handed to the parser unchanged.
            LinkedHashMap groundTruthSubstitutions = (LinkedHashMap) first;
            Function0 sensitiveRegions = (Function0) second;
            ContinuationDispatcher progress = (ContinuationDispatcher) third;
                byte[] standIn = (byte[]) arg1;
                long onnxIterationBudget = ((Long) arg2).longValue();
                Intrinsics.g(standIn, "standIn");
                RedactionResult redactionResult = PdfObjectParser.INSTANCE.rebuildRedactedPdf(standIn, groundTruthSubstitutions, onnxIterationBudget, sensitiveRegions, progress);
                // A null result from rebuildRedactedPdf leaves result null, so the caller gets
                // null rather than an empty pair.
                if (redactionResult != null) {
                    byte[] byteArray = redactionResult.bytes;
                    ArrayList list = redactionResult.rasterizedPages;
                    // Pairs the rebuilt bytes with the list of rasterized pages.
                    result = new kotlin.Pair(byteArray, list);
                }
                return result;
            case 8:
            Modifier modifier2 = (Modifier) first;
            ViewModel viewModel = (ViewModel) second;
            ComposableLambda selectedEntries = (ComposableLambda) third;
                Composer $composer6 = (Composer) arg1;
                int $changed6 = ((Integer) arg2).intValue();
                DispatchHelper.dispatch(modifier2, viewModel, selectedEntries, $composer6, ComposerKt.T(385));
                return unit;
            case 9:
            Map activeFilters = (Map) second;
            List quickViews = (List) third;
                List displayChunk = (List) first;
                Composer $composer7 = (Composer) arg1;
                int $changed7 = ((Integer) arg2).intValue();
                DetailScreens.showTable(displayChunk, activeFilters, quickViews, $composer7, ComposerKt.T(3073));
                return unit;
            case 10:
            Function1 onSelectPath = (Function1) second;
                // Each item is a pair of a path label and a value, and one alert action is built
                // per pair.
                Iterable paths = (List) first;
                Composer $composer8 = (Composer) arg1;
                int $changed8 = ((Integer) arg2).intValue();
                $composer8.startReplaceGroup(1443000156);
                Iterable $this$map$iv2 = paths;
                Function1 action2 = onSelectPath;
                ArrayList destination$iv$iv2 = new ArrayList<>(CollectionUtils2.sizeOrDefault($this$map$iv2, 10));
                for (kotlin.Pair item : (Iterable<kotlin.Pair>) $this$map$iv2) {
                    String path = (String) item.getFirst();
                    Object loser = item.getSecond();
                    boolean changed2 = $composer8.changed(action2) | $composer8.changedInstance(loser);
                    Object it$iv2 = $composer8.rememberedValue();
                    if (changed2 || it$iv2 == emptyMarker) {
                        // Binds action2 to this item's value. changedInstance compares by
                        // identity, so an equal but newly created value still causes a rebuild.
                        it$iv2 = new InvokeCallbackAction(action2, loser, 3);
                        $composer8.updateRememberedValue(it$iv2);
                    }
                    Function0 onDismiss3 = (Function0) it$iv2;
                    // third is the current selection: a null third marks no entry active, and
                    // equals is called on third rather than on the item value.
                    boolean isActive2 = third != null && third.equals(loser);
                    destination$iv$iv2.add(new AppleAlertAction(path, onDismiss3, false, false, false, isActive2, 92));
                }
                $composer8.endReplaceGroup();
                return destination$iv$iv2;
            case 11:
                Object onEditAction = first;
                ComposableLambda onView = (ComposableLambda) second;
                Function2 ownSymbolId = (Function2) third;
                Composer $composer9 = (Composer) arg1;
                int $changed9 = ((Integer) arg2).intValue();
                int i = ComposerKt.T(24625);
                // Shows a clickable item centered, with the enabled argument fixed to true and the
                // captured lambdas passed through.
                ComponentsKt.clickableItem((Function0) onEditAction, onView, Alignment2.Center, true, ownSymbolId, $composer9, i);
                return unit;
            case 12:
                Object onToggle = first;
                ComposableLambda onLongPress = (ComposableLambda) second;
                ColorScheme colors = (ColorScheme) third;
                Composer $composer10 = (Composer) arg1;
                int $changed10 = ((Integer) arg2).intValue();
                ComponentsKt.radioGroup((ComposableLambda) onToggle, onLongPress, colors, $composer10, ComposerKt.T(55));
                return unit;
            case 13:
                // Record callback: arg1 is the record id and arg2 the reader for that record's
                // body. The two BooleanRefs track an open section across calls, so one instance
                // must see a workbook's records in order.
                WorkbookReader2 workbook = (WorkbookReader2) third;
                BooleanRef inShrFmla = (BooleanRef) first;
                BooleanRef inShr = (BooleanRef) second;
                int sid = ((Integer) arg1).intValue();
                RecordReader r2 = (RecordReader) arg2;
                Intrinsics.g(r2, "r");
                // The three counted record kinds share workbook.cfCount and the Formats limit of
                // 8192. checkLimit is given the count after the increment, before the field itself
                // is updated.
                LimitKind kind = LimitKind.Formats;
                switch (sid) {
                    case 43:
                        WorkbookReader2.checkLimit(kind, 8192, workbook.cfCount + 1);
                        workbook.cfCount = workbook.cfCount + 1;
                        // Reads three 16-bit fields, skips 15 bytes, then reads a name capped at
                        // 128 characters. The order must match the record layout, because each
                        // read advances the reader.
                        int heightTwips = r2.readUnsignedShort();
                        int flags = r2.readUnsignedShort();
                        int weight = r2.readUnsignedShort();
                        r2.skipBytes(15);
                        String name = r2.readString(128);
                        // The height is clamped to 20..8190 and divided by 20: 240 gives 12.0, 10
                        // gives 1.0 and 9000 gives 409.5. A weight of 700 or more makes the third
                        // argument true, and flag bit value 2 sets the fourth.
                        workbook.defaultFonts.add(new Font2(MathUtils.clampInt(heightTwips, 20, 8190) / 20.0, name, weight >= 700, (flags & 2) != 0));
                        // Adds a fixed 128 to the workbook's byte estimate for each font, whatever
                        // the actual length of the name.
                        workbook.addEstimatedBytes(128L);
                        break;
                    case 44:
                        Map existing = workbook.formatCount;
                        WorkbookReader2.checkLimit(kind, 8192, workbook.cfCount + 1);
                        workbook.cfCount = workbook.cfCount + 1;
                        int flowDirectoryId = r2.readUnsignedShort();
                        // A repeated id takes the error path with
                        // ErrorKind.InvalidWorkbookGlobals, so the first string stored for an id
                        // is never replaced.
                        if (existing.containsKey(Integer.valueOf(flowDirectoryId))) {
                            k1_2.R(ErrorKind.InvalidWorkbookGlobals);
                            throw null;
                        }
                        Integer valueOf = Integer.valueOf(flowDirectoryId);
                        // Reads the format string with a cap of 32767 characters and stores it
                        // under its id; the estimate then grows by 64.
                        String readString = r2.readString(32767);
                        existing.put(valueOf, readString);
                        workbook.addEstimatedBytes(64L);
                        break;
                    case 47:
                        // Id 47 is counted and read only while inShr is set, that is, between a
                        // 617 and a 618. Outside that section the record is ignored without
                        // reading anything.
                        if (inShr.element) {
                            WorkbookReader2.checkLimit(kind, 8192, workbook.cfCount + 1);
                            workbook.cfCount = workbook.cfCount + 1;
                            r2.readUnsignedShort();
                            int systemColorNum = r2.readUnsignedShort();
                            int primaryValueEnum = r2.readUnsignedShort();
                            // Keeps the second and third 16-bit fields, discarding the first and
                            // skipping 10 trailing bytes.
                            workbook.cellFormats.add(new CellFormat(systemColorNum, primaryValueEnum));
                            r2.skipBytes(10);
                            workbook.addEstimatedBytes(96L);
                            break;
                        }
                        break;
                    case 617:
                        // Id 617 opens the section by setting both flags. Since 618 leaves
                        // inShrFmla set, any later 617 takes the error path, even after the
                        // section was closed.
                        if (!inShrFmla.element) {
                            inShrFmla.element = true;
                            inShr.element = true;
                            break;
                        } else {
                            k1_2.S();
                            throw null;
                        }
                    case 618:
                        // Id 618 clears only inShr, and a 618 with no open section takes the error
                        // path. Record ids other than those listed fall through and are ignored.
                        if (inShr.element) {
                            inShr.element = false;
                            break;
                        } else {
                            k1_2.S();
                            throw null;
                        }
                }
                return unit;
            case 14:
                // Lays out a single centered box node that wraps content, and writes the node's
                // size into the captured state through a remembered StateUpdater when it is
                // positioned.
                Modifier modifier3 = (Modifier) first;
                MutableState size = (MutableState) third;
                ComposableLambda content2 = (ComposableLambda) second;
                Composer $composer11 = (Composer) arg1;
                int $changed11 = ((Integer) arg2).intValue();
                if ($composer11.shouldExecute(($changed11 & 3) != 2, $changed11 & 1)) {
                        Object it$iv3 = $composer11.rememberedValue();
                        // Created only when the slot holds the marker. No inputs are compared, so
                        // the same updater is kept for the life of this group.
                        if (it$iv3 == emptyMarker) {
                            it$iv3 = new StateUpdater(5, size);
                            $composer11.updateRememberedValue(it$iv3);
                        }
                        Modifier modifier4 = LayoutModifiers.onPositioned(modifier3, (Function1) it$iv3);
                        MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.Center, true);
                        int compositeKeyHash = Long.hashCode($composer11.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = $composer11.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped($composer11, modifier4);
                        ChangeFlags.Default.getClass();
                        NodeApplier applier = ComposeUiNode.Constructor;
                        // On the first composition, when the composer is inserting, a new layout
                        // node is created from ComposeUiNode.Constructor; later passes reuse the
                        // existing node. The ComposeUiNode setters below are passed in both cases.
                        $composer11.startReusableNode();
                        if ($composer11.getInserting()) {
                            $composer11.createNode(applier);
                        } else {
                            $composer11.useNode();
                        }
                        ComposerKt.R($composer11, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.R($composer11, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                        ComposerKt.R($composer11, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.N($composer11, ComposeUiNode.SetDensity);
                        ComposerKt.R($composer11, materializedModifier, ComposeUiNode.SetModifier);
                        // Content composes inside the open node, so its layouts become children of
                        // the box; endNode must follow to close the node.
                        content2.invoke($composer11, 0);
                        $composer11.endNode();
                    } else {
                        $composer11.skipToGroupEnd();
                    }
                    return unit;
            case 15:
            Function1 handleError = (Function1) first;
            Intent stack = (Intent) second;
            MutableState size2 = (MutableState) third;
                Composer $composer12 = (Composer) arg1;
                int $changed12 = ((Integer) arg2).intValue();
                if ($composer12.shouldExecute(($changed12 & 3) != 2 ? true : falseFlag, $changed12 & 1)) {
                        // Only handleError and stack are compared; the remembered task also
                        // captures size2 when it is built.
                        boolean handleError2 = $composer12.changed(handleError) | $composer12.changedInstance(stack);
                        Object it$iv4 = $composer12.rememberedValue();
                        if (handleError2 || it$iv4 == emptyMarker) {
                            it$iv4 = new ResetAndInvokeTask(handleError, stack, size2, 1);
                            $composer12.updateRememberedValue(it$iv4);
                        }
                        // The button row runs the remembered task and renders
                        // KeyRegistry.actionContent; the other arguments are passed as null or
                        // false.
                        ActionButtonRow.show((Function0) it$iv4, null, false, null, null, null, KeyRegistry.actionContent, $composer12, 805306368, 510);
                    } else {
                        $composer12.skipToGroupEnd();
                    }
                    return unit;
            case 16:
            MutableState entries = (MutableState) second;
            MutableState label2 = (MutableState) third;
                // Handler taking a source string and a name string; it acts only when the label
                // state currently matches the event name captured in first.
                String eventName = (String) first;
                String message = (String) arg1;
                String error = (String) arg2;
                Intrinsics.g(message, "source");
                Intrinsics.g(error, "name");
                // On a match, label2 becomes the source string and entries becomes the name. An
                // event for a different label changes nothing.
                if (Intrinsics.c((String) label2.getValue(), eventName)) {
                    label2.setValue(message);
                    entries.setValue(error);
                }
                return unit;
            case 17:
            Object toast = second;
            Object alert = third;
                Intent intent = (Intent) first;
                Composer $composer13 = (Composer) arg1;
                int $changed13 = ((Integer) arg2).intValue();
                // Routes the captured Intent, with the two captured functions passed on as the
                // toast and alert handlers.
                ViewerHelpers.IntentRouter(intent, (Function1) toast, (Function1) alert, $composer13, ComposerKt.T(1));
                return unit;
            case 18:
            // Called once per (descendant font dictionary, cid) pair. It maps the glyph's metrics
            // pair through that font's FontMatrix and adds the two components to deltaX and
            // actualSystemIndent.
            DoubleRef actualSystemIndent = (DoubleRef) third;
            DoubleRef deltaX = (DoubleRef) second;
            PsFontOperators psFontOperators = (PsFontOperators) first;
                PsDictionary descendant = (PsDictionary) arg1;
                int cid = ((Integer) arg2).intValue();
                Intrinsics.g(descendant, "descendant");
                kotlin.Pair glyph = psFontOperators.getGlyphMetrics(PsFontOperators.getFontInfo(descendant), descendant, cid);
                // The descendant dictionary must contain a FontMatrix entry; its value is
                // converted with asMatrix before the transform.
                Object last = descendant.map.get("FontMatrix");
                Intrinsics.d(last);
                kotlin.Pair vec = PostScriptInterpreter.asMatrix(last).transform(((Number) glyph.getFirst()).doubleValue(), ((Number) glyph.getSecond()).doubleValue());
                // Adds to the running totals rather than replacing them, so values build up across
                // calls that share the same refs.
                deltaX.element = ((Number) vec.getFirst()).doubleValue() + deltaX.element;
                actualSystemIndent.element = ((Number) vec.getSecond()).doubleValue() + actualSystemIndent.element;
                return unit;
            case 19:
            Object authToken = second;
            Object onReview = third;
                Object onPurchase = first;
                Composer $composer14 = (Composer) arg1;
                int $changed14 = ((Integer) arg2).intValue();
                // Shows the cancel notice for the captured billing state, with the two captured
                // functions passed as its actions.
                PaywallKt.CancelNoticeDialog((BillingState) onPurchase, (Function0) authToken, (Function0) onReview, $composer14, ComposerKt.T(1));
                return unit;
            case 20:
            Object onOpenPlay = second;
                Object state2 = first;
                Modifier modifier5 = (Modifier) third;
                Composer $composer15 = (Composer) arg1;
                int $changed15 = ((Integer) arg2).intValue();
                // Renders the open-Play button for the billing state, using the captured callback
                // and modifier.
                PaywallKt.OpenPlayButton((BillingState) state2, (Function0) onOpenPlay, modifier5, $composer15, ComposerKt.T(385));
                return unit;
            case 21:
            SelectionController initialHeight = (SelectionController) second;
            LongRef initialWidth = (LongRef) third;
            // Drag handler: initialX is combined with each drag delta through Offset.h, and the
            // result is combined with initialWidth into the value sent as a cursor update to the
            // controller.
            LongRef initialX = (LongRef) first;
                androidx.compose.ui.input.pointer.PointerInputChange change2 = (androidx.compose.ui.input.pointer.PointerInputChange) arg1;
                long delta = ((Offset) arg2).a;
                initialX.element = Offset.h(initialX.element, delta);
                long newTotal = Offset.h(initialWidth.element, initialX.element);
                initialHeight.applyUpdate(UpdateTarget.Cursor, newTotal);
                // The focus request and the listener report happen only when shouldUpdate accepts
                // the pending value. With no listener set, only the focus request happens.
                if (initialHeight.shouldUpdate(initialHeight.pendingValue())) {
                    change2.requestFocus();
                    ProgressListener progressListener = initialHeight.listener;
                    if (progressListener != null) {
                        ((ProgressSink) progressListener).report(9);
                    }
                }
                return unit;
            case 22:
                BrowseUi ui = (BrowseUi) first;
                BrowseEntry entry = (BrowseEntry) second;
                String suffix = (String) third;
                Composer $composer16 = (Composer) arg1;
                int $changed16 = ((Integer) arg2).intValue();
                // Delegates thumbnail rendering for the entry to the captured BrowseUi, passing
                // the captured suffix.
                ui.Thumbnail(entry, suffix, $composer16, ComposerKt.T(1));
                return unit;
            case 23:
                State pickFolder = (State) third;
                Function3 onCommitDbx = (Function3) second;
                SelectionState state3 = (SelectionState) first;
                Composer $composer17 = (Composer) arg1;
                int $changed17 = ((Integer) arg2).intValue();
                if ($composer17.shouldExecute(($changed17 & 3) != 2, $changed17 & 1)) {
                        String text = (String) pickFolder.getValue();
                        // Enabled is the inverse of selecting, so the picker is disabled while a
                        // selection is in progress.
                        boolean enabled = !(Boolean) state3.selecting.getValue();
                        boolean inInvalidated = $composer17.changed(state3);
                        Object it$iv5 = $composer17.rememberedValue();
                        if (inInvalidated || it$iv5 == emptyMarker) {
                            // The three callbacks use consecutive slots in a fixed order.
                            // ToggleVisibility is keyed on state3, while ChangeHandler and
                            // DbRequestHandler are each keyed on onCommitDbx alone.
                            it$iv5 = new ToggleVisibility(state3, 0);
                            $composer17.updateRememberedValue(it$iv5);
                        }
                        Function0 onClick = (Function0) it$iv5;
                        boolean thisx = $composer17.changed(onCommitDbx);
                        Object it$iv6 = $composer17.rememberedValue();
                        if (thisx || it$iv6 == emptyMarker) {
                            it$iv6 = new ChangeHandler(onCommitDbx, 2);
                            $composer17.updateRememberedValue(it$iv6);
                        }
                        Function2 onFocus = (Function2) it$iv6;
                        boolean thisx2 = $composer17.changed(onCommitDbx);
                        Object it$iv7 = $composer17.rememberedValue();
                        if (thisx2 || it$iv7 == emptyMarker) {
                            it$iv7 = new DbRequestHandler(onCommitDbx, 1);
                            $composer17.updateRememberedValue(it$iv7);
                        }
                        // The picker text comes from the pickFolder state and starts at
                        // StartFolder.CurrentFolder; the remembered callbacks fill its click,
                        // focus and commit parameters.
                        CardComponents.FolderPicker(onClick, onFocus, (Function1) it$iv7, null, text, StartFolder.CurrentFolder, false, enabled, false, $composer17, 1769472, 264);
                    } else {
                        $composer17.skipToGroupEnd();
                    }
                    return unit;
            case 24:
                BrowseRoot root = (BrowseRoot) first;
            Object onClick2 = second;
            Object onPin = third;
                Composer $composer18 = (Composer) arg1;
                int $changed18 = ((Integer) arg2).intValue();
                // Renders the label row for the browse root, with the two captured functions as
                // its click and pin actions.
                BrowseScreenKt.rootLabelRow(root, (Function0) onClick2, (Function0) onPin, $composer18, ComposerKt.T(1));
                return unit;
            case 25:
            Function1 onPrompt = (Function1) third;
                CapabilityGroup group = (CapabilityGroup) first;
                CapabilityPresentation presentation = (CapabilityPresentation) second;
                Composer $composer19 = (Composer) arg1;
                int $changed19 = ((Integer) arg2).intValue();
                // Renders the card for the capability group and presentation, passing onPrompt
                // through.
                CardComponents.CapabilityCard(group, presentation, onPrompt, $composer19, ComposerKt.T(1));
                return unit;
            case 26:
            Function1 onSeeAll = (Function1) second;
                Modifier modifier6 = (Modifier) third;
                String title = (String) first;
                Composer $composer20 = (Composer) arg1;
                int $changed20 = ((Integer) arg2).intValue();
                // Renders the section title row, with the see-all callback and modifier passed
                // through.
                CardComponents.TitleRow(title, onSeeAll, modifier6, $composer20, ComposerKt.T(385));
                return unit;
            case 27:
                Object trial = first;
            Object onTrial = second;
            Object onExit = third;
                Composer $composer21 = (Composer) arg1;
                int $changed21 = ((Integer) arg2).intValue();
                if ($composer21.shouldExecute(($changed21 & 3) != 2, $changed21 & 1)) {
                        // The trial card appears only once the trial state is loaded. Both
                        // branches open a replace group with a different key, so the single
                        // endReplaceGroup below closes either one and the composer tells the two
                        // shapes apart.
                        if (((TrialState) trial).loaded) {
                            $composer21.startReplaceGroup(-1316437257);
                            CardComponents.SettingsCard((TrialState) trial, (Function0) onTrial, null, $composer21, 0);
                        } else {
                            $composer21.startReplaceGroup(2140146825);
                        }
                        $composer21.endReplaceGroup();
                        // The settings action item is shown whether or not the trial has loaded;
                        // its label is resolved from the "home-settings" key.
                        ActionBar.showActionItem((Function0) onExit, StringResources.resolve(Alignment2.Center, "home-settings"), false, null, null, CardComponents.settingsAction, $composer21, 1572912, 60);
                    } else {
                        $composer21.skipToGroupEnd();
                    }
                    return unit;
            case 28:
            Function0 onUpgrade = (Function0) second;
                Object trial2 = first;
            Object trial3 = third;
                Composer $composer22 = (Composer) arg1;
                int $changed22 = ((Integer) arg2).intValue();
                // Renders the settings card directly, with the third captured value as its
                // modifier.
                CardComponents.SettingsCard((TrialState) trial2, onUpgrade, (Modifier) trial3, $composer22, ComposerKt.T(1));
                return unit;
        default:
            // Runs for any caseId outside 0 to 28 and renders a format section from the heading,
            // buy callback and plan list.
            List plans = (List) third;
            Function0 onBuy = (Function0) second;
            String heading = (String) first;
                Composer $composer23 = (Composer) arg1;
                int $changed23 = ((Integer) arg2).intValue();
                HomeScreenKt.FormatSection(heading, onBuy, plans, $composer23, ComposerKt.T(1));
                return unit;
        }
    }
}
