package viewer;

import app.batch.IntValueSetter;
import app.document3.ViewerIntent;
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

/**
 * Body of a BoxWithConstraints-style block that lays out an optional page sidebar, a truncation
 * notice and the document content. All captured values are final and set once by the constructor;
 * f reads them on every call.
 */
public final class OfficeViewerBody implements zd.f_2 {
    public final boolean expanded;
    public final boolean readOnly;
    public final f1.a3_2 pageList;
    public final f1.h1_2 showThumbnails;
    public final File file;
    public final f1.h1_2 currentPage;
    public final PreparedOfficeContent state;
    public final boolean reflowAvailable;
    public final f1.h1_2 readingMode;
    public final f1.h1_2 sidebarCollapsed;
    public final ViewerIntent label;
    public final DocumentFormatHolder document;
    public final String documentName;
    public final f1.n1_2 pagerState;
    public final zd.c_2 onPageSelected;
    public final zd.a_2 onBack;
    public final int initialPage;
    public final f1.n1_2 listState;
    public final f1.h1_2 zoomLevel;
    public final zd.a_2 onDismiss;
    public final f1.h1_2 selectedIndex;
    public final FileLocation theme;
    public final zd.a_2 onRetry;
    public final zd.c_2 onPageChanged;
    public final boolean isLoading;
    public final zd.a_2 onLoaded;
    public final boolean isSearchActive;
    public final zd.c_2 onSearch;
    public final zd.a_2 onClose;

