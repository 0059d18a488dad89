/*
 * Builds the entries of a cascading menu inside a Compose ColumnScope, as a four-argument function
 * taking the scope, a close callback, the Composer and a changed-flags int. The variant fixed at
 * construction picks the branch: 0 emits three entries whose actions are CloseMenuAction objects
 * built from closeAll and content, and any other value emits four entries whose MenuOptionAction
 * objects use content alone. Each action is remembered in the composer's slots, rebuilt only when
 * its inputs change, and passed with an AppUtils label to b1.r_2.b. When the composer allows
 * skipping, the whole group is skipped.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CascadeMenuContent2 implements Function4 {
    /**
     * 0 selects the three-entry branch; every other value falls through to the default four-entry
     * branch.
     */
    public final int variant;
    /**
     * Captured by every action built in either branch, and checked with composer.changed before
     * each remembered action is reused.
     */
    public final Function2 content;

    public CascadeMenuContent2(int variant, Function2 content) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope menuScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Function0 closeAll = (Function0) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = (Integer) obj4;
                // Both checks throw a NullPointerException on null, naming the given parameter
                // string.
                Intrinsics.checkNotNullParameter(menuScope, "$this$CascadeMenuItem");
                Intrinsics.checkNotNullParameter(closeAll, "closeAll");
                // Filled in only when the caller left both bits of mask 48 clear: 32 when
                // composer.changedInstance(closeAll) is true, 16 otherwise.
                if ((changed & 48) == 0) {
                    changed |= composer.changedInstance(closeAll) ? 32 : 16;
                }
                boolean closeAllChanged = true;
                // Worked values: changed = 144 gives 144 & 145 = 144, so the first argument is
                // false; changed = 16 gives 16, so it is true. When shouldExecute returns false,
                // the else branch skips the group.
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda firstLabel = AppUtils.localFlag;
                    Function2 content = this.content;
                    boolean contentChanged = composer.changed(content);
                    // This is 32 when the fill-in above picked 32 or the caller passed those bits
                    // that way, and 16 otherwise; only 32 counts as a closeAll change below.
                    int closeAllBits = changed & 112;
                    // A change to either content or closeAll forces a new action, so a remembered
                    // action never keeps an older closeAll or content.
                    boolean invalid = contentChanged | closeAllBits == 32;
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = f1.l_2.a;
                    // A new CloseMenuAction is built only when content or closeAll changed, or
                    // when the value read back equals emptyMarker. Otherwise the value from
                    // composer.rememberedValue() is kept. Each entry has its own read/store pair, and the three
                    // pairs must stay in this order.
                    if (invalid || remembered == emptyMarker) {
                        remembered = new CloseMenuAction(0, closeAll, content);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Function0 here, so a CloseMenuAction must
                    // implement it or the cast throws.
                    b1.r_2.b(firstLabel, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda secondLabel = AppUtils.localInteger;
                    // content is checked again with composer.changed instead of reusing
                    // contentChanged, one check before each read/store pair.
                    boolean invalid2 = composer.changed(content) | closeAllBits == 32;
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == emptyMarker) {
                        remembered2 = new CloseMenuAction(1, closeAll, content);
                        composer.updateRememberedValue(remembered2);
                    }
                    b1.r_2.b(secondLabel, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda thirdLabel = AppUtils.localPrefs;
                    // After this, closeAllChanged equals closeAllBits == 32, the same test the
                    // first two entries make inline.
                    if (closeAllBits != 32) {
                        closeAllChanged = false;
                    }
                    boolean invalid3 = composer.changed(content) | closeAllChanged;
                    Object remembered3 = composer.rememberedValue();
                    if (invalid3 || remembered3 == emptyMarker) {
                        remembered3 = new CloseMenuAction(2, closeAll, content);
                        composer.updateRememberedValue(remembered3);
                    }
                    b1.r_2.b(thirdLabel, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    // Nothing in the group is emitted this time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every variant other than 0.
            default: {
                androidx.compose.foundation.layout.ColumnScope menuScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Function0 closeAll = (Function0) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int changed = (Integer) obj4;
                Intrinsics.checkNotNullParameter(menuScope, "$this$CascadeMenuItem");
                // closeAll is null-checked even though this branch never reads it, so no change
                // bits are filled in for it.
                Intrinsics.checkNotNullParameter(closeAll, "$unused$var$");
                // Worked values: changed = 128 gives 128 & 129 = 128, so the first argument is
                // false; changed = 0 gives true.
                if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda firstLabel = AppUtils.firstOptionLabel;
                    Function2 content = this.content;
                    boolean contentChanged = composer.changed(content);
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = f1.l_2.a;
                    if (contentChanged || remembered == emptyMarker) {
                        // MenuOptionAction takes only an index and content, so only a change to
                        // content rebuilds these entries.
                        remembered = new MenuOptionAction(0, content);
                        composer.updateRememberedValue(remembered);
                    }
                    b1.r_2.b(firstLabel, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda secondLabel = AppUtils.secondOptionLabel;
                    boolean contentChanged2 = composer.changed(content);
                    Object remembered2 = composer.rememberedValue();
                    if (contentChanged2 || remembered2 == emptyMarker) {
                        remembered2 = new MenuOptionAction(1, content);
                        composer.updateRememberedValue(remembered2);
                    }
                    b1.r_2.b(secondLabel, (Function0) remembered2, null, null, null, false, null, null, composer, 6, 508);
                    androidx.compose.runtime.internal.ComposableLambda thirdLabel = AppUtils.thirdOptionLabel;
                    boolean contentChanged3 = composer.changed(content);
                    Object remembered3 = composer.rememberedValue();
                    if (contentChanged3 || remembered3 == emptyMarker) {
                        remembered3 = new MenuOptionAction(2, content);
                        composer.updateRememberedValue(remembered3);
                    }
                    b1.r_2.b(thirdLabel, (Function0) remembered3, null, null, null, false, null, null, composer, 6, 508);
                    // The fourth entry exists only in this branch.
                    androidx.compose.runtime.internal.ComposableLambda fourthLabel = AppUtils.fourthOptionLabel;
                    boolean contentChanged4 = composer.changed(content);
                    Object remembered4 = composer.rememberedValue();
                    if (contentChanged4 || remembered4 == emptyMarker) {
                        remembered4 = new MenuOptionAction(3, content);
                        composer.updateRememberedValue(remembered4);
                    }
                    b1.r_2.b(fourthLabel, (Function0) remembered4, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
