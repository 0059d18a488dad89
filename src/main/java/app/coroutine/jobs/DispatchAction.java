/*
 * Runs one of several small actions chosen by the integer given at construction, applying it to a
 * single stored object and returning a value or Unit. Most cases are one-line forwards: releasing
 * a node, running a callback, closing or quitting a resource, or reading a field. Two cases carry
 * real logic. Case 21 parses a bundled text resource of shape definitions into an ordered map and
 * checks both structure and size limits. The default branch picks a charset name for a DXF byte
 * buffer. Each case casts the stored object to the type it expects, so the constructor's code and
 * object must match.
 */
package app.coroutine.jobs;

import android.os.HandlerThread;
import android.util.AtomicFile;

import app.data.FileLocation;
import app.data.VideoEntry;

import app.document2.AdmissionDigests;
import app.document2.DxfConverter;
import app.document2.EditorReplayBase;
import app.document2.ListView;
import app.document2.ScopedFile;

import app.media4.FunctionAdapter;
import app.media4.JsonFileStore;

import app.navigation.ComposeUtilsKt;

import charsets.CharsetDecoding;

import app.rtf.MessageReader;

import app.systembars.ActivityHost;

import app.ui.DateToken;
import app.ui.SheetState;
import app.ui.SliderState;

import app.viewer.ChartActions;
import app.viewer.MediaPlayerKt;
import app.viewer.PageTextSearch;
import app.viewer.SaveOutcome;
import app.viewer.SelectionState;
import app.viewer.TextLoad;
import app.viewer.ViewerRailEntry;

import androidx.compose.ui.geometry.Rect;

import doc.cache.CoefficientPlane;
import doc.cache.DjVuErrors;
import doc.cache.DocumentCache;

import document.render.ArchiveEntry;
import document.render.CacheWindow;

import kotlin.jvm.functions.Function0;

import geom.Intrinsics;

import kotlin.Result.Failure;
import geom2.Unit;

import constants.CollectionUtils;
import constants.EmptyLists;

import node.NodeRegistry;

import odf.OdfContentHandler;

import ooxml.ColorTransform;
import ooxml.Guide;
import ooxml.OoxmlLexicalHandler;
import ooxml.OoxmlSource;
import ooxml.Path2;
import ooxml.ShapeDefinition;

import pptx.SmartArtKt;
import pptx.TableStyleParser;
import pptx.UnaryFunction;

import publisher.PublisherReader;

import runtime.ComposerKt;
import runtime.FileInfo;

import assets.Checks;

import shared.reader.HashCombiner;

import app.viewer3.UiState;

import text3.LineIterator;
import kotlin.text.MatchResult;
import text3.StringUtils;

import xlsx.XlsxChartPreview;

import input.Resolver;

import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * Function0 whose single invoke() dispatches on the stored code, so one class can stand in for
 * many different no-argument lambdas.
 */
public final class DispatchAction implements Function0 {

    /**
     * Selects the switch case in invoke(); any value outside 0..27 falls through to the DXF
     * charset detection after the switch.
     */
    public final int $module;
    /**
     * Target of the selected action; its runtime type must match what the chosen case casts it to,
     * or invoke() throws ClassCastException.
     */
    public final Object obj;

    public DispatchAction(int module, Object obj) {
        this.$module = module;
        this.obj = obj;
    }

