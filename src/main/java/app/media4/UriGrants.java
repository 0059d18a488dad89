package app.media4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Owns app-wide SAF grants and temporary leases, and finishes releases left pending by a crash. */
public abstract class UriGrants {
  private static final String PREFS = "saf-uri-grant-ownership-v2";
  private static final String PERMANENT = "permanent:";
  private static final String LEASE = "lease:";
  private static final String RESULT = "result:";
  private static final String PUBLIC_RESULT_MARKER = "";
  private static final String PUBLIC_TOKEN = "[A-Za-z0-9-]{1,80}";
  private static final String OPERATION_KEY = "[A-Za-z0-9._-]{1,160}";
  private static final long SUCCESSFUL_RESULT_TTL = 7L * 24 * 60 * 60 * 1000;
  public static final Object LOCK = new Object();

  /** Takes the requested SAF flags and records the ones held afterwards as permanent. */
  public static int persistGrantFlags(Context context, Uri uri, int flags) {
    synchronized (LOCK) {
      int requested = flags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      if (requested == 0) return 0;
      releasePending(context);
      SharedPreferences p = prefs(context);
      String uriString = uri.toString();
      Integer stored = storedFlags(p, uriString);
      if (stored == null) return 0;
      android.content.ContentResolver r = context.getContentResolver();
      PersistedModesObservation observedBefore = queryPermission(r, uri);
      int beforeFlags = observedBefore.getModes();
      int returned = takePersistablePermission(context, uri, requested);
      PersistedModesObservation observedAfter = queryPermission(r, uri);
      int afterFlags = observedAfter.getModes();
      int effective = (observedAfter.isKnown() ? afterFlags : returned) & requested;
      if (effective == 0) return 0;
      String key = PERMANENT + uriString;
      SharedPreferences.Editor edit = p.edit().putInt(key, stored | effective);
      if (!edit.commit()) {
        if (observedBefore.isKnown() && observedAfter.isKnown())
          releaseFlags(r, uri, ~beforeFlags & afterFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) & requested);
        return 0;
      }
      return effective;
    }
  }

  /** Tries the combined flags first, then falls back to taking each remaining flag on its own. */
  public static int takePersistablePermission(Context c, Uri u, int f) {
    int effective = 0;
    if ((f & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) == 0) return effective;
    int requested = f & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    List<Integer> flags = requested == (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) ?
      Arrays.asList(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION, Intent.FLAG_GRANT_WRITE_URI_PERMISSION, Intent.FLAG_GRANT_READ_URI_PERMISSION) :
      requested == 0 ? Collections.<Integer>emptyList() : Collections.singletonList(requested);
    try {
      c.getContentResolver().takePersistableUriPermission(u, flags.get(0));
      return requested;
    } catch (Exception ignored) {
      for (int flag : flags.subList(1, flags.size()))
        try {
          c.getContentResolver().takePersistableUriPermission(u, flag);
          effective |= flag;
        } catch (Exception ignored2) {
        }
      return effective;
    }
  }

  /** Persists read and write access to the URI. */
  public static int persistReadWrite(Context context, Uri uri) {
    return persistGrantFlags(
      context,
      uri,
      Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    );
  }

  /** Takes the requested flags and records the ones this call newly needs under a fresh lease. */
  public static TemporaryPersistableUriGrant createLease(Context context, Uri uri, int requestedFlags) {
    synchronized (LOCK) {
      int requested = requestedFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      if (requested == 0) return new TemporaryPersistableUriGrant(0, 0, null, false);
      releasePending(context);
      SharedPreferences p = prefs(context);
      LeaseIndex existingLeases = loadLeases(p);
      CompletedResultIndex existingResults = loadResults(p);
      String uriString = uri.toString();
      Integer stored = storedFlags(p, uriString);
      if (existingLeases.corrupt || existingResults.corrupt || stored == null) return new TemporaryPersistableUriGrant(0, 0, null, false);
      android.content.ContentResolver r = context.getContentResolver();
      PersistedModesObservation observedBefore = queryPermission(r, uri);
      int beforeFlags = observedBefore.getModes();
      int returned = takePersistablePermission(context, uri, requested);
      PersistedModesObservation observedAfter = queryPermission(r, uri);
      int afterFlags = observedAfter.getModes();
      int leasedModes = existingLeases.leases.values().stream()
          .filter(l -> Objects.equals(l.getUri(), uriString))
          .mapToInt(PersistedTemporaryGrantLease::getModes)
          .reduce(0, (a, b) -> a | b);
      // Flags held before this call that neither a lease nor the permanent record covers become permanent.
      int adopted = observedBefore.isKnown() ? ~leasedModes & beforeFlags & ~stored & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) : 0;
      int durableFlags = stored | adopted;
      if (adopted != 0 && !p.edit().putInt(PERMANENT + uriString, durableFlags).commit()) {
        if (observedBefore.isKnown() && observedAfter.isKnown())
          releaseFlags(r, uri, ~beforeFlags & afterFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        return new TemporaryPersistableUriGrant(returned, 0, null, false);
      }
      int acquired = observedBefore.isKnown() && observedAfter.isKnown() ? ~beforeFlags & afterFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) : 0;
      int leaseModes = (leasedModes & afterFlags & requested | acquired) & ~durableFlags & requested;
      if (leaseModes == 0 && !(observedAfter.isKnown() && (durableFlags & requested) == requested && (afterFlags & requested) == requested))
        return new TemporaryPersistableUriGrant(returned, 0, null, false);
      String leaseId = UUID.randomUUID().toString();
      PersistedTemporaryGrantLease lease = new PersistedTemporaryGrantLease(uriString, leaseModes, acquired & leaseModes);
      if (!p.edit().putString(LEASE + leaseId, serializeLease(lease)).commit()) {
        boolean fallbackRecorded = p.edit().putString(LEASE + leaseId, serializeLease(PersistedTemporaryGrantLease.copyWithDefaults(lease, 0, 23))).commit();
        if (fallbackRecorded) {
          releaseLease(context, uri, leaseId, null);
          return new TemporaryPersistableUriGrant(returned, lease.getModes(), leaseId, false);
        }
        releaseFlags(r, uri, lease.getPhysicalModes());
        return new TemporaryPersistableUriGrant(returned, 0, null, false);
      }
      boolean durable = observedAfter.isKnown() && (afterFlags & requested) == requested && ((durableFlags | leaseModes) & requested) == requested;
      return new TemporaryPersistableUriGrant(returned, leaseModes, leaseId, durable);
    }
  }

  /** Creates a lease for read and write access. */
  public static TemporaryPersistableUriGrant createLeaseReadWrite(Context context, Uri uri) {
    return createLease(context, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
  }

  /** Finishes lease releases that were left pending. */
  public static void releasePending(Context context) {
    SharedPreferences p = prefs(context);
    LeaseIndex existingLeases = loadLeases(p);
    CompletedResultIndex existingResults = loadResults(p);
    if (existingLeases.corrupt || existingResults.corrupt) return;
    var pending = existingLeases.leases.entrySet().stream()
        .filter(e -> e.getValue().getState() == TemporaryGrantLeaseState.PENDING_RELEASE)
        .toList();
    for (var e : pending) {
      String leaseId = e.getKey();
      releaseLease(context, Uri.parse(e.getValue().getUri()), leaseId, null);
    }
  }

  /** Returns whether both URIs resolve to the same document tree. */
  public static boolean sameTree(Uri candidate, Uri target) {
    Uri candidateTree = toTreeUri(candidate);
    if (candidateTree == null) return false;
    Uri targetTree = toTreeUri(target);
    if (targetTree == null) return false;
    String candidateAuthority = candidateTree.getAuthority();
    String targetAuthority = targetTree.getAuthority();
    if (candidateAuthority == null ? targetAuthority != null : !candidateAuthority.equalsIgnoreCase(targetAuthority)) return false;
    String candidateId;
    try {
      candidateId = DocumentsContract.getTreeDocumentId(candidateTree);
    } catch (Throwable e) {
      candidateId = null;
    }
    String targetId;
    try {
      targetId = DocumentsContract.getTreeDocumentId(targetTree);
    } catch (Throwable e) {
      targetId = null;
    }
    return Objects.equals(candidateId, targetId);
  }

  /** Runs block under the ownership lock unless an active lease or an open result still uses the URI. */
  public static ExclusiveUriMutationResult resolveAccess(Context context, Uri uri, Function0 block) {
    synchronized (LOCK) {
      SharedPreferences p = prefs(context);
      LeaseIndex existingLeases = loadLeases(p);
      CompletedResultIndex existingResults = loadResults(p);
      String uriString = uri.toString();
      if (existingLeases.corrupt || existingResults.corrupt || storedFlags(p, uriString) == null)
        return new ExclusiveUriMutationResult();
      if (existingLeases.leases.values().stream().anyMatch(l -> Objects.equals(l.getUri(), uriString) && l.getState() == TemporaryGrantLeaseState.ACTIVE) ||
          existingResults.results.values().stream().anyMatch(r -> Objects.equals(r.getUri(), uriString) && (r.getState() == ExportGrantState.ACTIVE || r.getState() == ExportGrantState.RELEASING)))
        return new ExclusiveUriMutationResult();
      return new ExclusiveUriMutationResult(block.invoke(), true);
    }
  }

  /** Returns the grant of a recorded result unless that result was released. */
  public static CompletedSafExportGrant findResult(Context context, String resultId) {
    synchronized (LOCK) {
      SharedPreferences p = prefs(context);
      Object str = p.getAll().get(RESULT + resultId);
      String encoded = (str instanceof String) ? (String) str : null;
      PersistedCompletedExportGrant r = encoded == null ? null : parseResult(encoded);
      return r == null || r.getState() == ExportGrantState.RELEASED ? null : r.toSafExportGrant(resultId);
    }
  }

  /** Records a result for a URI that is fully held, either directly or through an active lease. */
  public static CompletedSafExportGrant acquireResult(
    Context context,
    Uri output,
    int ownedFlags,
    String leaseId,
    String operationKey
  ) {
    synchronized (LOCK) {
      SharedPreferences p = prefs(context);
      CompletedResultIndex existingResults = loadResults(p);
      if (existingResults.corrupt) return null;
      // An operation key may only ever be bound to one output URI.
      if (operationKey != null && !Pattern.compile(OPERATION_KEY).matcher(operationKey).matches()) return null;
      if (operationKey != null && existingResults.results.values().stream().anyMatch(r ->
        Objects.equals(r.getOperationKey(), operationKey) && !Objects.equals(r.getUri(), output.toString())
      )) return null;
      if (operationKey != null) {
        var completed = existingResults.results.entrySet().stream()
            .filter(e -> Objects.equals(e.getValue().getOperationKey(), operationKey) && Objects.equals(e.getValue().getUri(), output.toString()) && e.getValue().getState() != ExportGrantState.RELEASED)
            .findFirst();
        if (completed.isPresent())
          return completed.get().getValue().toSafExportGrant(completed.get().getKey());
      }
      if (leaseId != null) {
        LeaseIndex existingLeases = loadLeases(p);
        if (existingLeases.corrupt) return null;
        PersistedTemporaryGrantLease lease = existingLeases.leases.get(leaseId);
        if (lease == null || !Objects.equals(lease.getUri(), output.toString()) || lease.getState() != TemporaryGrantLeaseState.ACTIVE || (ownedFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != lease.getModes()) return null;
        Integer modes = storedFlags(p, lease.getUri());
        if (modes == null) return null;
        android.content.ContentResolver cr = context.getContentResolver();
        PersistedModesObservation owner = queryPermission(cr, output);
        if (((modes | lease.getModes()) & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) ||
            !owner.isKnown() || (owner.getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) return null;
        // Reuse the result already recorded for this lease.
        var existingResult = existingResults.results.entrySet().stream()
          .filter(e -> Objects.equals(e.getValue().getLeaseId(), leaseId))
          .findFirst();
        if (existingResult.isPresent()) return existingResult.get().getValue().toSafExportGrant(existingResult.get().getKey());
      } else if ((ownedFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != 0 || !isFullyGranted(context, p, output)) return null;
      String id = UUID.randomUUID().toString();
      PersistedCompletedExportGrant r = new PersistedCompletedExportGrant(output.toString(), leaseId, System.currentTimeMillis(), null, null, operationKey, 88);
      return p.edit().putString(RESULT + id, serializeResult(r)).commit() ? r.toSafExportGrant(id) : null;
    }
  }

  /** Promotes an active result when its URI is fully held, turning its lease's flags permanent. */
  public static boolean promoteResult(Context context, String resultId) {
    synchronized (LOCK) {
      SharedPreferences p = prefs(context);
      String resultKey = RESULT + resultId;
      Object str = p.getAll().get(resultKey);
      String encoded = (str instanceof String) ? (String) str : null;
      if (encoded == null) return false;
      PersistedCompletedExportGrant r = parseResult(encoded);
      if (r == null) return false;
      boolean promoted = r.getState() == ExportGrantState.PROMOTED;
      if (r.getState() == ExportGrantState.ACTIVE) {
        SharedPreferences.Editor e = p.edit();
        if (r.getLeaseId() == null) {
          Uri output = Uri.parse(r.getUri());
          if (isFullyGranted(context, p, output))
            promoted = e.putString(resultKey, serializeResult(PersistedCompletedExportGrant.copyWithDefaults(r, ExportGrantState.PROMOTED, System.currentTimeMillis(), 103))).commit();
          return promoted;
        }
        String leaseKey = LEASE + r.getLeaseId();
        Object leaseObj = p.getAll().get(leaseKey);
        String encodedLease = (leaseObj instanceof String) ? (String) leaseObj : null;
        PersistedTemporaryGrantLease lease = encodedLease == null ? null : parseLease(encodedLease);
        // A stored lease that cannot be read blocks the promotion.
        if (leaseObj != null && lease == null) return false;
        if (lease == null) {
          // Without a lease record the grant must already be fully held.
          Uri output = Uri.parse(r.getUri());
          if (isFullyGranted(context, p, output))
            promoted = e.putString(resultKey, serializeResult(PersistedCompletedExportGrant.copyWithDefaults(r, ExportGrantState.PROMOTED, System.currentTimeMillis(), 103))).commit();
          return promoted;
        }
        if (!Objects.equals(lease.getUri(), r.getUri()) || lease.getState() != TemporaryGrantLeaseState.ACTIVE) return false;
        String permanentKey = PERMANENT + r.getUri();
        Integer permanentFlags = storedFlags(p, r.getUri());
        if (permanentFlags == null) return false;
        int promotedFlags = permanentFlags | lease.getModes();
        android.content.ContentResolver cr = context.getContentResolver();
        Uri output = Uri.parse(r.getUri());
        PersistedModesObservation destinationModes = queryPermission(cr, output);
        if ((promotedFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) ||
            !destinationModes.isKnown() || (destinationModes.getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) return false;
        e.putInt(permanentKey, promotedFlags).remove(leaseKey);
        promoted = e.putString(resultKey, serializeResult(PersistedCompletedExportGrant.copyWithDefaults(r, ExportGrantState.PROMOTED, System.currentTimeMillis(), 103))).commit();
      }
      return promoted;
    }
  }

  /** Verifies a directory picker grant and, given a lease, turns the lease's flags permanent. */
  public static boolean claimLease(Context context, Uri tree, String leaseId) {
    synchronized (LOCK) {
      if (leaseId == null)
        return (persistReadWrite(context, tree) & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) == (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      SharedPreferences p = prefs(context);
      String leaseKey = LEASE + leaseId;
      Object str = p.getAll().get(leaseKey);
      String encoded = (str instanceof String) ? (String) str : null;
      PersistedTemporaryGrantLease lease = encoded == null ? null : parseLease(encoded);
      // A stored lease that cannot be read is never claimed.
      if (str != null && lease == null) return false;
      if (lease == null) {
        // Without a lease record the grant must already be fully held.
        return isFullyGranted(context, p, tree);
      }
      if (!Objects.equals(lease.getUri(), tree.toString()) || lease.getState() != TemporaryGrantLeaseState.ACTIVE) return false;
      String permanentKey = PERMANENT + lease.getUri();
      Integer permanentFlags = storedFlags(p, lease.getUri());
      if (permanentFlags == null) return false;
      int promotedFlags = permanentFlags | lease.getModes();
      android.content.ContentResolver cr = context.getContentResolver();
      PersistedModesObservation destinationModes = queryPermission(cr, tree);
      if ((promotedFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) ||
          !destinationModes.isKnown() || (destinationModes.getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) return false;
      return p.edit().putInt(permanentKey, promotedFlags).remove(leaseKey).commit();
    }
  }

  /** Returns whether the URI is recorded as permanently read-write and the resolver confirms both flags. */
  public static boolean isFullyGranted(Context context, SharedPreferences p, Uri output) {
    String uriString = output.toString();
    Integer persisted = storedFlags(p, uriString);
    if (persisted == null || (persisted & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) return false;
    ContentResolver resolver = context.getContentResolver();
    PersistedModesObservation owner = queryPermission(resolver, output);
    return owner.isKnown() && (owner.getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) == (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
  }

  /** Returns whether the tree of the URI is held for read and write, counting active leases on it. */
  public static boolean hasTreeAccess(Context context, Uri uri) {
    synchronized (LOCK) {
      Uri tree = toTreeUri(uri);
      if (tree == null) return false;
      SharedPreferences p = prefs(context);
      LeaseIndex existingLeases = loadLeases(p);
      if (existingLeases.corrupt) return false;
      Integer stored = storedFlags(p, tree.toString());
      if (stored == null) return false;
      int leased = existingLeases.leases.values().stream()
          .filter(l -> Objects.equals(l.getUri(), tree.toString()) && l.getState() == TemporaryGrantLeaseState.ACTIVE)
          .mapToInt(PersistedTemporaryGrantLease::getModes)
          .reduce(0, (a, b) -> a | b);
      ContentResolver resolver = context.getContentResolver();
      PersistedModesObservation observed = queryPermission(resolver, tree);
      return observed.isKnown() && (observed.getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) == (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) &&
          ((stored | leased) & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) == (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
  }

  /** Releases a result and its lease; a promoted result is never released. */
  public static boolean releaseResult(Context context, String resultId) {
    synchronized (LOCK) {
      SharedPreferences p = prefs(context);
      String resultKey = RESULT + resultId;
      Object str = p.getAll().get(resultKey);
      if (str == null) return true;
      String encoded = (str instanceof String) ? (String) str : null;
      if (encoded == null) return false;
      PersistedCompletedExportGrant r = parseResult(encoded);
      if (r == null) return false;
      if (r.getState() == ExportGrantState.RELEASED) return true;
      if (r.getState() == ExportGrantState.PROMOTED) return false;
      if (r.getState() == ExportGrantState.ACTIVE) {
        r = PersistedCompletedExportGrant.copyWithDefaults(r, ExportGrantState.RELEASING, null, 119);
        if (!p.edit().putString(resultKey, serializeResult(r)).commit()) return false;
      }
      if (r.getLeaseId() != null) {
        Uri output = Uri.parse(r.getUri());
        if (!releaseLease(context, output, r.getLeaseId(), resultId)) return false;
      }
      SharedPreferences.Editor e = p.edit();
      return e.putString(resultKey, serializeResult(PersistedCompletedExportGrant.copyWithDefaults(r, ExportGrantState.RELEASED, System.currentTimeMillis(), 103))).commit();
    }
  }

  /**
   * Removes expired results, releasing open ones first, then releases expired active leases that are
   * neither protected by the caller nor referenced by a remaining result.
   */
  public static void cleanup(Context context, LinkedHashSet protectedLeases) {
    long now = System.currentTimeMillis();
    synchronized (LOCK) {
      releasePending(context);
      long successfulCutoff = now - SUCCESSFUL_RESULT_TTL;
      SharedPreferences p = prefs(context);
      CompletedResultIndex existingResults = loadResults(p);
      LeaseIndex existingLeases = loadLeases(p);
      if (existingResults.corrupt || existingLeases.corrupt) return;
      for (var e : existingResults.results.entrySet()) {
        String resultId = e.getKey();
        PersistedCompletedExportGrant result = e.getValue();
        switch (result.getState()) {
          case PROMOTED, RELEASED -> {
            Long terminalAt = result.getTerminalAt();
            if ((terminalAt != null ? terminalAt : Long.MAX_VALUE) <= successfulCutoff)
              p.edit().remove(RESULT + resultId).commit();
          }
          case ACTIVE, RELEASING -> {
            if (result.getCreatedAt() <= successfulCutoff && releaseResult(context, resultId))
              p.edit().remove(RESULT + resultId).commit();
          }
        }
      }
      CompletedResultIndex retainedResults = loadResults(p);
      LeaseIndex retainedLeases = loadLeases(p);
      if (retainedResults.corrupt || retainedLeases.corrupt) return;
      Set<String> referenced = retainedResults.results.values().stream().map(PersistedCompletedExportGrant::getLeaseId).filter(Objects::nonNull).collect(Collectors.toSet());
      var expired = retainedLeases.leases.entrySet().stream()
        .filter(x -> x.getValue().getState() == TemporaryGrantLeaseState.ACTIVE && x.getValue().getCreatedAt() <= successfulCutoff)
        .toList();
      for (var entry : expired) {
        String leaseId = entry.getKey();
        PersistedTemporaryGrantLease lease = entry.getValue();
        if (protectedLeases.contains(leaseId) || referenced.contains(leaseId)) continue;
        Uri uri = Uri.parse(lease.getUri());
        releaseLease(context, uri, leaseId, null);
      }
    }
  }

  /** Releases a permanent grant only when no active lease or open result still uses the URI. */
  public static boolean releaseGrant(Context context, Uri uri) {
    synchronized (LOCK) {
      releasePending(context);
      SharedPreferences p = prefs(context);
      LeaseIndex existingLeases = loadLeases(p);
      CompletedResultIndex existingResults = loadResults(p);
      String uriString = uri.toString();
      Integer stored = storedFlags(p, uriString);
      if (existingLeases.corrupt || existingResults.corrupt || stored == null) return false;
      if (existingLeases.leases.values().stream().anyMatch(l -> Objects.equals(l.getUri(), uriString) && l.getState() == TemporaryGrantLeaseState.ACTIVE) ||
          existingResults.results.values().stream().anyMatch(r -> Objects.equals(r.getUri(), uriString) && (r.getState() == ExportGrantState.ACTIVE || r.getState() == ExportGrantState.RELEASING)))
        return false;
      // A release still pending for this URI has to finish first.
      var pendingDependencies = existingLeases.leases.entrySet().stream()
          .filter(e -> Objects.equals(e.getValue().getUri(), uriString) && e.getValue().getState() == TemporaryGrantLeaseState.PENDING_RELEASE && (e.getValue().getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != 0)
          .toList();
      if (!pendingDependencies.isEmpty()) return false;
      android.content.ContentResolver cr = context.getContentResolver();
      PersistedModesObservation owner = queryPermission(cr, uri);
      if (!owner.isKnown()) return false;
      // Held flags that no record accounts for are recorded as permanent so that they are released too.
      int borrowed = (owner.getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        & ~stored
        & ~existingLeases.leases.values().stream()
            .filter(l -> Objects.equals(l.getUri(), uriString))
            .mapToInt(PersistedTemporaryGrantLease::getModes)
            .reduce(0, (a, b) -> a | b);
      if (borrowed != 0) {
        int manualModes = stored | borrowed;
        stored = manualModes;
        if (!p.edit().putInt(PERMANENT + uriString, manualModes).commit() ||
            loadLeases(p).corrupt)
          return false;
      }
      int targetModes = stored & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      if (targetModes == 0) return (owner.getModes() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) == 0;
      String id = UUID.randomUUID().toString();
      int remainingModes = stored & ~targetModes;
      // The permanent flags move to a lease that is already pending release.
      SharedPreferences.Editor edit = p.edit()
          .putString(LEASE + id, String.join("\u0000", Arrays.asList(
            "2",
            String.valueOf(targetModes),
            String.valueOf(targetModes),
            TemporaryGrantLeaseState.PENDING_RELEASE.getWireName(),
            String.valueOf(System.currentTimeMillis()),
            uriString
          )));
      if (remainingModes == 0) {
        edit.remove(PERMANENT + uriString);
      } else {
        edit.putInt(PERMANENT + uriString, remainingModes);
      }
      if (!edit.commit()) return false;
      if (!releaseLease(context, uri, id, null)) return false;
      ContentResolver resolver = context.getContentResolver();
      PersistedModesObservation afterRelease = queryPermission(resolver, uri);
      return afterRelease.isKnown() && (afterRelease.getModes() & targetModes) == 0;
    }
  }

  public static void releaseFlags(ContentResolver r, Uri u, int f) {
    for (int flag : Arrays.asList(Intent.FLAG_GRANT_READ_URI_PERMISSION, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) {
      if ((f & flag) != 0) {
        try {
          r.releasePersistableUriPermission(u, flag);
        } catch (Throwable ignored) {
        }
      }
    }
  }

  /**
   * Hands flags that other active leases on the URI still hold over to them, then releases the remaining
   * physical flags one at a time, storing the smaller lease after each one so a retry releases only what is left.
   */
  public static boolean releaseLease(Context context, Uri u, String leaseId, String releasingResultId) {
    SharedPreferences p = prefs(context);
    String leaseKey = LEASE + leaseId;
    LeaseIndex existingLeases = loadLeases(p);
    LinkedHashMap<String, PersistedTemporaryGrantLease> leases = existingLeases.leases;
    CompletedResultIndex existingResults = loadResults(p);
    if (existingLeases.corrupt || existingResults.corrupt) return false;
    PersistedTemporaryGrantLease lease = leases.get(leaseId);
    if (lease == null) return true;
    if (!Objects.equals(lease.getUri(), u.toString())) return false;
    List<CompletedResultLeaseOwner> resultLeases = new ArrayList<>(existingResults.results.size());
    for (Map.Entry<String, PersistedCompletedExportGrant> e : existingResults.results.entrySet())
      resultLeases.add(new CompletedResultLeaseOwner(e.getKey(), e.getValue().getLeaseId(), e.getValue().getState() != ExportGrantState.PROMOTED && e.getValue().getState() != ExportGrantState.RELEASED));
    // Another open result still depends on this lease.
    for (CompletedResultLeaseOwner owner : resultLeases)
      if (!Objects.equals(owner.getResultId(), releasingResultId) && Objects.equals(owner.getLeaseId(), leaseId) && owner.isActive()) return true;
    Integer stored = storedFlags(p, lease.getUri());
    if (stored == null) return false;
    int activeBorrowed = 0;
    for (Map.Entry<String, PersistedTemporaryGrantLease> x : leases.entrySet())
      if (!Objects.equals(x.getKey(), leaseId) && Objects.equals(x.getValue().getUri(), lease.getUri()) && x.getValue().getState() == TemporaryGrantLeaseState.ACTIVE)
        activeBorrowed |= x.getValue().getModes();
    int remainingPhysical = lease.getPhysicalModes() & ~stored & ~activeBorrowed & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    int plannedBorrowed = ~stored & lease.getPhysicalModes() & activeBorrowed;
    LinkedHashMap<String, PersistedTemporaryGrantLease> borrowedUpdates = new LinkedHashMap<>();
    // Each physical flag still in use goes to the first active lease on the URI that holds it.
    for (int mode : Arrays.asList(Intent.FLAG_GRANT_READ_URI_PERMISSION, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) {
      if ((plannedBorrowed & mode) == 0) continue;
      Map.Entry<String, PersistedTemporaryGrantLease> holder = null;
      for (Map.Entry<String, PersistedTemporaryGrantLease> x : leases.entrySet()) {
        if (!Objects.equals(x.getKey(), leaseId) &&
            x.getValue().getState() == TemporaryGrantLeaseState.ACTIVE &&
            Objects.equals(x.getValue().getUri(), lease.getUri()) &&
            (x.getValue().getModes() & mode) != 0) {
          holder = x;
          break;
        }
      }
      if (holder != null) {
        PersistedTemporaryGrantLease previous = borrowedUpdates.get(holder.getKey());
        if (previous == null) previous = holder.getValue();
        borrowedUpdates.put(holder.getKey(), PersistedTemporaryGrantLease.copyWithDefaults(previous, previous.getPhysicalModes() | mode, 27));
      }
    }
    PersistedTemporaryGrantLease nextLease = PersistedTemporaryGrantLease.copyWithDefaults(lease, remainingPhysical, 19);
    if (!nextLease.equals(lease) || !borrowedUpdates.isEmpty()) {
      SharedPreferences.Editor edit = p.edit();
      for (Map.Entry<String, PersistedTemporaryGrantLease> entry : borrowedUpdates.entrySet())
        edit.putString(LEASE + entry.getKey(), serializeLease(entry.getValue()));
      if (remainingPhysical == 0) {
        edit.remove(leaseKey);
      } else {
        edit.putString(leaseKey, serializeLease(nextLease));
      }
      if (!edit.commit()) return false;
      if (remainingPhysical == 0) return true;
      lease = nextLease;
    }
    // The stored lease is written before each release, so a retry only releases what the provider still reports.
    int physical = lease.getPhysicalModes();
    for (int flag : Arrays.asList(Intent.FLAG_GRANT_READ_URI_PERMISSION, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) {
      if ((physical & flag) == 0) continue;
      android.content.ContentResolver r = context.getContentResolver();
      PersistedModesObservation owner = queryPermission(r, u);
      boolean ownedBeforeRelease = !owner.isKnown() || (owner.getModes() & flag) != 0;
      if (ownedBeforeRelease) {
        try {
          r.releasePersistableUriPermission(u, flag);
        } catch (Exception currentErr) {
          PersistedModesObservation retry = queryPermission(r, u);
          if (!retry.isKnown() || (retry.getModes() & flag) != 0) return false;
        }
      }
      PersistedModesObservation after = queryPermission(r, u);
      if (after.isKnown() && (after.getModes() & flag) != 0) return false;
      physical &= ~flag;
      Object next = p.getAll().get(leaseKey);
      if (next == null) return true;
      String encodedNext = (next instanceof String) ? (String) next : null;
      if (encodedNext == null) return false;
      PersistedTemporaryGrantLease nextPersisted = parseLease(encodedNext);
      if (nextPersisted == null || !p.edit().putString(leaseKey, serializeLease(PersistedTemporaryGrantLease.copyWithDefaults(nextPersisted, physical, 27))).commit()) return false;
    }
    return p.edit().remove(leaseKey).commit();
  }

  public static boolean revoke(int f, Context c, Uri u, String leaseId) {
    synchronized (LOCK) {
      if (leaseId != null) return releaseLease(c, u, leaseId, null);
      f &= Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
      if (f == 0) return true;
      SharedPreferences p = prefs(c);
      LeaseIndex existingLeases = loadLeases(p);
      CompletedResultIndex existingResults = loadResults(p);
      String uriString = u.toString();
      Integer stored = storedFlags(p, uriString);
      if (existingLeases.corrupt || existingResults.corrupt || stored == null) return false;
      int borrowed = existingLeases.leases.values().stream()
          .filter(l -> Objects.equals(l.getUri(), u.toString()))
          .mapToInt(PersistedTemporaryGrantLease::getModes)
          .reduce(0, (a, b) -> a | b);
      int owned = f & ~stored & ~borrowed & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      android.content.ContentResolver cr = c.getContentResolver();
      releaseFlags(cr, u, owned);
      PersistedModesObservation afterRelease = queryPermission(cr, u);
      return afterRelease.isKnown() && (owned & afterRelease.getModes()) == 0;
    }
  }

  public static boolean revokeFor(Context c, TemporaryTreeGrantDependency d) {
    Uri u = Uri.parse(d.getTreeUri());
    return revoke(d.getOwnedModes(), c, u, d.getLeaseId());
  }

  public static String leaseKey(String id) {
    return LEASE + id;
  }

  public static String permanentKey(String uri) {
    return PERMANENT + uri;
  }

  public static String resultKey(String id) {
    return RESULT + id;
  }

  public static SharedPreferences prefs(Context c) {
    return c.getSharedPreferences(PREFS, 0);
  }

  /** Returns the permanent flags of the URI, 0 when none are stored, or null for an unreadable entry. */
  public static Integer storedFlags(SharedPreferences s, String u) {
    String key = PERMANENT + u;
    if (!s.contains(key)) return 0;
    Object o = s.getAll().get(key);
    Integer r = (o instanceof Integer) ? (Integer) o : null;
    return r == null || (r & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != 0 ? null : r;
  }

  public static Uri toTreeUri(Uri doc) {
    String authority = doc.getAuthority();
    if (authority == null) return null;
    boolean tree;
    try {
      tree = DocumentsContract.isTreeUri(doc);
    } catch (Throwable e) {
      tree = false;
    }
    if (!tree) return null;
    String id;
    try {
      id = DocumentsContract.getTreeDocumentId(doc);
    } catch (Throwable e) {
      id = null;
    }
    if (id == null) return null;
    try {
      return DocumentsContract.buildTreeDocumentUri(authority, id);
    } catch (Throwable e) {
      return null;
    }
  }

  // A single unreadable entry marks the whole index corrupt, so callers refuse to act on it.
  public static LeaseIndex loadLeases(SharedPreferences p) {
    LinkedHashMap<String, PersistedTemporaryGrantLease> leases = new LinkedHashMap<>();
    boolean corrupt = false;
    for (Map.Entry<String, ?> e : p.getAll().entrySet()) {
      String key = e.getKey();
      if (!key.startsWith(LEASE)) continue;
      String id = key.substring(LEASE.length());
      Object value = e.getValue();
      PersistedTemporaryGrantLease lease = (value instanceof String) ? parseLease((String) value) : null;
      if (Pattern.compile(PUBLIC_TOKEN).matcher(id).matches() && lease != null) {
        leases.put(id, lease);
        continue;
      }
      corrupt = true;
    }
    return new LeaseIndex(leases, corrupt);
  }

  // A single unreadable entry marks the whole index corrupt, so callers refuse to act on it.
  public static CompletedResultIndex loadResults(SharedPreferences p) {
    LinkedHashMap<String, PersistedCompletedExportGrant> results = new LinkedHashMap<>();
    boolean corrupt = false;
    for (Map.Entry<String, ?> e : p.getAll().entrySet()) {
      String key = e.getKey();
      if (!key.startsWith(RESULT)) continue;
      String id = key.substring(RESULT.length());
      Object value = e.getValue();
      PersistedCompletedExportGrant result = (value instanceof String) ? parseResult((String) value) : null;
      if (Pattern.compile(PUBLIC_TOKEN).matcher(id).matches() && result != null) {
        results.put(id, result);
        continue;
      }
      corrupt = true;
    }
    return new CompletedResultIndex(results, corrupt);
  }

  public static String serializeLease(PersistedTemporaryGrantLease lease) {
    return String.join("\u0000", Arrays.asList(
      "2",
      String.valueOf(lease.getModes()),
      String.valueOf(lease.getPhysicalModes()),
      lease.getState().getWireName(),
      String.valueOf(lease.getCreatedAt()),
      lease.getUri()
    ));
  }

  public static PersistedTemporaryGrantLease parseLease(String encoded) {
    List<String> parts = Arrays.asList(encoded.split("\u0000", 6));
    if (parts.size() != 6 || !Objects.equals(parts.get(0), "2")) return null;
    Integer modesRaw;
    try {
      modesRaw = Integer.valueOf(parts.get(1));
    } catch (NumberFormatException e) {
      modesRaw = null;
    }
    if (modesRaw == null) return null;
    Integer physicalRaw;
    try {
      physicalRaw = Integer.valueOf(parts.get(2));
    } catch (NumberFormatException e) {
      physicalRaw = null;
    }
    if (physicalRaw == null) return null;
    int modes = modesRaw;
    int physicalModes = physicalRaw;
    if ((modes & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != 0 ||
        (physicalModes & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != 0) return null;
    TemporaryGrantLeaseState state = null;
    for (TemporaryGrantLeaseState candidate : TemporaryGrantLeaseState.values()) {
      if (Objects.equals(candidate.getWireName(), parts.get(3))) {
        state = candidate;
        break;
      }
    }
    if (state == null) return null;
    Long createdAt;
    try {
      createdAt = Long.valueOf(parts.get(4));
    } catch (NumberFormatException e) {
      createdAt = null;
    }
    if (createdAt == null || createdAt < 0) return null;
    String uri = parts.get(5).isBlank() ? null : parts.get(5);
    return uri == null || (physicalModes & ~modes) != 0 ? null : new PersistedTemporaryGrantLease(uri, modes, physicalModes, state, createdAt);
  }

  public static String serializeResult(PersistedCompletedExportGrant r) {
    String tag = r.getOutputChildUri() == null ? "4" : "5";
    List<String> fields = new ArrayList<>(Arrays.asList(
      tag,
      r.getLeaseId() == null ? PUBLIC_RESULT_MARKER : r.getLeaseId(),
      String.valueOf(r.getCreatedAt()),
      r.getState().getWireName(),
      r.getTerminalAt() == null ? "" : String.valueOf(r.getTerminalAt()),
      r.getOperationKey() == null ? "" : r.getOperationKey(),
      r.getUri()
    ));
    if (r.getOutputChildUri() != null) fields.add(r.getOutputChildUri());
    return String.join("\u0000", fields);
  }

  /** Parses every stored result format; tags 1 to 3 are older layouts with fewer fields. */
  public static PersistedCompletedExportGrant parseResult(String encoded) {
    List<String> parts = Arrays.asList(encoded.split("\u0000", 8));
    if (parts.size() == 4 && Objects.equals(parts.get(0), "1")) {
      String leaseId = parts.get(1).isBlank() ? null : parts.get(1);
      if (leaseId != null && !Pattern.compile(PUBLIC_TOKEN).matcher(leaseId).matches()) return null;
      Long createdAt;
      try {
        createdAt = Long.valueOf(parts.get(2));
      } catch (NumberFormatException e) {
        createdAt = null;
      }
      String uri = createdAt == null || createdAt < 0 ? null : (parts.get(3).isBlank() ? null : parts.get(3));
      return uri == null ? null : new PersistedCompletedExportGrant(uri, leaseId, createdAt, null, null, null, 120);
    }
    if (parts.size() == 5 && Objects.equals(parts.get(0), "2")) {
      String leaseId = parts.get(1).isBlank() ? null : parts.get(1);
      if (leaseId != null && !Pattern.compile(PUBLIC_TOKEN).matcher(leaseId).matches()) return null;
      Long createdAt;
      try {
        createdAt = Long.valueOf(parts.get(2));
      } catch (NumberFormatException e) {
        createdAt = null;
      }
      if (createdAt == null || createdAt < 0) return null;
      ExportGrantState state = null;
      for (ExportGrantState candidate : ExportGrantState.values()) {
        if (Objects.equals(candidate.getWireName(), parts.get(3))) {
          state = candidate;
          break;
        }
      }
      if (state == null) return null;
      String uri = parts.get(4).isBlank() ? null : parts.get(4);
      return uri == null ? null : new PersistedCompletedExportGrant(uri, leaseId, createdAt, state, null, null, 112);
    }
    if (parts.size() == 6 && Objects.equals(parts.get(0), "3")) {
      String leaseId = parts.get(1).isBlank() ? null : parts.get(1);
      if (leaseId != null && !Pattern.compile(PUBLIC_TOKEN).matcher(leaseId).matches()) return null;
      Long createdAt;
      try {
        createdAt = Long.valueOf(parts.get(2));
      } catch (NumberFormatException e) {
        createdAt = null;
      }
      if (createdAt == null || createdAt < 0) return null;
      ExportGrantState state = null;
      for (ExportGrantState candidate : ExportGrantState.values()) {
        if (Objects.equals(candidate.getWireName(), parts.get(3))) {
          state = candidate;
          break;
        }
      }
      if (state == null) return null;
      String terminalText = parts.get(4).isBlank() ? null : parts.get(4);
      Long terminalAt = null;
      if (terminalText != null) {
        try {
          terminalAt = Long.valueOf(terminalText);
        } catch (NumberFormatException e) {
          terminalAt = null;
        }
      }
      if (terminalAt != null && terminalAt < 0) terminalAt = null;
      // Only terminal states carry a valid terminal time.
      if (terminalText != null && terminalAt == null || (state == ExportGrantState.PROMOTED || state == ExportGrantState.RELEASED) != (terminalAt != null))
        return null;
      String uri = parts.get(5).isBlank() ? null : parts.get(5);
      return uri == null ? null : new PersistedCompletedExportGrant(uri, leaseId, createdAt, state, terminalAt, null, 96);
    }
    String outputChildUri;
    if (parts.size() == 7 && Objects.equals(parts.get(0), "4")) {
      outputChildUri = null;
    } else {
      if (parts.size() != 8 || !Objects.equals(parts.get(0), "5")) return null;
      outputChildUri = parts.get(7).isBlank() ? null : parts.get(7);
      if (outputChildUri == null) return null;
    }
    String leaseId = parts.get(1).isBlank() ? null : parts.get(1);
    if (leaseId != null && !Pattern.compile(PUBLIC_TOKEN).matcher(leaseId).matches()) return null;
    Long createdAt;
    try {
      createdAt = Long.valueOf(parts.get(2));
    } catch (NumberFormatException e) {
      createdAt = null;
    }
    if (createdAt == null || createdAt < 0) return null;
    ExportGrantState state = null;
    for (ExportGrantState candidate : ExportGrantState.values()) {
      if (Objects.equals(candidate.getWireName(), parts.get(3))) {
        state = candidate;
        break;
      }
    }
    if (state == null) return null;
    String terminalText = parts.get(4).isBlank() ? null : parts.get(4);
    Long terminalAt = null;
    if (terminalText != null) {
      try {
        terminalAt = Long.valueOf(terminalText);
      } catch (NumberFormatException e) {
        terminalAt = null;
      }
    }
    if (terminalAt != null && terminalAt < 0) terminalAt = null;
    if (terminalText != null && terminalAt == null || (state == ExportGrantState.PROMOTED || state == ExportGrantState.RELEASED) != (terminalAt != null))
      return null;
    String operationKey = parts.get(5).isBlank() ? null : parts.get(5);
    if (operationKey != null && !Pattern.compile(OPERATION_KEY).matcher(operationKey).matches()) return null;
    String uri = parts.get(6).isBlank() ? null : parts.get(6);
    return uri == null ? null : new PersistedCompletedExportGrant(uri, leaseId, createdAt, state, terminalAt, operationKey, outputChildUri);
  }

  /** Reads the persisted flags of exactly this URI; an observation whose query failed is not known. */
  public static PersistedModesObservation queryPermission(android.content.ContentResolver r, Uri u) {
    try {
      UriPermission persisted = null;
      for (UriPermission x : r.getPersistedUriPermissions()) {
        if (Objects.equals(x.getUri(), u)) {
          persisted = x;
          break;
        }
      }
      int modes = persisted != null ? (persisted.isReadPermission() ? Intent.FLAG_GRANT_READ_URI_PERMISSION : 0) |
        (persisted.isWritePermission() ? Intent.FLAG_GRANT_WRITE_URI_PERMISSION : 0) : 0;
      return new PersistedModesObservation(modes, true);
    } catch (Exception e) {
      return new PersistedModesObservation(0, false);
    }
  }
}
