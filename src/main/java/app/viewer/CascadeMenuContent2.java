package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu body for a cascade item. Variant 0 adds three entries that receive closeAll and content;
 * any other variant adds four entries that receive content only.
 */
public final class CascadeMenuContent2 implements Function4 {
    public final int variant;
    public final Function2 content;

    public CascadeMenuContent2(int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                y.c0_2 menuScope = (y.c0_2) obj;
                Function0 closeAll = (Function0) obj2;
                f1.i0_2 composer = (f1.i0_2) obj3;
                int changed = (Integer) obj4;
                Intrinsics.checkNotNullParameter(menuScope, "$this$CascadeMenuItem");
                Intrinsics.checkNotNullParameter(closeAll, "closeAll");
                // Filled in only when the caller left both bits of mask 48 clear: 32 when
                // composer.j(closeAll) is true, 16 otherwise.
                if ((changed & 48) == 0) {
                    changed |= composer.j(closeAll) ? 32 : 16;
                }
                boolean closeAllChanged = true;
                // 145 is 128|16|1. The second argument is false only when bits 16 and 128 are set
                // and bit 1 is clear, for example changed = 144.
                if (composer.W(changed & 1, (changed & 145) != 144)) {
                    p1.f_2 firstLabel = AppUtils.localFlag;
                    Function2 content = this.content;
                    boolean contentChanged = composer.h(content);
                    int closeAllBits = changed & 112;
                    // == binds tighter than |, so this is contentChanged or (closeAllBits equal to
                    // 32). Both sides are always evaluated.
                    boolean invalid = contentChanged | closeAllBits == 32;
                    Object remembered = composer.T();
                    f1.w0_2 emptyMarker = f1.l_2.a;
                    // A new CloseMenuAction is built only when content or closeAll changed, or
                    // when the value read back equals emptyMarker. Otherwise the value from
                    // composer.T() is kept. Each entry has its own read/store pair, and the three
                    // pairs must stay in this order.
                    if (invalid || remembered == emptyMarker) {
                        remembered = new CloseMenuAction(0, closeAll, content);
                        composer.q0(remembered);
                    }
                    b1.r_2.b(firstLabel, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    p1.f_2 secondLabel = AppUtils.localInteger;
                    boolean invalid2 = composer.h(content) | closeAllBits == 32;
                    Object remembered2 = composer.T();
                    if (invalid2 || remembered2 == emptyMarker) {
                        remembered2 = new CloseMenuAction(1, closeAll, content);
                        composer.q0(remembered2);
                    }
                    b1.r_2.b(secondLabel, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    p1.f_2 thirdLabel = AppUtils.localPrefs;
                    // Same test as closeAllBits == 32 above, held in closeAllChanged.
                    if (closeAllBits != 32) {
                        closeAllChanged = false;
                    }
                    boolean invalid3 = composer.h(content) | closeAllChanged;
                    Object remembered3 = composer.T();
                    if (invalid3 || remembered3 == emptyMarker) {
                        remembered3 = new CloseMenuAction(2, closeAll, content);
                        composer.q0(remembered3);
                    }
                    b1.r_2.b(thirdLabel, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                y.c0_2 menuScope = (y.c0_2) obj;
                Function0 closeAll = (Function0) obj2;
                f1.i0_2 composer = (f1.i0_2) obj3;
                int changed = (Integer) obj4;
                Intrinsics.checkNotNullParameter(menuScope, "$this$CascadeMenuItem");
                // closeAll is null-checked but never read in this branch.
                Intrinsics.checkNotNullParameter(closeAll, "$unused$var$");
                // 129 is 128|1. The second argument is false only when bit 128 is set and bit 1 is
                // clear, for example changed = 128.
                if (composer.W(changed & 1, (changed & 129) != 128)) {
                    p1.f_2 firstLabel = AppUtils.firstOptionLabel;
                    Function2 content = this.content;
                    boolean contentChanged = composer.h(content);
                    Object remembered = composer.T();
                    f1.w0_2 emptyMarker = f1.l_2.a;
                    // Entries are keyed on content alone. MenuOptionAction indexes 0 to 3 pair
                    // with the four labels in order.
                    if (contentChanged || remembered == emptyMarker) {
                        remembered = new MenuOptionAction(0, content);
                        composer.q0(remembered);
                    }
                    b1.r_2.b(firstLabel, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    p1.f_2 secondLabel = AppUtils.secondOptionLabel;
                    boolean contentChanged2 = composer.h(content);
                    Object remembered2 = composer.T();
                    if (contentChanged2 || remembered2 == emptyMarker) {
                        remembered2 = new MenuOptionAction(1, content);
                        composer.q0(remembered2);
                    }
                    b1.r_2.b(secondLabel, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    p1.f_2 thirdLabel = AppUtils.thirdOptionLabel;
                    boolean contentChanged3 = composer.h(content);
                    Object remembered3 = composer.T();
                    if (contentChanged3 || remembered3 == emptyMarker) {
                        remembered3 = new MenuOptionAction(2, content);
                        composer.q0(remembered3);
                    }
                    b1.r_2.b(thirdLabel, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                    p1.f_2 fourthLabel = AppUtils.fourthOptionLabel;
                    boolean contentChanged4 = composer.h(content);
                    Object remembered4 = composer.T();
                    if (contentChanged4 || remembered4 == emptyMarker) {
                        remembered4 = new MenuOptionAction(3, content);
                        composer.q0(remembered4);
                    }
                    b1.r_2.b(fourthLabel, (Function0) remembered4, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
