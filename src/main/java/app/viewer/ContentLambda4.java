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
import layout.BoxMeasure;
import layout.BoxMeasureFactory;
import layout.LayoutCompute;
import app.ui.core.LayoutFactory;
import layout.WeightModifier;
import measure.ColorValue;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import node.ChangeFlags;
import node.NodeApplier;
import progress.StringResources;
import scroll.ScrollSupport;
import text.TextStyle2;
import text3.StringUtils;

/**
 * Callback whose body is chosen by screenId in m. Every branch returns the same ud.o_2.a value.
 * label is the only per-instance data, and most variants pass it to a text renderer with
 * all-default arguments.
 */
public final class ContentLambda4 implements ke.e_2 {
    public final int screenId;
    public final String label;

    // The int argument is ignored; this constructor always selects variant 17.
    public ContentLambda4(String label, int screenId) {
        this.screenId = 17;
        this.label = label;
    }

    /**
     * The byte only selects this overload and is never read. screenId is stored unchecked, so any
     * value not listed in m falls to the default branch.
     */
    public ContentLambda4(String label, int screenId, byte marker) {
        this.screenId = screenId;
        this.label = label;
    }

    @Override
	public final Object m(Object o1, Object o2) {
		// Each case casts o1 to the composer type and unboxes o2 as an Integer. A null or
		// non-Integer o2 throws before anything is emitted.
		switch (this.screenId) {
			case 0:
				f1.i0_2 composer = (f1.i0_2) o1;
				int changed = ((Integer) o2).intValue();
				// The changed flags are tested on their low two bits. For changed = 2, (2 & 3) !=
				// 2 is false and changed & 1 is 0. For changed = 3 they are true and 1. When W
				// returns false, only Z runs and nothing is rendered. The same test repeats in
				// every case except 17.
				if (!composer.W(changed & 1, (changed & 3) != 2)) {
					composer.Z();
				} else {
					// A label that isArchive accepts gets the extract-archive title. Every other
					// label gets the extract-folder title.
					PaywallKt.Heading(StringResources.stringResource(StringUtils.isArchive(this.label) ? R.string.archive_dialog_extract_archive : R.string.archive_dialog_extract_folder, composer), null, composer, 0, 2);
				}
				return ud.o_2.a;
			case 1:
				f1.i0_2 composer2 = (f1.i0_2) o1;
				int changed2 = ((Integer) o2).intValue();
				if (!composer2.W(changed2 & 1, (changed2 & 3) != 2)) {
					composer2.Z();
				} else {
					String str = this.label;
					// label must be non-null here because equals is called on it. Only the exact
					// strings gpx and calendar change the text. Anything else, including a
					// different letter case, keeps the edit-contact string.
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
				f1.i0_2 composer3 = (f1.i0_2) o1;
				int changed3 = ((Integer) o2).intValue();
				if (!composer3.W(changed3 & 1, (changed3 & 3) != 2)) {
					composer3.Z();
				} else {
					// Row with an 18-wide info icon, an 8-high spacer, then the label. Cases 15
					// and 16 repeat this block shape with other icons, sizes or alignment.
					BoxMeasure boxMeasurePolicy = BoxMeasureFactory.rememberBoxMeasurePolicy(y.k_2.a, AlignmentCompanion.p, composer3, 48);
					// Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For T
					// = 0x100000002 the key is 3.
					int compositeKeyHash = Long.hashCode(composer3.T);
					f1.q1_2 currentCompositionLocalMap = composer3.n();
					v1.r_2 materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer3, BoxHelper.paddingWith(Alignment2.g, 10, 8));
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier = v2.h_2.b;
					composer3.j0();
					// When S is true, a node is made from nodeApplier; otherwise t0 is called. The
					// five calls that follow run on both paths, in this fixed order.
					if (composer3.S) {
						composer3.m(nodeApplier);
					} else {
						composer3.t0();
					}
					f1.r_2.R(composer3, boxMeasurePolicy, v2.h_2.f);
					f1.r_2.R(composer3, currentCompositionLocalMap, v2.h_2.e);
					f1.r_2.R(composer3, compositeKeyHash, v2.h_2.g);
					f1.r_2.N(composer3, v2.h_2.h);
					f1.r_2.R(composer3, materializeModifierScoped, v2.h_2.d);
					b1.r3_2.b(ComposeUtilsKt.getInfoIcon(), null, LayoutFactory.widthOf(Alignment2.g, 18), 0L, composer3, 432, 8);
					BoxHelper.spacer(composer3, LayoutFactory.heightOf(Alignment2.g, 8));
					TextStyle2 textStyle2 = ((AppSettings) composer3.l(ContentColorKey.a)).textStyle;
					if (!(1.0f > 0.0d)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					LabelText.render(this.label, new WeightModifier(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65532);
					composer3.r(true);
				}
				return ud.o_2.a;
			case 3:
				f1.i0_2 composer4 = (f1.i0_2) o1;
				int changed4 = ((Integer) o2).intValue();
				if (!composer4.W(changed4 & 1, (changed4 & 3) != 2)) {
					composer4.Z();
				} else {
					v1.r_2 paddingAll = BoxHelper.paddingAll(Alignment2.g, 12);
					TextBlock.render(this.label, paddingAll, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 48, 0, 262140);
				}
				return ud.o_2.a;
			case 4:
				f1.i0_2 composer5 = (f1.i0_2) o1;
				int changed5 = ((Integer) o2).intValue();
				if (!composer5.W(changed5 & 1, (changed5 & 3) != 2)) {
					composer5.Z();
				} else {
					TextBlock.render(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
				}
				return ud.o_2.a;
			case 5:
				f1.i0_2 composer6 = (f1.i0_2) o1;
				int changed6 = ((Integer) o2).intValue();
				if (!composer6.W(changed6 & 1, (changed6 & 3) != 2)) {
					composer6.Z();
				} else {
					PaywallKt.Heading(this.label, null, composer6, 0, 2);
				}
				return ud.o_2.a;
			case 6:
				f1.i0_2 composer7 = (f1.i0_2) o1;
				int changed7 = ((Integer) o2).intValue();
				if (!composer7.W(changed7 & 1, (changed7 & 3) != 2)) {
					composer7.Z();
				} else {
					PaywallKt.Heading(this.label, null, composer7, 0, 2);
				}
				return ud.o_2.a;
			case 7:
				f1.i0_2 composer8 = (f1.i0_2) o1;
				int changed8 = ((Integer) o2).intValue();
				if (!composer8.W(changed8 & 1, (changed8 & 3) != 2)) {
					composer8.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 8:
				f1.i0_2 composer9 = (f1.i0_2) o1;
				int changed9 = ((Integer) o2).intValue();
				if (!composer9.W(changed9 & 1, (changed9 & 3) != 2)) {
					composer9.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 9:
				f1.i0_2 composer10 = (f1.i0_2) o1;
				int changed10 = ((Integer) o2).intValue();
				if (!composer10.W(changed10 & 1, (changed10 & 3) != 2)) {
					composer10.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 10:
				f1.i0_2 composer11 = (f1.i0_2) o1;
				int changed11 = ((Integer) o2).intValue();
				if (!composer11.W(changed11 & 1, (changed11 & 3) != 2)) {
					composer11.Z();
				} else {
					TextBlock.render(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
				}
				return ud.o_2.a;
			case 11:
				f1.i0_2 composer12 = (f1.i0_2) o1;
				int changed12 = ((Integer) o2).intValue();
				if (!composer12.W(changed12 & 1, (changed12 & 3) != 2)) {
					composer12.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 12:
				f1.i0_2 composer13 = (f1.i0_2) o1;
				int changed13 = ((Integer) o2).intValue();
				if (!composer13.W(changed13 & 1, (changed13 & 3) != 2)) {
					composer13.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 13:
				f1.i0_2 composer14 = (f1.i0_2) o1;
				int changed14 = ((Integer) o2).intValue();
				if (!composer14.W(changed14 & 1, (changed14 & 3) != 2)) {
					composer14.Z();
				} else {
					v1.r_2 paddingRow = BoxHelper.paddingRow(LayoutFactory.sized(Alignment2.g, 1.0f), 0.0f, 12, 1);
					ColorValue measurePolicy = BoxLayout.measurePolicy(AlignmentCompanion.k, false);
					int compositeKeyHash2 = Long.hashCode(composer14.T);
					f1.q1_2 currentCompositionLocalMap2 = composer14.n();
					v1.r_2 materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer14, paddingRow);
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier3 = v2.h_2.b;
					composer14.j0();
					if (composer14.S) {
						composer14.m(nodeApplier3);
					} else {
						composer14.t0();
					}
					f1.r_2.R(composer14, measurePolicy, v2.h_2.f);
					f1.r_2.R(composer14, currentCompositionLocalMap2, v2.h_2.e);
					f1.r_2.R(composer14, compositeKeyHash2, v2.h_2.g);
					f1.r_2.N(composer14, v2.h_2.h);
					f1.r_2.R(composer14, materializeModifierScoped2, v2.h_2.d);
					// The title style is copied with two overrides. The text colour comes from
					// field o of the b1.c2_2.a local read on the next line.
					TextStyle2 textStyle22 = TextStyle2.copy(((AppSettings) composer14.l(ContentColorKey.a)).titleStyle, 0L, 0L, k3.d0_2.m, null, k3.r_2.j, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777179);
					long j2 = ((b1.a2_2) composer14.l(b1.c2_2.a)).o;
					LabelText.render(this.label, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer14, 0, 0, 65530);
					composer14.r(true);
				}
				return ud.o_2.a;
			case 14:
				f1.i0_2 composer15 = (f1.i0_2) o1;
				int changed15 = ((Integer) o2).intValue();
				if (!composer15.W(changed15 & 1, (changed15 & 3) != 2)) {
					composer15.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 15:
				f1.i0_2 composer16 = (f1.i0_2) o1;
				int changed16 = ((Integer) o2).intValue();
				if (!composer16.W(changed16 & 1, (changed16 & 3) != 2)) {
					composer16.Z();
				} else {
					// Differs from case 2 in alignment (q instead of p). It also uses a 20-wide
					// footnote icon, a 10-high spacer, and body text drawn through StyledText.
					BoxMeasure boxMeasurePolicy2 = BoxMeasureFactory.rememberBoxMeasurePolicy(y.k_2.a, AlignmentCompanion.q, composer16, 48);
					int compositeKeyHash3 = Long.hashCode(composer16.T);
					f1.q1_2 currentCompositionLocalMap3 = composer16.n();
					v1.r_2 materializeModifierScoped3 = ComposeUtilsKt.materializeModifierScoped(composer16, BoxHelper.paddingWith(Alignment2.g, 10, 8));
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier5 = v2.h_2.b;
					composer16.j0();
					if (composer16.S) {
						composer16.m(nodeApplier5);
					} else {
						composer16.t0();
					}
					f1.r_2.R(composer16, boxMeasurePolicy2, v2.h_2.f);
					f1.r_2.R(composer16, currentCompositionLocalMap3, v2.h_2.e);
					f1.r_2.R(composer16, compositeKeyHash3, v2.h_2.g);
					f1.r_2.N(composer16, v2.h_2.h);
					f1.r_2.R(composer16, materializeModifierScoped3, v2.h_2.d);
					b1.r3_2.b(FootnoteReader.icon(), null, LayoutFactory.widthOf(Alignment2.g, 20), 0L, composer16, 432, 8);
					BoxHelper.spacer(composer16, LayoutFactory.heightOf(Alignment2.g, 10));
					TextStyle2 textStyle23 = TextStyle2.copy(((AppSettings) composer16.l(ContentColorKey.a)).bodyStyle, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
					if (!(1.0f > 0.0d)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					WeightModifier weightModifier = new WeightModifier(1.0f, true);
					PaywallKt.StyledText(this.label, textStyle23, weightModifier, composer16, 0, 0);
					composer16.r(true);
				}
				return ud.o_2.a;
			case 16:
				f1.i0_2 composer17 = (f1.i0_2) o1;
				int changed17 = ((Integer) o2).intValue();
				if (!composer17.W(changed17 & 1, (changed17 & 3) != 2)) {
					composer17.Z();
				} else {
					BoxMeasure boxMeasurePolicy3 = BoxMeasureFactory.rememberBoxMeasurePolicy(y.k_2.a, AlignmentCompanion.p, composer17, 48);
					int compositeKeyHash4 = Long.hashCode(composer17.T);
					f1.q1_2 currentCompositionLocalMap4 = composer17.n();
					v1.r_2 materializeModifierScoped4 = ComposeUtilsKt.materializeModifierScoped(composer17, BoxHelper.paddingWith(Alignment2.g, 10, 8));
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier7 = v2.h_2.b;
					composer17.j0();
					if (composer17.S) {
						composer17.m(nodeApplier7);
					} else {
						composer17.t0();
					}
					f1.r_2.R(composer17, boxMeasurePolicy3, v2.h_2.f);
					f1.r_2.R(composer17, currentCompositionLocalMap4, v2.h_2.e);
					f1.r_2.R(composer17, compositeKeyHash4, v2.h_2.g);
					f1.r_2.N(composer17, v2.h_2.h);
					f1.r_2.R(composer17, materializeModifierScoped4, v2.h_2.d);
					b1.r3_2.b(ComposeUtilsKt.getInfoIcon(), null, LayoutFactory.widthOf(Alignment2.g, 18), 0L, composer17, 432, 8);
					BoxHelper.spacer(composer17, LayoutFactory.heightOf(Alignment2.g, 8));
					String str2 = this.label;
					// A null label falls back to the image_metadata_clean_note resource, and a
					// non-null label is shown as given. Each branch passes its own int key to the
					// composer.
					if (str2 == null) {
						str2 = InputUtilsKt.readFormattedString(composer17, -585496156, R.string.image_metadata_clean_note, composer17, false);
					} else {
						composer17.f0(-585496869);
						composer17.r(false);
					}
					TextStyle2 textStyle24 = ((AppSettings) composer17.l(ContentColorKey.a)).textStyle;
					if (!(1.0f > 0.0d)) {
						z.a_2.a("invalid weight; must be greater than zero");
					}
					LabelText.render(str2, new WeightModifier(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle24, composer17, 0, 0, 65532);
					composer17.r(true);
				}
				return ud.o_2.a;
			case 17:
				f1.i0_2 composer18 = (f1.i0_2) o1;
				((Integer) o2).getClass();
				int bits = f1.r_2.T(1);
				PaintToolsKt.SectionHeader(this.label, composer18, bits);
				return ud.o_2.a;
			case 18:
				f1.i0_2 composer19 = (f1.i0_2) o1;
				int changed18 = ((Integer) o2).intValue();
				if (!composer19.W(changed18 & 1, (changed18 & 3) != 2)) {
					composer19.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 19:
				f1.i0_2 composer20 = (f1.i0_2) o1;
				int changed19 = ((Integer) o2).intValue();
				if (!composer20.W(changed19 & 1, (changed19 & 3) != 2)) {
					composer20.Z();
				} else {
					// Caption style with one override, coloured from field n of the same local
					// that case 13 reads o from, and padded 10 by 5.
					TextStyle2 textStyle25 = TextStyle2.copy(((AppSettings) composer20.l(ContentColorKey.a)).captionStyle, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211);
					long j3 = ((b1.a2_2) composer20.l(b1.c2_2.a)).n;
					v1.r_2 paddingWith = BoxHelper.paddingWith(Alignment2.g, 10, 5);
					LabelText.render(this.label, paddingWith, j3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle25, composer20, 48, 0, 65528);
				}
				return ud.o_2.a;
			case 20:
				f1.i0_2 composer21 = (f1.i0_2) o1;
				int changed20 = ((Integer) o2).intValue();
				if (!composer21.W(changed20 & 1, (changed20 & 3) != 2)) {
					composer21.Z();
				} else {
					// The content is capped at 240 in height and scrolls vertically, with padding
					// of 16 inside the scroll area.
					v1.r_2 paddingAll2 = BoxHelper.paddingAll(ScrollSupport.verticalScroll(LayoutFactory.maxHeightOf(Alignment2.g, 0.0f, 240, 1), ScrollSupport.rememberScrollState(composer21), false, 14), 16);
					y.b0_2 measurePolicy2 = LayoutCompute.measurePolicy(y.k_2.c, AlignmentCompanion.s, composer21, 0);
					int compositeKeyHash5 = Long.hashCode(composer21.T);
					f1.q1_2 currentCompositionLocalMap5 = composer21.n();
					v1.r_2 materializeModifierScoped5 = ComposeUtilsKt.materializeModifierScoped(composer21, paddingAll2);
					ChangeFlags.Constructor.getClass();
					NodeApplier nodeApplier9 = v2.h_2.b;
					composer21.j0();
					if (composer21.S) {
						composer21.m(nodeApplier9);
					} else {
						composer21.t0();
					}
					f1.r_2.R(composer21, measurePolicy2, v2.h_2.f);
					f1.r_2.R(composer21, currentCompositionLocalMap5, v2.h_2.e);
					f1.r_2.R(composer21, compositeKeyHash5, v2.h_2.g);
					f1.r_2.N(composer21, v2.h_2.h);
					f1.r_2.R(composer21, materializeModifierScoped5, v2.h_2.d);
					// A label longer than 131072 characters is cut to that limit and followed by
					// the details_limited note. A label of exactly 131072 characters shows no
					// note; one of 131073 does.
					String truncated = StringUtils.truncate(131072, this.label);
					TextBlock.render(truncated, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
					// Both branches call f0 with their own key, and both are followed by the
					// single r(false) below.
					if (this.label.length() > 131072) {
						composer21.f0(831356841);
						TextBlock.render(StringResources.stringResource(R.string.details_limited, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
					} else {
						composer21.f0(2302503);
					}
					composer21.r(false);
					composer21.r(true);
				}
				return ud.o_2.a;
			case 21:
				f1.i0_2 composer22 = (f1.i0_2) o1;
				int changed21 = ((Integer) o2).intValue();
				if (!composer22.W(changed21 & 1, (changed21 & 3) != 2)) {
					composer22.Z();
				} else {
					TextBlock.render(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
				}
				return ud.o_2.a;
			case 22:
				f1.i0_2 composer23 = (f1.i0_2) o1;
				int changed22 = ((Integer) o2).intValue();
				if (!composer23.W(changed22 & 1, (changed22 & 3) != 2)) {
					composer23.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 23:
				f1.i0_2 composer24 = (f1.i0_2) o1;
				int changed23 = ((Integer) o2).intValue();
				if (!composer24.W(changed23 & 1, (changed23 & 3) != 2)) {
					composer24.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 24:
				f1.i0_2 composer25 = (f1.i0_2) o1;
				int changed24 = ((Integer) o2).intValue();
				if (!composer25.W(changed24 & 1, (changed24 & 3) != 2)) {
					composer25.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 25:
				f1.i0_2 composer26 = (f1.i0_2) o1;
				int changed25 = ((Integer) o2).intValue();
				if (!composer26.W(changed25 & 1, (changed25 & 3) != 2)) {
					composer26.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 26:
				f1.i0_2 composer27 = (f1.i0_2) o1;
				int changed26 = ((Integer) o2).intValue();
				if (!composer27.W(changed26 & 1, (changed26 & 3) != 2)) {
					composer27.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 27:
				f1.i0_2 composer28 = (f1.i0_2) o1;
				int changed27 = ((Integer) o2).intValue();
				if (!composer28.W(changed27 & 1, (changed27 & 3) != 2)) {
					composer28.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
				}
				return ud.o_2.a;
			case 28:
                // Produces the same output as the default branch, routed through renderContent.
                return renderContent((f1.i0_2) o1, (Integer) o2);
			default:
				// Reached for any screenId not listed above, including negative values.
				f1.i0_2 composer29 = (f1.i0_2) o1;
				int changed29 = ((Integer) o2).intValue();
				if (!composer29.W(changed29 & 1, (changed29 & 3) != 2)) {
					composer29.Z();
				} else {
					LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
				}
				return ud.o_2.a;
		}
	}

    /**
     * changed is unboxed by the bit operations, so a null Integer throws NullPointerException
     * before W is called.
     */
    private final Object renderContent(f1.i0_2 composer, Integer changed) {
        if (!composer.W(changed & 1, (changed & 3) != 2)) {
            composer.Z();
        } else {
            LabelText.render(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return ud.o_2.a;
    }
}
