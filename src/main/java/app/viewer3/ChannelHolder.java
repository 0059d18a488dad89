/*
 * Pairs a coroutine Job with a channel object created once, from fixed arguments, when the holder
 * is built.
 */
package app.viewer3;

public final class ChannelHolder {
    public final ye.h_2 channel;
    public final kotlinx.coroutines.Job scope;

    public ChannelHolder(kotlinx.coroutines.Job scope) {
        this.scope = scope;
        this.channel = o7.t_2.a(-1, 6, null);
    }
}
