/*
 * Renders a chart preview card as a Compose content lambda, and mode selects the step. Mode 0
 * draws a rounded surface card and nests a mode 1 copy of itself as the card's content. Any other
 * mode lays out a padded column holding the chart preview and a row of action buttons. The outer
 * instance passes state, header and content unchanged to the inner one. The column and row nodes
 * are built by hand through the composer, so each startReusableNode needs a matching endNode, in
 * order.
 */
package app.viewer4;

import buttons.ActionButtons;
import androidx.compose.runtime.Applier;
import core.UnitValue;
import database.ComposeHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import layout.Arrangements;
import layout.ColumnPolicies;

import layout.Padding;
import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import app.ui.AppColors;
import material.CardSurface;
import app.ui.LocalColors;
import modifiers.ModifierSupport;
import nodes.NodeAction;
import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;
import nodes.UiNodes;
import runtime.ComposeOps;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import shapes.RoundedShapes;
import xlsx.XlsxChartPreview;
import text.StringUtils;
import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

public final class ContentComposable implements Function2 {
	public final int mode;
	public final XlsxChartPreview state;
	/**
	 * Optional callback; when it is null, the chart action button is left out.
	 */
	public final Function1 content;
	/**
	 * Both the chart action handler and the dismiss handler capture this state.
	 */
	public final MutableState header;

	public ContentComposable(int mode, XlsxChartPreview state, MutableState header, Function1 content) {
		this.mode = mode;
		this.state = state;
		this.content = content;
		this.header = header;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (mode) {
			case 0: {
				Composer composer = (Composer) obj;
				int flags = (Integer) obj2;
				// The composer decides from the low bits of flags whether the body must run; a
				// value of 2 in the low two bits marks it as skippable unless bit 0 forces a run.
				if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
					// Rounded card that hosts the chart row
					CardSurface.render(null, RoundedShapes.rounded(16), ((AppColors) composer.consume(LocalColors.KEY)).surfaceColor, 0L,
							4, 0.0f, null, ComposableLambdaFactory.create(-1199125563,
									new ContentComposable(1, this.state, this.header, this.content),
									composer),
							composer, 12607488, 105);
				} else {
					// Skipping must still close the group so the composer's slot positions stay
					// aligned.
					composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
			default: {
				Composer composer2 = (Composer) obj;
				int flags = (Integer) obj2;
				boolean shouldRun = (flags & 3) != 2;
				int forced = flags & 1;
				Applier applier = composer2.getApplier();
				if (composer2.shouldExecute(shouldRun, forced)) {
					androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
					androidx.compose.ui.Modifier padded = Padding.all(modifier, 16);
					androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer2, 0);
					// The key hash, composition locals and materialized modifier are read before
					// the node starts, because they belong to the current position in the tree.
					int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
					CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materialized = ModifierSupport.materialize(composer2, padded);
					UiNodes.COMPANION.getClass();
					NodeFactory nodeFactory = NodeOps.factory;
					// Opens the column node: on first composition a new node is created from the
					// factory, and on later passes the existing node is reused.
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(nodeFactory);
					} else {
						composer2.useNode();
					}
					// Each setter writes one property onto the current node: measure policy,
					// locals, key hash and modifier. The row below uses the same setters in the
					// same order.
					NodeSetter composeSetter = NodeOps.setMeasurePolicy;
					ComposeOps.applySetter(composer2, columnPolicy, composeSetter);
					NodeSetter composeSetter2 = NodeOps.setLocals;
					ComposeOps.applySetter(composer2, locals, composeSetter2);
					Integer keyHash = hashCode;
					NodeSetter composeSetter3 = NodeOps.setKeyHash;
					ComposeOps.applySetter(composer2, keyHash, composeSetter3);
					NodeAction keyHashAction = NodeOps.applyKeyHash;
					ComposeOps.applyKeySetter(composer2, keyHashAction);
					NodeSetter composeSetter4 = NodeOps.setModifier;
					ComposeOps.applySetter(composer2, materialized, composeSetter4);
					androidx.compose.ui.Modifier fillWidth = SizeModifiers.fillWidth(modifier, 1.0f);
					XlsxChartPreview xlsxChartPreview = state;
					// The chart preview spans the full width, and its remaining arguments are
					// passed as constants.
					ChartPreviewViews.chartPreview(xlsxChartPreview, fillWidth, 260, false, composer2, 3504, 0);
					androidx.compose.ui.Modifier rowWidth = SizeModifiers.fillWidth(modifier, 1.0f);
					// The row uses the same node factory and setters as the column, so it becomes
					// the column's second child after the chart.
					androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer2, 6);
					int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
					CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materialized2 = ModifierSupport.materialize(composer2, rowWidth);
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(nodeFactory);
					} else {
						composer2.useNode();
					}
					ComposeOps.applySetter(composer2, rowPolicy, composeSetter);
					ComposeOps.applySetter(composer2, locals2, composeSetter2);
					// ComposeHelpers.setKeyHash combines the separate key-hash setter and key
					// action calls that the column makes above.
					ComposeHelpers.setKeyHash(hashCode2, composer2, composeSetter3, composer2, keyHashAction);
					ComposeOps.applySetter(composer2, materialized2, composeSetter4);
					Function1 oneArgFunction = content;
					MutableState mutableState = header;
					Object emptyMarker = ComposerEmpty.EMPTY;
					// The action button is shown only for a titled chart of a known type
					if (oneArgFunction == null || StringUtils.isBlankText(xlsxChartPreview.title)
							|| ChartTypes.typeOf(xlsxChartPreview) == null) {
						// An empty replace group with its own key keeps the group layout stable
						// when the button is absent, so switching branches does not shift later
						// slots.
						composer2.startReplaceGroup(191679799);
						composer2.endReplaceGroup();
					} else {
						composer2.startReplaceGroup(191517390);
						// changedInstance checks the callback and changed checks the chart state.
						// Either change, or an empty slot on the first run, rebuilds the click
						// handler, which captures the chart, the header state and the callback.
						boolean changed = composer2.changedInstance(oneArgFunction) | composer2.changed(xlsxChartPreview);
						Object remembered = composer2.rememberedValue();
						if (changed || remembered == emptyMarker) {
							remembered = new DispatchSpecial(0, xlsxChartPreview, mutableState, oneArgFunction);
							composer2.updateRememberedValue(remembered);
						}
						ActionButtons.iconButton((Function0) remembered, null, false, null, null, null, ChartIcons.actionIcon, composer2,
								805306368, 510);
						composer2.endReplaceGroup();
					}
					// The dismiss handler captures only the header state and is created only when
					// the slot is empty; later passes reuse it.
					Object remembered2 = composer2.rememberedValue();
					if (remembered2 == emptyMarker) {
						remembered2 = new StateResetter(5, mutableState);
						composer2.updateRememberedValue(remembered2);
					}
					ActionButtons.iconButton((Function0) remembered2, null, false, null, null, null, ChartIcons.dismissIcon, composer2,
							805306374, 510);
					// The first endNode closes the row and the second closes the column, mirroring
					// the two startReusableNode calls.
					composer2.endNode();
					composer2.endNode();
				} else {
					composer2.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
