/*
 * Re-invokes the ContactDiscoveryResult composable body with its captured contact result, text and
 * IntentSupport, using the Composer passed as the first argument; both kinds make the same call.
 */
package app.viewer;

import app.document2.ContactQueryResult;

public final class PageFetcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ContactQueryResult target;
    public final String text;
    public final IntentSupport state;
    public final int metadata;

    public PageFetcher(ContactQueryResult contactQueryResult, String str, IntentSupport intentSupport, int i, int i2) {
        this.kind = i2;
        this.target = contactQueryResult;
        this.text = str;
        this.state = intentSupport;
        this.metadata = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored int is ORed with 1 before it goes to f1.r_2.T, so its lowest bit is
                // always set: 4 becomes 5, while 5 stays 5.
                ContactImportActivityKt.ContactDiscoveryResult$lambda$1(this.target, this.text, this.state, composer, f1.r_2.T(this.metadata | 1));
                break;
            default:
                ContactImportActivityKt.ContactDiscoveryResult$lambda$1(this.target, this.text, this.state, composer, f1.r_2.T(this.metadata | 1));
                break;
        }
        return ud.o_2.a;
    }
}
