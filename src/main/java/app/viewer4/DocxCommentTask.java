/*
 * Looks up comment data in a Word package on a background coroutine, in one of two modes set by
 * variant. Variant 0 derives a comment id from word/document.xml and the int in the range's second
 * slot. It then returns the text of the entry with that id in word/comments.xml, or null. Any
 * other variant returns whether NoteScanner finds a comment range for that int. create copies the
 * file, range and variant into a fresh instance that keeps the scope, and invoke runs that copy's
 * invokeSuspend. Both modes close the package, and turn a missing part, no match or an oversized
 * file into null or false.
 */
package app.viewer4;

import java.io.File;
import java.util.Iterator;

import app.comments.CommentIds;
import docx.Annotation;
import docx.Closeables;
import docx.NoteHandler;
import docx.NoteScanner;
import docx.NoteType;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;

public final class DocxCommentTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Scope handed to create; invokeSuspend reads it back first thing in either mode.
     */
    public Object capturedScope;
    /**
     * 0 selects the comment-text lookup; create turns any other value into 1, the range check.
     */
    public final int variant;
    public final File file;
    /**
     * Only the second component is read, unboxed via Number.intValue, as the position given to the
     * id and range lookups.
     */
    public final kotlin.Pair range;

    public DocxCommentTask(File sourceFile, kotlin.Pair range, kotlin.coroutines.Continuation continuation, int variant) {
        // Arity 2 matches the Function2 contract, and continuation becomes the completion this
        // coroutine resumes when it finishes.
        super(2, continuation);
        this.variant = variant;
        this.file = sourceFile;
        this.range = range;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create rather than running this one, so one
        // template can be started many times; kd.o_2.a is passed as invokeSuspend's input.
        return ((DocxCommentTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Case 0 keeps variant 0; every other value, such as 1 or 5, yields a copy with variant 1,
        // so both still reach the matching branch of invokeSuspend.
        switch (variant) {
            case 0:
                {
                    DocxCommentTask extractor = new DocxCommentTask(this.file, this.range, continuation, 0);
                    extractor.capturedScope = scope;
                    return extractor;
                }
            default:
                {
                    DocxCommentTask extractor = new DocxCommentTask(this.file, this.range, continuation, 1);
                    extractor.capturedScope = scope;
                    return extractor;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stays null when the size check fails, which is what variant 0 returns for large files.
        Object fileProcessingResult = null;
        // Result for variant 1 when the file is skipped or nothing usable comes back.
        boolean resultResourceBoolean = false;
        int variant = this.variant;
        kotlin.Pair pageRange = this.range;
        File document = this.file;
        switch (variant) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope newCoroutineScope = (kotlinx.coroutines.CoroutineScope) this.capturedScope;
                    w7.u_2.u0(input);
                    // Files of 12 MiB or more are skipped
                    if (document.length() < 12582912) {
                        // 12582912 is 12 × 1024 × 1024 bytes, so a file of exactly 12582912 bytes
                        // is already skipped.
                        Object fileProcessingResult2;
                        try {
                            // The package is closed on each path shown: by close() after success,
                            // or by Closeables.closeSuppressed before the reading error is
                            // rethrown.
                            OoxmlPackage ooxmlPackage = PackageOpener.openPackage(14, document, null, null);
                            try {
                                OoxmlPackage docxFile = ooxmlPackage;
                                String xmlContent = docxFile.readText("word/document.xml");
                                if (xmlContent != null) {
                                    // A null id ends the lookup with null before comments.xml is
                                    // parsed at all.
                                    Integer targetNoteId = CommentIds.getCommentId(((Number) pageRange.getSecond()).intValue(), xmlContent);
                                    if (targetNoteId != null) {
                                        NoteHandler handler = new NoteHandler("comment", NoteType.Comment, false, Integer.MAX_VALUE);
                                        // When parseXmlSmall returns false, iteration runs over
                                        // ld.v_2.h in place of handler.notes.
                                        Iterator iterator = (docxFile.parseXmlSmall("word/comments.xml", handler, true)
                                                ? handler.notes : ld.v_2.h).iterator();
                                        Object targetNote = null;
                                        while (true) {
                                            if (iterator.hasNext()) {
                                                Object candidate = iterator.next();
                                                // Ids are checked as text against the decimal form
                                                // of the target, so id 7 is checked against "7"; the
                                                // first candidate that passes ends the loop.
                                                if (ae.l_2.c(((Annotation) candidate).id, String.valueOf(targetNoteId.intValue()))) {
                                                    targetNote = candidate;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                        Annotation foundNote = (Annotation) targetNote;
                                        // A null here means no entry in the list carried the
                                        // derived id.
                                        fileProcessingResult2 = foundNote != null ? foundNote.part.text() : null;
                                    } else {
                                        fileProcessingResult2 = null;
                                    }
                                } else {
                                    fileProcessingResult2 = null;
                                }
                            } catch (Throwable docxException) {
                                try {
                                    throw docxException;
                                } catch (Throwable fileReadException) {
                                    // Closes the package with the reading error in hand before
                                    // that error is rethrown to the outer catch.
                                    Closeables.closeSuppressed(ooxmlPackage, docxException);
                                    throw fileReadException;
                                }
                            }
                            // Reached only when reading finished without throwing; an error from
                            // close itself is caught by the outer catch.
                            ooxmlPackage.close();
                        } catch (Throwable executionException) {
                            // Errors from opening, reading or closing all end up here and are
                            // mapped through w7.u_2.H.
                            fileProcessingResult2 = w7.u_2.H(executionException);
                        }
                        // A Result.Failure is not copied over, leaving the null set at the start,
                        // so a failed lookup returns null rather than throwing.
                        if (!(fileProcessingResult2 instanceof kotlin.Result.Failure)) {
                            fileProcessingResult = fileProcessingResult2;
                        }
                        fileProcessingResult = (String) fileProcessingResult;
                    }
                    return fileProcessingResult;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope newCoroutineScope = (kotlinx.coroutines.CoroutineScope) this.capturedScope;
                    w7.u_2.u0(input);
                    // Files of 12 MiB or more are skipped
                    if (document.length() < 12582912) {
                        boolean commentRange;
                        try {
                            OoxmlPackage ooxmlPackage = PackageOpener.openPackage(14, document, null, null);
                            try {
                                OoxmlPackage docxFile2 = ooxmlPackage;
                                String xmlContent2 = docxFile2.readText("word/document.xml");
                                if (xmlContent2 != null) {
                                    int mode = NoteScanner.mode;
                                    // Only whether NoteScanner returns non-null matters; the value
                                    // itself is discarded.
                                    commentRange = NoteScanner.findCommentRange(((Number) pageRange.getSecond()).intValue(), xmlContent2) != null;
                                } else {
                                    commentRange = false;
                                }
                            } catch (Throwable docxException2) {
                                try {
                                    throw docxException2;
                                } catch (Throwable fileReadException2) {
                                    Closeables.closeSuppressed(ooxmlPackage, docxException2);
                                    throw fileReadException2;
                                }
                            }
                            ooxmlPackage.close();
                            // Boxed so the same variable can also hold the mapped error from the
                            // catch below.
                            fileProcessingResult = Boolean.valueOf(commentRange);
                        } catch (Throwable executionException2) {
                            fileProcessingResult = w7.u_2.H(executionException2);
                        }
                        // A Result.Failure becomes null, which the next step reads as false.
                        if ((fileProcessingResult instanceof kotlin.Result.Failure)) {
                            fileProcessingResult = null;
                        }
                        Boolean validationResult = (Boolean) fileProcessingResult;
                        // Null, including the failure case, gives false.
                        resultResourceBoolean = validationResult != null ? validationResult.booleanValue() : false;
                    }
                    return resultResourceBoolean;
                }
        }
    }
}
