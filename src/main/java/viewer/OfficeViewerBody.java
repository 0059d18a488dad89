/*
 * Composable body of a width-aware box that lays out an office document viewer: an optional page
 * sidebar followed by the main viewer content. The constructor captures the screen's states, flags
 * and callbacks. Each invoke reads their current values, decides whether the sidebar appears,
 * shows a notice when the content carries a truncation marker, and hands everything to
 * DocumentUtils.viewerContent. Writes back to the mutable states go through small callback objects
 * kept with composer.rememberedValue; these are rebuilt only on first composition or when the
 * composer reports that their captured state changed. All emitted content sits inside one layout
 * node that is opened and closed within the same invoke.
 */
package viewer;
import app.viewer4.PreparedOfficeContent;

import app.batch.IntValueSetter;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import database.FileLocation;
import docx.ReadingMode;
import java.io.File;
import java.util.List;
import pptx.ChartRenderer;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentType;
import app.ui5.FlagUpdateAction;
import app.billing.upsell.UpsellComponents;

public final class OfficeViewerBody implements kotlin.jvm.functions.Function3 {
    /**
     * Both gates the sidebar, which needs it true, and is passed on unchanged to viewerContent.
     */
    public final boolean expanded;
    /**
     * When true, the sidebar and its toggle are both suppressed, and the flag is also forwarded to
     * viewerContent.
     */
    public final boolean readOnly;
    /**
     * The size of this list must exceed one for either the sidebar or its toggle to exist; the
     * same list feeds the sidebar and viewerContent.
     */
    public final androidx.compose.runtime.State pageList;
    /**
     * Holds a Boolean that must be true for the sidebar to show; it is also reset by the sidebar's
     * dismiss callback and updated by the toggle callback.
     */
    public final androidx.compose.runtime.MutableState showThumbnails;
    public final File file;
    /**
     * Written by StateSetter3 callbacks built from both the sidebar branch and the main content,
     * so page picks from either place land in the same state.
     */
    public final androidx.compose.runtime.MutableState currentPage;
    /**
     * Supplies the content string, chunked content and appendScripts list that invoke forwards to
     * viewerContent.
     */
    public final PreparedOfficeContent state;
    /**
     * When false, viewerContent receives a null reflow toggle instead of a callback.
     */
    public final boolean reflowAvailable;
    /**
     * Its value is compared with ReadingMode.ReflowReading to produce the reflow flag.
     */
    public final androidx.compose.runtime.MutableState readingMode;
    public final androidx.compose.runtime.MutableState sidebarCollapsed;
    public final ViewerIntent label;
    public final DocumentFormatHolder document;
    public final String documentName;
    /**
     * Its int value is passed as the current page, and four remembered callbacks are built around
     * it.
     */
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    public final kotlin.jvm.functions.Function0 onBack;
    public final int initialPage;
    /**
     * Read as the initial scroll position and written back through a remembered IntValueSetter.
     */
    public final androidx.compose.runtime.MutableIntState listState;
    public final androidx.compose.runtime.MutableState zoomLevel;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Read as a nullable Integer search match index and reset through a remembered
     * StateResetAction3.
     */
    public final androidx.compose.runtime.MutableState selectedIndex;
    public final FileLocation theme;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onPageChanged;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onLoaded;
    public final boolean isSearchActive;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * Stores the arguments and does nothing else; pageList arrives as a MutableState but is kept
     * in a field typed as the read-only State.
     */
    public OfficeViewerBody(boolean expanded, boolean readOnly, androidx.compose.runtime.MutableState pageList, androidx.compose.runtime.MutableState showThumbnails, File file, androidx.compose.runtime.MutableState currentPage, PreparedOfficeContent state, boolean reflowAvailable, androidx.compose.runtime.MutableState readingMode, androidx.compose.runtime.MutableState sidebarCollapsed, ViewerIntent label, DocumentFormatHolder document, String documentName, androidx.compose.runtime.MutableIntState pagerState, kotlin.jvm.functions.Function1 onPageSelected, kotlin.jvm.functions.Function0 onBack, int initialPage, androidx.compose.runtime.MutableIntState listState, androidx.compose.runtime.MutableState zoomLevel, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState selectedIndex, FileLocation theme, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onPageChanged, boolean isLoading, kotlin.jvm.functions.Function0 onLoaded, boolean isSearchActive, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function0 onClose) {
        this.expanded = expanded;
        this.readOnly = readOnly;
        this.pageList = pageList;
        this.showThumbnails = showThumbnails;
        this.file = file;
        this.currentPage = currentPage;
        this.state = state;
        this.reflowAvailable = reflowAvailable;
        this.readingMode = readingMode;
        this.sidebarCollapsed = sidebarCollapsed;
        this.label = label;
        this.document = document;
        this.documentName = documentName;
        this.pagerState = pagerState;
        this.onPageSelected = onPageSelected;
        this.onBack = onBack;
        this.initialPage = initialPage;
        this.listState = listState;
        this.zoomLevel = zoomLevel;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
        this.theme = theme;
        this.onRetry = onRetry;
        this.onPageChanged = onPageChanged;
        this.isLoading = isLoading;
        this.onLoaded = onLoaded;
        this.isSearchActive = isSearchActive;
        this.onSearch = onSearch;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Reads the content once so that the truncation check and viewerContent see the same
        // string.
        PreparedOfficeContent state = this.state;
        String content = state.content;
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(boxScope, "$this$BoxWithConstraints");
        // When bits 6 of changed are clear, bit 4 or 2 is added from composer.changed(boxScope), so a
        // caller that passed 0 still gets one of them set.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // (changed & 0x13) compared to 18 (0x12): only that exact bit pattern makes the second
        // argument false. When W returns false, the else branch calls composer.skipToGroupEnd() and emits
        // nothing.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Only a non-negative result of this comparison against 600 lets the sidebar fit.
            int widthCompare = s3.f_2.b(y.BoxBridge.maxWidth(boxScope), 600);
            androidx.compose.runtime.State pageList = this.pageList;
            // The sidebar fits only on wide layouts with more than one page
            boolean sidebarFits;
            if (widthCompare >= 0 && ((List) pageList.getValue()).size() > 1) {
                sidebarFits = true;
            } else {
                sidebarFits = false;
            }
            boolean expanded = this.expanded;
            boolean readOnly = this.readOnly;
            androidx.compose.runtime.MutableState showThumbnails = this.showThumbnails;
            // All four conditions must hold: for example, a wide layout with three pages still
            // shows no sidebar when readOnly is true or showThumbnails is false.
            boolean showSidebar = expanded && !readOnly && ((Boolean) showThumbnails.getValue()).booleanValue() && sidebarFits;
            androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            // The steps from here to the final modifier call prepare a layout node, reusing the
            // existing one when the composer is not inserting; the node stays open until endNode
            // at the bottom, so the sidebar and viewer emitted in between belong to it.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, fillModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            androidx.compose.runtime.MutableState currentPage = this.currentPage;
            DocumentFormatHolder document = this.document;
            // Each rememberedValue result is compared with this value; a match means nothing has
            // been stored in that slot yet, so a new callback is built and stored.
            Object empty = f1.m_2.a;
            if (showSidebar) {
                // Each branch opens a replace group with its own key, even when it emits nothing,
                // so the composer can tell which branch ran in the previous pass and replace that
                // content when the choice flips.
                composer.startReplaceGroup(-1988450370);
                List pages = (List) pageList.getValue();
                // The file is passed to the sidebar only for Pptx documents whose extension is one
                // of the six listed; any other document, such as a Pptx with a different
                // extension, passes null.
                File sidebarFile = document.type == DocumentType.Pptx
                        && ld.m_2.n1(new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm"}).contains(document.extension) ? file
                        : null;
                // The dismiss callback captures showThumbnails, so it is rebuilt whenever the
                // composer reports that state object changed, and otherwise the stored one is
                // reused.
                boolean thumbnailsChanged = composer.changed(showThumbnails);
                Object dismissAction = composer.rememberedValue();
                if (thumbnailsChanged || dismissAction == empty) {
                    dismissAction = new StateResetAction3(6, showThumbnails);
                    composer.updateRememberedValue(dismissAction);
                }
                kotlin.jvm.functions.Function0 onSidebarDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                boolean pageChanged = composer.changed(currentPage);
                Object pageSelectAction = composer.rememberedValue();
                if (pageChanged || pageSelectAction == empty) {
                    pageSelectAction = new StateSetter3(10, currentPage);
                    composer.updateRememberedValue(pageSelectAction);
                }
                DocumentUtils.showFileList(pages, sidebarFile, onSidebarDismiss, (kotlin.jvm.functions.Function1) pageSelectAction, y.n2_2.s(v1.o_2.h, 232), composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1987899717);
                composer.endReplaceGroup();
            }
            ChartRenderer chartRenderer = ChartRenderer.INSTANCE;
            // A null result means the content has no truncation marker, and the branch below emits
            // nothing.
            kotlin.Pair truncated = ChartRenderer.parseTruncatedMarker(content);
            if (truncated == null) {
                composer.startReplaceGroup(-1987552921);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1987552920);
                // formatArgs holds the marker's first and second numbers in that order; for
                // example, a Pair (3, 10) gives [3, 10], and the first number is also passed
                // separately alongside the plural resource.
                Object[] formatArgs = new Object[2];
                int truncatedCount = ((Number) truncated.getFirst()).intValue();
                int totalCount = ((Number) truncated.getSecond()).intValue();
                formatArgs[0] = truncatedCount;
                formatArgs[1] = totalCount;
                EditorDialogs.showInputField(b4.d_2.T(R.plurals.pptx_truncated_notice, truncatedCount, formatArgs, composer), null, null, composer, 0, 6);
                composer.endReplaceGroup();
            }
            ChunkedContent chunked = state.chunked;
            Object appendScripts = state.appendScripts;
            List pages = (List) pageList.getValue();
            androidx.compose.runtime.MutableIntState pagerState = this.pagerState;
            int currentPdfPage = pagerState.getIntValue();
            androidx.compose.runtime.MutableState readingMode = this.readingMode;
            // True only for ReadingMode.ReflowReading; every other mode yields false.
            boolean reflowMode = (ReadingMode) readingMode.getValue() == ReadingMode.ReflowReading;
            kotlin.jvm.functions.Function0 onReflowToggle;
            // Without reflow support, the toggle is null rather than a no-op callback, so
            // viewerContent can tell the feature is absent.
            if (reflowAvailable) {
                composer.startReplaceGroup(-1986606490);
                boolean modeChanged = composer.changed(readingMode);
                Object reflowAction = composer.rememberedValue();
                if (modeChanged || reflowAction == empty) {
                    reflowAction = new StateResetAction3(8, readingMode);
                    composer.updateRememberedValue(reflowAction);
                }
                onReflowToggle = (kotlin.jvm.functions.Function0) reflowAction;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1986517489);
                composer.endReplaceGroup();
                onReflowToggle = null;
            }
            androidx.compose.runtime.MutableIntState listState = this.listState;
            int initialScrollPosition = listState.getIntValue();
            androidx.compose.runtime.MutableState selectedIndex = this.selectedIndex;
            Integer searchMatchIndex = (Integer) selectedIndex.getValue();
            kotlin.jvm.functions.Function0 onSidebarToggle;
            // The toggle exists only for editable documents with more than one page, and this
            // check ignores the width rule that gates the sidebar itself.
            if (!readOnly && ((List) pageList.getValue()).size() > 1) {
                composer.startReplaceGroup(-1985601160);
                // sidebarFits is captured by value inside FlagUpdateAction, so it must be part of
                // the change check; otherwise a stale width decision would survive a resize.
                boolean toggleInputsChanged = composer.changed(sidebarFits) | composer.changed(showThumbnails);
                androidx.compose.runtime.MutableState sidebarCollapsed = this.sidebarCollapsed;
                boolean toggleChanged = toggleInputsChanged | composer.changed(sidebarCollapsed);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new FlagUpdateAction(2, showThumbnails, sidebarCollapsed, sidebarFits);
                    composer.updateRememberedValue(toggleAction);
                }
                onSidebarToggle = (kotlin.jvm.functions.Function0) toggleAction;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1985283441);
                composer.endReplaceGroup();
                onSidebarToggle = null;
            }
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The description is built from the a11y_document_named string and label.displayName.
            androidx.compose.ui.Modifier descriptionModifier = UpsellComponents.formattedModifier(new y.p1_2(1.0F, true).B(fillModifier), R.string.a11y_document_named, label.displayName, new Object[0], composer,
                    0);
            // Each of these remembered callbacks occupies its own slot in call order, so the
            // rememberedValue and updateRememberedValue pairs must keep the same order and count
            // on every pass or they would read each other's stored objects.
            boolean pagerChanged = composer.changed(pagerState);
            Object pageIndexAction = composer.rememberedValue();
            if (pagerChanged || pageIndexAction == empty) {
                pageIndexAction = new IntValueSetter(pagerState, 11);
                composer.updateRememberedValue(pageIndexAction);
            }
            kotlin.jvm.functions.Function1 onPageIndexChanged = (kotlin.jvm.functions.Function1) pageIndexAction;
            // The three SaveCallback objects share pagerState but are remembered separately, each
            // rebuilt when the composer reports pagerState changed.
            boolean pagerChanged2 = composer.changed(pagerState);
            Object pagerAction = composer.rememberedValue();
            if (pagerChanged2 || pagerAction == empty) {
                pagerAction = new SaveCallback(pagerState, 13);
                composer.updateRememberedValue(pagerAction);
            }
            kotlin.jvm.functions.Function0 onPagerAction = (kotlin.jvm.functions.Function0) pagerAction;
            boolean pagerChanged3 = composer.changed(pagerState);
            Object pagerSecondAction = composer.rememberedValue();
            if (pagerChanged3 || pagerSecondAction == empty) {
                pagerSecondAction = new SaveCallback(pagerState, 14);
                composer.updateRememberedValue(pagerSecondAction);
            }
            kotlin.jvm.functions.Function0 onPagerSecondAction = (kotlin.jvm.functions.Function0) pagerSecondAction;
            boolean pagerChanged4 = composer.changed(pagerState);
            Object pagerThirdAction = composer.rememberedValue();
            if (pagerChanged4 || pagerThirdAction == empty) {
                pagerThirdAction = new SaveCallback(pagerState, 15);
                composer.updateRememberedValue(pagerThirdAction);
            }
            kotlin.jvm.functions.Function0 onPagerThirdAction = (kotlin.jvm.functions.Function0) pagerThirdAction;
            // A second StateSetter3 over currentPage, separate from the sidebar's, so the main
            // viewer can update the page even when the sidebar branch did not run.
            boolean currentPageChanged = composer.changed(currentPage);
            Object currentPageAction = composer.rememberedValue();
            if (currentPageChanged || currentPageAction == empty) {
                currentPageAction = new StateSetter3(11, currentPage);
                composer.updateRememberedValue(currentPageAction);
            }
            kotlin.jvm.functions.Function1 onCurrentPageSet = (kotlin.jvm.functions.Function1) currentPageAction;
            boolean listChanged = composer.changed(listState);
            Object scrollAction = composer.rememberedValue();
            if (listChanged || scrollAction == empty) {
                scrollAction = new IntValueSetter(listState, 12);
                composer.updateRememberedValue(scrollAction);
            }
            kotlin.jvm.functions.Function1 onScrollPositionChanged = (kotlin.jvm.functions.Function1) scrollAction;
            androidx.compose.runtime.MutableState zoomLevel = this.zoomLevel;
            boolean zoomChanged = composer.changed(zoomLevel);
            Object zoomAction = composer.rememberedValue();
            if (zoomChanged || zoomAction == empty) {
                zoomAction = new StateSetter3(9, zoomLevel);
                composer.updateRememberedValue(zoomAction);
            }
            kotlin.jvm.functions.Function1 onZoomChanged = (kotlin.jvm.functions.Function1) zoomAction;
            // Rebuilt whenever the composer reports selectedIndex changed, so the reset always
            // targets the current state object.
            boolean selectionChanged = composer.changed(selectedIndex);
            Object searchResetAction = composer.rememberedValue();
            if (selectionChanged || searchResetAction == empty) {
                searchResetAction = new StateResetAction3(7, selectedIndex);
                composer.updateRememberedValue(searchResetAction);
            }
            kotlin.jvm.functions.Function0 onSearchMatchReset = (kotlin.jvm.functions.Function0) searchResetAction;
            // Receives the values read above together with the remembered callbacks; the
            // constructor's callbacks such as onPageSelected and onBack pass through unwrapped.
            DocumentUtils.viewerContent(content, chunked, (List) appendScripts, document, documentName, pages, currentPdfPage, onPageIndexChanged, onPagerAction, onPagerSecondAction, onPagerThirdAction, onCurrentPageSet, descriptionModifier, onPageSelected, onBack, reflowMode, onReflowToggle, initialPage, initialScrollPosition, onScrollPositionChanged, onZoomChanged, searchMatchIndex,
                    onDismiss, onSearchMatchReset, theme, onRetry, onPageChanged, onSidebarToggle, isLoading, onLoaded, isSearchActive, onSearch, readOnly, expanded, onClose, composer, 0);
            // Closes the node opened before the sidebar; it must stay paired with
            // startReusableNode on every path that executes.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
