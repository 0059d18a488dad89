/*
 * An immutable value that describes the document mounted for search. It holds the source identity
 * (URI, hash, size, path, name, kind), the stream session, two generation counters, save and
 * discard ticks, the edit and saving flags, and an ActionContext. equals and hashCode cover all
 * fourteen fields in the same order, so bumping any counter or tick yields an unequal state.
 * Consumers that compare states can therefore tell a new render, rebind, save or discard request
 * from the previous one.
 */
package app.viewer3;

import app.document3.ActionContext;
import app.document2.FileKind2;
public final class SearchMountState {
    public final ActionContext traits;

    /**
     * May be null: the constructor does not check it, and hashCode maps null to 0.
     */
    public final String path;

    public final String displayName;

    public final FileKind2 kind;

    /**
     * Nullable in the same way as path.
     */
    public final String streamSessionId;

    public final int rebindGeneration;

    public final long sizeBytes;

    public final String sourceUri;

    public final String hash;

    public final long renderGeneration;

    public final int saveTick;

    public final int discardTick;

    public final boolean editMode;

    public final boolean saving;

    /**
     * The parameter order differs from the field order, so check argument positions at call sites.
     * Only sourceUri, hash, displayName, kind and traits are checked; path and streamSessionId may
     * be null.
     */
    public SearchMountState(String sourceUri, String hash, long sizeBytes, String path, String displayName, FileKind2 kind, String streamSessionId, int rebindGeneration, long renderGeneration, int saveTick, int discardTick, boolean editMode, boolean saving, ActionContext traits) {
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(hash, "hash");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(kind, "kind");
        ae.l_2.g(traits, "traits");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.path = path;
        this.displayName = displayName;
        this.kind = kind;
        this.streamSessionId = streamSessionId;
        this.rebindGeneration = rebindGeneration;
        this.renderGeneration = renderGeneration;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
        this.editMode = editMode;
        this.saving = saving;
        this.traits = traits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchMountState)) return false;
        SearchMountState it = (SearchMountState) other;
        if (!ae.l_2.c(this.sourceUri, it.sourceUri)) return false;
        if (!ae.l_2.c(this.hash, it.hash)) return false;
        if (this.sizeBytes != it.sizeBytes) return false;
        if (!ae.l_2.c(this.path, it.path)) return false;
        if (!ae.l_2.c(this.displayName, it.displayName)) return false;
        // kind is compared by identity, not with equals.
        if (this.kind != it.kind) return false;
        if (!ae.l_2.c(this.streamSessionId, it.streamSessionId)) return false;
        if (this.rebindGeneration != it.rebindGeneration) return false;
        if (this.renderGeneration != it.renderGeneration) return false;
        if (this.saveTick != it.saveTick) return false;
        if (this.discardTick != it.discardTick) return false;
        if (this.editMode != it.editMode) return false;
        if (this.saving != it.saving) return false;
        if (!ae.l_2.c(this.traits, it.traits)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, so equal states always hash
        // equally. Fields checked in the constructor are dereferenced directly, and only path and
        // streamSessionId are guarded against null.
        int result = (this.sourceUri.hashCode() * 31 + this.hash.hashCode()) * 31;
        result = (result + Long.hashCode(this.sizeBytes)) * 31;
        String path = this.path;
        result = (result + (path != null ? path.hashCode() : 0)) * 31;
        result = (result + this.displayName.hashCode()) * 31;
        result = (this.kind.hashCode() + result) * 31;
        String str = this.streamSessionId;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.rebindGeneration)) * 31;
        result = (result + Long.hashCode(this.renderGeneration)) * 31;
        result = (result + Integer.hashCode(this.saveTick)) * 31;
        result = (result + Integer.hashCode(this.discardTick)) * 31;
        result = (result + Boolean.hashCode(this.editMode)) * 31;
        result = (result + Boolean.hashCode(this.saving)) * 31;
        // traits is added last without a further multiply, ending the fold.
        return this.traits.hashCode() + result;
    }

    @Override
    public final String toString() {
        String str = this.sourceUri;
        String str2 = this.hash;
        long sizeBytes = this.sizeBytes;
        String str3 = this.path;
        String str4 = this.displayName;
        FileKind2 fileKind2 = this.kind;
        String str5 = this.streamSessionId;
        int rebindGeneration = this.rebindGeneration;
        long renderGeneration = this.renderGeneration;
        int saveTick = this.saveTick;
        int discardTick = this.discardTick;
        boolean editMode = this.editMode;
        boolean saving = this.saving;
        ActionContext traits = this.traits;
        // The text starts with "ActionSearchMountOwner(", not the class name; search logs for that
        // prefix.
        StringBuilder stringBuilder = new StringBuilder("ActionSearchMountOwner(sourceUri=").append(str).append(", hash=").append(str2).append(", sizeBytes=");
        stringBuilder.append(sizeBytes);
        stringBuilder.append(", path=").append(str3).append(", displayName=").append(str4).append(", kind=").append(fileKind2).append(", streamSessionId=").append(str5).append(", rebindGeneration=").append(rebindGeneration).append(", renderGeneration=").append(renderGeneration).append(", saveTick=").append(saveTick).append(", discardTick=").append(discardTick).append(", editMode=").append(editMode).append(", saving=").append(saving).append(", traits=").append(traits).append(")");
        return stringBuilder.toString();
    }
}
