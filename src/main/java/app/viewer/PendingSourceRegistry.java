package app.viewer;

import java.util.LinkedHashMap;

/**
 * Pending edit-target states keyed by source URI. An entry is removed when it
 * is taken via [takeSource].
 */
public abstract class PendingSourceRegistry {
    public static final LinkedHashMap pendingSources = new LinkedHashMap();

    /**
     * The entry is removed as it is read, so a second take for the same URI returns null.
     */
    public static EditTargetState takeSource(String sourceUri) {
        le.k_2.g(sourceUri, "sourceUri");
        return (EditTargetState) pendingSources.remove(sourceUri);
    }
}