    public OfficeViewerBody(boolean expanded, boolean readOnly, f1.h1_2 pageList, f1.h1_2 showThumbnails, File file, f1.h1_2 currentPage, PreparedOfficeContent state, boolean reflowAvailable, f1.h1_2 readingMode, f1.h1_2 sidebarCollapsed, ViewerIntent label, DocumentFormatHolder document, String documentName, f1.n1_2 pagerState, zd.c_2 onPageSelected, zd.a_2 onBack, int initialPage, f1.n1_2 listState, f1.h1_2 zoomLevel, zd.a_2 onDismiss, f1.h1_2 selectedIndex, FileLocation theme, zd.a_2 onRetry, zd.c_2 onPageChanged, boolean isLoading, zd.a_2 onLoaded, boolean isSearchActive, zd.c_2 onSearch, zd.a_2 onClose) {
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
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        // The same content string feeds the truncation check and the content call below.
        PreparedOfficeContent state = this.state;
        String content = state.content;
        y.x_2 boxScope = (y.x_2) scopeArg;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(boxScope, "$this$BoxWithConstraints");
        // When bits 6 of changed are clear, bit 4 or 2 is added from composer.h(boxScope), so a
        // caller that passed 0 still gets one of them set.
        if ((changed & 6) == 0) {
            changed |= composer.h(boxScope) ? 4 : 2;
        }
        // (changed & 0x13) compared to 18 (0x12): only that exact bit pattern makes the second
        // argument false. When W returns false, the else branch calls composer.Z() and emits
        // nothing.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // The threshold passed is 600; a non-negative result counts as wide enough.
            int widthCompare = s3.f_2.b(boxScope.c(), 600);
            f1.a3_2 pageList = this.pageList;
            // The sidebar fits only on wide layouts with more than one page
            boolean sidebarFits;
            if (widthCompare >= 0 && ((List) pageList.getValue()).size() > 1) {
                sidebarFits = true;
            } else {
                sidebarFits = false;
            }
            boolean expanded = this.expanded;
            boolean readOnly = this.readOnly;
            f1.h1_2 showThumbnails = this.showThumbnails;
            // Any one false condition hides the sidebar; readOnly always hides it, whatever the
            // thumbnail flag or width.
            boolean showSidebar = expanded && !readOnly && ((Boolean) showThumbnails.getValue()).booleanValue() && sidebarFits;
            y.j0_2 fillModifier = y.n2_2.c;
            y.j2_2 measurePolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 modifier = me.j_2.u0(composer, fillModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            f1.h1_2 currentPage = this.currentPage;
            DocumentFormatHolder document = this.document;
            f1.z0_2 empty = f1.m_2.a;
            if (showSidebar) {
                // Each branch opens its own f0 key and closes with r(false), even when it emits
                // nothing. Keep the keys distinct and the pairing intact.
                composer.f0(-1988450370);
                List pages = (List) pageList.getValue();
                // A file is handed to the sidebar only when the type is Pptx and the extension is
                // one of the six listed; otherwise showFileList gets null.
                File sidebarFile = document.type == DocumentType.Pptx
                        && ld.m_2.n1(new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm"}).contains(document.extension) ? file
                        : null;
                boolean thumbnailsChanged = composer.h(showThumbnails);
                Object dismissAction = composer.T();
                // Cached actions are rebuilt only when composer.h returns true for the captured
                // holder or the stored slot is still the empty marker; otherwise the stored object
                // is reused.
                if (thumbnailsChanged || dismissAction == empty) {
                    dismissAction = new StateResetAction3(6, showThumbnails);
                    composer.q0(dismissAction);
                }
                zd.a_2 onSidebarDismiss = (zd.a_2) dismissAction;
                boolean pageChanged = composer.h(currentPage);
                Object pageSelectAction = composer.T();
                if (pageChanged || pageSelectAction == empty) {
                    pageSelectAction = new StateSetter3(10, currentPage);
                    composer.q0(pageSelectAction);
                }
                DocumentUtils.showFileList(pages, sidebarFile, onSidebarDismiss, (zd.c_2) pageSelectAction, y.n2_2.s(v1.o_2.h, 232), composer, 24576);
                composer.r(false);
            } else {
                composer.f0(-1987899717);
                composer.r(false);
            }
            ChartRenderer chartRenderer = ChartRenderer.INSTANCE;
            // A null result means no marker, so no notice is shown.
            kd.g_2 truncated = ChartRenderer.parseTruncatedMarker(content);
            if (truncated == null) {
                composer.f0(-1987552921);
                composer.r(false);
            } else {
                composer.f0(-1987552920);
                Object[] formatArgs = new Object[2];
                // h is the plural quantity and first argument, i the second; for a marker of 3 out
                // of 40 the arguments are [3, 40] and the plural form is picked by 3.
                int truncatedCount = ((Number) truncated.h).intValue();
                int totalCount = ((Number) truncated.i).intValue();
                formatArgs[0] = truncatedCount;
                formatArgs[1] = totalCount;
                EditorDialogs.showInputField(b4.d_2.T(R.plurals.pptx_truncated_notice, truncatedCount, formatArgs, composer), null, null, composer, 0, 6);
                composer.r(false);
            }
            ChunkedContent chunked = state.chunked;
            Object appendScripts = state.appendScripts;
            List pages = (List) pageList.getValue();
            f1.n1_2 pagerState = this.pagerState;
            int currentPdfPage = pagerState.h();
            f1.h1_2 readingMode = this.readingMode;
            // Any reading mode other than ReflowReading counts as not reflowing.
            boolean reflowMode = (ReadingMode) readingMode.getValue() == ReadingMode.ReflowReading;
            zd.a_2 onReflowToggle;
            // When reflow is unavailable, viewerContent gets null instead of a toggle action.
            if (reflowAvailable) {
                composer.f0(-1986606490);
                boolean modeChanged = composer.h(readingMode);
                Object reflowAction = composer.T();
                if (modeChanged || reflowAction == empty) {
                    reflowAction = new StateResetAction3(8, readingMode);
                    composer.q0(reflowAction);
                }
                onReflowToggle = (zd.a_2) reflowAction;
                composer.r(false);
            } else {
                composer.f0(-1986517489);
                composer.r(false);
                onReflowToggle = null;
            }
            f1.n1_2 listState = this.listState;
            int initialScrollPosition = listState.h();
            f1.h1_2 selectedIndex = this.selectedIndex;
            Integer searchMatchIndex = (Integer) selectedIndex.getValue();
            zd.a_2 onSidebarToggle;
            // The toggle exists whenever editing is allowed and there are two or more pages,
            // regardless of width. sidebarFits is captured inside the action instead, so it is
            // part of the cache check and a width change rebuilds the action.
            if (!readOnly && ((List) pageList.getValue()).size() > 1) {
                composer.f0(-1985601160);
                boolean toggleInputsChanged = composer.i(sidebarFits) | composer.h(showThumbnails);
                f1.h1_2 sidebarCollapsed = this.sidebarCollapsed;
                boolean toggleChanged = toggleInputsChanged | composer.h(sidebarCollapsed);
                Object toggleAction = composer.T();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new FlagUpdateAction(2, showThumbnails, sidebarCollapsed, sidebarFits);
                    composer.q0(toggleAction);
                }
                onSidebarToggle = (zd.a_2) toggleAction;
                composer.r(false);
            } else {
                composer.f0(-1985283441);
                composer.r(false);
                onSidebarToggle = null;
            }
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted modifier gives the content the remaining space, and the description
            // uses label.displayName.
            v1.r_2 descriptionModifier = UpsellComponents.formattedModifier(new y.p1_2(1.0F, true).B(fillModifier), R.string.a11y_document_named, label.displayName, new Object[0], composer,
                    0);
            // The three SaveCallback actions below share pagerState but carry tags 13, 14 and 15.
            // Each is cached and passed separately, so they cannot be merged.
            boolean pagerChanged = composer.h(pagerState);
            Object pageIndexAction = composer.T();
            if (pagerChanged || pageIndexAction == empty) {
                pageIndexAction = new IntValueSetter(pagerState, 11);
                composer.q0(pageIndexAction);
            }
            zd.c_2 onPageIndexChanged = (zd.c_2) pageIndexAction;
            boolean pagerChanged2 = composer.h(pagerState);
            Object pagerAction = composer.T();
            if (pagerChanged2 || pagerAction == empty) {
                pagerAction = new SaveCallback(pagerState, 13);
                composer.q0(pagerAction);
            }
            zd.a_2 onPagerAction = (zd.a_2) pagerAction;
            boolean pagerChanged3 = composer.h(pagerState);
            Object pagerSecondAction = composer.T();
            if (pagerChanged3 || pagerSecondAction == empty) {
                pagerSecondAction = new SaveCallback(pagerState, 14);
                composer.q0(pagerSecondAction);
            }
            zd.a_2 onPagerSecondAction = (zd.a_2) pagerSecondAction;
            boolean pagerChanged4 = composer.h(pagerState);
            Object pagerThirdAction = composer.T();
            if (pagerChanged4 || pagerThirdAction == empty) {
                pagerThirdAction = new SaveCallback(pagerState, 15);
                composer.q0(pagerThirdAction);
            }
            zd.a_2 onPagerThirdAction = (zd.a_2) pagerThirdAction;
            boolean currentPageChanged = composer.h(currentPage);
            Object currentPageAction = composer.T();
            if (currentPageChanged || currentPageAction == empty) {
                currentPageAction = new StateSetter3(11, currentPage);
                composer.q0(currentPageAction);
            }
            zd.c_2 onCurrentPageSet = (zd.c_2) currentPageAction;
            boolean listChanged = composer.h(listState);
            Object scrollAction = composer.T();
            if (listChanged || scrollAction == empty) {
                scrollAction = new IntValueSetter(listState, 12);
                composer.q0(scrollAction);
            }
            zd.c_2 onScrollPositionChanged = (zd.c_2) scrollAction;
            f1.h1_2 zoomLevel = this.zoomLevel;
            boolean zoomChanged = composer.h(zoomLevel);
            Object zoomAction = composer.T();
            if (zoomChanged || zoomAction == empty) {
                zoomAction = new StateSetter3(9, zoomLevel);
                composer.q0(zoomAction);
            }
            zd.c_2 onZoomChanged = (zd.c_2) zoomAction;
            boolean selectionChanged = composer.h(selectedIndex);
            Object searchResetAction = composer.T();
            if (selectionChanged || searchResetAction == empty) {
                searchResetAction = new StateResetAction3(7, selectedIndex);
                composer.q0(searchResetAction);
            }
            zd.a_2 onSearchMatchReset = (zd.a_2) searchResetAction;
            // The argument order must match viewerContent exactly; several neighbouring parameters
            // share the same type, so a swap still compiles.
            DocumentUtils.viewerContent(content, chunked, (List) appendScripts, document, documentName, pages, currentPdfPage, onPageIndexChanged, onPagerAction, onPagerSecondAction, onPagerThirdAction, onCurrentPageSet, descriptionModifier, onPageSelected, onBack, reflowMode, onReflowToggle, initialPage, initialScrollPosition, onScrollPositionChanged, onZoomChanged, searchMatchIndex,
                    onDismiss, onSearchMatchReset, theme, onRetry, onPageChanged, onSidebarToggle, isLoading, onLoaded, isSearchActive, onSearch, readOnly, expanded, onClose, composer, 0);
            // Closes with true, unlike the r(false) branch groups above.
            composer.r(true);
        } else {
            composer.Z();
        }
        // The same value is returned whether the body ran or was skipped.
        return kd.o_2.a;
    }
}
