/*
 * Packs thirty small Compose callbacks into one Function1: kinds 0 to 28 each have a case, and any
 * other kind takes the default branch. The kind field picks the branch inside invoke. The captured
 * objects first and second give that branch its context, and the invoke argument is the value the
 * caller supplies. Branches cover disposable-effect cleanups, image decoding from a document
 * package, hyperlink and map hit testing, page, shape, tab-leader and border drawing, and
 * accessibility semantics. Branches share no state, but several change what they captured (an
 * IntRef counter, a map, a BooleanRef flag), so one instance can answer repeated calls
 * differently. Each kind must be built with exactly the types its branch casts first, second and
 * the argument to, or invoke throws ClassCastException.
 */
package app.strings;

import animation.AnimatedValue;

import app.async.ConcurrentHelpers;
import androidx.compose.foundation.lazy.LazyListState;
import app.async.PagerValueSupplier;

import app.dispatch.TaskRunner;

import app.media5.MediaUtils;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;

import app.office.OfficeDocumentUtils;

import androidx.compose.foundation.ScrollState;
import app.ui.core.ScrollOwner;

import app.viewer.BlobCache;
import app.viewer.CleanupTask3;
import app.viewer.FloatMetricLambda;
import app.viewer.PlaybackLifecycleObserver;

import app.document2.ColorSpace2;
import app.document2.DecodedPayload;
import app.document2.GpxTrackChange;
import app.document2.LambdaDispatcher2;
import app.document2.UiLambda;

import color.Canvas2;
import color.Color;
import color.Color2;
import color.DrawLayerData;
import color.DrawStroke;
import androidx.compose.ui.graphics.ImageBitmap;
import color.PaintStyle;
import color.Path2;
import color.PathEffect2;

import androidx.compose.ui.input.pointer.PointerInputChange;

import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptyMap;

import docx.model.DocxPackageModel;
import docx.model.DocxTextEditor;
import docx.model.Image2;
import docx.model.PackageStore;
import docx.model.PageBorders;
import docx.model.TextBoxStyle;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import errors.ActionEventOff;
import errors.ErrorSink;

import focus.FocusState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geo.Bounds;
import geo.FeatureItem;
import geo.FeatureSet;
import geo.GeoFeature;
import geo.GeoPoint;
import geo.GeometryType;
import geo.MapView;

import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;

import kotlin.Result.Failure;
import kotlin.Pair;
import geom2.Unit;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;

import graphics3.AssetLoader;
import graphics3.AssetRequest;
import graphics3.EmbeddedDataUri;
import graphics3.GlyphLayout;
import graphics3.ImageConverter;
import graphics3.PixelSize;

import image.ImageLocation;

import iterators.IndexedListIterator;

import locale.LayerHolder;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import odf.EntryTooLargeException;
import odf.Holder;
import odf.OdfPackage;
import odf.SubDocumentCache;

import ooxml.ColorTransform;
import ooxml.DrawingMlGeometry;
import ooxml.DrawingMlGeometryPath;
import ooxml.PresetShapes;

import postscript.JpxBoxParser;
import postscript.PsDictionary;
import postscript.PsFontOperators;

import pptx.PptxParagraphPicture;
import pptx.ShapeProperties;

import render.SemanticsPair;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import state.PresetTable;

import text.HyperlinkValue;
import text.LayoutEntry;
import androidx.compose.ui.text.TextStyle;

import text3.NumberParser;
import text3.StringUtils;

import androidx.compose.ui.unit.Density;

import zip.ZipEntry2;

