/*
 * Replays a stored call to ComposeActions.renderContactList as a two-argument Compose lambda: the
 * ContactResult, query string and changed flags are fixed at construction, and each invoke
 * supplies only the Composer it receives.
 */
package app.viewer4;

import app.document3.ContactResult;

public final class ContentLambda4 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int changed;
    public final ContactResult contacts;
    public final String query;

    public ContentLambda4(ContactResult contactResult, String str, int i, int i2) {
        this.mode = i2;
        this.contacts = contactResult;
        this.query = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Both cases make the same call, so mode has no effect.
        switch (i) {
            case 0:
                // Setting bit 0 before f1.t_2.T turns, say, changed 4 into 5.
                ComposeActions.renderContactList(this.contacts, this.query, composer, f1.t_2.T(this.changed | 1));
                break;
            default:
                ComposeActions.renderContactList(this.contacts, this.query, composer, f1.t_2.T(this.changed | 1));
                break;
        }
        return kd.o_2.a;
    }
}
