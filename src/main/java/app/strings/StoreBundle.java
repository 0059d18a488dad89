package app.strings;

import app.entries.HostFragment;
import app.external.ExternalOpenHelper;
import f1.d1_2;

/**
 * Groups three references set once at construction; all fields are final, so changing one needs a
 * new bundle.
 */
public final class StoreBundle {
    public final HostFragment hostFragment;
    public final ExternalOpenHelper openHelper;
    public final d1_2 state;

    public StoreBundle(HostFragment hostFragment, ExternalOpenHelper openHelper, d1_2 state) {
        this.hostFragment = hostFragment;
        this.openHelper = openHelper;
        this.state = state;
    }
}
