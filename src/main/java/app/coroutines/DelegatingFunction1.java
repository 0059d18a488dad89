/*
 * Gives many bound one-argument references a single Function1 type: opcode picks which branch of
 * invoke runs, and each branch casts the argument and the bound object to the types it needs. Most
 * branches pass the argument to ae.l_2.g with the name p0. They then call one receiver method,
 * replace a value in a state holder, or build a task object and hand it to Cell.launch. Branches
 * with no result of their own return unit.
 */
package app.coroutines;

import android.content.res.Resources;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v0_2;
import app.browse.BrowseItem;
import app.browse.BrowseLocation;
import app.browse.BrowseRoot;
import app.browse.ExportRecord;
import app.browse.FolderAccessViewModel;
import app.billing2.ExportTask;
import app.billing2.StateUpdater;
import app.billing2.SuspendTask2;
import androidx.compose.runtime.MutableState;
import app.dispatch.DispatchJob;
import app.docx.DocumentEditor;
import app.docx.DocxBodyWriter;
import app.docx.DocxEditorState;
import app.events.EventBus;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.SetOps;
import app.ledger.FileEntry;
import app.ledger.StorageTask;
import app.nav.NavigationCallback;
import app.nav.NavigationHost;
import app.nav.model.NavigationEntry;
import app.nav.model.NavigationKey;
import app.registry.RegistryLookup;
import app.ripple.SuspendBlock;
import app.support.RepeatTask;
import app.support.SupportAttachment;
import app.support.SupportDraft;
import app.support.SupportViewModel;
import app.ui.CacheTaskContinuation;
import app.ui.FileImportJob;
import app.ui.editor.SuspendEntryLambda;
import app.ui5.ConvertMode;
import app.ui5.HomeViewModel;
import app.ui5.SortOrder;
import app.viewer3.CachedReopen;
import app.viewer3.ViewerViewModel;
import app.viewer3.DocumentStagingJob;
import app.viewer3.EditorHost;
import app.viewer3.ReadyState2;
import app.viewer3.RequestCacheWriter;
import app.viewer3.ValueUpdater;
import app.document3.ActionDescriber;
import app.document3.ActionId;
import app.document3.AppAction;
import app.document3.AppActionSearchText;
import app.document2.FileKind2;
import app.document3.LicenseTier;
import app.document3.LocalizedAppAction;
import database.FileBookmark;
import database.FileLocation;
import database.HistoryStore;
import database.ValueHelpers;
import docx.model.RunProperties;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/* Bound function reference whose opcode selects the receiver's method to call. */
public final class DelegatingFunction1 extends ae.j_2 implements Function1 {
    /**
     * Set once at construction: values 0 to 28 have their own branch, and any other value falls to
     * the default branch.
     */
    public final int opcode;

