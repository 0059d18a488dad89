/*
 * Emits a sticky list header as Compose nodes: a full-width column with a background, holding an
 * empty selectable row and then a vertically scrolling column of text labels. Each label pairs the
 * string at one position in names.table.rowNumbers with the value of the FloatValue at the same
 * position in items. The composer passed to invoke is threaded through every emission, so node
 * starts, property updates and children must stay in the order shown.
 */
package app.viewer4;

import app.billing.GeoAttributeTable;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.compose.runtime.NodeUpdates;
import app.layout.SizeRange;
import app.util.Intrinsics;
import app.util3.BatchActions;
import common.ResultUtils;
import core.Unit;
import database.ValueHelpers;
import docx.AtomicCasUtils;
import foundation.Brushes;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function4;
import java.util.Iterator;
import java.util.List;
import ui.Alignment;
import ui.Alignment2;
import ui.BaseModifier;
import androidx.compose.ui.Modifier;
import ui.graphics.ShapeDefaults;
import ui.layout.Arrangement;
import ui.layout.ColumnPolicies;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeKt;
import ui.layout.VerticalArrangement;
import ui.node.ComposeNode;
import ui.node.ComposeNodeCompanion;
import ui.node.NodeFactory;
import ui.text.TextWeights;
import app.motion.FloatValue;

public final class StickyHeaderContent implements Function4 {
    /**
     * Passed to Brushes.background as the header's background value; the shown code uses it
     * nowhere else.
     */
    public final long padding;
    public final long fontSize;
    public final ScrollState modifier;
    public final GeoAttributeTable names;
    /**
     * Read by position alongside rowNumbers, so it must hold at least as many elements as
     * rowNumbers, or List.get throws.
     */
    public final List items;

    /**
     * The parameter order differs from the field order: the ScrollState comes last here.
     */
    public StickyHeaderContent(long padding, long fontSize, GeoAttributeTable names, List items, ScrollState modifier) {
        this.padding = padding;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.names = names;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SizeRange stickyHeader = (SizeRange) p1;
        ((Integer) p2).intValue();
        Composer composer = (Composer) p3;
        int i = (Integer) p4;
        Intrinsics.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
        // The call may skip only when the changed flags have bit 128 set and bit 0 clear; in that
        // case shouldExecute can let the composer jump to the group end instead of emitting again.
        boolean z = (i & 129) != 128;
        int i2 = i & 1;
        if (composer.shouldExecute(z, i2)) {
            androidx.compose.ui.Modifier fillWidthModifier = SizeKt.fillMaxWidth(BaseModifier.EMPTY, 1.0f);
            androidx.compose.ui.Modifier backgroundModifier = Brushes.background(fillWidthModifier, padding, ShapeDefaults.DEFAULT);
            androidx.compose.ui.Alignment.Horizontal alignment2 = Alignment.Start;
            VerticalArrangement vertical = Arrangement.Top;
            MeasurePolicy2 measurePolicy = ColumnPolicies.measurePolicy(vertical, alignment2, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier preparedModifier = BatchActions.prepare(composer, backgroundModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNode.constructor;
            // The node is reused on recomposition and created only while the composer is
            // inserting; the setters below then update its measure policy, locals, hash and
            // modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, measurePolicy, ComposeNode.setMeasurePolicy);
            NodeUpdates.set(composer, localMap, ComposeNode.setCompositionLocal);
            Integer boxedHashCode = hashCode;
            NodeUpdates.set(composer, boxedHashCode, ComposeNode.setHashCode);
            NodeUpdates.setNoArg(composer, ComposeNode.setContent);
            NodeUpdates.set(composer, preparedModifier, ComposeNode.setModifier);
            long fontSize = this.fontSize;
            // An empty-labelled selectable row, drawn as the first child of the outer column above
            // the scrolling list.
            CellEditActions.DrawSelectableRow("", 48, fontSize, false, 0L, null, composer, 54, 56);
            // The inner column scrolls with the ScrollState held in the field named modifier, so
            // its scroll position lives in that shared state object.
            androidx.compose.ui.Modifier scrollModifier = Brushes.scroll(BaseModifier.EMPTY, this.modifier, false, 14);
            MeasurePolicy2 measurePolicy2 = ColumnPolicies.measurePolicy(vertical, alignment2, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier preparedScrollModifier = BatchActions.prepare(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, measurePolicy2, ComposeNode.setMeasurePolicy);
            NodeUpdates.set(composer, localMap2, ComposeNode.setCompositionLocal);
            ValueHelpers.setupBoth(hashCode2, composer, ComposeNode.setHashCode, composer, ComposeNode.setContent);
            NodeUpdates.set(composer, preparedScrollModifier, ComposeNode.setModifier);
            composer.startReplaceGroup(-1246595002);
            // For example, rowNumbers ["A","B"] with items [x, y] draws label A with x.value and
            // then label B with y.value.
            Iterator it = this.names.table.rowNumbers.iterator();
            int i3 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i4 = i3 + 1;
                // A negative index means the counter has gone past Integer.MAX_VALUE; this branch
                // throws and never reaches the label call.
                if (i3 < 0) {
                    ResultUtils.throwIndexOverflow();
                    throw null;
                }
                CellEditActions.DrawTextLabel((String) next, ((FloatValue) this.items.get(i3)).value, fontSize, TextWeights.labelWeight, 0, false, false, 0L, null, null, null, null, null, null, null, composer, 3072, 32752);
                i3 = i4;
            }
            // Reached only after every label is emitted; the replace group and both nodes start
            // above it, so any new children must be added before this call.
            AtomicCasUtils.setThreeFlags(composer, false, true, true);
        } else {
            // When composition is skipped, the header emitted earlier stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
