/*
 * A two-argument Compose lambda that renders one of three pieces of UI, chosen by caseIndex, from
 * the same text and one-argument content callback. Cases 0 and 1 hand both values to
 * BrowseUiKt.SearchBar and SectionContent.render. Any other index draws a w7.u_2.b element only
 * while text is non-empty. That element is passed a remembered PresetCallbackInvoker that wraps
 * content, so recomposition keeps one invoker instance until content changes.
 */
package app.browse;

import app.ui5.SectionContent;
import app.viewer4.PresetCallbackInvoker;
import app.viewer4.PreviewUtils;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final String text;
    public final kotlin.jvm.functions.Function1 content;

    /**
     * The first argument is ignored, and caseIndex alone selects the branch in invoke.
     */
    public ComposeLambda(int unused, int caseIndex, String text, kotlin.jvm.functions.Function1 content) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.content = content;
    }

    /**
     * Fixing caseIndex at 2 sends every invoke to the default branch.
     */
    public ComposeLambda(String text, kotlin.jvm.functions.Function1 content) {
        this.caseIndex = 2;
        this.text = text;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // This branch and the next ignore the second argument and pass f1.t_2.T(1) as the
                // changed flags, so only the Composer has to be supplied.
                int changedFlags = f1.t_2.T(1);
                BrowseUiKt.SearchBar(text, content, composer, changedFlags);
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changedFlags = f1.t_2.T(1);
                SectionContent.render(text, content, composer, changedFlags);
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = (Integer) second;
                // When (flags & 3) == 2 the body is skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Empty text draws nothing, but it still opens and closes a group under its
                    // own key, so the group layout differs between the empty and non-empty cases.
                    if (text.length() > 0) {
                        composer.startReplaceGroup(534325765);
                        kotlin.jvm.functions.Function1 callback = content;
                        boolean changed = composer.changed(callback);
                        Object remembered = composer.rememberedValue();
                        // A new invoker is built only when content differs from the previous
                        // composition or the slot holds f1.m_2.a. Otherwise the stored instance is
                        // reused, so w7.u_2.b sees a stable callback object.
                        if (changed || remembered == f1.m_2.a) {
                            remembered = new PresetCallbackInvoker(9, callback);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered value is cast to Function0 and passed as the first
                        // argument, with PreviewUtils.composableLambda101 as the content slot.
                        w7.u_2.b((kotlin.jvm.functions.Function0) remembered, null, false, null, null, PreviewUtils.composableLambda101, composer, 1572864, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-615594604);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
