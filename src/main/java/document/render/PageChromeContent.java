/*
 * Composable body that emits three nested boxes. The outer box aligns to the top start, fills the
 * width and scrolls with the ribbon unless collapsed. Inside it, a centered box is sized through
 * SizeLabelLambda from the clamped font size. Inside that, a padded bottom-start box holds the
 * PageLayer for the selected page. Every box follows the same steps: start the node, create or
 * reuse it, set the policy, locals, key hash and modifier. When the composer allows skipping, the
 * whole group is skipped instead.
 */
package document.render;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gestures.RibbonScroll;
import keys.KeyHashUpdater;
import layout.BoxLayout;
import layout.SizeModifiers;
import measure.LayoutModifiers;
import measure.LayoutPolicy;
import docx.model.DrawingOccurrence;
import node.NodeAction;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import range.ClosedFloatRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import androidx.compose.foundation.ScrollState;
import text.TextStyle2;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import util.MiscUtils;
import util.PageChromeGroups;
import values.NoValue;
import app.viewer.SizeLabelLambda;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageChromeContent implements Function2 {
    public final androidx.compose.foundation.ScrollState $scrollState;
    public final boolean $collapsed;
    public final float $fontSize;
    public final ClosedFloatRange $fontSizeRange;
    public final float $padding;
    public final CharDirection $pageState;
    public final int $selectedIndex;
    public final androidx.compose.ui.text.TextStyle $textStyle;
    public final long $background;
    public final long $foreground;
    public final BlockDrawer $onClick;
    public final long $startOffset;
    public final long $endOffset;
    public final long $flags;
    public final Map $attributes;
    public final long $lineSpacing;
    public final long $paragraphSpacing;
    public final long $indent;
    public final DrawingOccurrence $sectionStyle;
    public final Set $hiddenMarkers;
    public final Function1 $enterAction;
    public final Function1 $exitAction;

    public PageChromeContent(final androidx.compose.foundation.ScrollState $scrollState, final boolean $collapsed, final float $fontSize, final ClosedFloatRange $fontSizeRange, final float $padding, final CharDirection $pageState, final int $selectedIndex, final androidx.compose.ui.text.TextStyle $textStyle, final long $background, final long $foreground, final BlockDrawer $onClick, final long $startOffset, final long $endOffset, final long $flags, final Map $attributes, final long $lineSpacing, final long $paragraphSpacing, final long $indent, final DrawingOccurrence $sectionStyle, final Set $hiddenMarkers, final Function1 $enterAction, final Function1 $exitAction) {
        this.$scrollState = $scrollState;
        this.$collapsed = $collapsed;
        this.$fontSize = $fontSize;
        this.$fontSizeRange = $fontSizeRange;
        this.$padding = $padding;
        this.$pageState = $pageState;
        this.$selectedIndex = $selectedIndex;
        this.$textStyle = $textStyle;
        this.$background = $background;
        this.$foreground = $foreground;
        this.$onClick = $onClick;
        this.$startOffset = $startOffset;
        this.$endOffset = $endOffset;
        this.$flags = $flags;
        this.$attributes = $attributes;
        this.$lineSpacing = $lineSpacing;
        this.$paragraphSpacing = $paragraphSpacing;
        this.$indent = $indent;
        this.$sectionStyle = $sectionStyle;
        this.$hiddenMarkers = $hiddenMarkers;
        this.$enterAction = $enterAction;
        this.$exitAction = $exitAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // force is false only when the low two bits of $changed equal 2. For example, $changed 2
        // gives force false and changedBit 0, letting shouldExecute skip, while 3 gives force
        // true.
        boolean force = ($changed & 3) != 2;
        int changedBit = $changed & 1;
        if ($composer.shouldExecute(force, changedBit)) {
            androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
            androidx.compose.ui.Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            boolean enabled = !this.$collapsed;
            // Scrolling is enabled only when the chrome is not collapsed; EmptyModifier is the
            // base, and the width fill is applied before scrolling.
            androidx.compose.ui.Modifier scrollable = RibbonScroll.ribbonScrollable(fillWidth, this.$scrollState, enabled, $composer, 4);

            // Outer box, aligned to the top start
            LayoutPolicy topStartPolicy = BoxLayout.boxPolicy(Alignments.TOP_START, false);
            // The key hash and composition locals are captured before startNode, so they belong to
            // the enclosing position rather than the new node.
            int topStartHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap topStartLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier topStartModifier = MiscUtils.materialize($composer, scrollable);
            NodeFactory factory = NodeOps.FACTORY;
            $composer.startNode();
            // During insertion a new node is built from the factory; otherwise the existing node
            // at this position is reused and only updated by the setters below.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The setters run in a fixed order (policy, locals, key hash and its action, then
            // modifier), and the inner boxes repeat that order.
            NodeSetter setPolicy = NodeOps.SET_POLICY;
            NodeUpdater.set($composer, topStartPolicy, setPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set($composer, topStartLocals, setLocals);
            Integer topStartKey = topStartHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set($composer, topStartKey, setKeyHash);
            NodeAction onKeyHash = NodeOps.ON_KEY_HASH;
            NodeUpdater.run($composer, onKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set($composer, topStartModifier, setModifier);

            // Centered box sized from the clamped font size
            float px = ((Number) PageChromeGroups.clampChrome(this.$fontSize, this.$fontSizeRange)).floatValue();
            androidx.compose.ui.Modifier sizeLabel = LayoutModifiers.layoutModifier(modifier, new SizeLabelLambda(px, 3));
            LayoutPolicy centerPolicy = BoxLayout.boxPolicy(Alignments.CENTER, false);
            int centerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap centerLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier centerModifier = MiscUtils.materialize($composer, sizeLabel);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, centerPolicy, setPolicy);
            NodeUpdater.set($composer, centerLocals, setLocals);
            // KeyHashUpdater.update performs the key hash set and the key hash action in one call,
            // matching the outer box's separate steps.
            KeyHashUpdater.update(centerHash, $composer, setKeyHash, $composer, onKeyHash);
            NodeUpdater.set($composer, centerModifier, setModifier);

            // Padded box, aligned to the bottom start
            float f = this.$padding;
            androidx.compose.ui.Modifier padded = SizeModifiers.padding(modifier, f);
            LayoutPolicy bottomStartPolicy = BoxLayout.boxPolicy(Alignments.BOTTOM_START, false);
            int bottomStartHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomStartLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier bottomStartModifier = MiscUtils.materialize($composer, padded);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, bottomStartPolicy, setPolicy);
            NodeUpdater.set($composer, bottomStartLocals, setLocals);
            KeyHashUpdater.update(bottomStartHash, $composer, setKeyHash, $composer, onKeyHash);
            NodeUpdater.set($composer, bottomStartModifier, setModifier);

            CharDirection pageState = this.$pageState;
            List pages = pageState.pages;
            int selectedIndex = this.$selectedIndex;
            // isCurrent is true only when the selected page is the last entry in pages, and
            // selectedIndex must be a valid index for pages.get.
            boolean isCurrent = selectedIndex == MiscUtils.lastIndex(pageState.pages);
            PictureContentKt.PageLayer((LayoutPage) pages.get(selectedIndex), isCurrent, pageState, this.$textStyle, this.$background, this.$foreground, this.$onClick, this.$startOffset, this.$endOffset, this.$flags, this.$attributes, this.$lineSpacing, this.$paragraphSpacing, this.$indent, this.$sectionStyle, this.$hiddenMarkers, this.$enterAction, this.$exitAction, $composer, 0, 0, 0);
            // This runs after PageLayer, so the page content is emitted inside the three nodes
            // opened above.
            LayoutNodes.endNodes($composer, true, true, true);
        } else {
            // When nothing needs recomposing, the composer jumps past this group and leaves the
            // existing nodes as they are.
            $composer.skipToGroupEnd();
        }
        return NoValue.INSTANCE;
    }
}
