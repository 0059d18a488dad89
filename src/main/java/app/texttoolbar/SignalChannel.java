/*
 * Implements close by sending the fixed value kd.o_2.a into its own channel, which
 * BatchActions.create(0, 7, null) builds.
 */
package app.texttoolbar;

import app.toolbar.model.ToolbarCloseable;
import app.util3.ActionChannel;
import app.util3.BatchActions;

public final class SignalChannel implements ToolbarCloseable {
    public final ActionChannel channel = BatchActions.create(0, 7, null);

    @Override
    public final void close() {
        this.channel.send(kd.o_2.a);
    }
}
