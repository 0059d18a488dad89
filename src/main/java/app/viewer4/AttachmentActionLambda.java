package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.document3.MailAttachment;

/**
 * Draws the icon for one attachment action. Kind 0 is share and any other kind is save. Each
 * icon's description includes the attachment name.
 */
public final class AttachmentActionLambda implements zd.e_2 {

    public final int kind;

    public final MailAttachment attachment;

    public AttachmentActionLambda(int kind, MailAttachment attachment) {
        this.kind = kind;
        this.attachment = attachment;
    }

    @Override
    public final Object n(Object $composer, Object $changed) {
        switch (kind) {
            case 0:
                {
                    f1.l0_2 composer = (f1.l0_2) $composer;
                    int changed = (Integer) $changed;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        // The branches differ only in the icon and its string. Size 18 and the 0.6
                        // colour factor are the same in both.
                        b1.m3_2.b(z0.d_2.f(), b4.d_2.l0(R.string.a11y_share_attachment, new Object[]{this.attachment.name}, composer),
                                y.n2_2.o(v1.o_2.h, 18), c2.v_2.c(0.6f, ((b1.z1_2) composer.l(b1.b2_2.a)).o), composer, 384, 0);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    f1.l0_2 composer = (f1.l0_2) $composer;
                    int changed = (Integer) $changed;
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        b1.m3_2.b(z0.a_2.g(), b4.d_2.l0(R.string.a11y_save_attachment, new Object[]{this.attachment.name}, composer),
                                y.n2_2.o(v1.o_2.h, 18), c2.v_2.c(0.6f, ((b1.z1_2) composer.l(b1.b2_2.a)).o), composer, 384, 0);
                    } else {
                        composer.Z();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
