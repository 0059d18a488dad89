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
 * Hosts the document web view with its overlays: search navigator, page indicator, side rail,
 * go-to-page dialog and viewer controls.
 */
public abstract class DocumentViewerKt {

    /**
     * docRequest must be non-null, because its family is read on every full pass. editResult must
     * be non-null whenever active is true, because its length is read then. Bits that changed
     * already carries are kept in the first word.
     */
    public static final void renderViewer(String fileKey, OfficeChunkedHtml officeDoc, List htmlMarkup,
            OfficeRenderPlan docRequest, String editResult, List displayContext, int openDirectly,
            ke.c_2 onLinkClick, ke.a_2 onRetryEdit, ke.a_2 onUndoEdit, ke.a_2 onClearCanvas, ke.c_2 onLayoutChange,
            v1.r_2 modifier, ke.c_2 onSelectionLengthChanged, ke.a_2 onWebViewInfoChanged, boolean readingMode,
            ke.a_2 onPlanChanged, int pageCount, int currentPage, ke.c_2 onCurrentPageChanged,
            ke.c_2 onTitleChanged, Integer requestedPosition, ke.a_2 onRefreshContent, ke.a_2 onToggleOutline,
            OfficeErrorInfo requestStatus, ke.a_2 onReaderAvailable, ke.c_2 onWebViewReady, ke.a_2 onOutlineClick,
            boolean nightMode, ke.a_2 onToggleNightMode, boolean railExpanded, ke.c_2 onRailExpandedChange,
            boolean immersive, boolean active, ke.a_2 onContentShown, f1.i0_2 composer, int changed) {
        composer.h0(-878043307);
        // Change-tracking bits for every parameter
        boolean fileKeyChanged = composer.h(fileKey);
        int dirtyDefault = 2;
        // Each parameter owns a three-bit field, and field i spans bits 3i+1 to 3i+3. So fileKey
        // uses 2/4, officeDoc 16/32, and the tenth parameter 268435456/536870912. The higher value
        // of each pair records a true result of the check on that argument. Ten fields fit in one
        // int, which is why there are four words.
        int dirty = changed | (fileKeyChanged ? 4 : 2);
        dirty |= composer.j(officeDoc) ? 32 : 16;
        dirty |= composer.j(htmlMarkup) ? 256 : 128;
        dirty |= composer.j(docRequest) ? 2048 : 1024;
        dirty |= composer.h(editResult) ? 16384 : 8192;
        dirty |= composer.j(displayContext) ? 131072 : 65536;
        dirty |= composer.f(openDirectly) ? 1048576 : 524288;
        dirty |= composer.j(onLinkClick) ? 8388608 : 4194304;
        dirty |= composer.j(onRetryEdit) ? 67108864 : 33554432;
        dirty |= composer.j(onUndoEdit) ? 536870912 : 268435456;
        // dirty1 runs from onClearCanvas in field 0 to onCurrentPageChanged in field 9. For
        // example, pageCount is field 7, so its true value is 1 << 23 = 8388608.
        int dirty1 = (composer.j(onClearCanvas) ? 4 : 2) | (composer.j(onLayoutChange) ? 32 : 16)
                | (composer.h(modifier) ? 256 : 128) | (composer.j(onSelectionLengthChanged) ? 2048 : 1024)
                | (composer.j(onWebViewInfoChanged) ? 16384 : 8192) | (composer.i(readingMode) ? 131072 : 65536)
                | (composer.j(onPlanChanged) ? 1048576 : 524288) | (composer.f(pageCount) ? 8388608 : 4194304)
                | (composer.f(currentPage) ? 67108864 : 33554432)
                | (composer.j(onCurrentPageChanged) ? 536870912 : 268435456);
        // dirty2 runs from onTitleChanged in field 0 to onToggleNightMode in field 9.
        int dirty2 = (composer.j(onTitleChanged) ? 4 : 2) | (composer.h(requestedPosition) ? 32 : 16)
                | (composer.j(onRefreshContent) ? 256 : 128) | (composer.j(onToggleOutline) ? 2048 : 1024)
                | (composer.h(requestStatus) ? 16384 : 8192) | (composer.j(onReaderAvailable) ? 131072 : 65536)
                | (composer.j(onWebViewReady) ? 1048576 : 524288) | (composer.j(onOutlineClick) ? 8388608 : 4194304)
                | (composer.i(nightMode) ? 67108864 : 33554432)
                | (composer.j(onToggleNightMode) ? 536870912 : 268435456);
        // dirty3 holds the last five parameters. active is field 3, so its true value is 2048 and
        // its mask is 0x1c00.
        int dirty3 = (composer.i(railExpanded) ? 4 : dirtyDefault) | (composer.j(onRailExpandedChange) ? 32 : 16)
                | (composer.i(immersive) ? 256 : 128) | (composer.i(active) ? 2048 : 1024)
                | (composer.j(onContentShown) ? 16384 : 8192);
        RenderViewerRestarter restarter;
        f1.x1_2 scope;
        // The mask 0x12492493 keeps bit 0 plus the low bit of each field. 306783378 is 0x12492492,
        // the value when every field reads exactly 2 and bit 0 is clear. Any field not at 2 makes
        // the body run. dirty3 has only five fields, so it is tested with 0x2493 against 9362.
        if (composer.W(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362)) {
            ViewerSettings viewerSettings = (ViewerSettings) composer.l(ViewerSettingsKt.getLocalViewerSettings());
            f1.d1_2 contextState = f1.r_2.P(composer.l(w2.m0_2.d()), composer);
            int screenWidthDp = ((Configuration) composer.l(w2.m0_2.b())).screenWidthDp;
            f1.x2 colorSchemeLocal = b1.c2_2.a;
            // Only textPrimaryHex and onSurfaceVariantHex are adjusted for night mode; this
            // overlay color is not.
            String overlayTextColorHex = DocumentUtils.toHex(((b1.a2_2) composer.l(colorSchemeLocal)).p);
            String textPrimaryHex = DocumentUtils.toHex(
                    SectionRenderer.adjustForNightMode(((b1.a2_2) composer.l(colorSchemeLocal)).b(), nightMode));
            String onSurfaceVariantHex = DocumentUtils.toHex(
                    SectionRenderer.adjustForNightMode(((b1.a2_2) composer.l(colorSchemeLocal)).d(), nightMode));
            OfficeFamily pptx = OfficeFamily.Pptx;
            boolean paged;
            // Presentations are always paged, even with zero or one page. Other families are paged
            // only from two pages up: a three-page document gives true, a one-page document false.
            if (pageCount <= 1 && docRequest.getFamily() != pptx) {
                paged = false;
            } else {
                paged = true;
            }
            // Shifting by 21 brings onRetryEdit's field to bits 4-6 and onUndoEdit's to bits 7-9.
            // Those are the positions read for viewerControls' second and third arguments.
            int dirtyShifted = dirty >> 21;
            f1.d1_2 onLinkClickState = f1.r_2.P(onLinkClick, composer);
            f1.d1_2 onCurrentPageChangedState = f1.r_2.P(onCurrentPageChanged, composer);
            f1.d1_2 onTitleChangedState = f1.r_2.P(onTitleChanged, composer);
            f1.d1_2 onLayoutChangeState = f1.r_2.P(onLayoutChange, composer);
            f1.d1_2 immersiveState = f1.r_2.P(immersive, composer);
            f1.d1_2 activeState = f1.r_2.P(active, composer);
            f1.d1_2 onWebViewInfoChangedState = f1.r_2.P(onWebViewInfoChanged, composer);
            f1.d1_2 localValueState = f1.r_2.P(composer.l(w2.r1_2.d()), composer);
            // Remembered state is reset whenever the file key changes
            int fileKeyDirty = dirty & 0xe;
            int resetMatchIndex = fileKeyDirty == 4 ? 1 : 0;
            Object matchIndexSlot = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (resetMatchIndex != 0 || matchIndexSlot == empty) {
                matchIndexSlot = f1.r_2.B(0);
                composer.q0(matchIndexSlot);
            }
            f1.j1_2 matchIndexState = (f1.j1_2) matchIndexSlot;
            int resetMatchCount = fileKeyDirty == 4 ? 1 : 0;
            Object matchCountSlot = composer.T();
            if (resetMatchCount != 0 || matchCountSlot == empty) {
                matchCountSlot = f1.r_2.B(0);
                composer.q0(matchCountSlot);
            }
            f1.j1_2 matchCountState = (f1.j1_2) matchCountSlot;
            boolean matchInfoChanged = composer.h(matchCountState) | composer.h(matchIndexState);
            Object matchInfoSlot = composer.T();
            if (matchInfoChanged || matchInfoSlot == empty) {
                matchInfoSlot = new MatchInfoLambda(matchCountState, matchIndexState, 0);
                composer.q0(matchInfoSlot);
            }
            f1.d1_2 matchInfoState = f1.r_2.P((ke.f_2) matchInfoSlot, composer);
            int resetUnavailable = fileKeyDirty == 4 ? 1 : 0;
            Object unavailableSlot = composer.T();
            if (resetUnavailable != 0 || unavailableSlot == empty) {
                unavailableSlot = f1.r_2.F(Boolean.FALSE);
                composer.q0(unavailableSlot);
            }
            f1.d1_2 unavailableState = (f1.d1_2) unavailableSlot;
            boolean unavailableChanged = composer.h(unavailableState);
            Object markUnavailableSlot = composer.T();
            if (unavailableChanged || markUnavailableSlot == empty) {
                markUnavailableSlot = new StateFlagLambda(27, unavailableState);
                composer.q0(markUnavailableSlot);
            }
            f1.d1_2 markUnavailableState = f1.r_2.P((ke.a_2) markUnavailableSlot, composer);
            int resetInteraction = fileKeyDirty == 4 ? 1 : 0;
            Object interactionSlot = composer.T();
            if (resetInteraction != 0 || interactionSlot == empty) {
                interactionSlot = f1.r_2.F(Boolean.FALSE);
                composer.q0(interactionSlot);
            }
            f1.d1_2 interactionState = (f1.d1_2) interactionSlot;
            boolean interactionChanged = composer.h(interactionState);
            Object interactionSetterSlot = composer.T();
            if (interactionChanged || interactionSetterSlot == empty) {
                interactionSetterSlot = new StateFlagLambda(28, interactionState);
                composer.q0(interactionSetterSlot);
            }
            f1.d1_2 interactionSetterState = f1.r_2.P((ke.a_2) interactionSetterSlot, composer);
            int resetReady = fileKeyDirty == 4 ? 1 : 0;
            Object readySlot = composer.T();
            if (resetReady != 0 || readySlot == empty) {
                readySlot = f1.r_2.F(Boolean.FALSE);
                composer.q0(readySlot);
            }
            f1.d1_2 readyState = (f1.d1_2) readySlot;
            boolean readyChanged = composer.h(readyState);
            Object readySetterSlot = composer.T();
            if (readyChanged || readySetterSlot == empty) {
                readySetterSlot = new StateFlagLambda(29, readyState);
                composer.q0(readySetterSlot);
            }
            f1.d1_2 readySetterState = f1.r_2.P((ke.a_2) readySetterSlot, composer);
            int resetShown = fileKeyDirty == 4 ? 1 : 0;
            Object shownSlot = composer.T();
            if (resetShown != 0 || shownSlot == empty) {
                shownSlot = f1.r_2.F(Boolean.FALSE);
                composer.q0(shownSlot);
            }
            f1.d1_2 shownState = (f1.d1_2) shownSlot;
            f1.d1_2 onContentShownState = f1.r_2.P(onContentShown, composer);
            Boolean shown = (Boolean) shownState.getValue();
            boolean shownEffectChanged = composer.h(shownState) | composer.h(onContentShownState);
            Object shownEffectSlot = composer.T();
            if (shownEffectChanged || shownEffectSlot == empty) {
                shownEffectSlot = new ShownEffectLambda(onContentShownState, shownState, null, 3);
                composer.q0(shownEffectSlot);
            }
            f1.r_2.i(fileKey, shown, (ke.e_2) shownEffectSlot, composer);
            int resetProgress = fileKeyDirty == 4 ? 1 : 0;
            Object progressSlot = composer.T();
            if (resetProgress != 0 || progressSlot == empty) {
                progressSlot = f1.r_2.B(0);
                composer.q0(progressSlot);
            }
            f1.j1_2 progressState = (f1.j1_2) progressSlot;
            boolean progressChanged = composer.h(progressState);
            Object progressReaderSlot = composer.T();
            if (progressChanged || progressReaderSlot == empty) {
                progressReaderSlot = new IntStateLambda(progressState, 11);
                composer.q0(progressReaderSlot);
            }
            f1.d1_2 progressReaderState = f1.r_2.P((ke.a_2) progressReaderSlot, composer);
            int resetWebView = fileKeyDirty == 4 ? 1 : 0;
            Object webViewSlot = composer.T();
            if (resetWebView != 0 || webViewSlot == empty) {
                webViewSlot = f1.r_2.F(null);
                composer.q0(webViewSlot);
            }
            f1.d1_2 webViewState = (f1.d1_2) webViewSlot;
            int resetAttached = fileKeyDirty == 4 ? 1 : 0;
            Object attachedSlot = composer.T();
            if (resetAttached != 0 || attachedSlot == empty) {
                attachedSlot = f1.r_2.F(Boolean.FALSE);
                composer.q0(attachedSlot);
            }
            f1.d1_2 webViewAttachedState = (f1.d1_2) attachedSlot;
            boolean attachedStateChanged = composer.h(webViewAttachedState);
            Object attachedSetterSlot = composer.T();
            if (attachedStateChanged || attachedSetterSlot == empty) {
                attachedSetterSlot = new StateSetterLambda(12, webViewAttachedState);
                composer.q0(attachedSetterSlot);
            }
            f1.d1_2 attachedSetterState = f1.r_2.P((ke.c_2) attachedSetterSlot, composer);
            boolean attached = (Boolean) webViewAttachedState.getValue();
            WebView webView = getWebView(webViewState);
            boolean attachedChanged = composer.i(attached);
            boolean controllerKeysChanged = composer.h(webView) | attachedChanged;
            // activeDirty equals 2048 only when active's field holds the true result. Every
            // rebuild condition below that must react to active uses this same test.
            int activeDirty = dirty3 & 0x1c00;
            boolean controllerChanged = controllerKeysChanged | activeDirty == 2048;
            Object controllerSlot = composer.T();
            if (controllerChanged || controllerSlot == empty) {
                // A controller exists only for an attached web view while the viewer is active
                WebView currentView = getWebView(webViewState);
                if (currentView != null) {
                    // A detached view or an inactive viewer yields a null controller.
                    // SelectionHandler then receives null.
                    if (!(Boolean) webViewAttachedState.getValue() || !active) {
                        currentView = null;
                    }
                    if (currentView != null) {
                        controllerSlot = WebViewControllerKt.createController(currentView);
                    } else {
                        controllerSlot = null;
                    }
                } else {
                    controllerSlot = null;
                }
                composer.q0(controllerSlot);
            }
            WebViewController controller = (WebViewController) controllerSlot;
            // Shifting dirty1 by 6 moves onSelectionLengthChanged's field to bits 4-6 (mask 0x70)
            // and modifier's field to bits 1-3 (mask 0xe). These match the argument slots of
            // SelectionHandler and WebViewUnavailable.
            int dirty1Shifted = dirty1 >> 6;
            ViewerDialogsKt.SelectionHandler(controller, onSelectionLengthChanged, composer, dirty1Shifted & 0x70);
            int resetVisible = fileKeyDirty == 4 ? 1 : 0;
            Object visibleSlot = composer.T();
            if (resetVisible != 0 || visibleSlot == empty) {
                visibleSlot = f1.r_2.F(Boolean.TRUE);
                composer.q0(visibleSlot);
            }
            f1.d1_2 visibleState = (f1.d1_2) visibleSlot;
            int resetDialog = fileKeyDirty == 4 ? 1 : 0;
            Object dialogSlot = composer.T();
            if (resetDialog != 0 || dialogSlot == empty) {
                dialogSlot = f1.r_2.F(Boolean.FALSE);
                composer.q0(dialogSlot);
            }
            f1.d1_2 goToPageDialogState = (f1.d1_2) dialogSlot;
            int resetGoToPageText = fileKeyDirty == 4 ? 1 : 0;
            Object goToPageTextSlot = composer.T();
            if (resetGoToPageText != 0 || goToPageTextSlot == empty) {
                goToPageTextSlot = f1.r_2.F("");
                composer.q0(goToPageTextSlot);
            }
            f1.d1_2 goToPageTextState = (f1.d1_2) goToPageTextSlot;
            // Once the web view is marked unavailable, only the fallback is drawn and the method
            // returns early. None of the effects, overlays or the web view are set up on that
            // pass. The restarter registered here passes 0 as its last argument, where the normal
            // exit passes 1.
            if ((Boolean) unavailableState.getValue()) {
                composer.f0(-1431339568);
                SectionRenderer.WebViewUnavailable(modifier, composer, dirty1Shifted & 0xe);
                composer.v();
                scope = composer.w();
                if (scope != null) {
                    restarter = new RenderViewerRestarter(fileKey, officeDoc, htmlMarkup, docRequest, editResult,
                            displayContext, openDirectly, onLinkClick, onRetryEdit, onUndoEdit, onClearCanvas,
                            onLayoutChange, modifier, onSelectionLengthChanged, onWebViewInfoChanged, readingMode,
                            onPlanChanged, pageCount, currentPage, onCurrentPageChanged, onTitleChanged,
                            requestedPosition, onRefreshContent, onToggleOutline, requestStatus, onReaderAvailable,
                            onWebViewReady, onOutlineClick, nightMode, onToggleNightMode, railExpanded,
                            onRailExpandedChange, immersive, active, onContentShown, changed, 0);
                    scope.g(restarter);
                    return;
                }
                return;
            }
            composer.f0(-1431280947);
            composer.v();
            Boolean activeKey = active;
            WebView effectView = getWebView(webViewState);
            Boolean ready = (Boolean) readyState.getValue();
            // This effect is rebuilt when any of these change: the layout callback, the web view
            // holder, active, ready, attached or the dialog state.
            boolean stateEffectChanged = composer.h(onLayoutChangeState) | composer.h(webViewState)
                    | activeDirty == 2048 | composer.h(readyState) | composer.h(webViewAttachedState)
                    | composer.h(goToPageDialogState);
            Object stateEffectSlot = composer.T();
            if (stateEffectChanged || stateEffectSlot == empty) {
                stateEffectSlot = new WebViewStateEffect(onLayoutChangeState, active, webViewState, readyState,
                        webViewAttachedState, goToPageDialogState, null, 0);
                composer.q0(stateEffectSlot);
            }
            f1.r_2.h(activeKey, effectView, ready, (ke.e_2) stateEffectSlot, composer);
            Object[] searchKeys = {getWebView(webViewState), editResult, progressState.h(), active};
            // (dirty & 0xe000) == 16384 tests editResult's field. The search effect is rebuilt on
            // a new search text, a change in active, the web view holder or either match state.
            boolean searchChanged = composer.h(webViewState) | activeDirty == 2048 | (dirty & 0xe000) == 16384
                    | composer.h(matchIndexState) | composer.h(matchCountState);
            Object searchSlot = composer.T();
            if (searchChanged || searchSlot == empty) {
                SearchEffect searchEffect = new SearchEffect(active, editResult, webViewState, matchIndexState,
                        matchCountState, null, 0);
                composer.q0(searchEffect);
                searchSlot = searchEffect;
            }
            f1.r_2.j(searchKeys, (ke.e_2) searchSlot, composer);
            // 0x380 with 256 tests onRefreshContent's field, field 2 of dirty2. Only a new
            // callback rebuilds this effect.
            int refreshChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object refreshSlot = composer.T();
            if (refreshChanged != 0 || refreshSlot == empty) {
                refreshSlot = new CallbackEffect(onRefreshContent, null, 2);
                composer.q0(refreshSlot);
            }
            f1.r_2.g(composer, fileKey, (ke.e_2) refreshSlot);
            WebView positionView = getWebView(webViewState);
            Integer progress = progressState.h();
            boolean positionViewChanged = composer.h(webViewState);
            // positionDirty == 32 tests requestedPosition's field, and (dirty2 & 0x1c00) == 2048
            // tests onToggleOutline's field.
            int positionDirty = dirty2 & 0x70;
            boolean positionChanged = positionViewChanged | positionDirty == 32 | composer.h(progressState)
                    | (dirty2 & 0x1c00) == 2048;
            Object positionSlot = composer.T();
            Object positionEffect;
            if (!positionChanged && positionSlot != empty) {
                positionEffect = positionSlot;
            } else {
                positionEffect = new b1.s9_2(requestedPosition, onToggleOutline, webViewState, progressState, null,
                        19);
                composer.q0(positionEffect);
            }
            f1.r_2.h(positionView, progress, requestedPosition, (ke.e_2) positionEffect, composer);
            Object[] statusKeys = {requestStatus, getWebView(webViewState), pageCount, active};
            boolean statusKeysChanged = activeDirty == 2048 | composer.h(webViewState)
                    | (dirty2 & 0xe000) == 16384;
            // 0x1c00000 with 8388608 is pageCount's field, and (dirty2 & 0xe000) == 16384 tests
            // requestStatus. 0x70000 with 131072 tests onReaderAvailable. That callback rebuilds
            // the effect even though it is not in statusKeys.
            int pageCountDirty = dirty1 & 0x1c00000;
            boolean statusChanged = statusKeysChanged | pageCountDirty == 8388608 | (dirty2 & 0x70000) == 131072;
            Object statusSlot = composer.T();
            if (statusChanged || statusSlot == empty) {
                PageCountEffect pageCountEffect = new PageCountEffect(active, requestStatus, pageCount,
                        onReaderAvailable, webViewState, null);
                composer.q0(pageCountEffect);
                statusSlot = pageCountEffect;
            }
            f1.r_2.j(statusKeys, (ke.e_2) statusSlot, composer);
            Object[] pageKeys = {currentPage, pageCount, requestedPosition, active};
            // 0xe000000 with 67108864 is currentPage's field. 0x380000 with 1048576 in dirty2
            // tests onWebViewReady.
            int currentPageDirty = dirty1 & 0xe000000;
            boolean pageChanged = activeDirty == 2048 | positionDirty == 32 | pageCountDirty == 8388608
                    | (dirty2 & 0x380000) == 1048576 | currentPageDirty == 67108864 | composer.h(contextState);
            Object pageSlot = composer.T();
            if (pageChanged || pageSlot == empty) {
                PageScrollEffect pageScrollEffect = new PageScrollEffect(active, requestedPosition, pageCount,
                        onWebViewReady, currentPage, contextState, null);
                composer.q0(pageScrollEffect);
                pageSlot = pageScrollEffect;
            }
            f1.r_2.j(pageKeys, (ke.e_2) pageSlot, composer);
            String unavailableMessage = ne.b_2.d0(R.string.viewer_webview_unavailable, composer);
            boolean keyHandlerChanged = composer.h(interactionState) | composer.h(unavailableState)
                    | composer.h(shownState);
            Object keyHandlerSlot = composer.T();
            if (keyHandlerChanged || keyHandlerSlot == empty) {
                keyHandlerSlot = new ViewerKeyHandler(1, interactionState, unavailableState, shownState);
                composer.q0(keyHandlerSlot);
            }
            v1.r_2 boxModifier = z1.g_2.e(modifier, (ke.c_2) keyHandlerSlot);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int compositeKeyHash = Long.hashCode(f1.r_2.w(composer));
            f1.t_2 localMap = composer.C();
            v1.r_2 materializedModifier = o7.s_2.B(composer, boxModifier);
            v2.g_2 nodeFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.G()) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            n2.a_2.s(composer, n2.a_2.g(composer, measurePolicy, composer, localMap, compositeKeyHash), composer,
                    composer, materializedModifier);
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 fillModifier = y.q2_2.d(modifierCompanion);
            // The factory is rebuilt when any captured state holder changes. The file key, plan,
            // display context, document, paged flag and unavailable message also rebuild it.
            boolean factoryChanged = composer.h(activeState) | composer.h(webViewState)
                    | composer.h(attachedSetterState) | composer.h(onCurrentPageChangedState)
                    | composer.h(onTitleChangedState) | composer.h(matchInfoState)
                    | composer.h(onWebViewInfoChangedState) | composer.h(localValueState)
                    | composer.h(onLinkClickState) | composer.h(interactionSetterState) | fileKeyDirty == 4
                    | composer.j(docRequest) | composer.h(progressReaderState) | composer.h(readySetterState)
                    | composer.h(immersiveState) | composer.h(onLayoutChangeState) | composer.h(markUnavailableState)
                    | composer.j(displayContext) | composer.j(officeDoc) | composer.i(paged)
                    | composer.h(unavailableMessage);
            Object factorySlot = composer.T();
            if (factoryChanged || factorySlot == empty) {
                factorySlot = new WebViewFactory(activeState, docRequest, displayContext, officeDoc, paged,
                        webViewState, attachedSetterState, onCurrentPageChangedState, onTitleChangedState,
                        matchInfoState, onWebViewInfoChangedState, localValueState, onLinkClickState,
                        interactionSetterState, fileKey, immersiveState, progressReaderState, readySetterState,
                        onLayoutChangeState, markUnavailableState, unavailableMessage);
                composer.q0(factorySlot);
            }
            ke.c_2 factory = (ke.c_2) factorySlot;
            boolean resetChanged = composer.h(onLayoutChangeState) | composer.h(webViewState);
            Object resetSlot = composer.T();
            if (resetChanged || resetSlot == empty) {
                resetSlot = new StatePairLambda(23, onLayoutChangeState, webViewState);
                composer.q0(resetSlot);
            }
            ke.c_2 viewReset = (ke.c_2) resetSlot;
            // (dirty & 0x380000) == 1048576 tests openDirectly, and (dirty1 & 0x70000) == 131072
            // tests readingMode. Screen width and the three color strings are compared by value.
            // So a width change or a night-mode toggle rebuilds the updater.
            boolean updateChanged = composer.h(viewerSettings) | activeDirty == 2048 | composer.h(webViewState)
                    | composer.j(docRequest) | composer.j(displayContext) | composer.j(officeDoc) | composer.i(paged)
                    | fileKeyDirty == 4 | composer.h(onLayoutChangeState) | (dirty & 0x380000) == 1048576
                    | composer.j(htmlMarkup) | composer.f(screenWidthDp) | composer.h(overlayTextColorHex)
                    | (dirty1 & 0x70000) == 131072 | composer.h(textPrimaryHex) | composer.h(onSurfaceVariantHex);
            Object updateSlot = composer.T();
            Object update;
            if (!updateChanged && updateSlot != empty) {
                update = updateSlot;
            } else {
                update = new WebViewUpdater(viewerSettings, active, docRequest, displayContext, officeDoc, paged,
                        fileKey, onLayoutChangeState, openDirectly, htmlMarkup, screenWidthDp, overlayTextColorHex,
                        webViewState, readingMode, textPrimaryHex, onSurfaceVariantHex);
                composer.q0(update);
            }
            v3.j_2.b(factory, fillModifier, viewReset, (ke.c_2) update, composer, 48, 4);
            // Shows an opening message until the web view reports progress
            if (progressState.h() == 0 && getWebView(webViewState) != null) {
                composer.f0(792468543);
                String openingText;
                // After a new file key, progress returns to 0, so the opening message shows again
                // once a web view exists. Presentations get their own text; every other family
                // uses the document text.
                if (docRequest.getFamily() == pptx) {
                    composer.f0(792558071);
                    openingText = ne.b_2.d0(R.string.viewer_opening_presentation, composer);
                    composer.v();
                } else {
                    composer.f0(792655163);
                    openingText = ne.b_2.d0(R.string.viewer_opening_document, composer);
                    composer.v();
                }
                openingMessage(openingText, composer, 0);
                composer.v();
            } else {
                composer.f0(792764531);
                composer.v();
            }
            y.w_2 boxScope = y.w_2.a;
            // The match navigator appears only while active with a non-empty search text. Its
            // previous and next actions share the web view holder, built with 0 and 1.
            if (active && editResult.length() > 0) {
                composer.f0(792847146);
                int matchIndex = matchIndexState.h();
                int matchCount = matchCountState.h();
                boolean previousChanged = composer.h(webViewState);
                Object previousSlot = composer.T();
                if (previousChanged || previousSlot == empty) {
                    previousSlot = new WebViewStateLambda(0, webViewState);
                    composer.q0(previousSlot);
                }
                ke.a_2 onPreviousMatch = (ke.a_2) previousSlot;
                boolean nextChanged = composer.h(webViewState);
                Object nextSlot = composer.T();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new WebViewStateLambda(1, webViewState);
                    composer.q0(nextSlot);
                }
                SearchNavigatorKt.SearchNavigator(matchIndex, matchCount, onPreviousMatch, (ke.a_2) nextSlot,
                        y.a2_2.A(boxScope.a(modifierCompanion, v1.b_2.n), 0.0F, 0.0F, 0.0F, 66, 7), composer, 0);
                composer.v();
            } else {
                composer.f0(793224819);
                composer.v();
            }
            // The page indicator is hidden for presentations, in immersive mode and when pageCount
            // is 0. dirty1 >> 18 & 0x70 moves pageCount's field, bits 22-24, into the
            // second-argument slot.
            if (active && pageCount > 0 && !immersive && docRequest.getFamily() != pptx) {
                composer.f0(793348509);
                PageIndicatorKt.PageIndicator(
                        ne.b_2.e0(R.string.uiviewer_page_position,
                                new Object[]{o7.t_2.t(currentPage, 1, pageCount), pageCount}, composer),
                        pageCount, composer, dirty1 >> 18 & 0x70);
                composer.v();
            } else {
                composer.f0(793554163);
                composer.v();
            }
            if (active && !immersive) {
                composer.f0(793981498);
                Object[] noInputs = new Object[0];
                // (dirty3 & 0xe) == 4 tests railExpanded, which supplies the rail state's initial
                // value.
                int railInitialChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
                Object railInitialSlot = composer.T();
                if (railInitialChanged != 0 || railInitialSlot == empty) {
                    railInitialSlot = new InitialValueLambda(0, railExpanded);
                    composer.q0(railInitialSlot);
                }
                f1.d1_2 railExpandedState = (f1.d1_2) s1.k_2.d(noInputs, (ke.a_2) railInitialSlot, composer, 0);
                composer.f0(1826736180);
                // Rail entries appear only for non-null callbacks, and go-to-page only with at
                // least two pages. If no entry is added, the rail is not drawn.
                wd.b_2 railItems = o7.s_2.j();
                if (onPlanChanged != null) {
                    composer.f0(-1444708302);
                    String label = ne.b_2.d0(
                            readingMode ? R.string.viewer_rail_page_layout : R.string.viewer_rail_reading_view,
                            composer);
                    // 0x380000 with 1048576 tests onPlanChanged's field. The label offers page
                    // layout while readingMode is on and reading view otherwise.
                    int actionChanged = (dirty1 & 0x380000) == 1048576 ? 1 : 0;
                    Object actionSlot = composer.T();
                    if (actionChanged != 0 || actionSlot == empty) {
                        actionSlot = new RailActionLambda(26, onPlanChanged);
                        composer.q0(actionSlot);
                    }
                    ke.a_2 action = (ke.a_2) actionSlot;
                    railItems.add(new RailItem(label, action));
                    composer.v();
                } else {
                    composer.f0(-1444428651);
                    composer.v();
                }
                if (onToggleNightMode != null) {
                    composer.f0(-1444376106);
                    String label = ne.b_2.d0(R.string.viewer_rail_night_mode, composer);
                    Boolean checked = nightMode;
                    // 0x70000000 with 536870912 tests onToggleNightMode's field, bits 28-30 of
                    // dirty2.
                    int actionChanged = (dirty2 & 0x70000000) == 536870912 ? 1 : 0;
                    Object actionSlot = composer.T();
                    if (actionChanged != 0 || actionSlot == empty) {
                        actionSlot = new RailActionLambda(27, onToggleNightMode);
                        composer.q0(actionSlot);
                    }
                    ke.a_2 action = (ke.a_2) actionSlot;
                    railItems.add(new RailItem(label, checked, action));
                    composer.v();
                } else {
                    composer.f0(-1444223307);
                    composer.v();
                }
                if (onOutlineClick != null) {
                    composer.f0(1754528963);
                    String label = ne.b_2.d0(R.string.viewer_rail_outline, composer);
                    // 0x1c00000 with 8388608 tests onOutlineClick's field in dirty2.
                    int actionChanged = (dirty2 & 0x1c00000) == 8388608 ? 1 : 0;
                    Object actionSlot = composer.T();
                    if (actionChanged != 0 || actionSlot == empty) {
                        actionSlot = new RailActionLambda(28, onOutlineClick);
                        composer.q0(actionSlot);
                    }
                    ke.a_2 action = (ke.a_2) actionSlot;
                    railItems.add(new RailItem(label, action));
                } else {
                    composer.f0(-1444094347);
                }
                composer.v();
                if (pageCount > 1) {
                    composer.f0(-1444048653);
                    String label = ne.b_2.d0(R.string.viewer_rail_go_to_page, composer);
                    boolean actionChanged = composer.h(goToPageTextState) | currentPageDirty == 67108864
                            | pageCountDirty == 8388608 | composer.h(goToPageDialogState);
                    Object actionSlot = composer.T();
                    if (actionChanged || actionSlot == empty) {
                        actionSlot = new GoToPageLambda(currentPage, pageCount, goToPageTextState,
                                goToPageDialogState);
                        composer.q0(actionSlot);
                    }
                    ke.a_2 action = (ke.a_2) actionSlot;
                    railItems.add(new RailItem(label, action));
                    composer.v();
                } else {
                    composer.f0(-1443739211);
                    composer.v();
                }
                wd.b_2 builtRailItems = o7.s_2.d(railItems);
                composer.v();
                if (!builtRailItems.isEmpty()) {
                    composer.f0(795323705);
                    boolean expanded = (Boolean) railExpandedState.getValue();
                    // (dirty3 & 0x70) == 32 tests onRailExpandedChange's field.
                    boolean toggleChanged = composer.h(railExpandedState) | (dirty3 & 0x70) == 32;
                    Object toggleSlot = composer.T();
                    if (toggleChanged || toggleSlot == empty) {
                        toggleSlot = new RailToggleLambda(onRailExpandedChange, railExpandedState, 6);
                        composer.q0(toggleSlot);
                    }
                    ViewerRailKt.ViewerRail(expanded, (ke.a_2) toggleSlot, builtRailItems,
                            y.a2_2.A(boxScope.a(modifierCompanion, v1.b_2.l), 0.0F, 0.0F, 6, 0.0F, 11), composer, 0,
                            0);
                    composer.v();
                } else {
                    composer.f0(795779219);
                    composer.v();
                }
                composer.v();
            } else {
                composer.f0(795789139);
                composer.v();
            }
            // The dialog is drawn only while active. A flag still set while inactive shows nothing
            // until active returns.
            if (active && (Boolean) goToPageDialogState.getValue()) {
                composer.f0(795863570);
                String goToPageText = (String) goToPageTextState.getValue();
                boolean textChanged = composer.h(goToPageTextState);
                Object textSlot = composer.T();
                if (textChanged || textSlot == empty) {
                    textSlot = new StateSetterLambda(13, goToPageTextState);
                    composer.q0(textSlot);
                }
                ke.c_2 onTextChange = (ke.c_2) textSlot;
                boolean dismissChanged = composer.h(goToPageDialogState);
                Object dismissSlot = composer.T();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new WebViewStateLambda(2, goToPageDialogState);
                    composer.q0(dismissSlot);
                }
                ke.a_2 onDismiss = (ke.a_2) dismissSlot;
                boolean confirmChanged = composer.h(goToPageDialogState) | composer.h(webViewState);
                Object confirmSlot = composer.T();
                if (confirmChanged || confirmSlot == empty) {
                    confirmSlot = new StatePairLambda(24, goToPageDialogState, webViewState);
                    composer.q0(confirmSlot);
                }
                // dirty1 >> 18 & 0x70 again passes pageCount's field in the second-argument slot.
                ViewerDialogsKt.GoToPageDialog(goToPageText, pageCount, onTextChange, onDismiss,
                        (ke.c_2) confirmSlot, 0, 0, false, composer, dirty1 >> 18 & 0x70);
                composer.v();
            } else {
                composer.f0(796510323);
                composer.v();
            }
            if (active && !immersive) {
                composer.f0(796580290);
                // These four terms move openDirectly, onRetryEdit, onUndoEdit and onClearCanvas
                // into fields 0 to 3, in argument order. dirty >> 18 & 0xe brings bits 19-21 to
                // bits 1-3, and dirty1 << 9 & 0x1c00 brings bits 1-3 to bits 10-12.
                viewerControls(openDirectly, onRetryEdit, onUndoEdit, onClearCanvas,
                        y.a2_2.w(boxScope.a(modifierCompanion, v1.b_2.o), 12), composer,
                        dirty >> 18 & 0xe | dirtyShifted & 0x70 | dirtyShifted & 0x380 | dirty1 << 9 & 0x1c00, 0);
                composer.v();
            } else {
                composer.f0(797119411);
                composer.v();
            }
            // Inactive content is drawn whenever active is false. The web view part of the box is
            // still built on those passes, while the overlays above are gated on active.
            if (!active) {
                composer.f0(797159649);
                SectionRenderer.InactiveContent(null, composer, 0);
                composer.v();
            } else {
                composer.f0(797207699);
                composer.v();
            }
            composer.u();
        } else {
            composer.Z();
        }
        // Recompose with the same arguments when invalidated
        scope = composer.w();
        if (scope == null) {
            return;
        }
        // The restarter carries the original changed value, not the computed dirty words.
        restarter = new RenderViewerRestarter(fileKey, officeDoc, htmlMarkup, docRequest, editResult, displayContext,
                openDirectly, onLinkClick, onRetryEdit, onUndoEdit, onClearCanvas, onLayoutChange, modifier,
                onSelectionLengthChanged, onWebViewInfoChanged, readingMode, onPlanChanged, pageCount, currentPage,
                onCurrentPageChanged, onTitleChanged, requestedPosition, onRefreshContent, onToggleOutline,
                requestStatus, onReaderAvailable, onWebViewReady, onOutlineClick, nightMode, onToggleNightMode,
                railExpanded, onRailExpandedChange, immersive, active, onContentShown, changed, 1);
        scope.g(restarter);
    }
}
