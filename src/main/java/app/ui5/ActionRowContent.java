/*
 * Draws one recent-file row for a lazy list index. As a four-argument function it takes the item
 * scope, the index, a Composer and a changed-bits mask, picks the FileEntry at that index from
 * items, and calls HomeScreenKt.RecentFileRow. The kind chosen at construction selects one of
 * three near-identical branches. Kinds 0 and 1 differ only in group key and callback tags and pass
 * no label, while any other kind passes the home_unsaved_changes string. primaryAction and
 * secondaryAction are wrapped per entry into cached zero-argument callbacks, and actionState and
 * footerAction pass through unchanged.
 */
package app.ui5;

import com.cynevex.universalfileopener.R;

import java.util.List;

import kotlin.Unit;
import app.ledger.FileEntry;

public final class ActionRowContent implements kotlin.jvm.functions.Function4 {
	/**
	 * Selects the invoke branch: 0 and 1 render without a label, and every other value renders
	 * with the unsaved-changes label. It is set from the constructor's last argument.
	 */
	public final int kind;
	/**
	 * Stored as Object and cast to List on each invoke. The index passed to invoke must be within
	 * the list's bounds, or get throws.
	 */
	public final Object items;
	public final kotlin.jvm.functions.Function1 primaryAction;
	public final kotlin.jvm.functions.Function1 secondaryAction;
	public final kotlin.jvm.functions.Function2 actionState;
	public final kotlin.jvm.functions.Function1 footerAction;

