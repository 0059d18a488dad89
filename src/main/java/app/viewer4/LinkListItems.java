/*
 * Composes one entry of a lazy list of PDF links from the item scope, the index, the composer and
 * the changed-flag bits. The entry is a full-width row, tinted when the index matches
 * selectedIndex and clickable only when the link has a target page. Inside it a weighted column
 * shows a title row (link kind, source page) and a description. A spacer follows, then a page-jump
 * button, open and copy buttons, or nothing, and a divider ends the entry. Each node opened with
 * startReusableNode is closed by endNode in strict nesting, and each conditional branch opens and
 * closes its own replace group.
 */
package app.viewer4;

import android.content.Context;

import com.google.android.gms.internal.play_billing.NodeApplier;
import com.cynevex.universalfileopener.R;

import java.util.List;

import buttons.TextButtons;
import codec.PdfLink;
import components.TextLabel;
import database.ValueHelpers;
import font.FontWeights;
import foundation.ModifierEffects;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Colors;
import graphics.Shapes;
import app.util.Intrinsics;
import lang.Unit;
import layout.Arrangements;
import layout.ColumnPolicies;

import layout.HorizontalArrangement;
import layout.Padding;
import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopeWeight;
import layout.Sizing;
import lazy.ItemScope;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeFactory;
import app.opener.StringHelper;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdates;
import text.TextStyle2;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierChain;

import app.util3.BatchActions;
import validation.Checks;
import widgets.LinkAction;

/**
 * Callbacks are stored as given and only wrapped in remembered actions; links must hold a PdfLink
 * at each index the list asks for, since the element is cast without a check.
 */
public final class LinkListItems implements Function4 {
    public final List links;
    public final int selectedIndex;
    public final Function1 onJump;
    public final Context context;
    public final Function1 onOpenLink;
    public final Function1 onCopyLink;

