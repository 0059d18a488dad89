/*
 * Holds nineteen final fields that describe a staged file and its viewer session: file identity,
 * cached-reopen ids, stream state, render authority and editor session key. The full constructor
 * stores them as given. The defaulting constructor and copy$default both pick, field by field,
 * between an argument and either a default or the original's value. They use a mask in which bit n
 * matches the nth field in declaration order, from 0x1 for stagedPath to 0x40000 for
 * forceSourceOverwrite. equals and hashCode both cover all nineteen fields, and isRecoveryIntent
 * derives its answer from editorSessionKey alone.
 */
package app.document2;

import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

/** Viewer launch data. Construction has no side effects. */
public final class ViewerIntent {
  /**
   * Field order here defines the bit layout shared by the defaulting constructor and copy$default,
   * so reordering fields shifts every mask bit.
   */
  public final String stagedPath;
  public final String sourceUri;
  public final String displayName;
  public final String mimeType;
  public final long sizeBytes;
  public final String hash;
  public final FileKind2 kind;
  /**
   * The defaulting constructor always leaves this null; only the full constructor and copy$default
   * can set it.
   */
  public final String saveTargetUri;
  public final boolean isCachedSnapshot;
  /**
   * copy$default has no parameter for either cached reopen id, so it can only keep the original's
   * value or clear it.
   */
  public final String cachedReopenSessionId;
  public final String cachedReopenExpectedHash;
  public final String streamSessionId;
  public final String streamProducerBinding;
  public final boolean streamIdentityPending;
  public final boolean streamLocalReady;
  public final boolean streamSourcePreferred;
  public final RenderAuthority localRenderAuthority;
  /**
   * Falls back to sourceUri when the defaulting constructor gets bit 0x20000; isRecoveryIntent
   * reads only this field.
   */
  public final String editorSessionKey;
  public final boolean forceSourceOverwrite;

  /**
   * Stores every argument unchanged. Only stagedPath, sourceUri, displayName, hash, kind,
   * localRenderAuthority and editorSessionKey go through le.k_2.g. mimeType, saveTargetUri and the
   * session, hash and stream ids may be null, and hashCode handles null for them.
   */
  public ViewerIntent(
      String stagedPath,
      String sourceUri,
      String displayName,
      String mimeType,
      long sizeBytes,
      String hash,
      FileKind2 kind,
      String saveTargetUri,
      boolean isCachedSnapshot,
      String cachedReopenSessionId,
      String cachedReopenExpectedHash,
      String streamSessionId,
      String streamProducerBinding,
      boolean streamIdentityPending,
      boolean streamLocalReady,
      boolean streamSourcePreferred,
      RenderAuthority localRenderAuthority,
      String editorSessionKey,
      boolean forceSourceOverwrite) {
    le.k_2.g(stagedPath, "stagedPath");
    le.k_2.g(sourceUri, "sourceUri");
    le.k_2.g(displayName, "displayName");
    le.k_2.g(hash, "hash");
    le.k_2.g(kind, "kind");
    le.k_2.g(localRenderAuthority, "localRenderAuthority");
    le.k_2.g(editorSessionKey, "editorSessionKey");
    this.stagedPath = stagedPath;
    this.sourceUri = sourceUri;
    this.displayName = displayName;
    this.mimeType = mimeType;
    this.sizeBytes = sizeBytes;
    this.hash = hash;
    this.kind = kind;
    this.saveTargetUri = saveTargetUri;
    this.isCachedSnapshot = isCachedSnapshot;
    this.cachedReopenSessionId = cachedReopenSessionId;
    this.cachedReopenExpectedHash = cachedReopenExpectedHash;
    this.streamSessionId = streamSessionId;
    this.streamProducerBinding = streamProducerBinding;
    this.streamIdentityPending = streamIdentityPending;
    this.streamLocalReady = streamLocalReady;
    this.streamSourcePreferred = streamSourcePreferred;
    this.localRenderAuthority = localRenderAuthority;
    this.editorSessionKey = editorSessionKey;
    this.forceSourceOverwrite = forceSourceOverwrite;
  }

