/*
 * Supplies thirty bodies behind one Function3, chosen by the caseIndex fixed at construction:
 * cases 0 through 28 each have their own body and any other index falls to the default. invoke
 * casts its three arguments to a receiver, a Composer and an Integer of change flags, and hands
 * the receiver to Intrinsics.g with a label. It then asks composer.shouldExecute whether to run,
 * calling skipToGroupEnd and returning when the answer is false. Most bodies pass a string,
 * usually from LocalizedStrings.getString, with the same composer to ViewerUiKt.b or TextBlock.b;
 * cases 6, 12 and 16 call other helpers, and case 26 calls nothing. The only state is caseIndex,
 * and every path returns Unit.a.
 */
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import text.TextStyle2;

// Composable lambda bodies, one per caseIndex; each skips its content when the composer reports nothing changed.
public final class ComposableLambdas implements Function3 {
    /**
     * Read by invoke's switch on every call, and final, so an instance runs the same body for its
     * whole life. Several indexes have identical bodies (0, 3, 5, 17 and 24 all show StringKeys.B
     * through ViewerUiKt.b), so the index cannot be inferred from the text that appears.
     */
    public final int caseIndex;

    /**
     * No range check is made: an index outside 0 to 28 is accepted here and only shows up later as
     * the default body, which shows StringKeys.a0.
     */
    public ComposableLambdas(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Argument types are fixed per case, not per instance. arg1 must match the cast of the chosen
     * case, arg2 must be a Composer, and arg3 a non-null Integer. Unboxing a null Integer throws
     * NullPointerException and a wrong type throws ClassCastException before any composer call.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue4 = (Integer) arg3;
                Intrinsics.g(TextButton, "$this$TextButton");
                // W gets bit 0 of the flags and whether (flags & 17) differs from 16. For example,
                // 16 gives false, and 17 or 0 give true. When W returns false, Z runs and the case
                // returns before the text call. Every case that takes a androidx.compose.foundation.layout.RowScope or AnimPair
                // uses this same check.
                if (!composer.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.a;
                }
                // getString receives an empty argument array, so the looked-up text is used
                // without format arguments. The trailing integers 0, 0 and 131070 recur in every
                // plain text-button case that shows a looked-up string. Cases that pass a style,
                // colour or modifier use other trailing values, so adding an argument to a copy of
                // this call means checking those numbers too.
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.a;
            case 1:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer2 = (Composer) arg2;
                int intValue5 = (Integer) arg3;
                Intrinsics.g(TextButton2, "$this$TextButton");
                if (!composer2.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.z, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.a;
            case 2:
                androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer3 = (Composer) arg2;
                int intValue6 = (Integer) arg3;
                Intrinsics.g(TextButton3, "$this$TextButton");
                if (!composer3.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.V, new Object[0], composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.a;
            case 3:
                androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer4 = (Composer) arg2;
                int intValue7 = (Integer) arg3;
                Intrinsics.g(TextButton4, "$this$TextButton");
                if (!composer4.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer4.skipToGroupEnd();
                    return Unit.a;
                }
                // Same key, callee and arguments as cases 0, 5, 17 and 24, so these five indexes
                // produce the same call; editing one of them leaves the others unchanged.
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return Unit.a;
            case 4:
                androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer5 = (Composer) arg2;
                int intValue8 = (Integer) arg3;
                Intrinsics.g(TextButton5, "$this$TextButton");
                if (!composer5.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    composer5.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.N, new Object[0], composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                return Unit.a;
            case 5:
                androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer6 = (Composer) arg2;
                int intValue9 = (Integer) arg3;
                Intrinsics.g(TextButton6, "$this$TextButton");
                if (!composer6.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer6.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                return Unit.a;
            case 6:
                // Here arg1 is the content lambda of type Function2 rather than a scope receiver,
                // and the caller may leave its change flags unset.
                Function2 function2 = (Function2) arg1;
                Composer composer7 = (Composer) arg2;
                int intValue10 = (Integer) arg3;
                Intrinsics.g(function2, "content");
                // When the values 2 and 4 (mask 6) are both clear, the caller has not said whether
                // content changed, so changedInstance is asked and 4 is set if it changed, 2 if
                // not. For example, flags 16 with unchanged content become 18. If the caller
                // already set 2 or 4, changedInstance is not called at all.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer7.changedInstance(function2) ? 4 : 2;
                }
                // The mask grows from 17 to 19 so the value 2 joins 1 and 16 in the test. Flags 18
                // give 18 & 19 = 18 and a false first argument, while flags 20 (content changed)
                // give 16 and flags 19 give 19, both true. Without the step above, 2 and 4 would
                // stay clear and unchanged content could never reach 18.
                if (!composer7.shouldExecute((intValue10 & 19) != 18, intValue10 & 1)) {
                    composer7.skipToGroupEnd();
                    return Unit.a;
                }
                // content is wrapped in a new CaseRunner with 1 and (byte) 0 and handed, with a
                // literal key and the composer, to ComposeUtils.rememberKeyedState; the result and
                // 6 go to Colors.f. Because the key is a literal, every execution of this body
                // passes the same key.
                Colors.f(ComposeUtils.rememberKeyedState(1609003461, new CaseRunner(function2, 1, (byte) 0), composer7), composer7, 6);
                return Unit.a;
            case 7:
                androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer8 = (Composer) arg2;
                int intValue11 = (Integer) arg3;
                Intrinsics.g(TextButton7, "$this$TextButton");
                if (!composer8.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composer8.skipToGroupEnd();
                    return Unit.a;
                }
                // TextBlock.b takes the same 21 arguments as ViewerUiKt.b, but in a different
                // order. Its third and fifth positions are longs with a null fourth, where
                // ViewerUiKt.b has longs third and fourth and a null fifth. Its last integer is
                // 262142 instead of 131070. Switching callee therefore needs the argument list
                // rearranged, not just the name.
                TextBlock.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer8), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                return Unit.a;
            case 8:
                Modifier modifier = (Modifier) arg1;
                Composer composer9 = (Composer) arg2;
                int intValue12 = (Integer) arg3;
                Intrinsics.g(modifier, "modifier");
                // Unlike case 6, this uses changed, not changedInstance, to set 4 or 2 for the
                // modifier; the rest of the flag handling and the mask 19 test match case 6.
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer9.changed(modifier) ? 4 : 2;
                }
                if (!composer9.shouldExecute((intValue12 & 19) != 18, intValue12 & 1)) {
                    composer9.skipToGroupEnd();
                    return Unit.a;
                }
                String string = LocalizedStrings.getString(OfficeStrings.t0, new Object[0], composer9);
                // The value provided under ContentColorKey.a is cast to AppSettings and its h
                // field is used as the text style. If that key provides some other type, the cast
                // throws ClassCastException.
                androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer9.consume(ContentColorKey.a)).h;
                // The modifier goes in second place, and the flags are shifted left by 3 and
                // masked with 112 before 196608 is OR-ed in; << binds before & and & before |. For
                // example, flags 4 give 32 and a final 196640, flags 18 give 144 & 112 = 16 and
                // 196624, and flags 1 alone give 0 and just 196608.
                ViewerUiKt.b(string, modifier, 0L, 0L, null, FontWeight.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer9, (intValue12 << 3) & 112 | 196608, 0, 65500);
                return Unit.a;
            case 9:
                androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer10 = (Composer) arg2;
                int intValue13 = (Integer) arg3;
                Intrinsics.g(TextButton8, "$this$TextButton");
                if (!composer10.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    composer10.skipToGroupEnd();
                    return Unit.a;
                }
                // Same shape as the other text buttons, but the key comes from DocxStrings.S
                // rather than StringKeys.
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.S, new Object[0], composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                return Unit.a;
            case 10:
                AnimPair animPair = (AnimPair) arg1;
                Composer composer11 = (Composer) arg2;
                int intValue14 = (Integer) arg3;
                Intrinsics.g(animPair, "$this$item");
                if (!composer11.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    composer11.skipToGroupEnd();
                    return Unit.a;
                }
                String string2 = LocalizedStrings.getString(DocxStrings.z, new Object[0], composer11);
                // Style k comes from AppSettings, and the colour comes from Color2.c given 0.62f
                // and the q field of the Typography provided under LocalTypography.a. Both consume
                // calls run only on the execute path, never after skipToGroupEnd.
                androidx.compose.ui.text.TextStyle textStyle22 = ((AppSettings) composer11.consume(ContentColorKey.a)).k;
                // The colour takes the third position. The trailing integer is 65530 here, 65534
                // in case 11 with only a style, and 65500 in cases 8 and 13 with a modifier,
                // weight and style.
                ViewerUiKt.b(string2, null, Color2.c(0.62f, ((Typography) composer11.consume(LocalTypography.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer11, 0, 0, 65530);
                return Unit.a;
            case 11:
                AnimPair animPair2 = (AnimPair) arg1;
                Composer composer12 = (Composer) arg2;
                int intValue15 = (Integer) arg3;
                Intrinsics.g(animPair2, "$this$item");
                if (!composer12.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    composer12.skipToGroupEnd();
                    return Unit.a;
                }
                // Style l is read inline through the same ContentColorKey.a lookup as case 10, but
                // no colour is passed, so the third argument stays 0L.
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.f, new Object[0], composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer12.consume(ContentColorKey.a)).l, composer12, 0, 0, 65534);
                return Unit.a;
            case 12:
                AnimPair animPair3 = (AnimPair) arg1;
                Composer composer13 = (Composer) arg2;
                int intValue16 = (Integer) arg3;
                Intrinsics.g(animPair3, "$this$item");
                if (!composer13.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    composer13.skipToGroupEnd();
                    return Unit.a;
                }
                // Passes BoxHelper.y(Alignment2.g, 0.0f, 8, 1) and the trailing 6, 6 to
                // RibbonSpacer.c; no string lookup or consume happens in this case.
                RibbonSpacer.c(BoxHelper.y(Alignment2.g, 0.0f, 8, 1), 0.0f, 0L, composer13, 6, 6);
                return Unit.a;
            case 13:
                Modifier modifier2 = (Modifier) arg1;
                Composer composer14 = (Composer) arg2;
                int intValue17 = (Integer) arg3;
                Intrinsics.g(modifier2, "modifier");
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer14.changed(modifier2) ? 4 : 2;
                }
                if (!composer14.shouldExecute((intValue17 & 19) != 18, intValue17 & 1)) {
                    composer14.skipToGroupEnd();
                    return Unit.a;
                }
                String string3 = LocalizedStrings.getString(ViewerMiscStrings.g, new Object[0], composer14);
                androidx.compose.ui.text.TextStyle textStyle23 = ((AppSettings) composer14.consume(ContentColorKey.a)).h;
                // Mirrors case 8 line for line except for the key, ViewerMiscStrings.g. The same
                // flag shift and 196608 apply here, so edits to the call shape need repeating in
                // both cases.
                ViewerUiKt.b(string3, modifier2, 0L, 0L, null, FontWeight.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer14, (intValue17 << 3) & 112 | 196608, 0, 65500);
                return Unit.a;
            case 14:
                androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer15 = (Composer) arg2;
                int intValue18 = (Integer) arg3;
                Intrinsics.g(TextButton9, "$this$TextButton");
                if (!composer15.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    composer15.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.J, new Object[0], composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                return Unit.a;
            case 15:
                AnimPair animPair4 = (AnimPair) arg1;
                Composer composer16 = (Composer) arg2;
                int intValue19 = (Integer) arg3;
                Intrinsics.g(animPair4, "$this$item");
                if (!composer16.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    composer16.skipToGroupEnd();
                    return Unit.a;
                }
                String string4 = LocalizedStrings.getString(DocxStrings.v, new Object[0], composer16);
                androidx.compose.ui.text.TextStyle textStyle24 = ((AppSettings) composer16.consume(ContentColorKey.a)).k;
                // Same as case 10 with key DocxStrings.v; the 0.62f colour, style k and trailing
                // 65530 are repeated here.
                ViewerUiKt.b(string4, null, Color2.c(0.62f, ((Typography) composer16.consume(LocalTypography.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle24, composer16, 0, 0, 65530);
                return Unit.a;
            case 16:
                AnimPair animPair5 = (AnimPair) arg1;
                Composer composer17 = (Composer) arg2;
                int intValue20 = (Integer) arg3;
                Intrinsics.g(animPair5, "$this$item");
                if (!composer17.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    composer17.skipToGroupEnd();
                    return Unit.a;
                }
                // Here the composer is the first argument of BoxHelper.i, unlike the text calls,
                // where it follows the content arguments; the size argument comes from
                // SizeModifiers.g with Alignment2.g and 24.
                BoxHelper.i(composer17, SizeModifiers.g(Alignment2.g, 24));
                return Unit.a;
            case 17:
                androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer18 = (Composer) arg2;
                int intValue21 = (Integer) arg3;
                Intrinsics.g(TextButton10, "$this$TextButton");
                if (!composer18.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    composer18.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                return Unit.a;
            case 18:
                androidx.compose.foundation.layout.RowScope TextButton11 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer19 = (Composer) arg2;
                int intValue22 = (Integer) arg3;
                Intrinsics.g(TextButton11, "$this$TextButton");
                if (!composer19.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    composer19.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.M, new Object[0], composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                return Unit.a;
            case 19:
                androidx.compose.foundation.layout.RowScope TextButton12 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer20 = (Composer) arg2;
                int intValue23 = (Integer) arg3;
                Intrinsics.g(TextButton12, "$this$TextButton");
                if (!composer20.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    composer20.skipToGroupEnd();
                    return Unit.a;
                }
                // A literal string is passed instead of a lookup, and the first trailing integer
                // is 6 rather than 0. The two literal cases, 19 and 20, are the only text buttons
                // with that value.
                ViewerUiKt.b("✓", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                return Unit.a;
            case 20:
                androidx.compose.foundation.layout.RowScope TextButton13 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer21 = (Composer) arg2;
                int intValue24 = (Integer) arg3;
                Intrinsics.g(TextButton13, "$this$TextButton");
                if (!composer21.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    composer21.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b("✗", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                return Unit.a;
            case 21:
                androidx.compose.foundation.layout.RowScope TextButton14 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer22 = (Composer) arg2;
                int intValue25 = (Integer) arg3;
                Intrinsics.g(TextButton14, "$this$TextButton");
                if (!composer22.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    composer22.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.K, new Object[0], composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                return Unit.a;
            case 22:
                androidx.compose.foundation.layout.RowScope TextButton15 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer23 = (Composer) arg2;
                int intValue26 = (Integer) arg3;
                Intrinsics.g(TextButton15, "$this$TextButton");
                if (!composer23.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    composer23.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.H, new Object[0], composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                return Unit.a;
            case 23:
                androidx.compose.foundation.layout.RowScope TextButton16 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer24 = (Composer) arg2;
                int intValue27 = (Integer) arg3;
                Intrinsics.g(TextButton16, "$this$TextButton");
                if (!composer24.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    composer24.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.b0, new Object[0], composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                return Unit.a;
            case 24:
                androidx.compose.foundation.layout.RowScope TextButton17 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer25 = (Composer) arg2;
                int intValue28 = (Integer) arg3;
                Intrinsics.g(TextButton17, "$this$TextButton");
                if (!composer25.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    composer25.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.B, new Object[0], composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                return Unit.a;
            case 25:
                androidx.compose.foundation.layout.RowScope TextButton18 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer26 = (Composer) arg2;
                int intValue29 = (Integer) arg3;
                Intrinsics.g(TextButton18, "$this$TextButton");
                if (!composer26.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    composer26.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(DocxStrings.F, new Object[0], composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                return Unit.a;
            case 26:
                Object LazyColumn = arg1;
                Composer composer27 = (Composer) arg2;
                int intValue30 = (Integer) arg3;
                Intrinsics.g(LazyColumn, "<this>");
                // The receiver is any Object with the label "<this>", and neither branch calls any
                // content. When shouldExecute returns true the body returns at once, and when it
                // returns false skipToGroupEnd runs, so this case produces nothing whatever the
                // flags.
                if (composer27.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    return Unit.a;
                }
                composer27.skipToGroupEnd();
                return Unit.a;
            case 27:
                androidx.compose.foundation.layout.RowScope TextButton19 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer28 = (Composer) arg2;
                int intValue31 = (Integer) arg3;
                Intrinsics.g(TextButton19, "$this$TextButton");
                if (!composer28.shouldExecute((intValue31 & 17) != 16, intValue31 & 1)) {
                    composer28.skipToGroupEnd();
                    return Unit.a;
                }
                // The key comes from DocumentStrings.J0; otherwise this is identical to the other
                // plain text-button cases.
                ViewerUiKt.b(LocalizedStrings.getString(DocumentStrings.J0, new Object[0], composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                return Unit.a;
            case 28:
                androidx.compose.foundation.layout.RowScope TextButton20 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer29 = (Composer) arg2;
                int intValue32 = (Integer) arg3;
                Intrinsics.g(TextButton20, "$this$TextButton");
                if (!composer29.shouldExecute((intValue32 & 17) != 16, intValue32 & 1)) {
                    composer29.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.D, new Object[0], composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                return Unit.a;
            // Reached by every caseIndex outside 0 to 28. A new numbered case must be added above
            // this branch, or its index would show StringKeys.a0.
            default:
                androidx.compose.foundation.layout.RowScope TextButton21 = (androidx.compose.foundation.layout.RowScope) arg1;
                Composer composer30 = (Composer) arg2;
                int intValue33 = (Integer) arg3;
                Intrinsics.g(TextButton21, "$this$TextButton");
                if (!composer30.shouldExecute((intValue33 & 17) != 16, intValue33 & 1)) {
                    composer30.skipToGroupEnd();
                    return Unit.a;
                }
                ViewerUiKt.b(LocalizedStrings.getString(StringKeys.a0, new Object[0], composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                return Unit.a;
        }
    }
}