    public LinkListItems(List links, int selectedIndex, Function1 onJump, Context context,
            Function1 onOpenLink, Function1 onCopyLink) {
        this.links = links;
        this.selectedIndex = selectedIndex;
        this.onJump = onJump;
        this.context = context;
        this.onOpenLink = onOpenLink;
        this.onCopyLink = onCopyLink;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = (Integer) obj4;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If the caller left the index bits unset, the composer is asked whether the index changed
        // and 32 or 16 is ORed in, so the check below sees a decided value.
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 144 exactly; shouldExecute also
        // receives the low bit of the flags.
        boolean shouldRun = (changedFlags & 0x91) != 144;
        int forceFlag = changedFlags & 1;
        NodeApplier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            PdfLink item = (PdfLink) links.get(index);
            // Selection is kept as 1 or 0 and tested against zero when the background is chosen.
            int selected = index == this.selectedIndex ? 1 : 0;
            Integer targetPage = item.targetPage;
            String uri = item.uri;
            androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
            ModifierChain fillWidth = Sizing.fillWidth(modifier, 1.0F);
            Function1 onJump = this.onJump;
            Object emptyMarker = ComposerEmpty.EMPTY;
            ModifierChain clickModifier;
            // Only links with a target page get a clickable row. The jump action is remembered and
            // rebuilt when onJump or targetPage changed or the slot is still empty. The | operator
            // (not ||) makes both changed() calls run every time, so the sequence of composer
            // reads is the same on each pass.
            if (targetPage != null) {
                composer.startReplaceGroup(-1864095947);
                boolean invalid = composer.changed(onJump) | composer.changed(targetPage);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == emptyMarker) {
                    remembered = new PageJumpAction(onJump, targetPage, 1);
                    composer.updateRememberedValue(remembered);
                }
                clickModifier = ModifierEffects.clickable(modifier, false, null, null, (Function0) remembered, 15);
                composer.endReplaceGroup();
            } else {
                // An empty replace group is still opened and closed, so both sides of the
                // condition leave a group in the same place.
                composer.startReplaceGroup(-1863966181);
                composer.endReplaceGroup();
                clickModifier = modifier;
            }
            ModifierChain rowModifier = fillWidth.then(clickModifier);
            long backgroundColor;
            // A selected row uses the theme primary colour at 10% alpha and any other row is
            // transparent; with selectedIndex 3 only the item at index 3 is tinted.
            if (selected != 0) {
                composer.startReplaceGroup(355522018);
                backgroundColor = Colors.withAlpha(0.1F, ((AppColors) composer.consume(LocalColors.key)).primary);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(355525082);
                composer.endReplaceGroup();
                backgroundColor = Colors.transparent;
            }
            ModifierChain backgroundModifier = ModifierEffects.background(rowModifier, backgroundColor,
                    Shapes.rectangle);
            // The same 10 is passed twice to padding and is later used as the width of the spacer
            // before the buttons.
            float spacing = 10;
            ModifierChain paddedModifier = Padding.padding(backgroundModifier, 16, spacing, 8, spacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;

            // Outer row: texts, optional buttons
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
            // The hash, the locals and the materialized modifier are read before the node is
            // started, then written into it by the setters below.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ModifierChain rowMaterialized = BatchActions.materialize(composer, paddedModifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = ComposeNode.factory;
            composer.startReusableNode();
            // On first composition a node is created from the factory; on recomposition the node
            // already at this position is reused and the setters below are applied to it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeNode.setLocals;
            NodeUpdates.set(composer, locals, setLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setCompositeKeyHash = ComposeNode.setCompositeKeyHash;
            NodeUpdates.set(composer, rowHashValue, setCompositeKeyHash);
            NodeSetterNoValue onAttach = ComposeNode.onAttach;
            NodeUpdates.run(composer, onAttach);
            NodeSetter setModifier = ComposeNode.setModifier;
            // Children emitted from here until the endNode just before the divider belong to this
            // outer row.
            NodeUpdates.set(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }

            // Weighted column holding the title row and the description
            RowScopeWeight weight = new RowScopeWeight(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain columnMaterialized = BatchActions.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            // The column's hash goes through the same hash setter and attach action that the outer
            // row applied one call at a time.
            ValueHelpers.updateHash(columnHash, composer, setCompositeKeyHash, composer, onAttach);
            NodeUpdates.set(composer, columnMaterialized, setModifier);

            // Title row: link kind and source page
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
            int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain titleMaterialized = BatchActions.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, titlePolicy, setMeasurePolicy);
            NodeUpdates.set(composer, titleLocals, setLocals);
            ValueHelpers.updateHash(titleHash, composer, setCompositeKeyHash, composer, onAttach);
            NodeUpdates.set(composer, titleMaterialized, setModifier);
            // The kind is picked by priority: a uri wins, then a target page, else plain "Link",
            // so a link with both a uri and a targetPage is labelled "Web link". The English
            // string is then passed to PdfLabels.localizedLabel with the context.
            String kind = uri != null ? "Web link" : item.targetPage != null ? "Page link" : "Link";
            String kindLabel = PdfLabels.localizedLabel(this.context, kind);
            ProvidableCompositionLocal themeKey = LocalTheme.key;
            androidx.compose.ui.text.TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleStyle;
            TextLabel.render(kindLabel, null, 0L, 0L, null, FontWeights.emphasized, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, titleStyle, composer, 196608, 3120, 55262);
            // pageIndex is zero-based and is shown plus one: pageIndex 0 appears as 1 in the
            // source-page text.
            String pageText = ViewerUtils.getFormattedString(R.string.pdf_source_page_suffix,
                    new Object[]{item.pageIndex + 1}, composer);
            androidx.compose.ui.text.TextStyle bodyStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
            ProvidableCompositionLocal colorsKey = LocalColors.key;
            TextLabel.render(pageText, null, Colors.withAlpha(0.62F, ((AppColors) composer.consume(colorsKey)).onSurface),
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120,
                    55290);
            // Closes the title row; the description below becomes the column's second child.
            composer.endNode();
            String description;
            // The description prefers the uri, then the title. When both are null and there is a
            // target page, the jump text uses targetPage + 1 (targetPage 4 shows 5). When there is
            // neither, the fallback resource string is used, so the text is never null when it is
            // rendered.
            if (uri == null) {
                description = item.title;
            } else {
                description = uri;
            }
            if (description == null) {
                composer.startReplaceGroup(884239938);
                if (targetPage == null) {
                    composer.startReplaceGroup(884239937);
                    composer.endReplaceGroup();
                    description = null;
                } else {
                    composer.startReplaceGroup(884239938);
                    description = ViewerUtils.getFormattedString(R.string.pdf_link_jumps_to_page,
                            new Object[]{targetPage.intValue() + 1}, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-941311052);
                composer.endReplaceGroup();
            }
            if (description == null) {
                description = StringHelper.formatComposableString(composer, -941301814,
                        R.string.pdf_link_annotation_fallback, composer, false);
            } else {
                composer.startReplaceGroup(-941310959);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle descriptionStyle = ((ThemeColors) composer.consume(themeKey)).bodyStyle;
            // Drawn in the onSurface colour at 72% alpha, a little stronger than the 62% used for
            // the page text.
            TextLabel.render(description, null,
                    Colors.withAlpha(0.72F, ((AppColors) composer.consume(colorsKey)).onSurface), 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 2, 0, null, descriptionStyle, composer, 0, 3120, 55290);
            // Closes the weighted column; the spacer and any buttons follow as its siblings inside
            // the outer row.
            composer.endNode();
            Padding.spacer(composer, Sizing.width(modifier, spacing));
            // Buttons use the reverse priority of the kind label: a target page shows only the
            // jump button even when a uri exists, and open and copy buttons appear only for links
            // with a uri and no target page.
            if (targetPage != null) {
                composer.startReplaceGroup(331795181);
                // A second remembered jump action in its own group, built with a different variant
                // number than the row click and rebuilt on the same two keys.
                boolean invalid = composer.changed(onJump) | composer.changed(targetPage);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == emptyMarker) {
                    remembered = new PageJumpAction(onJump, targetPage, 2);
                    composer.updateRememberedValue(remembered);
                }
                TextButtons.render((Function0) remembered, null, false, null, null, null,
                        PreviewUtils.pageButtonContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else if (uri != null) {
                composer.startReplaceGroup(331802865);
                // Button row for web links
                androidx.compose.ui.layout.MeasurePolicy buttonPolicy = RowPolicies.measurePolicy(startArrangement, centerVertically, composer, 48);
                int buttonHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                ModifierChain buttonMaterialized = BatchActions.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, buttonPolicy, setMeasurePolicy);
                NodeUpdates.set(composer, buttonLocals, setLocals);
                ValueHelpers.updateHash(buttonHash, composer, setCompositeKeyHash, composer, onAttach);
                NodeUpdates.set(composer, buttonMaterialized, setModifier);
                // openableUri may return null, and then only the copy button is shown. The open
                // action gets the returned value, while the copy action always gets the raw uri.
                String openTarget = ColumnNames.openableUri(uri);
                if (openTarget != null) {
                    composer.startReplaceGroup(583122111);
                    Function1 onOpenLink = this.onOpenLink;
                    boolean invalid = composer.changed(onOpenLink) | composer.changed(openTarget);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new LinkAction(onOpenLink, openTarget, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    TextButtons.render((Function0) remembered, null, false, null, null, null,
                            PreviewUtils.openButtonContent, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(583365244);
                    composer.endReplaceGroup();
                }
                Function1 onCopyLink = this.onCopyLink;
                // The copy action is remembered directly in the enclosing replace group, keyed on
                // onCopyLink and uri.
                boolean invalid = composer.changed(onCopyLink) | composer.changed(uri);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == emptyMarker) {
                    remembered = new LinkAction(onCopyLink, uri, 20);
                    composer.updateRememberedValue(remembered);
                }
                TextButtons.render((Function0) remembered, null, false, null, null, null,
                        PreviewUtils.copyButtonContent, composer, 805306368, 510);
                // Closes the button row before the enclosing replace group ends, so node and group
                // nesting stay aligned.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1696912311);
                composer.endReplaceGroup();
            }
            // Closes the outer row, so the divider below is emitted after it at item level rather
            // than inside the row.
            composer.endNode();
            // The divider is drawn for every item, selected or not, with 0.5 and the outline
            // colour at 40% alpha.
            ProgressIndicators.divider(null, (float) 0.5,
                    Colors.withAlpha(0.4F, ((AppColors) composer.consume(colorsKey)).outline), composer, 48, 1);
        } else {
            // Nothing relevant changed, so the composer keeps this group's output from the
            // previous pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
