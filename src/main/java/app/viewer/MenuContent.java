/*
 * Composes one ribbon menu body, chosen by classId, from the Composer and change flags that
 * Compose passes to this two-argument lambda. Each branch reads its gating flags from the shared
 * RibbonState (selection, open cell editor, row and column span, sort ability). It wires clicks to
 * AppModule handlers, either directly or through RibbonAction and menu-content objects built from
 * an action number. Icons are built lazily into static fields on utility classes, so every
 * MenuContent instance shares the same vector. Cases 2, 4, 5 and 9 hand whole menus to
 * ToolbarMenuKt, and the others emit items through EventSectionKt.
 */
package app.viewer;

import app.docs.CommonUtils;
import app.docs2.DocumentSupport;
import app.docs2.DocumentUtils;
import app.document5.DocumentSignatureUtils;
import builders.PathMoves;
import color.Color2;
import color.SolidBrush;
import compose.util.ComposeUtils;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import paths.BoxFormatter;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.XlsxStrings;
import app.strings.XlsxStrings2;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyValue;
import shapes.PathSteps;
import vector.IconBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.VectorDefaults;

import java.util.ArrayList;

public final class MenuContent implements Function2 {

    /**
     * Read inside invoke each time a branch composes: hasSelection, cellEditorOpen, spansRows,
     * spansCols and canSort all come from here, not from values captured at construction.
     */
    public final RibbonState uiState;
    /**
     * Supplies the click handlers; in cases 6 and 10 it is also the key given to composer.changed,
     * so a different callbacks object forces the remembered RibbonAction wrappers to be rebuilt.
     */
    public final AppModule callbacks;
    /**
     * Selects the branch in invoke: values 0 to 10 each have their own case, and any other value
     * falls to the default filter submenu.
     */
    public final int classId;

    /**
     * The branch number comes from the final argument, n2.
     */
    public MenuContent(RibbonState ribbonState, AppModule moduleVar, int n, int n2) {
        this.classId = n2;
        this.uiState = ribbonState;
        this.callbacks = moduleVar;
    }

    /**
     * Same three fields as the other constructor, with the branch number given first.
     */
    public MenuContent(int n, AppModule moduleVar, RibbonState uiState) {
        this.classId = n;
        this.uiState = uiState;
        this.callbacks = moduleVar;
    }

