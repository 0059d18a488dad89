/*
 * Renders a slide-manager screen as a Compose content lambda whose layout depends on the variant
 * field. Variant 0 passes a new variant-1 instance, carrying the same captured values, as the
 * content of a b1.ea_2.a call. Any other variant builds a column with: a header row showing the
 * title, a selection subtitle and the save action; a loading-dependent element; a lazy grid of
 * slides driven by the LazyGridState in shape; a hint line; and a flow row of controls built by
 * FlowRowContent2. All inputs are final fields set once in the constructor and handed on by
 * reference to the nested instance and the grid and flow-row content objects.
 */
package app.viewer4;

import app.opener.StringHelper;
import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.List;

public final class SlideManagerContent implements kotlin.jvm.functions.Function2 {
	/**
	 * Selects the branch in invoke: 0 takes the wrapping branch, and every other value takes the
	 * full layout branch. The constructor receives it as its last parameter.
	 */
	public final int variant;

	/**
	 * When true, the first element under the header row is built with b1.z6_2.c instead of
	 * b1.a0_2.c. It also goes to LazyGridContent and FlowRowContent2.
	 */
	public final boolean loading;
	public final androidx.compose.foundation.lazy.grid.LazyGridState shape;
	public final List slides;
	public final androidx.compose.runtime.MutableState selectedState;
	public final androidx.compose.runtime.MutableState countState;
	public final int slideCount;
	public final androidx.compose.runtime.MutableState hasSelectionState;
	public final String deckName;
	public final kotlin.jvm.functions.Function2 content;
	public final String label;
	public final androidx.compose.runtime.MutableState labelState;
	public final int maxCount;
	public final float alpha;

	/**
	 * Number of selected slides. It drives the subtitle plural and the hint text, and it is handed
	 * to FlowRowContent2.
	 */
	public final int selectedCount;
	public final kotlin.jvm.functions.Function0 onSave;

	public final kotlin.jvm.functions.Function0 onCancel;

	public final ContentInfo slideState;
	public final ArrayList items;
	public final kotlin.jvm.functions.Function1 onSlideClick;
	public final androidx.compose.runtime.MutableState dragState;
	public final PptxSlideMove colors;
	public final PptxSlideMove typography;

