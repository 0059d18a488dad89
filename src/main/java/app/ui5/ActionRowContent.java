package app.ui5;

import com.cynevex.universalfileopener.R;

import java.util.List;

import kotlin.Unit;
import app.ledger.FileEntry;

/**
 * Row callback shared by three list sections and chosen by kind. Kinds 0 and 1 draw plain rows.
 * Any other kind also passes an unsaved-changes label. The ItemInvokeAction tags 0 to 5 keep each
 * section's two actions apart.
 */
public final class ActionRowContent implements zd.g_2 {
	public final int kind;
	/**
	 * Held as Object but always read as a List of FileEntry. The index given to j must be within
	 * its size, or get throws.
	 */
	public final Object items;
	public final zd.c_2 primaryAction;
	public final zd.c_2 secondaryAction;
	public final zd.e_2 actionState;
	public final zd.c_2 footerAction;

	public ActionRowContent(List list, zd.c_2 oneArgFunction, zd.c_2 oneArgFunction2, zd.e_2 twoArgFunction, zd.c_2 oneArgFunction3, int i) {
		this.kind = i;
		this.items = list;
		this.primaryAction = oneArgFunction;
		this.secondaryAction = oneArgFunction2;
		this.actionState = twoArgFunction;
		this.footerAction = oneArgFunction3;
	}

