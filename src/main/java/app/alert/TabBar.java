/*
 * Draws a horizontal row of tabs in which every tab cell has the same width and height. The width
 * is the widest measured label plus 24, and at least 44. The height is a sample text measurement
 * plus 16, and at least 44. TabRow maps each tab through label, measures those strings in a bold
 * style, then emits an outer box that holds an optional custom renderer and a row of tab cells.
 * The composition local tabRowPolicy picks the look: when it is null the row draws its own
 * background, selection marker and dimmed text; otherwise the supplied renderer does the
 * decoration.
 */
package app.alert;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.document2.SwitchProvider;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.ui.TextBlock;
import app.ui.core.LayoutFactory;
import app.ui2.DispatchLambda;
import app.viewer.CoroutineTaskRunner;
import app.viewer.DocumentChangedHandler;
import app.viewer.InvokeCallbackAction;
import app.relocation.BringIntoViewKt;
import app.relocation.RequesterRegistry;
import document.render.DocxXmlUtils;
import color.Color2;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import font.loader.FontFamily;
import font.loader.FontWeight;
import geom.Intrinsics;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopes;
import layout.SizeModifiers;
import locale.LocalAppTheme;
import locale.SemanticsKt;
import androidx.compose.ui.layout.MeasurePolicy;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.ComposeUiNodeApi;
import render.CellOptions;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import shapes.RoundedCorners;
import tab.TabKt;
import text.TextMeasurer;
import text.TextMeasurerKt;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import units.ColumnWidth;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members: the renderer composition local and the TabRow composable, so it is
 * never instantiated.
 */
public abstract class TabBar {

    // Optional custom tab row renderer; when it is null the default row is drawn.
    public static final ProvidableCompositionLocal tabRowPolicy;

