/*
 * Loads a presentation deck or Visio drawing in the background and shows it through the shared
 * searchable document screen. DeckScreen first calls rememberDeckCache, whose state holds null
 * while loading and later a Result whose success payload is a CacheWindow. Once that window
 * exists, createViewModel wraps it in a remembered Bitmap2. DeckScreen then passes the view model,
 * together with remembered effect and tap handlers, to SearchableDocument.ShowSearchableDocument.
 * readDeck builds a CacheWindow from the file under element and character budgets taken from the
 * heap size; for legacy binary decks it first writes a temporary pptx.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Viewer for presentation decks and Visio drawings.
 */
public abstract class DeckViewer {
    /**
     * Holds fourteen extensions. The last five are the Visio ones that readDeck and
     * createViewModel test for separately.
     */
    public static final Set POWERPOINT_EXTENSIONS = vd.l_2.a2(new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm", "ppt", "dps", "dpt", "vsdx", "vsdm", "vstx", "vstm", "vssx"});

    /** Composes the deck viewer for [file]; returns false when the deck could not be read. */
    public static final boolean DeckScreen(File file, String extension, String search, boolean isMatch,
            boolean passwordSheet, app.data.FileLocation fileLocation, app.data.FileLocation fileLocation2,
            Function0 onLocationRequestConsumed, Function1 onLocationChange, Function0 onLoaded,
            Function0 onFirstContent, Function1 onPrintAvailabilityChanged, Function0 onUserScroll, int zoom,
            Function1 onZoomChange, Function1 onSlideTapped, boolean presenting, androidx.compose.runtime.Composer composer, int changed,
            int changed1) {
        // These checks throw before any composer group is started, so a null argument leaves the
        // composition's groups untouched.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(onLocationRequestConsumed, "onLocationRequestConsumed");
        Intrinsics.checkNotNullParameter(onLocationChange, "onLocationChange");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        Intrinsics.checkNotNullParameter(onFirstContent, "onFirstContent");
        Intrinsics.checkNotNullParameter(onPrintAvailabilityChanged, "onPrintAvailabilityChanged");
        Intrinsics.checkNotNullParameter(onUserScroll, "onUserScroll");
        Intrinsics.checkNotNullParameter(onZoomChange, "onZoomChange");
        Intrinsics.checkNotNullParameter(onSlideTapped, "onSlideTapped");
        // The success and failure paths close this group with endReplaceGroup. The loading path
        // leaves the closing to ComposerOutlines.endGroups.
        composer.startReplaceGroup(271297508);
        // The 0x70 bits of changed carry the change state of extension. Extension sits in the same
        // slot of createViewModel's own changed argument, so these bits pass through to it
        // unshifted.
        int extensionChanged = changed & 0x70;
        // Masking with 0x7e forwards only the bits for file and extension, the two keys
        // rememberDeckCache depends on.
        androidx.compose.runtime.State deckState = rememberDeckCache(file, extension, composer, changed & 0x7e);
        // A null value means the load has not finished. A failed load is a non-null Result and
        // falls through to the branch below.
        if ((kotlin.Result) deckState.getValue() == null) {
            // Still loading: a centred progress indicator.
            composer.startReplaceGroup(-903778643);
            androidx.compose.ui.Modifier modifier = y.q2_2.c;
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, modifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            b1.a7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            docx.ComposerOutlines.endGroups(composer, true, false, false);
            // Returns true while loading, so false means only that a finished load produced no
            // CacheWindow.
            return true;
        }
        composer.startReplaceGroup(-903670050);
        composer.endReplaceGroup();
        kotlin.Result result = (kotlin.Result) deckState.getValue();
        if (result != null) {
            Object payload = ud.j_2.unbox(result);
            // A failed Result gives a null window, which skips the whole viewer and returns false
            // at the end.
            document.render.CacheWindow cacheWindow = (document.render.CacheWindow) (payload instanceof kotlin.Result.Failure ? null : payload);
            if (cacheWindow != null) {
                Bitmap2 viewModel = createViewModel(cacheWindow, extension, composer, 8 | extensionChanged);
                boolean windowChanged = composer.changed(cacheWindow);
                Object objRememberedValue = composer.rememberedValue();
                Object empty = f1.l_2.a;
                // The holder state is recreated as null whenever the window changes, so a holder
                // from a previous deck never carries over to a new one.
                if (windowChanged || objRememberedValue == empty) {
                    objRememberedValue = f1.r_2.F(null);
                    composer.updateRememberedValue(objRememberedValue);
                }
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) objRememberedValue;
                Context context = (Context) composer.consume(w2.m0_2.b);
                androidx.compose.runtime.MutableState themeState = f1.r_2.P(BitmapDecoder.rememberCadTheme(1, composer, 6), composer);
                String string = ne.b_2.d0(R.string.deckandroid_print_unavailable, composer);
                String string2 = ne.b_2.d0(R.string.viewer_print_preparing_view, composer);
                androidx.compose.runtime.MutableState printCallbackState = f1.r_2.P(onPrintAvailabilityChanged, composer);
                Boolean boolValueOf = isMatch;
                Boolean boolValueOf2 = (document.render.TaggedMapHolder) mutableState.getValue() != null;
                document.render.TaggedMapHolder taggedMapHolder = (document.render.TaggedMapHolder) mutableState.getValue();
                // These four values key the effect lambda remembered below: the window, the match
                // flag, whether a holder exists and the holder's enabled flag.
                Object[] objArr = {cacheWindow, boolValueOf, boolValueOf2, taggedMapHolder != null ? Boolean.valueOf(taggedMapHolder.enabled) : null};
                boolean stateChanged = composer.changed(mutableState);
                // Reads the isMatch bits (0x1c00) from changed and asks composer.changed only when
                // those bits don't already decide the case. Every other captured value is checked
                // directly, so any change rebuilds EffectLambda with fresh captures.
                boolean effectKeysChanged = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(isMatch) || (changed & 0xc00) == 2048) | stateChanged
                        | composer.changed(printCallbackState) | composer.changedInstance(cacheWindow) | composer.changed(string) | composer.changedInstance(file)
                        | composer.changedInstance(context) | composer.changed(themeState) | composer.changed(string2);
                Object objRememberedValue2 = composer.rememberedValue();
                if (effectKeysChanged || objRememberedValue2 == empty) {
                    EffectLambda effectLambda = new EffectLambda(isMatch, cacheWindow, string, file, mutableState, printCallbackState, context, themeState, string2);
                    composer.updateRememberedValue(effectLambda);
                    objRememberedValue2 = effectLambda;
                }
                f1.r_2.f(objArr, (Function1) objRememberedValue2, composer);
                androidx.compose.runtime.MutableState scrollSpecState = f1.r_2.P(composer.consume(layout.ViewerLocals.viewerScrollSpec), composer);
                // The compact layout is used only on a compact screen, when the view model's
                // needsCompactLayout is false and when not presenting.
                boolean compact = layout.ViewerVisioLayout.isCompactScreen(composer) && !viewModel.needsCompactLayout && !presenting;
                // onSlideTapped is the sixth value tracked in changed1, so its change bits sit at
                // 0x70000.
                int slideTappedChanged = changed1 & 0x70000 ^ 0x30000;
                // The handlers at this line and at the SlideTapHandler line use the same keys but
                // separate remembered slots. The order of these remember calls must stay fixed, or
                // each would read the other's cached value.
                boolean tapKeysChanged = (slideTappedChanged > 131072 && composer.changed(onSlideTapped) || (changed1 & 0x30000) == 131072) | composer.changed(scrollSpecState);
                Object objRememberedValue3 = composer.rememberedValue();
                if (tapKeysChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new StateUpdateHandler(onSlideTapped, scrollSpecState, 0);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function1 function12 = (Function1) objRememberedValue3;
                // This action is built anew on every composition, not remembered.
                MarkdownEditAction markdownEditAction = new MarkdownEditAction(9);
                boolean selectionChanged = composer.changed(mutableState);
                Object objRememberedValue4 = composer.rememberedValue();
                if (selectionChanged || objRememberedValue4 == empty) {
                    // Rebuilt only when the holder state object itself changes, so the lambda
                    // always captures the current state.
                    objRememberedValue4 = new b1.dc_2(16, mutableState);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function1 function13 = (Function1) objRememberedValue4;
                androidx.compose.runtime.internal.ComposableLambda noticeContent = p1.k_2.d(-1196580842, new NoticeContent(0, passwordSheet, isMatch), composer);
                androidx.compose.runtime.internal.ComposableLambda zoomContent = p1.k_2.d(-1010335574, new a0.m_2(zoom, onZoomChange, 2), composer);
                boolean tapKeysChanged2 = (slideTappedChanged > 131072 && composer.changed(onSlideTapped) || (changed1 & 0x30000) == 131072) | composer.changed(scrollSpecState);
                Object objRememberedValue5 = composer.rememberedValue();
                if (tapKeysChanged2 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new SlideTapHandler(onSlideTapped, scrollSpecState, 0);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function3 function3 = (Function3) objRememberedValue5;
                // The shifts move each parent change slot onto the matching ShowSearchableDocument
                // parameter. For example, search's bits 0x380 shift right by 3 to 0x70, its slot
                // as the second argument.
                int shiftedChanged = changed >> 6;
                int shiftedChanged1 = changed1 >> 9;
                SearchableDocument.ShowSearchableDocument(viewModel, search, isMatch, fileLocation, fileLocation2,
                        onLocationRequestConsumed, onLocationChange, onLoaded, onFirstContent, onUserScroll, zoom,
                        onZoomChange, function12, markdownEditAction, presenting, function13, noticeContent, zoomContent,
                        function3, compact, composer,
                        changed >> 3 & 0x3f0 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000 | shiftedChanged & 0x70000
                        | 0x380000 & shiftedChanged | shiftedChanged & 0x1c00000 | changed1 << 24 & 0xe000000
                        | changed1 << 21 & 0x70000000,
                        shiftedChanged1 & 0x70 | (shiftedChanged1 & 0xe | 0x6c00000) | changed1 >> 6 & 0xe000);
                composer.endReplaceGroup();
                return true;
            }
        }
        composer.endReplaceGroup();
        // Reached when the Result holds a failure or a null payload.
        return false;
    }

    /**
     * Reads the slides of a deck within limits derived from the heap size. Legacy binary decks are
     * first converted into a temporary pptx inside [scratch]. Returns null when nothing could be read.
     */
    public static final document.render.CacheWindow readDeck(File file, String extension, File scratch, Function0 cancellationCheck) {
        File source = file;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(scratch, "scratch");
        // Both budgets scale with the maximum heap, and a negative reading is treated as zero.
        long maxMemory = Runtime.getRuntime().maxMemory();
        long charsUsed = 0L;
        if (maxMemory < 0L) {
            maxMemory = 0L;
        }
        // For example, a 256 MiB heap (268435456 bytes) gives 16384 elements and 2097152
        // characters. The caps of 100000 and 4000000 apply from heaps of 1638400000 and 512000000
        // bytes respectively.
        long elementLimit = maxMemory / 16384;
        int maxElements = (int) (elementLimit > 100000L ? 100000L : elementLimit);
        long charLimit = maxMemory / 128;
        int maxChars = (int) (charLimit > 4000000L ? 4000000L : charLimit);
        // Requires the budgets to lie within 0..100000 and 0..4000000; otherwise it throws
        // IllegalArgumentException.
        if (maxElements < 0 || maxElements >= 100001 || maxChars < 0 || maxChars >= 4000001) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Tracks the converted temporary pptx so that failure, cancellation and empty results can
        // delete it.
        File tempFile = null;
        try {
            // The check returns true to continue. False aborts with CancellationException before
            // any parsing, and the catch below rethrows it to the caller.
            if (!(Boolean) cancellationCheck.invoke()) {
                throw new CancellationException();
            }
            // Visio files skip the first-byte test and never create a temporary file.
            if (vd.l_2.a2(new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx"}).contains(extension)) {
                visio.VisioDocument document = visio.VisioFiles.parse(file, new app.document2.DispatchingTask(15, cancellationCheck));
                Set flags = document.flags;
                List pages = document.pages;
                ArrayList pageSpecs = new ArrayList<>();
                Iterator iterator = pages.iterator();
                int elementsUsed = 0;
                while (iterator.hasNext()) {
                    visio.VisioPage page = (visio.VisioPage) iterator.next();
                    pptx.PptxSlideContent content = page.content;
                    String text = content.toPlainText(null);
                    List elements = content.elements;
                    long textLength = text.length();
                    // Stop before a page that would exceed the element or character budget.
                    if (elements.size() > maxElements - elementsUsed || textLength > maxChars - charsUsed) {
                        break;
                    }
                    // Only accepted pages use up the budgets, so the result is always a leading
                    // run of pages. For example, with 100 elements allowed and pages of 60 and 50,
                    // the second page is refused because 50 exceeds the remaining 40.
                    elementsUsed += elements.size();
                    pptx.SlideExtent size = page.size;
                    long width = size.width;
                    charsUsed += textLength;
                    long height = size.height;
                    ArrayList pictures = new ArrayList<>();
                    for (Object element : content.elements) {
                        if (element instanceof pptx.Picture) {
                            pictures.add(element);
                        }
                    }
                    // The map capacity is never below 16.
                    int capacity = vd.c0_2.S(vd.p_2.R(pictures, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map pictureIds = new LinkedHashMap<>(capacity);
                    int count = pictures.size();
                    int index = 0;
                    while (index < count) {
                        Object picture = pictures.get(index);
                        index++;
                        String relId = ((pptx.Picture) picture).relId;
                        // Each picture's relId maps to itself, and a repeated relId collapses into
                        // one entry.
                        pictureIds.put(relId, relId);
                    }
                    java.util.Map emptyMap = vd.w_2.g;
                    // Each page becomes a PageSpec with its own size, an empty palette, a blank
                    // slide content and an empty map.
                    pageSpecs.add(new document.render.PageSpec(content, width, height, document.render.ColorPalette2.EMPTY,
                            new pptx.PptxSlideContent(vd.v_2.g, null, null, null, 14), null, pictureIds, emptyMap));
                }
                ArrayList readPages;
                if (!pageSpecs.isEmpty()) {
                    readPages = pageSpecs;
                } else {
                    readPages = null;
                }
                if (readPages != null) {
                    // The window counts as incomplete when the parser flagged it or the budget
                    // dropped pages, for example when 3 of 5 pages are kept.
                    boolean incomplete = flags.contains("incomplete") || pageSpecs.size() < pages.size();
                    boolean hasOtherFlags = false;
                    // Set when any flag other than "incomplete" is present.
                    for (Object flag : flags) {
                        if (!Intrinsics.areEqual((String) flag, "incomplete")) {
                            hasOtherFlags = true;
                            break;
                        }
                    }
                    return new document.render.CacheWindow(readPages, incomplete, file, false, hasOtherFlags, false, 32);
                }
                // Reached when there are no pages or the very first page already exceeds a budget.
                return null;
            }
            // A first byte of 0xD0 marks a legacy binary (OLE) presentation.
            FileInputStream stream = new FileInputStream(file);
            boolean legacy;
            try {
                // An empty file makes read return -1, so it is treated as a non-legacy package.
                legacy = stream.read() == 208;
            } catch (Throwable e) {
                a.a_2.q(stream, e);
                throw e;
            }
            stream.close();
            boolean legacyIncomplete;
            boolean protectedView;
            if (legacy) {
                // A parse result that is not a success returns null before any temporary file
                // exists.
                app.rtf.PptParseResult parsed = app.rtf.PptParser.parse(file, new app.document2.DispatchingTask(16, cancellationCheck));
                if (!(parsed instanceof app.rtf.PptParseSuccess)) {
                    return null;
                }
                // A truncated or damaged legacy file marks the whole deck incomplete.
                legacyIncomplete = ((app.rtf.PptParseSuccess) parsed).report.truncated || ((app.rtf.PptParseSuccess) parsed).report.damaged;
                protectedView = ((app.rtf.PptParseSuccess) parsed).report.protectedView;
                // tempFile is assigned straight after creation, so if writing the converted bytes
                // fails, the catch clauses still delete the file.
                source = File.createTempFile("deck-reading-", ".pptx", scratch);
                tempFile = source;
                ge.k_2.r0(source, ((app.rtf.PptParseSuccess) parsed).pptxBytes);
            } else {
                legacyIncomplete = false;
                protectedView = false;
            }
            // source is either the original file or the converted temporary pptx.
            ooxml.OoxmlPackage ooxmlPackage = ooxml.OoxmlPackages.open(6, source, null, cancellationCheck);
            ArrayList slides;
            boolean incomplete;
            try {
                SlideReadResult read = docx.DeckReader.readSlides(ooxmlPackage, cancellationCheck, maxElements, maxChars);
                slides = (ArrayList) read.slides;
                incomplete = legacyIncomplete || read.truncated;
            } catch (Throwable e) {
                a.a_2.q(ooxmlPackage, e);
                throw e;
            }
            // The package is closed here only when reading succeeded; a throwable takes the catch
            // path above instead.
            ooxmlPackage.close();
            // An empty slide list yields null and removes the temporary copy.
            if (slides.isEmpty()) {
                if (tempFile != null) {
                    tempFile.delete();
                }
                return null;
            }
            // The fourth argument records whether source is the temporary copy. On success that
            // file is kept, because the returned window refers to it.
            return new document.render.CacheWindow(slides, incomplete, source, tempFile != null, false, protectedView, 16);
        } catch (CancellationException e) {
            if (tempFile != null) {
                tempFile.delete();
            }
            throw e;
        } catch (Exception e) {
            if (tempFile != null) {
                tempFile.delete();
            }
            return null;
        }
    }

    /** Remembers the view model for the loaded deck, keyed on the deck and its extension. */
    public static final Bitmap2 createViewModel(document.render.CacheWindow cacheWindow, String extension, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        long maxMemory = Runtime.getRuntime().maxMemory();
        if (maxMemory < 0L) {
            maxMemory = 0L;
        }
        // The canvas limits are min(64 MiB, heap/4) and min(32 MiB, heap/8). For example, a 128
        // MiB heap gives 32 MiB and 16 MiB.
        NativeCanvasLimits nativeCanvasLimits = new NativeCanvasLimits(Math.min(67108864L, maxMemory / 4L), Math.min(33554432L, maxMemory / 8L));
        // The view model is rebuilt when the cacheWindow bits (0xe) or extension bits (0x70)
        // report a change, or when composer.changed confirms one.
        int keysChanged = ((changed & 0xe ^ 6) > 4 && composer.changed(cacheWindow) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(extension) || (changed & 0x30) == 32 ? 1 : 0);
        Object objRememberedValue = composer.rememberedValue();
        if (keysChanged != 0 || objRememberedValue == f1.l_2.a) {
            // The Visio flag comes from the extension, not from the window's contents.
            Bitmap2 bitmap2 = new Bitmap2(cacheWindow.entries, cacheWindow.readOnly, cacheWindow.preloaded, cacheWindow.verified,
                    vd.l_2.a2(new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx"}).contains(extension),
                    new StorageSync(nativeCanvasLimits, cacheWindow, null));
            composer.updateRememberedValue(bitmap2);
            objRememberedValue = bitmap2;
        }
        return (Bitmap2) objRememberedValue;
    }

    /** Loads the deck in the background, keyed on the file and its extension. */
    public static final androidx.compose.runtime.MutableState rememberDeckCache(File file, String extension, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // The app cache directory serves as the scratch folder and is also a remember key.
        File cacheDir = ((Context) composer.consume(w2.m0_2.b)).getCacheDir();
        // Keying the group on file and extension gives each new file its own remembered state,
        // instead of reusing the previous file's state.
        composer.startMovableGroup(-1629277672, composer.joinKey(file, extension));
        boolean fileChanged = composer.changedInstance(file);
        boolean keysChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(extension) || (changed & 0x30) == 32) | fileChanged | composer.changedInstance(cacheDir);
        Object objRememberedValue = composer.rememberedValue();
        if (keysChanged || objRememberedValue == f1.l_2.a) {
            // A new DocumentJob is built only when the file, extension or cache directory changes.
            DocumentJob documentJob = new DocumentJob(file, extension, cacheDir, null, 5);
            composer.updateRememberedValue(documentJob);
            objRememberedValue = documentJob;
        }
        // Starts with null, which DeckScreen treats as still loading until the job supplies a
        // value.
        androidx.compose.runtime.MutableState deckState = f1.r_2.H(composer, null, (Function2) objRememberedValue);
        composer.endReplaceGroup();
        return deckState;
    }
}
