/*
 * ResourceLoader that supplies no data. For every kind, load rejects a null name and otherwise
 * returns null, so callers always receive no bytes.
 */
package app.viewer;

import kotlin.jvm.internal.Intrinsics;
import model.ResourceLoader;

public final class NoOpBytesResolver implements ResourceLoader {
    public final int kind;

    public NoOpBytesResolver(int kind) {
        this.kind = kind;
    }

    @Override // model.ResourceLoader
    public final byte[] load(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                break;
        }
        // Returned for any non-null name, whatever kind was given.
        return null;
    }
}
