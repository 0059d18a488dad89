/*
 * Composable body whose output depends on kind, each branch built from a label and a content
 * callback. Kinds 0 and 1 both call ComponentsKt.dismissButton, kind 4 calls
 * CardComponents.cardSection, and any kind not listed calls SupportScreensKt.actionBanner; each of
 * these passes the composer, label and content with f1.r_2.T(1) and ignores the second argument.
 * Kinds 2, 3 and 5 read the second argument as the changed bitmask and skip their work through
 * skipToGroupEnd when shouldExecute returns false. Every path returns ud.o_2.a.
 */
package app.alert;

import app.home.CardComponents;
import app.ui.BoxLayout;
import app.ui.SemanticsBlock;
import app.viewer.ButtonContent3;
import support.SupportScreensKt;

public final class ComposeCallback implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch taken in invoke; the two-argument constructor fixes it at 5.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 content;
    public final String label;

    public ComposeCallback(int kind, String label, kotlin.jvm.functions.Function0 content) {
        this.kind = kind;
        this.content = content;
        this.label = label;
    }

    public ComposeCallback(String label, kotlin.jvm.functions.Function0 content) {
        this.kind = 5;
        this.label = label;
        this.content = content;
    }

    /**
     * Takes kind as the last argument, with label and content first.
     */
    public ComposeCallback(String label, kotlin.jvm.functions.Function0 content, int unusedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ComponentsKt.dismissButton(f1.r_2.T(1), composer, this.label, this.content);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                ComponentsKt.dismissButton(f1.r_2.T(1), composer, this.label, this.content);
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                // The first argument is true unless the low two bits of changed equal 2; when
                // shouldExecute returns false the body is skipped, and skipToGroupEnd keeps the
                // composer's group structure in step.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label is wrapped in ButtonContent3 with 5 and turned into a composable
                    // lambda, which w7.u_2.a receives as its ninth argument alongside
                    // this.content.
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = p1.k_2.d(1434516640, new ButtonContent3(this.label, 5), composer);
                    w7.u_2.a(this.content, null, false, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same pattern as kind 2, but ButtonContent3 gets 4 and the lambda goes to
                    // w7.u_2.g.
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = p1.k_2.d(-1426072785, new ButtonContent3(this.label, 4), composer);
                    w7.u_2.g(this.content, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                CardComponents.cardSection(f1.r_2.T(1), composer, this.label, this.content);
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BoxLayout box = BoxLayout.INSTANCE;
                    String label = this.label;
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // records its value, and the SemanticsBlock is rebuilt whenever label or
                    // content differs from the last composition.
                    boolean labelChanged = composer.changed(label);
                    kotlin.jvm.functions.Function0 content = this.content;
                    boolean invalid = labelChanged | composer.changed(content);
                    Object remembered = composer.rememberedValue();
                    // A new SemanticsBlock is also built when the stored value is f1.l_2.a.
                    if (invalid || remembered == f1.l_2.a) {
                        remembered = new SemanticsBlock(1, label, content);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) remembered;
                    // The remembered function is combined with v1.o_2.g by d3.s_2.a and passed as
                    // the Box's first argument.
                    box.Box(d3.s_2.a(v1.o_2.g, semantics), 0.0F, 0.0F, null, 0L, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                SupportScreensKt.actionBanner(f1.r_2.T(1), composer, this.label, this.content);
                break;
            }
        }
        return ud.o_2.a;
    }
}
