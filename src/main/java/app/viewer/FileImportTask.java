/*
 * A coroutine body that packs seven unrelated jobs into one class and picks one by kind: scrolling
 * to the last selected page (two variants), replacing text in an office file, switching the editor
 * to export, deciding whether a content URI should be streamed as video, publishing a list into
 * Compose state, and handing a FocusRequester to a callback. Each constructor fills the same
 * generic slots (pending, first to fourth, flag), and what each slot means depends on kind. create
 * copies those slots into a fresh instance bound to a new continuation, and invoke then runs
 * invokeSuspend on that copy. Any change to a slot's meaning must be made in the constructor,
 * create and invokeSuspend together.
 */
package app.viewer;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidx.compose.foundation.lazy.LazyListState;
import app.document.DocumentUtils;
import app.document2.LambdaAction;
import app.document2.TextUtils2;
import app.office2.OfficeFamily;
import app.strings.StreamViewModel;
import app.strings.StreamingMedia;
import billing2.Helpers;
import classpath.CellClickCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import document.render.ArchiveEntry;
import document.render.EditorPageState;
import viewer.layout.PagerScrollController;
import docx.model.DocxTextEditor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;
import pptx.PresentationWriter;
import androidx.compose.runtime.MutableState;

import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;
import app.viewer3.DocumentShareKt;
import app.viewer3.ReadyState;
import constants.ArrayUtils;
import constants.CollectionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.focus.FocusRequester;

