/*
 * Runs one of two background coroutine jobs for the support screen, chosen by caseIndex. Case 0
 * reads the saved support draft from the owner's attachment store JSON file and drops it if it is
 * seven or more days old or fails to parse. It then deletes old attachment folders that belong to
 * any other draft, and returns the draft or null. Any other case builds a plain-text diagnostics
 * report from build fields, the app's requested permissions, a cache summary and two optional
 * on-device notes, and returns it. invoke always gets a fresh copy from create before
 * invokeSuspend runs.
 */
package app.support;

import android.content.Context;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;
import app.encoding.AtomicJsonFile;
import app.formula.PackageInfoLookup;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyCollections;
import app.kotlin.collections.ForwardIterator;
import app.kotlin.collections.IntCursor;
import app.kotlin.collections.ListUtils;
import app.util.NullChecks;

import kotlin.coroutines.Continuation;

import database.ValueHelpers;

import docx.DocumentUtils2;

import files.FileUtils;
import files.FileWalkIterator;
import files.WalkDirection;

import lang.UnitValue;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

import results.ResultUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringUtils;
import text.TextCharsets;

import walk.FileWalk;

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

public final class DiagnosticsReportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the work: 0 loads the draft and prunes attachment folders, and any other value
     * builds the diagnostics report. create copies any non-zero value as 1.
     */
    public final int caseIndex;
    /**
     * Supplies the attachment store used by case 0 and the Android context used by the report
     * branch.
     */
    public final SupportViewModel owner;

    public DiagnosticsReportJob(SupportViewModel owner, Continuation completion, int caseIndex) {
        // The arity 2 matches invoke's two arguments, the coroutine scope and the completion
        // continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation completion = (Continuation) completionObj;
        // Both branches do the same thing: a new instance from create runs invokeSuspend with the
        // Unit value as its starting result, and that value is returned directly.
        switch (caseIndex) {
            case 0:
                return ((DiagnosticsReportJob) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((DiagnosticsReportJob) create(scope, completion)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Any caseIndex other than 0 is copied as 1, which still routes to the report branch of
        // invokeSuspend.
        switch (caseIndex) {
            case 0:
                return new DiagnosticsReportJob(owner, completion, 0);
            default:
                return new DiagnosticsReportJob(owner, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                {
                    // Rethrows if the incoming result holds a failure; on a fresh start it is the
                    // Unit value and passes through.
                    ResultUtils.throwOnFailure(result);
                    AttachmentStore store = owner.attachmentStore;
                    // A null result skips parsing and leads to a null draft, although the cleanup
                    // below still runs.
                    JSONObject object = ((AtomicJsonFile) store.secondary).readJson();
                    Object parsed;
                    if (object != null) {
                        // A missing required key or a wrong value type throws inside this block.
                        // The failure is wrapped and later turned into a null draft, so a corrupt
                        // file behaves like an absent one.
                        try {
                            // A saved draft older than seven days is ignored.
                            if (System.currentTimeMillis() - object.getLong("updated") >= 604800000L) {
                                // The test is >=, so a draft updated exactly 604800000 ms ago also
                                // counts as expired. For example, one updated eight days ago gives
                                // a difference of 691200000 and is dropped.
                                object = null;
                            }
                            if (object != null) {
                                JSONArray jsonArray = object.getJSONArray("attachments");
                                String id = object.getString("id");
                                NullChecks.checkExpressionValue(id, "getString(...)");
                                String subject = object.getString("subject");
                                NullChecks.checkExpressionValue(subject, "getString(...)");
                                String details = object.getString("details");
                                NullChecks.checkExpressionValue(details, "getString(...)");
                                String message = object.getString("message");
                                NullChecks.checkExpressionValue(message, "getString(...)");
                                // optString yields an empty string when the key is absent, and the
                                // next line maps empty to null. A draft without diagnostics
                                // therefore carries null rather than "".
                                String diagnostics = object.optString("diagnostics");
                                String diagnosticsOrNull = diagnostics.length() > 0 ? diagnostics : null;
                                // Visits every index from 0 to length minus one. An empty
                                // attachments array gives an empty list, not null.
                                IntRange range = ResultUtils.until(0, jsonArray.length());
                                int capacity = CollectionUtils.collectionSizeOrDefault(range, 10);
                                ArrayList attachments = new ArrayList<>(capacity);
                                Iterator iterator = range.iterator();
                                while (((IntProgressionIterator) iterator).hasNext()) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(((IntCursor) iterator).nextInt());
                                    String path = jsonObject.getString("path");
                                    NullChecks.checkExpressionValue(path, "getString(...)");
                                    String name = jsonObject.getString("name");
                                    NullChecks.checkExpressionValue(name, "getString(...)");
                                    long size = jsonObject.getLong("size");
                                    // SupportAttachment takes the size first, then the path and
                                    // the name.
                                    attachments.add(new SupportAttachment(size, path, name));
                                }
                                // optBoolean defaults to false when handedOff is absent, so older
                                // saved drafts read as not handed off.
                                boolean handedOff = object.optBoolean("handedOff");
                                parsed = new SupportDraft(id, subject, details, message, diagnosticsOrNull, attachments, handedOff);
                            } else {
                                parsed = null;
                            }
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }
                    } else {
                        parsed = null;
                    }
                    // A Result failure is discarded here, so any parse error ends up as a null
                    // draft.
                    SupportDraft draft = (SupportDraft) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    // Cleanup runs whether or not a draft loaded. draftId is null when none did,
                    // and since no file name equals null, every old folder is then eligible.
                    AttachmentStore2 cacheDirs = store.getCurrentValue();
                    String draftId = draft != null ? draft.id : null;
                    // File.listFiles returns null if root is not a directory or cannot be read.
                    // The empty array keeps the scan from running in that case.
                    File[] files = cacheDirs.root.listFiles();
                    int index = 0;
                    if (files == null) {
                        files = new File[0];
                    }
                    // Attachment folders of other drafts older than seven days are removed.
                    ArrayList stale = new ArrayList<>();
                    int length = files.length;
                    for (; index < length; index++) {
                        File file = files[index];
                        // A folder is removed only if it is a directory, its name differs from the
                        // current draft id, and the store's clock minus its last-modified time
                        // exceeds seven days. For example, a difference of 605000000 is removed,
                        // while exactly 604800000 is kept, because this test is > rather than >=.
                        if (file.isDirectory() && !NullChecks.areEqual(file.getName(), draftId)
                                && ((Number) cacheDirs.clock.invoke()).longValue() - file.lastModified() > 604800000L) {
                            stale.add(file);
                        }
                    }
                    // Folders are deleted in a second pass after the scan. The return value of
                    // deleteRecursively is not checked, so a failed delete does not change the
                    // result.
                    for (File file : (ArrayList<File>) stale) {
                        NullChecks.checkNotNull(file);
                        FileUtils.deleteRecursively(file);
                    }
                    // The draft is returned even if some folders could not be removed.
                    return draft;
                }
            default:
                {
                    ResultUtils.throwOnFailure(result);
                    Context context = owner.context;
                    NullChecks.checkParameter(context, "context");
                    // Walks the whole cache directory top-down. Only regular files are counted and
                    // their byte lengths summed; directories are visited but add nothing.
                    File cacheDir = context.getCacheDir();
                    NullChecks.checkExpressionValue(cacheDir, "getCacheDir(...)");
                    long totalBytes = 0L;
                    int fileCount = 0;
                    try {
                        WalkDirection direction = WalkDirection.TOP_DOWN;
                        FileWalk sequence = new FileWalk(cacheDir, direction);
                        ForwardIterator iterator = new FileWalkIterator(sequence);
                        fileCount = 0;
                        while (iterator.hasNext()) {
                            File file = (File) iterator.next();
                            if (file.isFile()) {
                                fileCount++;
                                totalBytes += file.length();
                            }
                        }
                    } catch (Throwable e) {
                        // If the walk throws, the failure is dropped, and the report uses the
                        // counts reached before the error.
                        ResultUtils.createFailure(e);
                    }
                    Locale locale = Locale.US;
                    // Locale.US keeps the digits ASCII on every device. The zone is forced to UTC
                    // so that the literal 'Z' suffix is accurate.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String timestamp = format.format(new Date());
                    NullChecks.checkExpressionValue(timestamp, "format(...)");
                    String release = Build.VERSION.RELEASE;
                    // A null release string becomes empty, so the Android line always has text to
                    // append.
                    String releaseOrEmpty = release == null ? "" : release;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Manufacturer and model are each trimmed, with null treated as empty. Blank
                    // parts are then dropped and duplicates removed before joining with a space,
                    // so equal manufacturer and model show once, and if both are blank the device
                    // reads unknown.
                    Iterable iterable = ResultUtils.listOfArray(new String[]{Build.MANUFACTURER, Build.MODEL});
                    int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList devices = new ArrayList<>(capacity);
                    for (String part : (Iterable<String>) iterable) {
                        if (part == null) {
                            part = "";
                        }
                        devices.add(StringUtils.trim(part).toString());
                    }
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object item : devices) {
                        Object value;
                        Object element = value = item;
                        if (!StringUtils.isBlank((String) value)) {
                            nonBlank.add(element);
                        }
                    }
                    String deviceLine = ListUtils.joinToString(ListUtils.distinct(nonBlank), " ", null, null, null, 62);
                    boolean deviceBlank = StringUtils.isBlank(deviceLine);
                    String abiList = "unknown";
                    String device = deviceBlank ? "unknown" : deviceLine;
                    String[] supportedAbis = Build.SUPPORTED_ABIS;
                    NullChecks.checkExpressionValue(supportedAbis, "SUPPORTED_ABIS");
                    // The supported ABIs are joined by the helper; a blank result leaves the
                    // default unknown in place.
                    String joinedAbis = ArrayUtils.joinArray(62, supportedAbis);
                    if (!StringUtils.isBlank(joinedAbis)) {
                        abiList = joinedAbis;
                    }
                    // Gives the default locale as a BCP 47 language tag, such as en-US.
                    String localeTag = Locale.getDefault().toLanguageTag();
                    NullChecks.checkExpressionValue(localeTag, "toLanguageTag(...)");
                    Object permissions;
                    try {
                        // Reads the app's own requested permissions from its package info. API 33
                        // and newer go through the flags-object helper, and older releases use the
                        // int-flag overload. A null array becomes an empty list.
                        String[] requestedPermissions = (Build.VERSION.SDK_INT >= 33
                                ? PackageInfoLookup.getPackageInfo(context.getPackageManager(), context.getPackageName(), PackageInfoLookup.requestedPermissionsFlags())
                                : context.getPackageManager().getPackageInfo(context.getPackageName(), 4096)).requestedPermissions;
                        permissions = ListUtils.toList(ArrayUtils.asIterable(requestedPermissions == null ? new String[0] : requestedPermissions));
                    } catch (Throwable e) {
                        // Any exception from the package lookup is captured, and the empty list
                        // below is used instead.
                        permissions = ResultUtils.createFailure(e);
                    }
                    boolean failed = permissions instanceof kotlin.Result.Failure;
                    // recentFailures starts as the shared empty list and also serves as the
                    // fallback for requested permissions. It is replaced below only when the
                    // failed-open note can be read.
                    Collection recentFailures = EmptyCollections.LIST;
                    List requested = (List) (failed ? recentFailures : permissions);
                    File filesDir = context.getFilesDir();
                    File diagnosticsDir = new File(filesDir, "diagnostics");
                    // The last-crash note is used only if it is a regular file that reads as UTF-8
                    // without error and is not blank. Otherwise it stays null and its section is
                    // left out.
                    File lastCrashFile = new File(diagnosticsDir, "last-crash.txt");
                    if (!lastCrashFile.isFile()) {
                        lastCrashFile = null;
                    }
                    String lastCrash;
                    if (lastCrashFile != null) {
                        Object text;
                        try {
                            text = FileUtils.readText(lastCrashFile, TextCharsets.UTF_8);
                        } catch (Throwable e) {
                            text = ResultUtils.createFailure(e);
                        }
                        lastCrash = (String) (text instanceof kotlin.Result.Failure ? null : text);
                        if (lastCrash == null || StringUtils.isBlank(lastCrash)) {
                            lastCrash = null;
                        }
                    } else {
                        lastCrash = null;
                    }
                    File filesDir2 = context.getFilesDir();
                    File diagnosticsDir2 = new File(filesDir2, "diagnostics");
                    // Failed-open notes are read line by line from the same diagnostics folder,
                    // and blank lines are dropped. A missing file or a read error keeps the empty
                    // default. A file of only blank lines yields an empty list, so the section is
                    // still skipped.
                    File openFailuresFile = new File(diagnosticsDir2, "open-failures.txt");
                    if (!openFailuresFile.isFile()) {
                        openFailuresFile = null;
                    }
                    ArrayList openFailures;
                    if (openFailuresFile != null) {
                        Object text2;
                        try {
                            text2 = FileUtils.readLines(openFailuresFile, TextCharsets.UTF_8);
                        } catch (Throwable e) {
                            text2 = ResultUtils.createFailure(e);
                        }
                        Iterable openFailureLines = (List) (text2 instanceof kotlin.Result.Failure ? null : text2);
                        if (openFailureLines != null) {
                            openFailures = new ArrayList<>();
                            for (Object line : openFailureLines) {
                                Object value;
                                Object element = value = line;
                                if (!StringUtils.isBlank((String) value)) {
                                    openFailures.add(element);
                                }
                            }
                        } else {
                            openFailures = null;
                        }
                    } else {
                        openFailures = null;
                    }
                    if (openFailures != null) {
                        recentFailures = openFailures;
                    }
                    // Checks for an exact permission name. If the permission lookup failed, the
                    // list is empty and the line reports no.
                    boolean contains = requested.contains("android.permission.INTERNET");
                    StringBuilder builder = new StringBuilder("Universal File Opener diagnostics\n\n");
                    builder.append("Generated UTC: ".concat(timestamp));
                    builder.append("\nApp version: 4.1.5 (85)\nApplication ID: com.example.universalfileopener\nBuild type: release\n");
                    // The builder already holds "Android: " when the helper receives the SDK
                    // level, the release text and the " (SDK " and ")" separators.
                    builder.append(ValueHelpers.appendParts(sdkInt, releaseOrEmpty, " (SDK ", ")", new StringBuilder("Android: ")));
                    builder.append('\n');
                    builder.append("Device: ".concat(device));
                    builder.append('\n');
                    builder.append("Supported ABIs: ".concat(abiList));
                    builder.append('\n');
                    builder.append("Locale: ".concat(localeTag));
                    builder.append('\n');
                    builder.append("INTERNET permission requested: ".concat(contains ? "yes" : "no"));
                    builder.append('\n');
                    builder.append("Requested permissions: "
                            + ListUtils.joinToString(requested.isEmpty() ? ResultUtils.listOfSingle("none") : requested, ", ", null, null, null, 62));
                    builder.append('\n');
                    // The count and size come from the cache walk above and are partial if that
                    // walk failed.
                    builder.append("Cache: " + fileCount + " files, " + DocumentUtils2.formatFileSize(totalBytes, null, 6));
                    builder.append("\n\n");
                    // Each failed-open line is indented two spaces in file order. The whole
                    // section, including its heading, is left out when the list is empty.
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
                        // Trailing whitespace is trimmed before the text is split into lines, so
                        // the crash section does not end with empty indented lines.
                        Iterator iterator = StringUtils.lines(StringUtils.trimEnd(lastCrash).toString()).iterator();
                        while (iterator.hasNext()) {
                            builder.append("  " + (String) iterator.next());
                            builder.append('\n');
                        }
                        builder.append('\n');
                    }
                    // The closing text is always appended, and the finished string is the job's
                    // result.
                    return builder.append("Report contents: app, device, permission, locale, and cache summary, plus any locally kept last-crash and failed-open notes shown above.\nNot included: opened file contents, filenames, file paths, file hashes, clipboard text, or payment details.\nCrash logging: no automatic crash, analytics, telemetry, or network reporting SDK is included. The last-crash note is written on-device only and shared only when you share this report.\nNotes: attach this report only if you choose to share diagnostics with support.\n")
                            .toString();
                }
        }
    }
}