    static {
        SwitchProvider switchProvider = new SwitchProvider(28);
        // Built with structural equality, so readers of tabRowPolicy recompose only when a newly
        // provided renderer is not equal to the previous one; the SwitchProvider supplies the
        // value used when nothing is provided.
        tabRowPolicy = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), switchProvider);
    }

    /**
     * Composable entry point. i carries per-parameter change flags in three-bit slots, and i2 is a
     * default mask. The body reads tabs, selectedTab, label and isSelectable several times, so
     * each list walk sees the same tabs in the same order. This holds as long as the list is not
     * mutated during composition.
     */
    public static final void TabRow(List tabs, Object selectedTab, Function1 label, Function1 onSelect, Modifier modifier, Function1 contentDescription, Function1 isSelectable, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Function1 selectable;

        // Only tabs, label and onSelect are required. selectedTab, contentDescription and
        // isSelectable may be null, and a null contentDescription simply adds no semantics.
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-1511717853);
        // Each slot records "changed" as its high value and "unchanged" as its low value. For
        // example tabs adds 4 when composer.changed reports a difference and 2 when it does not.
        // Caller-supplied bits are kept as they are.
        if ((i & 6) == 0) {
            i3 = (composer.changed(tabs) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composer.changed(selectedTab) : composer.changed(selectedTab)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(label) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(onSelect) ? 2048 : 1024;
        }
        // The modifier parameter is never compared for changes.
        i3 |= 24576;
        if ((196608 & i) == 0) {
            i3 |= composer.changed(contentDescription) ? 131072 : 65536;
        }
        // Bit 64 of i2 means isSelectable was left at its default, so it is marked static here and
        // replaced by a remembered lambda inside the body.
        int i4 = i2 & 64;
        if (i4 != 0) {
            i3 |= 1572864;
            selectable = isSelectable;
        } else {
            selectable = isSelectable;
            if ((1572864 & i) == 0) {
                i3 |= composer.changed(isSelectable) ? 1048576 : 524288;
            }
        }
        // 599187 masks bit 0 plus the "unchanged" bit of every slot. The body is skipped only when
        // all of those bits match 599186, meaning every compared argument was unchanged and bit 0
        // is clear.
        if (composer.shouldExecute((599187 & i3) != 599186, i3 & 1)) {
            Object empty = ComposerCompanion.Empty;
            if (i4 != 0) {
                // The default selectability lambda is created once and then kept in the slot
                // table, so it stays the same instance across recompositions.
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new DispatchLambda(7);
                    composer.updateRememberedValue(objRememberedValue);
                }
                selectable = (Function1) objRememberedValue;
            }
            // Labels are computed once here for measuring and for the custom renderer. Each cell
            // calls label again later for its own text.
            ArrayList arrayList = new ArrayList<>(CollectionUtils2.mapList(tabs, 10));
            Iterator it = tabs.iterator();
            while (it.hasNext()) {
                arrayList.add(label.invoke(it.next()));
            }
            // The same bold, size-13 style is used to measure labels and to render them, so the
            // computed width fits the drawn text.
            androidx.compose.ui.text.TextStyle textStyleCreate = TextStyle2.create(((AppSettings) composer.consume(ContentColorKey.Local)).textColor, 0L, ViewerHelpers.packInt(13), FontWeight.Bold, null, FontFamily.Default, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777177);
            TextMeasurer textMeasurer = TextMeasurerKt.rememberTextMeasurer(0, composer, 0, 1);
            Density density = (Density) composer.consume(LocalAppTheme.DensityLocal);
            Iterator it2 = arrayList.iterator();
            Integer numValueOf;
            // An empty tab list leaves the widest width null, which becomes 0 below.
            if (!it2.hasNext()) {
                numValueOf = null;
            } else {
                // widest label, in pixels
                Integer numValueOf2 = Integer.valueOf((int) (TextMeasurer.measure(textMeasurer, new AnnotatedString((String) it2.next(), java.util.Collections.emptyList()), textStyleCreate, false, 0, null, 0L, null, null, null, false, 2044).size >> 32));
                while (it2.hasNext()) {
                    Integer numValueOf3 = Integer.valueOf((int) (TextMeasurer.measure(textMeasurer, new AnnotatedString((String) it2.next(), java.util.Collections.emptyList()), textStyleCreate, false, 0, null, 0L, null, null, null, false, 2044).size >> 32));
                    // Keeps the running maximum of the upper 32 bits of each packed measured size.
                    if (numValueOf2.compareTo(numValueOf3) < 0) {
                        numValueOf2 = numValueOf3;
                    }
                }
                numValueOf = numValueOf2;
            }
            // If the widest label converts to 50 through the density, the cell width is 74. An
            // empty list gives 0 + 24 = 24, which is raised to the 44 minimum.
            ColumnWidth columnWidth = new ColumnWidth(e2.DensityBridge.toDp(density, numValueOf != null ? numValueOf.intValue() : 0) + 24);
            ColumnWidth columnWidth2 = new ColumnWidth(44);
            if (columnWidth.compareTo(columnWidth2) < 0) {
                columnWidth = columnWidth2;
            }
            // The row height uses the lower 32 bits of the measured "Mg" string plus 16. A
            // converted value of 20 gives 36, which the next check raises to 44.
            ColumnWidth columnWidth3 = new ColumnWidth(e2.DensityBridge.toDp(density, (int) (TextMeasurer.measure(textMeasurer, new AnnotatedString("Mg", java.util.Collections.emptyList()), textStyleCreate, false, 0, null, 0L, null, null, null, false, 2044).size & 4294967295L)) + 16);
            ColumnWidth columnWidth4 = new ColumnWidth(44);
            if (columnWidth3.compareTo(columnWidth4) < 0) {
                columnWidth3 = columnWidth4;
            }
            Function6 function32 = (Function6) composer.consume(tabRowPolicy);
            androidx.compose.ui.Modifier alignment2 = Alignment2.Default;
            Modifier modifierBackground;
            // Without a custom renderer the outer box gets a rounded background in the theme's
            // indicator color. With one, the box gets no background and the empty group keeps
            // group structure stable between the two branches.
            if (function32 == null) {
                composer.startReplaceableGroup(-1061884041);
                modifierBackground = LayoutFactory.background(alignment2, ((Typography) composer.consume(LocalTypography.Local)).indicatorColor, RoundedCorners.corner(8));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1061880981);
                composer.endReplaceGroup();
                modifierBackground = alignment2;
            }
            float f = columnWidth3.g;
            // The outer box is fixed to the computed row height before the background is applied.
            Modifier modifierThen = SizeModifiers.height(alignment2, f).then(modifierBackground);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new DispatchLambda(8);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The remembered lambda is created only on first composition, so the clickable
            // modifier receives the same function on every pass.
            Modifier modifierTabClickable = ModifierKt.tabClickable(modifierThen, false, (Function1) objRememberedValue2);
            MeasurePolicy colorValueBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentCompanion.TopStart, false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, modifierTabClickable);
            ComposeUiNodeApi.Companion.getClass();
            ChangeFlags changeFlagsConstructor = ComposeUiNode.Constructor;
            // A node is created on the first composition and reused on later ones. Its measure
            // policy, locals, key hash and modifier are then written, and the setters take effect
            // when a value differs.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(changeFlagsConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, colorValueBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
            ComposerKt.set(composer, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.SetDensity);
            ComposerKt.set(composer, iHashCode, ComposeUiNode.SetCompositeKeyHash);
            ComposerKt.initIfNotExists(composer, ComposeUiNode.InitNode);
            ComposerKt.set(composer, modifierMaterializeModifierScoped, ComposeUiNode.SetModifier);
            RowScopes rowScopes = RowScopes.INSTANCE;
            if (function32 != null) {
                composer.startReplaceableGroup(893976265);
                // List.indexOf gives -1 when selectedTab is null or not in the list, so a custom
                // renderer must handle a missing selection.
                Integer numValueOf4 = Integer.valueOf(tabs.indexOf(selectedTab));
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.mapList(tabs, 10));
                Iterator it3 = tabs.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(selectable.invoke(it3.next()));
                }
                // The custom renderer is emitted inside the outer box before the tab row. It
                // receives labels, the selected index, per-tab selectable flags and a padded
                // aligned modifier.
                function32.invoke(arrayList, numValueOf4, arrayList2, BoxHelper.padding(rowScopes.align(), 0.0f, 4, 1), composer, 0);
            } else {
                composer.startReplaceableGroup(1943564229);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Alignment alignment = AlignmentCompanion.CenterVertically;
            // The row places cells from the start and centers them vertically within the outer box
            // height.
            androidx.compose.ui.layout.MeasurePolicy boxMeasureRowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.Start, alignment, composer, 48);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, alignment2);
            ComposeUiNodeApi.Companion.getClass();
            ChangeFlags changeFlagsConstructor2 = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(changeFlagsConstructor2);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxMeasureRowMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
            ComposerKt.set(composer, compositionLocalMapCurrentCompositionLocalMap2, ComposeUiNode.SetDensity);
            ComposerKt.set(composer, iHashCode2, ComposeUiNode.SetCompositeKeyHash);
            ComposerKt.initIfNotExists(composer, ComposeUiNode.InitNode);
            ComposerKt.set(composer, modifierMaterializeModifierScoped2, ComposeUiNode.SetModifier);
            composer.startReplaceableGroup(-847896148);
            Iterator it4 = tabs.iterator();
            while (it4.hasNext()) {
                Object next = it4.next();
                // Selection is decided by equality, so two equal tabs would both show as selected.
                boolean zAreEqual = Intrinsics.areEqual(next, selectedTab);
                boolean zBooleanValue = ((Boolean) selectable.invoke(next)).booleanValue();
                boolean zChanged = composer.changed(next);
                Object objRememberedValue3 = composer.rememberedValue();
                // Each tab keeps its own registry in this loop position. The registry is rebuilt
                // when the tab object at that position changes, which also rebuilds the runner
                // below.
                if (zChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new RequesterRegistry();
                    composer.updateRememberedValue(objRememberedValue3);
                }
                RequesterRegistry requesterRegistry = (RequesterRegistry) objRememberedValue3;
                Boolean boolValueOf = zAreEqual;
                ColumnWidth columnWidth5 = new ColumnWidth(columnWidth.g);
                ColumnWidth columnWidth6 = new ColumnWidth(f);
                boolean zChanged2 = composer.changed(zAreEqual) | composer.changed(requesterRegistry);
                Object objRememberedValue4 = composer.rememberedValue();
                // The runner is rebuilt whenever the selection flag or the registry changes, and
                // TabIndicator receives the current one.
                if (zChanged2 || objRememberedValue4 == empty) {
                    objRememberedValue4 = new CoroutineTaskRunner(zAreEqual, requesterRegistry, null, 2);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                ComposerKt.TabIndicator(boolValueOf, columnWidth5, columnWidth6, (Function2) objRememberedValue4, composer);
                // Each cell is sized to the shared column width and row height, and its registry
                // is attached through the bring-into-view modifier.
                Modifier modifierBringIntoView = BringIntoViewKt.bringIntoView(SizeModifiers.height(SizeModifiers.width(alignment2, columnWidth.g), f), requesterRegistry);
                CellOptions cellOptions = new CellOptions(4);
                // (i3 & 7168) == 2048 means the composer reported onSelect as changed. The select
                // callback is rebuilt for that case, or when the tab itself changes.
                boolean zChanged3 = ((i3 & 7168) == 2048) | composer.changed(next);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new InvokeCallbackAction(onSelect, next, 5);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                // The semantic description is appended only when a contentDescription function was
                // given, and it is evaluated per tab.
                Modifier modifierThen2 = TabKt.Tab(modifierBringIntoView, zAreEqual, zBooleanValue, cellOptions, (Function0) objRememberedValue5, 8).then(contentDescription == null ? alignment2 : SemanticsKt.contentDescription(alignment2, (String) contentDescription.invoke(next)));
                MeasurePolicy colorValueBoxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(AlignmentCompanion.Center, false);
                int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifierScoped3 = ComposeUtilsKt.materializeModifierScoped(composer, modifierThen2);
                ComposeUiNodeApi.Companion.getClass();
                ChangeFlags changeFlagsConstructor3 = ComposeUiNode.Constructor;
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(changeFlagsConstructor3);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, colorValueBoxMeasurePolicy2, ComposeUiNode.SetMeasurePolicy);
                ComposerKt.set(composer, compositionLocalMapCurrentCompositionLocalMap3, ComposeUiNode.SetDensity);
                ComposerKt.set(composer, iHashCode3, ComposeUiNode.SetCompositeKeyHash);
                ComposerKt.initIfNotExists(composer, ComposeUiNode.InitNode);
                ComposerKt.set(composer, modifierMaterializeModifierScoped3, ComposeUiNode.SetModifier);
                // The default look draws a rounded marker box in the selected text color only
                // inside the selected cell.
                if (function32 == null && zAreEqual) {
                    composer.startReplaceableGroup(-74049824);
                    Modifier modifierBackground2 = LayoutFactory.background(BoxHelper.indicatorWidth(rowScopes.align(), 2), ((Typography) composer.consume(LocalTypography.Local)).selectedTextColor, RoundedCorners.corner(6));
                    BoxLayout.Box(modifierBackground2, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-73848975);
                    composer.endReplaceGroup();
                }
                long j = ((Typography) composer.consume(LocalTypography.Local)).textColor;
                String str = (String) label.invoke(next);
                // With a custom renderer the text color is left unspecified. Otherwise
                // unselectable tabs use the theme text color at 0.38 alpha and selectable ones use
                // it unchanged.
                if (function32 != null) {
                    j = Color2.Unspecified;
                } else if (!zBooleanValue) {
                    j = Color2.copyAlpha(0.38f, j);
                }
                TextBlock.render(str, null, j, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCreate, composer, 0, 0, 131066);
                // Closes this tab's cell node before the next iteration opens another one.
                composer.endNode();
            }
            DocxXmlUtils.applyFlags(composer, false, true, true);
            modifier2 = alignment2;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // When recomposition is needed later, the scope calls TabRow again with the stored
        // arguments, including the resolved selectability function and the original flag words.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new DocumentChangedHandler(tabs, selectedTab, label, onSelect, modifier2, contentDescription, selectable, i, i2, 3));
        }
    }
}
