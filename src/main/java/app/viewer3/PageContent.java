/*
 * Composition body, called as a two-argument function with a Composer and change flags, that draws
 * the viewer's header area only while the document is not ready, not blocked, not loading and not
 * offline. In that case it builds a title from the page state and a subtitle from the ready
 * state's format extension and file size, and passes both to ComposeWidgets.TitledSection together
 * with two content lambdas. Then, depending on isBookmarked, readyState and the item picker, it
 * adds a button, a picker entry inside nested layout nodes, and a panel. The states read here
 * (isReady, isBlocked, pageState, resources) make this body recompose when they change; most other
 * fields are only forwarded to ScanScreenContent or ViewerTopAppBarContent.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import app.opener.StringHelper;
import app.viewer.ViewerUtils;
import app.document3.ActionContext;
import app.document3.ExtensionRegistry;
import codec.HighlightCallbackFactory;
import app.document3.PathUtils;
import app.document3.TtsPlayer;
import app.document2.ViewerIntent;
import database.ComposeNodeUpdates;
import docx.AtomicCasUtils;
import docx.DocumentUtils2;

import java.util.Locale;
import java.util.Map;

/**
 * Holds one fixed set of arguments for a single composable lambda; invoke is its only behaviour,
 * and nearly every field exists to be handed on to the child content builders.
 */