	/**
	 * Only stores its arguments. The pattern argument becomes variant, so it must be 0 or 1 to get
	 * one of the two layouts.
	 */
	public SlideManagerContent(boolean loading, androidx.compose.foundation.lazy.grid.LazyGridState shape, List list, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i, androidx.compose.runtime.MutableState mutableState3, String str, kotlin.jvm.functions.Function2 twoArgFunction, String valueSuffix, androidx.compose.runtime.MutableState mutableState4, int i2, float f, int i3, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, ContentInfo contentInfo, ArrayList arrayList, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableState numberEntryState, PptxSlideMove slideMove, PptxSlideMove slideMove2, int pattern) {
		this.variant = pattern;
		this.loading = loading;
		this.shape = shape;
		this.slides = list;
		this.selectedState = mutableState;
		this.countState = mutableState2;
		this.slideCount = i;
		this.hasSelectionState = mutableState3;
		this.deckName = str;
		this.content = twoArgFunction;
		this.label = valueSuffix;
		this.labelState = mutableState4;
		this.maxCount = i2;
		this.alpha = f;
		this.selectedCount = i3;
		this.onSave = noArgFunction;
		this.onCancel = noArgFunction2;
		this.slideState = contentInfo;
		this.items = arrayList;
		this.onSlideClick = oneArgFunction;
		this.dragState = numberEntryState;
		this.colors = slideMove;
		this.typography = slideMove2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				int n = ((Integer) obj2).intValue();
				// Uses the usual Compose changed-mask rule. When the low two bits of n equal 2
				// (for example, n = 2), the first argument is false and the body may be skipped;
				// for n = 3 it runs.
				if (composer.shouldExecute((n & 3) != 2, n & 1)) {
					// The nested instance is built with variant 1, so the content lambda draws the
					// full layout below. It is created on every run of this branch, not
					// remembered.
					b1.ea_2.a(y.n2_2.c, null, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 0.0F, 0.0F, null, p1.l_2.d(
							-1259708197,
							new SlideManagerContent(
									this.loading, this.shape, this.slides,
									this.selectedState, this.countState, this.slideCount,
									hasSelectionState, this.deckName,
									this.content, this.label, this.labelState,
									this.maxCount, this.alpha, this.selectedCount,
									onSave, onCancel, slideState,
									items, onSlideClick, dragState,
									colors, typography, 1),
							composer), composer, 12582918, 122);
				} else {
					// Required when the body is skipped, so the composer moves past this group's
					// stored slots.
					composer.skipToGroupEnd();
				}
				// Both branches end by returning kd.o_2.a.
				return kd.o_2.a;
			default:
				int n2;
				boolean loading;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				n2 = ((Integer) obj2).intValue();
				// Same skip rule as variant 0, applied to this branch's own changed mask.
				if (composer2.shouldExecute((n2 & 3) != 2, n2 & 1)) {
					androidx.compose.ui.Modifier modifier2 = y.c_2.s(y.n2_2.c);
					androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = y.k_2.c;
					androidx.compose.ui.Alignment.Horizontal alignHorizontal = androidx.compose.ui.Alignment.Companion.getStart();
					androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(verticalArrangement, alignHorizontal, composer2, 0);
					int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier modifier3 = me.j_2.u0(composer2, modifier2);
					v2.g_2 factory = v2.h_2.b;
					// Each layout node is opened in the same order: start a reusable node, create
					// it when inserting or reuse it otherwise, then pass the measure policy,
					// composition locals, key hash and modifier through f1.t_2.R and f1.t_2.N.
					// Each node opened here must be closed by a matching endNode, or the
					// composer's node tree goes out of step.
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(factory);
					} else {
						composer2.useNode();
					}
					f1.t_2.R(composer2, columnMeasurePolicy, v2.h_2.f);
					f1.t_2.R(composer2, locals, v2.h_2.e);
					Integer valueOf = Integer.valueOf(compositeKeyHash);
					v2.f_2 composeKey = v2.h_2.g;
					f1.t_2.R(composer2, valueOf, composeKey);
					v2.e_2 composeLayoutNode = v2.h_2.h;
					f1.t_2.N(composer2, composeLayoutNode);
					v2.f_2 composeModifier = v2.h_2.d;
					f1.t_2.R(composer2, modifier3, composeModifier);
					androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
					// Header row: full width, with 12 horizontal and 8 vertical padding. Its
					// children are centred vertically.
					androidx.compose.ui.Modifier modifier4 = y.n2_2.e(baseModifier, 1.0F);
					float largeSpacing = 12;
					float smallSpacing = 8;
					modifier4 = y.x1_2.x(modifier4, largeSpacing, smallSpacing);
					androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer2, 48);
					int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier modifier5 = me.j_2.u0(composer2, modifier4);
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(factory);
					} else {
						composer2.useNode();
					}
					f1.t_2.R(composer2, rowMeasurePolicy, v2.h_2.f);
					f1.t_2.R(composer2, locals2, v2.h_2.e);
					Integer valueOf2 = Integer.valueOf(compositeKeyHash2);
					f1.t_2.R(composer2, valueOf2, composeKey);
					f1.t_2.N(composer2, composeLayoutNode);
					f1.t_2.R(composer2, modifier5, composeModifier);
					double weight = 1.0F;
					// Weight is the constant 1, so this check always passes. The negated
					// comparison would also reject NaN.
					if (!(weight > 0.0)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					// The title column takes the remaining row width (weight 1, fill true) with 8
					// of end padding, which leaves the save action at the row end.
					androidx.compose.ui.Modifier rowScopeModifier = y.x1_2.A(new y.p1_2(1.0F, true), 0.0F, 0.0F, smallSpacing, 0.0F, 11);
					androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = y.y_2.a(verticalArrangement, alignHorizontal, composer2, 0);
					int compositeKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier modifier6 = me.j_2.u0(composer2, rowScopeModifier);
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(factory);
					} else {
						composer2.useNode();
					}
					f1.t_2.R(composer2, columnMeasurePolicy2, v2.h_2.f);
					f1.t_2.R(composer2, locals3, v2.h_2.e);
					Integer valueOf3 = Integer.valueOf(compositeKeyHash3);
					f1.t_2.R(composer2, valueOf3, composeKey);
					f1.t_2.N(composer2, composeLayoutNode);
					f1.t_2.R(composer2, modifier6, composeModifier);
					String title = b4.d_2.k0(R.string.pptx_slides_manage_slides, composer2);
					androidx.compose.runtime.ProvidableCompositionLocal localTypography = b1.jc_2.a;
					sc.x_2.a(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer2.consume(localTypography)).h, composer2, 0, 0, 65534);
					int selectedCount = this.selectedCount;
					String subtitle;
					// For example, with 3 selected this formats the plural resource with the count
					// 3. With 0 selected, it falls back to the tap-to-select string inside its own
					// group.
					if (selectedCount > 0) {
						composer2.startReplaceGroup(-1626712769);
						subtitle = b4.d_2.T(R.plurals.pptx_slides_selected_count, selectedCount, new Object[]{Integer.valueOf(selectedCount)}, composer2);
						composer2.endReplaceGroup();
					} else {
						subtitle = StringHelper.groupedString(composer2, 501719677, R.string.pptx_slides_tap_to_select, composer2, false);
					}
					androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer2.consume(localTypography)).n;
					androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
					sc.x_2.a(subtitle, null, c2.v_2.c(0.62F, ((b1.z1_2) composer2.consume(localColors)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 65530);
					// Closes the title column so the save action becomes the next child of the
					// row.
					composer2.endNode();
					androidx.compose.runtime.internal.ComposableLambda buttonContent = ComposeActions.lambdaE0;
					ce.b_2.j(onSave, null, false, null, null, null, buttonContent, composer2, 805306368, 510);
					// Closes the header row.
					composer2.endNode();
					// The two branches use different replace-group keys, so switching loading
					// swaps the emitted element instead of reusing slots.
					if (this.loading) {
						composer2.startReplaceGroup(-798364171);
						androidx.compose.ui.Modifier modifier7 = y.n2_2.e(baseModifier, 1.0F);
						b1.z6_2.c(modifier7, 0L, 0L, 0, 0.0F, composer2, 6);
					} else {
						composer2.startReplaceGroup(-798362472);
						b1.a0_2.c(null, 0.0F, 0L, composer2, 0, 7);
					}
					composer2.endReplaceGroup();
					b0.a_2 dpSize = new b0.a_2(150);
					if (!(weight > 0.0)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					// The grid gets weight 1 in the outer column, so it fills the height left
					// between the header and the footer.
					androidx.compose.ui.Modifier modifier8 = y.n2_2.e(new y.p1_2(1.0F, true), 1.0F);
					androidx.compose.foundation.layout.PaddingValues gridPadding = new y.d2_2(largeSpacing, largeSpacing, largeSpacing, largeSpacing);
					androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = y.k_2.h(largeSpacing);
					androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement2 = y.k_2.h(largeSpacing);
					List slides = this.slides;
					// These keys are exactly the 13 values passed to LazyGridContent. A new
					// constructor argument added there must also be added here, or the remembered
					// content keeps stale values.
					boolean changed = composer2.changedInstance(slides) | composer2.changed(this.selectedState) | composer2.changed(this.countState) | composer2.changed(this.slideCount) | composer2.changed(hasSelectionState) | composer2.changed(this.loading) | composer2.changed(this.deckName) | composer2.changed(this.content) | composer2.changed(this.label) | composer2.changed(this.labelState) | composer2.changed(this.maxCount) | composer2.changed(this.shape) | composer2.changed(this.alpha);
					Object value2 = composer2.rememberedValue();
					// LazyGridContent is rebuilt only when a key changed or the stored value
					// equals f1.m_2.a. Both paths set the local loading, which is later passed to
					// FlowRowContent2.
					if (!changed && value2 != f1.m_2.a) {
						loading = this.loading;
					} else {
						loading = this.loading;
						LazyGridContent lazyGridContent = new LazyGridContent(slides, this.slideCount, loading, this.labelState, this.maxCount, this.selectedState, this.countState, this.content, this.shape, this.alpha, hasSelectionState, this.deckName, this.label);
						value2 = lazyGridContent;
						composer2.updateRememberedValue(value2);
					}
					android.support.v4.media.session.b_2.h(dpSize, modifier8, this.shape, gridPadding, verticalArrangement2, horizontalArrangement, null, false, null, (kotlin.jvm.functions.Function1) value2, composer2, 1772544, 912);
					b1.a0_2.c(null, 0.0F, 0L, composer2, 0, 7);
					int n9 = this.slideCount;
					// With 5 slides and 5 selected, this shows the needs-one-slide text. With 1
					// slide and 1 selected, n9 > 1 fails, so it shows the save-to-keep text.
					String str = b4.d_2.k0(n9 > 1
							&& selectedCount == n9 ? R.string.pptx_slides_deck_needs_one_slide : R.string.pptx_slides_save_to_keep, composer2);
					androidx.compose.ui.text.TextStyle bodySmall = ((b1.ic_2) composer2.consume(localTypography)).o;
					long color0 = c2.v_2.c(0.62F, ((b1.z1_2) composer2.consume(localColors)).q);
					androidx.compose.ui.Modifier modifier9 = y.n2_2.e(baseModifier, 1.0F);
					androidx.compose.ui.Modifier modifier9_ = y.x1_2.x(modifier9, 16, 4);
					sc.x_2.a(str, modifier9_, color0, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer2, 48, 0, 65528);
					androidx.compose.ui.Modifier flowModifier = y.n2_2.e(baseModifier, 1.0F);
					// Footer controls: full width, 12 horizontal padding, 8 bottom padding and 8
					// spacing between items. Their content is a FlowRowContent2 built on each run
					// with the current selection values.
					flowModifier = y.x1_2.y(flowModifier, largeSpacing, 0.0F, 2);
					flowModifier = y.x1_2.A(flowModifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7);
					y.x1_2.e(flowModifier, y.k_2.h(smallSpacing), null, null, 0, 0, p1.l_2.d(-587149792,
							new FlowRowContent2(
									this.onCancel, loading, this.slideState, selectedCount, this.items,
									this.onSlideClick, n9, this.dragState, this.colors, this.content,
									this.typography, this.deckName, this.label), composer2),
							composer2, 1572918, 60);
					// Closes the outer column opened at the start of this branch.
					composer2.endNode();
				} else {
					composer2.skipToGroupEnd();
				}
				return kd.o_2.a;
		}
	}
}
