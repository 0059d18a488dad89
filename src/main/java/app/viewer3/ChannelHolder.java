package app.viewer3;

public final class ChannelHolder {
    public final ye.h_2 channel;
    public final we.b1_2 scope;

    public ChannelHolder(we.b1_2 scope) {
        this.scope = scope;
        // Each holder creates its own channel when it is constructed.
        this.channel = o7.t_2.a(-1, 6, null);
    }
}
