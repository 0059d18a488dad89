package app.viewer;

import app.async.AnimPair;
import app.strings.DocumentStrings;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.OfficeStrings;
import app.strings.StringKeys;
import app.strings.ViewerMiscStrings;
import app.ui.AppSettings;
import app.ui.CaseRunner;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.RibbonSpacer;
import app.ui.TextBlock;
import app.ui.Typography;
import app.viewer3.ViewerUiKt;
import color.Color2;
import compose.util.ComposeUtils;
import font.loader.FontWeight;
import function.Function2;
import function.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxHelper;
import layout.ButtonScope;
import layout.ListScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.Modifier;
import runtime.Composer;
import text.TextStyle2;

// Composable lambda bodies, one per caseIndex; each skips its content when the composer reports nothing changed.
public final class ComposableLambdas implements Function3 {
    /**
     * Chooses the body that b runs: 0 to 28 each have their own case, and every other value,
     * including negative ones, runs the default case.
     */
    public final int caseIndex;

    public ComposableLambdas(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * arg1 is the receiver or parameter for the chosen case, arg2 the Composer and arg3 a boxed
     * Integer of flag bits. A wrong type throws ClassCastException, and a null arg3 throws
     * NullPointerException on unboxing. Every path returns Unit.a.
     */
    @Override
    public final Object b(Object arg1, Object arg2, Object arg3) {
        switch (this.caseIndex) {
            case 0:
                ButtonScope TextButton = (ButtonScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue4 = (Integer) arg3;
                Intrinsics.g(TextButton, "$this$TextButton");
                // W gets bit 0 of the flags and whether (flags & 17) differs from 16. For example,
                // 16 gives false, and 17 or 0 give true. When W returns false, Z runs and the case
                // returns before the text call. Every case that takes a ButtonScope or AnimPair
                // uses this same check.
                if (!composer.W(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.a;
            case 1:
                ButtonScope TextButton2 = (ButtonScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue5 = (Integer) arg3;
                Intrinsics.g(TextButton2, "$this$TextButton");
                if (!composer2.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer2.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.z, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.a;
            case 2:
                ButtonScope TextButton3 = (ButtonScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue6 = (Integer) arg3;
                Intrinsics.g(TextButton3, "$this$TextButton");
                if (!composer3.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer3.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.V, new Object[0], composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.a;
            case 3:
                ButtonScope TextButton4 = (ButtonScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue7 = (Integer) arg3;
                Intrinsics.g(TextButton4, "$this$TextButton");
                if (!composer4.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer4.Z();
                    return Unit.a;
                }
                // Cases 0, 3, 5, 17 and 24 are identical. Case 7 shows the same key through
                // TextBlock.b instead.
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return Unit.a;
            case 4:
                ButtonScope TextButton5 = (ButtonScope) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue8 = (Integer) arg3;
                Intrinsics.g(TextButton5, "$this$TextButton");
                if (!composer5.W(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer5.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.N, new Object[0], composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                return Unit.a;
            case 5:
                ButtonScope TextButton6 = (ButtonScope) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue9 = (Integer) arg3;
                Intrinsics.g(TextButton6, "$this$TextButton");
                if (!composer6.W(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer6.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                return Unit.a;
            case 6:
                Function2 function2 = (Function2) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue10 = (Integer) arg3;
                Intrinsics.g(function2, "content");
                // Bits 1 and 2 are filled in only when the caller left both clear: 4 if j returns
                // true for content, 2 otherwise. A caller that already set either bit keeps its
                // value.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer7.j(function2) ? 4 : 2;
                }
                // With the added bits, the test is against 18. Flags 16 with j false become 18 and
                // give W false. With j true they become 20, and 20 & 19 = 16, so W gets true.
                if (!composer7.W(intValue10 & 1, (intValue10 & 19) != 18)) {
                    composer7.Z();
                    return Unit.a;
                }
                // A new CaseRunner is allocated on every pass that gets past the check, before
                // rememberKeyedState receives it with a fixed integer key.
                Colors.f(ComposeUtils.rememberKeyedState(1609003461, new CaseRunner(function2, 1, (byte) 0), composer7), composer7, 6);
                return Unit.a;
            case 7:
                ButtonScope TextButton7 = (ButtonScope) arg1;
                Composer composer8 = (Composer) arg2;
                int intValue11 = (Integer) arg3;
                Intrinsics.g(TextButton7, "$this$TextButton");
                if (!composer8.W(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer8.Z();
                    return Unit.a;
                }
                // TextBlock.b takes a null before its second long, where ViewerUiKt.b takes two
                // longs in a row, so an argument list cannot be moved between the two unchanged.
                TextBlock.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                return Unit.a;
            case 8:
                Modifier modifier = (Modifier) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue12 = (Integer) arg3;
                Intrinsics.g(modifier, "modifier");
                // Same completion of bits 1 and 2 as case 6, but h is asked about the modifier.
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer9.h(modifier) ? 4 : 2;
                }
                if (!composer9.W(intValue12 & 1, (intValue12 & 19) != 18)) {
                    composer9.Z();
                    return Unit.a;
                }
                String string = LocalizedStrings.getString(OfficeStrings.t0, new Object[0], composer9);
                // l returns an Object, so the value for ContentColorKey.a must be an AppSettings
                // or the cast throws ClassCastException. The style comes from its h field.
                TextStyle2 textStyle2 = ((AppSettings) composer9.l(ContentColorKey.a)).h;
                // (flags << 3) & 112 moves bits 1 to 3 up to bits 4 to 6, the slot of the second
                // argument, where modifier is passed. Flags 4 become 32 and flags 2 become 16.
                // Other bits are dropped by the mask.
                ViewerUiKt.b(string, modifier, 0L, 0L, null, FontWeight.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer9, (intValue12 << 3) & 112 | 196608, 0, 65500);
                return Unit.a;
            case 9:
                ButtonScope TextButton8 = (ButtonScope) arg1;
                Composer composer10 = (Composer) arg2;
                int intValue13 = (Integer) arg3;
                Intrinsics.g(TextButton8, "$this$TextButton");
                if (!composer10.W(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer10.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.S, new Object[0], composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                return Unit.a;
            case 10:
                AnimPair animPair = (AnimPair) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue14 = (Integer) arg3;
                Intrinsics.g(animPair, "$this$item");
                if (!composer11.W(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer11.Z();
                    return Unit.a;
                }
                String string2 = LocalizedStrings.getString(DocxStrings.z, new Object[0], composer11);
                TextStyle2 textStyle22 = ((AppSettings) composer11.l(ContentColorKey.a)).k;
                // The colour is built on every pass from 0.62f and the q field of the value read
                // through LocalTypography.a. That value must be a Typography, or the cast throws.
                ViewerUiKt.b(string2, null, Color2.c(0.62f, ((Typography) composer11.l(LocalTypography.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer11, 0, 0, 65530);
                return Unit.a;
            case 11:
                AnimPair animPair2 = (AnimPair) arg1;
                Composer composer12 = (Composer) arg2;
                int intValue15 = (Integer) arg3;
                Intrinsics.g(animPair2, "$this$item");
                if (!composer12.W(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer12.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.f, new Object[0], composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer12.l(ContentColorKey.a)).l, composer12, 0, 0, 65534);
                return Unit.a;
            case 12:
                AnimPair animPair3 = (AnimPair) arg1;
                Composer composer13 = (Composer) arg2;
                int intValue16 = (Integer) arg3;
                Intrinsics.g(animPair3, "$this$item");
                if (!composer13.W(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer13.Z();
                    return Unit.a;
                }
                RibbonSpacer.c(BoxHelper.y(Alignment2.g, 0.0f, 8, 1), 0.0f, 0L, composer13, 6, 6);
                return Unit.a;
            case 13:
                Modifier modifier2 = (Modifier) arg1;
                Composer composer14 = (Composer) arg2;
                int intValue17 = (Integer) arg3;
                Intrinsics.g(modifier2, "modifier");
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer14.h(modifier2) ? 4 : 2;
                }
                if (!composer14.W(intValue17 & 1, (intValue17 & 19) != 18)) {
                    composer14.Z();
                    return Unit.a;
                }
                // Differs from case 8 only in the string key.
                String string3 = LocalizedStrings.getString(ViewerMiscStrings.g, new Object[0], composer14);
                TextStyle2 textStyle23 = ((AppSettings) composer14.l(ContentColorKey.a)).h;
                ViewerUiKt.b(string3, modifier2, 0L, 0L, null, FontWeight.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer14, (intValue17 << 3) & 112 | 196608, 0, 65500);
                return Unit.a;
            case 14:
                ButtonScope TextButton9 = (ButtonScope) arg1;
                Composer composer15 = (Composer) arg2;
                int intValue18 = (Integer) arg3;
                Intrinsics.g(TextButton9, "$this$TextButton");
                if (!composer15.W(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer15.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.J, new Object[0], composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                return Unit.a;
            case 15:
                AnimPair animPair4 = (AnimPair) arg1;
                Composer composer16 = (Composer) arg2;
                int intValue19 = (Integer) arg3;
                Intrinsics.g(animPair4, "$this$item");
                if (!composer16.W(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer16.Z();
                    return Unit.a;
                }
                String string4 = LocalizedStrings.getString(DocxStrings.v, new Object[0], composer16);
                TextStyle2 textStyle24 = ((AppSettings) composer16.l(ContentColorKey.a)).k;
                // Differs from case 10 only in the string key.
                ViewerUiKt.b(string4, null, Color2.c(0.62f, ((Typography) composer16.l(LocalTypography.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle24, composer16, 0, 0, 65530);
                return Unit.a;
            case 16:
                AnimPair animPair5 = (AnimPair) arg1;
                Composer composer17 = (Composer) arg2;
                int intValue20 = (Integer) arg3;
                Intrinsics.g(animPair5, "$this$item");
                if (!composer17.W(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer17.Z();
                    return Unit.a;
                }
                BoxHelper.i(composer17, SizeModifiers.g(Alignment2.g, 24));
                return Unit.a;
            case 17:
                ButtonScope TextButton10 = (ButtonScope) arg1;
                Composer composer18 = (Composer) arg2;
                int intValue21 = (Integer) arg3;
                Intrinsics.g(TextButton10, "$this$TextButton");
                if (!composer18.W(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer18.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                return Unit.a;
            case 18:
                ButtonScope TextButton11 = (ButtonScope) arg1;
                Composer composer19 = (Composer) arg2;
                int intValue22 = (Integer) arg3;
                Intrinsics.g(TextButton11, "$this$TextButton");
                if (!composer19.W(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer19.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.M, new Object[0], composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                return Unit.a;
            case 19:
                ButtonScope TextButton12 = (ButtonScope) arg1;
                Composer composer20 = (Composer) arg2;
                int intValue23 = (Integer) arg3;
                Intrinsics.g(TextButton12, "$this$TextButton");
                if (!composer20.W(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer20.Z();
                    return Unit.a;
                }
                // The symbol here is a literal rather than a localized key, and the flags argument
                // is 6 where the getString cases pass 0.
                ViewerUiKt.b("✓", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                return Unit.a;
            case 20:
                ButtonScope TextButton13 = (ButtonScope) arg1;
                Composer composer21 = (Composer) arg2;
                int intValue24 = (Integer) arg3;
                Intrinsics.g(TextButton13, "$this$TextButton");
                if (!composer21.W(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer21.Z();
                    return Unit.a;
                }
                ViewerUiKt.b("✗", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                return Unit.a;
            case 21:
                ButtonScope TextButton14 = (ButtonScope) arg1;
                Composer composer22 = (Composer) arg2;
                int intValue25 = (Integer) arg3;
                Intrinsics.g(TextButton14, "$this$TextButton");
                if (!composer22.W(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer22.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.K, new Object[0], composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                return Unit.a;
            case 22:
                ButtonScope TextButton15 = (ButtonScope) arg1;
                Composer composer23 = (Composer) arg2;
                int intValue26 = (Integer) arg3;
                Intrinsics.g(TextButton15, "$this$TextButton");
                if (!composer23.W(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer23.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.H, new Object[0], composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                return Unit.a;
            case 23:
                ButtonScope TextButton16 = (ButtonScope) arg1;
                Composer composer24 = (Composer) arg2;
                int intValue27 = (Integer) arg3;
                Intrinsics.g(TextButton16, "$this$TextButton");
                if (!composer24.W(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer24.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.b0, new Object[0], composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                return Unit.a;
            case 24:
                ButtonScope TextButton17 = (ButtonScope) arg1;
                Composer composer25 = (Composer) arg2;
                int intValue28 = (Integer) arg3;
                Intrinsics.g(TextButton17, "$this$TextButton");
                if (!composer25.W(intValue28 & 1, (intValue28 & 17) != 16)) {
                    composer25.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                return Unit.a;
            case 25:
                ButtonScope TextButton18 = (ButtonScope) arg1;
                Composer composer26 = (Composer) arg2;
                int intValue29 = (Integer) arg3;
                Intrinsics.g(TextButton18, "$this$TextButton");
                if (!composer26.W(intValue29 & 1, (intValue29 & 17) != 16)) {
                    composer26.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.F, new Object[0], composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                return Unit.a;
            case 26:
                ListScope LazyColumn = (ListScope) arg1;
                Composer composer27 = (Composer) arg2;
                int intValue30 = (Integer) arg3;
                Intrinsics.g(LazyColumn, "<this>");
                // The test is inverted relative to the other cases, but nothing is emitted on
                // either branch. Z runs only when W returns false.
                if (composer27.W(intValue30 & 1, (intValue30 & 17) != 16)) {
                    return Unit.a;
                }
                composer27.Z();
                return Unit.a;
            case 27:
                ButtonScope TextButton19 = (ButtonScope) arg1;
                Composer composer28 = (Composer) arg2;
                int intValue31 = (Integer) arg3;
                Intrinsics.g(TextButton19, "$this$TextButton");
                if (!composer28.W(intValue31 & 1, (intValue31 & 17) != 16)) {
                    composer28.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(DocumentStrings.J0, new Object[0], composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                return Unit.a;
            case 28:
                ButtonScope TextButton20 = (ButtonScope) arg1;
                Composer composer29 = (Composer) arg2;
                int intValue32 = (Integer) arg3;
                Intrinsics.g(TextButton20, "$this$TextButton");
                if (!composer29.W(intValue32 & 1, (intValue32 & 17) != 16)) {
                    composer29.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.D, new Object[0], composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                return Unit.a;
            // Reached by caseIndex 29 and by any value outside 0 to 28.
            default:
                ButtonScope TextButton21 = (ButtonScope) arg1;
                Composer composer30 = (Composer) arg2;
                int intValue33 = (Integer) arg3;
                Intrinsics.g(TextButton21, "$this$TextButton");
                if (!composer30.W(intValue33 & 1, (intValue33 & 17) != 16)) {
                    composer30.Z();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.a0, new Object[0], composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                return Unit.a;
        }
    }
}
