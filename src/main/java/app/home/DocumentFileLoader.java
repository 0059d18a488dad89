/*
 * Runs one of two coroutine bodies for a recent entry, chosen by kind. Kind 0 stages the entry's
 * file, builds a passport for it and writes either a ready state with inspection facts or an
 * unavailable marker into the view model's selectedEntry flow. Kind 1 stages the file, picks a
 * thumbnail file by extension and records it in the view model's thumbnailCache. invoke asks
 * create for a fresh copy carrying the same kind, entry and view model plus the scope argument,
 * then runs invokeSuspend on that copy. Exceptions in each step are caught, and a
 * kotlin.Result.Failure value is treated as null.
 */
package app.home;

import android.content.res.Resources;

import actions.ScopedCallback;

import app.data.RecentEntry;

import app.document2.FileFormats;
import app.document2.FileKind2;
import app.document2.FilePassport;
import app.document2.InspectionCategory;
import app.document2.PassportFact;
import app.document2.StringResolver;
import app.document2.Validation;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Kind 0 loads the detail state of an entry, kind 1 prepares its thumbnail file.
 */
public final class DocumentFileLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument. Kind 0 casts it to a CoroutineScope for the
     * passport's ScopedCallback, and kind 1 never reads it.
     */
    public Object scope;
    /**
     * Fixed by the constructor used: the (entry, viewModel) one sets 1, and the (viewModel, entry)
     * one sets 0. invokeSuspend runs the detail body for 0 and the thumbnail body otherwise.
     */
    public final int kind;
    public final RecentEntry item;
    public final HomeViewModel repository;

    /**
     * Only the argument order tells this kind 1 constructor from the kind 0 one. create relies on
     * that to rebuild an instance of the same kind.
     */
    public DocumentFileLoader(RecentEntry recentEntry, HomeViewModel homeViewModel, kotlin.coroutines.Continuation continuation) {
        kind = 1;
        item = recentEntry;
        repository = homeViewModel;
        super(2, continuation);
    }

    /**
     * Kind 0 constructor, told apart from the other only by taking the view model first.
     */
    public DocumentFileLoader(HomeViewModel homeViewModel, RecentEntry recentEntry, kotlin.coroutines.Continuation continuation) {
        kind = 0;
        repository = homeViewModel;
        item = recentEntry;
        super(2, continuation);
    }

    /**
     * Kind 0 drops what its body returns and always answers with the unit value, since its result
     * is the state it publishes. Other kinds return what invokeSuspend gives, which for kind 1 is
     * the thumbnail File or null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0:
                {
                    DocumentFileLoader documentFileLoader = (DocumentFileLoader) create(coroutineScope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    documentFileLoader.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((DocumentFileLoader) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * Each invocation runs on a new instance, so the scope stored here never leaks between runs.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    DocumentFileLoader documentFileLoader = new DocumentFileLoader(repository, item, continuation);
                    documentFileLoader.scope = obj;
                    return documentFileLoader;
                }
            default:
                {
                    DocumentFileLoader documentFileLoader2 = new DocumentFileLoader(item, repository, continuation);
                    documentFileLoader2.scope = obj;
                    return documentFileLoader2;
                }
        }
    }

    /**
     * Both bodies start by staging the file through repository.stager with the entry's sha256 and
     * name. They differ in what they build from the staged copy and where they store it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        RecentEntry item = this.item;
        HomeViewModel repository = this.repository;
        File file = null;
        Object output = null;
        switch (kind) {
            case 0:
                {
                    // The same pair of calls on context runs before staging and again just before
                    // selectedEntry is written.
                    kotlin.coroutines.CoroutineContext context = h;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    o7.s_2.O(obj);
                    Object stageResult;
                    try {
                        le.k_2.d(context);
                        we.z_2.m(context);
                        stageResult = repository.stager.stage(item.sha256, item.name);
                    } catch (Throwable th) {
                        stageResult = o7.s_2.h(th);
                    }
                    // A Result.Failure here becomes null, which skips passport building and leads
                    // straight to UnavailableEntryId.
                    File stagedFile = (File) (stageResult instanceof kotlin.Result.Failure ? null : stageResult);
                    FilePassport filePassport;
                    if (stagedFile != null) {
                        Object passportResult;
                        try {
                            FileKind2 fileKind = CardComponents.resolveFileKind(item, stagedFile);
                            String absolutePath = stagedFile.getAbsolutePath();
                            le.k_2.f(absolutePath, "getAbsolutePath(...)");
                            String source = item.source;
                            String name = item.name;
                            String mimeType = item.mimeType;
                            long size = item.size;
                            String sha256 = item.sha256;
                            // The intent describes the staged copy's absolute path together with
                            // the entry's own source, name, MIME type, size and hash, and the
                            // resolved kind. The passport therefore reports the entry's metadata
                            // for the local copy.
                            ViewerIntent viewerIntent = new ViewerIntent(absolutePath, source, name, mimeType, size, sha256, fileKind, false, null, null, null, null, false,
                                    false, false, null, null, 524160);
                            Resources resources = repository.appContext.getResources();
                            le.k_2.f(resources, "getResources(...)");
                            // Labels are resolved from the application context's resources. The
                            // callback wraps the coroutine scope that create stored on this
                            // instance.
                            passportResult = Validation.buildPassport(stagedFile, viewerIntent, fileKind, new StringResolver(resources), null, new ScopedCallback(coroutineScope, 11));
                        } catch (Throwable th) {
                            passportResult = o7.s_2.h(th);
                        }
                        // A thrown or failed passport is handled like a failed stage: filePassport
                        // stays null and the entry is marked unavailable.
                        filePassport = (FilePassport) (passportResult instanceof kotlin.Result.Failure ? null : passportResult);
                    } else {
                        filePassport = null;
                    }
                    le.k_2.d(context);
                    we.z_2.m(context);
                    kotlinx.coroutines.flow.MutableStateFlow selectedEntry = repository.selectedEntry;
                    Object state;
                    // Both outcomes carry item.id, so a reader of selectedEntry can check that the
                    // state belongs to the entry it is showing.
                    if (filePassport == null) {
                        long id = item.id;
                        state = new UnavailableEntryId(id);
                    } else {
                        long id = item.id;
                        String headline = filePassport.headline;
                        Iterable facts = filePassport.facts;
                        int capacity = vd.p_2.R(facts, 10);
                        ArrayList arrayList = new ArrayList<>(capacity);
                        for (PassportFact passportFact : (Iterable<PassportFact>) facts) {
                            String label = passportFact.label;
                            String value = passportFact.value;
                            String detail = passportFact.detail;
                            InspectionCategory category = passportFact.kind;
                            // Only Type and Size facts are highlighted. For example, a Size fact
                            // with an action gives highlighted true and hasAction true, and any
                            // other category with no action gives false and false. Only the
                            // action's presence is kept, not the action itself.
                            boolean highlighted = category == InspectionCategory.Type || category == InspectionCategory.Size;
                            boolean hasAction = passportFact.action != null;
                            arrayList.add(new HomeInspectionFact(label, value, detail, highlighted, hasAction));
                        }
                        state = new ReadyState(id, headline, arrayList);
                    }
                    // This replaces whatever state was there before, including one for a different
                    // entry.
                    selectedEntry.setValue(state);
                    return ud.o_2.a;
                }
            default:
                {
                    o7.s_2.O(obj);
                    Object stageResult;
                    try {
                        // Unlike kind 0, the thumbnail body stages without the context checks.
                        stageResult = repository.stager.stage(item.sha256, item.name);
                    } catch (Throwable th) {
                        stageResult = o7.s_2.h(th);
                    }
                    File stagedFile = (File) (stageResult instanceof kotlin.Result.Failure ? null : stageResult);
                    String extension = item.extension;
                    // When item.extension is null, a value derived from the name is used instead.
                    // The result is lower-cased with Locale.ROOT, so "PDF" and "pdf" take the same
                    // branch.
                    String lowerCase = (extension == null ? te.n_2.x1(item.name, '.', "") : extension).toLowerCase(Locale.ROOT);
                    le.k_2.f(lowerCase, "toLowerCase(...)");
                    // A PDF is not used directly; it is passed to cacheThumbnail with the entry's
                    // hash, and that result becomes the thumbnail.
                    if (stagedFile != null && lowerCase.equals("pdf")) {
                        Object rendered;
                        try {
                            rendered = HomeViewModel.cacheThumbnail(repository, stagedFile, item.sha256);
                        } catch (Throwable th) {
                            rendered = o7.s_2.h(th);
                        }
                        if (!(rendered instanceof kotlin.Result.Failure)) {
                            output = rendered;
                        }
                        // If rendering threw or returned a Failure, output is still null here, so
                        // file ends up null.
                        file = (File) output;
                        output = file;
                    } else if (stagedFile != null && lowerCase.equals("svg")) {
                        // An SVG is only used when it passes validation
                        if (FileFormats.isValid(stagedFile)) {
                            file = stagedFile;
                            output = file;
                        }
                    } else {
                        // Any other extension, including the empty one, uses the staged file
                        // itself, which is null when staging failed.
                        file = stagedFile;
                        output = file;
                    }
                    ConcurrentHashMap concurrentHashMap = repository.thumbnailCache;
                    ConcurrentHashMap concurrentHashMap2 = repository.thumbnailCache;
                    // The whole cache is dropped once it holds more than 512 entries. At 512
                    // entries nothing is cleared and the put makes 513. On the next call the 513
                    // entries are cleared first, so the map never exceeds 513.
                    if (concurrentHashMap.size() > 512) {
                        concurrentHashMap2.clear();
                    }
                    // A null file is cached too, so a failed or rejected thumbnail is also stored
                    // under the entry's key.
                    concurrentHashMap2.put(HomeViewModel.entryKey(item), new CachedThumbnail(file));
                    return output;
                }
        }
    }
}
