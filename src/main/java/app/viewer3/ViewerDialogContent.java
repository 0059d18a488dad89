/*
 * Supplies three composable bodies, chosen by variant. Variant 0 wraps a variant-1 instance of
 * this same class, variant 1 renders a save failure message, and any other value renders an ebook
 * conversion note, with an optional Pro notice, inside one layout node. Variant 0 passes its text
 * and ReadyState through unchanged, so variants 0 and 1 show the same message. Each branch skips
 * its work when the composer reports that nothing changed.
 */
package app.viewer3;

import app.document2.LicenseTier;
import app.document2.ToolRouter;
import app.input.InputUtilsKt;
import com.cynevex.universalfileopener.R;
import document.render.DocxXmlUtils;

public final class ViewerDialogContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    public final ReadyState readyState;

    /**
     * variant picks the branch in invoke; every value other than 0 and 1 reaches the default
     * branch.
     */
    public ViewerDialogContent(String text, ReadyState readyState, int variant) {
        this.variant = variant;
        this.text = text;
        this.readyState = readyState;
    }

    /**
     * Always builds the default-branch content; its argument order is the reverse of the
     * three-argument constructor.
     */
    public ViewerDialogContent(ReadyState readyState, String text) {
        this.variant = 2;
        this.readyState = readyState;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // A changed value whose low two bits equal 2 passes false here, which lets the
                // composer skip this body and jump to the group end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The nested instance is built anew on each run of this body and carries the
                    // same text and state, with variant 1.
                    v0.t0_2.b(null, p1.k_2.d(1594669819, new ViewerDialogContent(this.text, this.readyState, 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, 1 & changed2)) {
                    // The message may end in a diagnostic suffix, which is kept apart from the localized text.
                    int iM0 = te.n_2.M0(this.text, "\n\n(diagnostic: ", 0, false, 6);
                    String str;
                    // When iM0 is negative the whole text becomes str; otherwise only the
                    // characters before position iM0 are kept.
                    if (iM0 < 0) {
                        str = this.text;
                    } else {
                        String strSubstring = this.text.substring(0, iM0);
                        le.k_2.f(strSubstring, "substring(...)");
                        str = strSubstring;
                    }
                    String localizeFailure;
                    // A save that needs a reopen ignores the parsed message entirely and shows a
                    // fixed retry string, though any diagnostic suffix is still appended.
                    if (this.readyState.saveRequiresReopen) {
                        localizeFailure = InputUtilsKt.readFormattedString(composer2, 175512664, R.string.msg_save_copy_finalizing_retry, composer2, false);
                    } else {
                        // The two branches use different replace group keys, so switching
                        // saveRequiresReopen replaces this part of the composition instead of
                        // reusing its slots.
                        composer2.startReplaceGroup(-825618382);
                        // zEquals is true only when the prefix exactly equals the localized
                        // no-space failure text; it goes to localizeFailure along with
                        // CacheOutcome.SaveFailure.
                        boolean zEquals = str.equals(ne.b_2.d0(R.string.fail_save_no_space, composer2));
                        localizeFailure = ViewerMessagesKt.localizeFailure(str, CacheOutcome.SaveFailure, zEquals, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // The marker is searched for a second time; when it is found, str4 takes
                    // everything from iM02 onward, marker included, so the suffix is shown exactly
                    // as received.
                    int iM02 = te.n_2.M0(this.text, "\n\n(diagnostic: ", 0, false, 6);
                    String str4 = null;
                    if (iM02 >= 0) {
                        String strSubstring3 = this.text.substring(iM02);
                        le.k_2.f(strSubstring3, "substring(...)");
                        str4 = strSubstring3;
                    }
                    // A missing suffix becomes the empty string, so the shown text is then just
                    // the localized message.
                    ViewerUiKt.CachedLambdaB(DocxXmlUtils.concat2(localizeFailure, str4 == null ? "" : str4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer2.consume(b1.pc_2.a)).k, composer2, 0, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer3, 0);
                    int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localsSnapshot = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer3, v1.o_2.g);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // startReusableNode, then createNode while inserting or useNode otherwise, and
                    // the endNode below must stay paired. The R and N calls in between receive the
                    // measure policy, locals, key hash and modifier for that node.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    f1.r_2.R(composer3, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer3, localsSnapshot, v2.h_2.e);
                    f1.r_2.R(composer3, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N(composer3, v2.h_2.h);
                    f1.r_2.R(composer3, modifier, v2.h_2.d);
                    ViewerUiKt.CachedLambdaB(ne.b_2.d0(R.string.ebook_conversion_note, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    LicenseTier licenseTier = ToolRouter.extractTier;
                    boolean showProNotice;
                    // Here this.text is passed to resolveTier rather than shown. Only a Pro result
                    // consults the SharedDefaults composition local; every other tier leaves
                    // showProNotice false.
                    if (ToolRouter.resolveTier(this.readyState.intent, this.readyState.document.effectiveKind, this.text, false, 24) == LicenseTier.Pro) {
                        composer3.startReplaceGroup(-1827622880);
                        showProNotice = (Boolean) composer3.consume(CompositionLocalsKt.SharedDefaults);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-821733195);
                        composer3.endReplaceGroup();
                        showProNotice = false;
                    }
                    // Each path opens one replace group, and the single endReplaceGroup below
                    // closes it, keeping start and end balanced.
                    if (showProNotice) {
                        composer3.startReplaceGroup(-1827622002);
                        ViewerUiKt.CachedLambdaB(ne.b_2.d0(R.string.viewer_pro_copy_notice, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    } else {
                        composer3.startReplaceGroup(-821656279);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
