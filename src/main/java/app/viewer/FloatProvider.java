/*
 * Supplies button content as a Compose three-argument lambda, with thirty label variants selected
 * by the index given at construction. Every invocation takes the same path: cast the scope and
 * composer, pass the scope and a receiver label to le.k_2.g, ask the composer through
 * shouldExecute whether the body must run, then resolve one label and draw it. Labels come either
 * from LocalizedStrings.resolve with a key object and an empty argument array, or from
 * StringResources.stringResource with an Android string id. Most branches draw through
 * ViewerUiKt.textButton, four use b1.ub_2.b, and two emit an icon before the text.
 */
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

public final class FloatProvider implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch of invoke: 0 through 28 each have their own case, and any other value,
     * negatives included, falls to the default branch with the commonDeselect key. It is final and
     * set once, so a given instance draws the same label on every invocation.
     */
    public final int index;

    /**
     * No range check happens here; an index outside 0 to 28 is only noticed in invoke, where it
     * takes the default branch without any error.
     */
    public FloatProvider(int i) {
        this.index = i;
    }

    /**
     * Arguments are taken by cast: the scope must be a y.n2_2, the composer an androidx.compose.runtime.Composer, and the
     * flags an Integer. A wrong type throws ClassCastException, and null flags throw
     * NullPointerException on unboxing. Every path returns the shared ud.o_2.a value.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Fetched once so that all sixty return statements hand back the same object, whether the
        // body ran or was skipped.
        kotlin.Unit unit = ud.o_2.a;
        // Each branch repeats the cast, label check and skip test in full rather than sharing
        // them, so a change to any of these steps has to be made in all thirty branches.
        switch (this.index) {
            // Index 0 draws the commonCancel key through textButton; indexes 5, 24, 25 and 26
            // produce exactly the same output.
            case 0:
                y.n2_2 buttonScope = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4, so the body may be skipped only when bit 4 is set
                // and bit 0 is clear: flags 16 or 48 give 16 and allow a skip, while 0, 17 or 49
                // force a run. Bit 0 alone is passed on as the second argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The empty Object array means the key is resolved with no format arguments.
                    String localized = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer);
                    // Only the label and composer carry information; every other argument is null,
                    // 0L, 0 or false, and every textButton call in this class ends with the same
                    // 0, 0, 131070.
                    ViewerUiKt.textButton(localized, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                // Reached when shouldExecute returns false; skipToGroupEnd passes over the rest of
                // this group, so the previously composed label stays in place.
                composer.skipToGroupEnd();
                return unit;
            // Index 1 draws the commonRetry key through textButton.
            case 1:
                y.n2_2 buttonScope2 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    String localized2 = LocalizedStrings.resolve(StringKeys.commonRetry, new Object[0], composer2);
                    ViewerUiKt.textButton(localized2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            // Index 2 draws the commonClose key through textButton; index 27 produces the same
            // output.
            case 2:
                y.n2_2 buttonScope3 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope3, "$this$TextButton");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String localized3 = LocalizedStrings.resolve(StringKeys.commonClose, new Object[0], composer3);
                    ViewerUiKt.textButton(localized3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            // Index 3 is the only branch that takes its key from DocumentStrings, here
            // epubReturnToReading.
            case 3:
                y.n2_2 buttonScope4 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int intValue4 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope4, "$this$TextButton");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    String localized4 = LocalizedStrings.resolve(DocumentStrings.epubReturnToReading, new Object[0], composer4);
                    ViewerUiKt.textButton(localized4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            // Index 4 reads the Android resource ui_retry_preparation through StringResources
            // instead of a LocalizedStrings key, so its text comes from the app's string
            // resources.
            case 4:
                y.n2_2 buttonScope5 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                int intValue5 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    String stringResource = StringResources.stringResource(R.string.ui_retry_preparation, composer5);
                    ViewerUiKt.textButton(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            // Identical to index 0 in receiver label, key and renderer, so a caller that picks 5
            // instead of 0 sees no difference.
            case 5:
                y.n2_2 buttonScope6 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                int intValue6 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope6, "$this$TextButton");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    String localized5 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer6);
                    ViewerUiKt.textButton(localized5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            // Index 6 draws HomeToolStrings.imageConvertConfirm; index 7 uses imageConvertCancel
            // from the same strings object.
            case 6:
                y.n2_2 buttonScope7 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                int intValue7 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope7, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    String localized6 = LocalizedStrings.resolve(HomeToolStrings.imageConvertConfirm, new Object[0], composer7);
                    ViewerUiKt.textButton(localized6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            // Index 7 draws HomeToolStrings.imageConvertCancel through textButton.
            case 7:
                y.n2_2 buttonScope8 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerArg;
                int intValue8 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope8, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    String localized7 = LocalizedStrings.resolve(HomeToolStrings.imageConvertCancel, new Object[0], composer8);
                    ViewerUiKt.textButton(localized7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            // Index 8 opens the run of 8 to 11 that draws with b1.ub_2.b instead of textButton and
            // ends its arguments with 262142. This branch passes the $this$Button label and shows
            // the common_apply resource.
            case 8:
                y.n2_2 buttonScope9 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerArg;
                int intValue9 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope9, "$this$Button");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    String stringResource2 = StringResources.stringResource(R.string.common_apply, composer9);
                    b1.ub_2.b(stringResource2, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            // Index 9 passes the $this$OutlinedButton label and shows the common_cancel resource,
            // which index 19 also uses but draws through textButton.
            case 9:
                y.n2_2 buttonScope10 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerArg;
                int intValue10 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope10, "$this$OutlinedButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    String stringResource3 = StringResources.stringResource(R.string.common_cancel, composer10);
                    b1.ub_2.b(stringResource3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            // Index 10 is the second outlined branch and shows the cutout_auto resource.
            case 10:
                y.n2_2 buttonScope11 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerArg;
                int intValue11 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope11, "$this$OutlinedButton");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    String stringResource4 = StringResources.stringResource(R.string.cutout_auto, composer11);
                    b1.ub_2.b(stringResource4, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            // Index 11 passes the $this$Button label with the cutout_remove_color resource and is
            // the last branch that draws through b1.ub_2.b.
            case 11:
                y.n2_2 buttonScope12 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) composerArg;
                int intValue12 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope12, "$this$Button");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    String stringResource5 = StringResources.stringResource(R.string.cutout_remove_color, composer12);
                    b1.ub_2.b(stringResource5, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    return unit;
                }
                composer12.skipToGroupEnd();
                return unit;
            // Index 12 returns to textButton with the common_close resource, a different source
            // from the commonClose key used by indexes 2 and 27.
            case 12:
                y.n2_2 buttonScope13 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) composerArg;
                int intValue13 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope13, "$this$TextButton");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    String stringResource6 = StringResources.stringResource(R.string.common_close, composer13);
                    ViewerUiKt.textButton(stringResource6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                    return unit;
                }
                composer13.skipToGroupEnd();
                return unit;
            // Index 13 shows the image_editor_don_t_compress resource.
            case 13:
                y.n2_2 buttonScope14 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composerArg;
                int intValue14 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope14, "$this$TextButton");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    String stringResource7 = StringResources.stringResource(R.string.image_editor_don_t_compress, composer14);
                    ViewerUiKt.textButton(stringResource7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                    return unit;
                }
                composer14.skipToGroupEnd();
                return unit;
            // Index 14 draws the HomeToolStrings.imageEditorTextSize key.
            case 14:
                y.n2_2 buttonScope15 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) composerArg;
                int intValue15 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope15, "$this$TextButton");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    String localized8 = LocalizedStrings.resolve(HomeToolStrings.imageEditorTextSize, new Object[0], composer15);
                    ViewerUiKt.textButton(localized8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            // Indexes 15 and 16 are identical; both draw the commonReset key through textButton.
            case 15:
                y.n2_2 buttonScope16 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) composerArg;
                int intValue16 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope16, "$this$TextButton");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    String localized9 = LocalizedStrings.resolve(StringKeys.commonReset, new Object[0], composer16);
                    ViewerUiKt.textButton(localized9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                    return unit;
                }
                composer16.skipToGroupEnd();
                return unit;
            case 16:
                y.n2_2 buttonScope17 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) composerArg;
                int intValue17 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope17, "$this$TextButton");
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    String localized10 = LocalizedStrings.resolve(StringKeys.commonReset, new Object[0], composer17);
                    ViewerUiKt.textButton(localized10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                    return unit;
                }
                composer17.skipToGroupEnd();
                return unit;
            // Index 17 draws the commonApply key through textButton, unlike index 8, which uses
            // the common_apply resource and b1.ub_2.b.
            case 17:
                y.n2_2 buttonScope18 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) composerArg;
                int intValue18 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope18, "$this$TextButton");
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    String localized11 = LocalizedStrings.resolve(StringKeys.commonApply, new Object[0], composer18);
                    ViewerUiKt.textButton(localized11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                    return unit;
                }
                composer18.skipToGroupEnd();
                return unit;
            // Index 18 draws the HomeToolStrings.imageCropApplyEdges key.
            case 18:
                y.n2_2 buttonScope19 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) composerArg;
                int intValue19 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope19, "$this$TextButton");
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    String localized12 = LocalizedStrings.resolve(HomeToolStrings.imageCropApplyEdges, new Object[0], composer19);
                    ViewerUiKt.textButton(localized12, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                    return unit;
                }
                composer19.skipToGroupEnd();
                return unit;
            // Index 19 shows the common_cancel resource through textButton.
            case 19:
                y.n2_2 buttonScope20 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) composerArg;
                int intValue20 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope20, "$this$TextButton");
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    String stringResource8 = StringResources.stringResource(R.string.common_cancel, composer20);
                    ViewerUiKt.textButton(stringResource8, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            // Index 20 shows the common_save resource through textButton.
            case 20:
                y.n2_2 buttonScope21 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) composerArg;
                int intValue21 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope21, "$this$TextButton");
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    String stringResource9 = StringResources.stringResource(R.string.common_save, composer21);
                    ViewerUiKt.textButton(stringResource9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                    return unit;
                }
                composer21.skipToGroupEnd();
                return unit;
            // Index 21 emits three calls in this order: b1.r3_2.b with CommonUtils.shareIcon(),
            // then y.a2_2.i, then the text. Reordering them changes the order in which they enter
            // the composer's group.
            case 21:
                y.n2_2 buttonScope22 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) composerArg;
                int intValue22 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope22, "$this$Button");
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // The 432 and 8 flags are the same in both icon branches; only the icon and
                    // the argument to y.q2_2.o (18 here, 20 in index 22) differ.
                    b1.r3_2.b(CommonUtils.shareIcon(), null, y.q2_2.o(v1.o_2.g, 18), 0L, composer22, 432, 8);
                    y.a2_2.i(composer22, y.q2_2.s(v1.o_2.g, 8));
                    String stringResource10 = StringResources.stringResource(R.string.viewer_share_clean_copy, composer22);
                    ViewerUiKt.textButton(stringResource10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                    return unit;
                }
                composer22.skipToGroupEnd();
                return unit;
            // Index 22 emits ComposeUtilsKt.getInfoIcon(), then y.a2_2.i, then the
            // details_photo_info resource, in that order.
            case 22:
                y.n2_2 buttonScope23 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) composerArg;
                int intValue23 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope23, "$this$TextButton");
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    b1.r3_2.b(ComposeUtilsKt.getInfoIcon(), null, y.q2_2.o(v1.o_2.g, 20), 0L, composer23, 432, 8);
                    y.a2_2.i(composer23, y.q2_2.s(v1.o_2.g, 8));
                    String stringResource11 = StringResources.stringResource(R.string.details_photo_info, composer23);
                    ViewerUiKt.textButton(stringResource11, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                    return unit;
                }
                composer23.skipToGroupEnd();
                return unit;
            // Index 23 draws the HomeToolStrings.imageEditorUseColor key.
            case 23:
                y.n2_2 buttonScope24 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) composerArg;
                int intValue24 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope24, "$this$TextButton");
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    String localized13 = LocalizedStrings.resolve(HomeToolStrings.imageEditorUseColor, new Object[0], composer24);
                    ViewerUiKt.textButton(localized13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                    return unit;
                }
                composer24.skipToGroupEnd();
                return unit;
            // Indexes 24, 25 and 26 repeat index 0's commonCancel output without change.
            case 24:
                y.n2_2 buttonScope25 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) composerArg;
                int intValue25 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope25, "$this$TextButton");
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    String localized14 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer25);
                    ViewerUiKt.textButton(localized14, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                    return unit;
                }
                composer25.skipToGroupEnd();
                return unit;
            case 25:
                y.n2_2 buttonScope26 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) composerArg;
                int intValue26 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope26, "$this$TextButton");
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    String localized15 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer26);
                    ViewerUiKt.textButton(localized15, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                    return unit;
                }
                composer26.skipToGroupEnd();
                return unit;
            case 26:
                y.n2_2 buttonScope27 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) composerArg;
                int intValue27 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope27, "$this$TextButton");
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    String localized16 = LocalizedStrings.resolve(StringKeys.commonCancel, new Object[0], composer27);
                    ViewerUiKt.textButton(localized16, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                    return unit;
                }
                composer27.skipToGroupEnd();
                return unit;
            // Index 27 repeats index 2's commonClose output.
            case 27:
                y.n2_2 buttonScope28 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) composerArg;
                int intValue28 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope28, "$this$TextButton");
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    String localized17 = LocalizedStrings.resolve(StringKeys.commonClose, new Object[0], composer28);
                    ViewerUiKt.textButton(localized17, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                    return unit;
                }
                composer28.skipToGroupEnd();
                return unit;
            // Index 28 draws the commonClear key and is the last explicit case.
            case 28:
                y.n2_2 buttonScope29 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) composerArg;
                int intValue29 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope29, "$this$TextButton");
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    String localized18 = LocalizedStrings.resolve(StringKeys.commonClear, new Object[0], composer29);
                    ViewerUiKt.textButton(localized18, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                    return unit;
                }
                composer29.skipToGroupEnd();
                return unit;
            // Any index not matched above, such as -1 or 29, lands here and draws the
            // commonDeselect key. A new case label of 29 or higher would take that value away from
            // this branch.
            default:
                y.n2_2 buttonScope30 = (y.n2_2) scopeArg;
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) composerArg;
                int intValue30 = ((Integer) flagsArg).intValue();
                le.k_2.g(buttonScope30, "$this$TextButton");
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    String localized19 = LocalizedStrings.resolve(StringKeys.commonDeselect, new Object[0], composer30);
                    ViewerUiKt.textButton(localized19, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                    return unit;
                }
                composer30.skipToGroupEnd();
                return unit;
        }
    }
}
