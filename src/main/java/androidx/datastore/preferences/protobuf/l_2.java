package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * Obfuscated name of the compiled app's merged I/O failures, told apart by kind (the shrinker's class id): the ODF
 * package checks throw it with a message, the icon export's size limits with a kind only. It is an IOException, as
 * the input streams that throw it declare.
 */
public final class l_2 extends IOException {
    public final int kind;

    public l_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public l_2(String message) {
        this(message, 0);
    }

    public l_2(int kind) {
        super();
        this.kind = kind;
    }
}
