/*
 * Draws a document viewer as one composable function that hosts a web view and layers controls
 * over it, driven by its arguments and by state remembered in the composer. renderViewer first
 * records which of its many parameters changed and skips its body when none did. Otherwise it
 * builds per-file remembered state that is thrown away whenever fileKey changes: match counters,
 * availability, readiness, progress, the web view and dialog flags. That state is shared by
 * remembered lambdas and effect objects, a web view factory and updater, and the overlay widgets.
 * If the web view is reported unavailable, a fallback is shown and the function returns early; on
 * both paths it ends by registering a restarter so the same call can be replayed.
 */
package app.viewer;

import android.content.res.Configuration;
import android.webkit.WebView;

import app.actions.RailActionLambda;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;
import app.ui.PageIndicatorKt;
import app.ui.ViewerSettings;
import app.ui.ViewerSettingsKt;
import app.util.DocumentUtils;
import com.cynevex.universalfileopener.R;
import app.data.OfficeErrorInfo;
import java.util.List;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class DocumentViewerKt {

    /**
     * Must run inside a composition with the composer and the caller's changed bits. Every
     * argument is captured again in both RenderViewerRestarter constructions, so adding or
     * reordering a parameter means updating the dirty bit slots, both restarters and every mask
     * below that reads a slot.
     */
    public static final void renderViewer(String fileKey, OfficeChunkedHtml officeDoc, List htmlMarkup,
            OfficeRenderPlan docRequest, String editResult, List displayContext, int openDirectly,
            kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onRetryEdit, kotlin.jvm.functions.Function0 onUndoEdit, kotlin.jvm.functions.Function0 onClearCanvas, kotlin.jvm.functions.Function1 onLayoutChange,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSelectionLengthChanged, kotlin.jvm.functions.Function0 onWebViewInfoChanged, boolean readingMode,
            kotlin.jvm.functions.Function0 onPlanChanged, int pageCount, int currentPage, kotlin.jvm.functions.Function1 onCurrentPageChanged,
            kotlin.jvm.functions.Function1 onTitleChanged, Integer requestedPosition, kotlin.jvm.functions.Function0 onRefreshContent, kotlin.jvm.functions.Function0 onToggleOutline,
            OfficeErrorInfo requestStatus, kotlin.jvm.functions.Function0 onReaderAvailable, kotlin.jvm.functions.Function1 onWebViewReady, kotlin.jvm.functions.Function0 onOutlineClick,
            boolean nightMode, kotlin.jvm.functions.Function0 onToggleNightMode, boolean railExpanded, kotlin.jvm.functions.Function1 onRailExpandedChange,
            boolean immersive, boolean active, kotlin.jvm.functions.Function0 onContentShown, androidx.compose.runtime.Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes on both exit paths, including the
        // early return for the unavailable case, so the start and end stay paired.
        composer.startRestartGroup(-878043307);
        // Change-tracking bits for every parameter
        boolean fileKeyChanged = composer.changed(fileKey);
        // Reused as the unchanged code for railExpanded in dirty3. Each parameter owns a three-bit
        // slot where 2 marks unchanged and 4 marks changed, moving up three bits per slot, so the
        // tenth parameter in a word uses 268435456 and 536870912.
        int dirtyDefault = 2;
        // Only this first word carries the caller's changed bits. fileKey sits in bits 1 to 3,
        // which is why later checks mask dirty with 0xe and compare the result with 4.
        int dirty = changed | (fileKeyChanged ? 4 : 2);
        // officeDoc, htmlMarkup, docRequest and displayContext go through changedInstance, which
        // compares by reference, while plain values such as editResult and openDirectly go through
        // changed, which compares by equality.
        dirty |= composer.changedInstance(officeDoc) ? 32 : 16;
        dirty |= composer.changedInstance(htmlMarkup) ? 256 : 128;
        dirty |= composer.changedInstance(docRequest) ? 2048 : 1024;
        dirty |= composer.changed(editResult) ? 16384 : 8192;
        dirty |= composer.changedInstance(displayContext) ? 131072 : 65536;
        dirty |= composer.changed(openDirectly) ? 1048576 : 524288;
        dirty |= composer.changedInstance(onLinkClick) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(onRetryEdit) ? 67108864 : 33554432;
        dirty |= composer.changedInstance(onUndoEdit) ? 536870912 : 268435456;
        // Second word: onClearCanvas in slot 0 through onCurrentPageChanged in slot 9. For example
        // pageCount is slot 7, so dirty1 & 0x1c00000 equals 8388608 when it changed.
        int dirty1 = (composer.changedInstance(onClearCanvas) ? 4 : 2) | (composer.changedInstance(onLayoutChange) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onSelectionLengthChanged) ? 2048 : 1024)
                | (composer.changedInstance(onWebViewInfoChanged) ? 16384 : 8192) | (composer.changed(readingMode) ? 131072 : 65536)
                | (composer.changedInstance(onPlanChanged) ? 1048576 : 524288) | (composer.changed(pageCount) ? 8388608 : 4194304)
                | (composer.changed(currentPage) ? 67108864 : 33554432)
                | (composer.changedInstance(onCurrentPageChanged) ? 536870912 : 268435456);
        // Third word: onTitleChanged in slot 0 through onToggleNightMode in slot 9.
        // requestedPosition is slot 1 (mask 0x70, changed value 32) and onRefreshContent is slot 2
        // (mask 0x380, changed value 256).
        int dirty2 = (composer.changedInstance(onTitleChanged) ? 4 : 2) | (composer.changed(requestedPosition) ? 32 : 16)
                | (composer.changedInstance(onRefreshContent) ? 256 : 128) | (composer.changedInstance(onToggleOutline) ? 2048 : 1024)
                | (composer.changed(requestStatus) ? 16384 : 8192) | (composer.changedInstance(onReaderAvailable) ? 131072 : 65536)
                | (composer.changedInstance(onWebViewReady) ? 1048576 : 524288) | (composer.changedInstance(onOutlineClick) ? 8388608 : 4194304)
                | (composer.changed(nightMode) ? 67108864 : 33554432)
                | (composer.changedInstance(onToggleNightMode) ? 536870912 : 268435456);
        // Fourth word holds the last five parameters. active is slot 3, so dirty3 & 0x1c00 equals
        // 2048 when it changed.
        int dirty3 = (composer.changed(railExpanded) ? 4 : dirtyDefault) | (composer.changedInstance(onRailExpandedChange) ? 32 : 16)
                | (composer.changed(immersive) ? 256 : 128) | (composer.changed(active) ? 2048 : 1024)
                | (composer.changedInstance(onContentShown) ? 16384 : 8192);
        RenderViewerRestarter restarter;
        androidx.compose.runtime.ScopeUpdateScope scope;
        // 306783378 is 0x12492492, a 2 in each of ten slots, so a word compares unequal once any
        // slot reads changed. dirty3 has only five slots, hence mask 0x2493 against 9362. When
        // every word reads unchanged the composer may skip straight to the group end.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362, dirty & 1)) {
            // Settings, the configuration and the colors are read from composition locals, so a
            // change to them can recompose this function even when no argument changed.
            ViewerSettings viewerSettings = (ViewerSettings) composer.consume(ViewerSettingsKt.getLocalViewerSettings());
            // contextState wraps the value of the first consumed local. Only PageScrollEffect
            // depends on it, and a replaced holder rebuilds that effect.
            androidx.compose.runtime.MutableState contextState = f1.r_2.P(composer.consume(w2.m0_2.d()), composer);
            // screenWidthDp is one of the plain values whose change rebuilds the WebViewUpdater.
            int screenWidthDp = ((Configuration) composer.consume(w2.m0_2.b())).screenWidthDp;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            // Three colors become hex strings for the web content. The last two are first passed
            // through SectionRenderer.adjustForNightMode with nightMode; the first is not.
            String overlayTextColorHex = DocumentUtils.toHex(((b1.a2_2) composer.consume(colorSchemeLocal)).p);
            String textPrimaryHex = DocumentUtils.toHex(
                    SectionRenderer.adjustForNightMode(((b1.a2_2) composer.consume(colorSchemeLocal)).b(), nightMode));
            String onSurfaceVariantHex = DocumentUtils.toHex(
                    SectionRenderer.adjustForNightMode(((b1.a2_2) composer.consume(colorSchemeLocal)).d(), nightMode));
            OfficeFamily pptx = OfficeFamily.Pptx;
            boolean paged;
            // A document counts as paged when it has more than one page or is a presentation.
            // pageCount 1 with a non-Pptx family gives false, while pageCount 0 with Pptx gives
            // true.
            if (pageCount <= 1 && docRequest.getFamily() != pptx) {
                paged = false;
            } else {
                paged = true;
            }
            // Shifting by 21 brings the onRetryEdit and onUndoEdit slots down to positions 1 and 2
            // for the viewerControls flags.
            int dirtyShifted = dirty >> 21;
            // Callbacks and flags are wrapped in state holders, and these holders, not the raw
            // arguments, are what the factory and several effects receive.
            androidx.compose.runtime.MutableState onLinkClickState = f1.r_2.P(onLinkClick, composer);
            androidx.compose.runtime.MutableState onCurrentPageChangedState = f1.r_2.P(onCurrentPageChanged, composer);
            androidx.compose.runtime.MutableState onTitleChangedState = f1.r_2.P(onTitleChanged, composer);
            androidx.compose.runtime.MutableState onLayoutChangeState = f1.r_2.P(onLayoutChange, composer);
            androidx.compose.runtime.MutableState immersiveState = f1.r_2.P(immersive, composer);
            androidx.compose.runtime.MutableState activeState = f1.r_2.P(active, composer);
            androidx.compose.runtime.MutableState onWebViewInfoChangedState = f1.r_2.P(onWebViewInfoChanged, composer);
            // localValueState wraps a second consumed local and reaches only the web view factory.
            androidx.compose.runtime.MutableState localValueState = f1.r_2.P(composer.consume(w2.r1_2.d()), composer);
            // Remembered state is reset whenever the file key changes
            int fileKeyDirty = dirty & 0xe;
            // Equals 1 only when fileKey changed. Together with the empty-slot check, it decides
            // whether the slot gets a fresh value, so opening a new file restarts the match index
            // at 0.
            int resetMatchIndex = fileKeyDirty == 4 ? 1 : 0;
            // Each rememberedValue call reads the next slot in order, so the sequence of remember
            // blocks must stay the same across recompositions. Reordering them would hand one
            // block another block's stored value.
            Object matchIndexSlot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The slot is filled on first composition, when it still holds the sentinel kept in
            // empty, or when the file changed.
            if (resetMatchIndex != 0 || matchIndexSlot == empty) {
                matchIndexSlot = f1.r_2.B(0);
                composer.updateRememberedValue(matchIndexSlot);
            }
            androidx.compose.runtime.MutableIntState matchIndexState = (androidx.compose.runtime.MutableIntState) matchIndexSlot;
            int resetMatchCount = fileKeyDirty == 4 ? 1 : 0;
            Object matchCountSlot = composer.rememberedValue();
            if (resetMatchCount != 0 || matchCountSlot == empty) {
                matchCountSlot = f1.r_2.B(0);
                composer.updateRememberedValue(matchCountSlot);
            }
            androidx.compose.runtime.MutableIntState matchCountState = (androidx.compose.runtime.MutableIntState) matchCountSlot;
            // The match-info lambda is rebuilt whenever either counter holder is replaced, which
            // happens on a file change, so afterwards it writes into the new file's counters.
            boolean matchInfoChanged = composer.changed(matchCountState) | composer.changed(matchIndexState);
            Object matchInfoSlot = composer.rememberedValue();
            if (matchInfoChanged || matchInfoSlot == empty) {
                // MatchInfoLambda receives the count and index holders. It is typed as Function3
                // and reaches the web view factory through matchInfoState.
                matchInfoSlot = new MatchInfoLambda(matchCountState, matchIndexState, 0);
                composer.updateRememberedValue(matchInfoSlot);
            }
            androidx.compose.runtime.MutableState matchInfoState = f1.r_2.P((kotlin.jvm.functions.Function3) matchInfoSlot, composer);
            // The unavailable flag starts false for each file. Once it turns true, the body
            // switches to the fallback branch and returns early.
            int resetUnavailable = fileKeyDirty == 4 ? 1 : 0;
            Object unavailableSlot = composer.rememberedValue();
            if (resetUnavailable != 0 || unavailableSlot == empty) {
                unavailableSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(unavailableSlot);
            }
            androidx.compose.runtime.MutableState unavailableState = (androidx.compose.runtime.MutableState) unavailableSlot;
            boolean unavailableChanged = composer.changed(unavailableState);
            Object markUnavailableSlot = composer.rememberedValue();
            if (unavailableChanged || markUnavailableSlot == empty) {
                // StateFlagLambda tags 27, 28 and 29 build the setters for the unavailable,
                // interaction and ready flags. Each is rebuilt when its holder is replaced and
                // reaches the factory inside its own state holder.
                markUnavailableSlot = new StateFlagLambda(27, unavailableState);
                composer.updateRememberedValue(markUnavailableSlot);
            }
            androidx.compose.runtime.MutableState markUnavailableState = f1.r_2.P((kotlin.jvm.functions.Function0) markUnavailableSlot, composer);
            int resetInteraction = fileKeyDirty == 4 ? 1 : 0;
            Object interactionSlot = composer.rememberedValue();
            if (resetInteraction != 0 || interactionSlot == empty) {
                interactionSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(interactionSlot);
            }
            androidx.compose.runtime.MutableState interactionState = (androidx.compose.runtime.MutableState) interactionSlot;
            boolean interactionChanged = composer.changed(interactionState);
            Object interactionSetterSlot = composer.rememberedValue();
            if (interactionChanged || interactionSetterSlot == empty) {
                interactionSetterSlot = new StateFlagLambda(28, interactionState);
                composer.updateRememberedValue(interactionSetterSlot);
            }
            androidx.compose.runtime.MutableState interactionSetterState = f1.r_2.P((kotlin.jvm.functions.Function0) interactionSetterSlot, composer);
            int resetReady = fileKeyDirty == 4 ? 1 : 0;
            Object readySlot = composer.rememberedValue();
            if (resetReady != 0 || readySlot == empty) {
                readySlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(readySlot);
            }
            androidx.compose.runtime.MutableState readyState = (androidx.compose.runtime.MutableState) readySlot;
            boolean readyChanged = composer.changed(readyState);
            Object readySetterSlot = composer.rememberedValue();
            if (readyChanged || readySetterSlot == empty) {
                readySetterSlot = new StateFlagLambda(29, readyState);
                composer.updateRememberedValue(readySetterSlot);
            }
            androidx.compose.runtime.MutableState readySetterState = f1.r_2.P((kotlin.jvm.functions.Function0) readySetterSlot, composer);
            int resetShown = fileKeyDirty == 4 ? 1 : 0;
            Object shownSlot = composer.rememberedValue();
            if (resetShown != 0 || shownSlot == empty) {
                shownSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(shownSlot);
            }
            androidx.compose.runtime.MutableState shownState = (androidx.compose.runtime.MutableState) shownSlot;
            androidx.compose.runtime.MutableState onContentShownState = f1.r_2.P(onContentShown, composer);
            // shown is read here so its current value is passed next to fileKey when the shown
            // lambda is handed on.
            Boolean shown = (Boolean) shownState.getValue();
            boolean shownEffectChanged = composer.changed(shownState) | composer.changed(onContentShownState);
            Object shownEffectSlot = composer.rememberedValue();
            if (shownEffectChanged || shownEffectSlot == empty) {
                // ShownEffectLambda gets the onContentShown holder and the shown flag, and is
                // rebuilt whenever either holder changes.
                shownEffectSlot = new ShownEffectLambda(onContentShownState, shownState, null, 3);
                composer.updateRememberedValue(shownEffectSlot);
            }
            // The remembered lambda is passed with fileKey and the current shown value as the
            // leading arguments.
            f1.r_2.i(fileKey, shown, (kotlin.jvm.functions.Function2) shownEffectSlot, composer);
            int resetProgress = fileKeyDirty == 4 ? 1 : 0;
            Object progressSlot = composer.rememberedValue();
            if (resetProgress != 0 || progressSlot == empty) {
                progressSlot = f1.r_2.B(0);
                composer.updateRememberedValue(progressSlot);
            }
            androidx.compose.runtime.MutableIntState progressState = (androidx.compose.runtime.MutableIntState) progressSlot;
            boolean progressChanged = composer.changed(progressState);
            Object progressReaderSlot = composer.rememberedValue();
            if (progressChanged || progressReaderSlot == empty) {
                // IntStateLambda tag 11 reads the progress holder and reaches the factory through
                // progressReaderState. Progress starts at 0 for each file, and 0 with a web view
                // present is what shows the opening message.
                progressReaderSlot = new IntStateLambda(progressState, 11);
                composer.updateRememberedValue(progressReaderSlot);
            }
            androidx.compose.runtime.MutableState progressReaderState = f1.r_2.P((kotlin.jvm.functions.Function0) progressReaderSlot, composer);
            int resetWebView = fileKeyDirty == 4 ? 1 : 0;
            Object webViewSlot = composer.rememberedValue();
            if (resetWebView != 0 || webViewSlot == empty) {
                // The web view holder starts null for each file, so getWebView returns null until
                // a view is stored. Until then, every effect and overlay that reads the view sees
                // none.
                webViewSlot = f1.r_2.F(null);
                composer.updateRememberedValue(webViewSlot);
            }
            androidx.compose.runtime.MutableState webViewState = (androidx.compose.runtime.MutableState) webViewSlot;
            int resetAttached = fileKeyDirty == 4 ? 1 : 0;
            Object attachedSlot = composer.rememberedValue();
            if (resetAttached != 0 || attachedSlot == empty) {
                attachedSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(attachedSlot);
            }
            androidx.compose.runtime.MutableState webViewAttachedState = (androidx.compose.runtime.MutableState) attachedSlot;
            boolean attachedStateChanged = composer.changed(webViewAttachedState);
            Object attachedSetterSlot = composer.rememberedValue();
            if (attachedStateChanged || attachedSetterSlot == empty) {
                // StateSetterLambda tag 12 writes the attached flag. As a Function1 it takes the
                // new value as its argument.
                attachedSetterSlot = new StateSetterLambda(12, webViewAttachedState);
                composer.updateRememberedValue(attachedSetterSlot);
            }
            androidx.compose.runtime.MutableState attachedSetterState = f1.r_2.P((kotlin.jvm.functions.Function1) attachedSetterSlot, composer);
            // attached, the current web view and active together decide when the controller below
            // is recomputed.
            boolean attached = (Boolean) webViewAttachedState.getValue();
            WebView webView = getWebView(webViewState);
            boolean attachedChanged = composer.changed(attached);
            boolean controllerKeysChanged = composer.changed(webView) | attachedChanged;
            int activeDirty = dirty3 & 0x1c00;
            // activeDirty equals 2048 only when active changed. So the controller is rebuilt on a
            // change of view, attachment or active, and kept otherwise.
            boolean controllerChanged = controllerKeysChanged | activeDirty == 2048;
            Object controllerSlot = composer.rememberedValue();
            if (controllerChanged || controllerSlot == empty) {
                // A controller exists only for an attached web view while the viewer is active
                WebView currentView = getWebView(webViewState);
                if (currentView != null) {
                    if (!(Boolean) webViewAttachedState.getValue() || !active) {
                        currentView = null;
                    }
                    if (currentView != null) {
                        // Example: a stored view that is attached while active gives a new
                        // controller. The same view after active turns false gives null, and
                        // SelectionHandler then receives null.
                        controllerSlot = WebViewControllerKt.createController(currentView);
                    } else {
                        controllerSlot = null;
                    }
                } else {
                    controllerSlot = null;
                }
                composer.updateRememberedValue(controllerSlot);
            }
            WebViewController controller = (WebViewController) controllerSlot;
            // Shifting dirty1 by 6 moves the modifier slot to 0 and the onSelectionLengthChanged
            // slot to 1. The masks 0xe and 0x70 then pass those bits to callees that take those
            // values in those positions.
            int dirty1Shifted = dirty1 >> 6;
            // SelectionHandler is composed before the unavailable check, so it runs on the
            // fallback path too. In that case it gets a null controller whenever there is no
            // attached view on an active viewer.
            ViewerDialogsKt.SelectionHandler(controller, onSelectionLengthChanged, composer, dirty1Shifted & 0x70);
            int resetVisible = fileKeyDirty == 4 ? 1 : 0;
            Object visibleSlot = composer.rememberedValue();
            if (resetVisible != 0 || visibleSlot == empty) {
                // Unlike the other flags, this one starts true.
                visibleSlot = f1.r_2.F(Boolean.TRUE);
                composer.updateRememberedValue(visibleSlot);
            }
            androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) visibleSlot;
            int resetDialog = fileKeyDirty == 4 ? 1 : 0;
            Object dialogSlot = composer.rememberedValue();
            if (resetDialog != 0 || dialogSlot == empty) {
                dialogSlot = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            androidx.compose.runtime.MutableState goToPageDialogState = (androidx.compose.runtime.MutableState) dialogSlot;
            int resetGoToPageText = fileKeyDirty == 4 ? 1 : 0;
            Object goToPageTextSlot = composer.rememberedValue();
            if (resetGoToPageText != 0 || goToPageTextSlot == empty) {
                // The go-to-page text starts empty for each file. GoToPageLambda and the dialog's
                // text setter read and write it.
                goToPageTextSlot = f1.r_2.F("");
                composer.updateRememberedValue(goToPageTextSlot);
            }
            androidx.compose.runtime.MutableState goToPageTextState = (androidx.compose.runtime.MutableState) goToPageTextSlot;
            // Fallback path: when the unavailable flag is set, only WebViewUnavailable is drawn.
            // No effects, layout node or overlays are composed, and the restart group is ended
            // here instead of at the bottom.
            if ((Boolean) unavailableState.getValue()) {
                composer.startReplaceGroup(-1431339568);
                // Only the modifier slot is forwarded, as slot 0 of WebViewUnavailable's flags.
                SectionRenderer.WebViewUnavailable(modifier, composer, dirty1Shifted & 0xe);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // Built exactly as at the end except for the trailing 0 instead of 1, so a
                    // later recomposition replays this call with the same arguments and the
                    // caller's changed bits.
                    restarter = new RenderViewerRestarter(fileKey, officeDoc, htmlMarkup, docRequest, editResult,
                            displayContext, openDirectly, onLinkClick, onRetryEdit, onUndoEdit, onClearCanvas,
                            onLayoutChange, modifier, onSelectionLengthChanged, onWebViewInfoChanged, readingMode,
                            onPlanChanged, pageCount, currentPage, onCurrentPageChanged, onTitleChanged,
                            requestedPosition, onRefreshContent, onToggleOutline, requestStatus, onReaderAvailable,
                            onWebViewReady, onOutlineClick, nightMode, onToggleNightMode, railExpanded,
                            onRailExpandedChange, immersive, active, onContentShown, changed, 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            // An empty replace group marks the normal path apart from the fallback group, so
            // switching between them replaces content rather than reusing slots of the other
            // shape.
            composer.startReplaceGroup(-1431280947);
            composer.endReplaceGroup();
            Boolean activeKey = active;
            WebView effectView = getWebView(webViewState);
            Boolean ready = (Boolean) readyState.getValue();
            // WebViewStateEffect is rebuilt when any captured holder is replaced or active
            // changes. It is passed on with active, the current view and the ready flag as its
            // first three arguments.
            boolean stateEffectChanged = composer.changed(onLayoutChangeState) | composer.changed(webViewState)
                    | activeDirty == 2048 | composer.changed(readyState) | composer.changed(webViewAttachedState)
                    | composer.changed(goToPageDialogState);
            Object stateEffectSlot = composer.rememberedValue();
            if (stateEffectChanged || stateEffectSlot == empty) {
                stateEffectSlot = new WebViewStateEffect(onLayoutChangeState, active, webViewState, readyState,
                        webViewAttachedState, goToPageDialogState, null, 0);
                composer.updateRememberedValue(stateEffectSlot);
            }
            f1.r_2.h(activeKey, effectView, ready, (kotlin.jvm.functions.Function2) stateEffectSlot, composer);
            // Holds the current view, editResult, progress and active. A new query, a new view,
            // progress moving off 0 or a switch of active each change the array's contents.
            Object[] searchKeys = {getWebView(webViewState), editResult, progressState.getIntValue(), active};
            // (dirty & 0xe000) == 16384 tests the editResult slot. The effect is recreated
            // together with the counter holders so it writes into the current file's match index
            // and count.
            boolean searchChanged = composer.changed(webViewState) | activeDirty == 2048 | (dirty & 0xe000) == 16384
                    | composer.changed(matchIndexState) | composer.changed(matchCountState);
            Object searchSlot = composer.rememberedValue();
            if (searchChanged || searchSlot == empty) {
                SearchEffect searchEffect = new SearchEffect(active, editResult, webViewState, matchIndexState,
                        matchCountState, null, 0);
                composer.updateRememberedValue(searchEffect);
                searchSlot = searchEffect;
            }
            f1.r_2.j(searchKeys, (kotlin.jvm.functions.Function2) searchSlot, composer);
            // Tests the onRefreshContent slot of dirty2. CallbackEffect tag 2 captures only that
            // callback and is passed to g together with fileKey.
            int refreshChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged != 0 || refreshSlot == empty) {
                refreshSlot = new CallbackEffect(onRefreshContent, null, 2);
                composer.updateRememberedValue(refreshSlot);
            }
            f1.r_2.g(composer, fileKey, (kotlin.jvm.functions.Function2) refreshSlot);
            WebView positionView = getWebView(webViewState);
            Integer progress = progressState.getIntValue();
            boolean positionViewChanged = composer.changed(webViewState);
            // positionDirty reads the requestedPosition slot and is reused by the page effect
            // below. 0x1c00 in dirty2 is the onToggleOutline slot.
            int positionDirty = dirty2 & 0x70;
            boolean positionChanged = positionViewChanged | positionDirty == 32 | composer.changed(progressState)
                    | (dirty2 & 0x1c00) == 2048;
            Object positionSlot = composer.rememberedValue();
            Object positionEffect;
            if (!positionChanged && positionSlot != empty) {
                positionEffect = positionSlot;
            } else {
                // The position effect captures requestedPosition, onToggleOutline and the view and
                // progress holders. It is handed on with the current view, progress and
                // requestedPosition.
                positionEffect = new b1.s9_2(requestedPosition, onToggleOutline, webViewState, progressState, null,
                        19);
                composer.updateRememberedValue(positionEffect);
            }
            f1.r_2.h(positionView, progress, requestedPosition, (kotlin.jvm.functions.Function2) positionEffect, composer);
            // PageCountEffect is rebuilt when active, the view holder, requestStatus (mask
            // 0xe000), pageCount (mask 0x1c00000) or onReaderAvailable (mask 0x70000) changes. It
            // is then passed to j with these keys.
            Object[] statusKeys = {requestStatus, getWebView(webViewState), pageCount, active};
            boolean statusKeysChanged = activeDirty == 2048 | composer.changed(webViewState)
                    | (dirty2 & 0xe000) == 16384;
            int pageCountDirty = dirty1 & 0x1c00000;
            boolean statusChanged = statusKeysChanged | pageCountDirty == 8388608 | (dirty2 & 0x70000) == 131072;
            Object statusSlot = composer.rememberedValue();
            if (statusChanged || statusSlot == empty) {
                PageCountEffect pageCountEffect = new PageCountEffect(active, requestStatus, pageCount,
                        onReaderAvailable, webViewState, null);
                composer.updateRememberedValue(pageCountEffect);
                statusSlot = pageCountEffect;
            }
            f1.r_2.j(statusKeys, (kotlin.jvm.functions.Function2) statusSlot, composer);
            // PageScrollEffect is rebuilt on a change of active, requestedPosition, pageCount,
            // onWebViewReady (mask 0x380000 of dirty2), currentPage (mask 0xe000000 of dirty1) or
            // contextState.
            Object[] pageKeys = {currentPage, pageCount, requestedPosition, active};
            int currentPageDirty = dirty1 & 0xe000000;
            boolean pageChanged = activeDirty == 2048 | positionDirty == 32 | pageCountDirty == 8388608
                    | (dirty2 & 0x380000) == 1048576 | currentPageDirty == 67108864 | composer.changed(contextState);
            Object pageSlot = composer.rememberedValue();
            if (pageChanged || pageSlot == empty) {
                PageScrollEffect pageScrollEffect = new PageScrollEffect(active, requestedPosition, pageCount,
                        onWebViewReady, currentPage, contextState, null);
                composer.updateRememberedValue(pageScrollEffect);
                pageSlot = pageScrollEffect;
            }
            f1.r_2.j(pageKeys, (kotlin.jvm.functions.Function2) pageSlot, composer);
            // The localized unavailable message is resolved here because the factory takes it as a
            // plain string. A different string therefore yields a new factory.
            String unavailableMessage = ne.b_2.d0(R.string.viewer_webview_unavailable, composer);
            // ViewerKeyHandler tag 1 gets the interaction, unavailable and shown holders. It is
            // applied to the caller's modifier through z1.g_2.e, so the container carries it.
            boolean keyHandlerChanged = composer.changed(interactionState) | composer.changed(unavailableState)
                    | composer.changed(shownState);
            Object keyHandlerSlot = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerSlot == empty) {
                keyHandlerSlot = new ViewerKeyHandler(1, interactionState, unavailableState, shownState);
                composer.updateRememberedValue(keyHandlerSlot);
            }
            androidx.compose.ui.Modifier boxModifier = z1.g_2.e(modifier, (kotlin.jvm.functions.Function1) keyHandlerSlot);
            // From here to endNode a single layout node is built. It is created when getInserting
            // is true and reused otherwise, then given its measure policy, composition locals, key
            // hash and combined modifier.
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compositeKeyHash = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, boxModifier);
            v2.g_2 nodeFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            n2.a_2.s(composer, n2.a_2.g(composer, measurePolicy, composer, localMap, compositeKeyHash), composer,
                    composer, materializedModifier);
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            // The hosted view fills the container through fillModifier, which starts from the
            // empty modifier companion.
            androidx.compose.ui.Modifier fillModifier = y.q2_2.d(modifierCompanion);
            // The factory is rebuilt when any captured holder is replaced, when fileKey changes,
            // or when docRequest, displayContext, officeDoc, paged or the message changes. Most
            // flags reach it through holders, so their value changes alone do not rebuild it.
            boolean factoryChanged = composer.changed(activeState) | composer.changed(webViewState)
                    | composer.changed(attachedSetterState) | composer.changed(onCurrentPageChangedState)
                    | composer.changed(onTitleChangedState) | composer.changed(matchInfoState)
                    | composer.changed(onWebViewInfoChangedState) | composer.changed(localValueState)
                    | composer.changed(onLinkClickState) | composer.changed(interactionSetterState) | fileKeyDirty == 4
                    | composer.changedInstance(docRequest) | composer.changed(progressReaderState) | composer.changed(readySetterState)
                    | composer.changed(immersiveState) | composer.changed(onLayoutChangeState) | composer.changed(markUnavailableState)
                    | composer.changedInstance(displayContext) | composer.changedInstance(officeDoc) | composer.changed(paged)
                    | composer.changed(unavailableMessage);
            Object factorySlot = composer.rememberedValue();
            if (factoryChanged || factorySlot == empty) {
                // WebViewFactory is a Function1. It receives fileKey directly and most other
                // inputs as holders, including the setters for the attached, interaction, ready
                // and unavailable flags, through which it can write back into this function's
                // remembered state.
                factorySlot = new WebViewFactory(activeState, docRequest, displayContext, officeDoc, paged,
                        webViewState, attachedSetterState, onCurrentPageChangedState, onTitleChangedState,
                        matchInfoState, onWebViewInfoChangedState, localValueState, onLinkClickState,
                        interactionSetterState, fileKey, immersiveState, progressReaderState, readySetterState,
                        onLayoutChangeState, markUnavailableState, unavailableMessage);
                composer.updateRememberedValue(factorySlot);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) factorySlot;
            // StatePairLambda tag 23 captures the layout callback holder and the view holder. It
            // is passed as the third argument beside the factory.
            boolean resetChanged = composer.changed(onLayoutChangeState) | composer.changed(webViewState);
            Object resetSlot = composer.rememberedValue();
            if (resetChanged || resetSlot == empty) {
                resetSlot = new StatePairLambda(23, onLayoutChangeState, webViewState);
                composer.updateRememberedValue(resetSlot);
            }
            kotlin.jvm.functions.Function1 viewReset = (kotlin.jvm.functions.Function1) resetSlot;
            // The updater is rebuilt more often than the factory. Besides the shared inputs, it
            // also reacts to settings, active, openDirectly (mask 0x380000 of dirty), htmlMarkup,
            // screen width, readingMode (mask 0x70000 of dirty1) and the three color strings, all
            // captured as plain values.
            boolean updateChanged = composer.changed(viewerSettings) | activeDirty == 2048 | composer.changed(webViewState)
                    | composer.changedInstance(docRequest) | composer.changedInstance(displayContext) | composer.changedInstance(officeDoc) | composer.changed(paged)
                    | fileKeyDirty == 4 | composer.changed(onLayoutChangeState) | (dirty & 0x380000) == 1048576
                    | composer.changedInstance(htmlMarkup) | composer.changed(screenWidthDp) | composer.changed(overlayTextColorHex)
                    | (dirty1 & 0x70000) == 131072 | composer.changed(textPrimaryHex) | composer.changed(onSurfaceVariantHex);
            Object updateSlot = composer.rememberedValue();
            Object update;
            if (!updateChanged && updateSlot != empty) {
                update = updateSlot;
            } else {
                update = new WebViewUpdater(viewerSettings, active, docRequest, displayContext, officeDoc, paged,
                        fileKey, onLayoutChangeState, openDirectly, htmlMarkup, screenWidthDp, overlayTextColorHex,
                        webViewState, readingMode, textPrimaryHex, onSurfaceVariantHex);
                composer.updateRememberedValue(update);
            }
            // Factory, fill modifier, reset lambda and updater go to v3.j_2.b, with the constants
            // 48 and 4 passed as given.
            v3.j_2.b(factory, fillModifier, viewReset, (kotlin.jvm.functions.Function1) update, composer, 48, 4);
            // Shows an opening message until the web view reports progress
            if (progressState.getIntValue() == 0 && getWebView(webViewState) != null) {
                composer.startReplaceGroup(792468543);
                String openingText;
                // Presentations get their own opening string; every other family uses the document
                // string.
                if (docRequest.getFamily() == pptx) {
                    composer.startReplaceGroup(792558071);
                    openingText = ne.b_2.d0(R.string.viewer_opening_presentation, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(792655163);
                    openingText = ne.b_2.d0(R.string.viewer_opening_document, composer);
                    composer.endReplaceGroup();
                }
                openingMessage(openingText, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(792764531);
                composer.endReplaceGroup();
            }
            y.w_2 boxScope = y.w_2.a;
            // The navigator appears only while active and editResult is non-empty, so an empty
            // string hides it even when matches were counted. editResult must be non-null, since
            // length() is called on it.
            if (active && editResult.length() > 0) {
                composer.startReplaceGroup(792847146);
                int matchIndex = matchIndexState.getIntValue();
                int matchCount = matchCountState.getIntValue();
                // WebViewStateLambda tags 0 and 1 build the previous and next actions over the
                // view holder. Both are rebuilt when the holder is replaced.
                boolean previousChanged = composer.changed(webViewState);
                Object previousSlot = composer.rememberedValue();
                if (previousChanged || previousSlot == empty) {
                    previousSlot = new WebViewStateLambda(0, webViewState);
                    composer.updateRememberedValue(previousSlot);
                }
                kotlin.jvm.functions.Function0 onPreviousMatch = (kotlin.jvm.functions.Function0) previousSlot;
                boolean nextChanged = composer.changed(webViewState);
                Object nextSlot = composer.rememberedValue();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new WebViewStateLambda(1, webViewState);
                    composer.updateRememberedValue(nextSlot);
                }
                SearchNavigatorKt.SearchNavigator(matchIndex, matchCount, onPreviousMatch, (kotlin.jvm.functions.Function0) nextSlot,
                        y.a2_2.A(boxScope.a(modifierCompanion, v1.b_2.n), 0.0F, 0.0F, 0.0F, 66, 7), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(793224819);
                composer.endReplaceGroup();
            }
            // The indicator needs at least one page, an active, non-immersive viewer and a
            // non-Pptx family, so presentations never show it. dirty1 >> 18 & 0x70 moves the
            // pageCount slot to position 1.
            if (active && pageCount > 0 && !immersive && docRequest.getFamily() != pptx) {
                composer.startReplaceGroup(793348509);
                // The position text is formatted from a value computed from currentPage with the
                // bounds 1 and pageCount, followed by pageCount itself.
                PageIndicatorKt.PageIndicator(
                        ne.b_2.e0(R.string.uiviewer_page_position,
                                new Object[]{o7.t_2.t(currentPage, 1, pageCount), pageCount}, composer),
                        pageCount, composer, dirty1 >> 18 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(793554163);
                composer.endReplaceGroup();
            }
            // The rail block exists only while active and not immersive. railExpandedState is
            // remembered inside this block, so it exists only while the block is composed.
            if (active && !immersive) {
                composer.startReplaceGroup(793981498);
                Object[] noInputs = new Object[0];
                // Tests the railExpanded slot of dirty3, so the initial-value lambda is rebuilt
                // when railExpanded changes. s1.k_2.d receives that lambda with an empty input
                // array.
                int railInitialChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
                Object railInitialSlot = composer.rememberedValue();
                if (railInitialChanged != 0 || railInitialSlot == empty) {
                    railInitialSlot = new InitialValueLambda(0, railExpanded);
                    composer.updateRememberedValue(railInitialSlot);
                }
                androidx.compose.runtime.MutableState railExpandedState = (androidx.compose.runtime.MutableState) s1.k_2.d(noInputs, (kotlin.jvm.functions.Function0) railInitialSlot, composer, 0);
                composer.startReplaceGroup(1826736180);
                // Items are appended in a fixed order: layout toggle, night mode, outline, go to
                // page. Each is added only when its callback is non-null or, for go to page, when
                // there are at least two pages.
                java.util.List railItems = o7.s_2.j();
                if (onPlanChanged != null) {
                    composer.startReplaceGroup(-1444708302);
                    // The label names the mode to switch to: with readingMode true it shows the
                    // page layout string, otherwise the reading view string.
                    String label = ne.b_2.d0(
                            readingMode ? R.string.viewer_rail_page_layout : R.string.viewer_rail_reading_view,
                            composer);
                    // Tests the onPlanChanged slot of dirty1. RailActionLambda tag 26 wraps the
                    // callback.
                    int actionChanged = (dirty1 & 0x380000) == 1048576 ? 1 : 0;
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged != 0 || actionSlot == empty) {
                        actionSlot = new RailActionLambda(26, onPlanChanged);
                        composer.updateRememberedValue(actionSlot);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) actionSlot;
                    railItems.add(new RailItem(label, action));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1444428651);
                    composer.endReplaceGroup();
                }
                if (onToggleNightMode != null) {
                    composer.startReplaceGroup(-1444376106);
                    String label = ne.b_2.d0(R.string.viewer_rail_night_mode, composer);
                    Boolean checked = nightMode;
                    // Tests the onToggleNightMode slot of dirty2 (value 536870912). This item also
                    // carries nightMode as its checked flag, through the three-argument RailItem
                    // constructor.
                    int actionChanged = (dirty2 & 0x70000000) == 536870912 ? 1 : 0;
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged != 0 || actionSlot == empty) {
                        actionSlot = new RailActionLambda(27, onToggleNightMode);
                        composer.updateRememberedValue(actionSlot);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) actionSlot;
                    railItems.add(new RailItem(label, checked, action));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1444223307);
                    composer.endReplaceGroup();
                }
                if (onOutlineClick != null) {
                    composer.startReplaceGroup(1754528963);
                    String label = ne.b_2.d0(R.string.viewer_rail_outline, composer);
                    // Tests the onOutlineClick slot of dirty2. RailActionLambda tag 28 wraps that
                    // callback.
                    int actionChanged = (dirty2 & 0x1c00000) == 8388608 ? 1 : 0;
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged != 0 || actionSlot == empty) {
                        actionSlot = new RailActionLambda(28, onOutlineClick);
                        composer.updateRememberedValue(actionSlot);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) actionSlot;
                    railItems.add(new RailItem(label, action));
                } else {
                    composer.startReplaceGroup(-1444094347);
                }
                // Closes whichever of the two outline groups was started above.
                composer.endReplaceGroup();
                // Go to page is offered only with at least two pages; pageCount 1 or 0 skips it.
                if (pageCount > 1) {
                    composer.startReplaceGroup(-1444048653);
                    String label = ne.b_2.d0(R.string.viewer_rail_go_to_page, composer);
                    // GoToPageLambda captures currentPage and pageCount as values plus the text
                    // and dialog holders, so it is rebuilt when either number changes.
                    boolean actionChanged = composer.changed(goToPageTextState) | currentPageDirty == 67108864
                            | pageCountDirty == 8388608 | composer.changed(goToPageDialogState);
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged || actionSlot == empty) {
                        actionSlot = new GoToPageLambda(currentPage, pageCount, goToPageTextState,
                                goToPageDialogState);
                        composer.updateRememberedValue(actionSlot);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) actionSlot;
                    railItems.add(new RailItem(label, action));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1443739211);
                    composer.endReplaceGroup();
                }
                // The finished list from o7.s_2.d is what the rail shows. If none of the four
                // items was added it is empty and no rail is drawn.
                java.util.List builtRailItems = o7.s_2.d(railItems);
                composer.endReplaceGroup();
                if (!builtRailItems.isEmpty()) {
                    composer.startReplaceGroup(795323705);
                    boolean expanded = (Boolean) railExpandedState.getValue();
                    // Rebuilt when the rail state holder or onRailExpandedChange (mask 0x70 of
                    // dirty3) changes. RailToggleLambda tag 6 receives both.
                    boolean toggleChanged = composer.changed(railExpandedState) | (dirty3 & 0x70) == 32;
                    Object toggleSlot = composer.rememberedValue();
                    if (toggleChanged || toggleSlot == empty) {
                        toggleSlot = new RailToggleLambda(onRailExpandedChange, railExpandedState, 6);
                        composer.updateRememberedValue(toggleSlot);
                    }
                    ViewerRailKt.ViewerRail(expanded, (kotlin.jvm.functions.Function0) toggleSlot, builtRailItems,
                            y.a2_2.A(boxScope.a(modifierCompanion, v1.b_2.l), 0.0F, 0.0F, 6, 0.0F, 11), composer, 0,
                            0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(795779219);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(795789139);
                composer.endReplaceGroup();
            }
            // The dialog shows only while active and while the dialog flag is true. The flag
            // resets to false on a file change, so a new file opens with the dialog closed.
            if (active && (Boolean) goToPageDialogState.getValue()) {
                composer.startReplaceGroup(795863570);
                String goToPageText = (String) goToPageTextState.getValue();
                // StateSetterLambda tag 13 writes typed text into the holder. WebViewStateLambda
                // tag 2 over the dialog flag is the dismiss action, and StatePairLambda tag 24
                // over the dialog flag and view holder is the confirm action.
                boolean textChanged = composer.changed(goToPageTextState);
                Object textSlot = composer.rememberedValue();
                if (textChanged || textSlot == empty) {
                    textSlot = new StateSetterLambda(13, goToPageTextState);
                    composer.updateRememberedValue(textSlot);
                }
                kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) textSlot;
                boolean dismissChanged = composer.changed(goToPageDialogState);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new WebViewStateLambda(2, goToPageDialogState);
                    composer.updateRememberedValue(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                boolean confirmChanged = composer.changed(goToPageDialogState) | composer.changed(webViewState);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new StatePairLambda(24, goToPageDialogState, webViewState);
                    composer.updateRememberedValue(confirmSlot);
                }
                // pageCount is the dialog's second argument, matching the dirty1 >> 18 & 0x70
                // flags; the remaining constants are passed as given.
                ViewerDialogsKt.GoToPageDialog(goToPageText, pageCount, onTextChange, onDismiss,
                        (kotlin.jvm.functions.Function1) confirmSlot, 0, 0, false, composer, dirty1 >> 18 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(796510323);
                composer.endReplaceGroup();
            }
            if (active && !immersive) {
                composer.startReplaceGroup(796580290);
                // The flags move four slots into place: openDirectly (dirty bits 19 to 21) to slot
                // 0, onRetryEdit and onUndoEdit from dirtyShifted to slots 1 and 2, and
                // onClearCanvas (dirty1 bits 1 to 3) to slot 3.
                viewerControls(openDirectly, onRetryEdit, onUndoEdit, onClearCanvas,
                        y.a2_2.w(boxScope.a(modifierCompanion, v1.b_2.o), 12), composer,
                        dirty >> 18 & 0xe | dirtyShifted & 0x70 | dirtyShifted & 0x380 | dirty1 << 9 & 0x1c00, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(797119411);
                composer.endReplaceGroup();
            }
            // When inactive, InactiveContent is drawn in the same container. Every control overlay
            // above requires active, so none of them appears alongside it.
            if (!active) {
                composer.startReplaceGroup(797159649);
                SectionRenderer.InactiveContent(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(797207699);
                composer.endReplaceGroup();
            }
            // Closes the layout node opened before the web view; every overlay above is composed
            // as its child.
            composer.endNode();
        } else {
            // Nothing changed and skipping was allowed, so the previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // Recompose with the same arguments when invalidated
        scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no restarter is built.
        if (scope == null) {
            return;
        }
        // Same construction as on the fallback path, differing only in the trailing 1.
        restarter = new RenderViewerRestarter(fileKey, officeDoc, htmlMarkup, docRequest, editResult, displayContext,
                openDirectly, onLinkClick, onRetryEdit, onUndoEdit, onClearCanvas, onLayoutChange, modifier,
                onSelectionLengthChanged, onWebViewInfoChanged, readingMode, onPlanChanged, pageCount, currentPage,
                onCurrentPageChanged, onTitleChanged, requestedPosition, onRefreshContent, onToggleOutline,
                requestStatus, onReaderAvailable, onWebViewReady, onOutlineClick, nightMode, onToggleNightMode,
                railExpanded, onRailExpandedChange, immersive, active, onContentShown, changed, 1);
        scope.updateScope(restarter);
    }
}
