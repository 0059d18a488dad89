/*
 * Supplies three composable bodies behind one Function3, picked by mode when invoke is called with
 * a receiver scope, a Composer and a change bitmask. The constructors store up to eight captured
 * objects in the fields first to eighth, and invoke casts them to the types its branch needs, so
 * each mode must be built with matching arguments. Every branch follows the same pattern: check
 * the change mask, then either run the body or skip to the group end. Callbacks are cached in the
 * composer's remembered slots and rebuilt only when a keyed input changes or the slot still holds
 * the empty sentinel f1.l_2.a.
 */
package app.browse;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.home.StateSetter;
import app.scan.ScanCorrection;
import app.scan2.BatchConvertKt;
import app.scan2.PageSwipeHandler;
import app.strings.BrowseStringKeys;
import app.strings.FindingKeys;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.MainMessageKeys;
import app.strings.SizeFormatter;
import app.ui2.RibbonKt;
import app.viewer.FastScrollUi;
import app.viewer.MultiLambda3;
import app.viewer.PageGridContent;
import app.viewer.PreviewContent;
import app.viewer.ScrollStateAdapter;
import support.SettingsActions;
import support.SettingsScreens;
import editor.SettingsState;

import java.util.List;
import java.util.Set;

/** Mode 0: browse grid with a fast scroller; mode 1: settings card items; mode 2: bitmap preview with a gesture overlay. */
public final class ComposeBlock implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in invoke: 0 and 1 have their own cases, and every other value, including
     * the 2 set by the typed constructor, falls to the default bitmap branch.
     */
    public final int mode;
    /**
     * The eight captured values have no fixed meaning of their own; each branch of invoke casts
     * them by position, so first is a LazyListState in mode 0, a nullable Boolean in mode 1 and a
     * bitmap State in mode 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Typed entry point for the bitmap preview: it fixes mode at 2 and stores the arguments in
     * declaration order, so the default branch can cast them back in the same order.
     */
    public ComposeBlock(androidx.compose.runtime.State $bitmapState, androidx.compose.runtime.MutableState $statusState, ScanCorrection $correction, androidx.compose.runtime.MutableState $targetState, String $confirmLabel,
            androidx.compose.runtime.MutableIntState $indexState, androidx.compose.runtime.MutableState $hiddenState, androidx.compose.runtime.MutableState $dragState) {
        this.mode = 2;
        this.first = $bitmapState;
        this.second = $statusState;
        this.third = $correction;
        this.fourth = $targetState;
        this.fifth = $confirmLabel;
        this.sixth = $indexState;
        this.seventh = $hiddenState;
        this.eighth = $dragState;
    }

    /**
     * Untyped entry point for any mode; the caller supplies i2 and must pass objects that the
     * matching branch can cast, or invoke fails with ClassCastException on its first use.
     */
    public ComposeBlock(Object $a, Object $b, Object $c, Object $d, Object $e, Object $f, Object $g, Object $h,
            int i2) {
        this.mode = i2;
        this.first = $a;
        this.second = $b;
        this.third = $c;
        this.fourth = $d;
        this.fifth = $e;
        this.sixth = $f;
        this.seventh = $g;
        this.eighth = $h;
    }

    /**
     * Runs the body for the stored mode. The receiver must be the scope that the branch casts to,
     * composerArg must be a Composer and changedArg a non-null Integer, since unboxing a null
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyListState gridState = (androidx.compose.foundation.lazy.LazyListState) this.first;
                Set ids = (Set) this.second;
                List list = (List) this.third;
                kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) this.fourth;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.fifth;
                kotlin.jvm.functions.Function1 onItemLongClick = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function2 onItemAction = (kotlin.jvm.functions.Function2) this.seventh;
                ErrorResponse vm = (ErrorResponse) this.eighth;
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;

                le.k_2.g(scope, "$this$BoxWithConstraints");

                // When the caller leaves the receiver's bits blank, the receiver's own change
                // state is recorded: 4 when composer.changed reports a new scope and 2 when it is
                // the same one.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Runs the body unless the masked bits equal 18, that is the receiver and the next
                // slot are both reported unchanged and the force bit 1 is clear; otherwise the
                // composer skips the whole group.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    boolean compact = false;
                    // The wide-layout check. compact becomes true only when maxWidth is at least
                    // 840 and fontScale is below 1.6. For example, width 900 with fontScale 1.3
                    // gives true, width 900 with 2.0 gives false, and width 600 gives false
                    // without reading fontScale.
                    if (s3.f_2.b(y.BoxBridge.maxWidth(scope), 840) >= 0) {
                        composer.startReplaceGroup(-618343415);
                        float fontScale = ((s3.c_2) composer.consume(w2.r1_2.h)).e0();
                        if (fontScale < 1.6f) {
                            compact = true;
                        }
                        composer.endReplaceGroup();
                    } else {
                        // The empty group with its own key keeps the composer's group structure
                        // stable when the width crosses 840 and the other branch starts running.
                        composer.startReplaceGroup(-1988775444);
                        composer.endReplaceGroup();
                    }
                    // Two selection columns are used only in the compact case; every other case
                    // uses one.
                    int selectionColumns = compact ? 2 : 1;
                    androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
                    float horizontalPadding = 16;
                    float verticalPadding = 8;
                    // Padding is 16 on the left and right and 8 on the top and bottom, and the
                    // same 8 also sets the spacing between items on the next line.
                    androidx.compose.foundation.layout.PaddingValues contentPadding = new y.g2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.g(verticalPadding);
                    // Non-short-circuit | is used so that every changed call runs and records its
                    // current value in the slot table; with || a true early result would leave the
                    // later inputs unrecorded.
                    boolean contentChanged = composer.changedInstance(ids)
                            | composer.changedInstance(list)
                            | composer.changed(selectionColumns)
                            | composer.changed(itemContent)
                            | composer.changed(onItemClick)
                            | composer.changed(onItemLongClick)
                            | composer.changed(onItemAction)
                            | composer.changedInstance(vm);

                    Object content = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // PageGridContent is rebuilt only when an input above changed or on first
                    // composition, when the slot still holds the empty sentinel; otherwise the
                    // instance cached on an earlier pass is handed to Ribbon again.
                    if (contentChanged || content == empty) {
                        PageGridContent gridContent = new PageGridContent(ids, list, selectionColumns, vm, itemContent, onItemClick, onItemLongClick, onItemAction);
                        composer.updateRememberedValue(gridContent);
                        content = gridContent;
                    }
                    RibbonKt.Ribbon(fillModifier, gridState, contentPadding, arrangement, null, false, (kotlin.jvm.functions.Function1) content, composer, 24966, 104);
                    // The scroll controller is derived from the same gridState given to Ribbon, so
                    // the fast scroller and the list share one scroll position.
                    ScrollStateAdapter controller = FastScrollUi.rememberScrollController(gridState, composer);
                    String scrollLabel = LocalizedStrings.getString(BrowseStringKeys.browseScrollFolder, new Object[0], composer);
                    androidx.compose.ui.Alignment alignment = v1.b_2.i;
                    androidx.compose.ui.Modifier scrollerModifier = y.w_2.a.a(v1.o_2.g, alignment);
                    boolean listChanged = composer.changedInstance(list);
                    Object onScroll = composer.rememberedValue();
                    // The scroll callback captures only list, so it is keyed on that instance
                    // alone and rebuilt when a different list arrives.
                    if (listChanged || onScroll == empty) {
                        onScroll = new MultiLambda3(list, 28);
                        composer.updateRememberedValue(onScroll);
                    }
                    FastScrollUi.FastScrollHandle(controller, (kotlin.jvm.functions.Function1) onScroll, scrollerModifier, scrollLabel, null, null, null, composer, 0, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                // Each branch, whether it ran or skipped, returns the same ud.o_2.a value.
                return ud.o_2.a;
            }
            case 1: {
                Boolean toggleValue = (Boolean) this.first;
                SettingsActions actions = (SettingsActions) this.second;
                SettingsState settings = (SettingsState) this.third;
                androidx.compose.runtime.MutableState exportPathState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState exportResultState = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.runtime.State layoutCoordinatesState = (androidx.compose.runtime.MutableState) this.sixth;
                androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState validationErrorState = (androidx.compose.runtime.MutableState) this.eighth;
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                le.k_2.g(scope, "$this$OrbitCard");
                // This branch reads no receiver bits of its own. It skips only when the masked
                // value equals 16 with the force bit 1 clear.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SettingsScreens.sectionHeader(LocalizedStrings.getString(LocalizedStrings2.sectionTitle, new Object[0], composer), composer, 0);
                    Object empty = f1.l_2.a;
                    // The switch row appears only when a Boolean was captured; a null toggleValue
                    // leaves an empty replace group so that the group layout stays consistent.
                    if (toggleValue != null) {
                        composer.startReplaceGroup(1685815363);
                        String toggleTitle = LocalizedStrings.getString(LocalizedStrings2.toggleTitle, new Object[0], composer);
                        String toggleSummary = LocalizedStrings.getString(LocalizedStrings2.toggleSummary, new Object[0], composer);
                        boolean checked = toggleValue;
                        // The toggle callback captures actions and toggleValue, so a change to
                        // either rebuilds the ActionTask; with a new value, the cached callback
                        // would otherwise still hold the old one.
                        boolean toggleChanged = composer.changedInstance(actions) | composer.changed(toggleValue);
                        Object onToggle = composer.rememberedValue();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new ActionTask(21, actions, toggleValue);
                            composer.updateRememberedValue(onToggle);
                        }
                        SettingsScreens.switchItem(toggleTitle, toggleSummary, checked, (kotlin.jvm.functions.Function0) onToggle, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(720964691);
                        composer.endReplaceGroup();
                    }
                    String exportPathLabel = LocalizedStrings.getString(MainMessageKeys.exportPath, new Object[0], composer);
                    Object onExportPath = composer.rememberedValue();
                    // This callback has no keys and is created once on first composition. Later
                    // passes reuse the StateSetter built with the first exportPathState.
                    if (onExportPath == empty) {
                        onExportPath = new StateSetter(18, exportPathState);
                        composer.updateRememberedValue(onExportPath);
                    }
                    SettingsScreens.actionItem(exportPathLabel, false, false, null, null, (kotlin.jvm.functions.Function0) onExportPath, composer, 196656, 28);
                    composer.startReplaceGroup(721173135);
                    String exportResultLabel = LocalizedStrings.getString(MainMessageKeys.exportResult, new Object[0], composer);
                    Object onExportResult = composer.rememberedValue();
                    // Like the export path callback, this one is cached once with no keys and
                    // keeps the first exportResultState it captured.
                    if (onExportResult == empty) {
                        onExportResult = new StateSetter(19, exportResultState);
                        composer.updateRememberedValue(onExportResult);
                    }
                    SettingsScreens.actionItem(exportResultLabel, false, false, null, null, (kotlin.jvm.functions.Function0) onExportResult, composer, 196656, 28);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(721421166);
                    String sizeLabel;
                    // Any stored size at or below zero shows the no-size message. For example, 0
                    // gives noStoredSize, while a positive value such as 2048 is passed through
                    // SizeFormatter.formatSize and placed into the storedSize string.
                    if (((Number) layoutCoordinatesState.getValue()).longValue() <= 0) {
                        composer.startReplaceGroup(721649946);
                        sizeLabel = LocalizedStrings.getString(MainMessageKeys.noStoredSize, new Object[0], composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(721499968);
                        // The formatter comes from the LocalizedStrings.localStrings composition
                        // local and is cast to SizeFormatter. The state is read again here, so the
                        // label uses its current value.
                        sizeLabel = LocalizedStrings.getString(MainMessageKeys.storedSize,
                                new Object[]{SizeFormatter.formatSize((SizeFormatter) composer.consume(LocalizedStrings.localStrings),
                                ((Number) layoutCoordinatesState.getValue()).longValue())}, composer);
                        composer.endReplaceGroup();
                    }
                    Object onSize = composer.rememberedValue();
                    // The size row's callback is created once and keeps the first selectionState
                    // it captured, whatever the label shows.
                    if (onSize == empty) {
                        onSize = new StateSetter(20, selectionState);
                        composer.updateRememberedValue(onSize);
                    }
                    SettingsScreens.actionItem(sizeLabel, false, false, null, null, (kotlin.jvm.functions.Function0) onSize, composer, 196656, 28);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(721906688);
                    String validationLabel = LocalizedStrings.getString(FindingKeys.validationError, new Object[0], composer);
                    boolean settingsChanged = composer.changedInstance(settings);
                    Object onValidation = composer.rememberedValue();
                    // This callback is keyed on the settings instance, so a new SettingsState
                    // object rebuilds it along with the validationErrorState it writes to.
                    if (settingsChanged || onValidation == empty) {
                        onValidation = new StateSetter(settings, validationErrorState, 21);
                        composer.updateRememberedValue(onValidation);
                    }
                    SettingsScreens.actionItem(validationLabel, false, false, null, null, (kotlin.jvm.functions.Function0) onValidation, composer, 0, 30);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.State bitmapState = (androidx.compose.runtime.State) this.first;
                androidx.compose.runtime.State statusState = (androidx.compose.runtime.MutableState) this.second;
                ScanCorrection correction = (ScanCorrection) this.third;
                androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) this.fourth;
                String confirmLabel = (String) this.fifth;
                androidx.compose.runtime.MutableIntState indexState = (androidx.compose.runtime.MutableIntState) this.sixth;
                androidx.compose.runtime.State hiddenState = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState dragState = (androidx.compose.runtime.MutableState) this.eighth;
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;

                le.k_2.g(scope, "$this$BoxWithConstraints");

                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) bitmapState.getValue();
                    // With no bitmap yet, the Boolean in the first slot of the status Pair chooses
                    // between the previewUnavailable text and the b1.a7_2.a call that is made with
                    // default arguments.
                    if (bitmap == null) {
                        composer.startReplaceGroup(1366661050);
                        if ((Boolean) ((kotlin.Pair) statusState.getValue()).getFirst()) {
                            composer.startReplaceGroup(-233007515);
                            b1.ub_2.b(LocalizedStrings.getString(MainMessageKeys.previewUnavailable, new Object[0], composer), null, 0L, null, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(-233006211);
                            b1.a7_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        }
                        composer.endReplaceGroup();
                        // Two ends are needed here: the first closes the inner group chosen by the
                        // status flag and the second closes the outer no-bitmap group.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1366908678);
                        Bitmap androidBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
                        // Fits the bitmap inside the box while keeping its aspect ratio: width is
                        // the smaller of maxWidth and maxHeight times the ratio, and height is
                        // that width over the ratio. For example, a 3000x2000 bitmap (ratio 1.5)
                        // in a 400x600 box gives 400 against 900, so the size is 400 by about
                        // 266.7; in a 1000x400 box it gives 600 against 1000, so the size is 600
                        // by 400.
                        float bitmapRatio = (float) androidBitmap.getWidth() / androidBitmap.getHeight();
                        float availableWidth = y.BoxBridge.maxWidth(scope);
                        s3.f_2 maxWidth = new s3.f_2(availableWidth);
                        float fittedWidthValue = y.BoxBridge.maxHeight(scope) * bitmapRatio;
                        s3.f_2 fittedWidth = new s3.f_2(fittedWidthValue);
                        float width = (maxWidth.compareTo(fittedWidth) > 0 ? fittedWidth : maxWidth).g;
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                        androidx.compose.ui.Modifier boxModifier = y.q2_2.p(baseModifier, width, width / bitmapRatio);
                        t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                        int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, boxModifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // Emits a layout node by hand. The node is created on insertion and reused
                        // otherwise, then its measure policy, composition locals, key hash and
                        // modifier are set before any child content is added. The matching endNode
                        // call closes it after the overlay.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
                        f1.r_2.R(composer, compositeKeyHashCode, v2.h_2.g);
                        f1.r_2.N(composer, v2.h_2.h);
                        f1.r_2.R(composer, materializedModifier, v2.h_2.d);

                        String contentDescription = LocalizedStrings.getString(MainMessageKeys.imageDescription, new Object[0], composer);
                        androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
                        q.o_2.c(bitmap, contentDescription, fillModifier.then(baseModifier), t2.l_2.b, null, composer, 24576, 232);
                        // The gesture and drawing overlay is composed only while hiddenState is
                        // false; when it is hidden, an empty group with its own key stands in its
                        // place.
                        if (!(Boolean) hiddenState.getValue()) {
                            composer.startReplaceGroup(653051223);
                            // The swipe handler receives currentCorrection and currentPreview, the
                            // MutableState holders returned by f1.r_2.P, in place of the raw
                            // correction and preview function.
                            androidx.compose.runtime.MutableState currentCorrection = f1.r_2.P(correction, composer);
                            boolean previewChanged = composer.changed(targetState) | composer.changed(currentCorrection);
                            Object preview = composer.rememberedValue();
                            Object empty = f1.l_2.a;
                            // PreviewContent is rebuilt when targetState or the correction holder
                            // changes; otherwise the cached instance is passed on to the next
                            // holder.
                            if (previewChanged || preview == empty) {
                                preview = new PreviewContent(15, currentCorrection, targetState);
                                composer.updateRememberedValue(preview);
                            }
                            androidx.compose.runtime.MutableState currentPreview = f1.r_2.P((kotlin.jvm.functions.Function2) preview, composer);
                            // The swipe threshold is k0(40) on the consumed s3.c_2, and it becomes
                            // one of the keys for rebuilding the handler.
                            float swipeThreshold = ((s3.c_2) composer.consume(w2.r1_2.h)).k0(40);
                            Boolean batchEnabled = BatchConvertKt.isBatchEnabled(dragState);
                            boolean handlerChanged = composer.changed(currentCorrection) | composer.changed(swipeThreshold) | composer.changed(indexState) | composer.changed(currentPreview);
                            Object swipeHandler = composer.rememberedValue();
                            // The handler is recreated when the correction holder, threshold,
                            // index state or preview holder changes. dragState is captured but is
                            // not among these keys.
                            if (handlerChanged || swipeHandler == empty) {
                                swipeHandler = new PageSwipeHandler(currentCorrection, swipeThreshold, indexState, dragState, currentPreview);
                                composer.updateRememberedValue(swipeHandler);
                            }
                            // confirmLabel and the result of isBatchEnabled are passed to
                            // p2.k0_2.b together with the handler, and the resulting modifier
                            // fills the box on top of the image.
                            androidx.compose.ui.Modifier gestureModifier = p2.k0_2.b(fillModifier, confirmLabel, batchEnabled, (PointerInputEventHandler) swipeHandler);
                            boolean drawChanged = composer.changedInstance(correction) | composer.changed(indexState);
                            Object onDraw = composer.rememberedValue();
                            // The draw callback captures the raw correction and indexState, so it
                            // is keyed on the correction instance and on indexState.
                            if (drawChanged || onDraw == empty) {
                                onDraw = new q.n0_2(23, correction, indexState);
                                composer.updateRememberedValue(onDraw);
                            }
                            q.m0_2.a(gestureModifier, (kotlin.jvm.functions.Function1) onDraw, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(656052426);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode; the overlay group must be
                        // closed before it so that the groups stay nested.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
