/*
 * Draws one row of an EPUB contents list. The row index picks an IndexedValue from items: its
 * value is the EpubContentsEntry, and its index is compared with selectedId to mark the selected
 * row. Entries with a chapter index get a click action that hands the entry to onSelect. Entries
 * without one are not clickable and their title is drawn at half opacity. The row is indented by
 * level, highlighted when selected, and followed by a thin divider.
 */
package app.viewer;

import app.document2.EpubContentsEntry;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.Typography;
import app.viewer3.AppText;
import checks.Preconditions;
import color.Color;
import color.Color2;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import indexing.IndexedValue;
import java.util.List;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.AlignmentCompanion;
import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import odf.TaskAction;
import render.CellOptions;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.core.LayoutFactory;

public final class ListItemContent7 implements Function4 {
    /**
     * Position in the original list; it is compared with each IndexedValue's index, not with the
     * row index.
     */
    public final int selectedId;
    /**
     * Elements are IndexedValue wrappers around EpubContentsEntry; any other element type fails
     * the casts in invoke.
     */
    public final List items;
    /**
     * Receives the entry when a row that has a chapter is clicked, through the remembered
     * TaskAction.
     */
    public final Function1 onSelect;

    public ListItemContent7(int selectedId, List items, Function1 onSelect) {
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        // Only the row index, the composer and the changed mask are used; the first argument is
        // ignored.
        int index = ((Number) second).intValue();
        Composer composer = (Composer) third;
        int changedMask = ((Number) fourth).intValue();
        // When the caller has not said whether the index changed, the composer is asked, and the
        // answer is recorded in the mask as changed (32) or unchanged (16).
        if ((changedMask & 48) == 0) {
            changedMask |= composer.changed(index) ? 32 : 16;
        }
        // The mask test and its low bit go to shouldExecute; when it declines, the group is
        // skipped and the row from the last composition stays.
        if (composer.shouldExecute((changedMask & 145) != 144, changedMask & 1)) {
            List list = this.items;
            EpubContentsEntry entry = (EpubContentsEntry) ((IndexedValue) list.get(index)).value;
            boolean hasChapter = entry.chapterIndex != null;
            int level = entry.level;
            boolean isSelected = ((IndexedValue) list.get(index)).index == this.selectedId;
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            Modifier modifier = companion;
            // Separate replace groups for the clickable and plain branches keep the composer's
            // slots consistent when an entry gains or loses a chapter.
            if (hasChapter) {
                composer.startReplaceGroup(1374306754);
                Function1 function1 = this.onSelect;
                boolean inputsChanged = composer.changedInstance(function1) | composer.changed(entry);
                Object clickAction = composer.rememberedValue();
                // The click action is rebuilt only when onSelect or the entry changes, so
                // recomposition otherwise keeps the same action instance.
                if (inputsChanged || clickAction == ComposerCompanion.Empty) {
                    clickAction = new TaskAction(15, function1, entry);
                    composer.updateRememberedValue(clickAction);
                }
                modifier = LayoutFactory.clickable(companion, false, null, new CellOptions(0), (Function0) clickAction, 11);
            } else {
                composer.startReplaceGroup(1374308411);
            }
            composer.endReplaceGroup();
            Modifier combined = fillWidth.then(modifier);
            boolean flagsChanged = composer.changed(hasChapter) | composer.changed(isSelected);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is rebuilt only when the chapter flag or the selected flag
            // changes.
            if (flagsChanged || semanticsBlock == ComposerCompanion.Empty) {
                semanticsBlock = new NavigationLambda(0, hasChapter, isSelected);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = ModifierKt.semantics(combined, false, (Function1) semanticsBlock);
            long backgroundColor;
            // Selected rows use the theme accent at 8 percent opacity; other rows stay
            // transparent.
            if (isSelected) {
                composer.startReplaceGroup(1374314214);
                backgroundColor = Color2.withAlpha(0.08f, ((Typography) composer.consume(LocalTypography.key)).accent);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1374317278);
                composer.endReplaceGroup();
                backgroundColor = Color2.transparent;
            }
            Modifier withBackground = LayoutFactory.background(withSemantics, backgroundColor, Color.rectangle);
            // Level is clamped to 0..6 before indenting, so the start padding is 16 plus 14 per
            // level: level 2 gives 44, and any level above 6 gives 100.
            float indent = MathUtils.clamp(level, 0, 6);
            Modifier padded = BoxHelper.padding(withBackground, (indent * 14) + 16, 10, 16, 10);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Alignment.start, AlignmentCompanion.centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifier(composer, padded);
            NodeApplier nodeApplier = ComposeUiNode.constructor;
            // Creates the row node on first composition and reuses it afterwards, then sets
            // measure policy, locals, key hash and modifier on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeUiNode.setCompositionLocalMap);
            ComposerKt.set(composer, hashCode, ComposeUiNode.setCompositeKeyHash);
            ComposerKt.applyUpdate(composer, ComposeUiNode.deferredUpdate);
            ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
            float fullAlpha = 1.0f;
            if (!(1.0f > 0.0f)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The title takes the remaining width; top-level entries (level 0) use the emphasized
            // weight.
            AppText.text(entry.title, new WeightModifier(1.0f, true), Color2.withAlpha(hasChapter ? fullAlpha : 0.5f, ((Typography) composer.consume(LocalTypography.key)).textColor), 0L, null, level == 0 ? FontWeight.emphasized : FontWeight.regular, null, 0L, null, null, 0L, 2, false, 2, 0, null, ((AppSettings) composer.consume(ContentColorKey.key)).bodyStyle, composer, 0, 3120, 55256);
            composer.endNode();
            // A divider follows each row, drawn at 0.5 thickness in the theme divider color at 40
            // percent opacity.
            RibbonSpacer.divider(null, 0.5f, Color2.withAlpha(0.4f, ((Typography) composer.consume(LocalTypography.key)).dividerColor), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
