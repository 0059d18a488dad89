/*
 * Runs one of six coroutine bodies, chosen by variant. The bodies are a check that decides whether
 * a content Uri is opened as streamed media, a list-state update, a page-helper activation, two
 * scroll-to-stored-page routines and a text replacement in a document file. Each constructor fills
 * the shared slots first to fifth and flag, and what a slot holds depends on the variant. invoke
 * asks create for a fresh instance bound to the caller's continuation and then runs invokeSuspend
 * on that copy. For variant 0 and the default body, create also puts the coroutine scope into
 * first.
 */
package app.opener;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import database.ValueHelpers;
import database.FileLocation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.docx.PageLoader;
import app.docx.ProofingSession;

import docx.DocxTextEditor;

import docx.jb_2;

import app.viewer3.ShareUtilsKt;
import app.viewer3.ReadyState;

import app.viewer4.FileTree;
import app.viewer4.SlideViewer;

import app.document3.PathUtils;

import pptx.ArchiveOpener;

import androidx.compose.foundation.lazy.LazyListState;
import app.layout.ActionDispatcher;

import app.page.PageHelper;

import app.preview.DocumentType;

/* Several coroutine bodies share this class; variant selects which one runs. */
public final class UriFileResolver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 is the streaming check, 1 the list update, 2 the activation, 3 the slide
     * scroll, 4 the page scroll, and any other value the text replacement. It is set once by a
     * constructor and carried over by create.
     */
    public final int variant;
    /**
     * Not final because create writes the coroutine scope here for variant 0 and the default body.
     * In the other variants it holds a captured argument.
     */
    public Object first;
    public final Object second;
    /**
     * In variant 0, true skips every check and gives null. In variant 1 it makes the update depend
     * on the enabled state. In variants 2 to 4 it gates all action. In the default body it is
     * passed unchanged to the replace call.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the list-update body: current and previous are compared, replacement is the value
     * written into listState, and onlyWhenEnabled ties the write to enabledState.
     */
    public UriFileResolver(ArrayList current, ArrayList previous, boolean onlyWhenEnabled, List replacement, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState listState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.first = current;
        this.second = previous;
        this.flag = onlyWhenEnabled;
        this.third = replacement;
        this.fourth = enabledState;
        this.fifth = listState;
    }

    /**
     * Builds the text-replacement body. first stays null here and is filled with the scope only on
     * the copy that create returns.
     */
    public UriFileResolver(DocumentType documentType, File file, String oldText, String newText, boolean option, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 5;
        this.second = documentType;
        this.third = file;
        this.fourth = oldText;
        this.fifth = newText;
        this.flag = option;
    }

    /**
     * Builds the streaming-check body. When the Uri is judged to be video, objectRef receives a
     * value derived from the display name, even if the final result is null.
     */
    public UriFileResolver(boolean skip, Uri uri, OpenFileViewModel openFileViewModel, ae.x_2 objectRef, Intent intent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.flag = skip;
        this.second = uri;
        this.third = openFileViewModel;
        this.fourth = objectRef;
        this.fifth = intent;
    }

    /**
     * Used by create for variants 2, 3 and 4. The variant argument must match the slot types that
     * invokeSuspend casts for that case.
     */
    public UriFileResolver(boolean flag, Object first, Object second, Object third, Object fourth, Object fifth, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run works on a new copy from create, so a single instance can be invoked more than
        // once without reusing a completed continuation.
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (variant) {
            case 0:
                // Returns whatever the body produced, either a StreamingMedia or null.
                return ((UriFileResolver) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
            case 1:
                {
                    UriFileResolver uriFileResolver = (UriFileResolver) create(coroutineScope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    // Variants 1 to 4 discard the body's result and always hand back Unit.
                    uriFileResolver.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    UriFileResolver uriFileResolver = (UriFileResolver) create(coroutineScope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    uriFileResolver.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    UriFileResolver uriFileResolver = (UriFileResolver) create(coroutineScope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    uriFileResolver.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    UriFileResolver uriFileResolver = (UriFileResolver) create(coroutineScope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    uriFileResolver.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((UriFileResolver) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // The casts must match what the matching constructor stored. Adding a variant therefore
        // needs a case here, in invoke and in invokeSuspend.
        switch (this.variant) {
            case 0:
                {
                    Uri uri = (Uri) this.second;
                    OpenFileViewModel openFileViewModel = (OpenFileViewModel) this.third;
                    ae.x_2 objectRef = (ae.x_2) this.fourth;
                    Intent intent = (Intent) this.fifth;
                    UriFileResolver uriFileResolver = new UriFileResolver(this.flag, uri, openFileViewModel, objectRef, intent, continuation);
                    // The scope goes into first only on the copy, because this body reads the
                    // scope from first.
                    uriFileResolver.first = scope;
                    return uriFileResolver;
                }
            case 1:
                // Variants 1 to 4 get no scope stored, since their bodies do not read one.
                return new UriFileResolver((ArrayList) this.first, (ArrayList) this.second, this.flag, (List) this.third, (androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.MutableState) this.fifth, continuation);
            case 2:
                return new UriFileResolver(this.flag, (ReadyState) this.first, (PageHelper) this.second, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.CompositionLocalMap) this.fourth, (androidx.compose.runtime.MutableState) this.fifth, continuation, 2);
            case 3:
                return new UriFileResolver(this.flag, (FileLocation) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlinx.coroutines.CoroutineScope) this.third, (LazyListState) this.fourth, (ProofingSession) this.fifth, continuation, 3);
            case 4:
                return new UriFileResolver(this.flag, (FileLocation) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlinx.coroutines.CoroutineScope) this.third, (LazyListState) this.fourth, (PageLoader) this.fifth, continuation, 4);
            default:
                {
                    UriFileResolver uriFileResolver = new UriFileResolver((DocumentType) this.second, (File) this.third, (String) this.fourth, (String) this.fifth, this.flag, continuation);
                    uriFileResolver.first = scope;
                    return uriFileResolver;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stays null for every path in variant 0 that does not build a StreamingMedia, and is the
        // value returned when a text replacement fails.
        Object output = null;
        kotlin.Unit unit = kd.o_2.a;
        // Starts true, so a known size of 512 MiB or more keeps streaming on. An unknown size is
        // handed to the large-content check.
        boolean shouldStream = true;
        switch (this.variant) {
            case 0:
                {
                    Uri uri = (Uri) this.second;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    w7.u_2.u0(result);
                    // Only content Uris whose string is at most 8192 characters are inspected. A
                    // file Uri, a longer string, or flag set to true all lead to null.
                    if (!this.flag && ae.l_2.c(uri.getScheme(), "content") && uri.toString().length() <= 8192) {
                        ContentResolver contentResolver = ((OpenFileViewModel) this.third).context.getContentResolver();
                        Object type;
                        try {
                            // A provider error while reading the type is caught and treated the
                            // same as having no type.
                            type = contentResolver.getType(uri);
                        } catch (Throwable th) {
                            type = w7.u_2.H(th);
                        }
                        String mimeType = (String) (type instanceof kotlin.Result.Failure ? null : type);
                        // Only missing, generic or video MIME types are looked at further
                        if (mimeType == null || ie.m_2.q1(mimeType) || ie.t_2.R0(mimeType, "video/", false)
                                || ld.m_2.n1(new String[]{"application/octet-stream", "application/binary"}).contains(mimeType)) {
                            // The display name is queried from the provider. A null cursor, a
                            // missing column, an empty result or a null value all give a null
                            // name.
                            Object queriedName;
                            try {
                                Cursor cursor = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                                if (cursor == null) {
                                    queriedName = null;
                                } else {
                                    try {
                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                        if (columnIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(columnIndex)) {
                                            queriedName = cursor.getString(columnIndex);
                                        } else {
                                            queriedName = null;
                                        }
                                    } catch (Throwable th) {
                                        // On an error while reading, the cursor is passed to
                                        // jb_2.d with the error and the error is rethrown. The
                                        // outer catch then turns it into a null name, so close
                                        // below runs only on the normal path.
                                        jb_2.d(cursor, th);
                                        throw th;
                                    }
                                    cursor.close();
                                }
                            } catch (Throwable th) {
                                queriedName = w7.u_2.H(th);
                            }
                            String displayName = (String) (queriedName instanceof kotlin.Result.Failure ? null : queriedName);
                            if (displayName == null) {
                                // Without a name from the provider, the Uri's last path segment is
                                // used instead, or an empty string when there is none.
                                String lastPathSegment = uri.getLastPathSegment();
                                if (lastPathSegment == null) {
                                    lastPathSegment = "";
                                }
                                displayName = ie.m_2.X1(lastPathSegment, '/', lastPathSegment);
                            }
                            String extension = ie.m_2.X1(displayName, '.', "");
                            Locale locale = Locale.ROOT;
                            // Lowercasing with Locale.ROOT keeps the extension match below
                            // independent of the device locale.
                            String lowerCaseExtension = ValueHelpers.toLowerCaseLocalized(locale, "ROOT", extension, locale, "toLowerCase(...)");
                            // A video MIME type is enough on its own. A missing or generic type
                            // needs one of the listed extensions, so a null type with the
                            // lowercased extension mkv qualifies.
                            if ((mimeType != null && ie.t_2.R0(mimeType, "video/", false)) || ld.m_2.n1(new String[]{"mp4", "m4v", "mkv", "webm", "avi", "mov", "3gp", "ts", "mpeg", "mpg"}).contains(lowerCaseExtension)) {
                                ((ae.x_2) this.fourth).h = ie.m_2.h2(512, displayName);
                                // The coroutine context is read once here and also passed to the
                                // large-content check below.
                                kotlin.coroutines.CoroutineContext context = this.i;
                                ae.l_2.d(context);
                                Object statSize;
                                try {
                                    // The size comes from a read-only file descriptor. A null
                                    // descriptor or any error leaves the size unknown.
                                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
                                    if (openFileDescriptor == null) {
                                        statSize = null;
                                    } else {
                                        try {
                                            statSize = new Long(openFileDescriptor.getStatSize());
                                        } catch (Throwable th) {
                                            jb_2.d(openFileDescriptor, th);
                                            throw th;
                                        }
                                        openFileDescriptor.close();
                                    }
                                } catch (Throwable th) {
                                    statSize = w7.u_2.H(th);
                                }
                                Long fileSize = (Long) (statSize instanceof kotlin.Result.Failure ? null : statSize);
                                // For example, a 100 MiB file (104857600 bytes) clears
                                // shouldStream and the result is null, while a 600 MiB file keeps
                                // it true. A negative size counts as unknown.
                                if (fileSize != null && fileSize.longValue() >= 0L) {
                                    // Files with a known size below 512 MiB are not streamed
                                    if (fileSize.longValue() < 536870912L) {
                                        shouldStream = false;
                                    }
                                } else {
                                    ae.l_2.d(contentResolver);
                                    // With no usable size, streaming is chosen only when
                                    // PathUtils.isLargeContent returns exactly Boolean.TRUE. A
                                    // false or null result turns it off.
                                    shouldStream = ae.l_2.c(PathUtils.isLargeContent(contentResolver, uri, context, new ActionDispatcher(22, context)), Boolean.TRUE);
                                }
                                if (shouldStream) {
                                    String uriString = uri.toString();
                                    ae.l_2.f(uriString, "toString(...)");
                                    String title = ie.m_2.h2(512, displayName);
                                    Intent intent = (Intent) this.fifth;
                                    // The result carries the full Uri string, the same name value
                                    // that objectRef received, and the original Intent.
                                    output = new StreamingMedia(uriString, title, intent);
                                }
                            }
                        }
                    }
                    return output;
                }
            case 1:
                {
                    w7.u_2.u0(result);
                    ArrayList arrayList = (ArrayList) this.first;
                    ArrayList arrayList2 = (ArrayList) this.second;
                    boolean booleanValue = ((Boolean) ((androidx.compose.runtime.MutableState) this.fourth).getValue()).booleanValue();
                    kotlin.text.Regex regex = ShareUtilsKt.mimeTypeRegex;
                    // The replacement is written only when current and previous differ by equals
                    // and, if flag is set, only while the enabled state is true. Equal lists never
                    // cause a write.
                    if (!arrayList.equals(arrayList2) && (!this.flag || booleanValue)) {
                        ((androidx.compose.runtime.MutableState) this.fifth).setValue((List) this.third);
                    }
                    // The two lists themselves are never changed; the only effect is the state
                    // update.
                    return unit;
                }
            case 2:
                w7.u_2.u0(result);
                // When flag is false nothing is read and the body returns Unit at once.
                if (this.flag) {
                    ReadyState documentState = (ReadyState) this.first;
                    // A null ReadyState counts as not editing. Activation needs flag set, no
                    // edit mode and all three boolean states false.
                    if ((documentState == null || !documentState.editMode) && !((Boolean) ((androidx.compose.runtime.MutableState) this.third).getValue()).booleanValue() && !((Boolean) ((androidx.compose.runtime.CompositionLocalMap) this.fourth).getValue()).booleanValue()) {
                        if (!((Boolean) ((androidx.compose.runtime.MutableState) this.fifth).getValue()).booleanValue()) {
                            // Activation is the only effect of this body. When any condition
                            // fails, the body returns without changing anything.
                            PageHelper.activate((PageHelper) this.second);
                        }
                    }
                }
                return unit;
            case 3:
                {
                    FileLocation fileLocation = (FileLocation) this.first;
                    w7.u_2.u0(result);
                    // Nothing happens unless flag is set and a location exists. In that case the
                    // callback in second runs for every location kind, after the optional scroll.
                    if (this.flag && fileLocation != null) {
                        if (ae.l_2.c(fileLocation.kind, "office-page")) {
                            // Stored page numbers start at 1
                            Number pageNumber = ie.t_2.U0(fileLocation.value);
                            // For example, a stored value of "3" scrolls to slide index 2. A null
                            // parse result skips the scroll, but the callback still runs.
                            if (pageNumber != null) {
                                SlideViewer.scrollToSlide((kotlinx.coroutines.CoroutineScope) this.third, (LazyListState) this.fourth, (ProofingSession) this.fifth, pageNumber.intValue() - 1);
                            }
                        }
                        ((kotlin.jvm.functions.Function0) this.second).invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    FileLocation fileLocation2 = (FileLocation) this.first;
                    w7.u_2.u0(result);
                    // Same rules as variant 3, except the scroll goes through FileTree with a
                    // PageLoader rather than SlideViewer with a ProofingSession.
                    if (this.flag && fileLocation2 != null) {
                        if (ae.l_2.c(fileLocation2.kind, "office-page")) {
                            Number pageNumber2 = ie.t_2.U0(fileLocation2.value);
                            if (pageNumber2 != null) {
                                // Uses the same shift from 1-based to 0-based, so stored page 1
                                // becomes index 0.
                                FileTree.scrollToPage((kotlinx.coroutines.CoroutineScope) this.third, (LazyListState) this.fourth, (PageLoader) this.fifth, pageNumber2.intValue() - 1);
                            }
                        }
                        ((kotlin.jvm.functions.Function0) this.second).invoke();
                    }
                    return unit;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    w7.u_2.u0(result);
                    Object edited;
                    try {
                        // Ordinal 0 edits through DocxTextEditor and ordinal 2 through
                        // ArchiveOpener. Every other DocumentType gives null without touching the
                        // file.
                        int ordinal = ((DocumentType) this.second).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                edited = null;
                            } else {
                                edited = ArchiveOpener.replaceText((File) this.third, (String) this.fourth, (String) this.fifth, this.flag);
                            }
                        } else {
                            edited = DocxTextEditor.replaceTextInDocument((File) this.third, (String) this.fourth, (String) this.fifth, this.flag);
                        }
                    } catch (Throwable th) {
                        edited = w7.u_2.H(th);
                    }
                    // Any exception from either editor ends in a null result rather than
                    // propagating. From the return value alone, callers cannot tell a failed edit
                    // from an unsupported type.
                    if (edited instanceof kotlin.Result.Failure) {
                        return output;
                    }
                    // Otherwise the editor's own return value is passed through unchanged.
                    return edited;
                }
        }
    }
}
