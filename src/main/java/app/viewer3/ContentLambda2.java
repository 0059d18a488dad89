/*
 * Packs five Compose content bodies into one Function2. Its invoke(composer, changed) picks a body
 * by the variant number that the chosen constructor sets. Each constructor stores its captured
 * values in the same five Object fields and two booleans, and invoke casts them back to the types
 * that constructor took, so what a field means depends on the variant. Variants 0, 2 and 4 pass
 * everything to ViewerPanels.panel, EditorComponents.toolbar or DialogComponents.dialog. Variants
 * 1 and 3 build a column layout node inline: an image-metadata panel whose content follows the two
 * flags and the two collections, and a ribbon bar whose callbacks are kept across recompositions
 * as remembered values.
 */
package app.viewer3;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.opener.PageProcessor;
import app.opener.StringHelper;
import app.options.OptionSource;
import app.ui4.Widgets;
import app.viewer4.DialogComponents;
import app.viewer4.DispatchFunction;
import app.viewer4.EditorComponents;
import app.viewer4.EpubRewriter;
import app.viewer4.MetadataListContent;
import app.viewer4.OfficeTextBlock;
import app.viewer4.PanelSingletons;
import app.viewer4.RibbonMode;
import ooxml.RunFormat;
import ooxml.GridState;

/**
 * Callers pass the composer as the first argument and a boxed Integer of change bits as the
 * second; any other types make the casts in invoke throw ClassCastException.
 */
