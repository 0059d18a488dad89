/*
 * Supplies the composable content for three UI scopes from one Function3, choosing the branch by
 * the mode its constructor sets: a dropdown menu of tool actions (mode 0), a flow row of
 * text-viewer navigation and search controls (mode 1), and a fast-scroll bubble and track overlay
 * (mode 2). Each constructor writes its arguments into the same untyped fields, and invoke casts
 * them back by mode, so a field's meaning depends on which constructor ran. Every branch builds
 * its click, offset and gesture lambdas with the Compose remember pattern, checking inputs with
 * changed and reusing or replacing the stored value. When the composer reports nothing to redo, a
 * branch skips to its group end instead of emitting content.
 */
package app.ui5;

import actions.SemanticsBlock;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import app.icons.OutlinedIconsKt;
import app.layout.DeferredCall;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Density;
import app.opener.StringHelper;
import app.parquet.ParquetHelpers;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.StateOffsetLambda;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.util3.ModifierFactory;
import app.util3.ScrollState;
import app.viewer.ViewerUtils;
import app.viewer4.ActionRunner2;
import app.viewer4.ActionRunner4;
import app.viewer4.ActionUtils;
import app.viewer4.DeferredAction2;
import app.viewer4.FastScrollKt;
import app.viewer4.FileNameUtils;
import app.viewer4.PointerGestureHandler;
import app.viewer4.SeekableSource;
import app.viewer4.StateSetterAction;
import app.viewer4.ToggleActionRunner;
import app.viewer4.ViewerFlags;

import buttons.ButtonKt;

import codec.LoadState;
import app.document3.Match;

import core.Unit;

import database.ValueHelpers;

import docx.OfficeUtils;

import drawing.LayerModifiers;

import foundation.Arrangements;
import foundation.BoxKt;
import foundation.BoxScope;
import foundation.BoxWithConstraintsScope;
import foundation.CascadeMenuItemScope;
import foundation.ExpandingModifier;
import foundation.FlowRowScope;
import foundation.OffsetModifiers;
import foundation.Paddings;
import foundation.RowMeasurePolicy;
import foundation.RowPolicies;
import foundation.Sizes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import graphics.IconImage;

import java.util.List;

import lambdas.GroupLambda;
import lambdas.GroupLambdas;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import modifiers.Alignments;
import modifiers.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import node.KeyHashUpdater;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import platform.TestTags;

import pointer.PointerInputs;

import results.ResultUtils;

import scroll.ThumbOffset;

import semantics.SemanticsModifiers;

import shapes.CornerShapes;

import surface.Backgrounds;
import surface.ModifierHelpers;

import text.TextAppearance;

import com.cynevex.universalfileopener.R;

/**
 * Acts as the content lambda for a DropdownMenu, FlowRow or BoxWithConstraints scope; invoke
 * receives the scope, the Composer and an int of change flags, and returns Unit.
 */
public final class ViewerMenuContent implements Function3 {
    /**
     * The object fields are shared slots, filled in a different pattern by each constructor, so
     * their declared names do not describe their content in every mode; for example searchResult
     * holds a List in mode 0, a MutableState in mode 1 and a MutableFloatState in mode 2.
     */
    public final Object contextA;
    public final Object contextB;
    public final MutableState searchState;
    public final MutableState goToLineState;
    public final Object extra;
    public final Object searchRunning;
    public final Object searchCanceled;
    public final Object searchResult;
    public final Object searchQuery;
    public final Object viewerState;
    public final Object zipState;
    public final Object progress;
    /**
     * Selects the branch in invoke: 0 for the menu, 1 for the text controls and any other value
     * (only 2 is set here) for the fast-scroll overlay.
     */
    public final int mode;

