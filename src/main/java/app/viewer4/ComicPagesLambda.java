/*
 * Emits Compose UI for a paged comic viewer as a two-argument function, with the variant field set
 * by whichever constructor was used choosing the behavior. Variant 1 finds the window behind the
 * current view and keeps an effect keyed on that window and the bar visibility state. It then
 * hosts a newly built variant-0 instance as content and adds a go-to-page dialog while
 * showGoToPage holds true and low-memory mode is off. Variant 0 lays out a column holding an
 * optional header, an optional message field, the pager and, while bars are visible, a bottom
 * control box. Both variants read the same captured MutableState objects, so changing barsVisible,
 * pageInput or showGoToPage elsewhere recomposes the parts that read them.
 */
package app.viewer4;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.viewer.ViewerUtils;
import database.ValueHelpers;
import app.ui4.ViewerLambda;
import app.opener.StringHelper;
import app.billing.upsell.ButtonContentLambda;
import app.browse.SwitchFunction;
import app.ui5.DispatchLambda;
import docx.DocumentUtils2;
import app.batch.StateUpdater;
import app.viewer3.ComposeWidgets;
import app.viewer3.WindowEffectLambda;
import app.document3.ExtensionRegistry;
import app.document3.PathUtils;
import app.document2.ViewerIntent;

/**
 * Both constructors take the same values; only their parameter order differs, and that order alone
 * decides which variant an instance runs.
 */
public final class ComicPagesLambda implements kotlin.jvm.functions.Function2 {
    // 0: viewer content, 1: screen with window handling and the go-to-page dialog
    public final int variant;
    /**
     * Read in both variants: it decides whether the header and the bottom box are emitted, and in
     * variant 1 it is a key of the window effect.
     */
    public final androidx.compose.runtime.MutableState barsVisible;
    public final ViewerIntent document;
    public final List pages;
    public final String message;
    /**
     * Shared by the pager, the page content, the bottom controls and the go-to-page confirm
     * callback, so all of them work on one pager state.
     */
    public final d0.d_2 pagerState;
    /**
     * When true, variant 0 passes 0 instead of 1 as prefetchCount, and variant 1 emits no
     * go-to-page dialog.
     */
    public final boolean lowMemory;
    /**
     * Turns pager scrolling off in variant 0, and is also handed to the header button content and
     * the bottom controls.
     */
    public final boolean locked;
    public final kotlin.jvm.functions.Function0 onToggleLock;
    public final boolean pageSetting;
    /**
     * Text of the go-to-page dialog: the dialog reads it, and the value-change callback built in
     * variant 1 captures it.
     */
    public final androidx.compose.runtime.MutableState pageInput;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final File file;
    public final String fileName;
    public final ReadLimits readLimits;
    /**
     * Decides whether the dialog is shown; the dismiss and confirm callbacks capture it, and the
     * bottom controls receive it as well.
     */
    public final androidx.compose.runtime.MutableState showGoToPage;
    public final androidx.compose.runtime.MutableState pageViewState;
    public final kotlin.jvm.functions.Function1 onPageSelected;

    /**
     * This parameter order creates variant 0, the content placed inside the screen; callers choose
     * the variant by argument order, not by names.
     */
    public ComicPagesLambda(androidx.compose.runtime.MutableState barsVisible, ViewerIntent document, List pages, String message, d0.d_2 pagerState,
            boolean lowMemory, boolean locked, kotlin.jvm.functions.Function0 onToggleLock, boolean pageSetting, androidx.compose.runtime.MutableState pageInput,
            kotlinx.coroutines.CoroutineScope scope, File file, String fileName, ReadLimits readLimits, androidx.compose.runtime.MutableState showGoToPage,
            androidx.compose.runtime.MutableState pageViewState, kotlin.jvm.functions.Function1 onPageSelected) {
        variant = 0;
        this.barsVisible = barsVisible;
        this.document = document;
        this.pages = pages;
        this.message = message;
        this.pagerState = pagerState;
        this.lowMemory = lowMemory;
        this.locked = locked;
        this.onToggleLock = onToggleLock;
        this.pageSetting = pageSetting;
        this.pageInput = pageInput;
        this.scope = scope;
        this.file = file;
        this.fileName = fileName;
        this.readLimits = readLimits;
        this.showGoToPage = showGoToPage;
        this.pageViewState = pageViewState;
        this.onPageSelected = onPageSelected;
    }

