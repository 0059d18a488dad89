/*
 * Holds four composable bodies in one Function2, picked by the variant each constructor sets: a
 * color-role swatch header, a font-details screen, a certificate-loading screen, and a
 * page-and-search input column. Every constructor writes its arguments into the same first to
 * fourth, flag and longField slots in its own order, and invoke reads them back for its variant,
 * so a constructor and its branch must change together. Each branch takes the Composer and the
 * change flags as its two arguments and returns ud.o_2.a.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document2.ViewerIntent;
import java.io.File;

// One composable body per variant; the captured values are read back according to the variant.
public final class PdfViewerLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 to 3 by the constructors. Any value other than 0, 1 and 2 runs the input-column
     * branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Variant 0 uses it to choose between the box and row layouts. Variants 1 and 2 forward it
     * unchanged. Variant 3 passes it to the search field and shows an extra hint below that field
     * when it is true.
     */
    public final boolean flag;
    /**
     * A color in variants 0 and 3, forwarded unchanged in variants 1 and 2.
     */
    public final long longField;

    /**
     * Variant 0 keeps the header mode in flag, the swatch color in longField, and the scheme,
     * role, text-color switch and label text in first to fourth.
     */
    public PdfViewerLambda(boolean showHeader, long white, c2.v_2 colorScheme, ColorRole selectedColor, Boolean hasColorScheme, String sampleSessionId) {
        this.variant = 0;
        this.flag = showHeader;
        this.longField = white;
        this.first = colorScheme;
        this.second = selectedColor;
        this.third = hasColorScheme;
        this.fourth = sampleSessionId;
    }

    public PdfViewerLambda(File pdfFile, ViewerIntent controller, kotlin.jvm.functions.Function0 onNext, boolean highlighted, long controlTop, kotlin.jvm.functions.Function0 onPrev, int pageCount) {
        this.variant = 1;
        this.first = pdfFile;
        this.second = controller;
        this.third = onNext;
        this.flag = highlighted;
        this.longField = controlTop;
        this.fourth = onPrev;
    }

    /**
     * Variant 2 keeps the String in fourth, where it becomes the loading screen's content.
     */
    public PdfViewerLambda(File pdfFile, kotlin.jvm.functions.Function0 onNext, boolean highlighted, long controlTop, kotlin.jvm.functions.Function0 onPrev, String controller) {
        this.variant = 2;
        this.first = pdfFile;
        this.second = onNext;
        this.flag = highlighted;
        this.longField = controlTop;
        this.third = onPrev;
        this.fourth = controller;
    }

    /**
     * Variant 3 keeps the hint color in longField, the focus manager in first, the callback in
     * second, and the page and search text states in third and fourth.
     */
    public PdfViewerLambda(long sheetCount, androidx.compose.ui.focus.FocusManager currentSheet, kotlin.jvm.functions.Function1 onSheetSelected, boolean highlighted, androidx.compose.runtime.MutableState sheetName, androidx.compose.runtime.MutableState selectedSheetIndex) {
        this.variant = 3;
        this.longField = sheetCount;
        this.first = currentSheet;
        this.second = onSheetSelected;
        this.flag = highlighted;
        this.third = sheetName;
        this.fourth = selectedSheetIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object p2) {
        switch (variant) {
            case 0:
                {
                    c2.v_2 colorScheme = (c2.v_2) this.first;
                    ColorRole selectedColor = (ColorRole) this.second;
                    Boolean hasColorScheme = (Boolean) this.third;
                    String sampleSessionId = (String) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) p2;
                    // The low two bits decide execution. With changed 2 (binary 10), shouldCompose
                    // is false and the composer may skip. With 0, 1 or 3 it is true. Bit 0 alone
                    // is passed on as the force flag.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        boolean showHeader = this.flag;
                        long swatchColor = this.longField;
                        // Each layout sits in its own replace group with its own key, so flipping
                        // showHeader replaces one group with the other instead of reading the
                        // other form's slots.
                        if (showHeader) {
                            composer.startReplaceGroup(-1823309431);
                            androidx.compose.ui.Modifier modifier = y.a2_2.w(modifierCompanion, 6);
                            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap currentCompositeKeyHash = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composedModifier = o7.s_2.B(composer, modifier);
                            v2.i_2.d.getClass();
                            v2.g_2 v2Applier = v2.h_2.b;
                            // The node is created only while inserting and is reused on
                            // recomposition. Every startReusableNode must be matched by the
                            // endNode below, with the children emitted in between.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(v2Applier);
                            } else {
                                composer.useNode();
                            }
                            // Each call pairs one value read above (measure policy, composition
                            // local map, key hash, modifier) with a v2.h_2 field for the current
                            // node. The same sequence appears in every node block in this file.
                            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.r_2.R(composer, currentCompositeKeyHash, v2.h_2.e);
                            f1.r_2.R(composer, Integer.valueOf(hashCode), v2.h_2.g);
                            f1.r_2.N(composer, v2.h_2.h);
                            f1.r_2.R(composer, composedModifier, v2.h_2.d);
                            ColorRoleSwatchKt.ColorRoleSwatch(swatchColor, colorScheme, selectedColor, composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1823104862);
                            androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                            float padding = 6;
                            androidx.compose.ui.Modifier groupModifier = y.a2_2.x(modifierCompanion, 8, padding);
                            androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, alignment, composer, 48);
                            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap composerCompositionContext = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composedModifier2 = o7.s_2.B(composer, groupModifier);
                            v2.i_2.d.getClass();
                            v2.g_2 v2Applier2 = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(v2Applier2);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, rowMeasure, v2.h_2.f);
                            f1.r_2.R(composer, composerCompositionContext, v2.h_2.e);
                            f1.r_2.R(composer, Integer.valueOf(hashCode2), v2.h_2.g);
                            f1.r_2.N(composer, v2.h_2.h);
                            f1.r_2.R(composer, composedModifier2, v2.h_2.d);
                            ColorRoleSwatchKt.ColorRoleSwatch(swatchColor, colorScheme, selectedColor, composer, 0);
                            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, padding));
                            // Typography and colors are read through composer.consume, so a change
                            // in those composition locals recomposes this branch.
                            androidx.compose.ui.text.TextStyle statusRowTypography = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                            long textColor;
                            // Only an exact Boolean.TRUE picks the i color. Both false and null
                            // fall through to the s color.
                            if (le.k_2.c(hasColorScheme, Boolean.TRUE)) {
                                // Each color read sits in its own replace group, so the two
                                // consume paths do not share slots.
                                composer.startReplaceGroup(-1194651141);
                                textColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).i;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1194552065);
                                textColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).s;
                                composer.endReplaceGroup();
                            }
                            // The label text is drawn with the n typography style and the color
                            // chosen above.
                            zc.x_2.b(sampleSessionId, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, statusRowTypography, composer, 0, 3120, 55290);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // When skipping, skipToGroupEnd keeps the previously emitted content in
                        // place.
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    File pdfFile = (File) this.first;
                    ViewerIntent documentIntent = (ViewerIntent) this.second;
                    kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) this.third;
                    kotlin.jvm.functions.Function0 onPrev = (kotlin.jvm.functions.Function0) this.fourth;
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) p2).getClass();
                    int changedFlag = f1.r_2.T(1);
                    // flag and longField are forwarded unchanged as the highlighted and controlTop
                    // values.
                    ArchiveExportUtils.showFontDetails(pdfFile, documentIntent, onNext, flag, longField, onPrev, composer1, changedFlag);
                    return ud.o_2.a;
                }
            case 2:
                {
                    File pdfFile2 = (File) this.first;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.second;
                    kotlin.jvm.functions.Function0 onPageChanged = (kotlin.jvm.functions.Function0) this.third;
                    String certificateData = (String) this.fourth;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                    int changedFlag2 = (Integer) p2;
                    // Same skip rule as the header branch: changed 2 may skip, and other low-bit
                    // values run.
                    if (composer2.shouldExecute((changedFlag2 & 3) != 2, changedFlag2 & 1)) {
                        String loadingText = ne.b_2.d0(R.string.certificate_reading, composer2);
                        String errorText = ne.b_2.d0(R.string.partial_media_empty, composer2);
                        // The rememberedValue result is compared with f1.l_2.a, and only on a
                        // match is a new callback created and stored. Neither callback depends on
                        // anything captured, so each is built once per slot. The order of these
                        // remember reads must stay fixed.
                        Object loadErrorState = composer2.rememberedValue();
                        Object empty = f1.l_2.a;
                        if (loadErrorState == empty) {
                            loadErrorState = new IndexedCallback(27);
                            composer2.updateRememberedValue(loadErrorState);
                        }
                        kotlin.jvm.functions.Function1 setLoadError = (kotlin.jvm.functions.Function1) loadErrorState;
                        Object loadResultState = composer2.rememberedValue();
                        if (loadResultState == empty) {
                            loadResultState = new IndexedCallback(28);
                            composer2.updateRememberedValue(loadResultState);
                        }
                        kotlin.jvm.functions.Function1 setLoadResult = (kotlin.jvm.functions.Function1) loadResultState;
                        // certificateData is wrapped in LabelContent variant 10 and passed through
                        // p1.k_2.d with a fixed key, becoming the screen's content.
                        androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(1383044241, new LabelContent(certificateData, 10), composer2);
                        // The screen receives loading and error strings from resources, the two
                        // remembered callbacks, and flag and longField unchanged.
                        FileLoadingScreenKt.FileLoadingScreen(pdfFile2, 1, loadingText, errorText, onClose, setLoadError, flag, longField, onPageChanged, setLoadResult, null, content, composer2, 805503024, 1024);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.ui.focus.FocusManager currentPdf = (androidx.compose.ui.focus.FocusManager) this.first;
                    kotlin.jvm.functions.Function1 onValueChangeCallback = (kotlin.jvm.functions.Function1) this.second;
                    androidx.compose.runtime.MutableState pageInput = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState pageNumberVisible = (androidx.compose.runtime.MutableState) this.fourth;
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg1;
                    int changedFlag3 = (Integer) p2;
                    // Same skip rule as the other composable branches.
                    if (composer3.shouldExecute((changedFlag3 & 3) != 2, changedFlag3 & 1)) {
                        // Lays out a column containing the hint text, the page field, the search
                        // field and, when flag is set, a second hint.
                        androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer3, 0);
                        int hashCode3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap composerCompositionContext2 = composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        androidx.compose.ui.Modifier composedModifier3 = o7.s_2.B(composer3, modifierCompanion);
                        v2.i_2.d.getClass();
                        v2.g_2 v2Applier3 = v2.h_2.b;
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(v2Applier3);
                        } else {
                            composer3.useNode();
                        }
                        f1.r_2.R(composer3, columnMeasure, v2.h_2.f);
                        f1.r_2.R(composer3, composerCompositionContext2, v2.h_2.e);
                        f1.r_2.R(composer3, Integer.valueOf(hashCode3), v2.h_2.g);
                        f1.r_2.N(composer3, v2.h_2.h);
                        f1.r_2.R(composer3, composedModifier3, v2.h_2.d);
                        // The hint is drawn in longField's color with the o typography style.
                        String tapHint = oc.c3_2.c(oc.k1_2.l, new Object[0], composer3);
                        androidx.compose.runtime.ProvidableCompositionLocal appTypography = b1.pc_2.a;
                        androidx.compose.ui.text.TextStyle starTypography = ((b1.oc_2) composer3.consume(appTypography)).o;
                        long tapHintColor = longField;
                        zc.x_2.b(tapHint, null, tapHintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, starTypography, composer3, 0, 0, 65530);
                        y.a2_2.i(composer3, y.q2_2.g(modifierCompanion, 10));
                        String pageText = (String) pageInput.getValue();
                        l3.t_2 singleLine = new l3.t_2();
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = pc.f0_2.y(6);
                        androidx.compose.foundation.text.KeyboardOptions d1_2Copy = h0.KeyboardBridge.withKeyboardType(keyboardOptions, 7);
                        // The page field's keyboard action is rebuilt whenever currentPdf is a
                        // different instance, so it always holds the current focus manager.
                        boolean pdfChanged = composer3.changedInstance(currentPdf);
                        Object cb5 = composer3.rememberedValue();
                        Object empty3 = f1.l_2.a;
                        if (pdfChanged || cb5 == empty3) {
                            cb5 = new KeyboardActionHandler3(currentPdf, 0);
                            composer3.updateRememberedValue(cb5);
                        }
                        kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) cb5;
                        h0.c1_2 keyboardActions = new h0.c1_2(null, null, onValueChange, null, 59);
                        androidx.compose.ui.Modifier inputModifier = sa.p_2.I(y.q2_2.e(modifierCompanion, 1.0F));
                        // The page text setter is remembered with no key. It is created once and
                        // keeps writing to the pageInput it first captured.
                        Object loadFormState = composer3.rememberedValue();
                        if (loadFormState == empty3) {
                            loadFormState = new StateUpdater2(16, pageInput);
                            composer3.updateRememberedValue(loadFormState);
                        }
                        kotlin.jvm.functions.Function1 updatePageInput = (kotlin.jvm.functions.Function1) loadFormState;
                        // The page field reads pageInput's current text and passes false where the
                        // search field passes flag.
                        ib.u_2.h(pageText, updatePageInput, inputModifier, true, null, ViewerComponents.pageFieldLabel, null, null, null, null, false, singleLine, d1_2Copy, keyboardActions, true, 0, 0, null, null, null, composer3, 1572912, 12582912, 0, 16531376);
                        y.a2_2.i(composer3, y.q2_2.g(modifierCompanion, 8));
                        String searchQuery = (String) pageNumberVisible.getValue();
                        l3.t_2 singleLine2 = new l3.t_2();
                        androidx.compose.foundation.text.KeyboardOptions keyboardOptions3 = pc.f0_2.y(7);
                        androidx.compose.foundation.text.KeyboardOptions d1_2Copy2 = h0.KeyboardBridge.withKeyboardType(keyboardOptions3, 7);

                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call consumes a slot, so skipping one would shift every slot read that
                        // follows.
                        boolean changed = composer3.changed(false) | composer3.changed(onValueChangeCallback);
                        Object cb6 = composer3.rememberedValue();
                        if (changed || cb6 == empty3) {
                            // Built from the callback and both text states, and rebuilt only when
                            // the callback reference changes.
                            cb6 = new ComposeCallbacks(onValueChangeCallback, pageInput, pageNumberVisible, 0);
                            composer3.updateRememberedValue(cb6);
                        }
                        kotlin.jvm.functions.Function1 onSearchValueChange = (kotlin.jvm.functions.Function1) cb6;

                        h0.c1_2 searchKeyboardActions = new h0.c1_2(onSearchValueChange, null, null, null, 62);
                        androidx.compose.ui.Modifier searchInputModifier = sa.p_2.I(y.q2_2.e(modifierCompanion, 1.0F));
                        // Like the page setter, the search setter is remembered once with no key.
                        Object updateSearchInput = composer3.rememberedValue();
                        if (updateSearchInput == empty3) {
                            updateSearchInput = new StateUpdater2(17, pageNumberVisible);
                            composer3.updateRememberedValue(updateSearchInput);
                        }
                        kotlin.jvm.functions.Function1 updateSearchValue = (kotlin.jvm.functions.Function1) updateSearchInput;
                        androidx.compose.runtime.internal.ComposableLambda searchLabel = ViewerComponents.searchFieldLabel;
                        boolean singleLineSearch = flag;
                        ib.u_2.h(searchQuery, updateSearchValue, searchInputModifier, true, null, searchLabel, null, null, null, null, singleLineSearch, singleLine2, d1_2Copy2, searchKeyboardActions, true, 0, 0, null, null, null, composer3, 1572912, 12582912, 0, 16523184);
                        // The extra hint below the search field appears only when flag is true.
                        // Its text color is the w color from the same scheme.
                        if (singleLineSearch) {
                            composer3.startReplaceGroup(-761807654);
                            y.a2_2.i(composer3, y.q2_2.g(modifierCompanion, 4));
                            String searchHint = oc.c3_2.c(oc.l1_2.f, new Object[0], composer3);
                            androidx.compose.ui.text.TextStyle searchTypography = ((b1.oc_2) composer3.consume(appTypography)).o;
                            zc.x_2.b(searchHint, null, ((b1.a2_2) composer3.consume(b1.c2_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, searchTypography, composer3, 0, 0, 65530);
                            composer3.endReplaceGroup();
                        } else {
                            // The empty group in the false branch keeps a group at this position
                            // in both cases, so toggling flag changes only the group key.
                            composer3.startReplaceGroup(-761593351);
                            composer3.endReplaceGroup();
                        }
                        // Closes the column node opened by startReusableNode above.
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