    /**
     * Compose calls this with a Composer as a and the int change flags as b; each branch casts
     * them the same way and returns Unit.INSTANCE because Function2 needs an object result.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // Sentinel that rememberedValue returns for a slot never filled; compared by identity in
        // cases 6 and 10 to decide when a new action wrapper must be created.
        Object empty = ComposerCompanion.EMPTY;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                // The first argument is false only when the low two bits of flags equal 2: flags 2
                // gives false, flags 0, 1 or 3 give true. When shouldExecute returns false the
                // branch calls skipCurrentGroup and emits nothing.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Only the conditional-formatting item sits in this replaceable group with a
                    // fixed key; endReplaceGroup has to run before the find/replace item so the
                    // group holds just that one item.
                    composer.startReplaceGroup(1521536209);
                    // Icons are built on first use and cached.
                    ImageVector conditionalFormattingIcon = CommonUtils.conditionalFormattingIcon;
                    if (conditionalFormattingIcon == null) {
                        // The name and the four 24.0 sizes give a 24-unit icon box, which matches
                        // the absolute coordinates the path uses, such as 12,3 and 17.5,12.
                        IconBuilder builder = new IconBuilder("Filled.ColorLens", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidBrush fill = new SolidBrush(Color2.DEFAULT_FILL);
                        androidx.lifecycle.b_2 path = BoxFormatter.startAt(12.0F, 3.0F);
                        path.s(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.K(4.03F, 9.0F, 9.0F, 9.0F);
                        path.s(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                        path.s(0.0F, -0.39F, -0.15F, -0.74F, -0.39F, -1.01F);
                        path.s(-0.23F, -0.26F, -0.38F, -0.61F, -0.38F, -0.99F);
                        path.s(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
                        path.B(16.0F, 16.0F);
                        path.s(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.s(0.0F, -4.42F, -4.03F, -8.0F, -9.0F, -8.0F);
                        path.n();
                        path.E(6.5F, 12.0F);
                        path.s(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.J(5.67F, 9.0F, 6.5F, 9.0F);
                        path.J(8.0F, 9.67F, 8.0F, 10.5F);
                        path.J(7.33F, 12.0F, 6.5F, 12.0F);
                        path.n();
                        path.E(9.5F, 8.0F);
                        path.r(8.67F, 8.0F, 8.0F, 7.33F, 8.0F, 6.5F);
                        path.J(8.67F, 5.0F, 9.5F, 5.0F);
                        path.K(1.5F, 0.67F, 1.5F, 1.5F);
                        path.J(10.33F, 8.0F, 9.5F, 8.0F);
                        path.n();
                        path.E(14.5F, 8.0F);
                        path.s(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.J(13.67F, 5.0F, 14.5F, 5.0F);
                        path.K(1.5F, 0.67F, 1.5F, 1.5F);
                        path.J(15.33F, 8.0F, 14.5F, 8.0F);
                        path.n();
                        path.E(17.5F, 12.0F);
                        path.s(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                        path.J(16.67F, 9.0F, 17.5F, 9.0F);
                        path.K(1.5F, 0.67F, 1.5F, 1.5F);
                        path.K(-0.67F, 1.5F, -1.5F, 1.5F);
                        path.n();
                        // Hands the finished path to the builder with the solid default-colour
                        // brush; build() must come after this call, or the cached vector would
                        // lack the shape.
                        IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                        conditionalFormattingIcon = builder.build();
                        // Stored before use so later compositions, from this or any other
                        // instance, find the field non-null and skip the path building.
                        CommonUtils.conditionalFormattingIcon = conditionalFormattingIcon;
                    }
                    String string = LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_CONDITIONAL, new Object[0], composer);
                    // Gated by hasSelection, and the click goes straight to
                    // onConditionalFormatting with no remembered wrapper.
                    EventSectionKt.menuItem(conditionalFormattingIcon, string, this.uiState.hasSelection, false, this.callbacks.onConditionalFormatting, composer, 0, 8);
                    composer.endReplaceGroup();
                    // Sits outside the replace group; the argument that carries hasSelection for
                    // the item above is fixed to false here, and the icon comes from
                    // findReplaceIcon rather than a local cache.
                    EventSectionKt.menuItem(FileUtilsKt.findReplaceIcon(), LocalizedStrings.getString(ActionKeys.UI_FIND_REPLACE, new Object[0], composer), false, false, this.callbacks.onFindReplace, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Freeze submenu, gated on the cell editor being closed; its body is a
                    // RibbonActionMenuContent built with action number 4 and passed through
                    // rememberKeyedState under a fixed key.
                    EventSectionKt.subMenuItem(DocumentUtils.getPushPinIcon(), LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_FREEZE, new Object[0], composer), !this.uiState.cellEditorOpen, ComposeUtils.rememberKeyedState(730672207, new RibbonActionMenuContent(this.callbacks, 4), composer), composer, 3072);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // Unlike the other branches, this one does no shouldExecute check; it hands the
                // whole edit menu to ToolbarMenuKt and passes updateChangedFlags(1) instead of the
                // incoming flags.
                ToolbarMenuKt.showEditMenu(this.uiState, this.callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                // Same skip test as case 0, written as an early return.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Layers icon, cached on CommonUtils in the same lazy way as the palette icon.
                ImageVector layeredIcon = CommonUtils.layersIcon;
                if (layeredIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(Color2.DEFAULT_FILL);
                    androidx.lifecycle.b_2 path = BoxFormatter.startWithRelativeLine(11.99F, 18.54F, -7.37F, -5.73F);
                    path.B(3.0F, 14.07F);
                    path.C(9.0F, 7.0F);
                    path.C(9.0F, -7.0F);
                    BoxFormatter.twoRelativeLinesAndClose(path, -1.63F, -1.27F, -7.38F, 5.74F);
                    path.E(12.0F, 16.0F);
                    path.C(7.36F, -5.73F);
                    path.B(21.0F, 9.0F);
                    path.C(-9.0F, -7.0F);
                    path.C(-9.0F, 7.0F);
                    BoxFormatter.relativeLineLineToAndClose(path, 1.63F, 1.27F, 12.0F, 16.0F);
                    IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    layeredIcon = builder.build();
                    CommonUtils.layersIcon = layeredIcon;
                }
                String string = LocalizedStrings.getString(XlsxStrings.menuSheet, new Object[0], composer);
                // Sheet submenu, enabled only while the cell editor is closed; its body is a
                // MenuSectionContent built from the same callbacks and state and held under its
                // own fixed key.
                EventSectionKt.subMenuItem(layeredIcon, string, !this.uiState.cellEditorOpen, ComposeUtils.rememberKeyedState(-1964017122, new MenuSectionContent(1, this.callbacks, this.uiState), composer), composer, 3072);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // Insert menu, delegated the same way as the edit menu in case 2.
                ToolbarMenuKt.showInsertMenu(this.uiState, this.callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) a;
                ((Number) b).intValue();
                // View menu, delegated like cases 2 and 4.
                ToolbarMenuKt.showViewMenu(this.uiState, this.callbacks, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // b2 ends up as spansRows OR spansCols; for example spansRows false and spansCols
                // true gives true. All five aggregate items below share this flag.
                boolean b2 = this.uiState.spansRows;
                if (b2 || this.uiState.spansCols) {
                    b2 = true;
                }
                // Functions icon, cached on DocumentSignatureUtils.
                ImageVector functionsIcon = DocumentSignatureUtils.functionsIcon;
                if (functionsIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.Functions", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(Color2.DEFAULT_FILL);
                    androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                    path.E(18.0F, 4.0F);
                    path.y(6.0F);
                    path.R(2.0F);
                    path.C(6.5F, 6.0F);
                    PathSteps.lineThenRelativeSteps(path, 6.0F, 18.0F, 2.0F, 12.0F);
                    path.R(-3.0F);
                    path.z(-7.0F);
                    path.C(5.0F, -5.0F);
                    path.C(-5.0F, -5.0F);
                    path.z(7.0F);
                    path.n();
                    IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    functionsIcon = builder.build();
                    DocumentSignatureUtils.functionsIcon = functionsIcon;
                }
                // Each click callback is remembered until the callbacks object changes.
                String string = LocalizedStrings.getString(XlsxStrings.fnSum, new Object[0], composer);
                // rememberedValue reads slots by call position, so the five
                // changed/rememberedValue pairs must keep this order and count on every run;
                // otherwise one item would receive another's handler.
                boolean changed = composer.changed(this.callbacks);
                Object onSum = composer.rememberedValue();
                if (changed || onSum == empty) {
                    // Action 6 pairs with the sum label; 7, 8, 9 and 10 follow for average, count,
                    // max and min.
                    onSum = new RibbonAction(this.callbacks, 6);
                    composer.updateRememberedValue(onSum);
                }
                // Only the sum item carries an icon; the other four are text items with the same
                // b2 gating.
                EventSectionKt.menuItem(functionsIcon, string, b2, false, (Function0) onSum, composer, 0, 8);
                String averageText = LocalizedStrings.getString(XlsxStrings.fnAverage, new Object[0], composer);
                boolean changed2 = composer.changed(this.callbacks);
                Object onAverage = composer.rememberedValue();
                if (changed2 || onAverage == empty) {
                    onAverage = new RibbonAction(this.callbacks, 7);
                    composer.updateRememberedValue(onAverage);
                }
                EventSectionKt.textMenuItem(averageText, b2, null, null, (Function0) onAverage, composer, 0, 12);
                String countText = LocalizedStrings.getString(XlsxStrings.fnCount, new Object[0], composer);
                boolean changed3 = composer.changed(this.callbacks);
                Object onCount = composer.rememberedValue();
                if (changed3 || onCount == empty) {
                    onCount = new RibbonAction(this.callbacks, 8);
                    composer.updateRememberedValue(onCount);
                }
                EventSectionKt.textMenuItem(countText, b2, null, null, (Function0) onCount, composer, 0, 12);
                String maxText = LocalizedStrings.getString(XlsxStrings.fnMax, new Object[0], composer);
                boolean changed4 = composer.changed(this.callbacks);
                Object onMax = composer.rememberedValue();
                if (changed4 || onMax == empty) {
                    onMax = new RibbonAction(this.callbacks, 9);
                    composer.updateRememberedValue(onMax);
                }
                EventSectionKt.textMenuItem(maxText, b2, null, null, (Function0) onMax, composer, 0, 12);
                String minText = LocalizedStrings.getString(XlsxStrings.fnMin, new Object[0], composer);
                boolean changed5 = composer.changed(this.callbacks);
                Object onMin = composer.rememberedValue();
                if (changed5 || onMin == empty) {
                    onMin = new RibbonAction(this.callbacks, 10);
                    composer.updateRememberedValue(onMin);
                }
                EventSectionKt.textMenuItem(minText, b2, null, null, (Function0) onMin, composer, 0, 12);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer c = (Composer) a;
                int flags = ((Number) b).intValue();
                if (!c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    c.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Fill down needs a row span and fill right a column span, each checked on its
                // own; both handlers come straight from callbacks without remembering.
                EventSectionKt.textMenuItem(LocalizedStrings.getString(XlsxStrings.menuFillDown, new Object[0], c), this.uiState.spansRows, null, null, this.callbacks.onFillDown, c, 0, 12);
                EventSectionKt.textMenuItem(LocalizedStrings.getString(XlsxStrings.menuFillRight, new Object[0], c), this.uiState.spansCols, null, null, this.callbacks.onFillRight, c, 0, 12);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c = (Composer) a;
                int flags = ((Number) b).intValue();
                if (!c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    c.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Calculator icon, cached on DocumentSupport.
                ImageVector calculateIcon = DocumentSupport.calculateIcon;
                if (calculateIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.Calculate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(Color2.DEFAULT_FILL);
                    androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                    path.E(19.0F, 3.0F);
                    path.y(5.0F);
                    path.r(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                    path.R(14.0F);
                    path.s(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.z(14.0F);
                    path.s(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.Q(5.0F);
                    path.r(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                    PathMoves.closeAndMoveLine(path, 13.03F, 7.06F, 14.09F, 6.0F);
                    path.C(1.41F, 1.41F);
                    path.B(16.91F, 6.0F);
                    path.C(1.06F, 1.06F);
                    path.C(-1.41F, 1.41F);
                    path.C(1.41F, 1.41F);
                    path.C(-1.06F, 1.06F);
                    path.B(15.5F, 9.54F);
                    path.C(-1.41F, 1.41F);
                    path.C(-1.06F, -1.06F);
                    BoxFormatter.relativeLineLineToAndClose(path, 1.41F, -1.41F, 13.03F, 7.06F);
                    PathMoves.moveThenSteps(path, 6.25F, 7.72F, 5.0F, 1.5F);
                    path.z(-5.0F);
                    path.Q(7.72F);
                    path.n();
                    path.E(11.5F, 16.0F);
                    path.z(-2.0F);
                    path.R(2.0F);
                    path.y(8.0F);
                    path.R(-2.0F);
                    path.y(6.0F);
                    path.R(-1.5F);
                    path.z(2.0F);
                    path.R(-2.0F);
                    path.z(1.5F);
                    path.R(2.0F);
                    path.z(2.0F);
                    path.Q(16.0F);
                    path.n();
                    PathMoves.moveThenSteps(path, 18.0F, 17.25F, -5.0F, -1.5F);
                    path.z(5.0F);
                    path.Q(17.25F);
                    path.n();
                    path.E(18.0F, 14.75F);
                    path.z(-5.0F);
                    path.R(-1.5F);
                    path.z(5.0F);
                    path.Q(14.75F);
                    path.n();
                    IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    calculateIcon = builder.build();
                    DocumentSupport.calculateIcon = calculateIcon;
                }
                // Recalculate is gated only on the cell editor being closed, not on the selection.
                EventSectionKt.menuItem(calculateIcon, LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_RECALCULATE, new Object[0], c), !this.uiState.cellEditorOpen, false, this.callbacks.onRecalculate, c, 0, 8);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer2 = (Composer) a;
                ((Number) b).intValue();
                // Format menu, delegated like cases 2, 4 and 5.
                ToolbarMenuKt.showFormatMenu(this.uiState, this.callbacks, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // sortIcon() returns the icon ready-made, so this branch needs no lazy build.
                ImageVector sortIcon = CommonUtils.sortIcon();
                String string = LocalizedStrings.getString(XlsxStrings.menuSortAz, new Object[0], composer);
                // Both sort items depend only on canSort; action numbers 0 and 1 pair with the A–Z
                // and Z–A labels.
                boolean canSort = this.uiState.canSort;
                boolean changed = composer.changed(this.callbacks);
                // Same remembered-wrapper pattern as case 6, using its own two slots in this
                // branch.
                Object onSortAz = composer.rememberedValue();
                if (changed || onSortAz == empty) {
                    onSortAz = new RibbonAction(this.callbacks, 0);
                    composer.updateRememberedValue(onSortAz);
                }
                EventSectionKt.menuItem(sortIcon, string, canSort, false, (Function0) onSortAz, composer, 0, 8);
                String sortZaText = LocalizedStrings.getString(XlsxStrings.menuSortZa, new Object[0], composer);
                boolean canSort2 = this.uiState.canSort;
                boolean changed2 = composer.changed(this.callbacks);
                Object onSortZa = composer.rememberedValue();
                if (changed2 || onSortZa == empty) {
                    onSortZa = new RibbonAction(this.callbacks, 1);
                    composer.updateRememberedValue(onSortZa);
                }
                EventSectionKt.textMenuItem(sortZaText, canSort2, null, null, (Function0) onSortZa, composer, 0, 12);
                return Unit.INSTANCE;
            }
            // Reached for classId values outside 0 to 10; composes the filter submenu.
            default: {
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    composer.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                // Filter icon, cached on DocumentSignatureUtils next to the functions icon.
                ImageVector vector = DocumentSignatureUtils.filterIcon;
                if (vector == null) {
                    IconBuilder builder = new IconBuilder("Filled.FilterAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidBrush fill = new SolidBrush(Color2.DEFAULT_FILL);
                    androidx.lifecycle.b_2 path = BoxFormatter.startAt(4.25F, 5.61F);
                    path.r(6.27F, 8.2F, 10.0F, 13.0F, 10.0F, 13.0F);
                    path.R(6.0F);
                    path.s(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.z(2.0F);
                    path.s(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.R(-6.0F);
                    path.s(0.0F, 0.0F, 3.72F, -4.8F, 5.74F, -7.39F);
                    path.r(20.25F, 4.95F, 19.78F, 4.0F, 18.95F, 4.0F);
                    path.y(5.04F);
                    path.r(4.21F, 4.0F, 3.74F, 4.95F, 4.25F, 5.61F);
                    path.n();
                    IconBuilder.addPath(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                    vector = builder.build();
                    DocumentSignatureUtils.filterIcon = vector;
                }
                String string = LocalizedStrings.getString(XlsxStrings2.XLSX_RIBBON_FILTER, new Object[0], composer);
                // Gated by hasSelection. Unlike the freeze submenu, whose body takes an action
                // number, this RibbonActionMenuContent is given both callbacks and uiState.
                EventSectionKt.subMenuItem(vector, string, this.uiState.hasSelection, ComposeUtils.rememberKeyedState(-668281395, new RibbonActionMenuContent(this.callbacks, this.uiState), composer), composer, 3072);
                return Unit.INSTANCE;
            }
        }
    }
}
