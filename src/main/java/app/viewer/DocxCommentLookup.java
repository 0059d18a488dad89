/*
 * Looks up a comment in a .docx file inside a coroutine lambda: invoke gets a fresh instance from
 * create and runs invokeSuspend, which opens the file as a package, reads word/document.xml and
 * searches for a comment at the integer position held in settings.second. Mode 0 then reads
 * word/comments.xml and returns the matching comment's text, while mode 1 returns only a Boolean
 * telling whether an id was found. Both modes close the package on every path and turn any error
 * raised while reading it into null or false.
 */
package app.viewer;

import app.document.DocumentUtils;
import constants.EmptyLists;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.docs2.OfficeUtils;
import docx.model.Annotation;
import docx.model.CommentExtractor;
import docx.model.CommentFinder;
import docx.model.NoteKind;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;
import app.navigation.ComposeUtilsKt;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;

import java.io.File;
import java.util.Iterator;

/**
 * Mode 0 resolves the text of the comment at the position held in {@code settings.second};
 * any other mode only reports whether such a comment exists.
 */
public final class DocxCommentLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the first argument given to create; invokeSuspend does not read it.
     */
    public Object scope;
    /**
     * Selects the branch in invokeSuspend; create maps any nonzero value to 1, so every copy runs
     * in mode 0 or mode 1.
     */
    public final int mode;
    public final File file;
    /**
     * Only the second component is read, and it must be a Number giving the position; a non-Number
     * makes the cast throw inside the guarded block, so the lookup yields null or false.
     */
    public final kotlin.Pair settings;

    public DocxCommentLookup(File file, kotlin.Pair settings, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.file = file;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a new instance built by create, so the state of this instance is not
        // touched by a lookup.
        return ((DocxCommentLookup) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DocxCommentLookup i = new DocxCommentLookup(this.file, this.settings, completion, this.mode == 0 ? 0 : 1);
        i.scope = value;
        return i;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any file is opened.
        ComposeUtilsKt.throwOnFailure(result);
        switch (this.mode) {
            case 0: {
                String comment = null;
                // Only files smaller than 12 MiB are opened.
                if (this.file.length() < 12582912L) {
                    Object outcome;
                    try {
                        OpcPackageReader zip = FileOpener.open(14, this.file, null, null);
                        Object found;
                        try {
                            // A package without this part gives null, which skips the comment
                            // search and yields null.
                            String docXml = zip.readPartText("word/document.xml");
                            // Whether an id is found at the position decides whether comments.xml
                            // is read at all.
                            Integer commentId = docXml != null ? OfficeUtils.findCommentIdAt(((Number) this.settings.getSecond()).intValue(), docXml) : null;
                            if (commentId != null) {
                                CommentExtractor ext = new CommentExtractor("comment", NoteKind.Comment, false, Integer.MAX_VALUE);
                                boolean match = zip.isPartMatchingSmall("word/comments.xml", ext, true);
                                // When the comments part does not match, the empty list is
                                // searched, so no annotation is found and the result is null.
                                Iterator iterator = (match ? ext.comments : EmptyLists.EMPTY).iterator();

                                Annotation annotation = null;
                                while (iterator.hasNext()) {
                                    Annotation candidate = (Annotation) iterator.next();
                                    // Ids are compared as decimal strings, so comment id 7 matches
                                    // an annotation whose id is "7"; the first match wins.
                                    if (Intrinsics.areEqual(candidate.id, String.valueOf(commentId.intValue()))) {
                                        annotation = candidate;
                                        break;
                                    }
                                }

                                if (annotation != null) {
                                    found = annotation.part.text();
                                } else {
                                    found = null;
                                }
                            } else {
                                found = null;
                            }
                        } catch (Throwable e) {
                            // Closes the package with the pending error and rethrows it, so the
                            // outer catch records a failure without leaving the file open.
                            DocumentUtils.closeFinally(zip, e);
                            throw e;
                        }
                        // On the normal path the package is closed before the result leaves the
                        // block.
                        zip.close();
                        outcome = found;
                    } catch (Throwable e) {
                        // Any error from opening, reading or closing becomes a failure value here
                        // instead of propagating.
                        outcome = ComposeUtilsKt.wrapFailure(e);
                    }

                    // A failure leaves comment null, so errors, oversized files and missing
                    // comments all look the same to the caller.
                    if (!(outcome instanceof Failure)) {
                        comment = (String) outcome;
                    }
                }
                return comment;
            }
            default: {
                boolean hasComment = false;
                // Only files smaller than 12 MiB are opened.
                if (this.file.length() < 12582912L) {
                    Object outcome;
                    try {
                        OpcPackageReader zip = FileOpener.open(14, this.file, null, null);
                        Object found;
                        try {
                            String docXml = zip.readPartText("word/document.xml");
                            if (docXml != null) {
                                // Uses CommentFinder rather than OfficeUtils and only tests the id
                                // for null, so this mode never opens the comments part.
                                found = CommentFinder.findCommentId(((Number) this.settings.getSecond()).intValue(), docXml) != null;
                            } else {
                                found = null;
                            }
                        } catch (Throwable e) {
                            DocumentUtils.closeFinally(zip, e);
                            throw e;
                        }
                        zip.close();
                        outcome = found;
                    } catch (Throwable e) {
                        outcome = ComposeUtilsKt.wrapFailure(e);
                    }

                    // A failure or a missing document part both give null here, which leaves
                    // hasComment false.
                    Boolean matched = (Boolean) (!(outcome instanceof Failure) ? outcome : null);
                    if (matched != null) {
                        hasComment = matched;
                    }
                }
                return hasComment;
            }
        }
    }
}
