/*
 * Draws parts of the support message composer from one SupportDraft, picked by the variant int.
 * Variant 0 builds a layout node holding an fa_2.a block, followed by the sent-body text. That
 * block's content is a nested SupportFormContent with variant 2, which shows the draft message.
 * Variant 1 shows the draft subject as a heading, and any variant above 2 shows a length counter
 * against 6000.
 */
package support;

import app.input.InputUtilsKt;
import app.review.PaywallKt;

import b1.a2_2;
import b1.a8_2;
import b1.c2_2;
import b1.fa_2;
import b1.oc_2;
import b1.pc_2;
import b1.ub_2;
import app.ui.z7;

import com.cynevex.universalfileopener.R;

import strings.BuilderAppender;

/**
 * Content callbacks for the support message composer; {@code variant} selects the body
 * and {@code draft} supplies the subject and message shown.
 */
public final class SupportFormContent implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0, 1 and 2 have their own branch; any other value runs the counter branch.
     */
    public final int variant;
    /**
     * May be null for variant 1 and the counter branch, which check it. Variants 2 and 0 (through
     * its nested variant 2) reach this.draft.message without a check.
     */
    public final SupportDraft draft;

    public SupportFormContent(SupportDraft draft, int variant) {
        this.variant = variant;
        this.draft = draft;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Declared outside the switch so the counter branch can assign it inside its null test.
        String message;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.z_2.a(y.k_2.g(12), v1.b_2.s, composer, 6);
                    int hashCodeOfObject = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, v1.o_2.g);
                    v2.i_2.d.getClass();
                    v2.g_2 applier = v2.h_2.b;
                    // Policy, composition locals, key hash and modifier are gathered first. A node
                    // is then created only while inserting; on recomposition the existing node is
                    // reused through useNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    // The setters write policy, locals, hash and modifier in this order once the
                    // node exists. endNode closes the node after its two children.
                    f1.r_2.R(composer, columnMeasurePolicy, v2.h_2.f);
                    f1.r_2.R(composer, localMap, v2.h_2.e);
                    f1.r_2.R(composer, hashCodeOfObject, v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materialized, v2.h_2.d);
                    long primary = ((a2_2) composer.consume(c2_2.a)).r;
                    // fa_2.a gets field b of the consumed z7 value, the r colour from c2_2.a, and
                    // a content lambda keyed -937570000 that wraps variant 2 for the same draft.
                    fa_2.a(null, ((z7) composer.consume(a8_2.a)).b, primary, 0L, 0.0f, 0.0f, null, p1.k_2.d(-937570000, new SupportFormContent(this.draft, 2), composer), composer, 12582912, 121);
                    ub_2.b(ne.b_2.d0(R.string.support_composer_sent_body, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SupportDraft supportDraft = this.draft;
                    String subject = supportDraft != null ? supportDraft.subject : null;
                    // A missing draft or a null subject falls back to the support_email_title
                    // resource, read with group key -212122157. A present subject still opens and
                    // closes an empty group with key -212122715, so each branch passes through a
                    // keyed group.
                    if (subject == null) {
                        subject = InputUtilsKt.readFormattedString(composer, -212122157, R.string.support_email_title, composer, false);
                    } else {
                        composer.startReplaceGroup(-212122715);
                        composer.endReplaceGroup();
                    }
                    PaywallKt.Heading(subject, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The message is passed through te.n_2.L1 and converted to a String before
                    // display, using style k from pc_2.a and colour s from c2_2.a.
                    String text = te.n_2.L1(this.draft.message).toString();
                    androidx.compose.ui.Modifier aspectRatio = y.a2_2.w(y.q2_2.e(v1.o_2.g, 1.0f), 12);
                    androidx.compose.ui.text.TextStyle style = ((oc_2) composer.consume(pc_2.a)).k;
                    ub_2.b(text, aspectRatio, ((a2_2) composer.consume(c2_2.a)).s, null, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, style, composer, 48, 24960, 110584);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SupportDraft supportDraft = this.draft;
                    int length = 0;
                    // length stays 0 when the draft or its message is null; a five-character
                    // message gives 5, which BuilderAppender.concat joins with " / 6000".
                    if (supportDraft != null && (message = supportDraft.message) != null) {
                        length = message.length();
                    }
                    TextCounter:
                    ub_2.b(BuilderAppender.concat(length, " / 6000"), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