  /**
   * Each set bit in defaults replaces the matching argument by its default; saveTargetUri is
   * always null and forceSourceOverwrite always false.
   */
  public ViewerIntent(
      String stagedPath,
      String sourceUri,
      String displayName,
      String mimeType,
      long sizeBytes,
      String hash,
      FileKind2 kind,
      boolean isCachedSnapshot,
      String cachedReopenSessionId,
      String cachedReopenExpectedHash,
      String streamSessionId,
      String streamProducerBinding,
      boolean streamIdentityPending,
      boolean streamLocalReady,
      boolean streamSourcePreferred,
      RenderAuthority localRenderAuthority,
      String editorSessionKey,
      int defaults) {
    // Bits below 0x100 are ignored, so stagedPath through kind are always taken as given and
    // saveTargetUri stays null. Example: defaults 0xC000 with streamSessionId "s" keeps "s" and
    // yields streamLocalReady false and streamSourcePreferred true. Adding 0x800 nulls the id and
    // flips them to true and false.
    this(stagedPath, sourceUri, displayName, mimeType, sizeBytes, hash, kind, null,
        (defaults & 0x100) != 0 ? false : isCachedSnapshot,
        (defaults & 0x200) != 0 ? null : cachedReopenSessionId,
        (defaults & 0x400) != 0 ? null : cachedReopenExpectedHash,
        (defaults & 0x800) != 0 ? null : streamSessionId,
        (defaults & 0x1000) != 0 ? null : streamProducerBinding,
        (defaults & 0x2000) != 0 ? false : streamIdentityPending,
        // Without a stream session the local copy counts as ready; with one the source is preferred.
        (defaults & 0x4000) != 0 ? ((defaults & 0x800) != 0 || streamSessionId == null) : streamLocalReady,
        (defaults & 0x8000) != 0 ? ((defaults & 0x800) == 0 && streamSessionId != null) : streamSourcePreferred,
        (defaults & 0x10000) != 0 ? RenderAuthority.NONE : localRenderAuthority,
        (defaults & 0x20000) != 0 ? sourceUri : editorSessionKey,
        false);
  }

  /**
   * Copies original; each set bit in mask keeps the original's value for the matching field.
   * The cached reopen ids become null unless their bits are set.
   */
  public static ViewerIntent copy$default(ViewerIntent original, String stagedPath, String sourceUri,
      String displayName, String mimeType, long sizeBytes, String hash, FileKind2 kind,
      String saveTargetUri, boolean isCachedSnapshot, String streamSessionId,
      String streamProducerBinding, boolean streamIdentityPending, boolean streamLocalReady,
      boolean streamSourcePreferred, RenderAuthority localRenderAuthority, String editorSessionKey,
      boolean forceSourceOverwrite, int mask) {
    // Uses the same bit layout as the defaulting constructor, extended to bits 0x1 through 0x80
    // and 0x40000. Example: mask 524286 (all nineteen bits except 0x1) returns a copy that differs
    // only in stagedPath. Mask 0 takes every argument and clears both cached reopen ids.
    String newStagedPath;
    if ((mask & 1) != 0) {
      newStagedPath = original.stagedPath;
    } else {
      newStagedPath = stagedPath;
    }
    String newSourceUri;
    if ((mask & 2) != 0) {
      newSourceUri = original.sourceUri;
    } else {
      newSourceUri = sourceUri;
    }
    String newDisplayName;
    if ((mask & 4) != 0) {
      newDisplayName = original.displayName;
    } else {
      newDisplayName = displayName;
    }
    // Nullable fields follow the same rule; a set bit copies the original's null as well.
    String newMimeType = (mask & 8) != 0 ? original.mimeType : mimeType;
    long newSizeBytes = (mask & 16) != 0 ? original.sizeBytes : sizeBytes;
    String newHash;
    if ((mask & 32) != 0) {
      newHash = original.hash;
    } else {
      newHash = hash;
    }
    FileKind2 newKind;
    if ((mask & 64) != 0) {
      newKind = original.kind;
    } else {
      newKind = kind;
    }
    String newSaveTargetUri = (mask & 128) != 0 ? original.saveTargetUri : saveTargetUri;
    boolean newCachedSnapshot = (mask & 256) != 0 ? original.isCachedSnapshot : isCachedSnapshot;
    // Without bit 512 the id becomes null, because no argument exists to take its place.
    String newCachedReopenSessionId = (mask & 512) != 0 ? original.cachedReopenSessionId : null;
    String newCachedReopenExpectedHash = (mask & 1024) != 0 ? original.cachedReopenExpectedHash : null;
    String newStreamSessionId = (mask & 2048) != 0 ? original.streamSessionId : streamSessionId;
    String newStreamProducerBinding = (mask & 4096) != 0 ? original.streamProducerBinding : streamProducerBinding;
    boolean newStreamIdentityPending = (mask & 8192) != 0 ? original.streamIdentityPending : streamIdentityPending;
    boolean newStreamLocalReady = (mask & 16384) != 0 ? original.streamLocalReady : streamLocalReady;
    boolean newStreamSourcePreferred = (32768 & mask) != 0 ? original.streamSourcePreferred : streamSourcePreferred;
    RenderAuthority newLocalRenderAuthority;
    if ((65536 & mask) != 0) {
      newLocalRenderAuthority = original.localRenderAuthority;
    } else {
      newLocalRenderAuthority = localRenderAuthority;
    }
    String newEditorSessionKey;
    if ((131072 & mask) != 0) {
      newEditorSessionKey = original.editorSessionKey;
    } else {
      newEditorSessionKey = editorSessionKey;
    }
    boolean newForceSourceOverwrite = (mask & 262144) != 0 ? original.forceSourceOverwrite : forceSourceOverwrite;
    // The same seven values go through le.k_2.g again inside the full constructor called below.
    le.k_2.g(newStagedPath, "stagedPath");
    le.k_2.g(newSourceUri, "sourceUri");
    le.k_2.g(newDisplayName, "displayName");
    le.k_2.g(newHash, "hash");
    le.k_2.g(newKind, "kind");
    le.k_2.g(newLocalRenderAuthority, "localRenderAuthority");
    le.k_2.g(newEditorSessionKey, "editorSessionKey");
    // Goes through the full constructor, so saveTargetUri and forceSourceOverwrite can take new
    // values here, unlike in the defaulting constructor.
    return new ViewerIntent(newStagedPath, newSourceUri, newDisplayName, newMimeType, newSizeBytes,
        newHash, newKind, newSaveTargetUri, newCachedSnapshot, newCachedReopenSessionId,
        newCachedReopenExpectedHash, newStreamSessionId, newStreamProducerBinding,
        newStreamIdentityPending, newStreamLocalReady, newStreamSourcePreferred,
        newLocalRenderAuthority, newEditorSessionKey, newForceSourceOverwrite);
  }