	/**
	 * kind arrives as the last parameter even though it drives every branch of invoke.
	 */
	public ActionRowContent(List list, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction3, int i) {
		this.kind = i;
		this.items = list;
		this.primaryAction = oneArgFunction;
		this.secondaryAction = oneArgFunction2;
		this.actionState = twoArgFunction;
		this.footerAction = oneArgFunction3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		switch (this.kind) {
			case 0:
				b0.o_2 lazyAnimationSpecs = (b0.o_2) obj;
				int i = ((Number) obj2).intValue();
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
				int i2 = ((Number) obj4).intValue();
				int i3 = i2;
				// Bits 1–3 of the mask describe the scope argument. When the caller left them
				// zero, the scope is compared with the previous composition and 4 (changed) or 2
				// (same) is recorded.
				if ((i2 & 6) == 0) {
					i3 |= composer.changed(lazyAnimationSpecs) ? 4 : 2;
				}
				// Bits 4–6 do the same for the index: 32 means changed and 16 means same.
				if ((i2 & 48) == 0) {
					i3 |= composer.changed(i) ? 32 : 16;
				}
				// 0x93 keeps bits 1, 2, 16 and 128. A masked value of 146 (128+16+2) means both
				// inputs are unchanged and the force bit is clear, and only then may the composer
				// skip. Example: if the index changed, bit 32 is set instead of 16, so the masked
				// value is 130 and the row is redrawn.
				if (composer.shouldExecute((i3 & 0x93) != 146, i3 & 1)) {
					// The entry is read only after the skip check, so a skipped row never touches
					// the list.
					FileEntry fileEntry = (FileEntry) ((List) this.items).get(i);
					// Each branch uses its own group key, so the slots of different kinds are
					// never confused.
					composer.startReplaceGroup(-1498760555);
					androidx.compose.ui.Modifier $this$fillParentMaxWidth = b0.o_2.a(lazyAnimationSpecs);
					kotlin.jvm.functions.Function1 oneArgFunction = this.primaryAction;
					// The callback is rebuilt when either the action function or the entry differs
					// from last time. The non-short-circuit | makes both changed() calls run every
					// pass, because each call consumes its own slot.
					boolean invalid = composer.changed(oneArgFunction) | composer.changed(fileEntry);
					Object rememberedValue = composer.rememberedValue();
					Object empty = f1.m_2.a;
					Object obj6 = rememberedValue;
					// The sentinel in empty means this slot has never been filled, which happens
					// on the first composition.
					if (invalid || obj6 == empty) {
						// The last argument picks the ItemInvokeAction variant. This branch uses
						// tags 0 and 1, and the other branches use 2–3 and 4–5.
						obj6 = new ItemInvokeAction(oneArgFunction, fileEntry, 0);
						composer.updateRememberedValue(obj6);
					}
					Object obj7 = obj6;
					kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) obj7;
					kotlin.jvm.functions.Function1 oneArgFunction2 = this.secondaryAction;
					// This second remembered callback must stay after the first one, because
					// remembered values are read back by position in call order.
					boolean invalid2 = composer.changed(oneArgFunction2) | composer.changed(fileEntry);
					Object rememberedValue2 = composer.rememberedValue();
					Object obj8 = rememberedValue2;
					if (invalid2 || obj8 == empty) {
						obj8 = new ItemInvokeAction(oneArgFunction2, fileEntry, 1);
						composer.updateRememberedValue(obj8);
					}
					Object obj9 = obj8;
					kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) obj9;
					obj9 = null;
					// Passes a null label together with a default mask of 64, which is bit 6 and
					// the seventh argument's position, so RecentFileRow treats the label as
					// defaulted.
					HomeScreenKt.RecentFileRow(fileEntry, $this$fillParentMaxWidth, noArgFunction, noArgFunction2, this.actionState, this.footerAction, (String) obj9, composer, 0, 64);
					composer.endReplaceGroup();
				} else {
					// When skipping, the composer keeps the previous output for this group
					// unchanged.
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			// Follows the same flow as kind 0, with its own group key and callback tags 2 and 3.
			case 1:
				b0.o_2 lazyAnimationSpecs2 = (b0.o_2) obj;
				int i4 = ((Number) obj2).intValue();
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
				int i5 = ((Number) obj4).intValue();
				int i6 = i5;
				if ((i5 & 6) == 0) {
					i6 |= composer2.changed(lazyAnimationSpecs2) ? 4 : 2;
				}
				if ((i5 & 48) == 0) {
					i6 |= composer2.changed(i4) ? 32 : 16;
				}
				if (composer2.shouldExecute((i6 & 0x93) != 146, i6 & 1)) {
					FileEntry fileEntry2 = (FileEntry) ((List) this.items).get(i4);
					composer2.startReplaceGroup(1980801687);
					androidx.compose.ui.Modifier $this$fillParentMaxWidth2 = b0.o_2.a(lazyAnimationSpecs2);
					kotlin.jvm.functions.Function1 oneArgFunction3 = this.primaryAction;
					boolean invalid3 = composer2.changed(oneArgFunction3) | composer2.changed(fileEntry2);
					Object rememberedValue3 = composer2.rememberedValue();
					Object empty2 = f1.m_2.a;
					Object obj10 = rememberedValue3;
					if (invalid3 || obj10 == empty2) {
						obj10 = new ItemInvokeAction(oneArgFunction3, fileEntry2, 2);
						composer2.updateRememberedValue(obj10);
					}
					Object obj11 = obj10;
					kotlin.jvm.functions.Function0 noArgFunction3 = (kotlin.jvm.functions.Function0) obj11;
					kotlin.jvm.functions.Function1 oneArgFunction4 = this.secondaryAction;
					boolean invalid4 = composer2.changed(oneArgFunction4) | composer2.changed(fileEntry2);
					Object rememberedValue4 = composer2.rememberedValue();
					Object obj12 = rememberedValue4;
					if (invalid4 || obj12 == empty2) {
						obj12 = new ItemInvokeAction(oneArgFunction4, fileEntry2, 3);
						composer2.updateRememberedValue(obj12);
					}
					Object obj13 = obj12;
					kotlin.jvm.functions.Function0 noArgFunction4 = (kotlin.jvm.functions.Function0) obj13;
					obj13 = null;
					HomeScreenKt.RecentFileRow(fileEntry2, $this$fillParentMaxWidth2, noArgFunction3, noArgFunction4, this.actionState, this.footerAction, (String) obj13, composer2, 0, 64);
					composer2.endReplaceGroup();
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			// Every kind other than 0 and 1 lands here. It reads the home_unsaved_changes string
			// through the composer and passes it with default mask 0, so the label is used exactly
			// as given.
			default:
				b0.o_2 lazyAnimationSpecs3 = (b0.o_2) obj;
				int i7 = ((Number) obj2).intValue();
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
				int i8 = ((Number) obj4).intValue();
				int i9 = i8;
				if ((i8 & 6) == 0) {
					i9 |= composer3.changed(lazyAnimationSpecs3) ? 4 : 2;
				}
				if ((i8 & 48) == 0) {
					i9 |= composer3.changed(i7) ? 32 : 16;
				}
				if (composer3.shouldExecute((i9 & 0x93) != 146, i9 & 1)) {
					FileEntry fileEntry3 = (FileEntry) ((List) this.items).get(i7);
					composer3.startReplaceGroup(197167722);
					androidx.compose.ui.Modifier $this$fillParentMaxWidth3 = b0.o_2.a(lazyAnimationSpecs3);
					kotlin.jvm.functions.Function1 oneArgFunction5 = this.primaryAction;
					boolean invalid5 = composer3.changed(oneArgFunction5) | composer3.changed(fileEntry3);
					Object rememberedValue5 = composer3.rememberedValue();
					Object empty3 = f1.m_2.a;
					Object obj14 = rememberedValue5;
					if (invalid5 || obj14 == empty3) {
						// Tags 4 and 5 keep this branch's callbacks distinct from those of kinds 0
						// and 1.
						obj14 = new ItemInvokeAction(oneArgFunction5, fileEntry3, 4);
						composer3.updateRememberedValue(obj14);
					}
					Object obj15 = obj14;
					kotlin.jvm.functions.Function0 noArgFunction5 = (kotlin.jvm.functions.Function0) obj15;
					kotlin.jvm.functions.Function1 oneArgFunction6 = this.secondaryAction;
					boolean invalid6 = composer3.changed(oneArgFunction6) | composer3.changed(fileEntry3);
					Object rememberedValue6 = composer3.rememberedValue();
					Object obj16 = rememberedValue6;
					if (invalid6 || obj16 == empty3) {
						obj16 = new ItemInvokeAction(oneArgFunction6, fileEntry3, 5);
						composer3.updateRememberedValue(obj16);
					}
					Object obj17 = obj16;
					String str = b4.d_2.k0(R.string.home_unsaved_changes, composer3);
					HomeScreenKt.RecentFileRow(fileEntry3, $this$fillParentMaxWidth3, noArgFunction5, (kotlin.jvm.functions.Function0) obj17, this.actionState, this.footerAction, str, composer3, 0, 0);
					composer3.endReplaceGroup();
				} else {
					composer3.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
	}
}
