/*
 * Runs one of two suspend bodies against a SupportViewModel, picked by the case index fixed at
 * construction and carried into every instance create makes. Case 0 reads the saved support draft
 * from the draft store's JSON file and drops it when it is too old or cannot be parsed. It then
 * deletes old attachment folders that do not belong to that draft and returns the draft or null.
 * Any other index gathers cache, device, permission, locale, crash and failed-open facts and
 * returns them as one plain-text diagnostics report. JSON parsing, the cache walk, the
 * package-info lookup and the two note-file reads are each wrapped, so a failure there yields a
 * null, empty or partial value.
 */
package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import format.SizeFormat;
import support.DraftStore;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DiagnosticsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 loads the draft and any other value builds the report; create maps every
     * non-zero index to 1, which still runs the report body.
     */
    public final int $r8$classId;
    public final SupportViewModel repository;

    public DiagnosticsLambda(SupportViewModel supportViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.repository = supportViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                return new DiagnosticsLambda(this.repository, continuation, 0);
            default:
                return new DiagnosticsLambda(this.repository, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((DiagnosticsLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default:
                return ((DiagnosticsLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                o7.s_2.O(obj);
                DraftStore draftStore = this.repository.draftStore;
                JSONObject draftJson = draftStore.draftFile.read();
                Object draftResult;
                // A null read means there is no saved draft, and the result is null without
                // entering the parse block.
                if (draftJson != null) {
                    // Anything thrown while reading the fields below, such as a missing key, is
                    // caught, so one bad field fails the whole draft.
                    try {
                        // drafts older than seven days are dropped
                        if (System.currentTimeMillis() - draftJson.getLong("updated") >= 604800000L) {
                            // A draft exactly 604,800,000 ms (7 × 24 × 3,600 × 1,000) old already
                            // counts as expired because the test is >=; clearing the reference
                            // makes the branch below yield null.
                            draftJson = null;
                        }
                        if (draftJson != null) {
                            JSONArray attachmentsJson = draftJson.getJSONArray("attachments");
                            String id = draftJson.getString("id");
                            le.k_2.f(id, "getString(...)");
                            String subject = draftJson.getString("subject");
                            le.k_2.f(subject, "getString(...)");
                            String details = draftJson.getString("details");
                            le.k_2.f(details, "getString(...)");
                            String message = draftJson.getString("message");
                            le.k_2.f(message, "getString(...)");
                            String diagnostics = draftJson.optString("diagnostics");
                            // optString returns an empty string for a missing key, so both an
                            // absent entry and an empty entry are stored as null.
                            String diagnosticsOrNull = diagnostics.length() > 0 ? diagnostics : null;
                            kotlin.ranges.IntProgression range = o7.t_2.O(0, attachmentsJson.length());
                            int capacity = vd.p_2.R(range, 10);
                            ArrayList attachments = new ArrayList<>(capacity);
                            Iterator iterator = range.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                JSONObject attachmentJson = attachmentsJson.getJSONObject(((kotlin.collections.IntIterator) iterator).nextInt());
                                // Each attachment entry must have path, name and size; a single
                                // missing key drops the whole draft, not just that attachment.
                                String path = attachmentJson.getString("path");
                                le.k_2.f(path, "getString(...)");
                                String name = attachmentJson.getString("name");
                                le.k_2.f(name, "getString(...)");
                                long size = attachmentJson.getLong("size");
                                attachments.add(new DraftAttachment(size, path, name));
                            }
                            // optBoolean reads a missing handedOff key as false, so a draft
                            // without it still loads.
                            boolean handedOff = draftJson.optBoolean("handedOff");
                            draftResult = new SupportDraft(id, subject, details, message, diagnosticsOrNull, attachments, handedOff);
                        } else {
                            draftResult = null;
                        }
                    } catch (Throwable th) {
                        draftResult = o7.s_2.h(th);
                    }
                } else {
                    draftResult = null;
                }
                // Only a kotlin.Result.Failure becomes null here; any other value is cast to
                // SupportDraft.
                SupportDraft draft = (SupportDraft) (draftResult instanceof kotlin.Result.Failure ? null : draftResult);
                AttachmentDirectory attachmentDirectory = draftStore.attachmentDirectory();
                String keptDraftId = draft != null ? draft.id : null;
                File[] files = attachmentDirectory.root.listFiles();
                int index = 0;
                // listFiles returns null when the root is missing or cannot be listed; an empty
                // array lets the scan below run unchanged.
                if (files == null) {
                    files = new File[0];
                }
                // stale attachment folders of other drafts are removed
                ArrayList staleFolders = new ArrayList<>();
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    File file = files[i];
                    // A folder qualifies only if it is a directory, le.k_2.c does not match its
                    // name to the kept draft id, and the clock reading minus its last-modified
                    // time exceeds 604,800,000 ms. A folder touched eight days ago qualifies; one
                    // touched exactly seven days ago does not, because this test is strict, unlike
                    // the >= used for the draft.
                    if (file.isDirectory() && !le.k_2.c(file.getName(), keptDraftId)
                            && ((Number) attachmentDirectory.clock.a()).longValue() - file.lastModified() > 604800000L) {
                        staleFolders.add(file);
                    }
                }
                // Folders are collected first and removed afterwards, so no deletion happens
                // partway through the scan of the listing.
                int size = staleFolders.size();
                while (index < size) {
                    Object folder = staleFolders.get(index);
                    index++;
                    ge.k_2.k0((File) folder);
                }
                return draft;
            }
            default: {
                o7.s_2.O(obj);
                Context context = this.repository.context;
                le.k_2.g(context, "context");
                File cacheDir = context.getCacheDir();
                le.k_2.f(cacheDir, "getCacheDir(...)");
                long cacheBytes = 0L;
                int cacheFiles = 0;
                // The counters change inside the walk, so if the walk throws partway the totals
                // gathered so far still go into the report.
                try {
                    ge.j_2 direction = ge.j_2.TOP_DOWN;
                    ge.i_2 walk = new ge.i_2(cacheDir, direction);
                    vd.b_2 walkIterator = new ge.g_2(walk);
                    cacheFiles = 0;
                    while (walkIterator.hasNext()) {
                        File file = (File) walkIterator.next();
                        // Only regular files count; for example three files of 100, 200 and 700
                        // bytes give 3 files and 1000 bytes, and directories add nothing.
                        if (file.isFile()) {
                            cacheFiles++;
                            cacheBytes += file.length();
                        }
                    }
                } catch (Throwable th) {
                    o7.s_2.h(th);
                }
                Locale locale = Locale.US;
                // Locale.US keeps digits and separators fixed whatever the device language is, and
                // the UTC zone makes the literal Z suffix accurate.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                String generatedAt = format.format(new Date());
                le.k_2.f(generatedAt, "format(...)");
                String release = Build.VERSION.RELEASE;
                // A null release string is printed as empty, giving for example "Android:  (SDK
                // 34)".
                String androidRelease = release == null ? "" : release;
                int sdkInt = Build.VERSION.SDK_INT;
                Iterable deviceParts = o7.s_2.x(new String[]{Build.MANUFACTURER, Build.MODEL});
                int capacity = vd.p_2.R(deviceParts, 10);
                ArrayList trimmedParts = new ArrayList<>(capacity);
                for (String part : (Iterable<String>) deviceParts) {
                    // A null manufacturer or model becomes an empty string before te.n_2.L1, so
                    // that call never receives null.
                    if (part == null) {
                        part = "";
                    }
                    trimmedParts.add(te.n_2.L1(part).toString());
                }
                ArrayList nonBlankParts = new ArrayList<>();
                int partCount = trimmedParts.size();
                int partIndex = 0;
                while (partIndex < partCount) {
                    Object part = trimmedParts.get(partIndex);
                    partIndex++;
                    // Parts for which te.n_2.P0 holds are left out before the rest are joined with
                    // single spaces.
                    if (!te.n_2.P0((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                String joinedDevice = vd.o_2.A0(vd.o_2.n0(nonBlankParts), " ", null, null, null, 62);
                // If te.n_2.P0 holds for the joined text, the device line reads unknown; the ABI
                // list below falls back to unknown in the same way.
                boolean deviceBlank = te.n_2.P0(joinedDevice);
                String abis = "unknown";
                String device = deviceBlank ? "unknown" : joinedDevice;
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                le.k_2.f(supportedAbis, "SUPPORTED_ABIS");
                String joinedAbis = vd.l_2.C1(62, ", ", supportedAbis);
                if (!te.n_2.P0(joinedAbis)) {
                    abis = joinedAbis;
                }
                String languageTag = Locale.getDefault().toLanguageTag();
                le.k_2.f(languageTag, "toLanguageTag(...)");
                Object permissionsResult;
                try {
                    // On API 33 and later the PackageInfoFlags overload of getPackageInfo is used,
                    // and on older releases the int-flag overload; both pass 4096 and read
                    // requestedPermissions.
                    String[] requestedPermissions = (Build.VERSION.SDK_INT >= 33
                            ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(4096L))
                            : context.getPackageManager().getPackageInfo(context.getPackageName(), 4096)).requestedPermissions;
                    // A null requestedPermissions array is replaced by an empty one, so the list
                    // is simply empty.
                    permissionsResult = vd.o_2.a1(vd.l_2.Y1(requestedPermissions == null ? new String[0] : requestedPermissions));
                } catch (Throwable th) {
                    permissionsResult = o7.s_2.h(th);
                }
                boolean permissionsFailed = permissionsResult instanceof kotlin.Result.Failure;
                Collection recentFailures = vd.v_2.g;
                // If the lookup fails, the permission list is vd.v_2.g, the same value that stands
                // in for the failed-open lines when no note file is read.
                List permissions = (List) (permissionsFailed ? recentFailures : permissionsResult);
                File filesDir = context.getFilesDir();
                File diagnosticsDir = new File(filesDir, "diagnostics");
                File crashFile = new File(diagnosticsDir, "last-crash.txt");
                // The crash note is read only when diagnostics/last-crash.txt under the files
                // directory is a regular file.
                if (!crashFile.isFile()) {
                    crashFile = null;
                }
                String lastCrash;
                if (crashFile != null) {
                    Object crashText;
                    try {
                        crashText = ge.k_2.p0(crashFile, te.b_2.a);
                    } catch (Throwable th) {
                        crashText = o7.s_2.h(th);
                    }
                    lastCrash = (String) (crashText instanceof kotlin.Result.Failure ? null : crashText);
                    // A failed read, or text for which te.n_2.P0 holds, leaves lastCrash null, and
                    // the crash section is then left out entirely.
                    if (lastCrash == null || te.n_2.P0(lastCrash)) {
                        lastCrash = null;
                    }
                } else {
                    lastCrash = null;
                }
                File filesDir2 = context.getFilesDir();
                File diagnosticsDir2 = new File(filesDir2, "diagnostics");
                File failuresFile = new File(diagnosticsDir2, "open-failures.txt");
                if (!failuresFile.isFile()) {
                    failuresFile = null;
                }
                ArrayList failureLines;
                if (failuresFile != null) {
                    Object linesResult;
                    try {
                        linesResult = ge.k_2.o0(failuresFile, te.b_2.a);
                    } catch (Throwable th) {
                        linesResult = o7.s_2.h(th);
                    }
                    Iterable lines = (List) (linesResult instanceof kotlin.Result.Failure ? null : linesResult);
                    // A failed read leaves failureLines null so recentFailures keeps its default;
                    // otherwise lines for which te.n_2.P0 holds are dropped one by one.
                    if (lines != null) {
                        failureLines = new ArrayList<>();
                        for (Object line : lines) {
                            if (!te.n_2.P0((String) line)) {
                                failureLines.add(line);
                            }
                        }
                    } else {
                        failureLines = null;
                    }
                } else {
                    failureLines = null;
                }
                if (failureLines != null) {
                    recentFailures = failureLines;
                }
                boolean internetRequested = permissions.contains("android.permission.INTERNET");
                // Lines go in a fixed order: header, timestamp, build block, Android, device,
                // ABIs, locale, INTERNET flag, permissions and cache, then the optional sections
                // and the closing notes.
                StringBuilder builder = new StringBuilder("Universal File Opener diagnostics\n\n");
                builder.append("Generated UTC: ".concat(generatedAt));
                builder.append("\nApp version: 4.3.3 (95)\nApplication ID: com.example.universalfileopener\nBuild type: release\n");
                builder.append("Android: " + androidRelease + " (SDK " + sdkInt + ")");
                builder.append('\n');
                builder.append("Device: ".concat(device));
                builder.append('\n');
                builder.append("Supported ABIs: ".concat(abis));
                builder.append('\n');
                builder.append("Locale: ".concat(languageTag));
                builder.append('\n');
                builder.append("INTERNET permission requested: ".concat(internetRequested ? "yes" : "no"));
                builder.append('\n');
                builder.append("Requested permissions: "
                        + vd.o_2.A0(permissions.isEmpty() ? o7.s_2.w("none") : permissions, ", ", null, null, null, 62));
                builder.append('\n');
                // The file count is printed as is, while the byte total goes through
                // SizeFormat.formatBytes with null and 6 as its other arguments.
                builder.append("Cache: " + cacheFiles + " files, " + SizeFormat.formatBytes(cacheBytes, null, 6));
                builder.append("\n\n");
                // The failed-open heading and its lines are written only when at least one line is
                // present; each line gets a two-space indent and the section ends with a blank
                // line.
                if (!recentFailures.isEmpty()) {
                    builder.append("Recent failed opens (viewer kind + bare extension only, newest last):\n");
                    Iterator iterator = recentFailures.iterator();
                    while (iterator.hasNext()) {
                        builder.append("  " + (String) iterator.next());
                        builder.append('\n');
                    }
                    builder.append('\n');
                }
                if (lastCrash != null) {
                    builder.append("Last crash (kept locally; exception messages omitted. They can contain file names):\n");
                    // The crash text passes through te.n_2.N1 and then te.n_2.X0, and each
                    // resulting piece goes on its own line with a two-space indent.
                    Iterator iterator = te.n_2.X0(te.n_2.N1(lastCrash).toString()).iterator();
                    while (iterator.hasNext()) {
                        builder.append("  " + (String) iterator.next());
                        builder.append('\n');
                    }
                    builder.append('\n');
                }
                // The closing notes are appended whatever sections were skipped, and the finished
                // text is the coroutine's result.
                return builder.append("Report contents: app, device, permission, locale, and cache summary, plus any locally kept last-crash and failed-open notes shown above.\nNot included: opened file contents, filenames, file paths, file hashes, clipboard text, or payment details.\nCrash logging: no automatic crash, analytics, telemetry, or network reporting SDK is included. The last-crash note is written on-device only and shared only when you share this report.\nNotes: attach this report only if you choose to share diagnostics with support.\n")
                        .toString();
            }
        }
    }
}
