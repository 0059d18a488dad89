/*
 * Supplies many small composable text bodies from one Function2 class. The mode chosen at
 * construction picks which renderer draws the stored text when invoke is called with a Composer
 * and changed flags. Most modes draw the text unchanged through ViewerUiKt.CachedLambdaB with
 * default arguments and several draw it through CascadeMenuLists.ColorSwatchLabel. A few format
 * the text first, emit their own box node, or nest another TextContent. Mode 27 builds a mode-28
 * instance of this same class as its inner content, so changing case 28 also changes what case 27
 * shows.
 */
package app.viewer;

import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui2.RibbonKt;
import app.ui.core.LayoutFactory;
import com.cynevex.universalfileopener.R;
import compose.util.ComposeUtils;
import color.Color2;
import core2.CellData2;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxLayout;
import layout.SizeModifiers;
import measure.LayoutPolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import modifiers.ModifierMaterializer;
import node.ComposeUiNode;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle2;
import text3.StringUtils;
import app.viewer3.ViewerUiKt;

import java.util.Locale;

public final class TextContent implements Function2 {
    /**
     * mode is read on every invoke; values 0 to 28 have their own cases and any other value,
     * negative ones included, takes the default branch.
     */
    public final int mode;
    /**
     * text is drawn as given in most modes; only modes 3, 25 and 26 derive a different string from
     * it before drawing.
     */
    public final String text;

    /**
     * The argument named center becomes text; nothing else is derived from it at construction.
     */
    public TextContent(String center, int i) {
        this.mode = i;
        this.text = center;
    }

    public TextContent(String center, int marker, int i) {
        this.mode = i;
        this.text = center;
    }