public final class PageContent implements kotlin.jvm.functions.Function2 {
    /**
     * Plain snapshot flag; when true, invoke emits only an empty group.
     */
    public final boolean isLoading;
    /**
     * Plain snapshot flag; when true, invoke emits only an empty group, the same as isLoading.
     */
    public final boolean isOffline;
    /**
     * Read as a Boolean during composition; true skips the header entirely. It is also forwarded
     * to the top bar content.
     */
    public final androidx.compose.runtime.MutableState isReady;
    /**
     * Read as a Boolean during composition; true skips the header just as isReady does. It is also
     * forwarded to the top bar content.
     */
    public final androidx.compose.runtime.MutableState isBlocked;
    /**
     * May be null. When null the subtitle stays empty and no Button is shown, but the panel can
     * still appear if isBookmarked is true.
     */
    public final ReadyState2 readyState;
    /**
     * Gates the Button, the item picker entry and the panel. Together with a ReadyState2 page
     * state, it also sets the flag passed to TitledSection.
     */
    public final boolean isBookmarked;
    /**
     * Its entry is shown only when firstUnlistedItem returns non-null, and it is also the first
     * argument of showPanel.
     */
    public final ItemPickerState itemPicker;
    /**
     * Passed to showPanel inverted, so auto-scroll on means false there.
     */
    public final boolean isAutoScroll;
    public final boolean isDarkTheme;
    /**
     * Only its enabled flag is read here, as the fourth argument of showPanel.
     */
    public final ToggleState readerSettings;
    /**
     * Holds a ReadyState2, a CachedReopen or some other value; only the first two yield a
     * non-empty title.
     */
    public final androidx.compose.runtime.MutableState pageState;
    /**
     * Used as the fallback for the subtitle's first part when readyState has no
     * officeFormatExtension, and forwarded to the top bar content.
     */
    public final String bookTitle;
    /**
     * Must hold a Resources; the primary locale of its Configuration is used to format the file
     * size in the subtitle.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * Wrapped once in the remembered ViewerStateAction given to TitledSection, and forwarded to
     * the top bar content.
     */
    public final androidx.compose.runtime.MutableState pageIndex;
    public final c.l0_2 navigator;
    public final ViewerViewModel scope;
    public final boolean isFullscreen;
    public final CallbackQueue callbackQueue;
    public final kotlin.jvm.functions.Function1 callbacks;
    public final Object lock;
    public final kotlin.jvm.functions.Function0 listener;
    public final ExportError pageLayout;
    public final androidx.compose.runtime.MutableState zoomLevel;
    public final androidx.compose.runtime.MutableState pageScale;
    public final androidx.compose.runtime.MutableState selectedText;
    public final androidx.compose.runtime.MutableState readingMode;
    public final ActionContext progressTracker;
    public final OwnedFilePassport chapterMap;
    public final androidx.compose.runtime.MutableState chapterIndex;
    public final SearchMountState bookmarks;
    public final Map pageCache;
    public final kotlinx.coroutines.CoroutineScope history;
    public final Context context;
    public final androidx.compose.runtime.MutableState pageWidth;
    public final androidx.compose.runtime.MutableState pageHeight;
    public final androidx.compose.runtime.MutableState zoomScale;
    public final WebView webView;
    public final ActionFlows pageHeader;
    public final DisplayMode pageFooter;
    public final androidx.compose.runtime.MutableState isSearching;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState matchCount;
    public final androidx.compose.runtime.MutableState currentMatch;
    public final androidx.compose.runtime.MutableState highlights;
    public final boolean hasSelection;
    public final boolean isNightMode;
    public final String language;
    public final PageRegistry pageRegistry;
    public final VersionHistoryOwner fontSettings;
    public final boolean isReflowed;
    public final androidx.compose.runtime.MutableState hasError;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState retryCount;
    public final androidx.compose.runtime.MutableState isRetrying;
    public final androidx.compose.runtime.MutableState lastUpdate;
    public final androidx.compose.runtime.MutableState lastSaved;
    public final androidx.compose.runtime.MutableState isCollapsed;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final androidx.compose.runtime.MutableState filterText;
    public final androidx.compose.runtime.MutableState colorTheme;
    public final androidx.compose.runtime.MutableState fontFamily;
    public final androidx.compose.runtime.MutableState lineSpacing;
    public final androidx.compose.runtime.MutableState marginSize;
    public final androidx.compose.runtime.MutableState columnCount;
    public final androidx.compose.runtime.MutableState isTwoPage;
    public final androidx.compose.runtime.MutableState hasCoverPage;
    public final jc.f_2 launcher;
    public final String chapterTitle;
    public final PrintActionOwner printOwner;
    public final String contentUrl;
    public final ViewerPrintTargetReport printTargetReport;
    public final HighlightCallbackFactory highlightFactory;
    public final androidx.compose.runtime.MutableState highlightColor;
    public final androidx.compose.runtime.MutableState noteText;
    public final androidx.compose.runtime.MutableState noteCount;
    public final androidx.compose.runtime.MutableState isNoteEditing;
    public final androidx.compose.runtime.MutableState selectedNote;
    public final androidx.compose.runtime.MutableState selectedRange;
    public final androidx.compose.runtime.MutableState isPanelOpen;
    public final androidx.compose.runtime.MutableState panelMode;
    public final androidx.compose.runtime.MutableIntState currentIndex;
    public final PrepareGate prepareGate;
    public final androidx.compose.runtime.MutableState isDrawing;
    public final androidx.compose.runtime.MutableState drawColor;
    public final androidx.compose.runtime.MutableState strokeWidth;
    public final androidx.compose.runtime.MutableState eraserMode;
    public final androidx.compose.runtime.MutableState undoCount;
    public final androidx.compose.runtime.MutableState redoCount;
    public final androidx.compose.runtime.MutableState canUndo;
    public final androidx.compose.runtime.MutableState canRedo;
    public final androidx.compose.runtime.MutableState zoomFit;
    public final androidx.compose.runtime.MutableState rotation;
    public final androidx.compose.runtime.MutableState flipHorizontal;
    public final androidx.compose.runtime.MutableState flipVertical;
    public final androidx.compose.runtime.MutableState cropRect;
    public final androidx.compose.runtime.MutableState exportFormat;
    public final androidx.compose.runtime.MutableState exportQuality;
    public final androidx.compose.runtime.MutableState printEnabled;
    public final androidx.compose.runtime.MutableState printCopies;
    public final androidx.compose.runtime.MutableState printPageRange;
    public final androidx.compose.runtime.MutableState printDuplex;
    public final androidx.compose.runtime.MutableState printColor;
    public final androidx.compose.runtime.MutableState snackbarState;
    public final androidx.compose.runtime.MutableState isReloading;
    public final TtsPlayer ttsPlayer;
    public final androidx.compose.runtime.MutableState ocrState;
    public final ae.x_2 lastRef;
    public final androidx.compose.runtime.MutableState isSharing;
    public final jc.f_2 shareLauncher;
    public final androidx.compose.runtime.MutableState exportState;
    public final androidx.compose.runtime.MutableState pendingExport;
    public final androidx.compose.runtime.MutableState exportProgress;
    public final androidx.compose.runtime.MutableState isCancelled;
    public final androidx.compose.runtime.MutableState isCompressed;
    public final androidx.compose.runtime.MutableState thumbnailState;
    public final androidx.compose.runtime.MutableState thumbnailSize;
    public final androidx.compose.runtime.MutableState isLandscape;
    public final androidx.compose.runtime.MutableState pageRotation;
    public final androidx.compose.runtime.MutableState isMirrored;
    public final androidx.compose.runtime.MutableState zoomPercent;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final androidx.compose.runtime.MutableState selectedTab;
    public final androidx.compose.runtime.MutableState isTabSelected;

