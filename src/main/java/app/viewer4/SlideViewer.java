/*
 * Shows a slide deck or drawing as a composable. rememberSlideLoader keys an ExportTask on the
 * file and returns a state holding a kotlin.Result. showSlideViewer draws a centered box while
 * that state is null, then builds the viewer around the loaded ProofingSession. Around the slide
 * list it keeps a scroll state, an optional MapFlagPair from rememberSlideCache, one coroutine
 * scope, and keyed callbacks for printing, load and first-content notices, location changes,
 * scrolling and search hits. showSlideViewer returns true while loading or once a session is
 * shown, and false when the load gave a failure.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.batch.PreviewLoadCoroutine;
import app.billing2.ExportTask;
import app.docx.ComposeAction;
import app.docx.DisposableEffectLambda;
import app.docx.DocumentViewState;
import app.docx.MapFlagPair;
import app.docx.ProofingSession;
import app.opener.UriFileResolver;
import app.ui5.ActionSuspendLambda;
import app.upsell.UpsellLambda;
import app.viewer3.EditorComposablesKt;
import app.viewer3.ViewerSupport;
import database.FileLocation;
import docx.AtomicCasUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SlideViewer {
    /**
     * Extensions this viewer accepts. The last five also form the Visio set that switches the
     * position label from slide to page in showSlideViewer.
     */
    public static final Set slideExtensions;

    static {
        slideExtensions = ld.m_2.n1(new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm",
                "ppt", "dps", "dpt", "vsdx", "vsdm", "vstx", "vstm", "vssx"});
    }

    /**
     * Bit tests such as (changed1 & 7168 ^ 3072) > 2048 call composer.changed only when the
     * caller's bits for that parameter leave the answer open, and the paired equality test counts
     * one bit pattern as changed outright.
     */
    public static final boolean showSlideViewer(File file, String extension, String search, boolean readOnly, boolean loading, FileLocation location, FileLocation secondLocation, kotlin.jvm.functions.Function0 onLocationRequestConsumed, kotlin.jvm.functions.Function1 onLocationChange, kotlin.jvm.functions.Function0 onLoaded, kotlin.jvm.functions.Function0 onFirstContent, kotlin.jvm.functions.Function1 onPrintAvailabilityChanged, kotlin.jvm.functions.Function0 onUserScroll, int zoom, kotlin.jvm.functions.Function1 onZoomChange, kotlin.jvm.functions.Function1 onSlideTapped, boolean embedded, androidx.compose.runtime.Composer composer, int changed1, int changed2) {
        int startIndex;
        ae.l_2.g(file, "file");
        ae.l_2.g(extension, "extension");
        ae.l_2.g(search, "search");
        ae.l_2.g(onLocationRequestConsumed, "onLocationRequestConsumed");
        ae.l_2.g(onLocationChange, "onLocationChange");
        ae.l_2.g(onLoaded, "onLoaded");
        ae.l_2.g(onFirstContent, "onFirstContent");
        ae.l_2.g(onPrintAvailabilityChanged, "onPrintAvailabilityChanged");
        ae.l_2.g(onUserScroll, "onUserScroll");
        ae.l_2.g(onZoomChange, "onZoomChange");
        ae.l_2.g(onSlideTapped, "onSlideTapped");
        composer.startReplaceGroup(271297508);
        androidx.compose.runtime.State state = rememberSlideLoader(file, extension, composer, changed1 & 126);
        if ((kotlin.Result) state.getValue() == null) {
            // Still loading: show a centered progress indicator
            composer.startReplaceGroup(-903778643);
            androidx.compose.ui.Modifier alignment = y.n2_2.c;
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, alignment);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // A new layout node is created only while the composer is inserting; on later passes
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, hashCode, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, modifier, v2.h_2.d);
            b1.z6_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            AtomicCasUtils.endGroups(composer, true, false, false);
            return true;
        } else {
            composer.startReplaceGroup(-903670050);
            composer.endReplaceGroup();
            // The state is read a second time here. A Result.Failure leaves proofing null, so the
            // method skips the viewer, ends the group and returns false.
            kotlin.Result value = (kotlin.Result) state.getValue();
            if (value != null) {
                Object result = kd.j_2.unbox(value);
                ProofingSession proofing = (ProofingSession) (result instanceof kotlin.Result.Failure ? null : result);
                if (proofing != null) {
                    List pages = proofing.pages;
                    // A location sets the starting slide only when its kind is "office-page" and
                    // its value yields a non-null Integer. startIndex is one less than that
                    // number, so "3" gives 2; every other case starts at 0.
                    if (location != null) {
                        FileLocation fileLocation;
                        if (location.kind.equals("office-page")) {
                            fileLocation = location;
                        } else {
                            fileLocation = null;
                        }
                        if (fileLocation != null) {
                            String value2 = fileLocation.value;
                            if (value2 != null) {
                                Integer integer = ie.t_2.U0(value2);
                                if (integer != null) {
                                    startIndex = integer.intValue() - 1;
                                } else {
                                    startIndex = 0;
                                }
                            } else {
                                startIndex = 0;
                            }
                        } else {
                            startIndex = 0;
                        }
                    } else {
                        startIndex = 0;
                    }
                    androidx.compose.foundation.lazy.LazyListState loader = a0.q0_2.a(w7.u_2.A(startIndex, 0, w7.u_2.U(pages)), composer, 2);
                    int pageCount = loader.e.b.h();
                    int pageMax = w7.u_2.U(pages);
                    // The upper bound is pageMax, raised to 0 when negative. slideIndex is clamped
                    // + 1 while clamped is below pageMax, else clamped itself. With pageMax 5,
                    // clamped 2 gives slideIndex 3 and clamped 5 gives 5; a negative pageMax
                    // always leaves slideIndex equal to clamped.
                    int clamped = w7.u_2.A(pageCount, 0, pageMax < 0 ? 0 : pageMax);
                    int slideIndex = clamped < pageMax ? clamped + 1 : clamped;
                    MapFlagPair pageCache;
                    // An embedded read-only view skips the slide cache, so pageCache is null and
                    // pageCacheFlag below is null as well.
                    if (embedded && readOnly) {
                        composer.startReplaceGroup(-903292967);
                        composer.endReplaceGroup();
                        pageCache = null;
                    } else {
                        composer.startReplaceGroup(-1276064118);
                        pageCache = rememberSlideCache(proofing, slideIndex, composer, 8, 4);
                        composer.endReplaceGroup();
                    }
                    // Created once and kept across passes. The same scope goes to the location
                    // resolver, the search-hit callback, the overlay and the deck content.
                    Object temp1 = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    if (temp1 == empty) {
                        temp1 = f1.t_2.q(composer);
                        composer.updateRememberedValue(temp1);
                    }
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) temp1;
                    // fileState is rebuilt as Boolean.FALSE when composer.changed(file) reports a
                    // change. proofingState and firstContentState are rebuilt the same way when
                    // proofing changes.
                    boolean fileChanged = composer.changed(file);
                    Object temp2 = composer.rememberedValue();
                    if (fileChanged || temp2 == empty) {
                        temp2 = f1.t_2.F(Boolean.FALSE);
                        composer.updateRememberedValue(temp2);
                    }
                    androidx.compose.runtime.MutableState fileState = (androidx.compose.runtime.MutableState) temp2;
                    boolean proofingChanged = composer.changed(proofing);
                    Object temp3 = composer.rememberedValue();
                    if (proofingChanged || temp3 == empty) {
                        temp3 = f1.t_2.F(Boolean.FALSE);
                        composer.updateRememberedValue(temp3);
                    }
                    androidx.compose.runtime.MutableState proofingState = (androidx.compose.runtime.MutableState) temp3;
                    boolean proofingChanged2 = composer.changed(proofing);
                    Object temp4 = composer.rememberedValue();
                    if (proofingChanged2 || temp4 == empty) {
                        temp4 = f1.t_2.F(Boolean.FALSE);
                        composer.updateRememberedValue(temp4);
                    }
                    androidx.compose.runtime.MutableState firstContentState = (androidx.compose.runtime.MutableState) temp4;
                    // Visio drawings are labelled by page rather than by slide
                    boolean isVisio = ld.m_2.n1(new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx"}).contains(extension);
                    String pageLabel;
                    if (isVisio) {
                        // Both labels show pageCount + 1 against pages.size(), so pageCount 0 in a
                        // ten-slide deck reads as position 1 of 10.
                        pageLabel = b4.d_2.l0(R.string.uiviewer_page_position, new Object[]{pageCount + 1, pages.size()}, composer);
                    } else {
                        pageLabel = b4.d_2.l0(R.string.uiviewer_slide_position, new Object[]{pageCount + 1, pages.size()}, composer);
                    }
                    Context context = (Context) composer.consume(w2.m0_2.b);
                    androidx.compose.runtime.MutableState printState = f1.t_2.P(ToolbarButtons.rememberPrinter(1, composer, 6), composer);
                    String printUnavailable = b4.d_2.k0(R.string.deckandroid_print_unavailable, composer);
                    String preparingLabel = b4.d_2.k0(R.string.viewer_print_preparing_view, composer);
                    androidx.compose.runtime.MutableState onPrintState = f1.t_2.P(onPrintAvailabilityChanged, composer);
                    Boolean printing = readOnly;
                    Boolean pageCacheFlag = pageCache != null ? Boolean.valueOf(pageCache.flag) : null;
                    // The print callback is rebuilt when readOnly, the cache, the session, the
                    // file, the context, either print label or either print state changes;
                    // otherwise the remembered DisposableEffectLambda is reused.
                    boolean changed = (changed1 & 7168 ^ 3072) > 2048 && composer.changed(readOnly) || (changed1 & 3072) == 2048;
                    changed = changed | composer.changedInstance(pageCache) | composer.changed(onPrintState) | composer.changedInstance(proofing) | composer.changed(printUnavailable) | composer.changedInstance(file) | composer.changedInstance(context) | composer.changed(printState) | composer.changed(preparingLabel);
                    Object temp5 = composer.rememberedValue();
                    Object temp6;
                    ProofingSession proofing2;
                    if (!changed && temp5 != empty) {
                        temp6 = temp5;
                        proofing2 = proofing;
                    } else {
                        temp6 = new DisposableEffectLambda(readOnly, pageCache, proofing, printUnavailable, file, onPrintState, context, printState, preparingLabel);
                        MapFlagPair pageCache2 = pageCache;
                        proofing2 = proofing;
                        composer.updateRememberedValue(temp6);
                        pageCache = pageCache2;
                    }
                    f1.t_2.c(proofing2, printing, pageCacheFlag, (kotlin.jvm.functions.Function1) temp6, composer);
                    boolean loadedChanged;
                    // The ActionSuspendLambda around onLoaded is replaced only when onLoaded
                    // changes. A new session alone does not rebuild it, but the session is handed
                    // to f1.t_2.g beside it.
                    if ((changed1 & 1879048192 ^ 805306368) > 536870912 && composer.changed(onLoaded) || (changed1 & 805306368) == 536870912) {
                        loadedChanged = true;
                    } else {
                        loadedChanged = false;
                    }
                    Object temp7 = composer.rememberedValue();
                    if (loadedChanged || temp7 == empty) {
                        temp7 = new ActionSuspendLambda(onLoaded, null, 4);
                        composer.updateRememberedValue(temp7);
                    }
                    f1.t_2.g(composer, proofing2, (kotlin.jvm.functions.Function2) temp7);
                    // The current Boolean of firstContentState goes with a ConditionalActionRunner
                    // that holds both onFirstContent and the state itself; the runner is rebuilt
                    // when either of them changes.
                    Boolean printing2 = (Boolean) firstContentState.getValue();
                    printing2.getClass();
                    boolean firstContentChanged = composer.changed(firstContentState) | ((changed2 & 14 ^ 6) > 4 && composer.changed(onFirstContent) || (changed2 & 6) == 4);
                    Object temp8 = composer.rememberedValue();
                    if (firstContentChanged || temp8 == empty) {
                        temp8 = new ConditionalActionRunner(onFirstContent, firstContentState, null, 0);
                        composer.updateRememberedValue(temp8);
                    }
                    f1.t_2.g(composer, printing2, (kotlin.jvm.functions.Function2) temp8);
                    Integer idx = pageCount;
                    Boolean printing3 = readOnly;
                    // The PageEventEmitter is rebuilt when readOnly, onLocationChange, pageCount
                    // or the label changes, so scrolling to another slide gives it the new index
                    // and label.
                    boolean indexChanged = (changed1 & 7168 ^ 3072) > 2048 && composer.changed(readOnly) || (changed1 & 3072) == 2048;
                    indexChanged = indexChanged | ((changed1 & 234881024 ^ 100663296) > 67108864 && composer.changed(onLocationChange) || (changed1 & 100663296) == 67108864) | composer.changed(pageCount) | composer.changed(pageLabel);
                    Object temp9 = composer.rememberedValue();
                    String pageTitle;
                    if (!indexChanged && temp9 != empty) {
                        pageTitle = pageLabel;
                    } else {
                        PageEventEmitter emitter = new PageEventEmitter(readOnly, onLocationChange, pageCount, pageLabel, null, 0);
                        pageTitle = pageLabel;
                        composer.updateRememberedValue(emitter);
                        temp9 = emitter;
                    }
                    f1.t_2.i(idx, printing3, (kotlin.jvm.functions.Function2) temp9, composer);
                    Boolean printing4 = readOnly;
                    // The resolver for secondLocation also depends on the scope, the scroll state
                    // and the session, so a new session rebuilds it even when secondLocation is
                    // unchanged.
                    boolean locationChanged = ((changed1 & 7168 ^ 3072) > 2048 && composer.changed(readOnly) || (changed1 & 3072) == 2048)
                            | ((changed1 & 3670016 ^ 1572864) > 1048576 && composer.changed(secondLocation) || (changed1 & 1572864) == 1048576)
                            | composer.changedInstance(scope) | composer.changed(loader) | composer.changedInstance(proofing2)
                            | ((changed1 & 29360128 ^ 12582912) > 8388608 && composer.changed(onLocationRequestConsumed) || (changed1 & 12582912) == 8388608);
                    Object temp10 = composer.rememberedValue();
                    Object temp11;
                    ProofingSession proofing3;
                    if (!locationChanged && temp10 != empty) {
                        temp11 = temp10;
                        proofing3 = proofing2;
                    } else {
                        temp11 = new UriFileResolver(readOnly, secondLocation, onLocationRequestConsumed, scope, loader, proofing2, null, 3);
                        composer.updateRememberedValue(temp11);
                        proofing3 = proofing2;
                    }
                    f1.t_2.i(secondLocation, printing4, (kotlin.jvm.functions.Function2) temp11, composer);
                    // The AsyncLoader holding the scroll state and onUserScroll is passed with
                    // canScroll and readOnly. It is rebuilt when readOnly, the scroll state or
                    // onUserScroll changes.
                    Boolean canScroll = loader.j.b();
                    Boolean printing5 = readOnly;
                    boolean scrollChanged = (changed1 & 7168 ^ 3072) > 2048 && composer.changed(readOnly) || (changed1 & 3072) == 2048;
                    scrollChanged = scrollChanged | composer.changed(loader);
                    boolean scrollChanged2 = ((changed2 & 896 ^ 384) > 256 && composer.changed(onUserScroll) || (changed2 & 384) == 256) | scrollChanged;
                    Object temp12 = composer.rememberedValue();
                    if (scrollChanged2 || temp12 == empty) {
                        temp12 = new AsyncLoader(readOnly, loader, onUserScroll, null, 0);
                        composer.updateRememberedValue(temp12);
                    }
                    f1.t_2.i(canScroll, printing5, (kotlin.jvm.functions.Function2) temp12, composer);
                    // The match list is rebuilt only when proofing or search changes or temp13 is
                    // f1.m_2.a. Otherwise the object from composer.rememberedValue() is reused, so the slide
                    // scan does not repeat on every pass.
                    boolean searchChanged = composer.changed(proofing3) | ((changed1 & 896 ^ 384) > 256 && composer.changed(search) || (changed1 & 384) == 256);
                    Object temp13 = composer.rememberedValue();
                    if (searchChanged || temp13 == empty) {
                        List list;
                        // When ie.m_2.q1 is true for the query, the shared list ld.v_2.h is used.
                        // Two such searches in a row therefore keep the same instance, and the
                        // list alone does not rebuild the UpsellLambda.
                        if (ie.m_2.q1(search)) {
                            list = ld.v_2.h;
                        } else {
                            // Indices of the slides whose texts contain the search query
                            kotlin.ranges.IntProgression range = w7.u_2.S(pages);
                            ArrayList matches = new ArrayList();
                            Iterator iterator = range.iterator();

                            while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                Object element = ((kotlin.collections.IntIterator) iterator).next();
                                int it = ((Number) element).intValue();
                                DocumentViewState contentSnapshot = (DocumentViewState) pages.get(it);
                                // The text is tested only when the title test fails, so an index
                                // is added once even when both the title and the text match.
                                if (ie.m_2.Y0(contentSnapshot.title.resolve(null), ie.m_2.l2(search).toString(), true) || ie.m_2.Y0(contentSnapshot.text.resolve(null), ie.m_2.l2(search).toString(), true)) {
                                    matches.add(element);
                                }
                            }

                            list = (List) matches;
                        }

                        temp13 = list;
                        composer.updateRememberedValue(list);
                    }

                    List matchedList = (List) temp13;
                    Boolean printing6 = readOnly;
                    // changedInstance compares by identity, so a rebuilt match list with the same
                    // contents still rebuilds the UpsellLambda.
                    boolean matchedChanged = ((changed1 & 7168 ^ 3072) > 2048 && composer.changed(readOnly) || (changed1 & 3072) == 2048) | composer.changedInstance(matchedList);
                    Object temp14 = composer.rememberedValue();
                    if (matchedChanged || temp14 == empty) {
                        temp14 = new UpsellLambda(5, matchedList, scope, loader, proofing3, null, readOnly);
                        composer.updateRememberedValue(temp14);
                    }

                    f1.t_2.i(matchedList, printing6, (kotlin.jvm.functions.Function2) temp14, composer);
                    androidx.compose.runtime.MutableState activeState;
                    // Only a read-only view draws the position label and the overlay. activeState
                    // is fileState in both branches, and the overlay receives it through
                    // ComposeAction.
                    if (readOnly) {
                        composer.startReplaceGroup(-900478228);
                        EditorComposablesKt.PositionLabel(pageTitle, pages.size(), composer, 0);
                        EditorComposablesKt.Overlay(p1.l_2.d(-512283374, new ComposeAction(scope, loader, proofing3, pageCount, pageTitle, activeState = fileState, 5), composer), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        activeState = fileState;
                        composer.startReplaceGroup(-899845890);
                        composer.endReplaceGroup();
                    }

                    androidx.compose.runtime.MutableState stateA = f1.t_2.P(composer.consume(ViewerSupport.LocalViewerState), composer);
                    androidx.compose.runtime.MutableState stateB = f1.t_2.P(zoom, composer);
                    androidx.compose.runtime.MutableState stateC = f1.t_2.P(onZoomChange, composer);
                    float stride = ((s3.f_2) composer.consume(EditorComposablesKt.LocalInset)).h;
                    // The loading wrapper is switched on only when loading is true and the view is
                    // not read-only. DeckViewerContent gets the raw zoom and onZoomChange together
                    // with their state wrappers stateB and stateC, and the slideIndex used for the
                    // cache.
                    DecodedImage.LoadingContainer(loading && !readOnly, null, p1.l_2.d(243681100, new DeckViewerContent(proofing3, pageCache, readOnly, search, embedded, scope, loader, slideIndex, proofingState, isVisio, zoom, onZoomChange, activeState, matchedList, pageCount, stride, stateB, stateC, onSlideTapped, stateA, firstContentState), composer), composer, 384);
                    composer.endReplaceGroup();
                    return true;
                }
            }

            composer.endReplaceGroup();
            return false;
        }
    }

    /**
     * Each call builds its own ScrollToSlideTask for the scroll state, index and session and
     * submits it with the given scope.
     */
    public static final void scrollToSlide(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState loader, ProofingSession proofing, int index) {
        ke.a0_2.w(scope, null, null, new ScrollToSlideTask(loader, index, proofing, null, 0), 3);
    }

    /**
     * Remembers a MapFlagPair for the slide at index, keyed by the session, the index, lowMemory
     * and the computed limits. showSlideViewer passes changed2 4, which sets lowMemory to false;
     * without that bit lowMemory is true.
     */
    public static final MapFlagPair rememberSlideCache(ProofingSession proofing, int index, androidx.compose.runtime.Composer composer, int changed1, int changed2) {
        boolean lowMemory;
        if ((changed2 & 4) != 0) {
            lowMemory = false;
        } else {
            lowMemory = true;
        }
        androidx.compose.runtime.State state;
        // Cache limits: a quarter of the heap (at most 64 MiB) and an eighth (at most 32 MiB)
        long maxMemory = Runtime.getRuntime().maxMemory();
        if (maxMemory < 0L) {
            maxMemory = 0L;
        }
        CanvasLoadLimits limits = new CanvasLoadLimits(Math.min(67108864L, maxMemory / 4L), Math.min(33554432L, maxMemory / 8L));
        // The movable group is keyed on the session, the index and lowMemory, so each slide or
        // session gets its own remembered slot.
        composer.startMovableGroup(1109638608, composer.joinKey(composer.joinKey(proofing, index), lowMemory));
        boolean limitsChanged = ((changed1 & 896 ^ 384) > 256 && composer.changed(lowMemory) || (changed1 & 384) == 256) | composer.changed(limits);
        boolean changed = ((changed1 & 14 ^ 6) > 4 && composer.changedInstance(proofing) || (changed1 & 6) == 4) | limitsChanged
                | ((changed1 & 112 ^ 48) > 32 && composer.changed(index) || (changed1 & 48) == 32);
        Object temp1 = composer.rememberedValue();
        // A change in the session, the index, lowMemory or the limits replaces the
        // PreviewLoadCoroutine; otherwise the remembered one is passed to f1.t_2.H again.
        if (!changed && temp1 != f1.m_2.a) {
            state = f1.t_2.H(composer, null, (kotlin.jvm.functions.Function2) temp1);
            composer.endReplaceGroup();
            return (MapFlagPair) state.getValue();
        } else {
            PreviewLoadCoroutine loadCoroutine = new PreviewLoadCoroutine(lowMemory, limits, proofing, index, null);
            composer.updateRememberedValue(loadCoroutine);
            temp1 = loadCoroutine;
            state = f1.t_2.H(composer, null, (kotlin.jvm.functions.Function2) temp1);
            composer.endReplaceGroup();
            return (MapFlagPair) state.getValue();
        }
    }

    /**
     * Keys an ExportTask on the file, the extension and the context's cache directory, and returns
     * the state built from it. showSlideViewer reads a null value as still loading and a failure
     * Result as nothing to show.
     */
    public static final androidx.compose.runtime.MutableState rememberSlideLoader(File file, String extension, androidx.compose.runtime.Composer composer, int $changed) {
        ae.l_2.g(file, "file");
        ae.l_2.g(extension, "extension");
        File dir = ((Context) composer.consume(w2.m0_2.b)).getCacheDir();
        composer.startMovableGroup(-1629277403, composer.joinKey(file, extension));
        boolean fileChanged = composer.changedInstance(file);
        // A change of file, extension or cache directory creates a new ExportTask. A pass with the
        // same three values reuses the remembered task.
        boolean extensionChanged = ($changed & 112 ^ 48) > 32 && composer.changed(extension) || ($changed & 48) == 32;
        extensionChanged = extensionChanged | fileChanged | composer.changedInstance(dir);
        Object temp1 = composer.rememberedValue();
        if (!extensionChanged && temp1 != f1.m_2.a) {
            androidx.compose.runtime.MutableState state = f1.t_2.H(composer, null, (kotlin.jvm.functions.Function2) temp1);
            composer.endReplaceGroup();
            return state;
        } else {
            ExportTask exportTask = new ExportTask(file, extension, dir, null);
            composer.updateRememberedValue(exportTask);
            temp1 = exportTask;
            androidx.compose.runtime.MutableState state = f1.t_2.H(composer, null, (kotlin.jvm.functions.Function2) temp1);
            composer.endReplaceGroup();
            return state;
        }
    }
}