    /**
     * Mode 2 constructor: the density, viewer flags, seekable source, float state, callback, query
     * string, two states, coroutine scope, a mutable state and the scroll state go to the slots
     * that the default branch of invoke reads back.
     */
    public ViewerMenuContent(Density floatSource, ViewerFlags viewerFlags, SeekableSource seekableSource,
            MutableFloatState zoomState, Function1 oneArgFunction, String str, State state, MutableState mutableState,
            CoroutineScope coroutineScope, MutableState mutableState2, ScrollState scrollState, State state2) {
        this.mode = 2;
        this.contextA = floatSource;
        this.contextB = viewerFlags;
        this.extra = seekableSource;
        this.searchResult = zoomState;
        this.zipState = oneArgFunction;
        this.searchQuery = str;
        this.viewerState = state;
        this.searchState = mutableState;
        this.searchRunning = coroutineScope;
        this.goToLineState = mutableState2;
        this.searchCanceled = scrollState;
        this.progress = state2;
    }

    /**
     * Mode 0 constructor: the three action buttons, the list of buttons to leave out, the
     * new-file, join and zip callbacks and four mutable states feed the menu branch.
     */
    public ViewerMenuContent(ActionButton actionButton, ActionButton actionButton2, ActionButton actionButton3,
            List list, Function0 noArgFunction, MutableState mutableState, MutableState mutableState2,
            Function0 noArgFunction2, Function1 oneArgFunction, MutableState mutableState3,
            MutableState mutableState4, Function2 twoArgFunction) {
        this.mode = 0;
        this.contextA = actionButton;
        this.contextB = actionButton2;
        this.extra = actionButton3;
        this.searchResult = list;
        this.searchQuery = noArgFunction;
        this.searchState = mutableState;
        this.goToLineState = mutableState2;
        this.viewerState = noArgFunction2;
        this.zipState = oneArgFunction;
        this.searchRunning = mutableState3;
        this.searchCanceled = mutableState4;
        this.progress = twoArgFunction;
    }

