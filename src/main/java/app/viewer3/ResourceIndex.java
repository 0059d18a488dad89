/*
 * Resolves resource ids to element layouts through a supplied map, with a fixed fallback layout.
 */
package app.viewer3;

import java.util.Map;

import app.document2.ElementLayout;
import app.document2.ResourceId;
import app.document2.ResourceUnknown;

import geom.Intrinsics;

public final class ResourceIndex {
    public final Map resourcesById;

    public ResourceIndex(Map resourcesById) {
        this.resourcesById = resourcesById;
    }

    // Falls back to the unknown-resource layout when the id has no entry.
    public final ElementLayout resolve(ResourceId id) {
        // A null id is rejected here, before any map lookup.
        Intrinsics.checkNotNullParameter(id, "id");
        ElementLayout layout = (ElementLayout) resourcesById.get(id);
        // A key mapped to null is handled like a missing key, and both give
        // ResourceUnknown.INSTANCE.
        return layout == null ? ResourceUnknown.INSTANCE : layout;
    }
}