import document.render.ChartDrawingRenderer;
import document.render.ColorPalette2;
import document.render.DecodedImageKey;
import app.docx.DocPosition;
import document.render.DocumentEditor;
import document.render.GeoMapLabels;
import document.render.HyperlinkOverlayController;
import document.render.LabelState;
import document.render.LayoutPage;
import document.render.PageGeometry;
import document.render.PageWordCollector;
import document.render.PictureContentKt;
import document.render.PlacedImage;
import document.render.SceneState;
import document.render.SectionData;
import document.render.ShapeRenderer2;
import document.render.TabDecoration;
import document.render.TextLayoutInfo;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Holds several small callbacks; kind selects which one runs.
public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own case, and every other value
     * falls to the default branch, which tests a pointer-input node.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, and it may be null only where the branch
     * checks for null: kinds 11, 22 and 24.
     */
    public final Object first;
    /**
     * Second captured value, cast to a type chosen by kind, like first.
     */
    public final Object second;

    /**
     * Stores the three values without checking that they fit the kind. A mismatch only surfaces
     * when invoke casts them.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 12 preset-shape painter. The style becomes first and the preset name second,
     * which is exactly how case 12 reads them. The renderer parameter is not stored.
     */
    public LambdaDispatcher(TextBoxStyle style, ChartDrawingRenderer renderer, String presetName) {
        this.kind = 12;
        this.first = style;
        this.second = presetName;
    }

    /**
     * Casts the captured values and the argument to the types of the chosen branch and returns its
     * result. Drawing, semantics and callback branches return kotlin Unit. Others return a decoded
     * image, a list, a cleanup object, a boolean or null.
     */
    @Override
    public Object invoke(Object argument) {
        // Kept in a local so the many Unit-returning branches can share one return value.
        kotlin.Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                // Kind 0 adds a new PlaybackLifecycleObserver, built around the captured state, to
                // the lifecycle when the effect starts. It returns a cleanup object built with
                // both the lifecycle and that same observer instance.
                androidx.lifecycle.Lifecycle owner = (androidx.lifecycle.Lifecycle) first;
                MutableState collectedActive = (MutableState) second;
                geom.Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                final PlaybackLifecycleObserver observer = new PlaybackLifecycleObserver(2, collectedActive);
                owner.addObserver(observer);
                return new CleanupTask3(19, owner, observer);
            }

            case 1:
                // Kind 1 asks the font operators for the glyph name of the integer argument in the
                // captured dictionary and passes that answer through parseResult.
                return JpxBoxParser.parseResult(((PsFontOperators) first).glyphName((PsDictionary) second, (Integer) argument));

            case 2: {
                // Kind 2 wraps each incoming change together with the captured command in a
                // TaskRunner of kind 21 and passes it to the collecting function. A null change
                // fails the parameter check first.
                Function1 collect = (Function1) first;
                DecodedPayload command = (DecodedPayload) second;
                GpxTrackChange cursor = (GpxTrackChange) argument;
                geom.Intrinsics.checkNotNullParameter(cursor, "change");
                collect.invoke(new TaskRunner(21, cursor, command));
                return unit;
            }

            case 3: {
                // Kind 3 reads an image part named by the key from the package store. It decodes
                // the part with the decoder function held in the holder, passing the integer
                // argument through unchanged. It returns null when nothing can be decoded.
                final Holder holder = (Holder) first;
                DecodedImageKey key = (DecodedImageKey) second;
                Integer identity = (Integer) argument;
                // Dereferences the argument so a null identity fails here, before any package
                // access.
                identity.getClass();
                // The holder carries the decoder as its second element and the package store as
                // its first; the rest of this branch depends on that layout.
                final Function2 collectedDecoder = (Function2) holder.second;
                final PackageStore store = (PackageStore) holder.first;

                String path = key.packagePath;
                geom.Intrinsics.checkNotNullParameter(path, "path");

                // Lookups use the name produced by toLowerRoot, not the raw path. The raw path is
                // still what readPart and the asset request receive.
                String name = DocxTextEditor.toLowerRoot(path);
                ZipEntry2 entry;
                // An entry is looked up only when the normalized name is in skippedNames. A null
                // entry makes the whole branch return null before either decoding path is tried.
                if (store.skippedNames.contains(name)) {
                    entry = (ZipEntry2) store.entriesByName.get(name);
                } else {
                    entry = null;
                }

                Long packagedSize;
                if (entry != null) {
                    packagedSize = entry.size;
                    // A negative stored size counts as unknown and, like a missing entry, ends the
                    // branch with null.
                    if (packagedSize.longValue() < 0) {
                        packagedSize = null;
                    }
                } else {
                    packagedSize = null;
                }

                if (packagedSize == null) {
                    return null;
                }

                // Parts up to 12,582,912 bytes (12 MiB) are read whole and sniffed. Larger parts
                // go straight to the asset loader below.
                if (packagedSize.longValue() <= 12582912L) {
                    long maxBytes = 12582912L;
                    // The same cap is passed to readPart, and a null read returns null instead of
                    // falling back to the loader.
                    byte[] bytes = store.readPart(maxBytes, path);
                    if (bytes == null) {
                        return null;
                    }
                    // JPEG, PNG, GIF, BMP or WEBP signature
                    if (Holder.readUnsignedByte(0, bytes) == 255 && Holder.readUnsignedByte(1, bytes) == 216) {
                        return (ImageBitmap) collectedDecoder.invoke(bytes, identity);
                    } else if (Holder.readUnsignedByte(0, bytes) == 137 && Holder.readUnsignedByte(1, bytes) == 80 && Holder.readUnsignedByte(2, bytes) == 78 && Holder.readUnsignedByte(3, bytes) == 71) {
                        return (ImageBitmap) collectedDecoder.invoke(bytes, identity);
                    } else if (Holder.readUnsignedByte(0, bytes) == 71 && Holder.readUnsignedByte(1, bytes) == 73 && Holder.readUnsignedByte(2, bytes) == 70) {
                        return (ImageBitmap) collectedDecoder.invoke(bytes, identity);
                    } else if (Holder.readUnsignedByte(0, bytes) == 66 && Holder.readUnsignedByte(1, bytes) == 77) {
                        return (ImageBitmap) collectedDecoder.invoke(bytes, identity);
                    } else {
                        // The last test checks bytes 0 to 3 and 8 to 11 and skips the four bytes
                        // between them. When no signature matches, control falls out of this block
                        // to the loader path instead of returning.
                        boolean zz = Holder.readUnsignedByte(0, bytes) == 82 && Holder.readUnsignedByte(1, bytes) == 73 && Holder.readUnsignedByte(2, bytes) == 70 && Holder.readUnsignedByte(3, bytes) == 70 && Holder.readUnsignedByte(8, bytes) == 87 && Holder.readUnsignedByte(9, bytes) == 69 && Holder.readUnsignedByte(10, bytes) == 66 && Holder.readUnsignedByte(11, bytes) == 80;
                        if (zz) {
                            return (ImageBitmap) collectedDecoder.invoke(bytes, identity);
                        }
                    }
                }

                // Fallback path: asks the asset loader for the same path at the key's pixel width
                // and height. Only an EmbeddedDataUri result is used; any other result type ends
                // the branch with null.
                GlyphLayout request = AssetLoader.load(new AssetRequest(key.packagePath, null, new PixelSize(key.widthPx, key.heightPx), 0L, 0L, 0L, false,
                        248), new BlobCache(0L, 3), ImageConverter.instance, new LambdaDispatcher2(18, holder));
                boolean zz;
                EmbeddedDataUri dataUri;
                if (request instanceof EmbeddedDataUri) {
                    dataUri = (EmbeddedDataUri) request;
                } else {
                    dataUri = null;
                }

                if (dataUri != null) {
                    String urlPath = dataUri.dataUri;
                    if (urlPath != null) {
                        // Removes the base64 marker and decodes what remains. An empty remainder
                        // counts as no data, so the branch returns null.
                        String uri = StringUtils.replace(urlPath, "base64,", "");
                        if (uri.length() > 0) {
                            zz = true;
                        } else {
                            zz = false;
                        }
                        if (!zz) {
                            uri = null;
                        }

                        if (uri != null) {
                            Object decodeResult;
                            // A decoding exception is wrapped as a Failure and then turned into
                            // null, so malformed base64 yields null rather than propagating.
                            try {
                                byte[] decoded = Base64.getDecoder().decode(uri);
                                decodeResult = decoded;
                            } catch (Throwable th) {
                                decodeResult = ComposeUtilsKt.wrapFailure(th);
                            }
                            if (decodeResult instanceof Failure) {
                                decodeResult = null;
                            }

                            byte[] bytesAgain = (byte[]) decodeResult;
                            if (bytesAgain != null) {
                                return (ImageBitmap) collectedDecoder.invoke(bytesAgain, identity);
                            }
                        }
                    }
                }
                // Reached when there is no data URI, it is empty, or decoding failed.
                return null;
            }

            case 4: {
                // Kind 4 resolves the image through the captured two-argument function, keyed by
                // the package's main part path.
                Function2 collectedResolver = (Function2) first;
                DocxPackageModel pkg = (DocxPackageModel) second;
                Image2 image = (Image2) argument;
                geom.Intrinsics.checkNotNullParameter(image, "image");
                return (PlacedImage) collectedResolver.invoke(pkg.mainPartPath, image);
            }

            case 5: {
                // Kind 5 works like kind 4 but resolves against the captured path string instead
                // of a package's main part.
                Function2 resolver2 = (Function2) first;
                String path = (String) second;
                Image2 image2 = (Image2) argument;
                geom.Intrinsics.checkNotNullParameter(image2, "image");
                return (PlacedImage) resolver2.invoke(path, image2);
            }

            case 6: {
                // Kind 6 maps each range to a list. A range whose style is not a TextStyle becomes
                // a one-item list of itself. Each TextStyle range takes the next counter index and
                // is replaced by the map's value at that index, if the map has one. Example:
                // ranges A(TextStyle), B(other), C(TextStyle) with map {1: X}; A takes index 0 and
                // stays A, B stays B without using an index, C takes index 1 and becomes X.
                IntRef index = (IntRef) first;
                LinkedHashMap collectedMap = (LinkedHashMap) second;
                HyperlinkValue item = (HyperlinkValue) argument;
                geom.Intrinsics.checkNotNullParameter(item, "range");
                List outList;
                if (!(item.style instanceof TextStyle)) {
                    outList = ComposeUtilsKt.singletonListOf(item);
                } else {
                    int currentIndex = index.element;
                    // The counter advances before the lookup, whether or not the map has the key,
                    // so indexes stay aligned with the order of TextStyle ranges across calls.
                    index.element = currentIndex + 1;
                    if (collectedMap.containsKey(Integer.valueOf(currentIndex))) {
                        outList = ComposeUtilsKt.listOfNullable(collectedMap.get(Integer.valueOf(currentIndex)));
                    } else {
                        outList = ComposeUtilsKt.singletonListOf(item);
                    }
                }
                return outList;
            }

            case 7: {
                // Kind 7 registers nothing itself. It only returns a cleanup object holding the
                // layer holder and the state.
                final LayerHolder reference = (LayerHolder) first;
                MutableState collectedActive = (MutableState) second;
                geom.Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                return new CleanupTask3(20, reference, collectedActive);
            }

            case 8: {
                // Kind 8 handles a tap: it turns the tapped offset into a document position and
                // selects it.
                HyperlinkOverlayController self = (HyperlinkOverlayController) first;
                DocumentEditor editor = (DocumentEditor) second;
                Offset offset = (Offset) argument;
                // Taps are ignored while the controller is scrolling, when the editor already has
                // a selection, or when no layout exists yet. A tap that maps to no position also
                // changes nothing.
                if (!self.scrolling && editor.getSelection() == null) {
                    ImageLocation maybe = self.layout;
                    if (maybe != null) {
                        // The tap offset is unboxed to its packed long, converted through the
                        // current layout, then hit tested. A hit is selected with false as the
                        // second argument.
                        DocPosition position = self.hitTest(maybe.toPosition(app.geometry.Offset.unbox(offset)));
                        if (position != null) {
                            editor.selectPosition(position, false);
                        }
                    }
                }
                return unit;
            }

            case 9: {
                // Kind 9 fills the item bounds with the captured paint and then draws the content.
                PaintStyle paintContext = (PaintStyle) second;
                androidx.compose.ui.geometry.Rect itemBounds = (androidx.compose.ui.geometry.Rect) first;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) argument;
                Intrinsics.checkNotNullParameter(scope, "$this$onDrawWithContent");
                // The rectangle is drawn on the canvas before drawContent, so it sits beneath the
                // content.
                Canvas2 canvas = scope.drawContext.transform.getCanvas();
                canvas.drawRect(itemBounds, paintContext);
                scope.drawContent();
                canvas.restore();
                return unit;
            }

            case 10: {
                // Kind 10 only returns a cleanup object built from the word collector and the
                // untyped second value.
                PageWordCollector text = (PageWordCollector) first;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                return new CleanupTask3(22, text, second);
            }

            case 11: {
                // Kind 11 draws the page background shape inside the page margins, behind the
                // content.
                ChartDrawingRenderer collectedRenderer = (ChartDrawingRenderer) first;
                PageGeometry contentBounds = (PageGeometry) second;
                DrawScope drawScope = (DrawScope) argument;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                ShapeProperties pageBg = contentBounds.background;
                // A page with no background returns at once, leaving the transform untouched.
                if (pageBg == null) {
                    return unit;
                }
                // The four margins are converted from dp to pixels with the scope's density, so
                // the same values can be applied before drawing and applied again negated
                // afterward.
                float left = e2.DensityBridge.toPx(drawScope, contentBounds.marginLeftDp);
                float top = e2.DensityBridge.toPx(drawScope, contentBounds.marginTopDp);
                float right = e2.DensityBridge.toPx(drawScope, contentBounds.marginRightDp);
                float bottom = e2.DensityBridge.toPx(drawScope, contentBounds.marginBottomDp);
                ((androidx.lifecycle.b_2) drawScope.getDrawContext().transform).A(left, top, right, bottom);
                // The shape is drawn only when a renderer was captured. Either way the negated
                // margins are applied, on the normal path and also before rethrowing on failure,
                // so later drawing in this scope is not left shifted.
                if (collectedRenderer != null) {
                    try {
                        ShapeRenderer2.drawShape(drawScope, pageBg, ColorPalette2.EMPTY, EmptyMap.INSTANCE, 0.00010498687F, null);
                    } catch (Throwable th) {
                        ((androidx.lifecycle.b_2) drawScope.getDrawContext().transform).A(-left, -top, -right, -bottom);
                        throw th;
                    }
                }
                ((androidx.lifecycle.b_2) drawScope.getDrawContext().transform).A(-left, -top, -right, -bottom);
                return unit;
            }

            case 12: {
                // Kind 12 draws a DrawingML preset shape, named by the captured string, filling
                // the scope and styled by the captured text-box style.
                TextBoxStyle shape = (TextBoxStyle) first;
                String presetNameCopy = (String) second;
                DrawScope scope2 = (DrawScope) argument;
                Intrinsics.checkNotNullParameter(scope2, "$this$drawBehind");
                androidx.compose.ui.graphics.Color collectedStrokeColor;
                // A stroke style of "none" leaves the stroke color null, which suppresses every
                // outline further down.
                if (!Intrinsics.areEqual(shape.strokeStyle, "none")) {
                    collectedStrokeColor = PictureContentKt.parseHexColor(shape.strokeColor);
                } else {
                    collectedStrokeColor = null;
                }

                // The width defaults to 1. A CSS width has its "pt" suffix removed, is parsed, and
                // is scaled by 4/3 to pixels. Example: "3pt" gives 3 × 1.3333334 = 4.0; "900pt"
                // gives 1200, which exceeds 1000, so the width falls back to 1.
                float strokeWidth = 1.0F;
                String inCss = shape.strokeWidthCss;
                if (inCss != null) {
                    Float f = NumberParser.parseFloat(StringUtils.removeSuffix(inCss, "pt"));
                    if (f != null) {
                        float px = f.floatValue() * 1.3333334F;
                        float k = px;
                        // The abs bound rejects infinities, and NaN fails every comparison. Both
                        // therefore fall back to 1, as do negative values.
                        boolean zz = Math.abs(k) <= 3.4028235E38F && 0.0f <= k && k <= 1000.0f;
                        float outW;
                        if (zz) {
                            outW = px;
                        } else {
                            outW = 1.0f;
                        }
                        strokeWidth = outW;
                    }
                }

                Map geometryAdjustments = shape.geometryAdjustments;
                androidx.compose.ui.graphics.Color fillColor = PictureContentKt.parseHexColor(shape.fillColor);
                Intrinsics.checkNotNullParameter(geometryAdjustments, "adjustments");
                PresetTable presets = PresetShapes.presets;
                // The scope size is packed in a long with the width's float bits in the high 32
                // bits and the height's in the low 32. The preset is built at that size with the
                // style's adjustments. An unknown preset yields null, and nothing is drawn.
                long size = e2.DensityBridge.size(scope2);
                DrawingMlGeometry geometry = PresetShapes.presetShape(presetNameCopy,
                        Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)), geometryAdjustments);
                if (geometry == null) {
                    return unit;
                }

                Iterator it = geometry.paths.iterator();
                while (it.hasNext()) {
                    DrawingMlGeometryPath portion = (DrawingMlGeometryPath) it.next();
                    // Each geometry path gets a fresh ColorSpace2 of kind 9, loaded with that
                    // path's data and turned into a drawable path. The fill and the stroke below
                    // reuse the same path.
                    ColorSpace2 instance = new ColorSpace2(9);
                    instance.setData(portion.data);
                    Path2 collectedPath = ColorSpace2.toPath(instance);
                    // Fill happens only when a fill color parsed and the path's fill mode is not
                    // None. The mode yields a scale and a bias applied to red, green and blue,
                    // each clamped to [0,1], with alpha kept. Example: scale 0.6 and bias 0 turn a
                    // red channel of 1.0 into 0.6; scale 0.6 and bias 0.4 keep it at 1.0.
                    if (fillColor != null) {
                        long colorInt = fillColor.value;
                        if (portion.fill != ColorTransform.None) {
                            kotlin.Pair pair = ShapeRenderer2.fillOpacities(portion.fill);
                            float secondScale = ((Number) pair.getFirst()).floatValue();
                            float bias = ((Number) pair.getSecond()).floatValue();
                            long shadedColor = Color.fromRgba(MathUtils.clamp(Color2.red(colorInt) * secondScale + bias, 0.0f, 1.0f), MathUtils.clamp(Color2.green(colorInt) * secondScale + bias, 0.0f, 1.0f), MathUtils.clamp(Color2.blue(colorInt) * secondScale + bias, 0.0f, 1.0f), Color2.alpha(colorInt), 16);
                            DrawScope.drawPath(scope2, collectedPath, shadedColor, null, 60);
                        }
                    }
                    // An outline is drawn only for paths marked as stroked, and only with a stroke
                    // color and a positive width.
                    if (portion.stroke && collectedStrokeColor != null && strokeWidth > 0.0f) {
                        long colorInt2 = collectedStrokeColor.value;
                        Stroke collectedStroke = e2.DrawBridge.stroke(strokeWidth, 0.0f, 0, 0, null, 30);
                        DrawScope.drawPath(scope2, collectedPath, colorInt2, collectedStroke, 52);
                    }
                }
                return unit;
            }

            case 13: {
                // Kind 13 draws a tab leader: a horizontal line across the canvas at half its
                // height, dashed according to the leader name.
                TabDecoration tabPart = (TabDecoration) first;
                Density density = (Density) second;
                DrawScope canvasScope = (DrawScope) argument;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                // fontSize × density × fontScale gives the font size in pixels. A "heavy" leader
                // uses 0.12 of it as the stroke width and every other leader 0.055, clamped to
                // [0.5, 12]. Example: 12 at density 2 and font scale 1 gives 24; the normal width
                // is 1.32 and the heavy width 2.88.
                float densitySp = tabPart.fontSize;
                float density1 = density.getDensity() * densitySp;
                float fontScale = density1 * density.getFontScale();
                String leader = tabPart.leader;
                float strokeWidth = leader.equals("heavy") ? 0.12f * fontScale : 0.055f * fontScale;
                strokeWidth = MathUtils.clamp(strokeWidth, 0.5f, 12.0f);
                float[] intervals = null;
                // The hash switch picks a case, and the equals check guards against hash
                // collisions. Hyphen uses dashes of max(w, 0.3 size) with gaps of max(w, 0.2
                // size). Dot and middleDot use dashes of width w with gaps of max(2w, 0.2 size).
                // Any other name leaves intervals null, giving a solid line. At 24 px: hyphen
                // gives {7.2, 4.8}, dot gives {1.32, 4.8}.
                switch (leader.hashCode()) {
                    case -1202349774:  // hyphen
                        if (leader.equals("hyphen")) {
                            intervals = new float[]{Math.max(strokeWidth, 0.3f * fontScale), Math.max(strokeWidth, 0.2f * fontScale)};
                        }
                        break;
                    case 99657:  // dot
                        if (leader.equals("dot")) {
                            intervals = new float[]{strokeWidth, Math.max(strokeWidth * 2.0f, 0.2f * fontScale)};
                        }
                        break;
                    case 389238644:  // middleDot
                        if (leader.equals("middleDot")) {
                            intervals = new float[]{strokeWidth, Math.max(strokeWidth * 2.0f, 0.2f * fontScale)};
                        }
                        break;
                }

                long colorInt3 = tabPart.color;
                // Start and end offsets are packed like Compose offsets, with x float bits high
                // and y float bits low. The line runs from x = 0 to the full width at half the
                // height.
                float height = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvasScope) & 4294967295L));
                long startOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | (long) Float.floatToRawIntBits(height / 2.0f) & 4294967295L;
                float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvasScope) >> 32));
                float heightEnd = Float.intBitsToFloat((int) (e2.DensityBridge.size(canvasScope) & 4294967295L));
                float splitHeightEnd = heightEnd / 2.0f;
                long endOffset = (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(splitHeightEnd) & 4294967295L;
                PathEffect2 effect = null;
                if (intervals != null) {
                    effect = PathEffect2.dashPathEffect(intervals);
                }
                DrawScope.drawLine(canvasScope, colorInt3, startOffset, endOffset, strokeWidth, 0, effect, 464);
                return unit;
            }

            case 14: {
                // Kind 14 draws the section's page border lines either under or over the page
                // content.
                List borderLines = (List) second;
                PageGeometry geometry1 = (PageGeometry) first;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope scope3 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) argument;
                Intrinsics.checkNotNullParameter(scope3, "$this$onDrawWithContent");
                PageBorders sectionBorders = geometry1.pageBorders;
                // Borders marked behindText are drawn before the content, so text covers them.
                if (sectionBorders != null && sectionBorders.behindText) {
                    MediaUtils.drawLines(scope3, borderLines);
                }
                scope3.drawContent();
                // Borders not marked behindText, and a null border set, are drawn after the
                // content, on top of it. Each call draws the lines exactly once.
                if (sectionBorders == null || !sectionBorders.behindText) {
                    MediaUtils.drawLines(scope3, borderLines);
                    return unit;
                }
                return unit;
            }

            case 15: {
                // Kind 15 only returns a cleanup object holding the overlay controller and the
                // text layout.
                HyperlinkOverlayController controller = (HyperlinkOverlayController) first;
                TextLayoutInfo layout = (TextLayoutInfo) second;
                geom.Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                return new CleanupTask3(23, controller, layout);
            }

            case 16: {
                // Kind 16 installs scroll semantics. The scroll actions are a pair of callbacks on
                // the horizontal ScrollState, the page actions are a pair on the LazyListState,
                // and one action handler holds both.
                androidx.compose.foundation.ScrollState collectedHorizontal = (androidx.compose.foundation.ScrollState) first;
                LazyListState collectedCount = (LazyListState) second;
                geom.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) argument, "$this$semantics");
                SemanticsProperties.setScrollAction((SemanticsPropertyReceiver) argument, new SemanticsPair(new FloatMetricLambda(collectedHorizontal, 7), new FloatMetricLambda(collectedHorizontal, 8)));
                SemanticsProperties.setPageAction((SemanticsPropertyReceiver) argument, new SemanticsPair(new PagerValueSupplier(collectedCount, 12), new PagerValueSupplier(collectedCount, 13)));
                SemanticsProperties.setActionHandler((SemanticsPropertyReceiver) argument, new UiLambda(11, collectedHorizontal, collectedCount));
                return unit;
            }

            case 17: {
                // Kind 17 snaps both animated values to the negated drag offset, x from the high
                // 32 bits and y from the low 32. Example: offset (30, −12) snaps x to −30 and y to
                // 12.
                AnimatedValue x = (AnimatedValue) first;
                AnimatedValue y = (AnimatedValue) second;
                Offset offset2 = (Offset) argument;
                x.snapTo(-Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset2) >> 32)));
                y.snapTo(-Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset2) & 4294967295L)));
                return unit;
            }

            case 18: {
                // Kind 18 works like kind 16, except the page actions come from a second, vertical
                // ScrollState instead of a lazy list.
                androidx.compose.foundation.ScrollState collectedHorizontal = (androidx.compose.foundation.ScrollState) first;
                androidx.compose.foundation.ScrollState collectedVertical = (androidx.compose.foundation.ScrollState) second;
                geom.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) argument, "$this$semantics");
                SemanticsProperties.setScrollAction((SemanticsPropertyReceiver) argument, new SemanticsPair(new FloatMetricLambda(collectedHorizontal, 3), new FloatMetricLambda(collectedHorizontal, 4)));
                SemanticsProperties.setPageAction((SemanticsPropertyReceiver) argument, new SemanticsPair(new FloatMetricLambda(collectedVertical, 5), new FloatMetricLambda(collectedVertical, 6)));
                SemanticsProperties.setActionHandler((SemanticsPropertyReceiver) argument, new UiLambda(10, collectedHorizontal, collectedVertical));
                return unit;
            }

            case 19: {
                // Kind 19 sets the content description to the labels' summary function applied to
                // the feature set's source.
                GeoMapLabels labels = (GeoMapLabels) first;
                FeatureSet features = (FeatureSet) second;
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) argument, "$this$semantics");
                SemanticsProperties.setContentDescription((SemanticsPropertyReceiver) argument, (String) labels.summary.invoke(features.source));
                return unit;
            }

            case 20: {
                // Kind 20 selects the map feature under a tap, or clears the selection when
                // nothing is hit.
                SceneState collectedScene = (SceneState) first;
                FeatureSet parsed = (FeatureSet) second;
                Offset offset3 = (Offset) argument;
                MapView view = collectedScene.getPage();
                // The scene offset packs the viewport width and height as plain ints in its high
                // and low halves. The tap offset below packs float bits instead.
                int width1 = (int) (collectedScene.getOffset() >> 32);
                int height1 = (int) (collectedScene.getOffset() & 4294967295L);
                double x2 = (double) Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset3) >> 32));
                double y2 = (double) Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset3) & 4294967295L));
                Set selection = collectedScene.getSelectionSet();
                parsed.getClass();
                geom.Intrinsics.checkNotNullParameter(view, "view");
                geom.Intrinsics.checkNotNullParameter(selection, "hidden");
                GeoPoint point1 = view.screenToMap(x2, y2, width1, height1);
                double scale1 = view.scale;
                // A tolerance of 9 screen units is converted to map units by dividing by the view
                // scale. Example: at scale 3 the tolerance is 3, and the search box spans ±3
                // around the tapped map point.
                double tolerance = 9 / scale1;
                double px1 = point1.x;
                double py = point1.y;
                double x1 = px1 - tolerance;
                double y1 = py - tolerance;
                double x2b = px1 + tolerance;
                double y2b = py + tolerance;

                // Hit test from the topmost feature down: near a point or edge, or inside a polygon.
                GeoFeature collectedTarget = null;
                {
                    // The reversed iterable's delegate is walked with hasPrevious and previous
                    // through casts, so this relies on reversedIterable returning an
                    // IndexedListIterator over a ListIterator.
                    Iterator iterator = CollectionUtils.reversedIterable(parsed.features).iterator();
                    founding:
                    while (true) {
                        if (!((ListIterator) ((IndexedListIterator) iterator).delegate).hasPrevious()) {
                            break;
                        }
                        FeatureItem item = (FeatureItem) ((ListIterator) ((IndexedListIterator) iterator).delegate).previous();
                        GeoFeature feature2 = item.feature;
                        GeometryType type = item.type;
                        String layer = feature2.layer;
                        // Features on hidden layers are skipped. A bounding-box overlap test with
                        // the tolerance box rejects distant features before any per-point work.
                        if (!OfficeDocumentUtils.isHiddenLayer(layer, selection)) {
                            Bounds bounds = item.bounds;
                            boolean overlaps = bounds.maxX >= x1 && bounds.minX <= x2b && bounds.maxY >= y1 && bounds.minY <= y2b;
                            if (overlaps) {
                                boolean inside = false;
                                for (Object path : item.paths) {
                                    List points = (List) path;
                                    // For point geometry, any vertex within the tolerance selects
                                    // the feature, and the labeled break ends the whole search at
                                    // the first hit.
                                    if (type == GeometryType.Point && (points == null || !points.isEmpty())) {
                                        for (Object pointObject : points) {
                                            GeoPoint candidate = (GeoPoint) pointObject;
                                            double dx = candidate.x - px1;
                                            double dy2 = candidate.y - py;
                                            double distance = Math.hypot(dx, dy2);
                                            if (distance <= tolerance) {
                                                collectedTarget = feature2;
                                                break founding;
                                            }
                                        }
                                    }
                                    int size = points.size();
                                    // Every consecutive vertex pair is treated as a segment,
                                    // including in point geometry. t is clamped to [0,1], and the
                                    // distance is measured to a + t·(b − a). A zero-length segment
                                    // uses t = 0, which is the distance to a, and avoids dividing
                                    // by zero.
                                    for (int index1 = 1; index1 < size; index1++) {
                                        GeoPoint a = (GeoPoint) points.get(index1 - 1);
                                        GeoPoint b = (GeoPoint) points.get(index1);
                                        double dx = b.x - a.x;
                                        double dy2 = b.y - a.y;
                                        double t;
                                        if (dx == 0.0 && dy2 == 0.0) {
                                            t = 0.0;
                                        } else {
                                            t = MathUtils.clamp(ConcurrentHelpers.mapLinear(py, a.y, dy2, (px1 - a.x) * dx) / (dx * dx + dy2 * dy2), 0.0, 1.0);
                                        }
                                        double hypotFen = Math.hypot(px1 - a.x - t * dx, py - a.y - t * dy2);
                                        if (hypotFen <= tolerance) {
                                            collectedTarget = feature2;
                                            break founding;
                                        }
                                        // Even-odd crossing test for polygons. An edge that
                                        // straddles the tap's horizontal line and crosses it to
                                        // the right of the tap flips inside. dy2 cannot be zero
                                        // here, because straddling needs different y values. The
                                        // flag accumulates across all of the item's rings.
                                        if (type == GeometryType.Polygon && (a.y > py) != (b.y > py) && px1 < a.x + (b.x - a.x) * (py - a.y) / dy2) {
                                            inside = !inside;
                                        }
                                    }
                                }
                                // Insideness is checked only after every ring has been scanned. A
                                // near edge or vertex already ended the search earlier.
                                if (inside) {
                                    collectedTarget = feature2;
                                    break;
                                }
                            }
                        }
                    }
                }

                Integer count;
                // Stores the hit feature's id as the selection, or null to clear it.
                if (collectedTarget != null) {
                    count = Integer.valueOf(collectedTarget.id);
                } else {
                    count = null;
                }
                collectedScene.selectionState.setValue(count);
                return unit;
            }

            case 21: {
                // Kind 21 returns the nested content for an href. It returns null when the cache
                // already loads that sub-document, and also when the entry is too large.
                SubDocumentCache collectedCache = (SubDocumentCache) first;
                OdfPackage collectedPackage = (OdfPackage) second;
                String href = (String) argument;
                geom.Intrinsics.checkNotNullParameter(href, "href");
                if (collectedCache.loadSubDocument(href) != null) {
                    return null;
                }
                try {
                    return collectedPackage.getNestedContent(href);
                } catch (EntryTooLargeException e) {
                    return null;
                }
            }

            case 22: {
                // Kind 22 wraps the single layout page and the captured page geometry in a
                // SectionData with empty lists and hands it to the callback. A null callback makes
                // this a no-op.
                Function1 collectedCallback = (Function1) first;
                PageGeometry page2 = (PageGeometry) second;
                LayoutPage entry2 = (LayoutPage) argument;
                Intrinsics.checkNotNullParameter(entry2, "first");
                if (collectedCallback != null) {
                    collectedCallback.invoke(new SectionData(ComposeUtilsKt.singletonListOf(entry2), EmptyLists.INSTANCE, EmptyLists.INSTANCE, page2, null, false, false, false, false, 752));
                }

                return unit;
            }

            case 23: {
                // Kind 23 looks up, for each (start, end) pair, the value at that range in the
                // layout result and stores it under start. A later pair with the same start
                // overwrites the earlier value.
                ArrayList items = (ArrayList) first;
                HashMap captured = (HashMap) second;
                LayoutEntry entry = (LayoutEntry) argument;
                Intrinsics.checkNotNullParameter(entry, "result");
                Iterator iterator3 = items.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator3, "iterator(...)");
                while (iterator3.hasNext()) {
                    Object element2 = iterator3.next();
                    Intrinsics.checkNotNullExpressionValue(element2, "next(...)");
                    kotlin.Pair pair5 = (kotlin.Pair) element2;
                    int start = ((Number) pair5.getFirst()).intValue();
                    int end = ((Number) pair5.getSecond()).intValue();
                    Object result = entry.entryAt(start, end).getValue();
                    captured.put(start, result);
                }
                return unit;
            }

            case 24: {
                // Kind 24 draws the picture's bitmap with its crop. A null bitmap draws nothing.
                ImageBitmap bitmap = (ImageBitmap) first;
                PptxParagraphPicture picture = (PptxParagraphPicture) second;
                DrawScope scope4 = (DrawScope) argument;
                Intrinsics.checkNotNullParameter(scope4, "$this$Canvas");
                if (bitmap != null) {
                    ShapeRenderer2.drawPictureWithDefaults(scope4, bitmap, picture.crop, null, null, null, null, 252);
                }
                return unit;
            }

            case 25: {
                // Kind 25 sets the content description to the state's formatter applied to the
                // captured text.
                LabelState state = (LabelState) first;
                String text = (String) second;
                geom.Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) argument, "$this$semantics");
                SemanticsProperties.setContentDescription((SemanticsPropertyReceiver) argument, (String) state.formatter.invoke(text));
                return unit;
            }

            case 26: {
                // Kind 26 reports the captured event to the error sink whenever it is called with
                // a throwable, then returns Unit.
                ErrorSink monitor = (ErrorSink) first;
                ActionEventOff event = (ActionEventOff) second;
                Throwable throwable = (Throwable) argument;
                monitor.report(event);
                return unit;
            }

            case 27: {
                // Kind 27 draws the content first and the layer image second, so the layer ends up
                // above the content.
                DrawLayerData data = (DrawLayerData) first;
                DrawStroke transform = (DrawStroke) second;
                androidx.compose.ui.graphics.drawscope.ContentDrawScope scope5 = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) argument;
                scope5.drawContent();
                DrawScope.drawLayer(scope5, data.image, transform, 0.0f, null, 60);
                return unit;
            }

            case 28: {
                // Kind 28 ORs each owner's focus answer into the shared flag. It returns true
                // while no owner so far could handle the focus and false from the first one that
                // could onward. Example: owners answering no, yes, no give true, false, false.
                FocusState state = (FocusState) first;
                BooleanRef flag = (BooleanRef) second;
                boolean canFocus = ((ScrollOwner) argument).canHandleFocus(state);
                flag.element = flag.element || canFocus;
                return !flag.element;
            }

            default: {
                // The default branch is the same accumulate-and-negate test as kind 28, but asks
                // each owner about the captured pointer node instead of a focus state.
                androidx.compose.ui.input.pointer.PointerInputChange node = (androidx.compose.ui.input.pointer.PointerInputChange) first;
                BooleanRef flag2 = (BooleanRef) second;
                boolean canHandle = ((ScrollOwner) argument).canHandleNode(node);
                flag2.element = flag2.element || canHandle;
                return !flag2.element;
            }
        }
    }
}