    /**
     * Mode 1 constructor: the coroutine scope, list state, query string, several mutable states, a
     * long state, an int state and a float state feed the text-control branch; the order of
     * assignment differs from the parameter order, so check both when moving a slot.
     */
    public ViewerMenuContent(CoroutineScope coroutineScope, LazyListState documentLoader, MutableState mutableState,
            MutableState mutableState2, String str, MutableState mutableState3, MutableState mutableState4,
            MutableState mutableState5, MutableState mutableState6, MutableLongState cacheSizeSource,
            MutableIntState mutableIntState, MutableFloatState zoomState) {
        this.mode = 1;
        this.contextA = coroutineScope;
        this.contextB = documentLoader;
        this.searchState = mutableState;
        this.extra = str;
        this.searchRunning = mutableState3;
        this.goToLineState = mutableState2;
        this.searchResult = mutableState5;
        this.searchQuery = mutableState6;
        this.viewerState = cacheSizeSource;
        this.zipState = mutableIntState;
        this.searchCanceled = mutableState4;
        this.progress = zoomState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                ActionButton actionButton = (ActionButton) this.contextA;
                ActionButton actionButton2 = (ActionButton) this.contextB;
                ActionButton actionButton3 = (ActionButton) this.extra;
                List list = (List) this.searchResult;
                Function0 noArgFunction = (Function0) this.searchQuery;
                Function0 noArgFunction2 = (Function0) this.viewerState;
                Function1 oneArgFunction = (Function1) this.zipState;
                MutableState mutableState = (MutableState) this.searchRunning;
                MutableState mutableState2 = (MutableState) this.searchCanceled;
                Function2 twoArgFunction = (Function2) this.progress;
                CascadeMenuItemScope cascadeMenuItemScope = (CascadeMenuItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Integer itemFlags = 3072;
                Intrinsics.checkNotNullParameter(cascadeMenuItemScope, "$this$DropdownMenu");
                // Content runs unless the masked change flags equal 16; with intValue 16, 16 &
                // 0x11 is 16, so false is passed and the else branch reuses the previous output
                // via skipToGroupEnd.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The remembered group lambda renders one menu row from a label resource, an
                    // icon and a click callback; it is built once with mutableState2 and called
                    // for every row below.
                    GroupLambda iconContent = GroupLambdas.rememberLambda(-775417762, new MenuItemContent(0, mutableState2), composer);
                    // This outer replace group wraps the loop so the variable number of button
                    // rows stays together in the slot table; it is closed after the loop.
                    composer.startReplaceGroup(15403810);
                    // Walks the three action buttons in constructor order.
                    for (ActionButton actionButton4 : (List<ActionButton>) ResultUtils.asList(new ActionButton[]{actionButton, actionButton2, actionButton3})) {
                        // A button present in the list is left out of the menu; with an empty list
                        // all three appear. Both branches open a replace group with a distinct key
                        // so shown and hidden buttons keep separate slot content, and the group is
                        // closed after the if.
                        if (!list.contains(actionButton4)) {
                            composer.startReplaceGroup(15406985);
                            iconContent.call(actionButton4.labelRes, actionButton4.icon, actionButton4.onClick, composer, itemFlags);
                        } else {
                            composer.startReplaceGroup(477661704);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // Fixed rows follow the optional buttons: new file, then a divider, then PDF
                    // tools, image tools, join videos and create zip.
                    iconContent.call(R.string.home_tool_new_file, OfficeUtils.noteAdd(), noArgFunction, composer, itemFlags);
                    ProgressIndicators.divider(null, 0.0F, 0L, composer, 0, 7);
                    Integer pdfToolsLabel = R.string.home_tool_pdf_tools;
                    IconImage pdfIcon = OutlinedIconsKt.pictureAsPdf();
                    MutableState pdfToolsState = this.searchState;
                    // Remember pattern: the stored lambda is reused unless its input changed or
                    // nothing has been stored yet (the EMPTY marker on first composition), in
                    // which case a new one is built and saved.
                    boolean pdfChanged = composer.changed(pdfToolsState);
                    Object pdfAction = composer.rememberedValue();
                    Object empty = EmptyMarker.EMPTY;
                    if (pdfChanged || pdfAction == empty) {
                        pdfAction = new ShowStateAction(10, pdfToolsState);
                        composer.updateRememberedValue(pdfAction);
                    }
                    iconContent.call(pdfToolsLabel, pdfIcon, (Function0) pdfAction, composer, itemFlags);
                    Integer imageToolsLabel = R.string.home_tool_image_tools;
                    IconImage imageIcon = OutlinedIconsKt.image();
                    MutableState imageToolsState = this.goToLineState;
                    boolean imageChanged = composer.changed(imageToolsState);
                    Object imageAction = composer.rememberedValue();
                    if (imageChanged || imageAction == empty) {
                        imageAction = new ShowStateAction(11, imageToolsState);
                        composer.updateRememberedValue(imageAction);
                    }
                    iconContent.call(imageToolsLabel, imageIcon, (Function0) imageAction, composer, itemFlags);
                    Integer joinVideosLabel = R.string.home_tool_join_videos;
                    IconImage movieIcon = ParquetHelpers.movieIcon();
                    // The join-videos action is rebuilt only when noArgFunction2 changes.
                    boolean joinChanged = composer.changed(noArgFunction2);
                    Object joinAction = composer.rememberedValue();
                    if (joinChanged || joinAction == empty) {
                        joinAction = new ActionDispatcher(0, noArgFunction2, twoArgFunction);
                        composer.updateRememberedValue(joinAction);
                    }
                    iconContent.call(joinVideosLabel, movieIcon, (Function0) joinAction, composer, itemFlags);
                    Integer createZipLabel = R.string.home_tool_create_zip;
                    IconImage zipIcon = OutlinedIconsKt.folderZip();
                    // The bitwise | makes both changed calls run on every composition, which keeps
                    // the sequence of remembered slots the same each time; a short-circuit ||
                    // would skip the second check whenever the first was true.
                    boolean zipChanged = composer.changed(oneArgFunction) | composer.changed(mutableState);
                    Object zipAction = composer.rememberedValue();
                    if (zipChanged || zipAction == empty) {
                        // The zip action captures twoArgFunction, the callback and the mutable
                        // state.
                        zipAction = new DeferredCall(twoArgFunction, oneArgFunction, mutableState, 18);
                        composer.updateRememberedValue(zipAction);
                    }
                    iconContent.call(createZipLabel, zipIcon, (Function0) zipAction, composer, itemFlags);
                } else {
                    // Nothing changed, so the previously emitted menu rows are kept as they are.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.contextA;
                LazyListState documentLoader = (LazyListState) this.contextB;
                String str = (String) this.extra;
                MutableState mutableState3 = (MutableState) this.searchRunning;
                MutableState mutableState4 = (MutableState) this.searchCanceled;
                MutableState mutableState5 = (MutableState) this.searchResult;
                MutableState mutableState6 = (MutableState) this.searchQuery;
                MutableLongState cacheSizeSource = (MutableLongState) this.viewerState;
                MutableIntState mutableIntState = (MutableIntState) this.zipState;
                MutableFloatState zoomState = (MutableFloatState) this.progress;
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Fills in the scope's change bits when the caller left them unset: with intValue2
                // 0, (0 & 6) is 0, so 4 is added if the FlowRow scope changed and 2 otherwise.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(flowRowScope) ? 4 : 2;
                }
                // Content is skipped when the masked flags equal 18; an intValue2 of 2 gives 2,
                // which is not 18, so the controls are composed.
                if (composer2.shouldExecute((intValue2 & 0x13) != 18, intValue2 & 1)) {
                    // The start-button action is rebuilt when the coroutine scope instance or the
                    // list state changes.
                    boolean h = composer2.changedInstance(coroutineScope) | composer2.changed(documentLoader);
                    Object T = composer2.rememberedValue();
                    Object empty2 = EmptyMarker.EMPTY;
                    if (h || T == empty2) {
                        T = new ActionRunner2(13, coroutineScope, documentLoader);
                        composer2.updateRememberedValue(T);
                    }
                    Function0 startAction = (Function0) T;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ButtonKt.button(startAction, TestTags.testTag(modifier, "indexed-text-start"), false, null, null, null, FileNameUtils.startContent, composer2, 805306416, 508);
                    MutableState mutableState7 = this.searchState;
                    // The end and go-to-line buttons receive the ready flag of the LoadState held
                    // in searchState as their third argument, while the start button receives
                    // false there.
                    boolean z = ((LoadState) mutableState7.getValue()).ready;
                    Modifier L = TestTags.testTag(modifier, "indexed-text-end");
                    boolean h2 = composer2.changedInstance(coroutineScope) | composer2.changed(documentLoader) | composer2.changed(mutableState7);
                    Object T2 = composer2.rememberedValue();
                    if (h2 || T2 == empty2) {
                        // The end action also captures searchState, so it is rebuilt when that
                        // state object changes as well as when the scope or list state does.
                        T2 = new DeferredAction2(5, mutableState7, coroutineScope, documentLoader);
                        composer2.updateRememberedValue(T2);
                    }
                    ButtonKt.button((Function0) T2, L, z, null, null, null, FileNameUtils.endContent, composer2, 805306416, 504);
                    boolean z2 = ((LoadState) mutableState7.getValue()).ready;
                    Modifier L2 = TestTags.testTag(modifier, "indexed-text-go-to-line");
                    MutableState mutableState8 = this.goToLineState;
                    boolean h3 = composer2.changed(mutableState8);
                    Object T3 = composer2.rememberedValue();
                    if (h3 || T3 == empty2) {
                        // The go-to-line action only needs goToLineState, so that state is its
                        // sole change key.
                        T3 = new StateSetterAction(13, mutableState8);
                        composer2.updateRememberedValue(T3);
                    }
                    ButtonKt.button((Function0) T3, L2, z2, null, null, null, FileNameUtils.goToLineContent, composer2, 805306416, 504);
                    // Search controls appear only for a non-empty query; the else branch still
                    // opens and closes an empty group so the slot structure matches across both
                    // cases.
                    if (str.length() > 0) {
                        composer2.startReplaceGroup(1944920504);
                        // Previous is allowed only when a match is stored, the flag read from
                        // mutableState3 is false and the cancel state is false; with no match yet,
                        // z3 is false regardless of the other two.
                        boolean z3 = (Match) mutableState5.getValue() != null && !ActionUtils.readFlag(mutableState3) && !(Boolean) mutableState4.getValue();
                        Modifier L3 = TestTags.testTag(modifier, "indexed-text-previous");
                        // Every state the toggle action reads is a change key, combined with | so
                        // each changed call runs in every composition.
                        boolean h4 = composer2.changed(mutableState3) | composer2.changed(mutableState4) | composer2.changed(mutableState5) | composer2.changed(mutableState6) | composer2.changed(cacheSizeSource) | composer2.changed(mutableState7) | composer2.changed(mutableIntState);
                        Object T4 = composer2.rememberedValue();
                        if (h4 || T4 == empty2) {
                            // The previous and next actions are built from the same seven states
                            // and differ only in the last argument, 0 here and 1 for next.
                            T4 = new ToggleActionRunner(mutableState3, mutableState4, mutableState5, mutableState6, cacheSizeSource, mutableState7, mutableIntState, 0);
                            composer2.updateRememberedValue(T4);
                        }
                        ResultUtils.iconButton((Function0) T4, L3, z3, null, null, FileNameUtils.previousContent, composer2, 1572912, 56);
                        int groupKey;
                        int labelRes;
                        String statusText;
                        // The status text is picked by the first matching case: query too long,
                        // canceled, running, still loading, match found, or not found. A
                        // 5000-character query reports too long even if the search was also
                        // canceled.
                        if (str.length() > 4096) {
                            groupKey = -1045626960;
                            labelRes = R.string.text_find_query_too_long;
                            statusText = StringHelper.formatComposableString(composer2, groupKey, labelRes, composer2, false);
                        } else if ((Boolean) mutableState4.getValue()) {
                            groupKey = -1045623892;
                            labelRes = R.string.text_search_canceled;
                            statusText = StringHelper.formatComposableString(composer2, groupKey, labelRes, composer2, false);
                        } else if (ActionUtils.readFlag(mutableState3)) {
                            composer2.startReplaceGroup(-1045621140);
                            // Progress comes from the float state times 100, truncated by the int
                            // cast: 0.457 gives 45.
                            statusText = ViewerUtils.getFormattedString(R.string.text_search_progress, new Object[]{(int) (zoomState.getFloatValue() * 100)}, composer2);
                            composer2.endReplaceGroup();
                        } else if (!((LoadState) mutableState7.getValue()).ready) {
                            groupKey = -1045617082;
                            labelRes = R.string.viewer_loading;
                            statusText = StringHelper.formatComposableString(composer2, groupKey, labelRes, composer2, false);
                        } else if ((Match) mutableState5.getValue() != null) {
                            composer2.startReplaceGroup(-1045611669);
                            Object[] formatArgs = new Object[1];
                            Match match2 = (Match) mutableState5.getValue();
                            Intrinsics.checkNotNull(match2);
                            // The match line is shown one-based: a stored line of 41 becomes 42.
                            formatArgs[0] = (int) (match2.line + 1L);
                            statusText = ViewerUtils.getFormattedString(R.string.text_viewer_lines_short, formatArgs, composer2);
                            composer2.endReplaceGroup();
                        } else {
                            // Reached when loading is done, no search is running or canceled and
                            // no match is stored.
                            groupKey = -1045614355;
                            labelRes = R.string.text_search_not_found;
                            statusText = StringHelper.formatComposableString(composer2, groupKey, labelRes, composer2, false);
                        }
                        // The status text uses the text style from the theme composition local and
                        // an expanding modifier so it takes the space left between the previous
                        // and next buttons.
                        TextAppearance textStyle = ((ThemeColors) composer2.consume(LocalTheme.local)).textStyle;
                        AlertDialog2.text(statusText, new ExpandingModifier(), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, composer2, 0, 0, 131068);
                        // Cancel is offered while a search is running or content is loading and
                        // the search is not already canceled; once canceled, the retry branch
                        // below takes over; otherwise an empty group is emitted.
                        if (!(Boolean) mutableState4.getValue() && (ActionUtils.readFlag(mutableState3) || !((LoadState) mutableState7.getValue()).ready)) {
                            composer2.startReplaceGroup(1946129380);
                            boolean h5 = composer2.changed(mutableState4);
                            Object T7 = composer2.rememberedValue();
                            if (h5 || T7 == empty2) {
                                // Cancel and retry each remember their own setter on the cancel
                                // state, under separate replace groups so the stored lambdas do
                                // not overwrite each other.
                                T7 = new StateSetterAction(14, mutableState4);
                                composer2.updateRememberedValue(T7);
                            }
                            ButtonKt.button((Function0) T7, TestTags.testTag(modifier, "indexed-text-cancel-search"), false, null, null, null, FileNameUtils.cancelSearchContent, composer2, 805306416, 508);
                            composer2.endReplaceGroup();
                        } else if ((Boolean) mutableState4.getValue()) {
                            composer2.startReplaceGroup(1946408101);
                            boolean h5 = composer2.changed(mutableState4);
                            Object T7 = composer2.rememberedValue();
                            if (h5 || T7 == empty2) {
                                T7 = new StateSetterAction(15, mutableState4);
                                composer2.updateRememberedValue(T7);
                            }
                            ButtonKt.button((Function0) T7, TestTags.testTag(modifier, "indexed-text-retry-search"), false, null, null, null, FileNameUtils.retrySearchContent, composer2, 805306416, 508);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1946652195);
                            composer2.endReplaceGroup();
                        }
                        // Next uses the same condition as previous, recomputed after the status
                        // and cancel controls.
                        boolean z4 = (Match) mutableState5.getValue() != null && !ActionUtils.readFlag(mutableState3) && !(Boolean) mutableState4.getValue();
                        Modifier L4 = TestTags.testTag(modifier, "indexed-text-next");
                        boolean h6 = composer2.changed(mutableState3) | composer2.changed(mutableState4) | composer2.changed(mutableState5) | composer2.changed(mutableState6) | composer2.changed(cacheSizeSource) | composer2.changed(mutableState7) | composer2.changed(mutableIntState);
                        Object T8 = composer2.rememberedValue();
                        if (h6 || T8 == empty2) {
                            T8 = new ToggleActionRunner(mutableState3, mutableState4, mutableState5, mutableState6, cacheSizeSource, mutableState7, mutableIntState, 1);
                            composer2.updateRememberedValue(T8);
                        }
                        ResultUtils.iconButton((Function0) T8, L4, z4, null, null, FileNameUtils.nextContent, composer2, 1572912, 56);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1946960707);
                        composer2.endReplaceGroup();
                    }
                } else {
                    // Nothing changed, so the previously emitted controls are kept.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Density floatSource = (Density) this.contextA;
                ViewerFlags viewerFlags = (ViewerFlags) this.contextB;
                SeekableSource seekableSource = (SeekableSource) this.extra;
                MutableFloatState zoomState2 = (MutableFloatState) this.searchResult;
                Function1 oneArgFunction2 = (Function1) this.zipState;
                String str2 = (String) this.searchQuery;
                State state = (State) this.viewerState;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.searchRunning;
                ScrollState scrollState = (ScrollState) this.searchCanceled;
                State state2 = (State) this.progress;
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // Same fill-in of scope change bits as in mode 1, here for the BoxWithConstraints
                // scope.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // The skip condition is split into named values but follows the same rule: flags
                // masked to 18 mean the overlay is reused.
                boolean shouldCompose = (intValue3 & 0x13) != 18;
                int skipFlag = intValue3 & 1;
                if (composer3.shouldExecute(shouldCompose, skipFlag)) {
                    // The track length is the available height minus the bubble size, converted to
                    // pixels by the density.
                    float maxHeight = boxWithConstraintsScope.maxHeight();
                    float bubbleSize = FastScrollKt.bubbleSize;
                    // Track length in pixels, never negative
                    float trackHeight = e2.DensityBridge.toPx(floatSource, maxHeight - bubbleSize);
                    // If maxHeight were 30 and bubbleSize 48, the difference of -18 would give a
                    // negative pixel length, which is raised to 0 here.
                    if (trackHeight < 0.0F) {
                        trackHeight = 0.0F;
                    }
                    // The clamped length is also kept in an updated state object, which the
                    // gesture handler receives so it can read the current length.
                    MutableState trackHeightState = ComposerKt.rememberUpdated(trackHeight, composer3);
                    androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.centerVertically;
                    Alignment endAlignment = Alignments.centerEnd;
                    BoxScope boxScope = BoxScope.INSTANCE;
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    // The bubble row is pinned to the end edge of the box, vertically centered.
                    Modifier aligned = boxScope.align(modifier2, endAlignment);
                    // The thumb offset lambda is rebuilt when the flags, the source instance or
                    // the track length change; zoomState2 is captured but is not a change key.
                    boolean h7 = composer3.changed(viewerFlags) | composer3.changedInstance(seekableSource) | composer3.changed(trackHeight);
                    Object T9 = composer3.rememberedValue();
                    Object empty3 = EmptyMarker.EMPTY;
                    if (h7 || T9 == empty3) {
                        T9 = new ThumbOffset(viewerFlags, seekableSource, trackHeight, zoomState2);
                        composer3.updateRememberedValue(T9);
                    }
                    // The row is offset by a lambda rather than a fixed value, so the offset is
                    // computed from the captured state when the layout needs it.
                    Modifier offsetModifier = OffsetModifiers.offset(aligned, (Function1) T9);
                    // Children of the row are placed from the start and centered vertically.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, rowAlignment, composer3, 48);
                    // The row node is emitted by hand: the composite key hash, current composition
                    // locals and materialized modifier are read before the node starts.
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer3, offsetModifier);
                    NodeFactory nodeFactory = NodeSetters.factory;
                    composer3.startNode();
                    // A new node is created when the composer is inserting, otherwise the existing
                    // node at this position is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    // Node properties are set in this order: measure policy, locals, key hash,
                    // then the modifier.
                    ComposerKt.setNodeValue(composer3, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    ComposerKt.setNodeValue(composer3, locals, setLocals);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    ComposerKt.setNodeValue(composer3, keyHash, setKeyHash);
                    KeyHashUpdater applyKeyHash = NodeSetters.applyKeyHash;
                    ComposerKt.applyNodeUpdate(composer3, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposerKt.setNodeValue(composer3, materialized, setModifier);
                    // The bubble is composed only while the flags report visible; its click action
                    // is rebuilt when the callback changes and captures the float state.
                    if (viewerFlags.getVisible()) {
                        composer3.startReplaceGroup(1283753118);
                        boolean h8 = composer3.changed(oneArgFunction2);
                        Object T10 = composer3.rememberedValue();
                        if (h8 || T10 == empty3) {
                            T10 = new ActionRunner4(20, oneArgFunction2, zoomState2);
                            composer3.updateRememberedValue(T10);
                        }
                        FastScrollKt.FastScrollBubble((Function0) T10, composer3, 0);
                    } else {
                        composer3.startReplaceGroup(1141679436);
                    }
                    composer3.endReplaceGroup();
                    // The track is exactly bubbleSize wide and carries a test tag for lookup in
                    // tests.
                    Modifier trackModifier = TestTags.testTag(Sizes.requiredWidth(modifier2, bubbleSize), "viewer-fast-scroll");
                    // The semantics block captures the query, two states, the scope, the source
                    // and two mutable states; all of them are change keys, joined with | so every
                    // changed call runs each time.
                    boolean z2 = composer3.changed(str2) | composer3.changed(state);
                    MutableState mutableState9 = this.searchState;
                    boolean z3 = z2 | composer3.changed(mutableState9) | composer3.changedInstance(coroutineScope2) | composer3.changedInstance(seekableSource);
                    MutableState mutableState10 = this.goToLineState;
                    boolean z4 = z3 | composer3.changed(mutableState10);
                    Object T11 = composer3.rememberedValue();
                    if (z4 || T11 == empty3) {
                        T11 = new SemanticsBlock(str2, state, coroutineScope2, mutableState9, seekableSource, mutableState10, 19);
                        composer3.updateRememberedValue(T11);
                    }
                    // The semantics block is applied to the track; false is passed as the
                    // modifier's second argument.
                    Modifier semanticsModifier = SemanticsModifiers.semantics(trackModifier, false, (Function1) T11);
                    Modifier gestureModifier;
                    // Pointer input is attached only while the enabled state is true; otherwise
                    // the bare modifier is used so the track ignores touches.
                    if (!(Boolean) viewerFlags.enabled.getValue()) {
                        composer3.startReplaceGroup(1283782238);
                        composer3.endReplaceGroup();
                        gestureModifier = modifier2;
                    } else {
                        composer3.startReplaceGroup(1283787452);
                        Modifier baseModifier = ModifierHelpers.create();
                        boolean z5 = composer3.changed(viewerFlags) | composer3.changed(mutableState10) | composer3.changedInstance(seekableSource) | composer3.changed(mutableState9) | composer3.changed(trackHeightState) | composer3.changedInstance(scrollState);
                        Object T12 = composer3.rememberedValue();
                        if (z5 || T12 == empty3) {
                            // The handler gets the track length as the state object from
                            // rememberUpdated rather than as the float.
                            PointerGestureHandler gestureHandler = new PointerGestureHandler(seekableSource, viewerFlags, zoomState2, mutableState9, mutableState10, scrollState, trackHeightState);
                            composer3.updateRememberedValue(gestureHandler);
                            T12 = gestureHandler;
                        }
                        // The source is passed to pointerInput together with the remembered
                        // handler.
                        gestureModifier = PointerInputs.pointerInput(baseModifier, seekableSource, (PointerInputEventHandler) T12);
                        composer3.endReplaceGroup();
                    }
                    // Semantics come first in the chain, then the optional gesture modifier.
                    Modifier boxModifier = semanticsModifier.then(gestureModifier);
                    // The track box places its child from the top start unless the child sets its
                    // own alignment.
                    MeasurePolicy boxPolicy = BoxKt.boxPolicy(Alignments.topStart, false);
                    int hashCode1 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals1 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized1 = ModifierFactory.materialize(composer3, boxModifier);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.setNodeValue(composer3, boxPolicy, setMeasurePolicy);
                    ComposerKt.setNodeValue(composer3, locals1, setLocals);
                    // The same key-hash set and update steps used for the row are done here
                    // through one helper call.
                    ValueHelpers.updateKeyHash(hashCode1, composer3, setKeyHash, composer3, applyKeyHash);
                    ComposerKt.setNodeValue(composer3, materialized1, setModifier);
                    // The thumb is centered inside the track, with padding applied on top of the
                    // alignment.
                    Modifier thumbModifier = Paddings.padding(boxScope.align(modifier2, Alignments.center), 0.0F, 0.0F, 3, 0.0F, 11);
                    boolean h9 = composer3.changed(state2);
                    Object T13 = composer3.rememberedValue();
                    if (h9 || T13 == empty3) {
                        // The layer lambda reads state2; it is rebuilt when that state object
                        // changes.
                        T13 = new StateOffsetLambda(state2, 5);
                        composer3.updateRememberedValue(T13);
                    }
                    // The thumb's layer transform comes from that lambda, so the thumb is moved by
                    // it rather than by re-measuring.
                    Modifier layered = LayerModifiers.layer(thumbModifier, (Function1) T13);
                    float bubblePadding = FastScrollKt.bubblePadding;
                    // The thumb is bubblePadding wide and bubbleOffset tall, filled with the
                    // accent color; its corner radius is half the width, so a width of 8 gives a
                    // radius of 4 and fully rounds its corners along the width.
                    BoxKt.box(0, composer3,
                            Backgrounds.background(Sizes.height(Sizes.width(layered, bubblePadding), FastScrollKt.bubbleOffset), ((AppColors) composer3.consume(LocalColors.local)).accent,
                            CornerShapes.rounded(bubblePadding / 2)));
                    // The first endNode closes the track box, the second closes the row opened
                    // earlier, so the bubble and track remain children of the row.
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    // Nothing changed, so the overlay emitted last time is kept.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