    /**
     * Stores every argument as given, without checks. The MutableState objects are kept by
     * reference, so any writes to them are seen by whoever else holds the same states.
     */
    public PageContent(boolean isLoading, boolean isOffline, androidx.compose.runtime.MutableState isReady, androidx.compose.runtime.MutableState isBlocked, ReadyState2 readyState, boolean isBookmarked, ItemPickerState itemPicker, boolean isAutoScroll, boolean isDarkTheme, ToggleState readerSettings, androidx.compose.runtime.MutableState pageState, String bookTitle, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState pageIndex, c.l0_2 navigator, ViewerViewModel scope, boolean isFullscreen, CallbackQueue callbackQueue, kotlin.jvm.functions.Function1 callbacks, Object lock, kotlin.jvm.functions.Function0 listener, ExportError pageLayout, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState pageScale, androidx.compose.runtime.MutableState selectedText, androidx.compose.runtime.MutableState readingMode, ActionContext progressTracker, OwnedFilePassport chapterMap, androidx.compose.runtime.MutableState chapterIndex, SearchMountState bookmarks, Map pageCache, kotlinx.coroutines.CoroutineScope history, Context context, androidx.compose.runtime.MutableState pageWidth, androidx.compose.runtime.MutableState pageHeight, androidx.compose.runtime.MutableState zoomScale, WebView webView, ActionFlows pageHeader, DisplayMode pageFooter, androidx.compose.runtime.MutableState isSearching, androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.MutableState matchCount, androidx.compose.runtime.MutableState currentMatch, androidx.compose.runtime.MutableState highlights, boolean hasSelection, boolean isNightMode, String language, PageRegistry pageRegistry, VersionHistoryOwner fontSettings, boolean isReflowed, androidx.compose.runtime.MutableState hasError, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState retryCount, androidx.compose.runtime.MutableState isRetrying, androidx.compose.runtime.MutableState lastUpdate, androidx.compose.runtime.MutableState lastSaved, androidx.compose.runtime.MutableState isCollapsed, androidx.compose.runtime.MutableState sortOrder, androidx.compose.runtime.MutableState filterText, androidx.compose.runtime.MutableState colorTheme, androidx.compose.runtime.MutableState fontFamily, androidx.compose.runtime.MutableState lineSpacing, androidx.compose.runtime.MutableState marginSize, androidx.compose.runtime.MutableState columnCount, androidx.compose.runtime.MutableState isTwoPage, androidx.compose.runtime.MutableState hasCoverPage, jc.f_2 launcher, String chapterTitle, PrintActionOwner printOwner, String contentUrl, ViewerPrintTargetReport printTargetReport, HighlightCallbackFactory highlightFactory, androidx.compose.runtime.MutableState highlightColor, androidx.compose.runtime.MutableState noteText, androidx.compose.runtime.MutableState noteCount, androidx.compose.runtime.MutableState isNoteEditing, androidx.compose.runtime.MutableState selectedNote, androidx.compose.runtime.MutableState selectedRange, androidx.compose.runtime.MutableState isPanelOpen, androidx.compose.runtime.MutableState panelMode, androidx.compose.runtime.MutableIntState currentIndex, PrepareGate prepareGate, androidx.compose.runtime.MutableState isDrawing, androidx.compose.runtime.MutableState drawColor, androidx.compose.runtime.MutableState strokeWidth, androidx.compose.runtime.MutableState eraserMode, androidx.compose.runtime.MutableState undoCount, androidx.compose.runtime.MutableState redoCount, androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo, androidx.compose.runtime.MutableState zoomFit, androidx.compose.runtime.MutableState rotation, androidx.compose.runtime.MutableState flipHorizontal, androidx.compose.runtime.MutableState flipVertical, androidx.compose.runtime.MutableState cropRect, androidx.compose.runtime.MutableState exportFormat, androidx.compose.runtime.MutableState exportQuality, androidx.compose.runtime.MutableState printEnabled, androidx.compose.runtime.MutableState printCopies, androidx.compose.runtime.MutableState printPageRange, androidx.compose.runtime.MutableState printDuplex, androidx.compose.runtime.MutableState printColor, androidx.compose.runtime.MutableState snackbarState, androidx.compose.runtime.MutableState isReloading, TtsPlayer ttsPlayer, androidx.compose.runtime.MutableState ocrState, ae.x_2 lastRef, androidx.compose.runtime.MutableState isSharing, jc.f_2 shareLauncher, androidx.compose.runtime.MutableState exportState, androidx.compose.runtime.MutableState pendingExport, androidx.compose.runtime.MutableState exportProgress, androidx.compose.runtime.MutableState isCancelled, androidx.compose.runtime.MutableState isCompressed, androidx.compose.runtime.MutableState thumbnailState, androidx.compose.runtime.MutableState thumbnailSize, androidx.compose.runtime.MutableState isLandscape, androidx.compose.runtime.MutableState pageRotation, androidx.compose.runtime.MutableState isMirrored, androidx.compose.runtime.MutableState zoomPercent, androidx.compose.runtime.MutableState scrollOffset, androidx.compose.runtime.MutableState selectedTab, androidx.compose.runtime.MutableState isTabSelected) {
        this.isLoading = isLoading;
        this.isOffline = isOffline;
        this.isReady = isReady;
        this.isBlocked = isBlocked;
        this.readyState = readyState;
        this.isBookmarked = isBookmarked;
        this.itemPicker = itemPicker;
        this.isAutoScroll = isAutoScroll;
        this.isDarkTheme = isDarkTheme;
        this.readerSettings = readerSettings;
        this.pageState = pageState;
        this.bookTitle = bookTitle;
        this.resources = resources;
        this.pageIndex = pageIndex;
        this.navigator = navigator;
        this.scope = scope;
        this.isFullscreen = isFullscreen;
        this.callbackQueue = callbackQueue;
        this.callbacks = callbacks;
        this.lock = lock;
        this.listener = listener;
        this.pageLayout = pageLayout;
        this.zoomLevel = zoomLevel;
        this.pageScale = pageScale;
        this.selectedText = selectedText;
        this.readingMode = readingMode;
        this.progressTracker = progressTracker;
        this.chapterMap = chapterMap;
        this.chapterIndex = chapterIndex;
        this.bookmarks = bookmarks;
        this.pageCache = pageCache;
        this.history = history;
        this.context = context;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.zoomScale = zoomScale;
        this.webView = webView;
        this.pageHeader = pageHeader;
        this.pageFooter = pageFooter;
        this.isSearching = isSearching;
        this.searchQuery = searchQuery;
        this.matchCount = matchCount;
        this.currentMatch = currentMatch;
        this.highlights = highlights;
        this.hasSelection = hasSelection;
        this.isNightMode = isNightMode;
        this.language = language;
        this.pageRegistry = pageRegistry;
        this.fontSettings = fontSettings;
        this.isReflowed = isReflowed;
        this.hasError = hasError;
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
        this.isRetrying = isRetrying;
        this.lastUpdate = lastUpdate;
        this.lastSaved = lastSaved;
        this.isCollapsed = isCollapsed;
        this.sortOrder = sortOrder;
        this.filterText = filterText;
        this.colorTheme = colorTheme;
        this.fontFamily = fontFamily;
        this.lineSpacing = lineSpacing;
        this.marginSize = marginSize;
        this.columnCount = columnCount;
        this.isTwoPage = isTwoPage;
        this.hasCoverPage = hasCoverPage;
        this.launcher = launcher;
        this.chapterTitle = chapterTitle;
        this.printOwner = printOwner;
        this.contentUrl = contentUrl;
        this.printTargetReport = printTargetReport;
        this.highlightFactory = highlightFactory;
        this.highlightColor = highlightColor;
        this.noteText = noteText;
        this.noteCount = noteCount;
        this.isNoteEditing = isNoteEditing;
        this.selectedNote = selectedNote;
        this.selectedRange = selectedRange;
        this.isPanelOpen = isPanelOpen;
        this.panelMode = panelMode;
        this.currentIndex = currentIndex;
        this.prepareGate = prepareGate;
        this.isDrawing = isDrawing;
        this.drawColor = drawColor;
        this.strokeWidth = strokeWidth;
        this.eraserMode = eraserMode;
        this.undoCount = undoCount;
        this.redoCount = redoCount;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.zoomFit = zoomFit;
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.cropRect = cropRect;
        this.exportFormat = exportFormat;
        this.exportQuality = exportQuality;
        this.printEnabled = printEnabled;
        this.printCopies = printCopies;
        this.printPageRange = printPageRange;
        this.printDuplex = printDuplex;
        this.printColor = printColor;
        this.snackbarState = snackbarState;
        this.isReloading = isReloading;
        this.ttsPlayer = ttsPlayer;
        this.ocrState = ocrState;
        this.lastRef = lastRef;
        this.isSharing = isSharing;
        this.shareLauncher = shareLauncher;
        this.exportState = exportState;
        this.pendingExport = pendingExport;
        this.exportProgress = exportProgress;
        this.isCancelled = isCancelled;
        this.isCompressed = isCompressed;
        this.thumbnailState = thumbnailState;
        this.thumbnailSize = thumbnailSize;
        this.isLandscape = isLandscape;
        this.pageRotation = pageRotation;
        this.isMirrored = isMirrored;
        this.zoomPercent = zoomPercent;
        this.scrollOffset = scrollOffset;
        this.selectedTab = selectedTab;
        this.isTabSelected = isTabSelected;
    }