public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which composable body n() runs; the Object fields hold that body's captured values.
    public final int variant;
    /**
     * The Object fields change type by variant. label, for example, is a String in variants 0, 1
     * and 4, a GridState in variant 2 and a Function1 in variant 3, so any reader of these fields
     * must test variant the way invoke does.
     */
    public final Object label;
    public final Object extra;
    public final Object trailing;
    /**
     * In variant 1, flag false means the metadata check is still running, and otherFlag chooses
     * between the none-found text and the notice surface. In variant 3, flag feeds the remembered
     * PageProcessor and otherFlag shows the trailing content.
     */
    public final boolean flag;
    public final boolean otherFlag;
    public final Object primary;
    public final Object secondary;

    /**
     * Builds variant 4, which invoke reaches through its default branch; the three strings, both
     * flags and the two Function0 callbacks go to DialogComponents.dialog in the order they are
     * taken here.
     */
    public ContentLambda2(String label, String extra, String trailing, boolean flag, boolean otherFlag, kotlin.jvm.functions.Function0 primary,
            kotlin.jvm.functions.Function0 secondary, int defaultMask) {
        variant = 4;
        this.label = label;
        this.extra = extra;
        this.trailing = trailing;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds variant 3: primary and secondary carry the ribbon's options and mode, extra the entry
     * map that the remembered lookup wraps, label the selection callback and trailing the content
     * drawn after the ribbon when otherFlag is set.
     */
    public ContentLambda2(OptionSource primary, RibbonMode secondary, LinkedHashMap extra, kotlin.jvm.functions.Function1 label, boolean flag,
            boolean otherFlag, androidx.compose.runtime.internal.ComposableLambda trailing) {
        variant = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.label = label;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.trailing = trailing;
    }

    /**
     * Variant 2: label holds a GridState, and extra and trailing hold the two RunFormat
     * values in that order.
     */
    public ContentLambda2(OfficeTextBlock secondary, boolean flag, boolean otherFlag, RunFormat extra,
            GridState label, RunFormat trailing, kotlin.jvm.functions.Function0 primary, int defaultMask) {
        // The OfficeTextBlock goes into secondary and the callback into primary; invoke passes
        // both flags straight through to EditorComponents.toolbar.
        variant = 2;
        this.secondary = secondary;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.extra = extra;
        this.label = label;
        this.trailing = trailing;
        this.primary = primary;
    }

    /**
     * Variant 0: trailing holds the androidx.compose.ui.Modifier value, which is passed on as the last argument before
     * the composer.
     */
    public ContentLambda2(kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, boolean flag, boolean otherFlag, String label,
            kotlin.jvm.functions.Function0 extra, androidx.compose.ui.Modifier trailing, int defaultMask) {
        // The two Function0 callbacks in primary and secondary and the third in extra reach
        // ViewerPanels.panel in the order primary, secondary, flags, label, extra, modifier.
        variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.label = label;
        this.extra = extra;
        this.trailing = trailing;
    }

    /**
     * Builds variant 1: primary and secondary are the two metadata collections, label the header
     * text, extra the Context handed to the list rows and trailing the footer text.
     */
    public ContentLambda2(boolean flag, List primary, Set secondary, boolean otherFlag, String label, Context extra,
            String trailing) {
        variant = 1;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.otherFlag = otherFlag;
        this.label = label;
        this.extra = extra;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the constructors set variant, to 0 through 4, so the default branch serves variant
        // 4 alone.
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 primary = (kotlin.jvm.functions.Function0) this.primary;
                    kotlin.jvm.functions.Function0 secondary = (kotlin.jvm.functions.Function0) this.secondary;
                    String label = (String) this.label;
                    kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) trailing;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = f1.t_2.T(1769473);
                    ViewerPanels.panel(primary, secondary, this.flag, this.otherFlag, label, extra, modifier, composer,
                            changed);
                    break;
                }
            case 1:
                {
                    List items = (List) this.primary;
                    Set entries = (Set) this.secondary;
                    String label = (String) this.label;
                    Context context = (Context) this.extra;
                    String footer = (String) trailing;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The low two bits decide skipping: with changed = 2, 2 & 3 is 2, so
                    // shouldCompose is false and the body may be skipped; with changed = 0 or 3 it
                    // is true. Bit 0 is passed on as the second argument to shouldExecute.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    // When shouldExecute returns false, skipToGroupEnd skips the whole column and
                    // the previously drawn content stays; otherwise the node below is emitted.
                    if (composer.shouldExecute(shouldCompose, forced)) {
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                        androidx.compose.ui.Modifier columnModifier = q.o_2.v(y.n2_2.e(modifierCompanion, 1.0F), q.o_2.r(composer), 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // startReusableNode pairs with the endNode at the end of this branch. On
                        // first composition createNode builds the node, and later useNode reuses
                        // it. The setters that follow then write measure policy, locals, hash and
                        // modifier in that order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer, localMap, setLocalMap);
                        Integer hash = hashCode;
                        v2.f_2 setHash = v2.h_2.g;
                        f1.t_2.R(composer, hash, setHash);
                        v2.e_2 applyHash = v2.h_2.h;
                        f1.t_2.N(composer, applyHash);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        // The same radius of 14 is reused for the list surface further down; the
                        // notice and footer surfaces use 12.
                        float cornerRadius = 14;
                        androidx.compose.foundation.shape.RoundedCornerShape headerShape = g0.e_2.a(cornerRadius);
                        androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.b2_2.a;
                        // The header color comes from the color scheme's r entry with 0.58F; the
                        // list surface uses the same entry with 0.34F, so the two surfaces differ
                        // only by that factor.
                        long headerColor = c2.v_2.c(0.58F, ((b1.z1_2) composer.consume(colorScheme)).r);
                        // The header is a full-width surface whose content is a TextContent built
                        // from label and 20, wrapped by p1.l_2.d under a fixed key.
                        b1.ea_2.a(y.n2_2.e(modifierCompanion, 1.0F), headerShape, headerColor, 0L, 0.0F, 0.0F, null,
                                p1.l_2.d(1080538753, new TextContent(label, 20), composer), composer, 12582918, 120);
                        float spacing = 8;
                        y.x1_2.i(composer, y.n2_2.g(modifierCompanion, spacing));
                        boolean flag = this.flag;
                        boolean otherFlag = this.otherFlag;
                        // The branches are tested in order. The unfinished check comes first, so
                        // items and entries are only read once flag is true. With flag true and
                        // both collections empty, otherFlag picks the none-found text or an empty
                        // group. Otherwise the heading and list show, even if only one collection
                        // holds data.
                        if (!flag) {
                            // Still checking: spinner row with a status text.
                            composer.startReplaceGroup(1702216243);
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifierCompanion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                            f1.t_2.R(composer, rowLocalMap, setLocalMap);
                            // The row sets its hash through db.b3_2.r with the same setHash and
                            // applyHash values the column used, between the locals and the
                            // modifier, matching the column's order.
                            db.b3_2.r(rowHash, composer, setHash, composer, applyHash);
                            f1.t_2.R(composer, rowModifier, setModifier);
                            b1.z6_2.a(y.n2_2.o(modifierCompanion, 18), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            ViewerTexts.text(StringHelper.spacedString(modifierCompanion, spacing, composer,
                                    R.string.image_metadata_checking, composer), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((b1.ic_2) composer.consume(b1.jc_2.a)).k, composer, 0, 0, 65534);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (items.isEmpty() && entries.isEmpty() && otherFlag) {
                            composer.startReplaceGroup(1702739058);
                            ViewerTexts.text(b4.d_2.k0(R.string.image_metadata_none_found, composer), null, 0L, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((b1.ic_2) composer.consume(b1.jc_2.a)).k, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else if (items.isEmpty() && entries.isEmpty()) {
                            composer.startReplaceGroup(1704386150);
                            composer.endReplaceGroup();
                        } else {
                            // Here at least one of items or entries is non-empty;
                            // MetadataListContent receives both together with the context.
                            composer.startReplaceGroup(1703037867);
                            ViewerTexts.text(b4.d_2.k0(R.string.image_metadata_carries, composer), null, 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).m, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null,
                                    0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
                            y.x1_2.i(composer, y.n2_2.g(modifierCompanion, 4));
                            androidx.compose.foundation.shape.RoundedCornerShape listShape = g0.e_2.a(cornerRadius);
                            long listColor = c2.v_2.c(0.34F, ((b1.z1_2) composer.consume(colorScheme)).r);
                            b1.ea_2.a(y.n2_2.e(modifierCompanion, 1.0F), listShape, listColor, 0L, 0.0F, 0.0F, null,
                                    p1.l_2.d(687654974, new MetadataListContent(items, entries, context, 10), composer),
                                    composer, 12582918, 120);
                            composer.endReplaceGroup();
                        }
                        // The notice depends only on the flags: it appears once the check has
                        // finished and otherFlag is false, whether or not any metadata was found.
                        if (flag && !otherFlag) {
                            composer.startReplaceGroup(1704471586);
                            y.x1_2.i(composer, y.n2_2.g(modifierCompanion, spacing));
                            androidx.compose.foundation.shape.RoundedCornerShape noticeShape = g0.e_2.a(12);
                            long noticeColor = c2.v_2.c(0.52F, ((b1.z1_2) composer.consume(colorScheme)).l);
                            long noticeContentColor = ((b1.z1_2) composer.consume(colorScheme)).m;
                            b1.ea_2.a(y.n2_2.e(modifierCompanion, 1.0F), noticeShape, noticeColor, noticeContentColor,
                                    0.0F, 0.0F, null, PanelSingletons.noticeContent, composer, 12582918, 112);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1705551750);
                            composer.endReplaceGroup();
                        }
                        // The footer shows whenever flag is true, below the notice when that is
                        // present; its text comes from trailing through TextContent with 21.
                        if (flag) {
                            composer.startReplaceGroup(1705614804);
                            y.x1_2.i(composer, y.n2_2.g(modifierCompanion, spacing));
                            androidx.compose.foundation.shape.RoundedCornerShape footerShape = g0.e_2.a(12);
                            long footerColor = c2.v_2.c(0.46F, ((b1.z1_2) composer.consume(colorScheme)).h);
                            long footerContentColor = ((b1.z1_2) composer.consume(colorScheme)).i;
                            b1.ea_2.a(y.n2_2.e(modifierCompanion, 1.0F), footerShape, footerColor, footerContentColor,
                                    0.0F, 0.0F, null,
                                    p1.l_2.d(1012104142, new TextContent(footer, 21), composer), composer, 12582918, 112);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1706708422);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node opened by startReusableNode; every replace group
                        // between them has already been closed.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Variant 1 returns here directly instead of breaking to the shared return.
                    return kd.o_2.a;
                }
            case 2:
                {
                    OfficeTextBlock block = (OfficeTextBlock) this.secondary;
                    RunFormat source = (RunFormat) this.extra;
                    GridState grid = (GridState) this.label;
                    RunFormat otherSource = (RunFormat) trailing;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.primary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // As in variant 0, the change value passed on comes from f1.t_2.T with a fixed
                    // constant, not from changedArg.
                    int changed = f1.t_2.T(9);
                    EditorComponents.toolbar(block, this.flag, this.otherFlag, source, grid, otherSource, action,
                            composer, changed);
                    break;
                }
            case 3:
                {
                    OptionSource options = (OptionSource) this.primary;
                    RibbonMode mode = (RibbonMode) this.secondary;
                    LinkedHashMap entries = (LinkedHashMap) this.extra;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.label;
                    androidx.compose.runtime.internal.ComposableLambda trailingContent = (androidx.compose.runtime.internal.ComposableLambda) trailing;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same skip rule as variant 1: when changed & 3 equals 2, shouldExecute may
                    // skip the ribbon and skipToGroupEnd keeps what was drawn.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The full-width modifier is passed through w2.x2.L with the string
                        // "pdf-tablet-ribbon" before it is materialized for the column node.
                        androidx.compose.ui.Modifier ribbonModifier = w2.x2.L(y.n2_2.e(v1.o_2.h, 1.0F), "pdf-tablet-ribbon");
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, ribbonModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // Remembered slots are read in a fixed order: lookup, dispatch, then page
                        // callback, so adding, dropping or reordering a rememberedValue call
                        // shifts which slot each read gets. changedInstance compares by identity,
                        // so a new map instance rebuilds the EpubRewriter even with equal
                        // contents.
                        boolean entriesChanged = composer.changedInstance(entries);
                        Object rememberedLookup = composer.rememberedValue();
                        // The code treats f1.m_2.a as the marker of a slot with no value yet, so a
                        // first composition creates each of the three objects.
                        Object empty = f1.m_2.a;
                        if (entriesChanged || rememberedLookup == empty) {
                            rememberedLookup = new EpubRewriter(entries, 1);
                            composer.updateRememberedValue(rememberedLookup);
                        }
                        kotlin.jvm.functions.Function1 entryLookup = (kotlin.jvm.functions.Function1) rememberedLookup;
                        Object rememberedDispatch = composer.rememberedValue();
                        // DispatchFunction(13) depends on no input, so once created it is kept for
                        // as long as its slot stays filled.
                        if (rememberedDispatch == empty) {
                            rememberedDispatch = new DispatchFunction(13);
                            composer.updateRememberedValue(rememberedDispatch);
                        }
                        kotlin.jvm.functions.Function1 dispatch = (kotlin.jvm.functions.Function1) rememberedDispatch;
                        boolean flag = this.flag;
                        boolean flagChanged = composer.changed(flag);
                        Object rememberedPage = composer.rememberedValue();
                        // PageProcessor is rebuilt whenever flag differs from its value in the
                        // last composition, for example when it turns from false to true.
                        if (flagChanged || rememberedPage == empty) {
                            rememberedPage = new PageProcessor(flag, 12);
                            composer.updateRememberedValue(rememberedPage);
                        }
                        // The ribbon receives options, mode, the lookup, onSelect and the two
                        // remembered callbacks; the null and false arguments and the two trailing
                        // ints are fixed in this call.
                        Widgets.ribbon(options, mode, entryLookup, onSelect, null, dispatch, (kotlin.jvm.functions.Function1) rememberedPage,
                                false, null, composer, 196608, 400);
                        // Both branches open a group under different keys and share the single
                        // endReplaceGroup below, so the trailing content can come and go without
                        // moving the ribbon's slots.
                        if (this.otherFlag) {
                            composer.startReplaceGroup(1086098266);
                            Widgets.ribbonTrailing(null, trailingContent, composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(-690663290);
                        }
                        composer.endReplaceGroup();
                        // endNode must follow the replace group's end, closing the column opened
                        // above before the method returns.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    String label = (String) this.label;
                    String extra = (String) this.extra;
                    String trailingText = (String) trailing;
                    kotlin.jvm.functions.Function0 primary = (kotlin.jvm.functions.Function0) this.primary;
                    kotlin.jvm.functions.Function0 secondary = (kotlin.jvm.functions.Function0) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // As in the other forwarding variants, the change value is computed by
                    // f1.t_2.T from a fixed constant rather than taken from changedArg.
                    int changed = f1.t_2.T(1);
                    DialogComponents.dialog(label, extra, trailingText, this.flag, this.otherFlag, primary, secondary,
                            composer, changed);
                    break;
                }
        }
        // Variants 0, 2 and 4 break to here and return the same object that variants 1 and 3
        // return directly.
        return kd.o_2.a;
    }
}