	@Override
	public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
		switch (this.kind) {
			case 0:
				b0.o_2 lazyAnimationSpecs = (b0.o_2) obj;
				int i = ((Number) obj2).intValue();
				f1.l0_2 composer = (f1.l0_2) obj3;
				int i2 = ((Number) obj4).intValue();
				int i3 = i2;
				// Mask 6 (bits 1 and 2) and mask 48 (bits 4 and 5) belong to the first two
				// arguments. They are filled in only when the caller left them zero, with 4 or 32
				// when the check is true and 2 or 16 otherwise.
				if ((i2 & 6) == 0) {
					i3 |= composer.h(lazyAnimationSpecs) ? 4 : 2;
				}
				if ((i2 & 48) == 0) {
					i3 |= composer.f(i) ? 32 : 16;
				}
				// 0x93 keeps bits 0, 1, 4 and 7. The condition is false only for 146, which is
				// bits 1, 4 and 7 set with bit 0 clear. Example: an incoming 0 with both checks
				// false gives 18, and 18 & 0x93 = 18, so the row is drawn.
				if (composer.W(i3 & 1, (i3 & 0x93) != 146)) {
					FileEntry fileEntry = (FileEntry) ((List) this.items).get(i);
					composer.f0(-1498760555);
					v1.r_2 $this$fillParentMaxWidth = b0.o_2.a(lazyAnimationSpecs);
					zd.c_2 oneArgFunction = this.primaryAction;
					boolean invalid = composer.h(oneArgFunction) | composer.h(fileEntry);
					Object rememberedValue = composer.T();
					f1.z0_2 empty = f1.m_2.a;
					Object obj6 = rememberedValue;
					// The stored action is reused unless either check is true or the slot still
					// holds the f1.m_2.a marker. A rebuilt action is stored back for the next
					// pass.
					if (invalid || obj6 == empty) {
						obj6 = new ItemInvokeAction(oneArgFunction, fileEntry, 0);
						composer.q0(obj6);
					}
					Object obj7 = obj6;
					zd.a_2 noArgFunction = (zd.a_2) obj7;
					zd.c_2 oneArgFunction2 = this.secondaryAction;
					boolean invalid2 = composer.h(oneArgFunction2) | composer.h(fileEntry);
					Object rememberedValue2 = composer.T();
					Object obj8 = rememberedValue2;
					if (invalid2 || obj8 == empty) {
						obj8 = new ItemInvokeAction(oneArgFunction2, fileEntry, 1);
						composer.q0(obj8);
					}
					Object obj9 = obj8;
					zd.a_2 noArgFunction2 = (zd.a_2) obj9;
					obj9 = null;
					// The final 64 is 1 << 6, the bit for the seventh argument, which is null
					// here. The default kind passes a real label with 0.
					HomeScreenKt.RecentFileRow(fileEntry, $this$fillParentMaxWidth, noArgFunction, noArgFunction2, this.actionState, this.footerAction, (String) obj9, composer, 0, 64);
					composer.r(false);
				} else {
					composer.Z();
				}
				return Unit.INSTANCE;
			case 1:
				b0.o_2 lazyAnimationSpecs2 = (b0.o_2) obj;
				int i4 = ((Number) obj2).intValue();
				f1.l0_2 composer2 = (f1.l0_2) obj3;
				int i5 = ((Number) obj4).intValue();
				int i6 = i5;
				if ((i5 & 6) == 0) {
					i6 |= composer2.h(lazyAnimationSpecs2) ? 4 : 2;
				}
				if ((i5 & 48) == 0) {
					i6 |= composer2.f(i4) ? 32 : 16;
				}
				if (composer2.W(i6 & 1, (i6 & 0x93) != 146)) {
					FileEntry fileEntry2 = (FileEntry) ((List) this.items).get(i4);
					composer2.f0(1980801687);
					v1.r_2 $this$fillParentMaxWidth2 = b0.o_2.a(lazyAnimationSpecs2);
					zd.c_2 oneArgFunction3 = this.primaryAction;
					boolean invalid3 = composer2.h(oneArgFunction3) | composer2.h(fileEntry2);
					Object rememberedValue3 = composer2.T();
					f1.z0_2 empty2 = f1.m_2.a;
					Object obj10 = rememberedValue3;
					if (invalid3 || obj10 == empty2) {
						obj10 = new ItemInvokeAction(oneArgFunction3, fileEntry2, 2);
						composer2.q0(obj10);
					}
					Object obj11 = obj10;
					zd.a_2 noArgFunction3 = (zd.a_2) obj11;
					zd.c_2 oneArgFunction4 = this.secondaryAction;
					boolean invalid4 = composer2.h(oneArgFunction4) | composer2.h(fileEntry2);
					Object rememberedValue4 = composer2.T();
					Object obj12 = rememberedValue4;
					if (invalid4 || obj12 == empty2) {
						obj12 = new ItemInvokeAction(oneArgFunction4, fileEntry2, 3);
						composer2.q0(obj12);
					}
					Object obj13 = obj12;
					zd.a_2 noArgFunction4 = (zd.a_2) obj13;
					obj13 = null;
					HomeScreenKt.RecentFileRow(fileEntry2, $this$fillParentMaxWidth2, noArgFunction3, noArgFunction4, this.actionState, this.footerAction, (String) obj13, composer2, 0, 64);
					composer2.r(false);
				} else {
					composer2.Z();
				}
				return Unit.INSTANCE;
			default:
				b0.o_2 lazyAnimationSpecs3 = (b0.o_2) obj;
				int i7 = ((Number) obj2).intValue();
				f1.l0_2 composer3 = (f1.l0_2) obj3;
				int i8 = ((Number) obj4).intValue();
				int i9 = i8;
				if ((i8 & 6) == 0) {
					i9 |= composer3.h(lazyAnimationSpecs3) ? 4 : 2;
				}
				if ((i8 & 48) == 0) {
					i9 |= composer3.f(i7) ? 32 : 16;
				}
				if (composer3.W(i9 & 1, (i9 & 0x93) != 146)) {
					FileEntry fileEntry3 = (FileEntry) ((List) this.items).get(i7);
					composer3.f0(197167722);
					v1.r_2 $this$fillParentMaxWidth3 = b0.o_2.a(lazyAnimationSpecs3);
					zd.c_2 oneArgFunction5 = this.primaryAction;
					boolean invalid5 = composer3.h(oneArgFunction5) | composer3.h(fileEntry3);
					Object rememberedValue5 = composer3.T();
					f1.z0_2 empty3 = f1.m_2.a;
					Object obj14 = rememberedValue5;
					if (invalid5 || obj14 == empty3) {
						obj14 = new ItemInvokeAction(oneArgFunction5, fileEntry3, 4);
						composer3.q0(obj14);
					}
					Object obj15 = obj14;
					zd.a_2 noArgFunction5 = (zd.a_2) obj15;
					zd.c_2 oneArgFunction6 = this.secondaryAction;
					boolean invalid6 = composer3.h(oneArgFunction6) | composer3.h(fileEntry3);
					Object rememberedValue6 = composer3.T();
					Object obj16 = rememberedValue6;
					if (invalid6 || obj16 == empty3) {
						obj16 = new ItemInvokeAction(oneArgFunction6, fileEntry3, 5);
						composer3.q0(obj16);
					}
					Object obj17 = obj16;
					// Only this kind gives its rows the unsaved-changes label.
					String str = b4.d_2.k0(R.string.home_unsaved_changes, composer3);
					HomeScreenKt.RecentFileRow(fileEntry3, $this$fillParentMaxWidth3, noArgFunction5, (zd.a_2) obj17, this.actionState, this.footerAction, str, composer3, 0, 0);
					composer3.r(false);
				} else {
					composer3.Z();
				}
				return Unit.INSTANCE;
		}
	}
}