    @Override
    public final Object invoke() {
        int mod = this.$module;

        Object ptr = this.obj;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (mod) {
            case 0 :
                ActionDuration d0 = (ActionDuration) ptr;
                NodeRegistry.release(d0);
                return unit;
            case 1 :
                OdfContentHandler h1 = (OdfContentHandler) ptr;
                h1.tableFlag = true;
                return unit;
            case 2 :
                DateToken dt = (DateToken) ptr;
                dt.action.invoke();
                return unit;
            case 3 :
                SheetState s = (SheetState) ptr;
                return s.value;
            case 4 :
                SliderState ss = (SliderState) ptr;
                // The callback runs only when the slider is not being dragged, so it fires once
                // the drag ends instead of on every drag update.
                if (!(Boolean) ss.draggingState.getValue()) {
                    Function0 cb = ss.callback;
                    if (cb != null) cb.invoke();
                }
                return unit;
            case 5 :
                AtomicReference ar = (AtomicReference) ptr;
                // getAndSet(null) takes the window out of the reference atomically, so repeated or
                // concurrent invocations close it at most once.
                CacheWindow w = (CacheWindow) ar.getAndSet(null);
                if (w != null) w.close();
                return unit;
            case 6 :
                app.viewer.SelectionState ss2 = (app.viewer.SelectionState) ptr;
                // A null target is allowed here and turns the call into a no-op.
                if (ss2 != null) {
                    Function0 f0 = (Function0) ss2.callback;
                    if (f0 != null) {
                        f0.invoke();
                    }
                }
                return unit;
            case 7 :
                Function0[] fns = (Function0[]) ptr;
                Function0 f1 = fns[0];
                app.viewer.SaveOutcome soo;
                // Falls back to Refused both when no function is stored in slot 0 and when the
                // function returns null, so callers always get a SaveOutcome.
                if (f1 == null || (soo = (app.viewer.SaveOutcome) f1.invoke()) == null) {
                    soo = app.viewer.SaveOutcome.Refused;
                }
                return soo;
            case 8 :
                VideoEntry ve = (VideoEntry) ptr;
                long pos = ve.position;
                return new FileInfo(pos);
            case 9 :
                FileLocation fl = (FileLocation) ptr;
                Long tv = MediaPlayerKt.parseMediaTimeSeconds(fl);
                // A position that cannot be parsed is reported as 0 rather than null.
                return ComposerKt.wrap(tv != null ? tv.longValue() : 0L);
            case 10 :
                ArchiveEntry ae = (ArchiveEntry) ptr;
                return ae.items.size();
            case 11 :
                HandlerThread ht = (HandlerThread) ptr;
                // quitSafely lets messages that are already due finish before the looper stops,
                // unlike quit().
                ht.quitSafely();
                return unit;
            case 12 :
                PageTextSearch pts = (PageTextSearch) ptr;
                Object r;
                try {
                    // Any Throwable from the query is wrapped as a failure and then replaced by an
                    // empty list, so search errors show up as no results.
                    r = pts.source.query(pts.pageCount);
                } catch (Throwable th) {
                    r = ComposeUtilsKt.wrapFailure(th);
                }
                if (r instanceof Failure) r = EmptyLists.INSTANCE;
                return (List) r;
            case 13 :
                EditorReplayBase erb = (EditorReplayBase) ptr;
                return erb.materializeBase();
            case 14 :
                TextLoad tl = (TextLoad) ptr;
                // The Resolver is built from the loaded text content with fixed arguments 6 and 0L
                // and is returned wrapped.
                Resolver rlv = new Resolver(6, 0L, tl.content);
                return ComposerKt.wrap(rlv);
            case 15 :
                ViewerRailEntry ve2 = (ViewerRailEntry) ptr;
                ve2.onClick.invoke();
                return unit;
            case 16 :
                Charset cs = (Charset) ptr;
                return ComposerKt.wrap(cs.name());
            case 17 :
                UiState us = (UiState) ptr;
                if (us != null) {
                    // Cancels first and then clears the published result, so observers see null
                    // only after the work has been cancelled.
                    us.cancel();
                    us.result.setValue(null);
                }
                return unit;
            case 18 :
                XlsxChartPreview cp = (XlsxChartPreview) ptr;
                String t = ChartActions.normalizeChartType(cp);
                // When the chart type cannot be normalized, "col" is used as the default.
                return ComposerKt.wrap(t != null ? t : "col");
            case 19 :
                ActivityHost ah = (ActivityHost) ptr;
                ah.reportFullyDrawn();
                return unit;
            case 20 :
                CoefficientPlane cp2 = (CoefficientPlane) ptr;
                DjVuErrors de = cp2.errors;
                // The errors holder is optional, so it is released only when present.
                if (de != null) NodeRegistry.release(de);
                return unit;
            case 21 :
                DocumentCache dc = (DocumentCache) ptr;
                // Expected number of shape definitions; the parse fails unless exactly this many
                // shapes are defined.
                int c21 = dc.index;
                // Reads the resource named by the cache's primary key with "/" prepended; a
                // missing resource ends in IllegalStateException.
                String k = Checks.readText(StringUtils.prefixed("/", (String) dc.primary));
                if (k == null) {
                    throw new IllegalStateException(
                            "Required value was null.".toString());
                } else {
                    // Results keep file order because a LinkedHashMap is used; keys are
                    // lower-cased shape ids and values are ShapeDefinitions.
                    AbstractMap res = new LinkedHashMap();
                    ArrayList<Guide> ga = new ArrayList<>();
                    ArrayList<Guide> gavg = new ArrayList<>();
                    ArrayList<Path2> pa = new ArrayList<>();
                    List pls = new ArrayList<>();
                    Iterator ln = StringUtils.lineSequence(k).iterator();
                    // Parser state: the open path's four-field header (null when no path is open),
                    // the open shape id (null between shapes), and the optional four split points.
                    List a0Spec = null;
                    String curId = null;
                    List splitPts = null;
                    int hash = 0;

                    while (true) {
                        LineIterator lit = (LineIterator) ln;
                        if (!lit.hasNext()) break;
                        String x = (String) lit.next();
                        // The running value from HashCombiner.accumulate must stay at or below
                        // 524288 and every line at or below 512 chars; going over either limit
                        // aborts the whole parse.
                        hash = HashCombiner.accumulate(1, hash, x);
                        if (hash > 524288 || x.length() > 512) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        // Lines starting with '#' and blank lines are comments and are skipped
                        // before tokenizing.
                        if (StringUtils.startsWith(x, '#') || StringUtils.isBlank(x)) {
                            continue;
                        }

                        List<String> parts = StringUtils.split((CharSequence) x, new char[]{}, 0, 6);
                        String k0 = (String) parts.get(0);
                        // set when the line declares a guide instead of a path command
                        boolean isGuide = false;
                        // Dispatches on the first token's hash; a case whose keyword string does
                        // not match breaks out and is then handled as a guide or a path command.
                        switch (k0.hashCode()) {
                            case 97 :
                            case 103 :
                                isGuide = k0.equals("");
                                break;
                            case 101 :
                                if (k0.equals("")) {
                                    // Closing a path needs an open one. The first header field
                                    // must name a known ColorTransform, or the bundled fill is
                                    // rejected. Field 1 equal to "1" sets the boolean flag, and
                                    // fields 2 and 3 are passed through as strings.
                                    if (a0Spec != null) {
                                        String mn = (String) a0Spec.get(0);
                                        ColorTransform ct = null;
                                        switch (mn) {
                                            case "lightenLess" : ct = ColorTransform.LightenLess; break;
                                            case "darkenLess" : ct = ColorTransform.DarkenLess; break;
                                            case "darken" : ct = ColorTransform.Darken; break;
                                            case "none" : ct = ColorTransform.None; break;
                                            case "norm" : ct = ColorTransform.Norm; break;
                                            case "lighten" : ct = ColorTransform.Lighten; break;
                                        }
                                        if (ct == null) {
                                            throw new IllegalStateException(
                                                    "Invalid bundled path fill");
                                        }
                                        Path2 p = new Path2(
                                                (String) a0Spec.get(2),
                                                (String) a0Spec.get(3),
                                                ct,
                                                Intrinsics.areEqual((Object) a0Spec.get(1), (Object) "1"),
                                                CollectionUtils.toList(pls));
                                        pa.add(p);
                                        a0Spec = null;
                                    } else {
                                        throw new IllegalStateException(
                                                "Required value was null.".toString());
                                    }
                                    continue;
                                }
                                break;
                            case 112 :
                                if (k0.equals("")) {
                                    // Opening a path needs no path already open and fewer than 8
                                    // paths in the shape, so the ninth path in a shape throws.
                                    if (a0Spec != null || pa.size() >= 8) {
                                        throw new IllegalStateException("Check failed.".toString());
                                    }
                                    a0Spec = StringUtils.split((CharSequence) parts.get(1), new char[]{}, 0, 6);
                                    if (a0Spec.size() != 4) {
                                        throw new IllegalStateException("Check failed.".toString());
                                    }
                                    // Each path gets a fresh command list; command lines that
                                    // follow go into it until the path is closed.
                                    pls = new ArrayList<>();
                                    continue;
                                }
                                break;
                            case 114 :
                                if (k0.equals("")) {
                                    List<String> pt = StringUtils.split((CharSequence) parts.get(1),
                                            new char[]{}, 0, 6);
                                    // Split-point lines must carry exactly four fields; a later
                                    // split line replaces an earlier one in the same shape.
                                    if (pt.size() != 4) {
                                        throw new IllegalStateException(
                                                "Check failed.".toString());
                                    }
                                    splitPts = pt;
                                    continue;
                                }
                                break;
                            case 115 :
                                if (k0.equals("")) {
                                    // A shape can start only when no shape is open and the line
                                    // has exactly two tokens. The id is lower-cased with
                                    // Locale.ROOT so lookups do not depend on the device locale.
                                    if (curId != null || parts.size() != 2) {
                                        throw new IllegalStateException("Check failed.".toString());
                                    }
                                    String raw = (String) parts.get(1);
                                    curId = raw.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullValue(curId, "toLowerCase(...)");
                                    // New lists are created rather than cleared, because the
                                    // previous shape's ShapeDefinition still holds the old ones.
                                    ga = new ArrayList<>();
                                    gavg = new ArrayList<>();
                                    pa = new ArrayList<>();
                                    splitPts = null;
                                    continue;
                                }
                                break;
                            case 120 :
                                if (k0.equals("")) {
                                    // Closing a shape needs an open shape with no unclosed path,
                                    // and room under the expected count. If the id was already
                                    // stored, put returns the old value and the parse fails, so
                                    // duplicate ids are rejected.
                                    if (curId == null || a0Spec != null || res.size() >= c21) {
                                        throw new IllegalStateException("Check failed.".toString());
                                    }
                                    ShapeDefinition sd = new ShapeDefinition(
                                            ga, gavg, pa, splitPts);
                                    Object put = res.put(curId, sd);
                                    if (put == null) {
                                        curId = null;
                                        continue;
                                    }
                                    throw new IllegalStateException("Check failed.".toString());
                                }
                                break;
                            default :
                                break;
                        }
                        if (isGuide) {
                            // A guide needs an open shape and exactly three tokens (name and
                            // formula after the keyword), and each shape is capped at 512 guides
                            // across both lists.
                            if (curId != null && parts.size() == 3 &&
                                    ga.size() + gavg.size() < 512) {
                                List<Guide> dst =
                                        k0.equals("") ? ga : gavg;
                                Guide g = new Guide((String) parts.get(1),
                                        (String) parts.get(2));
                                dst.add(g);
                                continue;
                            }
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        // Any other line is a path command: it needs an open path and at most 128
                        // commands per path, and it is stored as its full token list.
                        if (a0Spec == null || pls.size() >= 128) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        pls.add(StringUtils.split((CharSequence) x, new char[]{}, 0, 6));
                    }
                    // Input must end with no shape left open and exactly c21 shapes; for example,
                    // with c21 = 3, a file that defines only 2 shapes throws here.
                    if (curId == null && res.size() == c21) {
                        return res;
                    } else {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                }
            case 22 :
                OoxmlSource os = (OoxmlSource) ptr;
                // The DTD callbacks go out only when the source also implements the lexical
                // handler; startDtd and endDtd are sent as a pair.
                OoxmlLexicalHandler dh = (OoxmlLexicalHandler) (os instanceof OoxmlLexicalHandler ? os : null);
                if (dh != null) dh.startDtd("", null, null);
                OoxmlLexicalHandler dh2 = (OoxmlLexicalHandler) (os instanceof OoxmlLexicalHandler ? os : null);
                Object obj2 = dh2;
                OoxmlLexicalHandler dh3 = (OoxmlLexicalHandler) obj2;
                if (dh3 != null) dh3.endDtd();
                return unit;
            case 23 :
                TableStyleParser tpp = (TableStyleParser) ptr;
                return SmartArtKt.loadTheme(tpp.pkg, tpp.part, tpp.sink);
            case 24 :
                JsonFileStore jfs = (JsonFileStore) ptr;
                ConcurrentHashMap cm = JsonFileStore.instances;
                // Instances are keyed by the absolute path of the atomic file's base file, so
                // computeIfAbsent gives every store on the same file one shared entry.
                String key = ((AtomicFile) jfs.atomicFile.getValue()).getBaseFile().getAbsolutePath();
                UnaryFunction uf = new UnaryFunction(28);
                return cm.computeIfAbsent(key, new FunctionAdapter(0, uf));
            case 25 :
                androidx.compose.ui.geometry.Rect fr = (androidx.compose.ui.geometry.Rect) ptr;
                return fr;
            case 26 :
                MessageReader mr = (MessageReader) ptr;
                byte[] streamBytes = PublisherReader.readStream(mr, ComposeUtilsKt.singletonListOf(""));
                // When the requested stream is missing, null is returned without trying to extract
                // a preview.
                return streamBytes != null ? PublisherReader.extractPreviewImage(streamBytes) : null;
            case 27 :
                ScopedFile sf = (ScopedFile) ptr;
                sf.close();
                return unit;
            default :
                break;
        }

        // Fallback branch for codes with no case: works out a charset name for the DXF data from
        // its first bytes.
        DxfConverter dxf = (DxfConverter) ptr;
        byte[] header = dxf.data;
        // Only the first 4096 bytes are decoded one byte per char as Latin-1, so the pattern
        // searches work on any input without decoding errors.
        String str = AdmissionDigests.bytesToLatin1String(
                header, 0, Math.min(header.length, 4096));
        // a UTF-8 byte order mark means UTF-8
        if (header.length < 3 || header[0] != -17 || header[1] != -69 || header[2] != -65) {
            Pattern bp = Pattern.compile("");
            Intrinsics.checkNotNullValue(bp, "compile(...)");
            // When bp matches the header, the result is "UTF-8"; otherwise the header is searched
            // for a declared ANSI code page.
            if (!bp.matcher(str).find()) {
                Object mr2 = ComposeUtilsKt.findMatcherResult(
                        Component.regexMatcher("ANSI_([0-9]{3,4})", "compile(...)", str, "matcher(...)"), 0, str);
                if (mr2 != null) {
                    ListView lv2 = (ListView) ((MatchResult) mr2).getGroupValues();
                    String cp3 = (String) lv2.get(1);
                    if (cp3 != null) {
                        // A header naming ANSI_1251, for example, yields "windows-1251"; this is
                        // returned only if the platform supports it, and a failed check counts as
                        // unsupported.
                        String enc = "windows-" + cp3;
                        Object cr;
                        try {
                            cr = CharsetDecoding.isSupported(enc);
                        } catch (Throwable th) {
                            cr = ComposeUtilsKt.wrapFailure(th);
                        }
                        Boolean ok = cr instanceof Failure ? Boolean.FALSE : (Boolean) cr;
                        if (ok.booleanValue()) {
                            return enc;
                        }
                    }
                }
                // With no usable code page declared, Windows-1252 is assumed.
                return "windows-1252";
            }
        }
        return "UTF-8";
    }
}