  public final boolean isRecoveryIntent() {
    // The result depends only on editorSessionKey, the "recovery:" text and the flag false passed
    // to te.u_2.p0. Under the 0x20000 default the key equals sourceUri, so the URI text is what
    // gets tested.
    return te.u_2.p0(editorSessionKey, "recovery:", false);
  }

  public final boolean isRecovery() {
    // Delegates to isRecoveryIntent, so the two always agree.
    return isRecoveryIntent();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ViewerIntent)) {
      return false;
    }
    ViewerIntent viewerIntent = (ViewerIntent) other;
    if (!le.k_2.c(stagedPath, viewerIntent.stagedPath)) {
      return false;
    }
    if (!le.k_2.c(sourceUri, viewerIntent.sourceUri)) {
      return false;
    }
    if (!le.k_2.c(displayName, viewerIntent.displayName)) {
      return false;
    }
    if (!le.k_2.c(mimeType, viewerIntent.mimeType)) {
      return false;
    }
    if (sizeBytes != viewerIntent.sizeBytes) {
      return false;
    }
    if (!le.k_2.c(hash, viewerIntent.hash)) {
      return false;
    }
    if (kind != viewerIntent.kind) {
      return false;
    }
    if (!le.k_2.c(saveTargetUri, viewerIntent.saveTargetUri)) {
      return false;
    }
    if (isCachedSnapshot != viewerIntent.isCachedSnapshot) {
      return false;
    }
    if (!le.k_2.c(cachedReopenSessionId, viewerIntent.cachedReopenSessionId)) {
      return false;
    }
    if (!le.k_2.c(cachedReopenExpectedHash, viewerIntent.cachedReopenExpectedHash)) {
      return false;
    }
    if (!le.k_2.c(streamSessionId, viewerIntent.streamSessionId)) {
      return false;
    }
    if (!le.k_2.c(streamProducerBinding, viewerIntent.streamProducerBinding)) {
      return false;
    }
    if (streamIdentityPending != viewerIntent.streamIdentityPending) {
      return false;
    }
    if (streamLocalReady != viewerIntent.streamLocalReady) {
      return false;
    }
    if (streamSourcePreferred != viewerIntent.streamSourcePreferred) {
      return false;
    }
    if (localRenderAuthority != viewerIntent.localRenderAuthority) {
      return false;
    }
    if (!le.k_2.c(editorSessionKey, viewerIntent.editorSessionKey)) {
      return false;
    }
    return forceSourceOverwrite == viewerIntent.forceSourceOverwrite;
  }

  /**
   * The getters below return fields directly, with no defaulting or conversion.
   */
  public final String getCachedReopenExpectedHash() {
    return cachedReopenExpectedHash;
  }

  public final String getCachedReopenSessionId() {
    return cachedReopenSessionId;
  }

  public final String getDisplayName() {
    return displayName;
  }

  public final String getEditorSessionKey() {
    return editorSessionKey;
  }

  public final String getHash() {
    return hash;
  }

  public final FileKind2 getKind() {
    return kind;
  }

  public final String getMimeType() {
    return mimeType;
  }

  public final RenderAuthority getLocalRenderAuthority() {
    return localRenderAuthority;
  }

  public final String getSaveTargetUri() {
    return saveTargetUri;
  }

  public final long getSizeBytes() {
    return sizeBytes;
  }

  public final String getSourceUri() {
    return sourceUri;
  }

  public final String getStreamProducerBinding() {
    return streamProducerBinding;
  }

  public final String getStreamSessionId() {
    return streamSessionId;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.mixHash(HashUtils.mixHash(stagedPath.hashCode() * 31, 31, sourceUri), 31, displayName);
    int withMimeType = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
    result = HashUtils.mixHash(HashCombiner.mixLong(withMimeType, 31, sizeBytes), 31, hash);
    result = (kind.hashCode() + result) * 31;
    result = HashCombiner.mixBoolean((result + (saveTargetUri == null ? 0 : saveTargetUri.hashCode())) * 31, 31, isCachedSnapshot);
    result = (result + (cachedReopenSessionId == null ? 0 : cachedReopenSessionId.hashCode())) * 31;
    result = (result + (cachedReopenExpectedHash == null ? 0 : cachedReopenExpectedHash.hashCode())) * 31;
    result = (result + (streamSessionId == null ? 0 : streamSessionId.hashCode())) * 31;
    int withBinding = (result + (streamProducerBinding == null ? 0 : streamProducerBinding.hashCode())) * 31;
    result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(withBinding, 31, streamIdentityPending), 31, streamLocalReady), 31, streamSourcePreferred);
    result = HashUtils.mixHash((localRenderAuthority.hashCode() + result) * 31, 31, editorSessionKey);
    return Boolean.hashCode(forceSourceOverwrite) + result;
  }

  public final boolean isCachedSnapshot() {
    return isCachedSnapshot;
  }

  @Override
  public final String toString() {
    StringBuilder builder = HashUtils.newBuilder("ViewerIntent(stagedPath=", stagedPath, ", sourceUri=", sourceUri, ", displayName=");
    HashUtils.appendAll(builder, displayName, ", mimeType=", mimeType, ", sizeBytes=");
    Helpers.appendLongPair(sizeBytes, ", hash=", hash, builder);
    builder.append(", kind=");
    builder.append(kind);
    builder.append(", saveTargetUri=");
    builder.append(saveTargetUri);
    builder.append(", cachedSnapshot=");
    builder.append(isCachedSnapshot);
    builder.append(", cachedReopenSessionId=");
    builder.append(cachedReopenSessionId);
    HashUtils.appendAll(builder, ", cachedReopenExpectedHash=", cachedReopenExpectedHash, ", streamSessionId=", streamSessionId);
    builder.append(", streamProducerBinding=");
    builder.append(streamProducerBinding);
    builder.append(", streamIdentityPending=");
    builder.append(streamIdentityPending);
    builder.append(", streamLocalReady=");
    builder.append(streamLocalReady);
    builder.append(", streamSourcePreferred=");
    builder.append(streamSourcePreferred);
    builder.append(", localRenderAuthority=");
    builder.append(localRenderAuthority);
    builder.append(", editorSessionKey=");
    builder.append(editorSessionKey);
    builder.append(", forceSourceOverwrite=");
    builder.append(forceSourceOverwrite);
    builder.append(")");
    return builder.toString();
  }
}