    /**
     * This parameter order creates variant 1, the outer screen that adds window handling and the
     * dialog.
     */
    public ComicPagesLambda(androidx.compose.runtime.MutableState barsVisible, boolean lowMemory, List pages, androidx.compose.runtime.MutableState pageInput,
            androidx.compose.runtime.MutableState showGoToPage, kotlinx.coroutines.CoroutineScope scope, d0.d_2 pagerState, ViewerIntent document, String message,
            boolean locked, kotlin.jvm.functions.Function0 onToggleLock, boolean pageSetting, androidx.compose.runtime.MutableState pageViewState, File file,
            String fileName, ReadLimits readLimits, kotlin.jvm.functions.Function1 onPageSelected) {
        variant = 1;
        this.barsVisible = barsVisible;
        this.lowMemory = lowMemory;
        this.pages = pages;
        this.pageInput = pageInput;
        this.showGoToPage = showGoToPage;
        this.scope = scope;
        this.pagerState = pagerState;
        this.document = document;
        this.message = message;
        this.locked = locked;
        this.onToggleLock = onToggleLock;
        this.pageSetting = pageSetting;
        this.pageViewState = pageViewState;
        this.file = file;
        this.fileName = fileName;
        this.readLimits = readLimits;
        this.onPageSelected = onPageSelected;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = variant;
        // Both branches return this same unit value, and each remembered value below is rebuilt
        // when it equals empty or when one of its keys changed.
        kotlin.Unit unit = kd.o_2.a;
        Object empty = f1.m_2.a;
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // permits skipping. For example, changed = 6 gives 6 & 3 = 2, so shouldCompose
                    // is false and the previous output can be kept.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier fillMax = y.n2_2.c;
                        androidx.compose.runtime.MutableState barsVisible = this.barsVisible;
                        boolean showBars = (Boolean) barsVisible.getValue();
                        androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
                        // When bars are visible, baseModifier first goes through y.c_2.r; when
                        // they are hidden it is used as is, and either result is appended after
                        // fillMax.
                        androidx.compose.ui.Modifier columnModifier = fillMax.then(showBars ? y.c_2.r(baseModifier) : baseModifier);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // The column node is created on first insertion and reused afterwards. Its
                        // measure policy, locals, key hash and modifier are written before any
                        // child is emitted, and every child emitted up to the final endNode
                        // becomes its content.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 applyKeyHash = v2.h_2.h;
                        f1.t_2.N(composer, applyKeyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        // Visibility is read again for the header. Each branch opens a group with
                        // its own key, so the slot table stays aligned when visibility flips
                        // between compositions.
                        boolean showHeader = (Boolean) barsVisible.getValue();
                        ViewerIntent document = this.document;
                        List pages = this.pages;
                        boolean locked = this.locked;
                        if (showHeader) {
                            composer.startReplaceGroup(-599824305);
                            String displayName = document.displayName;
                            ExtensionRegistry registry = ExtensionRegistry.INSTANCE;
                            String extension = PathUtils.getExtension(displayName);
                            // A missing extension becomes an empty string, so the first subtitle
                            // part is never null before uppercasing with Locale.ROOT.
                            String extensionText = extension == null ? "" : extension;
                            String[] parts = new String[3];
                            Locale locale = Locale.ROOT;
                            parts[0] = StringHelper.toUpperCaseLocale(locale, "ROOT", extensionText, locale, "toUpperCase(...)");
                            // The page count is used both as the plural quantity and as the single
                            // format argument.
                            parts[1] = ViewerUtils.getQuantityText(R.plurals.pdf_office_page_count, pages.size(),
                                    new Object[]{pages.size()}, composer);
                            parts[2] = DocumentUtils2.formatFileSize(document.sizeBytes, ViewerUtils.currentLocale(composer), 4);
                            // The three parts and the middle-dot separator are passed to ld.o_2.h1
                            // to produce the subtitle text.
                            String subtitle = ld.o_2.h1(w7.u_2.d0(parts), " \u00b7 ", null, null, null, 62);
                            // The click callback is built from a constant and captures nothing
                            // from this scope, so it is stored once and reused on every
                            // recomposition.
                            Object onClick = composer.rememberedValue();
                            if (onClick == empty) {
                                onClick = new b1.a2_2(13);
                                composer.updateRememberedValue(onClick);
                            }
                            // The trailing button content receives locked and onToggleLock.
                            ComposeWidgets.TitledSection(displayName, subtitle, false, (kotlin.jvm.functions.Function0) onClick,
                                    p1.l_2.d(-1757947194, new ButtonContentLambda(locked, this.onToggleLock, 7), composer),
                                    ComicViewerLambdas.headerIcon, composer, 224640);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1413908742);
                            composer.endReplaceGroup();
                        }
                        String message = this.message;
                        // The null and non-null branches open groups with neighbouring keys and
                        // share the single endReplaceGroup after them; the input field is emitted
                        // only when message is not null.
                        if (message == null) {
                            composer.startReplaceGroup(-1413880285);
                        } else {
                            composer.startReplaceGroup(-1413880284);
                            EditorDialogs.showInputField(message, null, null, composer, 0, 6);
                        }
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier fillWidth = y.n2_2.e(baseModifier, 1.0F);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        androidx.compose.ui.Modifier pagerModifier = w2.x2.L(fillWidth.then(new y.p1_2(1.0F, true)), "comic-pages");
                        // prefetchCount is 1 normally and 0 when lowMemory is true, and it is
                        // passed into the pager call along with scrollEnabled, which is off while
                        // locked.
                        int prefetchCount = !this.lowMemory ? 1 : 0;
                        boolean scrollEnabled = !locked;
                        // The key function is remembered per pages instance: a different list
                        // object rebuilds it, while the same object keeps the stored function even
                        // if the list's contents differ.
                        boolean pagesChanged = composer.changedInstance(pages);
                        Object pageKey = composer.rememberedValue();
                        if (pagesChanged || pageKey == empty) {
                            pageKey = new SwitchFunction(pages, 6);
                            composer.updateRememberedValue(pageKey);
                        }
                        kotlin.jvm.functions.Function1 keyFunction = (kotlin.jvm.functions.Function1) pageKey;
                        d0.d_2 pagerState;
                        kotlinx.coroutines.CoroutineScope scope;
                        // pageContent receives the same barsVisible, pagerState, pageInput and
                        // scope as the rest of the screen, plus pages, file, document, fileName
                        // and readLimits.
                        PagerContent pageContent = new PagerContent(barsVisible, pagerState = this.pagerState, pageSetting,
                                locked, this.pageInput, scope = this.scope, pages, file, document, fileName, readLimits);
                        sa.p_2.a(pagerState, pagerModifier, null, null, prefetchCount, 0.0F, null, null, scrollEnabled,
                                keyFunction, null, null, null, p1.l_2.d(-734842233, pageContent, composer), composer, 0);
                        // The bottom box is emitted only while bars are visible, inside the column
                        // and before the column's endNode. It reuses the node factory and setters
                        // taken for the column.
                        if ((Boolean) barsVisible.getValue()) {
                            composer.startReplaceGroup(-599752612);
                            androidx.compose.ui.Modifier boxModifier = y.n2_2.e(baseModifier, 1.0F);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, boxPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, boxLocals, setLocals);
                            // The box key hash goes through ValueHelpers.setupBoth with the same
                            // setKeyHash and applyKeyHash pair that the column used.
                            ValueHelpers.setupBoth(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            f1.t_2.R(composer, boxMaterialized, setModifier);
                            // The box content is a ViewerLambda built with selector 3, capturing
                            // locked, pagerState, scope, showGoToPage, pageViewState, pages and
                            // onPageSelected.
                            b1.ea_2.a(y.x1_2.x(y.n2_2.e(y.n2_2.u(baseModifier, 0.0F, 640, 1), 1.0F), 12, 4),
                                    g0.e_2.a(24), ((b1.z1_2) composer.consume(b1.b2_2.a)).G, 0L, 0.0F, 1, null,
                                    p1.l_2.d(864621717, new ViewerLambda(locked, pagerState, scope, this.showGoToPage,
                                            pageViewState, pages, onPageSelected, 3), composer),
                                    composer, 12779526, 88);
                            // This closes the box node and the later endNode closes the column, so
                            // the two calls must stay in this order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1410566694);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // A skipped composition leaves the column and its children as they were
                        // last emitted.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    // Variant 1 uses the same skip rule as variant 0: low bits of changed equal to
                    // 2 let the composer skip the body.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The window is found through the parent of the view read from the
                        // composition. If that parent is not a w3.v_2, window stays null and null
                        // is passed on as the effect key.
                        ViewParent parent = ((View) composer.consume(w2.m0_2.f)).getParent();
                        boolean hasWindowProvider = parent instanceof w3.v_2;
                        Window window = null;
                        w3.v_2 windowProvider;
                        if (hasWindowProvider) {
                            windowProvider = (w3.v_2) parent;
                        } else {
                            windowProvider = null;
                        }
                        if (windowProvider != null) {
                            window = windowProvider.getWindow_2();
                        }
                        androidx.compose.runtime.MutableState barsVisible = this.barsVisible;
                        Boolean visible = (Boolean) barsVisible.getValue();
                        // The effect object is rebuilt when the window instance or the barsVisible
                        // state object changes. A change in the value held by barsVisible alone
                        // reuses the stored effect, since that value is passed separately as
                        // visible.
                        boolean effectKeysChanged = composer.changedInstance(window) | composer.changed(barsVisible);
                        Object effect = composer.rememberedValue();
                        if (effectKeysChanged || effect == empty) {
                            effect = new WindowEffectLambda(20, window, barsVisible);
                            composer.updateRememberedValue(effect);
                        }
                        f1.t_2.d(window, visible, (kotlin.jvm.functions.Function1) effect, composer);
                        boolean lowMemory;
                        List pages;
                        androidx.compose.runtime.MutableState pageInput;
                        androidx.compose.runtime.MutableState showGoToPage;
                        d0.d_2 pagerState;
                        kotlinx.coroutines.CoroutineScope scope;
                        // Hosts a new variant-0 instance as the content. The locals pages,
                        // pagerState, lowMemory, scope, pageInput and showGoToPage are assigned
                        // inside this argument list and then read by the dialog code below.
                        b1.ea_2.a(y.n2_2.c, null, ((b1.z1_2) composer.consume(b1.b2_2.a)).n, 0L, 0.0F, 0.0F, null,
                                p1.l_2.d(-1129104290,
                                new ComicPagesLambda(barsVisible, this.document, pages = this.pages, this.message,
                                        pagerState = this.pagerState, this.locked, lowMemory = this.lowMemory,
                                        this.onToggleLock, pageSetting, pageViewState, scope = this.scope, file,
                                        fileName, readLimits, pageInput = this.pageInput,
                                        showGoToPage = this.showGoToPage, onPageSelected), composer),
                                composer, 12582918, 122);
                        // The dialog is emitted only when showGoToPage holds true and lowMemory is
                        // false; otherwise an empty group keeps the slot table aligned.
                        if ((Boolean) showGoToPage.getValue() && !lowMemory) {
                            composer.startReplaceGroup(233117709);
                            // pageText and pageCount are read afresh on each composition and
                            // passed straight to the dialog.
                            String pageText = (String) pageInput.getValue();
                            int pageCount = pages.size();
                            // Each dialog callback is remembered and rebuilt only when a state or
                            // instance it captures changes: value change captures pageInput, and
                            // dismiss captures showGoToPage.
                            boolean inputChanged = composer.changed(pageInput);
                            Object onValueChange = composer.rememberedValue();
                            if (inputChanged || onValueChange == empty) {
                                onValueChange = new StateUpdater(25, pageInput);
                                composer.updateRememberedValue(onValueChange);
                            }
                            kotlin.jvm.functions.Function1 valueChange = (kotlin.jvm.functions.Function1) onValueChange;
                            boolean dismissChanged = composer.changed(showGoToPage);
                            Object onDismiss = composer.rememberedValue();
                            if (dismissChanged || onDismiss == empty) {
                                onDismiss = new BiffVersion(26, showGoToPage);
                                composer.updateRememberedValue(onDismiss);
                            }
                            kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) onDismiss;
                            // Confirm alone captures scope and pagerState besides showGoToPage, so
                            // a new scope instance or pager state rebuilds it.
                            boolean confirmChanged = composer.changed(showGoToPage) | composer.changedInstance(scope) | composer.changed(pagerState);
                            Object onConfirm = composer.rememberedValue();
                            if (confirmChanged || onConfirm == empty) {
                                onConfirm = new DispatchLambda(18, showGoToPage, scope, pagerState);
                                composer.updateRememberedValue(onConfirm);
                            }
                            FileViewerKt.GoToPageDialog(pageText, pageCount, valueChange, dismiss, (kotlin.jvm.functions.Function1) onConfirm,
                                    0, 0, false, composer, 0, 224);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1363060737);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // A skipped composition leaves the window effect, the content and the
                        // dialog as they were.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
