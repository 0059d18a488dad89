/*
 * Supplies the composable content for one attachment action. Kind 0 uses the a11y_share_attachment
 * string and any other kind uses a11y_save_attachment. Each string is formatted with the
 * attachment's name and handed to b1.m3_2.b along with the other fixed arguments.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.document3.MailAttachment;

public final class AttachmentActionLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the branch in invoke. 0 gives the share variant and every other value gives the save
     * variant.
     */
    public final int kind;

    public final MailAttachment attachment;

    public AttachmentActionLambda(int kind, MailAttachment attachment) {
        this.kind = kind;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    int changed = (Integer) $changed;
                    // Standard Compose skip check. When the low two bits equal 2, nothing the
                    // lambda depends on changed and the call is not forced, so it can skip.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        b1.m3_2.b(z0.d_2.f(), b4.d_2.l0(R.string.a11y_share_attachment, new Object[]{this.attachment.name}, composer),
                                y.n2_2.o(v1.o_2.h, 18), c2.v_2.c(0.6f, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), composer, 384, 0);
                    } else {
                        // Skipping keeps what this group composed last time, so an unchanged
                        // attachment does no work.
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    int changed = (Integer) $changed;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Same call as the share branch, except for the leading value and the
                        // a11y_save_attachment resource.
                        b1.m3_2.b(z0.a_2.g(), b4.d_2.l0(R.string.a11y_save_attachment, new Object[]{this.attachment.name}, composer),
                                y.n2_2.o(v1.o_2.h, 18), c2.v_2.c(0.6f, ((b1.z1_2) composer.consume(b1.b2_2.a)).o), composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
