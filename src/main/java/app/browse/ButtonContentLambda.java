/*
 * Supplies the bodies of thirty small composable content lambdas from one Function3 class, chosen
 * by the integer fixed at construction. Most branches take a receiver scope, the Composer and an
 * int of flags. They ask the composer through shouldExecute whether to run. If it says yes, they
 * look up one label and hand it to ub_2.b; if not, they call skipToGroupEnd. Cases 11, 12 and 13
 * place other content instead, and case 20 only opens and closes an empty replace group. The
 * selector is the only field and is final, so an instance behaves the same on every call.
 */
package app.browse;

import app.data.RecentEntry;
import app.home.CardComponents;
import app.strings.BrowseStrings;
import app.strings.BrowseStrings2;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import app.strings.StringKeys;
import app.strings.ViewerMessageKeys;
import app.strings.ViewerStrings;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;
import progress.StringResources;
import style.ItemScope;
import style.Spacing;

import com.cynevex.universalfileopener.R;

/**
 * Implemented as a raw Function3, so callers get no compile-time check of argument types. The
 * casts inside invoke decide at run time whether a given selector and argument set fit together.
 */
public final class ButtonContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Read on every invoke and never reassigned. Values 0 through 28 pick a numbered case, and
     * every other int, negative ones included, falls through to default.
     */
    public final int variant;

    public ButtonContentLambda(int i) {
        this.variant = i;
    }

    /**
     * How each argument is cast depends on variant. Most cases expect a y.n2_2 first; 11 expects
     * an ItemScope, 12 and 13 an androidx.compose.foundation.lazy.LazyItemScope, and 20 a RecentEntry. A mismatched first or second
     * argument throws ClassCastException. A null third argument throws NullPointerException when
     * it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only case 11 assigns and reads this. It holds that case's flags after the changed-bit
        // adjustment.
        int i11;
        // Each case casts its own arguments, so a wrong argument type only shows up when that
        // branch runs. Cases 1, 3, 8 and 10 have identical bodies, as do cases 7 and 9; editing
        // one leaves its twins unchanged.
        switch (this.variant) {
            case 0:
                y.n2_2 buttonScope = (y.n2_2) obj;
                // The same composer instance is used for the skip decision, the label lookup and
                // the final ub_2.b call within the branch.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                // The first argument is false only when bit 16 is set and bit 1 is clear. Flags 16
                // gives 16 & 17 = 16, so false; flags 17 gives 17 and flags 0 gives 0, both true.
                // Bit 1 alone is passed as the second argument. Every button case below repeats
                // this test on its own flags.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The empty Object array supplies no format arguments, and the composer is
                    // passed along with the key.
                    String string = LocalizedStrings.getString(BrowseStrings2.browseRename, new Object[0], composer);
                    // 262142 is 0x3FFFE, with bit 0 clear and bits 1 to 17 set. The two other
                    // masks in this switch each differ from it by exactly one bit, and each
                    // appears only together with one extra non-placeholder argument.
                    ub_2.b(string, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Reached when shouldExecute returns false. Neither the label lookup nor
                    // ub_2.b runs on this pass.
                    composer.skipToGroupEnd();
                }
                // Every branch except case 20 returns this same ud.o_2.a value.
                return ud.o_2.a;
            case 1:
                y.n2_2 buttonScope2 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags1 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((flags1 & 17) != 16, flags1 & 1)) {
                    // Cases 1, 3, 8 and 10 all use BROWSE_CANCEL with identical code, so as
                    // written the four selectors produce the same output.
                    String string2 = LocalizedStrings.getString(BrowseStrings.BROWSE_CANCEL, new Object[0], composer2);
                    ub_2.b(string2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 2:
                y.n2_2 buttonScope3 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope3, "$this$TextButton");
                if (composer3.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // Same shape as case 0, with the BROWSE_CREATE key.
                    String string3 = LocalizedStrings.getString(BrowseStrings.BROWSE_CREATE, new Object[0], composer3);
                    ub_2.b(string3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 3:
                y.n2_2 buttonScope4 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope4, "$this$TextButton");
                if (composer4.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    String string4 = LocalizedStrings.getString(BrowseStrings.BROWSE_CANCEL, new Object[0], composer4);
                    ub_2.b(string4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 4:
                y.n2_2 buttonScope5 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Takes its key from BrowseStrings2, as case 0 does, while the neighbouring
                    // cases use BrowseStrings.
                    String string5 = LocalizedStrings.getString(BrowseStrings2.browsePasteHere, new Object[0], composer5);
                    ub_2.b(string5, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 5:
                y.n2_2 buttonScope6 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope6, "$this$TextButton");
                if (composer6.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String string6 = LocalizedStrings.getString(BrowseStrings.BROWSE_CLOSE, new Object[0], composer6);
                    ub_2.b(string6, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 6:
                y.n2_2 buttonScope7 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Uses a ViewerStrings key. Apart from the key, the branch matches case 0.
                    String string7 = LocalizedStrings.getString(ViewerStrings.LIBRARY_TITLE, new Object[0], composer7);
                    ub_2.b(string7, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 7:
                y.n2_2 buttonScope8 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope8, "$this$TextButton");
                if (composer8.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String string8 = LocalizedStrings.getString(BrowseStrings.BROWSE_DELETE, new Object[0], composer8);
                    // Obtained with consume on b1.c2_2.a each time the branch executes. Its field
                    // w replaces the 0L third argument.
                    b1.a2_2 palette = (b1.a2_2) composer8.consume(b1.c2_2.a);
                    // Mask 262138 is 262142 minus 4, so bit 2 is cleared. It appears only where
                    // the third argument is palette.w instead of 0L. Case 9 repeats this exact
                    // call.
                    ub_2.b(string8, null, palette.w, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262138);
                } else {
                    composer8.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 8:
                y.n2_2 buttonScope9 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope9, "$this$TextButton");
                if (composer9.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    String string9 = LocalizedStrings.getString(BrowseStrings.BROWSE_CANCEL, new Object[0], composer9);
                    ub_2.b(string9, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 9:
                y.n2_2 buttonScope10 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope10, "$this$TextButton");
                if (composer10.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    String string10 = LocalizedStrings.getString(BrowseStrings.BROWSE_DELETE, new Object[0], composer10);
                    // Same consumed value and field as case 7. Each branch resolves it again on
                    // its own run.
                    b1.a2_2 palette2 = (b1.a2_2) composer10.consume(b1.c2_2.a);
                    ub_2.b(string10, null, palette2.w, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 10:
                y.n2_2 buttonScope11 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope11, "$this$TextButton");
                if (composer11.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Last of the four identical BROWSE_CANCEL branches.
                    String string11 = LocalizedStrings.getString(BrowseStrings.BROWSE_CANCEL, new Object[0], composer11);
                    ub_2.b(string11, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 11:
                // Unlike the button cases, this scope is not passed to le.k_2.g. The flags may
                // also be widened below before the shouldExecute test.
                ItemScope itemScope = (ItemScope) obj;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                // The bits of value 2 and 4 (mask 6) are filled in only when the caller left both
                // clear: 4 if composer12.changed(itemScope) returns true, otherwise 2. Bits already set
                // pass through unchanged.
                if ((intValue9 & 6) == 0) {
                    i11 = intValue9 | (composer12.changed(itemScope) ? 4 : 2);
                } else {
                    i11 = intValue9;
                }
                // Mask 19 adds bit 2 to the usual 17. Example: caller flags 16 with both mask-6
                // bits clear and an unchanged itemScope give i11 = 16 | 2 = 18, and 18 & 19 = 18,
                // so the first argument is false. If itemScope changed, i11 = 20 and 20 & 19 = 16,
                // so the first argument is true.
                if (composer12.shouldExecute((i11 & 19) != 18, i11 & 1)) {
                    // Starting from v1.o_2.g, the chain applies y.a2_2.y with Spacing.l, then
                    // y.q2_2.e with 1.0f and y.q2_2.g with Spacing.k. q.o_2.e then combines the
                    // result with itemScope.c and c2.e0_2.b. No other caller input reaches
                    // y.r_2.a.
                    y.r_2.a(q.o_2.e(y.q2_2.g(y.q2_2.e(y.a2_2.y(v1.o_2.g, 0.0f, Spacing.l, 1), 1.0f), Spacing.k), itemScope.c, c2.e0_2.b), composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 12:
                androidx.compose.foundation.lazy.LazyItemScope animPair = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                // Cases 12 and 13 label their receiver "$this$item" rather than a button receiver.
                // Neither reads the scope beyond this call.
                le.k_2.g(animPair, "$this$item");
                if (composer13.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Passes a literal 0 as the flags argument, so the caller's intValue10 is used
                    // only for the shouldExecute test.
                    CardComponents.a(0, composer13);
                } else {
                    composer13.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 13:
                androidx.compose.foundation.lazy.LazyItemScope animPair2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                le.k_2.g(animPair2, "$this$item");
                if (composer14.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // The literal 20 and v1.o_2.g go to y.q2_2.g. Here the composer comes first in
                    // the call to y.a2_2.i, unlike case 12, where it comes last.
                    y.a2_2.i(composer14, y.q2_2.g(v1.o_2.g, 20));
                } else {
                    composer14.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 14:
                y.n2_2 buttonScope12 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope12, "$this$TextButton");
                if (composer15.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    String string12 = LocalizedStrings.getString(MiscStrings.FEEDBACK_RECOMMEND, new Object[0], composer15);
                    // The argument just before the composer is field n of the oc_2 obtained
                    // through consume on pc_2.a. The mask 131070 is 262142 minus 131072, so bit 17
                    // is cleared, and it appears only with that argument supplied.
                    ub_2.b(string12, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer15.consume(pc_2.a)).n, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 15:
                y.n2_2 buttonScope13 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope13, "$this$TextButton");
                if (composer16.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    String string13 = LocalizedStrings.getString(MiscStrings.FEEDBACK_RATE_ON_PLAY, new Object[0], composer16);
                    // Same consumed value and mask as case 14, read again on this branch's own
                    // run.
                    ub_2.b(string13, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer16.consume(pc_2.a)).n, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 16:
                y.n2_2 buttonScope14 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope14, "$this$TextButton");
                if (composer17.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    String string14 = LocalizedStrings.getString(MiscStrings.FEEDBACK_SEND, new Object[0], composer17);
                    // Third of the three MiscStrings feedback labels sharing this pattern.
                    ub_2.b(string14, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer17.consume(pc_2.a)).n, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 17:
                y.n2_2 buttonScope15 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope15, "$this$TextButton");
                if (composer18.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // Uses MiscStrings.HOME_CANCEL, a different key from the BROWSE_CANCEL and
                    // StringKeys.commonCancel used by the other cancel cases.
                    String string15 = LocalizedStrings.getString(MiscStrings.HOME_CANCEL, new Object[0], composer18);
                    ub_2.b(string15, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 18:
                y.n2_2 buttonScope16 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope16, "$this$TextButton");
                if (composer19.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // Resolves an Android R.string id through StringResources.d0 rather than a
                    // LocalizedStrings key. Cases 19, 27 and 28 and the default case do the same.
                    String d0 = StringResources.d0(R.string.create_file_action_cancel, composer19);
                    ub_2.b(d0, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 19:
                y.n2_2 buttonScope17 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope17, "$this$TextButton");
                if (composer20.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Same lookup path as case 18, with a different resource id.
                    String d02 = StringResources.d0(R.string.create_image_cancel, composer20);
                    ub_2.b(d02, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 20:
                RecentEntry recentEntry = (RecentEntry) obj;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                le.k_2.g(recentEntry, "it");
                // Opens and at once closes a replace group keyed -1861831777, with nothing emitted
                // between the two calls. The start and end calls must stay paired to keep the
                // composer's group structure balanced.
                composer21.startReplaceGroup(-1861831777);
                composer21.endReplaceGroup();
                // Returns vd.v_2.g instead of the ud.o_2.a that every other case returns, so
                // callers of variant 20 receive a different object.
                return vd.v_2.g;
            case 21:
                y.n2_2 buttonScope18 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope18, "$this$TextButton");
                if (composer22.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Uses the shared StringKeys.commonClose key, unlike case 5, which uses
                    // BrowseStrings.BROWSE_CLOSE.
                    String string16 = LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer22);
                    ub_2.b(string16, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 22:
                y.n2_2 buttonScope19 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope19, "$this$TextButton");
                if (composer23.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // Second ViewerStrings label in this class, after case 6.
                    String string17 = LocalizedStrings.getString(ViewerStrings.LIBRARY_CLEAR_SELECTION, new Object[0], composer23);
                    ub_2.b(string17, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 23:
                y.n2_2 buttonScope20 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                // The receiver label here is "$this$FilledTonalButton". Cases 27 and default use
                // "$this$Button" and case 28 uses "$this$OutlinedButton", yet all four cast the
                // receiver to y.n2_2.
                le.k_2.g(buttonScope20, "$this$FilledTonalButton");
                if (composer24.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    String string18 = LocalizedStrings.getString(BrowseStrings.BATCH_TITLE, new Object[0], composer24);
                    ub_2.b(string18, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 24:
                y.n2_2 buttonScope21 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope21, "$this$TextButton");
                if (composer25.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // Uses StringKeys.commonCancel, the fourth distinct cancel-style source in
                    // this switch.
                    String string19 = LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer25);
                    ub_2.b(string19, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 25:
                y.n2_2 buttonScope22 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope22, "$this$TextButton");
                if (composer26.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Label key comes from ViewerMessageKeys, the only case to use that class.
                    String string20 = LocalizedStrings.getString(ViewerMessageKeys.sourceReconnect, new Object[0], composer26);
                    ub_2.b(string20, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 26:
                y.n2_2 buttonScope23 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope23, "$this$TextButton");
                if (composer27.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    String string21 = LocalizedStrings.getString(ViewerStrings.LIBRARY_REMOVE_FOLDER, new Object[0], composer27);
                    ub_2.b(string21, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 27:
                y.n2_2 buttonScope24 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope24, "$this$Button");
                if (composer28.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Cases 27, 28 and default use R.string ids looked up through
                    // StringResources.d0.
                    String d03 = StringResources.d0(R.string.invite_share, composer28);
                    ub_2.b(d03, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 28:
                y.n2_2 buttonScope25 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope25, "$this$OutlinedButton");
                if (composer29.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    String d04 = StringResources.d0(R.string.invite_copy, composer29);
                    ub_2.b(d04, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Catches every variant not matched above, not only 29. An out-of-range selector gets
            // the invite_claim label rather than an error.
            default:
                y.n2_2 buttonScope26 = (y.n2_2) obj;
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                le.k_2.g(buttonScope26, "$this$Button");
                if (composer30.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    String d05 = StringResources.d0(R.string.invite_claim, composer30);
                    ub_2.b(d05, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