public final class FileImportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector; values 0 to 6 are built, and 6 and any other value not 0 to 5 run the
     * default branch of each switch.
     */
    public final int kind;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    /**
     * Left non-final because kinds 2 and 4 overwrite it in create with the receiver passed there,
     * after the constructor has run.
     */
    public Object pending;
    public final Object first;
    public final Object second;

    /**
     * Kind 5: first and second are the two lists compared later, pending is the list to publish,
     * third is a Boolean state and fourth the state that receives the list.
     */
    public FileImportTask(ArrayList arrayList, ArrayList arrayList2, boolean z, List list, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.first = arrayList;
        this.second = arrayList2;
        this.flag = z;
        this.pending = list;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    /**
     * Kind 2: first is the office family, second the file, third and fourth the two strings passed
     * to the editor, flag the editor's boolean option; pending is set later by create.
     */
    public FileImportTask(OfficeFamily officeFamily, File file, String str, String str2, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.first = officeFamily;
        this.second = file;
        this.third = str;
        this.fourth = str2;
        this.flag = z;
    }

    /**
     * Kind 4: flag set means skip the check entirely, first is the URI, third receives the display
     * name, fourth is the Intent placed in the result.
     */
    public FileImportTask(boolean z, Uri uri, StreamViewModel streamViewModel, ObjectRef objectRef, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.flag = z;
        this.first = uri;
        this.second = streamViewModel;
        this.third = objectRef;
        this.fourth = intent;
    }

    /**
     * Shared constructor for kinds 0, 1, 3 and 6; the parameters arrive in the order flag,
     * pending, first, second, third, fourth, which differs from the field declaration order.
     */
    public FileImportTask(boolean z, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.flag = z;
        this.pending = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch builds a fresh copy through create and runs it with Unit as the resume
        // value; only kinds 2 and 4 return what invokeSuspend produced, the others drop it and
        // return Unit.
        int i = this.kind;
        CoroutineScope coroutinescope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                FileImportTask fileImportTask = (FileImportTask) create(coroutinescope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                fileImportTask.invokeSuspend(unit2);
                return unit2;
            case 1:
                FileImportTask fileImportTask2 = (FileImportTask) create(coroutinescope, continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                fileImportTask2.invokeSuspend(unit3);
                return unit3;
            case 2:
                // The returned value here is the editor's result, or null for an unsupported
                // family or a failure.
                return ((FileImportTask) create(coroutinescope, continuation)).invokeSuspend(unit);
            case 3:
                FileImportTask fileImportTask3 = (FileImportTask) create(coroutinescope, continuation);
                kotlin.Unit unit4 = Unit.INSTANCE;
                fileImportTask3.invokeSuspend(unit4);
                return unit4;
            case 4:
                return ((FileImportTask) create(coroutinescope, continuation)).invokeSuspend(unit);
            case 5:
                FileImportTask fileImportTask4 = (FileImportTask) create(coroutinescope, continuation);
                kotlin.Unit unit5 = Unit.INSTANCE;
                fileImportTask4.invokeSuspend(unit5);
                return unit5;
            default:
                FileImportTask fileImportTask5 = (FileImportTask) create(coroutinescope, continuation);
                kotlin.Unit unit6 = Unit.INSTANCE;
                fileImportTask5.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.pending;
                ArrayList arrayList = (ArrayList) this.first;
                CoroutineScope coroutinescope = (CoroutineScope) this.second;
                PagerScrollController pagerScrollController = (PagerScrollController) this.third;
                LazyListState counterState = (LazyListState) this.fourth;
                // Kinds 0 and 1 carry the same slots and differ only in the type of first (a page
                // list versus an ArchiveEntry), which decides the scroll helper used later.
                return new FileImportTask(this.flag, list, arrayList, coroutinescope, pagerScrollController, counterState, continuation, 0);
            }
            case 1: {
                List list = (List) this.pending;
                ArchiveEntry archiveEntry = (ArchiveEntry) this.first;
                CoroutineScope coroutinescope = (CoroutineScope) this.second;
                PagerScrollController pagerScrollController = (PagerScrollController) this.third;
                LazyListState counterState = (LazyListState) this.fourth;
                return new FileImportTask(this.flag, list, archiveEntry, coroutinescope, pagerScrollController, counterState, continuation, 1);
            }
            case 2: {
                FileImportTask fileImportTask = new FileImportTask((OfficeFamily) this.first, (File) this.second, (String) this.third, (String) this.fourth, this.flag, continuation);
                // Stores the receiver (the coroutine scope) into pending, where invokeSuspend case
                // 2 casts it to CoroutineScope.
                fileImportTask.pending = obj;
                return fileImportTask;
            }
            case 3: {
                EditorPageState editorPageState = (EditorPageState) this.pending;
                Function0 function0 = (Function0) this.second;
                MutableState mutableState = (MutableState) this.third;
                ToolbarController toolbarController = (ToolbarController) this.fourth;
                // first is passed without a cast because invokeSuspend only checks it against
                // null.
                return new FileImportTask(this.flag, editorPageState, this.first, function0, mutableState, toolbarController, continuation, 3);
            }
            case 4: {
                Uri uri = (Uri) this.first;
                StreamViewModel streamViewModel = (StreamViewModel) this.second;
                ObjectRef objectRef = (ObjectRef) this.third;
                Intent intent = (Intent) this.fourth;
                // Unlike the other kinds, the copy also takes the receiver into pending, the same
                // way kind 2 does.
                FileImportTask fileImportTask = new FileImportTask(this.flag, uri, streamViewModel, objectRef, intent, continuation);
                fileImportTask.pending = obj;
                return fileImportTask;
            }
            case 5: {
                ArrayList arrayList = (ArrayList) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                List list = (List) this.pending;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                return new FileImportTask(arrayList, arrayList2, this.flag, list, mutableState, mutableState2, continuation);
            }
            default: {
                ReadyState readyState = (ReadyState) this.pending;
                FocusRequester cellClickCallback = (FocusRequester) this.first;
                MutableState mutableState = (MutableState) this.second;
                androidx.compose.runtime.MutableState mutableStateRef = (androidx.compose.runtime.MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // The copy is always built with kind 6, so an instance made with any kind outside
                // 0 to 5 takes the default branch as kind 6 after create.
                return new FileImportTask(this.flag, readyState, cellClickCallback, mutableState, mutableStateRef, mutableState2, continuation, 6);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        int i = this.kind;
        boolean z = true;
        Object obj2 = null;
        kotlin.Unit unit = Unit.INSTANCE;
        // The slots are read into locals once; their types are restored per branch by casts that
        // must match the constructor used.
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        boolean z2 = this.flag;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                // Scrolls only when flag is set and the pending list has a last element, which is
                // used as the page index; for [2, 5, 7] it scrolls to 7, and an empty list does
                // nothing.
                if (z2 && (obj2 = CollectionUtils.lastOrNull((List) this.pending)) != null) {
                    ArchiveExportUtils.scrollToPageIndex((ArrayList) obj6, (CoroutineScope) obj5, (PagerScrollController) obj4, (LazyListState) obj3, ((Number) obj2).intValue());
                }
                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                // Same rule as kind 0, but the scroll goes through AppUtils with an ArchiveEntry
                // in place of the page list.
                if (z2 && (obj2 = CollectionUtils.lastOrNull((List) this.pending)) != null) {
                    AppUtils.scrollToPage((ArchiveEntry) obj6, (CoroutineScope) obj5, (PagerScrollController) obj4, (LazyListState) obj3, ((Number) obj2).intValue());
                }
                return unit;
            case 2:
                CoroutineScope coroutinescope = (CoroutineScope) this.pending;
                ComposeUtilsKt.throwIfFailure(obj);
                OfficeFamily officeFamily = (OfficeFamily) obj6;
                File file = (File) obj5;
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                try {
                    // Only ordinal 0 (text replacement in document parts) and ordinal 2 (slide
                    // editing) do work; any other ordinal leaves obj2 null, so the task returns
                    // null without touching the file.
                    int ordinal = officeFamily.ordinal();
                    if (ordinal == 0) {
                        obj2 = DocxTextEditor.replaceTextInParts(file, str2, str3, z2);
                    } else if (ordinal == 2) {
                        obj2 = PresentationWriter.editSlides(file, str2, str3, z2);
                    }
                } catch (Throwable th) {
                    // Any throwable from the editors is wrapped, and the return below turns that
                    // wrapper into null, so callers cannot tell a failure from an unsupported
                    // family.
                    obj2 = ComposeUtilsKt.wrapFailure(th);
                }
                return obj2 instanceof Failure ? null : obj2;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                // Acts only when flag is set and both pending and first are non-null; it then runs
                // the callback, clears the state and selects the export tool, in that order.
                if (z2) {
                    EditorPageState editorPageState = (EditorPageState) this.pending;
                    if (editorPageState != null && obj6 != null) {
                        ((Function0) obj5).invoke();
                        ((MutableState) obj4).setValue(null);
                        ((ToolbarController) obj3).setCurrentTool("export");
                    }
                }
                return unit;
            case 4:
                Uri uri = (Uri) obj6;
                ComposeUtilsKt.throwIfFailure(obj);
                // The check is skipped, returning null, when flag is set, the scheme is not
                // "content", or the URI string is longer than 8192 characters.
                if (!z2 && Intrinsics.areEqual(uri.getScheme(), "content") && uri.toString().length() <= 8192) {
                    ContentResolver contentResolver = ((StreamViewModel) obj5).appContext.getContentResolver();
                    try {
                        // A failed getType lookup is wrapped and then read as a null MIME type,
                        // which counts as unknown and lets the check go on.
                        obj = contentResolver.getType(uri);
                    } catch (Throwable th2) {
                        obj = ComposeUtilsKt.wrapFailure(th2);
                    }
                    String str4 = (String) (obj instanceof Failure ? null : obj);
                    // Continues only for a missing or blank type, any video/ type, or the two
                    // generic binary types; a type such as application/pdf ends here with null.
                    if (str4 == null || StringUtils.isBlank(str4) || StringUtils2.startsWith(str4, "video/", false) || ArrayUtils.listOf(new String[]{"application/octet-stream", "application/binary"}).contains(str4)) {
                        Uri uri2 = (Uri) obj6;
                        try {
                            // Reads the display name from the provider; the cursor is closed on
                            // success, closed through closeFinally before rethrowing on an error,
                            // and any failure ends as a null name.
                            Cursor query = contentResolver.query(uri2, new String[]{"_display_name"}, null, null, null);
                            if (query == null) {
                                str = null;
                            } else {
                                String string;
                                try {
                                    int columnIndex = query.getColumnIndex("_display_name");
                                    // Yields null when the column is absent, the cursor is empty
                                    // or the value is SQL NULL.
                                    string = (columnIndex < 0 || !query.moveToFirst() || query.isNull(columnIndex)) ? null : query.getString(columnIndex);
                                } catch (Throwable th3) {
                                    try {
                                        throw th3;
                                    } catch (Throwable th4) {
                                        DocumentUtils.closeFinally(query, th3);
                                        throw th4;
                                    }
                                }
                                query.close();
                                str = string;
                            }
                            obj = str;
                        } catch (Throwable th5) {
                            obj = ComposeUtilsKt.wrapFailure(th5);
                        }
                        String str5 = (String) (obj instanceof Failure ? null : obj);
                        // With no display name, the last path segment is used (an empty string if
                        // there is none), cut after its last '/'; the segment "a/b/clip.MP4" gives
                        // "clip.MP4".
                        if (str5 == null) {
                            String lastPathSegment = uri2.getLastPathSegment();
                            if (lastPathSegment == null) {
                                lastPathSegment = "";
                            }
                            str5 = StringUtils.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                        }
                        // The extension is the text after the last '.', lower-cased with
                        // Locale.ROOT, so "clip.MP4" gives "mp4"; a name with no dot gives "",
                        // which matches no listed extension.
                        String substringAfterLast = StringUtils.substringAfterLast(str5, '.', "");
                        Locale locale = Locale.ROOT;
                        String lowerLocalized = Helpers.toLowerLocalized(locale, "ROOT", substringAfterLast, locale, "toLowerCase(...)");
                        // A video/ MIME type or a listed extension marks the item as video;
                        // anything else returns null. For video, the truncated name is written
                        // into the ObjectRef before the size check, so it is set even when no
                        // StreamingMedia is returned.
                        if ((str4 != null && StringUtils2.startsWith(str4, "video/", false)) || ArrayUtils.listOf(new String[]{"mp4", "m4v", "mkv", "webm", "avi", "mov", "3gp", "ts", "mpeg", "mpg"}).contains(lowerLocalized)) {
                            ((ObjectRef) obj4).element = StringUtils.truncate(512, str5);
                            CoroutineContext coroutinecontext = this.context;
                            Intrinsics.checkNotNull(coroutinecontext);
                            try {
                                // The size comes from the descriptor's stat size, with the
                                // descriptor closed on both paths; a null descriptor or an error
                                // leaves the size unknown.
                                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
                                if (openFileDescriptor == null) {
                                    obj = null;
                                } else {
                                    try {
                                        obj = new Long(openFileDescriptor.getStatSize());
                                    } catch (Throwable th6) {
                                        try {
                                            throw th6;
                                        } catch (Throwable th7) {
                                            DocumentUtils.closeFinally(openFileDescriptor, th6);
                                            throw th7;
                                        }
                                    }
                                    openFileDescriptor.close();
                                }
                            } catch (Throwable th8) {
                                obj = ComposeUtilsKt.wrapFailure(th8);
                            }
                            Long l = (Long) (obj instanceof Failure ? null : obj);
                            // z starts true and only a known size below 536870912 clears it;
                            // 10,000,000 bytes is not streamed and 600,000,000 bytes is, while a
                            // negative or unknown size falls to the probe.
                            if (l != null && l.longValue() >= 0) {
                                if (l.longValue() < 536870912L) {
                                    z = false;
                                }
                            } else {
                                // Size unknown: probe the stream instead
                                Intrinsics.checkNotNull(contentResolver);
                                // Only an explicit Boolean.TRUE from the probe counts; null or
                                // false results leave z false.
                                z = Intrinsics.areEqual(TextUtils2.probe(contentResolver, uri, coroutinecontext, new LambdaAction(23, coroutinecontext)), Boolean.TRUE);
                            }
                            if (z) {
                                String uri3 = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(uri3, "toString(...)");
                                // The result bundles the URI string, the name truncated to 512
                                // characters, and the Intent from the fourth slot; when z is false
                                // obj2 stays null.
                                obj2 = new StreamingMedia(uri3, StringUtils.truncate(512, str5), (Intent) obj3);
                            }
                        }
                    }
                }
                return obj2;
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                ArrayList arrayList = (ArrayList) obj6;
                ArrayList arrayList2 = (ArrayList) obj5;
                // Publishes the pending list into the fourth state only when the two lists differ
                // by equals and either flag is false or the third state holds true; equal lists
                // never trigger an update.
                boolean booleanValue = ((Boolean) ((MutableState) obj4).getValue()).booleanValue();
                Regex regex = DocumentShareKt.MIME_TYPE_PATTERN;
                if (!arrayList.equals(arrayList2) && (!z2 || booleanValue)) {
                    ((MutableState) obj3).setValue((List) this.pending);
                }
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                if (z2) {
                    ReadyState readyState = (ReadyState) this.pending;
                    // Runs only when flag is set, the ReadyState is null or not in edit mode, and
                    // all three Boolean states are false; the FocusRequester is then passed to
                    // CellClickCallback.invokeCallback.
                    if ((readyState == null || !readyState.editMode) && !((Boolean) ((MutableState) obj5).getValue()).booleanValue() && !((Boolean) ((androidx.compose.runtime.MutableState) obj4).getValue()).booleanValue() && !((Boolean) ((MutableState) obj3).getValue()).booleanValue()) {
                        CellClickCallback.invokeCallback((FocusRequester) obj6);
                    }
                }
                return unit;
        }
    }
}
