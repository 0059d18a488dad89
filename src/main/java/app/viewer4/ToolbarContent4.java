/*
 * Composable body for one of two panels, chosen by classId. Id 0 builds a column: a trim-percent
 * help text and a trim-percent label, both formatted with textSizePx, then b1.v9_2.e bound to a
 * float read from textSizeState over the range 0.02 to 0.25. Any other id builds a column with a
 * sort-by-column help text naming the column that DimenUtils.columnLabel gives for textSizePx.
 * Under it is a row holding b1.e1_2.a, bound to a boolean in textSizeState, and a "first row is
 * headers" label. textSizeState therefore holds a Number for id 0 and a Boolean otherwise; a
 * mismatched state throws ClassCastException on the cast.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.opener.StringHelper;
import app.viewer3.Button;

public final class ToolbarContent4 implements kotlin.jvm.functions.Function2 {
	public final int classId;
	public final int $textSizePx;
	public final androidx.compose.runtime.MutableState $textSizeState;

	public ToolbarContent4(int textSizePx, androidx.compose.runtime.MutableState textSizeState, int classId) {
		this.classId = classId;
		this.$textSizePx = textSizePx;
		this.$textSizeState = textSizeState;
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (this.classId) {
			case 0: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
				int changed = (Integer) p1;
				// The body runs only when shouldExecute agrees, based on the low two bits of
				// changed and on bit 0. Otherwise skipToGroupEnd keeps the previously composed
				// content.
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
					androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
					v2.i_2.e.getClass();
					v2.g_2 factory = v2.h_2.b;
					// Opens the column node. A new node is created while the composer is
					// inserting, and an existing one is reused otherwise. The endNode call below
					// must match this.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					// The column's measure policy, composition locals, composite key hash and
					// materialized modifier are applied to the node in this order.
					f1.t_2.R(composer, measurePolicy, v2.h_2.f);
					f1.t_2.R(composer, localMap, v2.h_2.e);
					f1.t_2.R(composer, hashCode, v2.h_2.g);
					f1.t_2.N(composer, v2.h_2.h);
					f1.t_2.R(composer, materialized, v2.h_2.d);
					// textSizePx is passed as the single format argument of the help string.
					Object[] objArr = {this.$textSizePx};
					String help = b4.d_2.l0(R.string.pdf_trim_percent_help, objArr, composer);
					androidx.compose.runtime.ProvidableCompositionLocal localTheme = b1.jc_2.a;
					androidx.compose.ui.text.TextStyle helpStyle = ((b1.ic_2) composer.consume(localTheme)).o;
					Button.label(help, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
					y.x1_2.i(composer, y.n2_2.g(modifier, 8));
					Object[] objArr2 = {this.$textSizePx};
					Button.label(b4.d_2.l0(R.string.pdf_tools_trim_percent, objArr2, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(localTheme)).n, composer, 0, 0, 65534);
					androidx.compose.runtime.MutableState textSizeState = this.$textSizeState;
					float floatValue = ((Number) textSizeState.getValue()).floatValue();
					// The setter is built only when the remembered slot equals f1.m_2.a. It is
					// then stored, so later recompositions reuse the same StateSetterFunction
					// instead of allocating a new one.
					Object setter = composer.rememberedValue();
					if (setter == f1.m_2.a) {
						setter = new StateSetterFunction(7, textSizeState);
						composer.updateRememberedValue(setter);
					}
					// Receives the current float, the remembered setter and the range 0.02 to
					// 0.25.
					b1.v9_2.e(floatValue, (kotlin.jvm.functions.Function1) setter, null, false, kotlin.ranges.RangesKt.rangeTo(0.02f, 0.25f), 0, null, null, null, composer, 48, 492);
					// Closes the column opened above.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return kd.o_2.a;
			}
			default: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
				int changed = (Integer) p1;
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = changed & 1;
				androidx.compose.runtime.Applier applier = composer.getApplier();
				if (composer.shouldExecute(shouldCompose, forceFlag)) {
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
					androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
					v2.i_2.e.getClass();
					v2.g_2 factory = v2.h_2.b;
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					// The node-update functions are kept in locals so the inner row can apply the
					// same setters further down.
					v2.f_2 setMeasurePolicy = v2.h_2.f;
					f1.t_2.R(composer, measurePolicy, setMeasurePolicy);
					v2.f_2 setLocalMap = v2.h_2.e;
					f1.t_2.R(composer, localMap, setLocalMap);
					Integer hashKey = hashCode;
					v2.f_2 setHash = v2.h_2.g;
					f1.t_2.R(composer, hashKey, setHash);
					v2.e_2 reuse = v2.h_2.h;
					f1.t_2.N(composer, reuse);
					v2.f_2 setModifier = v2.h_2.d;
					f1.t_2.R(composer, materialized, setModifier);
					String help = b4.d_2.l0(R.string.sheet_sort_by_column_help, new Object[]{DimenUtils.columnLabel(this.$textSizePx)}, composer);
					androidx.compose.runtime.ProvidableCompositionLocal localTheme = b1.jc_2.a;
					Button.label(help, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(localTheme)).k, composer, 0, 0, 65534);
					androidx.compose.ui.Modifier rowModifier = y.x1_2.A(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
					androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
					androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
					int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
					// Opens the row nested inside the column, using the same factory and
					// create-or-reuse choice.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}
					f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
					f1.t_2.R(composer, rowLocalMap, setLocalMap);
					// Applies the row's composite key hash through NodeUpdates.updateHash.
					database.NodeUpdates.updateHash(rowHash, composer, setHash, composer, reuse);
					f1.t_2.R(composer, rowMaterialized, setModifier);
					androidx.compose.runtime.MutableState textSizeState = this.$textSizeState;
					// Reads a Boolean here, unlike the float read in branch 0.
					boolean booleanValue = (Boolean) textSizeState.getValue();
					Object setter = composer.rememberedValue();
					if (setter == f1.m_2.a) {
						// The remembered setter for the boolean is built once per slot, in the
						// same way as in branch 0.
						setter = new StateSetterFunction(21, textSizeState);
						composer.updateRememberedValue(setter);
					}
					b1.e1_2.a(booleanValue, (kotlin.jvm.functions.Function1) setter, null, false, null, composer, 48, 60);
					Button.label(StringHelper.formatStyledString(modifier, 6, composer, R.string.spreadsheetviewer_first_row_is_headers, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(localTheme)).k, composer, 0, 0, 65534);
					// The first endNode closes the row and the second closes the column. The order
					// must mirror the two startReusableNode calls.
					composer.endNode();
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return kd.o_2.a;
			}
		}
	}
}