    /**
     * Builds the header for one composition pass. The last argument carries the change bits that
     * decide whether the pass may be skipped, and each exit path returns the same value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // Composer.shouldExecute runs the body unless the low two bits equal 2, which marks the
        // inputs as unchanged, and the composer also allows skipping. In that case the else path
        // at the end reuses the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // All four conditions must hold. For example, isReady false, isBlocked false and
            // isLoading false but isOffline true falls through to the empty group below.
            if (!((Boolean) this.isReady.getValue()) && !((Boolean) this.isBlocked.getValue()) && !this.isLoading && !this.isOffline) {
                // Each branch opens a replace group with its own key, so switching between
                // branches replaces the slot contents instead of reusing them.
                composer.startReplaceGroup(-970399900);
                androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = y.k_2.c;
                androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                // The measure policy is built from the vertical arrangement and start alignment
                // chosen above. The nested column further down reuses the same two values.
                androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                // The composite key hash is taken before the node is opened and is written into
                // the node below, along with the current composition locals.
                int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                // On the first composition (getInserting true) a new node is made from
                // nodeFactory; on later passes useNode keeps the existing one, so its setters
                // below are reapplied rather than rebuilt.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash, init step and modifier are applied in this
                // order. The two nested nodes further down repeat the same sequence with the same
                // setter references.
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.t_2.R(composer, columnMeasurePolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.t_2.R(composer, currentLocals, setLocalMap);
                v2.f_2 setCompositeKeyHash = v2.h_2.g;
                f1.t_2.R(composer, Integer.valueOf(iHashCode), setCompositeKeyHash);
                v2.e_2 initNode = v2.h_2.h;
                f1.t_2.N(composer, initNode);
                v2.f_2 setModifier = v2.h_2.d;
                f1.t_2.R(composer, materializedModifier, setModifier);
                Object value = this.pageState.getValue();
                // The title is the intent's displayName for a ReadyState2 or CachedReopen page
                // state, and the empty string for any other value, including null.
                String str = value instanceof ReadyState2 ? ((ReadyState2) value).intent.displayName : value instanceof CachedReopen ? ((CachedReopen) value).intent.displayName : "";
                androidx.compose.runtime.MutableState resourcesState = this.resources;
                // Stays null unless readyState is non-null; a null here ends as an empty subtitle
                // below.
                String str2 = null;
                ReadyState2 readyState2 = this.readyState;
                String str3 = this.bookTitle;
                if (readyState2 != null) {
                    ViewerIntent viewerIntent = readyState2.intent;
                    // The fallback order is officeFormatExtension, then bookTitle, then the
                    // normalized display name, and finally the empty string if normalizePath also
                    // returns null.
                    String str4 = readyState2.officeFormatExtension;
                    if (str4 == null) {
                        str4 = str3;
                    }
                    if (str4 == null) {
                        ExtensionRegistry extensionRegistry = ExtensionRegistry.instance;
                        str4 = PathUtils.normalizePath(viewerIntent.displayName);
                        if (str4 == null) {
                            str4 = "";
                        }
                    }
                    // Upper-casing uses Locale.ROOT, so the result does not depend on the device
                    // language. For example, a "docx" extension becomes "DOCX".
                    String strToUpperCaseLocale = StringHelper.toUpperCaseLocale(Locale.ROOT, "ROOT", str4, Locale.ROOT, "toUpperCase(...)");
                    long j = viewerIntent.sizeBytes;
                    // The size text is formatted with the primary locale of the current Resources
                    // configuration, so a configuration change reformats it on the next pass.
                    Configuration configuration = ((Resources) resourcesState.getValue()).getConfiguration();
                    String strFormatFileSize = DocumentUtils2.formatFileSize(j, ViewerUtils.getPrimaryLocale(configuration), 4);
                    // A negative sizeBytes means no size part. For example, sizeBytes -1 leaves
                    // only the format part for the combined subtitle.
                    if (viewerIntent.sizeBytes < 0) {
                        strFormatFileSize = null;
                    }
                    androidx.compose.runtime.ProvidableCompositionLocal localEditorHost = EditorComposablesKt.LocalEditorHost;
                    // The upper-cased format goes through ie.m_2.h2 with 32; when ie.m_2.q1
                    // returns true for the result, the format part becomes null.
                    String strTruncate = ie.m_2.h2(32, strToUpperCaseLocale);
                    if (ie.m_2.q1(strTruncate)) {
                        strTruncate = null;
                    }
                    // The size part gets the same treatment with 64. It stays null when the size
                    // was dropped above or when q1 returns true.
                    if (strFormatFileSize != null) {
                        String strTruncate2 = ie.m_2.h2(64, strFormatFileSize);
                        str2 = ie.m_2.q1(strTruncate2) ? null : strTruncate2;
                    }
                    // Either part may be null at this point. Both go into one array with the " · "
                    // separator, and the result replaces str2.
                    str2 = ld.o_2.h1(ld.m_2.B0(new String[]{strTruncate, str2}), " · ", null, null, null, 62);
                }
                // TitledSection always receives a non-null subtitle; a missing ready state yields
                // the empty string.
                if (str2 == null) {
                    str2 = "";
                }
                // The flag for TitledSection needs both a ReadyState2 page state and isBookmarked;
                // a CachedReopen page state gives false even when bookmarked.
                boolean z2 = (this.pageState.getValue() instanceof ReadyState2) && this.isBookmarked;
                // If the remembered slot equals f1.m_2.a, a new ViewerStateAction(15, pageIndex)
                // is built and stored with updateRememberedValue. Later passes get that same
                // instance back, so TitledSection sees a stable callback.
                Object objNextSlot = composer.rememberedValue();
                if (objNextSlot == f1.m_2.a) {
                    objNextSlot = new ViewerStateAction(15, this.pageIndex);
                    composer.updateRememberedValue(objNextSlot);
                }
                // The first lambda receives a small subset of the state, and the second receives
                // almost every field, including isBlocked and isReady. The keys passed to p1.l_2.d
                // differ, so the two stay separate in the slot table.
                ComposeWidgets.TitledSection(str, str2, z2, (kotlin.jvm.functions.Function0) objNextSlot, p1.l_2.d(-1983891303, new ScanScreenContent(this.navigator, this.pageState, this.zoomLevel, this.pageScale, this.selectedText, this.readingMode, this.lock, this.callbackQueue, this.pageLayout, this.readyState, this.scope, this.listener, this.callbacks, this.isBookmarked, this.isFullscreen), composer), p1.l_2.d(-1569398718, new ViewerTopAppBarContent(this.pageState, this.isBookmarked, this.progressTracker, this.itemPicker, this.zoomLevel, this.pageScale, this.chapterMap, this.chapterIndex, this.bookmarks, this.pageCache, this.history, this.context, this.scope, this.resources, this.pageWidth, this.pageHeight, this.zoomScale, this.webView, this.pageHeader, this.pageFooter, this.isSearching, this.searchQuery, this.matchCount, this.currentMatch, this.highlights, this.hasSelection, this.isNightMode, this.language, this.bookTitle, this.pageRegistry, this.fontSettings, this.isReflowed, this.hasError, this.errorMessage, this.readingMode, this.retryCount, this.isRetrying, this.lastUpdate, this.lastSaved, this.isCollapsed, this.sortOrder, this.filterText, this.colorTheme, this.pageIndex, this.fontFamily, this.lineSpacing, this.marginSize, this.columnCount, this.isTwoPage, this.hasCoverPage, this.launcher, this.chapterTitle, this.printOwner, this.contentUrl, this.printTargetReport, this.highlightFactory, this.highlightColor, this.noteText, this.noteCount, this.isNoteEditing, this.selectedNote, this.selectedRange, this.isPanelOpen, this.panelMode, this.currentIndex, this.prepareGate, this.isDrawing, this.drawColor, this.strokeWidth, this.eraserMode, this.undoCount, this.redoCount, this.canUndo, this.canRedo, this.zoomFit, this.rotation, this.flipHorizontal, this.flipVertical, this.cropRect, this.exportFormat, this.exportQuality, this.printEnabled, this.printCopies, this.printPageRange, this.printDuplex, this.printColor, this.snackbarState, this.isReloading, this.ttsPlayer, this.ocrState, this.lastRef, this.isSharing, this.shareLauncher, this.exportState, this.pendingExport, this.exportProgress, this.isCancelled, this.isCompressed, this.isBlocked, this.thumbnailState, this.thumbnailSize, this.isLandscape, this.isReady, this.pageRotation, this.isMirrored, this.zoomPercent, this.scrollOffset, this.selectedTab, this.isTabSelected), composer), composer, 224256);
                // The Button needs a non-null readyState and isBookmarked. Each outcome opens a
                // group with a different key, and one endReplaceGroup below closes whichever group
                // was opened.
                ReadyState2 readyState22 = (readyState2 == null || !this.isBookmarked) ? null : readyState2;
                if (readyState22 == null) {
                    composer.startReplaceGroup(-671482709);
                } else {
                    composer.startReplaceGroup(-671482708);
                    Button.show(readyState22, composer, 8);
                }
                composer.endReplaceGroup();
                ItemPickerState itemPickerState = this.itemPicker;
                // The picker entry appears only when the document is bookmarked and
                // firstUnlistedItem is non-null; otherwise an empty group holds the place.
                if (!this.isBookmarked || itemPickerState.firstUnlistedItem() == null) {
                    composer.startReplaceGroup(-671106864);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-671357685);
                    // The outer node is built like the top-level one but with a top-center
                    // alignment policy and its own key hash and locals. It shares nodeFactory and
                    // the setters with the top-level node.
                    androidx.compose.ui.Modifier boxModifier = y.n2_2.e(modifier, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
                    int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = me.j_2.u0(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, boxMeasurePolicy, setMeasurePolicy);
                    f1.t_2.R(composer, currentLocals2, setLocalMap);
                    ComposeNodeUpdates.applyKeyHashAndInit(iHashCode2, composer, setCompositeKeyHash, composer, initNode);
                    f1.t_2.R(composer, materializedModifier2, setModifier);
                    // A second node is nested inside with its own modifier and the same
                    // arrangement and alignment as the outer column. showEntry then draws the
                    // picker into it.
                    androidx.compose.ui.Modifier columnModifier = y.n2_2.e(y.n2_2.u(modifier, 0.0f, 600, 1), 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = y.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocals3 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier3 = me.j_2.u0(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnMeasurePolicy2, setMeasurePolicy);
                    f1.t_2.R(composer, currentLocals3, setLocalMap);
                    ComposeNodeUpdates.applyKeyHashAndInit(iHashCode3, composer, setCompositeKeyHash, composer, initNode);
                    f1.t_2.R(composer, materializedModifier3, setModifier);
                    EditorComposablesKt.showEntry(itemPickerState, composer, 0);
                    AtomicCasUtils.setThreeFlags(composer, true, true, false);
                }
                // The panel needs isBookmarked and either no readyState or a readyState that is
                // not in edit mode. For example, a bookmarked document with editMode true gets
                // only the empty group.
                if (this.isBookmarked && (readyState2 == null || !readyState2.editMode)) {
                    composer.startReplaceGroup(-1545665808);
                    EditorComposablesKt.showPanel(itemPickerState, !this.isAutoScroll, this.isDarkTheme, this.readerSettings.enabled, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-670847952);
                    composer.endReplaceGroup();
                }
                // Ends the node and then the replace group opened for the header branch before
                // returning.
                composer.endNode();
                composer.endReplaceGroup();
                return kd.o_2.a;
            }
            // When a gating condition fails, an empty group with its own key still occupies the
            // slot, so the header's groups are removed cleanly when the state changes.
            composer.startReplaceGroup(33794401);
            composer.endReplaceGroup();
            return kd.o_2.a;
        }
        // skipToGroupEnd keeps whatever this group emitted last time.
        composer.skipToGroupEnd();
        return kd.o_2.a;
    }
}
