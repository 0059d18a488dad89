/*
 * Renders one short piece of text as a Jetpack Compose function of a Composer and change flags,
 * choosing the layout by the screenId fixed at construction. The constructors set the two final
 * fields once, and invoke reads them on every composition and recomposition. renderContent serves
 * one of the variants. Most variants unpack the flags, let the composer skip when nothing changed,
 * and otherwise emit the label through TextBlock, LabelText or PaywallKt. A few variants build a
 * layout node by hand: either an icon, a spacer and weighted text, or a scrollable block for long
 * text.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;
import app.navigation.ComposeUtilsKt;
import app.docs.FootnoteReader;
import app.input.InputUtilsKt;
import app.review.PaywallKt;
import app.text.LabelText;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.BoxMeasureFactory;
import layout.LayoutCompute;
import app.ui.core.LayoutFactory;
import layout.WeightModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import node.ChangeFlags;
import node.NodeApplier;
import progress.StringResources;
import scroll.ScrollSupport;
import text.TextStyle2;
import text3.StringUtils;

public final class ContentLambda4 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch taken in invoke. Values 0 to 28 each have their own case. Any other value
     * takes the default case, which renders the label exactly as case 28 does through
     * renderContent.
     */
    public final int screenId;
    /**
     * Text shown by most variants. Variants 0 and 1 use it only to choose a string resource.
     * Variant 16 is the only one that replaces a null label, using a resource string. Variant 1
     * calls equals on it and variant 20 calls length on it, so a null label there throws
     * NullPointerException.
     */
    public final String label;

    // The int argument is ignored; this constructor always selects variant 17.
    public ContentLambda4(String label, int screenId) {
        this.screenId = 17;
        this.label = label;
    }

    /**
     * Takes screenId as given. The marker byte is never read; the extra parameter only gives this
     * constructor a signature distinct from the two-argument one.
     */
    public ContentLambda4(String label, int screenId, byte marker) {
        this.screenId = screenId;
        this.label = label;
    }

    /**
     * o1 must be the Composer and o2 the boxed change flags. Both are cast without checks, so a
     * wrong type throws ClassCastException and a null o2 throws NullPointerException on unboxing.
     * Every branch returns the same ud.o_2.a value.
     */
    @Override
	public final Object invoke(Object o1, Object o2) {
		switch (this.screenId) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
				int changed = ((Integer) o2).intValue();
				// For changed = 2, the low two bits equal 2, so the first argument is false. For
				// 0, 1 or 3 it is true. When shouldExecute returns false, skipToGroupEnd jumps
				// over the group and nothing is emitted; the same gate recurs in almost every case
				// below.
				if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					composer.skipToGroupEnd();
				} else {
					// isArchive decides the heading. A true result resolves the extract-archive
					// string and a false result the extract-folder string, both resolved in the
					// current composition.
					PaywallKt.Heading(StringResources.stringResource(StringUtils.isArchive(this.label) ? R.string.archive_dialog_extract_archive : R.string.archive_dialog_extract_folder, composer), null, composer, 0, 2);
				}
				return ud.o_2.a;
			case 1:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o1;
				int changed2 = ((Integer) o2).intValue();
				if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
					composer2.skipToGroupEnd();
				} else {
					String str = this.label;
					// The match is exact. "gpx" gives editor_trim_track, "calendar" gives
					// editor_edit_event, and anything else, including "" or "GPX", keeps
					// editor_edit_contact.
					boolean equals = str.equals("gpx");
					int editorTrimTrack = R.string.editor_edit_contact;
					if (equals) {
						editorTrimTrack = R.string.editor_trim_track;
					} else if (str.equals("calendar")) {
						editorTrimTrack = R.string.editor_edit_event;
					}
					TextBlock.render(StringResources.stringResource(editorTrimTrack, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
				}
				return ud.o_2.a;
			case 2:
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o1;
				int changed3 = ((Integer) o2).intValue();
				if (!composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
					composer3.skipToGroupEnd();
				} else {
					// The measure policy is remembered through the composer, given flags 48. The
					// modifier is padding of 10 and 8 from BoxHelper.paddingWith, resolved against
					// this composer by materializeModifierScoped before the node starts.
					androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxMeasureFactory.rememberBoxMeasurePolicy(y.k_2.a, AlignmentCompanion.p, composer3, 48);
					// Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>>
					// 32)), the value handed to the node below.
					int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer3, BoxHelper.paddingWith(Alignment2.g, 10, 8));
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier = v2.h_2.b;
					// startReusableNode must be matched by the endNode at the end of this branch.
					// While inserting, createNode makes a fresh node. On recomposition useNode
					// reuses the existing one, so the calls that follow apply to whichever node is
					// current.
					composer3.startReusableNode();
					if (composer3.getInserting()) {
						composer3.createNode(nodeApplier);
					} else {
						composer3.useNode();
					}
					// Each of these calls passes the composer one value gathered above, with a
					// v2.h_2 member beside it. All of them must come after the node is created or
					// reused and before endNode.
					f1.r_2.R(composer3, boxMeasurePolicy, v2.h_2.f);
					f1.r_2.R(composer3, currentCompositionLocalMap, v2.h_2.e);
					f1.r_2.R(composer3, compositeKeyHash, v2.h_2.g);
					f1.r_2.N(composer3, v2.h_2.h);
					f1.r_2.R(composer3, materializeModifierScoped, v2.h_2.d);
					// The node holds three children: an info icon 18 wide, a spacer 8 high, and
					// then the label.
					b1.r3_2.b(ComposeUtilsKt.getInfoIcon(), null, LayoutFactory.widthOf(Alignment2.g, 18), 0L, composer3, 432, 8);
					BoxHelper.spacer(composer3, LayoutFactory.heightOf(Alignment2.g, 8));
					// Reads the AppSettings provided through ContentColorKey.a in the current
					// composition and takes its textStyle for the label.
					androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer3.consume(ContentColorKey.a)).textStyle;
					// The weight given to WeightModifier must be greater than zero. With the
					// constant 1.0f the check passes, so z.a_2.a is not called.
					if (!(1.0f > 0.0d)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					LabelText.render(this.label, new WeightModifier(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65532);
					composer3.endNode();
				}
				return ud.o_2.a;
			// Case 3 differs from the plain TextBlock cases only by a BoxHelper.paddingAll
			// modifier of 12, which is why it passes 48 instead of 0 as the first flags argument.
			case 3:
				androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) o1;
				int changed4 = ((Integer) o2).intValue();
				if (!composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
					composer4.skipToGroupEnd();
				} else {
					androidx.compose.ui.Modifier paddingAll = BoxHelper.paddingAll(Alignment2.g, 12);
					TextBlock.render(this.label, paddingAll, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 262140);
				}
				return ud.o_2.a;
			case 4:
				androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) o1;
				int changed5 = ((Integer) o2).intValue();
				if (!composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
					composer5.skipToGroupEnd();
				} else {
					TextBlock.render(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
				}
				return ud.o_2.a;
			case 5:
				androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) o1;
				int changed6 = ((Integer) o2).intValue();
				if (!composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
					composer6.skipToGroupEnd();
				} else {
					// Cases 5 and 6 make the same heading call as case 0, but they show the label
					// text itself rather than a resource chosen from it.
					PaywallKt.Heading(this.label, null, composer6, 0, 2);
				}
				return ud.o_2.a;
			case 6:
				androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) o1;
				int changed7 = ((Integer) o2).intValue();
				if (!composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
					composer7.skipToGroupEnd();
				} else {
					PaywallKt.Heading(this.label, null, composer7, 0, 2);
				}
				return ud.o_2.a;
			case 7:
				androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) o1;
				int changed8 = ((Integer) o2).intValue();
				// This LabelText call recurs unchanged in cases 7 to 9, 11, 12, 14, 18, 22 to 27,
				// the default case and renderContent. It passes only the label and leaves nulls
				// and zeros in the other argument slots.
				if (!composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
					composer8.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 8:
				androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) o1;
				int changed9 = ((Integer) o2).intValue();
				if (!composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
					composer9.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 9:
				androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) o1;
				int changed10 = ((Integer) o2).intValue();
				if (!composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
					composer10.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 10:
				androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) o1;
				int changed11 = ((Integer) o2).intValue();
				if (!composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
					composer11.skipToGroupEnd();
				} else {
					TextBlock.render(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
				}
				return ud.o_2.a;
			case 11:
				androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) o1;
				int changed12 = ((Integer) o2).intValue();
				if (!composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
					composer12.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 12:
				androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) o1;
				int changed13 = ((Integer) o2).intValue();
				if (!composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
					composer13.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 13:
				androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) o1;
				int changed14 = ((Integer) o2).intValue();
				if (!composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
					composer14.skipToGroupEnd();
				} else {
					// The modifier is sized by LayoutFactory.sized with 1.0f, with padding 0.0f
					// and 12 from paddingRow. Unlike in cases 2, 15 and 16, the measure policy
					// here is built by BoxLayout.measurePolicy without the composer.
					androidx.compose.ui.Modifier paddingRow = BoxHelper.paddingRow(LayoutFactory.sized(Alignment2.g, 1.0f), 0.0f, 12, 1);
					MeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.k, false);
					int compositeKeyHash2 = Long.hashCode(composer14.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer14.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer14, paddingRow);
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier3 = v2.h_2.b;
					composer14.startReusableNode();
					if (composer14.getInserting()) {
						composer14.createNode(nodeApplier3);
					} else {
						composer14.useNode();
					}
					f1.r_2.R(composer14, measurePolicy, v2.h_2.f);
					f1.r_2.R(composer14, currentCompositionLocalMap2, v2.h_2.e);
					f1.r_2.R(composer14, compositeKeyHash2, v2.h_2.g);
					f1.r_2.N(composer14, v2.h_2.h);
					f1.r_2.R(composer14, materializeModifierScoped2, v2.h_2.d);
					// The style is a copy of AppSettings.titleStyle with a few fields replaced
					// through TextStyle2.copy. j2, field o of the b1.c2_2.a composition local,
					// goes into LabelText's third argument, where the plain cases pass 0L.
					androidx.compose.ui.text.TextStyle textStyle22 = TextStyle2.copy(((AppSettings) composer14.consume(ContentColorKey.a)).titleStyle, 0L, 0L, k3.d0_2.m, null, k3.r_2.j, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777179);
					long j2 = ((b1.a2_2) composer14.consume(b1.c2_2.a)).o;
					LabelText.render(this.label, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer14, 0, 0, 65530);
					composer14.endNode();
				}
				return ud.o_2.a;
			case 14:
				androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) o1;
				int changed15 = ((Integer) o2).intValue();
				if (!composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
					composer15.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 15:
				androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) o1;
				int changed16 = ((Integer) o2).intValue();
				if (!composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
					composer16.skipToGroupEnd();
				} else {
					// Case 15 repeats the node layout of case 2, with three differences:
					// AlignmentCompanion.q instead of p, a FootnoteReader icon 20 wide, and a
					// 10-high spacer.
					androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy2 = BoxMeasureFactory.rememberBoxMeasurePolicy(y.k_2.a, AlignmentCompanion.q, composer16, 48);
					int compositeKeyHash3 = Long.hashCode(composer16.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composer16.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materializeModifierScoped3 = ComposeUtilsKt.materializeModifierScoped(composer16, BoxHelper.paddingWith(Alignment2.g, 10, 8));
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier5 = v2.h_2.b;
					composer16.startReusableNode();
					if (composer16.getInserting()) {
						composer16.createNode(nodeApplier5);
					} else {
						composer16.useNode();
					}
					f1.r_2.R(composer16, boxMeasurePolicy2, v2.h_2.f);
					f1.r_2.R(composer16, currentCompositionLocalMap3, v2.h_2.e);
					f1.r_2.R(composer16, compositeKeyHash3, v2.h_2.g);
					f1.r_2.N(composer16, v2.h_2.h);
					f1.r_2.R(composer16, materializeModifierScoped3, v2.h_2.d);
					b1.r3_2.b(FootnoteReader.icon(), null, LayoutFactory.widthOf(Alignment2.g, 20), 0L, composer16, 432, 8);
					BoxHelper.spacer(composer16, LayoutFactory.heightOf(Alignment2.g, 10));
					// The style is a copy of AppSettings.bodyStyle with some fields replaced. It
					// goes to PaywallKt.StyledText together with the weighted modifier, in place
					// of LabelText.
					androidx.compose.ui.text.TextStyle textStyle23 = TextStyle2.copy(((AppSettings) composer16.consume(ContentColorKey.a)).bodyStyle, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
					if (!(1.0f > 0.0d)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					WeightModifier weightModifier = new WeightModifier(1.0f, true);
					PaywallKt.StyledText(this.label, textStyle23, weightModifier, composer16, 0, 0);
					composer16.endNode();
				}
				return ud.o_2.a;
			case 16:
				androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) o1;
				int changed17 = ((Integer) o2).intValue();
				if (!composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
					composer17.skipToGroupEnd();
				} else {
					androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy3 = BoxMeasureFactory.rememberBoxMeasurePolicy(y.k_2.a, AlignmentCompanion.p, composer17, 48);
					int compositeKeyHash4 = Long.hashCode(composer17.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap4 = composer17.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materializeModifierScoped4 = ComposeUtilsKt.materializeModifierScoped(composer17, BoxHelper.paddingWith(Alignment2.g, 10, 8));
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier7 = v2.h_2.b;
					composer17.startReusableNode();
					if (composer17.getInserting()) {
						composer17.createNode(nodeApplier7);
					} else {
						composer17.useNode();
					}
					f1.r_2.R(composer17, boxMeasurePolicy3, v2.h_2.f);
					f1.r_2.R(composer17, currentCompositionLocalMap4, v2.h_2.e);
					f1.r_2.R(composer17, compositeKeyHash4, v2.h_2.g);
					f1.r_2.N(composer17, v2.h_2.h);
					f1.r_2.R(composer17, materializeModifierScoped4, v2.h_2.d);
					b1.r3_2.b(ComposeUtilsKt.getInfoIcon(), null, LayoutFactory.widthOf(Alignment2.g, 18), 0L, composer17, 432, 8);
					BoxHelper.spacer(composer17, LayoutFactory.heightOf(Alignment2.g, 8));
					String str2 = this.label;
					// A null label falls back to the image_metadata_clean_note text, read through
					// InputUtilsKt.readFormattedString. A non-null label is shown unchanged.
					if (str2 == null) {
						str2 = InputUtilsKt.readFormattedString(composer17, -585496156, R.string.image_metadata_clean_note, composer17, false);
					} else {
						// The non-null branch opens and at once closes a replace group with its
						// own key. It still records a group at this point but emits nothing into
						// it.
						composer17.startReplaceGroup(-585496869);
						composer17.endReplaceGroup();
					}
					androidx.compose.ui.text.TextStyle textStyle24 = ((AppSettings) composer17.consume(ContentColorKey.a)).textStyle;
					if (!(1.0f > 0.0d)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					LabelText.render(str2, new WeightModifier(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle24, composer17, 0, 0, 65532);
					composer17.endNode();
				}
				return ud.o_2.a;
			case 17:
				androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) o1;
				((Integer) o2).getClass();
				int bits = f1.r_2.T(1);
				PaintToolsKt.SectionHeader(this.label, composer18, bits);
				return ud.o_2.a;
			case 18:
				androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) o1;
				int changed18 = ((Integer) o2).intValue();
				if (!composer19.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
					composer19.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 19:
				androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) o1;
				int changed19 = ((Integer) o2).intValue();
				if (!composer20.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
					composer20.skipToGroupEnd();
				} else {
					androidx.compose.ui.text.TextStyle textStyle25 = TextStyle2.copy(((AppSettings) composer20.consume(ContentColorKey.a)).captionStyle, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
					// The style is a copy of AppSettings.captionStyle. j3 is field n of the same
					// composition local whose field o case 13 reads. The padding is 10 and 5, and
					// the flags value 48 accompanies the modifier.
					long j3 = ((b1.a2_2) composer20.consume(b1.c2_2.a)).n;
					androidx.compose.ui.Modifier paddingWith = BoxHelper.paddingWith(Alignment2.g, 10, 5);
					LabelText.render(this.label, paddingWith, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle25, composer20, 48, 0, 65528);
				}
				return ud.o_2.a;
			case 20:
				androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) o1;
				int changed20 = ((Integer) o2).intValue();
				if (!composer21.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
					composer21.skipToGroupEnd();
				} else {
					// The block's height is bounded with 240 by LayoutFactory.maxHeightOf. It
					// scrolls vertically with a scroll state remembered in this composition and
					// carries padding 16, so text taller than the bound scrolls instead of growing
					// the block.
					androidx.compose.ui.Modifier paddingAll2 = BoxHelper.paddingAll(ScrollSupport.verticalScroll(LayoutFactory.maxHeightOf(Alignment2.g, 0.0f, 240, 1), ScrollSupport.rememberScrollState(composer21), false, 14), 16);
					// Unlike the measure policy in case 13, this one takes the composer. It
					// combines y.k_2.c with AlignmentCompanion.s.
					androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = LayoutCompute.measurePolicy(y.k_2.c, AlignmentCompanion.s, composer21, 0);
					int compositeKeyHash5 = Long.hashCode(composer21.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap5 = composer21.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materializeModifierScoped5 = ComposeUtilsKt.materializeModifierScoped(composer21, paddingAll2);
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier9 = v2.h_2.b;
					composer21.startReusableNode();
					if (composer21.getInserting()) {
						composer21.createNode(nodeApplier9);
					} else {
						composer21.useNode();
					}
					f1.r_2.R(composer21, measurePolicy2, v2.h_2.f);
					f1.r_2.R(composer21, currentCompositionLocalMap5, v2.h_2.e);
					f1.r_2.R(composer21, compositeKeyHash5, v2.h_2.g);
					f1.r_2.N(composer21, v2.h_2.h);
					f1.r_2.R(composer21, materializeModifierScoped5, v2.h_2.d);
					// StringUtils.truncate receives the same 131072 limit that the length check
					// below uses. For a 200000-character label, the truncated text is shown and
					// then the details_limited notice, because 200000 > 131072. For a label of
					// exactly 131072 characters, no notice appears.
					String truncated = StringUtils.truncate(131072, this.label);
					TextBlock.render(truncated, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
					// Both branches open a replace group, each with its own key. The single
					// endReplaceGroup after the if closes whichever one was opened; in the
					// short-text branch that group stays empty.
					if (this.label.length() > 131072) {
						composer21.startReplaceGroup(831356841);
						TextBlock.render(StringResources.stringResource(R.string.details_limited, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
					} else {
						composer21.startReplaceGroup(2302503);
					}
					composer21.endReplaceGroup();
					// The replace group is already closed here, so it nests wholly inside the node
					// that startReusableNode opened.
					composer21.endNode();
				}
				return ud.o_2.a;
			case 21:
				androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) o1;
				int changed21 = ((Integer) o2).intValue();
				if (!composer22.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
					composer22.skipToGroupEnd();
				} else {
					TextBlock.render(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
				}
				return ud.o_2.a;
			case 22:
				androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) o1;
				int changed22 = ((Integer) o2).intValue();
				if (!composer23.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
					composer23.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 23:
				androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) o1;
				int changed23 = ((Integer) o2).intValue();
				if (!composer24.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
					composer24.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 24:
				androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) o1;
				int changed24 = ((Integer) o2).intValue();
				if (!composer25.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
					composer25.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 25:
				androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) o1;
				int changed25 = ((Integer) o2).intValue();
				if (!composer26.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
					composer26.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 26:
				androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) o1;
				int changed26 = ((Integer) o2).intValue();
				if (!composer27.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
					composer27.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 27:
				androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) o1;
				int changed27 = ((Integer) o2).intValue();
				if (!composer28.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
					composer28.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 28:
                // Case 28 delegates to renderContent, which does the same work as the default
                // case.
                return renderContent((androidx.compose.runtime.Composer) o1, (Integer) o2);
			// Every screenId not matched above, including negative values and values above 28,
			// lands here.
			default:
				androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) o1;
				int changed29 = ((Integer) o2).intValue();
				if (!composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
					composer29.skipToGroupEnd();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
				}
				return ud.o_2.a;
		}
	}

    /**
     * changed is unboxed for the bit tests, so a null Integer throws NullPointerException. The
     * skip test and the return value match the other branches of invoke.
     */
    private final Object renderContent(androidx.compose.runtime.Composer composer, Integer changed) {
        // Same gate as in invoke. With changed = 2, the first argument is false and the composer
        // may skip the group. With 0, 1 or 3, it is true.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return ud.o_2.a;
    }
}
