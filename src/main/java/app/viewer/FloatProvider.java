package app.viewer;

import com.cynevex.universalfileopener.R;
import app.docs.CommonUtils;
import app.viewer3.ViewerUiKt;
import progress.StringResources;
import app.strings.DocumentStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.navigation.ComposeUtilsKt;

/**
 * Renders one fixed button label per index. The index is set once at construction and picks the
 * case in b. Every case runs the same steps: cast the arguments, pass the scope with its name to
 * le.k_2.g, test the flags with W, then either emit the text or call Z.
 */
public final class FloatProvider implements ke.f_2 {
    /**
     * Values 0 through 28 have their own case. Any other value, negative ones included, falls to
     * default and shows the deselect label. Renumbering a case changes what every existing holder
     * of that index shows.
     */
    public final int index;

    public FloatProvider(int i) {
        this.index = i;
    }

    /**
     * Arguments are taken by cast: the scope must be a y.n2_2, the composer an f1.i0_2, and the
     * flags an Integer. A wrong type throws ClassCastException, and null flags throw
     * NullPointerException on unboxing. Every path returns the shared ud.o_2.a value.
     */
    @Override
    public final Object b(Object scopeArg, Object composerArg, Object flagsArg) {
        ud.o_2 unit = ud.o_2.a;
        switch (this.index) {
            case 0:
                y.n2_2 buttonScope = (y.n2_2) scopeArg;
                f1.i0_2 composer = (f1.i0_2) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                // The second W argument is true unless bit 0 is clear and bit 4 is set. Flags 16
                // give false, while 17 and 0 give true. When W returns false the case calls Z and
                // emits no text.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // Labels come from two sources: LocalizedStrings.resolve with a key and an
                    // empty argument array, or StringResources.stringResource with an R.string id.
                    // The empty array means the label takes no format arguments.
                    String localized = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer);
                    // The trailing 131070 is 0x1FFFE, with bits 1 through 16 set and bit 0 clear.
                    // The b1.ub_2.b calls pass 262142, which sets bits 1 through 17. When a case
                    // is copied, each constant stays with its own callee.
                    ViewerUiKt.textButton(localized, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.Z();
                return unit;
            case 1:
                y.n2_2 buttonScope2 = (y.n2_2) scopeArg;
                f1.i0_2 composer2 = (f1.i0_2) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope2, "$this$TextButton");
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String localized2 = LocalizedStrings.resolve(StringKeys.commonRetry, new Object[0], composer2);
                    ViewerUiKt.textButton(localized2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return unit;
                }
                composer2.Z();
                return unit;
            case 2:
                y.n2_2 buttonScope3 = (y.n2_2) scopeArg;
                f1.i0_2 composer3 = (f1.i0_2) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope3, "$this$TextButton");
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String localized3 = LocalizedStrings.resolve(StringKeys.commonClose, new Object[0], composer3);
                    ViewerUiKt.textButton(localized3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return unit;
                }
                composer3.Z();
                return unit;
            case 3:
                y.n2_2 buttonScope4 = (y.n2_2) scopeArg;
                f1.i0_2 composer4 = (f1.i0_2) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope4, "$this$TextButton");
                if (composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String localized4 = LocalizedStrings.resolve(DocumentStrings.epubReturnToReading, new Object[0], composer4);
                    ViewerUiKt.textButton(localized4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    return unit;
                }
                composer4.Z();
                return unit;
            case 4:
                y.n2_2 buttonScope5 = (y.n2_2) scopeArg;
                f1.i0_2 composer5 = (f1.i0_2) composerArg;
                int intValue5 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope5, "$this$TextButton");
                if (composer5.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // This label is read by R.string id through stringResource, not by key through
                    // LocalizedStrings.
                    String stringResource = StringResources.stringResource(R.string.ui_retry_preparation, composer5);
                    ViewerUiKt.textButton(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    return unit;
                }
                composer5.Z();
                return unit;
            // Cases 0, 5, 24, 25 and 26 all resolve StringKeys.commonCancel. Cases 2 and 27 both
            // use commonClose, and 15 and 16 both use commonReset. Each index is kept even when
            // its label repeats another, so that holders of any of them keep working.
            case 5:
                y.n2_2 buttonScope6 = (y.n2_2) scopeArg;
                f1.i0_2 composer6 = (f1.i0_2) composerArg;
                int intValue6 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope6, "$this$TextButton");
                if (composer6.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    String localized5 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer6);
                    ViewerUiKt.textButton(localized5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    return unit;
                }
                composer6.Z();
                return unit;
            case 6:
                y.n2_2 buttonScope7 = (y.n2_2) scopeArg;
                f1.i0_2 composer7 = (f1.i0_2) composerArg;
                int intValue7 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope7, "$this$TextButton");
                if (composer7.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    String localized6 = LocalizedStrings.resolve(HomeToolStrings.imageConvertConfirm, new Object[0], composer7);
                    ViewerUiKt.textButton(localized6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    return unit;
                }
                composer7.Z();
                return unit;
            case 7:
                y.n2_2 buttonScope8 = (y.n2_2) scopeArg;
                f1.i0_2 composer8 = (f1.i0_2) composerArg;
                int intValue8 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope8, "$this$TextButton");
                if (composer8.W(intValue8 & 1, (intValue8 & 17) != 16)) {
                    String localized7 = LocalizedStrings.resolve(HomeToolStrings.imageConvertCancel, new Object[0], composer8);
                    ViewerUiKt.textButton(localized7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    return unit;
                }
                composer8.Z();
                return unit;
            // Cases 8 to 11 draw their text with b1.ub_2.b instead of ViewerUiKt.textButton. They
            // pass Button (8 and 11) or OutlinedButton (9 and 10) as the scope name instead of
            // TextButton.
            case 8:
                y.n2_2 buttonScope9 = (y.n2_2) scopeArg;
                f1.i0_2 composer9 = (f1.i0_2) composerArg;
                int intValue9 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope9, "$this$Button");
                if (composer9.W(intValue9 & 1, (intValue9 & 17) != 16)) {
                    String stringResource2 = StringResources.stringResource(R.string.common_apply, composer9);
                    b1.ub_2.b(stringResource2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    return unit;
                }
                composer9.Z();
                return unit;
            case 9:
                y.n2_2 buttonScope10 = (y.n2_2) scopeArg;
                f1.i0_2 composer10 = (f1.i0_2) composerArg;
                int intValue10 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope10, "$this$OutlinedButton");
                if (composer10.W(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Cancel here comes from R.string.common_cancel, not from
                    // StringKeys.commonCancel as in case 0. Case 19 uses the same resource id with
                    // ViewerUiKt.textButton.
                    String stringResource3 = StringResources.stringResource(R.string.common_cancel, composer10);
                    b1.ub_2.b(stringResource3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    return unit;
                }
                composer10.Z();
                return unit;
            case 10:
                y.n2_2 buttonScope11 = (y.n2_2) scopeArg;
                f1.i0_2 composer11 = (f1.i0_2) composerArg;
                int intValue11 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope11, "$this$OutlinedButton");
                if (composer11.W(intValue11 & 1, (intValue11 & 17) != 16)) {
                    String stringResource4 = StringResources.stringResource(R.string.cutout_auto, composer11);
                    b1.ub_2.b(stringResource4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    return unit;
                }
                composer11.Z();
                return unit;
            case 11:
                y.n2_2 buttonScope12 = (y.n2_2) scopeArg;
                f1.i0_2 composer12 = (f1.i0_2) composerArg;
                int intValue12 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope12, "$this$Button");
                if (composer12.W(intValue12 & 1, (intValue12 & 17) != 16)) {
                    String stringResource5 = StringResources.stringResource(R.string.cutout_remove_color, composer12);
                    b1.ub_2.b(stringResource5, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    return unit;
                }
                composer12.Z();
                return unit;
            case 12:
                y.n2_2 buttonScope13 = (y.n2_2) scopeArg;
                f1.i0_2 composer13 = (f1.i0_2) composerArg;
                int intValue13 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope13, "$this$TextButton");
                if (composer13.W(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Close here is read from R.string.common_close, while cases 2 and 27 resolve
                    // StringKeys.commonClose.
                    String stringResource6 = StringResources.stringResource(R.string.common_close, composer13);
                    ViewerUiKt.textButton(stringResource6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                    return unit;
                }
                composer13.Z();
                return unit;
            case 13:
                y.n2_2 buttonScope14 = (y.n2_2) scopeArg;
                f1.i0_2 composer14 = (f1.i0_2) composerArg;
                int intValue14 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope14, "$this$TextButton");
                if (composer14.W(intValue14 & 1, (intValue14 & 17) != 16)) {
                    String stringResource7 = StringResources.stringResource(R.string.image_editor_don_t_compress, composer14);
                    ViewerUiKt.textButton(stringResource7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    return unit;
                }
                composer14.Z();
                return unit;
            case 14:
                y.n2_2 buttonScope15 = (y.n2_2) scopeArg;
                f1.i0_2 composer15 = (f1.i0_2) composerArg;
                int intValue15 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope15, "$this$TextButton");
                if (composer15.W(intValue15 & 1, (intValue15 & 17) != 16)) {
                    String localized8 = LocalizedStrings.resolve(HomeToolStrings.imageEditorTextSize, new Object[0], composer15);
                    ViewerUiKt.textButton(localized8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                    return unit;
                }
                composer15.Z();
                return unit;
            case 15:
                y.n2_2 buttonScope16 = (y.n2_2) scopeArg;
                f1.i0_2 composer16 = (f1.i0_2) composerArg;
                int intValue16 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope16, "$this$TextButton");
                if (composer16.W(intValue16 & 1, (intValue16 & 17) != 16)) {
                    String localized9 = LocalizedStrings.resolve(StringKeys.commonReset, new Object[0], composer16);
                    ViewerUiKt.textButton(localized9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                    return unit;
                }
                composer16.Z();
                return unit;
            case 16:
                y.n2_2 buttonScope17 = (y.n2_2) scopeArg;
                f1.i0_2 composer17 = (f1.i0_2) composerArg;
                int intValue17 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope17, "$this$TextButton");
                if (composer17.W(intValue17 & 1, (intValue17 & 17) != 16)) {
                    String localized10 = LocalizedStrings.resolve(StringKeys.commonReset, new Object[0], composer17);
                    ViewerUiKt.textButton(localized10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    return unit;
                }
                composer17.Z();
                return unit;
            case 17:
                y.n2_2 buttonScope18 = (y.n2_2) scopeArg;
                f1.i0_2 composer18 = (f1.i0_2) composerArg;
                int intValue18 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope18, "$this$TextButton");
                if (composer18.W(intValue18 & 1, (intValue18 & 17) != 16)) {
                    String localized11 = LocalizedStrings.resolve(StringKeys.commonApply, new Object[0], composer18);
                    ViewerUiKt.textButton(localized11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                    return unit;
                }
                composer18.Z();
                return unit;
            case 18:
                y.n2_2 buttonScope19 = (y.n2_2) scopeArg;
                f1.i0_2 composer19 = (f1.i0_2) composerArg;
                int intValue19 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope19, "$this$TextButton");
                if (composer19.W(intValue19 & 1, (intValue19 & 17) != 16)) {
                    String localized12 = LocalizedStrings.resolve(HomeToolStrings.imageCropApplyEdges, new Object[0], composer19);
                    ViewerUiKt.textButton(localized12, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                    return unit;
                }
                composer19.Z();
                return unit;
            case 19:
                y.n2_2 buttonScope20 = (y.n2_2) scopeArg;
                f1.i0_2 composer20 = (f1.i0_2) composerArg;
                int intValue20 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope20, "$this$TextButton");
                if (composer20.W(intValue20 & 1, (intValue20 & 17) != 16)) {
                    String stringResource8 = StringResources.stringResource(R.string.common_cancel, composer20);
                    ViewerUiKt.textButton(stringResource8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                    return unit;
                }
                composer20.Z();
                return unit;
            case 20:
                y.n2_2 buttonScope21 = (y.n2_2) scopeArg;
                f1.i0_2 composer21 = (f1.i0_2) composerArg;
                int intValue21 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope21, "$this$TextButton");
                if (composer21.W(intValue21 & 1, (intValue21 & 17) != 16)) {
                    String stringResource9 = StringResources.stringResource(R.string.common_save, composer21);
                    ViewerUiKt.textButton(stringResource9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                    return unit;
                }
                composer21.Z();
                return unit;
            // Case 21 passes Button as the scope name but draws its label with
            // ViewerUiKt.textButton, unlike cases 8 and 11.
            case 21:
                y.n2_2 buttonScope22 = (y.n2_2) scopeArg;
                f1.i0_2 composer22 = (f1.i0_2) composerArg;
                int intValue22 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope22, "$this$Button");
                if (composer22.W(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Calls run in this order: the share icon, then the y.a2_2.i call built with
                    // 8, then the label. The icon's modifier is built with 18, and the call passes
                    // 432 and 8 as its trailing ints.
                    b1.r3_2.b(CommonUtils.shareIcon(), null, y.q2_2.o(v1.o_2.g, 18), 0L, composer22, 432, 8);
                    y.a2_2.i(composer22, y.q2_2.s(v1.o_2.g, 8));
                    String stringResource10 = StringResources.stringResource(R.string.viewer_share_clean_copy, composer22);
                    ViewerUiKt.textButton(stringResource10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                    return unit;
                }
                composer22.Z();
                return unit;
            case 22:
                y.n2_2 buttonScope23 = (y.n2_2) scopeArg;
                f1.i0_2 composer23 = (f1.i0_2) composerArg;
                int intValue23 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope23, "$this$TextButton");
                if (composer23.W(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Same icon, 8, label sequence as case 21, but the info icon's modifier is
                    // built with 20 instead of 18.
                    b1.r3_2.b(ComposeUtilsKt.getInfoIcon(), null, y.q2_2.o(v1.o_2.g, 20), 0L, composer23, 432, 8);
                    y.a2_2.i(composer23, y.q2_2.s(v1.o_2.g, 8));
                    String stringResource11 = StringResources.stringResource(R.string.details_photo_info, composer23);
                    ViewerUiKt.textButton(stringResource11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                    return unit;
                }
                composer23.Z();
                return unit;
            case 23:
                y.n2_2 buttonScope24 = (y.n2_2) scopeArg;
                f1.i0_2 composer24 = (f1.i0_2) composerArg;
                int intValue24 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope24, "$this$TextButton");
                if (composer24.W(intValue24 & 1, (intValue24 & 17) != 16)) {
                    String localized13 = LocalizedStrings.resolve(HomeToolStrings.imageEditorUseColor, new Object[0], composer24);
                    ViewerUiKt.textButton(localized13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                    return unit;
                }
                composer24.Z();
                return unit;
            case 24:
                y.n2_2 buttonScope25 = (y.n2_2) scopeArg;
                f1.i0_2 composer25 = (f1.i0_2) composerArg;
                int intValue25 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope25, "$this$TextButton");
                if (composer25.W(intValue25 & 1, (intValue25 & 17) != 16)) {
                    String localized14 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer25);
                    ViewerUiKt.textButton(localized14, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                    return unit;
                }
                composer25.Z();
                return unit;
            case 25:
                y.n2_2 buttonScope26 = (y.n2_2) scopeArg;
                f1.i0_2 composer26 = (f1.i0_2) composerArg;
                int intValue26 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope26, "$this$TextButton");
                if (composer26.W(intValue26 & 1, (intValue26 & 17) != 16)) {
                    String localized15 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer26);
                    ViewerUiKt.textButton(localized15, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    return unit;
                }
                composer26.Z();
                return unit;
            case 26:
                y.n2_2 buttonScope27 = (y.n2_2) scopeArg;
                f1.i0_2 composer27 = (f1.i0_2) composerArg;
                int intValue27 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope27, "$this$TextButton");
                if (composer27.W(intValue27 & 1, (intValue27 & 17) != 16)) {
                    String localized16 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer27);
                    ViewerUiKt.textButton(localized16, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                    return unit;
                }
                composer27.Z();
                return unit;
            case 27:
                y.n2_2 buttonScope28 = (y.n2_2) scopeArg;
                f1.i0_2 composer28 = (f1.i0_2) composerArg;
                int intValue28 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope28, "$this$TextButton");
                if (composer28.W(intValue28 & 1, (intValue28 & 17) != 16)) {
                    String localized17 = LocalizedStrings.resolve(StringKeys.commonClose, new Object[0], composer28);
                    ViewerUiKt.textButton(localized17, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                    return unit;
                }
                composer28.Z();
                return unit;
            case 28:
                y.n2_2 buttonScope29 = (y.n2_2) scopeArg;
                f1.i0_2 composer29 = (f1.i0_2) composerArg;
                int intValue29 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope29, "$this$TextButton");
                if (composer29.W(intValue29 & 1, (intValue29 & 17) != 16)) {
                    String localized18 = LocalizedStrings.resolve(StringKeys.commonClear, new Object[0], composer29);
                    ViewerUiKt.textButton(localized18, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                    return unit;
                }
                composer29.Z();
                return unit;
            // Reached by index 29 and by any index outside 0 to 29; the label resolves
            // StringKeys.commonDeselect.
            default:
                y.n2_2 buttonScope30 = (y.n2_2) scopeArg;
                f1.i0_2 composer30 = (f1.i0_2) composerArg;
                int intValue30 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope30, "$this$TextButton");
                if (composer30.W(intValue30 & 1, (intValue30 & 17) != 16)) {
                    String localized19 = LocalizedStrings.resolve(StringKeys.commonDeselect, new Object[0], composer30);
                    ViewerUiKt.textButton(localized19, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                    return unit;
                }
                composer30.Z();
                return unit;
        }
    }
}
