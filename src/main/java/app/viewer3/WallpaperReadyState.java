/*
 * An immutable value state for a wallpaper that is ready to apply. It pairs a WallpaperManager and
 * an image Uri with a flag, and its equality, hash and text are all built from those three fields.
 */
package app.viewer3;

import android.app.WallpaperManager;
import android.net.Uri;

public final class WallpaperReadyState implements WallpaperState {
    public final WallpaperManager manager;
    public final Uri uri;
    public final boolean requiresOwnedDecode;

    public WallpaperReadyState(WallpaperManager manager, Uri uri, boolean requiresOwnedDecode) {
        this.manager = manager;
        this.uri = uri;
        this.requiresOwnedDecode = requiresOwnedDecode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallpaperReadyState)) {
            return false;
        }
        WallpaperReadyState other = (WallpaperReadyState) o;
        if (!app.util.Intrinsics.areEqual(manager, other.manager)) {
            return false;
        }
        if (!app.util.Intrinsics.areEqual(uri, other.uri)) {
            return false;
        }
        return requiresOwnedDecode == other.requiresOwnedDecode;
    }

    @Override
    public final int hashCode() {
        // manager and uri must be non-null here, since hashCode is called on both directly. The
        // result is (manager.hashCode() * 31 + uri.hashCode()) * 31 +
        // Boolean.hashCode(requiresOwnedDecode).
        int i = manager.hashCode() * 31;
        int i1 = (uri.hashCode() + i) * 31;
        return Boolean.hashCode(requiresOwnedDecode) + i1;
    }

    @Override
    public final String toString() {
        // Builds the text Ready(manager=…, uri=…, requiresOwnedDecode= and hands it, the flag and
        // ")" to appendBoolAndTrim.
        return app.layout.LayoutMath.appendBoolAndTrim(")",
                new StringBuilder("Ready(manager=").append(manager).append(", uri=").append(uri)
                .append(", requiresOwnedDecode="), requiresOwnedDecode);
    }
}
