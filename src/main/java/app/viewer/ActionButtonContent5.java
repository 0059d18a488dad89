/*
 * Builds the inner content of a family of buttons plus one list item as one Function3 class.
 * invoke switches on the variant fixed at construction, casts its three arguments to a receiver
 * scope, a Composer and an Integer of change bits, and asks the composer whether to run. If it
 * runs, the branch picks one of two labels by flag and passes the chosen string on to be drawn.
 * Most branches hand only the string to ViewerUiKt.b and leave every other argument zero or null,
 * while cases 1, 3, 21, 22 and default add a modifier, style or icon. Instances hold only the two
 * final fields, so repeated calls with the same inputs choose the same label.
 */
package app.viewer;

import app.docs.CommonUtils;
import app.docs2.DocumentUtils;
import app.strings.ArchiveStrings;
import app.strings.DocxStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.UiStringKeys;
import app.strings.ViewerMessageKeys;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.IconKt;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.viewer3.ViewerUiKt;
import color.Color2;
import com.cynevex.universalfileopener.R;
import app.async.AnimPair;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import icons.DecimalFactory;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import paint.PaintConfig;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import text.TextStyle2;

/* Button label content: variant selects the button, flag picks between its two labels. */
public final class ActionButtonContent5 implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 through 22 each have their own case, and any other
     * int, negatives included, falls to default.
     */
    public final int variant;
    /**
     * When true, the first of each branch's two labels is chosen. Case 3 also uses it to drop the
     * leading icon, and default uses it to swap both icon and label.
     */
    public final boolean flag;

    /**
     * Both values are stored as given with no range check. Argument order is (variant, flag), so
     * an out-of-range variant only shows up later as the default branch.
     */
    public ActionButtonContent5(int i, boolean z) {
        this.variant = i;
        this.flag = z;
    }

    /**
     * obj is the receiver scope, obj2 the Composer and obj3 a boxed Integer. A wrong type throws
     * ClassCastException at the cast, and a null obj3 throws NullPointerException when unboxed.
     * Every branch returns Unit.a.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The string names the receiver this branch expects. Most branches use
                // "$this$TextButton", cases 3, 12 and 16 use "$this$Button", case 1 uses
                // "$this$item" and default uses "$this$FilledTonalButton".
                Intrinsics.g(buttonScope, "$this$TextButton");
                // The first argument is false only when bits 0 and 4 of the change flags are
                // exactly 16, and bit 0 goes in as the second argument. For example, 16 gives
                // 16&17=16, so the first argument is false, while 17 gives 17, so it is true. The
                // same test opens every branch.
                if (!composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // When shouldExecute returns false, skipToGroupEnd is called and none of the
                    // lookup or drawing code below runs. The method still returns Unit.a.
                    composer2.skipToGroupEnd();
                } else {
                    // flag true shows ARCHIVE_EXTRACT_UNAVAILABLE and false shows
                    // ARCHIVE_SHOW_SYSTEM_FILES. The empty Object[] supplies no format arguments,
                    // and the composer is passed so the lookup runs inside composition.
                    ViewerUiKt.b(LocalizedStrings.getString(this.flag ? ArchiveStrings.ARCHIVE_EXTRACT_UNAVAILABLE : ArchiveStrings.ARCHIVE_SHOW_SYSTEM_FILES, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.a;
            case 1:
                // This is the only branch whose first argument is cast to AnimPair rather than
                // RowScope. Passing a RowScope with variant 1 therefore throws ClassCastException.
                AnimPair animPair = (AnimPair) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.g(animPair, "$this$item");
                if (!composer3.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // flag true picks ARCHIVE_SHRINK and false picks ARCHIVE_EMPTY_FOLDER.
                    String string = LocalizedStrings.getString(this.flag ? ArchiveStrings.ARCHIVE_SHRINK : ArchiveStrings.ARCHIVE_EMPTY_FOLDER, new Object[0], composer3);
                    // Alignment2.g is the starting modifier. It is passed through SizeModifiers.e
                    // with 1.0f and then BoxHelper.w with 24 before it becomes the second
                    // argument.
                    Modifier modifier = Alignment2.g;
                    // Unlike the plain branches, this branch fills the modifier, colour,
                    // PaintConfig(3) and style slots. It reads the typography composition local
                    // twice, taking field o for Color2.c with 0.62f and field k for the style
                    // slot. Its trailing ints are 48 and 65016 where the plain branches pass 0 and
                    // 131070.
                    ViewerUiKt.b(string, BoxHelper.w(SizeModifiers.e(modifier, 1.0f), 24), Color2.c(0.62f, ((Typography) composer3.consume(LocalTypography.a)).o), 0L, null, null, null, 0L, null, new PaintConfig(3), 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(LocalTypography.a)).k, composer3, 48, 0, 65016);
                }
                return Unit.a;
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.g(buttonScope2, "$this$TextButton");
                if (!composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    ViewerUiKt.b(LocalizedStrings.getString(this.flag ? ArchiveStrings.ARCHIVE_PASSWORD_SET : StringKeys.COMMON_PASSWORD, new Object[0], composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.a;
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.g(buttonScope3, "$this$Button");
                if (!composer5.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // flag is read once and reused for both the group choice and the label, so
                    // both decisions follow the same value within one call.
                    boolean flag = this.flag;
                    if (!flag) {
                        // Each branch of the if opens a replace group with its own key: 1047838212
                        // here and 1047987167 below. Toggling flag therefore switches between
                        // distinct groups rather than reusing the icon's slots for the empty
                        // branch.
                        composer5.startReplaceGroup(1047838212);
                        // The icon and the 8-unit spacer after it appear only when flag is false,
                        // ahead of the share label.
                        IconKt.b(CommonUtils.shareIcon(), null, SizeModifiers.o(Alignment2.g, 18), 0L, composer5, 432, 8);
                        BoxHelper.i(composer5, SizeModifiers.s(Alignment2.g, 8));
                        composer5.endReplaceGroup();
                    } else {
                        // This group is deliberately empty. It keeps the flag-true path inside a
                        // group with its own key, matching the start/end pairing of the other
                        // branch.
                        composer5.startReplaceGroup(1047987167);
                        composer5.endReplaceGroup();
                    }
                    // flag true shows common_working with no icon, and false shows
                    // viewer_share_clean_copy after the icon. Labels here come from
                    // StringResources.d0 with R.string ids rather than LocalizedStrings keys.
                    ViewerUiKt.b(StringResources.d0(flag ? R.string.common_working : R.string.viewer_share_clean_copy, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.a;
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.g(buttonScope4, "$this$TextButton");
                if (!composer6.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // flag true picks REVIEW_MODE_ACCEPT_ALL and false picks
                    // DOCX_REVIEW_REJECT_ALL. The key classes differ: the first is REVIEW_MODE_*,
                    // the second DOCX_REVIEW_*.
                    String string2 = LocalizedStrings.getString(this.flag ? DocxStrings.REVIEW_MODE_ACCEPT_ALL : DocxStrings.DOCX_REVIEW_REJECT_ALL, new Object[0], composer6);
                    ViewerUiKt.b(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.a;
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.g(buttonScope5, "$this$TextButton");
                if (!composer7.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    // flag true shows COMMON_APPLY and false shows VIEWER_ACTION_PREPARING. Cases
                    // 6 and 7 make the identical choice.
                    String string3 = LocalizedStrings.getString(this.flag ? StringKeys.COMMON_APPLY : UiStringKeys.VIEWER_ACTION_PREPARING, new Object[0], composer7);
                    ViewerUiKt.b(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.a;
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.g(buttonScope6, "$this$TextButton");
                if (!composer8.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    // Same label pair and arguments as case 5. Only the variant number differs.
                    String string4 = LocalizedStrings.getString(this.flag ? StringKeys.COMMON_APPLY : UiStringKeys.VIEWER_ACTION_PREPARING, new Object[0], composer8);
                    ViewerUiKt.b(string4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return Unit.a;
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.g(buttonScope7, "$this$TextButton");
                if (!composer9.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Same label pair and arguments as cases 5 and 6.
                    String string5 = LocalizedStrings.getString(this.flag ? StringKeys.COMMON_APPLY : UiStringKeys.VIEWER_ACTION_PREPARING, new Object[0], composer9);
                    ViewerUiKt.b(string5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return Unit.a;
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.g(buttonScope8, "$this$TextButton");
                if (!composer10.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    // flag true shows RESIZE_ACTION from HomeToolStrings, and false shows the
                    // shared VIEWER_ACTION_PREPARING key.
                    String string6 = LocalizedStrings.getString(this.flag ? HomeToolStrings.RESIZE_ACTION : UiStringKeys.VIEWER_ACTION_PREPARING, new Object[0], composer10);
                    ViewerUiKt.b(string6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.a;
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.g(buttonScope9, "$this$TextButton");
                if (!composer11.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Cases 9, 10 and 11 draw from R.string ids through StringResources.d0. Each
                    // falls back to viewer_action_preparing when flag is false, and here true
                    // gives media_tools_save_a_copy.
                    String d0 = StringResources.d0(this.flag ? R.string.media_tools_save_a_copy : R.string.viewer_action_preparing, composer11);
                    ViewerUiKt.b(d0, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                }
                return Unit.a;
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Intrinsics.g(buttonScope10, "$this$TextButton");
                if (!composer12.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    // flag true gives media_tools_save_gif, and false gives the same preparing
                    // string as case 9.
                    String d02 = StringResources.d0(this.flag ? R.string.media_tools_save_gif : R.string.viewer_action_preparing, composer12);
                    ViewerUiKt.b(d02, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return Unit.a;
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.g(buttonScope11, "$this$TextButton");
                if (!composer13.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // flag true gives media_tools_save_clip, and false gives
                    // viewer_action_preparing.
                    String d03 = StringResources.d0(this.flag ? R.string.media_tools_save_clip : R.string.viewer_action_preparing, composer13);
                    ViewerUiKt.b(d03, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                }
                return Unit.a;
            case 12:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Intrinsics.g(buttonScope12, "$this$Button");
                if (!composer14.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    // flag true shows viewer_office_unlocking and false shows
                    // viewer_office_unlock. Case 16 shares the false label but uses a different
                    // true label.
                    String d04 = StringResources.d0(this.flag ? R.string.viewer_office_unlocking : R.string.viewer_office_unlock, composer14);
                    ViewerUiKt.b(d04, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return Unit.a;
            case 13:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.g(buttonScope13, "$this$TextButton");
                if (!composer15.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    // flag true shows COMMON_CANCEL and false shows COMMON_CLOSE.
                    String string7 = LocalizedStrings.getString(this.flag ? StringKeys.COMMON_CANCEL : StringKeys.COMMON_CLOSE, new Object[0], composer15);
                    ViewerUiKt.b(string7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return Unit.a;
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Intrinsics.g(buttonScope14, "$this$TextButton");
                if (!composer16.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    // flag true shows COMMON_APPLY and false shows COMMON_ADD.
                    String string8 = LocalizedStrings.getString(this.flag ? StringKeys.COMMON_APPLY : StringKeys.COMMON_ADD, new Object[0], composer16);
                    ViewerUiKt.b(string8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return Unit.a;
            case 15:
                androidx.compose.foundation.layout.RowScope buttonScope15 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.g(buttonScope15, "$this$TextButton");
                if (!composer17.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    // flag true shows COMMON_APPLY and false shows COMMON_DONE.
                    String string9 = LocalizedStrings.getString(this.flag ? StringKeys.COMMON_APPLY : StringKeys.COMMON_DONE, new Object[0], composer17);
                    ViewerUiKt.b(string9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                }
                return Unit.a;
            case 16:
                androidx.compose.foundation.layout.RowScope buttonScope16 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Intrinsics.g(buttonScope16, "$this$Button");
                if (!composer18.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    // flag true shows pdf_unlocking, while false reuses viewer_office_unlock from
                    // case 12.
                    String d05 = StringResources.d0(this.flag ? R.string.pdf_unlocking : R.string.viewer_office_unlock, composer18);
                    ViewerUiKt.b(d05, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                }
                return Unit.a;
            case 17:
                androidx.compose.foundation.layout.RowScope buttonScope17 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.g(buttonScope17, "$this$TextButton");
                if (!composer19.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    // flag true shows SHEET_INSERT_ABOVE and false shows SHEET_INSERT_LEFT. Case
                    // 18 pairs BELOW with RIGHT in the same way.
                    String string10 = LocalizedStrings.getString(this.flag ? ViewerMessageKeys.SHEET_INSERT_ABOVE : ViewerMessageKeys.SHEET_INSERT_LEFT, new Object[0], composer19);
                    ViewerUiKt.b(string10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                }
                return Unit.a;
            case 18:
                androidx.compose.foundation.layout.RowScope buttonScope18 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                Intrinsics.g(buttonScope18, "$this$TextButton");
                if (!composer20.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    // flag true shows SHEET_INSERT_BELOW and false shows SHEET_INSERT_RIGHT.
                    String string11 = LocalizedStrings.getString(this.flag ? ViewerMessageKeys.SHEET_INSERT_BELOW : ViewerMessageKeys.SHEET_INSERT_RIGHT, new Object[0], composer20);
                    ViewerUiKt.b(string11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                }
                return Unit.a;
            case 19:
                androidx.compose.foundation.layout.RowScope buttonScope19 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                Intrinsics.g(buttonScope19, "$this$TextButton");
                if (!composer21.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    // flag true shows sqlite_running and false shows sqlite_run.
                    String d06 = StringResources.d0(this.flag ? R.string.sqlite_running : R.string.sqlite_run, composer21);
                    ViewerUiKt.b(d06, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return Unit.a;
            case 20:
                androidx.compose.foundation.layout.RowScope buttonScope20 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                Intrinsics.g(buttonScope20, "$this$TextButton");
                if (!composer22.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    // The order here is flag true for common_add and false for common_rename.
                    String d07 = StringResources.d0(this.flag ? R.string.common_add : R.string.common_rename, composer22);
                    ViewerUiKt.b(d07, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                }
                return Unit.a;
            case 21:
                androidx.compose.foundation.layout.RowScope buttonScope21 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                Intrinsics.g(buttonScope21, "$this$TextButton");
                if (!composer23.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    // flag true shows create_file_action_create and false shows
                    // viewer_action_preparing.
                    String d08 = StringResources.d0(this.flag ? R.string.create_file_action_create : R.string.viewer_action_preparing, composer23);
                    // Typography field m is read from the composition local and used as the base
                    // style for this label.
                    androidx.compose.ui.text.TextStyle textStyle2 = ((Typography) composer23.consume(LocalTypography.a)).m;
                    // This branch calls TextBlock.b instead of ViewerUiKt.b. It sends the
                    // typography's m style through TextStyle2.a with FontWeight.m and mask
                    // 16777211, and leaves the remaining style arguments zero or null.
                    TextBlock.b(d08, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.a(textStyle2, 0L, 0L, FontWeight.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer23, 0, 0, 131070);
                }
                return Unit.a;
            case 22:
                androidx.compose.foundation.layout.RowScope buttonScope22 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                Intrinsics.g(buttonScope22, "$this$TextButton");
                if (!composer24.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    // flag true shows create_image_create and false shows viewer_action_preparing.
                    String d09 = StringResources.d0(this.flag ? R.string.create_image_create : R.string.viewer_action_preparing, composer24);
                    androidx.compose.ui.text.TextStyle textStyle22 = ((Typography) composer24.consume(LocalTypography.a)).m;
                    // Built the same way as case 21, from typography field m plus FontWeight.m,
                    // through TextBlock.b.
                    TextBlock.b(d09, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.a(textStyle22, 0L, 0L, FontWeight.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer24, 0, 0, 131070);
                }
                return Unit.a;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope23 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                // The receiver name here differs from every listed case. Any unlisted variant also
                // lands here, so it is cast to androidx.compose.foundation.layout.RowScope as well.
                Intrinsics.g(buttonScope23, "$this$FilledTonalButton");
                if (!composer25.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    // One read of flag drives the icon, which is DecimalFactory.b() when true and
                    // DocumentUtils.getCheckIcon() when false, and also the label.
                    boolean flag2 = this.flag;
                    IconKt.b(flag2 ? DecimalFactory.b() : DocumentUtils.getCheckIcon(), null, SizeModifiers.o(Alignment2.g, 18), 0L, composer25, 432, 8);
                    // The spacer here passes 6 where case 3 passes 8.
                    BoxHelper.i(composer25, SizeModifiers.s(Alignment2.g, 6));
                    // flag true shows edit_first_preview and false shows uiviewer_done. This call
                    // sets the integer slot that other branches leave at 0 to 1, and its trailing
                    // ints are 3072 and 122878 instead of 0 and 131070.
                    ViewerUiKt.b(StringResources.d0(flag2 ? R.string.edit_first_preview : R.string.uiviewer_done, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer25, 0, 3072, 122878);
                }
                return Unit.a;
        }
    }
}
