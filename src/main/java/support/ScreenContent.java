/*
 * Dispatches a two-argument callback to one of twenty-nine numbered bodies plus a default, picked
 * by the variant int fixed at construction. Most bodies treat the first argument as the Composer
 * and the second as the boxed changed-flags int. They pass those to composer.shouldExecute, then
 * either emit one heading, text, icon or section call or call skipToGroupEnd. Variant 18 instead
 * turns a SupportRequest into a string list for state saving. Variant 28 takes two strings and
 * always answers false. The class holds no state besides the final variant.
 */
package support;

import app.review.PaywallKt;
import app.strings.CreateToolStrings;
import app.strings.LocalizedStrings;
import app.strings.MainMessageKeys;
import app.strings.ViewerMessageKeys;
import app.ui.icon.IconRenderer;

import b1.oc_2;
import b1.pc_2;
import b1.r3_2;
import b1.ub_2;

import com.cynevex.universalfileopener.R;

/**
 * Two-argument content callbacks for the settings, support, batch and viewer screens.
 * The {@code variant} chosen at construction selects which body runs.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case; any other value,
     * including negatives, runs the default body.
     */
    public final int variant;

    /**
     * Stores the branch number as given, with no range check.
     */
    public ScreenContent(int variant) {
        this.variant = variant;
    }

    /**
     * The first argument is discarded and only the second picks the branch, so ScreenContent(5, 9)
     * behaves like ScreenContent(9).
     */
    public ScreenContent(int ignored, int variant) {
        this.variant = variant;
    }

    /**
     * The node is neither read nor kept; every instance built this way runs case 17, the back icon
     * drawn through IconRenderer.
     */
    public ScreenContent(ContentNode contentNode) {
        this.variant = 17;
    }

    /**
     * Every branch casts its arguments before use, so a wrong argument type throws
     * ClassCastException. In the composer branches, a null second argument throws
     * NullPointerException when it is unboxed. Composer branches return ud.o_2.a whether they ran
     * or skipped.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                // (changed & 3) != 2 is false only when the two low bits are exactly 1 then 0. For
                // example, changed = 2 gives 2 & 3 = 2, so parametersChanged is false and the
                // composer may skip; changed = 0 or 3 gives true. changed & 1 is passed as the
                // flag bit. When shouldExecute says no, skipToGroupEnd must run so the composer
                // passes over the group this body would have filled.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(ViewerMessageKeys.settings_section_language, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike plain text cases such as 10, this passes a non-null style argument
                    // and 131070 as the last int in place of 262142. The style is built by
                    // g3.p0_2.a from field h of the value consumed for pc_2.a. Cases 3, 5 and 14
                    // repeat this shape with other titles.
                    ub_2.b(ne.b_2.d0(R.string.licenses_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // r3_2.b is given the icon from r4.d0_2.i() and the settings_back resource
                    // string; cases 4 and 15 run this exact call.
                    r3_2.b(r4.d0_2.i(), ne.b_2.d0(R.string.settings_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b(ne.b_2.d0(R.string.privacy_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    r3_2.b(r4.d0_2.i(), ne.b_2.d0(R.string.settings_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The title comes from LocalizedStrings with a ViewerMessageKeys key, rather
                    // than the ne.b_2.d0 resource lookup that cases 1, 3 and 14 use for their
                    // titles.
                    ub_2.b(LocalizedStrings.getString(ViewerMessageKeys.settings_title, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(MainMessageKeys.settings_keyboard_shortcuts, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Calls SettingsScreens.InfoSection with 0 as its first argument, and only
                    // when the composer executes. Case 16 calls it with f1.r_2.T(1) and no skip
                    // check.
                    SettingsScreens.InfoSection(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                // Emits nothing; its only effect is skipToGroupEnd when the composer declines to
                // execute, and case 26 does the same.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The support composer texts in cases 9 to 13 all read R.string resources
                    // through ne.b_2.d0; 9 and 13 pass theirs to Heading, while 10 to 12 pass
                    // theirs to ub_2.b.
                    PaywallKt.Heading(ne.b_2.d0(R.string.support_composer_sent_title, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Plain text form, with a null style argument and 262142 as the last int.
                    // Cases 11, 12 and 21 to 24 use this same argument list with other strings.
                    ub_2.b(ne.b_2.d0(R.string.support_composer_few_words, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b(ne.b_2.d0(R.string.support_composer_message, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b(ne.b_2.d0(R.string.support_composer_prompt, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PaywallKt.Heading(ne.b_2.d0(R.string.support_diagnostics_subject, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b(ne.b_2.d0(R.string.support_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((oc_2) composer.consume(pc_2.a)).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    r3_2.b(r4.d0_2.i(), ne.b_2.d0(R.string.settings_back, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                // There is no shouldExecute check here: the unboxed int is dropped and InfoSection
                // runs on every invocation, with f1.r_2.T(1) as its first argument. The second
                // argument is still unboxed, so null throws NullPointerException.
                SettingsScreens.InfoSection(f1.r_2.T(1), composer);
                return ud.o_2.a;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon call sits between startReplaceGroup and endReplaceGroup with a
                    // fixed key, so the pair must stay balanced. Its text comes from the
                    // MainMessageKeys settings_back key, not the R.string.settings_back used in
                    // cases 2, 4 and 15.
                    composer.startReplaceGroup(1889523036);
                    IconRenderer.drawIcon(r4.d0_2.i(), LocalizedStrings.getString(MainMessageKeys.settings_back, new Object[0], composer), null, 0L, composer, 0, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 18: {
                // Here the arguments are a saver scope and the request to save, not a composer and
                // flags.
                s1.b_2 scope = (s1.b_2) first;
                SupportRequest supportRequest = (SupportRequest) second;
                // le.k_2.g receives the scope with the label $this$listSaver before anything else
                // runs.
                le.k_2.g(scope, "$this$listSaver");
                // A null request saves as vd.v_2.g instead of a three-entry list.
                if (supportRequest == null) {
                    return vd.v_2.g;
                }
                // The saved list always holds three strings in this order: subject, details, then
                // diagnostics turned into text by String.valueOf. Index 0 is therefore the
                // subject, 1 the details and 2 the diagnostics text.
                return o7.s_2.x(new String[]{supportRequest.subject, supportRequest.details, String.valueOf(supportRequest.diagnostics)});
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                // Cases 19 and 20 are identical: each unboxes and drops the flags, then calls
                // SupportEntryPoint with f1.r_2.T(1) without any skip check.
                SupportScreensKt.SupportEntryPoint(f1.r_2.T(1), composer);
                return ud.o_2.a;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                SupportScreensKt.SupportEntryPoint(f1.r_2.T(1), composer);
                return ud.o_2.a;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The batch width and height labels in cases 21 and 22, and the
                    // recovered-document messages in 23 and 24, all use the plain text form.
                    ub_2.b(ne.b_2.d0(R.string.batch_max_width, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b(ne.b_2.d0(R.string.batch_max_height, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b(ne.b_2.d0(R.string.viewer_recovered_unsaved, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b(ne.b_2.d0(R.string.viewer_recovered_document_detail, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Cases 25 and 27 both emit a heading. Case 25 reads an R.string resource,
                    // while 27 reads CreateToolStrings.CREATE_TOOL_SCAN_TITLE inside a keyed
                    // replace group.
                    PaywallKt.Heading(ne.b_2.d0(R.string.create_tool_result_title, composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // startReplaceGroup and endReplaceGroup bracket the heading with key
                    // 1019870804; removing either side would unbalance the group stack.
                    composer.startReplaceGroup(1019870804);
                    PaywallKt.Heading(LocalizedStrings.getString(CreateToolStrings.CREATE_TOOL_SCAN_TITLE, new Object[0], composer), null, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 28: {
                // Variant 28 takes two strings, so any non-String argument throws
                // ClassCastException at these casts.
                String firstText = (String) first;
                String secondText = (String) second;
                // Both strings pass through le.k_2.g, but neither is read afterward.
                le.k_2.g(firstText, "<unused var>");
                le.k_2.g(secondText, "<unused var>");
                // The answer is false for every pair, even two equal strings such as "a" and "a".
                return Boolean.FALSE;
            }
            default: {
                // Reached by any variant above 28 or below 0. It passes 6 where the other plain
                // text calls pass 0 as the first flags int, and keeps the same last int, 262142.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ub_2.b("", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
