/*
 * Packs three unrelated one-argument functions into one class, picked by the variant each
 * constructor sets. Variant 0 checks that a source file, and a distinct destination file, still
 * match recorded content. Variant 1 decides whether a pending commit session should be hidden. The
 * default branch builds stroke draw data inside a cached drawing scope. Each constructor stores
 * its arguments into the shared first to fourth and longField slots in its own order, and invoke
 * casts them back in that order, so a constructor and its branch must change together.
 */
package app.viewer;

import app.document2.CommitPhase;
import app.document2.LedgerMergePolicy;
import app.document2.PdfHashInfo;
import app.document2.Session2;
import app.document2.ViewerIntent;
import app.data.FileIdentity;
import drawing.StrokeSegment;
import geometry.StrokeLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfFilterLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Set to 0, 1 or 2 by the constructors. Any value other than 0 and 1 runs the stroke branch.
     */
    public final int variant;
    public final Object first;
    public final Object third;
    public final long longField;
    public final Object second;
    public final Object fourth;

    public PdfFilterLambda(File absolutePath, ViewerIntent documentFile, long absolutePathEpochMillis, File destinationFile, androidx.compose.runtime.MutableState epubPages) {
        this.variant = 0;
        first = absolutePath;
        third = documentFile;
        longField = absolutePathEpochMillis;
        second = destinationFile;
        fourth = epubPages;
    }

    public PdfFilterLambda(String documentHash, String sourceCanonicalPath, long lastExportMs, PdfHashInfo pdfConfig, String currentFileCanonical) {
        this.variant = 1;
        first = documentHash;
        second = sourceCanonicalPath;
        longField = lastExportMs;
        third = pdfConfig;
        fourth = currentFileCanonical;
    }

    public PdfFilterLambda(List primaryList, List group1, List group2, List group3, long ruleIndex) {
        this.variant = 2;
        first = primaryList;
        second = group1;
        third = group2;
        fourth = group3;
        longField = ruleIndex;
    }

    @Override
    public final Object invoke(Object stateParam) {
        switch (this.variant) {
            case 0:
                {
                    File plainTempFile = (File) first;
                    ViewerIntent documentFile = (ViewerIntent) third;
                    File destinationFile = (File) second;
                    androidx.compose.runtime.State epubPages = (androidx.compose.runtime.MutableState) fourth;
                    // For variant 0 the argument is a no-argument function. It is invoked once
                    // before any state is read, and it is also passed into each file comparison.
                    kotlin.jvm.functions.Function0 readyDeferred = (kotlin.jvm.functions.Function0) stateParam;
                    le.k_2.g(readyDeferred, "checkActive");
                    readyDeferred.invoke();
                    // When the state holds no recorded identity, the result stays false and
                    // neither file is touched.
                    FileIdentity epubPagesValue = (FileIdentity) epubPages.getValue();
                    boolean sameContent = false;
                    if (epubPagesValue != null) {
                        String contentHash = documentFile.contentHash;
                        long lengthBytes = documentFile.length;
                        // longField holds the constructor's epoch-millis argument and goes to both
                        // comparisons.
                        long epubXhtmlCache = longField;
                        // The source must match; the destination is checked only when it is a different file.
                        if (ViewerComponents.matchesFile(plainTempFile, contentHash, lengthBytes, readyDeferred, epubXhtmlCache)
                                && (destinationFile.equals(plainTempFile)
                                        || ViewerComponents.matchesFile(destinationFile, epubPagesValue.contentHash, epubPagesValue.length, readyDeferred, epubXhtmlCache))) {
                            sameContent = true;
                        }
                    }
                    return sameContent;
                }
            case 1:
                {
                    String sessionId = (String) first;
                    String sessionHash = (String) second;
                    PdfHashInfo session = (PdfHashInfo) third;
                    String documentHash = (String) fourth;
                    // For variant 1 the argument is a session. first, second, third and fourth
                    // hold the constructor's documentHash, sourceCanonicalPath, pdfConfig and
                    // currentFileCanonical arguments, in that order.
                    Session2 candidate = (Session2) stateParam;
                    le.k_2.g(candidate, "session");
                    boolean shouldHide = false;
                    // All seven checks must pass. The session must be at CACHE_PROMOTED, neither
                    // cancelled nor failed, and use MOVE_EXISTING_SLOT. It must have an origin
                    // hash other than first but carry first as its current hash, and its content
                    // key must equal second.
                    if (candidate.phase == CommitPhase.CACHE_PROMOTED
                            && !candidate.cancelled
                            && !candidate.failed
                            && candidate.mergePolicy == LedgerMergePolicy.MOVE_EXISTING_SLOT
                            && !le.k_2.c(candidate.originHash, sessionId)
                            && le.k_2.c(candidate.currentHash, sessionId)
                            && le.k_2.c(candidate.contentKey, sessionHash)) {
                        Long contentLength = candidate.contentLength;
                        // A null length fails the check. Otherwise the length must equal longField
                        // exactly, and third must not already contain the session id.
                        if (contentLength != null && contentLength.longValue() == longField && !session.contains(candidate.id)) {
                            String originalPath = candidate.path;
                            // Sessions without a path are never hidden.
                            if (originalPath != null) {
                                Object canonicalToCheck;
                                try {
                                    // getCanonicalPath can throw IOException or SecurityException.
                                    // Any Throwable is caught here, so one unresolvable path
                                    // cannot abort the whole filter.
                                    canonicalToCheck = le.k_2.c(new File(originalPath).getCanonicalPath(), documentHash);
                                } catch (Throwable th) {
                                    canonicalToCheck = o7.s_2.h(th);
                                }
                                // A failed path resolution counts as no match.
                                Boolean fallback = Boolean.FALSE;
                                // The Boolean is unboxed and is true only when the candidate's
                                // canonical path matches fourth.
                                if ((Boolean) (canonicalToCheck instanceof kotlin.Result.Failure ? fallback : canonicalToCheck)) {
                                    shouldHide = true;
                                }
                            }
                        }
                    }
                    return shouldHide;
                }
            default:
                {
                    List list = (List) first;
                    List lastToast = (List) second;
                    List state = (List) third;
                    List recoveryAttempts = (List) fourth;
                    // For the default branch the argument is the draw-with-cache scope.
                    z1.c_2 cacheScope = (z1.c_2) stateParam;
                    le.k_2.g(cacheScope, "$this$drawWithCache");
                    // cacheScope.g.g() is read twice. Its upper 32 bits and lower 32 bits are
                    // reinterpreted as two float bit patterns, giving width and height
                    // respectively.
                    float textW = Float.intBitsToFloat((int) (cacheScope.g.g() >> 32));
                    float textH = Float.intBitsToFloat((int) (cacheScope.g.g() & 0xffffffffL));
                    Iterable iterable = StrokeLayout.layoutSegments(list, textW, textH, cacheScope.b(), lastToast, state, recoveryAttempts);
                    ArrayList mutableList = new ArrayList<>(vd.p_2.R(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        StrokeSegment segment = (StrokeSegment) it.next();
                        c2.k_2 pathEffect;
                        // The style ordinal picks the float array passed to c2.n0_2.a. Ordinals 0
                        // and 4 use none. Ordinal 1 uses three and two widths, so width 2 gives
                        // {6, 4}. Ordinal 2 uses twice and once cacheScope.b(). Ordinal 3 pairs
                        // 0.01 with at least 0.02, so width 0.005 gives {0.01, 0.02} and width 3
                        // gives {0.01, 6}.
                        switch (segment.style.ordinal()) {
                            case 0:
                                pathEffect = null;
                                break;
                            case 1:
                                pathEffect = c2.n0_2.a(new float[]{3.0F * segment.width, segment.width * 2.0F});
                                break;
                            case 2:
                                pathEffect = c2.n0_2.a(new float[]{cacheScope.b() * 2.0F, cacheScope.b()});
                                break;
                            case 3:
                                pathEffect = c2.n0_2.a(new float[]{0.01F, Math.max(segment.width * 2.0F, 0.02F)});
                                break;
                            case 4:
                                pathEffect = null;
                                break;
                            default:
                                // Any ordinal above 4 throws, so adding a style value needs a case
                                // here.
                                throw new b3.e_2(0);
                        }
                        c2.v_2 color = segment.color;
                        // A segment without its own color falls back to longField, which for this
                        // variant is the constructor's ruleIndex argument.
                        long segmentColorValue = color != null ? color.a : longField;
                        mutableList.add(new kotlin.Triple(segment, new c2.v_2(segmentColorValue), pathEffect));
                    }
                    // The list of segment, color and optional pattern triples goes to DrawLambda
                    // variant 7 through cacheScope.a.
                    return cacheScope.a(new DrawLambda(7, mutableList));
                }
        }
    }
}
