/*
 * Renders toolbar dropdowns as a Compose composable, and the constructor chosen sets state, which
 * invoke branches on. State 1 builds a list of paragraph style choices, each a label paired with a
 * fixed style name, and shows one dropdown. State 0 shows two dropdowns, space before and space
 * after, whose entries pair a formatted label with a number from SpacingFormat.spacingValues. Each
 * dropdown's callback is a TargetActionHandler kept in the composer's remembered slot and rebuilt
 * only when onChange or owner changes.
 */
package app.viewer4;

import app.docx.DocumentEditor;
import app.docx.TargetActionHandler;
import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DocumentStyleMenu implements kotlin.jvm.functions.Function2 {
	/**
	 * Selects the branch in invoke: 0 from the first constructor (the spacing menus), 1 from the
	 * second (the style menu).
	 */
	public final int state;
	/**
	 * In state 0 this is a format string with one conversion, applied to every spacing value; in
	 * state 1 it is passed as both the first and fourth argument of the style dropdown.
	 */
	public final String format;
	public final boolean enabled;
	public final kotlin.jvm.functions.Function1 onChange;
	public final DocumentEditor owner;

	public DocumentStyleMenu(boolean value, kotlin.jvm.functions.Function1 onChangeLambda, DocumentEditor documentEditor, String formatString) {
		super();
		state = 0;
		enabled = value;
		onChange = onChangeLambda;
		owner = documentEditor;
		format = formatString;
	}

	public DocumentStyleMenu(String string, boolean value, kotlin.jvm.functions.Function1 onChangeLambda, DocumentEditor documentEditor) {
		super();
		state = 1;
		this.format = string;
		enabled = value;
		onChange = onChangeLambda;
		owner = documentEditor;
	}

	@Override
	public final Object invoke(Object composer, Object flags) {
		final int switchClass = this.state;
		final kotlin.Unit unit = kd.o_2.a;
		final Object empty = f1.m_2.a;
		return switch(switchClass) {
			default -> {
				final androidx.compose.runtime.Composer someComposer = (androidx.compose.runtime.Composer) composer;
				final int intValue = (Integer) flags;
				// The group runs unless shouldExecute allows skipping; flags 2 gives (2 & 3) != 2
				// as false, while flags 0 or 3 give true, and a skipped group goes to
				// skipToGroupEnd instead.
				if (someComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					someComposer.startReplaceGroup(-948290945);
					// Entries are appended in display order: Normal, Title, Subtitle, the numbered
					// headings, Quote, IntenseQuote, NoSpacing, each pairing a label from a string
					// resource with a fixed style name.
					final java.util.List textFormats = w7.u_2.N();
					final String normal = b4.d_2.k0(R.string.office_fmt_normal, someComposer);
					textFormats.add(new kotlin.Pair(normal, "Normal"));
					final String title = b4.d_2.k0(R.string.office_style_title, someComposer);
					textFormats.add(new kotlin.Pair(title, "Title"));
					final String subTitle = b4.d_2.k0(R.string.office_style_subtitle, someComposer);
					textFormats.add(new kotlin.Pair(subTitle, "Subtitle"));
					// The heading loop gets its own replace group, closed before the remaining
					// fixed entries are added.
					someComposer.startReplaceGroup(-948282872);

					// Each number i the iterator yields is both the format argument of the
					// heading_n resource and, together with "Heading", the input to the value
					// built for that entry.
					final Iterator iterator = lf.b_2.p(1, 9, 1);
					while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
						final int i = ((kotlin.collections.IntIterator) iterator).nextInt();
						final String styleHeadingN = b4.d_2.l0(R.string.office_style_heading_n, new Object[] { i }, someComposer);
						x0.a_2.f(styleHeadingN, a1.j_2.g(i, "Heading"), textFormats);
					}
					someComposer.endReplaceGroup();
					final String quote = b4.d_2.k0(R.string.office_style_quote, someComposer);
					textFormats.add(new kotlin.Pair(quote, "Quote"));
					final String intenseQuote = b4.d_2.k0(R.string.office_style_intense_quote, someComposer);
					textFormats.add(new kotlin.Pair(intenseQuote, "IntenseQuote"));
					final String noSpacing = b4.d_2.k0(R.string.office_style_no_spacing, someComposer);
					textFormats.add(new kotlin.Pair(noSpacing, "NoSpacing"));
					// The list given to the dropdown is the one made here from textFormats after
					// all entries, headings included, have been added.
					final java.util.List snapshot = w7.u_2.p(textFormats);
					someComposer.endReplaceGroup();
					// The single | makes both changed and changedInstance run every time, rather
					// than stopping after the first true.
					final boolean changed = someComposer.changed(onChange) | someComposer.changedInstance(owner);
					Object differsResult = someComposer.rememberedValue();
					// A new handler is made when either input changed or nothing has been
					// remembered yet (the slot equals empty); otherwise the remembered handler is
					// reused across recompositions.
					if (changed || differsResult == empty) {
						differsResult = new TargetActionHandler(onChange, owner, 10);
						someComposer.updateRememberedValue(differsResult);
					}
					final kotlin.jvm.functions.Function1 setParam = (kotlin.jvm.functions.Function1) differsResult;
					// No icon argument is given here (null), unlike the two spacing menus, which
					// pass an ImageVector in that slot.
					ToolbarButtons.dropdownMenu(format, enabled, snapshot, format, null, setParam, someComposer, 0, 16);
				} else {
					someComposer.skipToGroupEnd();
				}
				yield unit;
			}
			case 0 -> {
				final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
				final int bitMask = (Integer) flags;
				final Iterable spacingValues = SpacingFormat.spacingValues;
				if (composer2.shouldExecute((bitMask & 3) != 2, bitMask & 1)) {
					// Lazily builds and caches the icon
					androidx.compose.ui.graphics.vector.ImageVector topIcon = pb.o7_2.n;
					if (topIcon == null) {
						final i2.e_2 imageVector = new i2.e_2("Filled.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int tintAlpha = i2.h0_2.a;
						final c2.w0 colour = new c2.w0(c2.v_2.b);
						final androidx.lifecycle.b_2 pathData = q.w_2.f(8.0F, 11.0F, 3.0F, 10.0F, 2.0F);
						pathData.P(11.0F);
						pathData.A(3.0F);
						pathData.D(-4.0F, -4.0F);
						pathData.D(-4.0F, 4.0F);
						pathData.p();
						pathData.E(4.0F, 3.0F);
						pathData.Q(2.0F);
						pathData.A(16.0F);
						pathData.P(3.0F);
						pathData.z(4.0F);
						pathData.p();
						i2.e_2.a(imageVector, (ArrayList) pathData.i, 0, colour, 1.0F, 2, 1.0F);
						topIcon = imageVector.b();
						pb.o7_2.n = topIcon;
					}
					final String spaceBefore = b4.d_2.k0(R.string.ui_space_before, composer2);
					final String format = this.format;
					// One entry per spacing value, in the iteration order of spacingValues,
					// pairing the formatted label with the value boxed as a Double.
					final ArrayList arrayList = new ArrayList<>(ld.p_2.y0(spacingValues, 10));
					final Iterator iterator2 = spacingValues.iterator();
					while (iterator2.hasNext()) {
						final double doubleValue = ((Number) iterator2.next()).doubleValue();
						// String.format fills the conversion in format with the text
						// SpacingFormat.formatNumber returns; with a format of "%s pt" and
						// returned text 1.5 the label is "1.5 pt". Arrays.copyOf only copies the
						// one-element argument array.
						final String formatted = String.format(format, Arrays.copyOf(new Object[] { SpacingFormat.formatNumber(doubleValue) }, 1));
						arrayList.add(new kotlin.Pair(formatted, Double.valueOf(doubleValue)));
					}
					// The space-before handler is remembered in its own slot under the same rule
					// as the style menu, built with code 12.
					final boolean changedBefore = composer2.changed(onChange) | composer2.changedInstance(owner);
					Object obj = composer2.rememberedValue();
					if (changedBefore || obj == empty) {
						obj = new TargetActionHandler(onChange, owner, 12);
						composer2.updateRememberedValue(obj);
					}
					final kotlin.jvm.functions.Function1 setParam2 = (kotlin.jvm.functions.Function1) obj;
					ToolbarButtons.dropdownMenu(spaceBefore, enabled, arrayList, null, topIcon, setParam2, composer2, 0, 8);

					// Lazily builds and caches the icon
					androidx.compose.ui.graphics.vector.ImageVector icon = pb.o5_2.m;
					if (icon == null) {
						final i2.e_2 imageVector = new i2.e_2("Filled.VerticalAlignBottom", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int tintAlpha3 = i2.h0_2.a;
						final c2.w0 colour3 = new c2.w0(c2.v_2.b);
						final androidx.lifecycle.b_2 pathData3 = new androidx.lifecycle.b_2(9);
						pathData3.E(16.0F, 13.0F);
						pathData3.A(-3.0F);
						pathData3.P(3.0F);
						pathData3.A(-2.0F);
						pathData3.Q(10.0F);
						pathData3.z(8.0F);
						pathData3.D(4.0F, 4.0F);
						pathData3.D(4.0F, -4.0F);
						pathData3.p();
						pathData3.E(4.0F, 19.0F);
						pathData3.Q(2.0F);
						pathData3.A(16.0F);
						pathData3.Q(-2.0F);
						pathData3.z(4.0F);
						pathData3.p();
						i2.e_2.a(imageVector, (ArrayList) pathData3.i, 0, colour3, 1.0F, 2, 1.0F);
						icon = imageVector.b();
						pb.o5_2.m = icon;
					}
					final String formatPt = b4.d_2.k0(R.string.ui_space_after, composer2);
					// Space after reuses spacingValues and the same format, so both menus list
					// identical choices and differ only in label, icon and handler.
					final ArrayList integer2 = new ArrayList<>(ld.p_2.y0(spacingValues, 10));
					final Iterator iterator3 = spacingValues.iterator();
					while (iterator3.hasNext()) {
						final double doubleValue = ((Number) iterator3.next()).doubleValue();
						final String format3 = String.format(format, Arrays.copyOf(new Object[] { SpacingFormat.formatNumber(doubleValue) }, 1));
						integer2.add(new kotlin.Pair(format3, Double.valueOf(doubleValue)));
					}
					final boolean changedAfter = composer2.changed(onChange) | composer2.changedInstance(owner);
					Object afterHandler = composer2.rememberedValue();
					// Same remember rule as above; this handler is built with code 13.
					if (changedAfter || afterHandler == empty) {
						afterHandler = new TargetActionHandler(onChange, owner, 13);
						composer2.updateRememberedValue(afterHandler);
					}
					ToolbarButtons.dropdownMenu(formatPt, enabled, integer2, null, icon, (kotlin.jvm.functions.Function1) afterHandler, composer2, 0, 8);
					yield unit;
				}
				// Reached only when shouldExecute allowed the group to be skipped.
				composer2.skipToGroupEnd();
				yield unit;
			}
		};
	}
}