    /**
     * Returns Unit.a in every mode, so the only effect of a call is what it emits into the
     * composition.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        String text = this.text;
        // Each case casts p1 to Composer and unboxes p2, so a wrong argument type fails with
        // ClassCastException before anything is drawn.
        switch (this.mode) {
            case 0: {
                Composer currentComposer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The changed flags decide with the composer whether the body runs; on a skip,
                // skipToGroupEnd moves past this group so the composer's slot position stays
                // consistent. Every case except 5 and 22 guards its body with this same check.
                if (!currentComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer.skipToGroupEnd();
                } else {
                    // Plain text with every optional argument at its default; cases 1, 2, 4, 6, 8,
                    // 10 to 14, 17, 19, 21 and the default branch make this identical call, so
                    // their output is the same for the same text.
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 1: {
                Composer currentComposer2 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer2.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer2, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 2: {
                Composer currentComposer3 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer3.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer3, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 3: {
                Composer currentComposer4 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer4.skipToGroupEnd();
                } else {
                    // The text becomes the single format argument of the office_fmt_margins_label
                    // string resource, resolved through StringResources.e0 with the current
                    // composer, and only the formatted result is drawn.
                    ViewerUiKt.CachedLambdaB(StringResources.e0(R.string.office_fmt_margins_label, new Object[]{text}, currentComposer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer4, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 4: {
                Composer currentComposer5 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer5.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer5, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 5: {
                Composer currentComposer6 = (Composer) p1;
                ((Number) p2).intValue();
                // Case 5 runs no flag check of its own and passes ComposerKt.T(1) to
                // ColorSwatchLabel. It then breaks out to the final return instead of returning
                // inside the case.
                CascadeMenuLists.ColorSwatchLabel(text, currentComposer6, ComposerKt.T(1));
                break;
            }
            case 6: {
                Composer currentComposer7 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer7.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer7.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer7, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 7: {
                Composer currentComposer8 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer8.skipToGroupEnd();
                } else {
                    // Cases 7, 9 and 16 hand the raw text to ColorSwatchLabel with 0 as the last
                    // argument, unlike case 5.
                    CascadeMenuLists.ColorSwatchLabel(text, currentComposer8, 0);
                }
                return Unit.a;
            }
            case 8: {
                Composer currentComposer9 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer9.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer9, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 9: {
                Composer currentComposer10 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer10.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer10.skipToGroupEnd();
                } else {
                    CascadeMenuLists.ColorSwatchLabel(text, currentComposer10, 0);
                }
                return Unit.a;
            }
            case 10: {
                Composer currentComposer11 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer11.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer11.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer11, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 11: {
                Composer currentComposer12 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer12.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer12.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer12, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 12: {
                Composer currentComposer13 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer13.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer13.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer13, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 13: {
                Composer currentComposer14 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer14.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer14.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer14, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 14: {
                Composer currentComposer15 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer15.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer15.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer15, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 15: {
                Composer currentComposer16 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer16.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer16.skipToGroupEnd();
                } else {
                    String str = text;
                    if (Intrinsics.c(str, "none")) {
                        str = "none";
                    }
                    // Cases 15, 18 and 20 share this body and end in the same ColorSwatchLabel
                    // call with 0 as cases 7, 9 and 16.
                    CascadeMenuLists.ColorSwatchLabel(str, currentComposer16, 0);
                }
                return Unit.a;
            }
            case 16: {
                Composer currentComposer17 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer17.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer17.skipToGroupEnd();
                } else {
                    CascadeMenuLists.ColorSwatchLabel(text, currentComposer17, 0);
                }
                return Unit.a;
            }
            case 17: {
                Composer currentComposer18 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer18.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer18.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer18, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 18: {
                Composer currentComposer19 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer19.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer19.skipToGroupEnd();
                } else {
                    String str2 = text;
                    if (Intrinsics.c(str2, "none")) {
                        str2 = "none";
                    }
                    CascadeMenuLists.ColorSwatchLabel(str2, currentComposer19, 0);
                }
                return Unit.a;
            }
            case 19: {
                Composer currentComposer20 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer20.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer20.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer20, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 20: {
                Composer currentComposer21 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer21.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer21.skipToGroupEnd();
                } else {
                    String str3 = text;
                    if (Intrinsics.c(str3, "none")) {
                        str3 = "none";
                    }
                    CascadeMenuLists.ColorSwatchLabel(str3, currentComposer21, 0);
                }
                return Unit.a;
            }
            case 21: {
                Composer currentComposer22 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer22.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer22.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer22, 0, 0, 131070);
                }
                return Unit.a;
            }
            case 22: {
                Composer currentComposer23 = (Composer) p1;
                ((Number) p2).intValue();
                // Case 22 has the same shape as case 5: no flag check, ComposerKt.T(1) passed to
                // InfoLabel.show, then a break to the final return.
                InfoLabel.show(text, currentComposer23, ComposerKt.T(1));
                break;
            }
            case 23: {
                Composer currentComposer24 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer24.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer24.skipToGroupEnd();
                } else {
                    // Cases 23 and 24 draw through TextBlock.b instead of CachedLambdaB, with
                    // all-default arguments apart from the trailing mask.
                    TextBlock.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer24, 0, 0, 262142);
                }
                return Unit.a;
            }
            case 24: {
                Composer currentComposer25 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer25.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer25.skipToGroupEnd();
                } else {
                    TextBlock.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer25, 0, 0, 262142);
                }
                return Unit.a;
            }
            case 25: {
                Composer currentComposer26 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer26.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer26.skipToGroupEnd();
                } else {
                    // Emits a box layout node by hand and places the upper-cased first character in it.
                    LayoutPolicy measurePolicy = BoxLayout.d(AlignmentCompanion.k, false);
                    // Long.hashCode folds the 64-bit composite key hash into the int stored on the
                    // node. The key hash, the current composition locals and the materialized
                    // modifier are all gathered before startReusableNode and written into the node
                    // below.
                    int hash = Long.hashCode(currentComposer26.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = currentComposer26.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.B(currentComposer26, Alignment2.g);
                    currentComposer26.startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is taken with useNode instead.
                    if (currentComposer26.getInserting()) {
                        currentComposer26.createNode(ComposeUiNode.b);
                    } else {
                        currentComposer26.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the node in
                    // this order through ComposerKt.R, with ComposerKt.N on ComposeUiNode.h
                    // between the hash and the modifier.
                    ComposerKt.R(currentComposer26, measurePolicy, ComposeUiNode.f);
                    ComposerKt.R(currentComposer26, localMap, ComposeUiNode.e);
                    ComposerKt.R(currentComposer26, Integer.valueOf(hash), ComposeUiNode.g);
                    ComposerKt.N(currentComposer26, ComposeUiNode.h);
                    ComposerKt.R(currentComposer26, materialized, ComposeUiNode.d);
                    String upperCase = StringUtils.H1(1, StringUtils.L1(text).toString()).toUpperCase(Locale.ROOT);
                    Intrinsics.f(upperCase, "toUpperCase(...)");
                    // The style comes from the AppSettings provided under ContentColorKey.a and
                    // the third argument from the LocalTypography value, so both follow whatever
                    // providers surround this call.
                    androidx.compose.ui.text.TextStyle style = ((AppSettings) currentComposer26.consume(ContentColorKey.a)).g;
                    ViewerUiKt.CachedLambdaB(upperCase, null, ((Typography) currentComposer26.consume(LocalTypography.a)).d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, currentComposer26, 0, 0, 65530);
                    // endNode must pair with startReusableNode above; without it the node stays
                    // open and the composer's groups no longer balance.
                    currentComposer26.endNode();
                }
                return Unit.a;
            }
            case 26: {
                Composer currentComposer27 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer27.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer27.skipToGroupEnd();
                } else {
                    // Case 26 passes StringUtils.H1(5000, text) rather than the raw text, so
                    // whatever H1 returns for 5000 is what styledText draws. The style and color
                    // inputs come from the same AppSettings and Typography locals as case 25.
                    MailComposables.styledText(StringUtils.H1(5000, text), null, ((AppSettings) currentComposer27.consume(ContentColorKey.a)).l, Color2.c(0.8f, ((Typography) currentComposer27.consume(LocalTypography.a)).o), 60, 2, currentComposer27, 221184, 2);
                }
                return Unit.a;
            }
            case 27: {
                Composer currentComposer28 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer28.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer28.skipToGroupEnd();
                } else {
                    // The inner content for CellData2.b is a new TextContent in mode 28 holding
                    // the same text, passed through ComposeUtils.rememberKeyedState; e.g. a
                    // TextContent for "Note" in mode 27 ends up drawing "Note" through case 28
                    // inside CellData2.b.
                    CellData2.b(null, ComposeUtils.rememberKeyedState(1337854377, new TextContent(text, 28), currentComposer28), currentComposer28, 48, 1);
                }
                return Unit.a;
            }
            case 28: {
                Composer currentComposer29 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer29.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer29.skipToGroupEnd();
                } else {
                    // Case 28 is the only case that builds a sizing modifier: SizeModifiers.i on
                    // Alignment2.g with 320, wrapped by RibbonKt.e with LayoutFactory.r. Its style
                    // comes from AppSettings under ContentColorKey.a.
                    Modifier textModifier = RibbonKt.e(SizeModifiers.i(Alignment2.g, 0.0f, 320, 1), LayoutFactory.r(currentComposer29), currentComposer29);
                    androidx.compose.ui.text.TextStyle textStyle = ((AppSettings) currentComposer29.consume(ContentColorKey.a)).k;
                    ViewerUiKt.CachedLambdaB(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, currentComposer29, 0, 0, 65532);
                }
                return Unit.a;
            }
            // Any mode without its own case, such as 29 or -1, draws the plain text exactly like
            // case 0.
            default: {
                Composer currentComposer30 = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!currentComposer30.shouldExecute((changed & 3) != 2, changed & 1)) {
                    currentComposer30.skipToGroupEnd();
                } else {
                    ViewerUiKt.CachedLambdaB(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer30, 0, 0, 131070);
                }
                return Unit.a;
            }
        }
        // Only cases 5 and 22 reach this return; every other case returns inside its own branch.
        return Unit.a;
    }
}