    /**
     * The first seven arguments go to the superclass unchanged and only i4 is kept. An opcode
     * paired with the wrong bound type makes invoke throw ClassCastException at its casts.
     */
    public DelegatingFunction1(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.opcode = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.opcode;
        kotlin.Unit unit = kd.o_2.a;
        Object obj2 = this.i;
        switch (i) {
            // Forwards the argument as a Throwable to Highlight.invoke; the Highlight constructor
            // below selects this opcode.
            case 0:
                ((Highlight) obj2).invoke((Throwable) obj);
                return unit;
            // The item is not used here; it is packed with the view model into a SuspendBlock
            // handed to Cell.launch.
            case 1:
                ExportRecord browseItem = (ExportRecord) obj;
                ae.l_2.g(browseItem, "p0");
                FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) obj2;
                folderAccessViewModel.getClass();
                Cell.launch(v0_2.g(folderAccessViewModel), null, null, new SuspendBlock(folderAccessViewModel, browseItem, null, 19), 3);
                return unit;
            // Cuts the breadcrumb trail at the chosen index and reloads. With crumbs [A, B, C],
            // index 1 gives [A, B], while index 2 (the last crumb), any negative or larger index,
            // and a null location all leave the trail and listing untouched.
            case 2:
                int iIntValue = ((Number) obj).intValue();
                FolderAccessViewModel folderAccessViewModel2 = (FolderAccessViewModel) obj2;
                EventBus eventBus = folderAccessViewModel2.currentRootState;
                BrowseLocation browseLocation = (BrowseLocation) eventBus.getValue();
                if (browseLocation != null) {
                    List list = browseLocation.crumbs;
                    if (iIntValue >= 0 && iIntValue < list.size() - 1) {
                        eventBus.update(null, BrowseLocation.withCrumbs(browseLocation, ListUtils.toList(list.subList(0, iIntValue + 1))));
                        folderAccessViewModel2.reloadListing(false);
                    }
                }
                return unit;
            // One of the branches that return the receiver's result instead of unit.
            case 3:
                BrowseItem browseItem2 = (BrowseItem) obj;
                ae.l_2.g(browseItem2, "p0");
                return ((FolderAccessViewModel) obj2).documentUriOf(browseItem2);
            case 4:
                BrowseItem browseItem3 = (BrowseItem) obj;
                ae.l_2.g(browseItem3, "p0");
                ((FolderAccessViewModel) obj2).enterFolder(browseItem3);
                return unit;
            case 5:
                BrowseRoot browseRoot = (BrowseRoot) obj;
                ae.l_2.g(browseRoot, "p0");
                ((FolderAccessViewModel) obj2).setRoot(browseRoot);
                return unit;
            case 6:
                BrowseRoot browseRoot2 = (BrowseRoot) obj;
                ae.l_2.g(browseRoot2, "p0");
                FolderAccessViewModel folderAccessViewModel3 = (FolderAccessViewModel) obj2;
                folderAccessViewModel3.getClass();
                Cell.launch(v0_2.g(folderAccessViewModel3), null, null, new SuspendBlock(folderAccessViewModel3, browseRoot2, null, 18), 3);
                return unit;
            // Resolves a run's style against the editor's colors and document metadata. The
            // trailing placeholders take their defaults, as the mask 240 marks.
            case 7:
                RunProperties runProperties = (RunProperties) obj;
                ae.l_2.g(runProperties, "p0");
                DocumentEditor documentEditor = (DocumentEditor) obj2;
                documentEditor.getClass();
                Set defaults = DocxBodyWriter.defaults;
                return DocxBodyWriter.resolveStyleWithDefaults$default(runProperties, null, documentEditor.colors, documentEditor.documentMeta, false, null, false, null, 240);
            // The instruction goes to the videoHistory store: an ExportTask for it is launched on
            // that store's own scope, not the view model's.
            case 8:
                String instruction = (String) obj;
                ae.l_2.g(instruction, "p0");
                HomeViewModel homeViewModel = (HomeViewModel) obj2;
                homeViewModel.getClass();
                HistoryStore historyStore = homeViewModel.videoHistory;
                historyStore.getClass();
                Cell.launch(historyStore.scope, null, null, new ExportTask(historyStore, instruction, null), 3);
                return unit;
            // Returns the ConvertMode cached in thumbnailCache under HomeViewModel.entryKey of the
            // entry.
            case 9:
                FileEntry fileEntry = (FileEntry) obj;
                ae.l_2.g(fileEntry, "p0");
                HomeViewModel homeViewModel2 = (HomeViewModel) obj2;
                homeViewModel2.getClass();
                return (ConvertMode) homeViewModel2.thumbnailCache.get(HomeViewModel.entryKey(fileEntry));
            case 10:
                SortOrder sortOrder = (SortOrder) obj;
                ae.l_2.g(sortOrder, "p0");
                HomeViewModel homeViewModel3 = (HomeViewModel) obj2;
                homeViewModel3.getClass();
                Cell.launch(v0_2.g(homeViewModel3), null, null, new CacheTaskContinuation(homeViewModel3, sortOrder, null, 26), 3);
                return unit;
            // Acts only when the host has an entry under NavigationKey.KEY. It then launches a
            // DispatchJob on the host's coroutine scope with the long read from the argument, that
            // entry and a NavigationCallback.
            case 11:
                long j = ((b2.b_2) obj).a;
                NavigationHost navigationHost = (NavigationHost) obj2;
                navigationHost.getClass();
                NavigationEntry navigationEntry = (NavigationEntry) RegistryLookup.lookup(navigationHost, NavigationKey.KEY);
                if (navigationEntry != null) {
                    NavigationCallback navigationCallback = new NavigationCallback(navigationHost, j);
                    Cell.launch(navigationHost.coroutineScope(), null, null, new DispatchJob(navigationHost, j, navigationEntry, navigationCallback, null), 3);
                }
                return unit;
            case 12:
                ((j0.a_2) obj2).b.a((Function1) obj);
                return unit;
            // Accepts new support text only while sendingState holds false and the text is at most
            // 6000 characters, so a 6001-character message is dropped without notice.
            case 13:
                String str = (String) obj;
                ae.l_2.g(str, "p0");
                SupportViewModel supportViewModel = (SupportViewModel) obj2;
                SavedStateHandle handle = supportViewModel.savedStateHandle;
                EventBus eventBus2 = supportViewModel.draftState;
                if (!((Boolean) supportViewModel.sendingState.getValue()).booleanValue() && str.length() <= 6000) {
                    SupportDraft supportDraft = (SupportDraft) eventBus2.getValue();
                    if (supportDraft != null) {
                        // The draft state changes before the SavedStateHandle writes. A null draft
                        // skips all of them, so the handle never gets a message without its draft
                        // id.
                        eventBus2.update(null, SupportDraft.copy$default(supportDraft, str, null, null, false, 119));
                        handle.set("support-draft-id", supportDraft.id);
                        handle.set("support-message", str);
                        Cell.launch(v0_2.g(supportViewModel), null, null, new RepeatTask(supportViewModel, null, 1), 3);
                    }
                }
                return unit;
            // Appends the attachment unless sendingState is true. A null draft stays null, yet the
            // RepeatTask is still launched.
            case 14:
                SupportAttachment supportAttachment = (SupportAttachment) obj;
                ae.l_2.g(supportAttachment, "p0");
                SupportViewModel supportViewModel2 = (SupportViewModel) obj2;
                supportViewModel2.getClass();
                if (!((Boolean) supportViewModel2.sendingState.getValue()).booleanValue()) {
                    EventBus eventBus3 = supportViewModel2.draftState;
                    SupportDraft supportDraft2 = (SupportDraft) eventBus3.getValue();
                    eventBus3.set(supportDraft2 != null ? SupportDraft.copy$default(supportDraft2, null, null, ListUtils.plusOne(supportDraft2.attachments, supportAttachment), false, 95) : null);
                    Cell.launch(v0_2.g(supportViewModel2), null, null, new RepeatTask(supportViewModel2, null, 3), 3);
                }
                return unit;
            // The flag travels inside a StateUpdater to startSending; this branch itself makes no
            // check of sendingState.
            case 15:
                ((SupportViewModel) obj2).startSending(new StateUpdater(((Boolean) obj).booleanValue(), (SupportViewModel) obj2, null));
                return unit;
            // An empty list is ignored; otherwise one StorageTask for the whole list goes to
            // attachFile.
            case 16:
                List list2 = (List) obj;
                ae.l_2.g(list2, "p0");
                SupportViewModel supportViewModel3 = (SupportViewModel) obj2;
                supportViewModel3.getClass();
                if (!list2.isEmpty()) {
                    supportViewModel3.attachFile(new StorageTask(list2, (SupportViewModel) obj2, null, 4));
                }
                return unit;
            // There is no p0 check here: a null Uri is simply ignored, and a non-null one is
            // wrapped in a SuspendEntryLambda for attachFile.
            case 17:
                Uri uri = (Uri) obj;
                SupportViewModel supportViewModel4 = (SupportViewModel) obj2;
                supportViewModel4.getClass();
                if (uri != null) {
                    supportViewModel4.attachFile(new SuspendEntryLambda(supportViewModel4, uri, null, 10));
                }
                return unit;
            case 18:
                ActionId actionId = (ActionId) obj;
                ae.l_2.g(actionId, "p0");
                ViewerViewModel documentSource = (ViewerViewModel) obj2;
                documentSource.getClass();
                Cell.launch(v0_2.g(documentSource), null, null, new RequestCacheWriter(documentSource, actionId, null, 1), 3);
                return unit;
            // Opcodes 19, 20 and 24 run the same code and return selectTier's result; they differ
            // only in the reference that created them.
            case 19:
                LicenseTier licenseTier = (LicenseTier) obj;
                ae.l_2.g(licenseTier, "p0");
                return ((ViewerViewModel) obj2).selectTier(licenseTier);
            case 20:
                LicenseTier licenseTier2 = (LicenseTier) obj;
                ae.l_2.g(licenseTier2, "p0");
                return ((ViewerViewModel) obj2).selectTier(licenseTier2);
            // Asks for the document's isDirty flag to become the given value; only a ReadyState2
            // state is handled, and any other state ignores the request.
            case 21:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ViewerViewModel documentSource4 = (ViewerViewModel) obj2;
                EventBus eventBus4 = documentSource4.stateFlow;
                EditorHost editorHost = (EditorHost) eventBus4.getValue();
                if (editorHost instanceof ReadyState2) {
                    ReadyState2 readyState2 = (ReadyState2) editorHost;
                    // On a verified snapshot nothing changes: true only sets a read-only notice,
                    // and false is ignored.
                    if (!readyState2.intent.verifiedSnapshot) {
                        // Ignored while saving or checkingSourceVersion is set, and while a
                        // recovered draft is active unless the request is true.
                        if (!readyState2.saving && !readyState2.checkingSourceVersion && (!readyState2.recoveredDraftActive || zBooleanValue)) {
                            if (zBooleanValue || documentSource4.pendingRevision == null) {
                                boolean z = readyState2.isDirty;
                                // Same value as now: a true request still bumps the counter when a
                                // revision or commit is pending (counter 4 becomes 5), but nothing
                                // is launched.
                                if (z == zBooleanValue) {
                                    if (zBooleanValue && (documentSource4.pendingRevision != null || documentSource4.pendingCommit != null)) {
                                        documentSource4.revisionCounter++;
                                    }
                                } else {
                                    // A real change first takes a new counter value: counter 7
                                    // gives j2 = 8.
                                    long j2 = documentSource4.revisionCounter + 1;
                                    documentSource4.revisionCounter = j2;
                                    // As z differs from zBooleanValue here, this holds only for
                                    // dirty going to clean: pendingRevision becomes 8 and a
                                    // SuspendTask2 with 8 is launched. Clean going to dirty
                                    // instead copies the state with only the slot holding true
                                    // replaced, as mask -65537 marks, and launches a
                                    // DocumentStagingJob.
                                    if (z || !zBooleanValue) {
                                        documentSource4.pendingRevision = Long.valueOf(j2);
                                        Cell.launch(v0_2.g(documentSource4), null, null, new SuspendTask2(3, j2, documentSource4, readyState2, null), 3);
                                    } else {
                                        eventBus4.update(null, ReadyState2.copy$default(readyState2, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, true, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -65537, 1073741823));
                                        Cell.launch(v0_2.g(documentSource4), null, null, new DocumentStagingJob(3, null, readyState2, documentSource4), 3);
                                    }
                                }
                            }
                        }
                    } else if (zBooleanValue) {
                        // The notice text is the one slot this copy replaces, as mask -1048577
                        // marks.
                        eventBus4.update(null, ReadyState2.copy$default(readyState2, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, "This verified cached snapshot is read-only. Save a copy to keep changes.", false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1048577, 1073741823));
                    }
                }
                return unit;
            // Equal values are skipped, so setting scale 1.25 twice updates the state and launches
            // a ValueUpdater only once; mask -1025 limits the copy to the scale slot.
            case 22:
                float fFloatValue = ((Number) obj).floatValue();
                ViewerViewModel documentSource5 = (ViewerViewModel) obj2;
                EventBus eventBus5 = documentSource5.stateFlow;
                EditorHost editorHost2 = (EditorHost) eventBus5.getValue();
                if (editorHost2 instanceof ReadyState2) {
                    ReadyState2 readyState22 = (ReadyState2) editorHost2;
                    if (readyState22.textFontScale != fFloatValue) {
                        eventBus5.update(null, ReadyState2.copy$default(readyState22, null, null, null, false, false, null, null, null, false, false, fFloatValue, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1025, 1073741823));
                        Cell.launch(v0_2.g(documentSource5), null, null, new ValueUpdater(documentSource5, fFloatValue, null, 1), 3);
                    }
                }
                return unit;
            // Only editorCommitTier is replaced, and only when it differs; unlike nearby branches,
            // nothing is launched.
            case 23:
                LicenseTier licenseTier3 = (LicenseTier) obj;
                ae.l_2.g(licenseTier3, "p0");
                ViewerViewModel documentSource6 = (ViewerViewModel) obj2;
                EventBus eventBus6 = documentSource6.stateFlow;
                Object value = eventBus6.getValue();
                ReadyState2 readyState24 = value instanceof ReadyState2 ? (ReadyState2) value : null;
                if (readyState24 != null && readyState24.editorCommitTier != licenseTier3) {
                    eventBus6.update(null, ReadyState2.copy$default(readyState24, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, licenseTier3, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, 1073741807));
                }
                return unit;
            case 24:
                LicenseTier licenseTier4 = (LicenseTier) obj;
                ae.l_2.g(licenseTier4, "p0");
                return ((ViewerViewModel) obj2).selectTier(licenseTier4);
            // Touches only a CachedReopen state whose intent is a Pdf and whose pdfLocation fails
            // the ae.l_2.c test against the argument. The location is then stored in
            // pendingLocation and copied into the state.
            case 25:
                FileLocation fileLocation = (FileLocation) obj;
                ViewerViewModel documentSource8 = (ViewerViewModel) obj2;
                EventBus eventBus7 = documentSource8.stateFlow;
                Object value2 = eventBus7.getValue();
                CachedReopen cachedReopen = value2 instanceof CachedReopen ? (CachedReopen) value2 : null;
                if (cachedReopen != null && cachedReopen.intent.kind == FileKind2.Pdf && !ae.l_2.c(cachedReopen.pdfLocation, fileLocation)) {
                    documentSource8.pendingLocation = fileLocation;
                    eventBus7.update(null, CachedReopen.copy$default(cachedReopen, null, fileLocation, 127));
                }
                return unit;
            // Without a ReadyState2 the bookmark is ignored; with one, a FileImportJob carrying
            // that state is launched.
            case 26:
                FileBookmark fileBookmark = (FileBookmark) obj;
                ae.l_2.g(fileBookmark, "p0");
                ViewerViewModel documentSource9 = (ViewerViewModel) obj2;
                documentSource9.getClass();
                Object value3 = documentSource9.stateFlow.getValue();
                ReadyState2 readyState25 = value3 instanceof ReadyState2 ? (ReadyState2) value3 : null;
                if (readyState25 != null) {
                    Cell.launch(v0_2.g(documentSource9), null, null, new FileImportJob(documentSource9, readyState25, fileBookmark, null, 26), 3);
                    return unit;
                }
                return unit;
            // Returns the string resource for the integer id; the Resources constructor below
            // selects this opcode.
            case 27:
                return ((Resources) obj2).getString(((Number) obj).intValue());
            // Search text holds the localized title and description plus terms in this order:
            // localized aliases, the action's title, its description, then its synonyms.
            case 28:
                AppAction appAction = (AppAction) obj;
                ae.l_2.g(appAction, "p0");
                ActionDescriber actionDescriber = (ActionDescriber) obj2;
                actionDescriber.getClass();
                LocalizedAppAction localizedAppActionDescribe = actionDescriber.describe(appAction);
                String str2 = localizedAppActionDescribe.title;
                String str3 = localizedAppActionDescribe.description;
                ArrayList allTerms = ListUtils.plusAll(ListUtils.plusElement(ListUtils.plusElement(localizedAppActionDescribe.aliases, appAction.title), appAction.description), appAction.synonyms);
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                // Keep the first occurrence of each term, compared case-insensitively.
                for (Object obj3 : allTerms) {
                    String str4 = (String) obj3;
                    // Lowercasing with Locale.ROOT keeps the comparison the same on every device
                    // locale; terms [Open, open, Close] give [Open, Close].
                    Locale locale = Locale.ROOT;
                    if (hashSet.add(ValueHelpers.lowerCase(locale, "ROOT", str4, locale, "toLowerCase(...)"))) {
                        arrayList.add(obj3);
                    }
                }
                return new AppActionSearchText(str2, str3, arrayList);
            // Toggles the name in enabledUnits: with {a, b}, name b leaves {a} and name c gives
            // {a, b, c}.
            default:
                String str5 = (String) obj;
                ae.l_2.g(str5, "p0");
                DocxEditorState docxEditorState = (DocxEditorState) obj2;
                docxEditorState.getClass();
                MutableState booleanState = docxEditorState.enabledUnits;
                booleanState.setValue(((Set) booleanState.getValue()).contains(str5) ? SetOps.minus((Set) booleanState.getValue(), str5) : SetOps.plus((Set) booleanState.getValue(), str5));
                return unit;
        }
    }

    /**
     * The three short constructors bind a Highlight, a Resources or a ViewerViewModel and fix
     * opcode 0, 27 or 25 to match; every other opcode comes through the general constructor.
     */
    public DelegatingFunction1(Highlight highlight) {
        super(1, highlight, Highlight.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0);
        this.opcode = 0;
    }

    public DelegatingFunction1(Resources resources) {
        super(1, resources, Resources.class, "getString", "getString(I)Ljava/lang/String;", 0, 0);
        this.opcode = 27;
    }

    public DelegatingFunction1(ViewerViewModel documentSource) {
        super(1, documentSource, ViewerViewModel.class, "recordProvisionalPdfLocation", "recordProvisionalPdfLocation(Lcom/example/universalfileopener/data/FileLocation;)V", 0, 0);
        this.opcode = 25;
    }
}
