/*
 * Packs many unrelated single-argument callbacks into one Function1, picking the behaviour from
 * the integer kind fixed at construction and casting both the argument and the stored target to
 * the types that branch expects. Branches cover feeding XML streams to a parser, rewriting section
 * page sizes in Word document XML, enforcing an iWork decompression byte budget, building
 * content-type Override entries, turning resolved activities into labelled components, and
 * updating viewer UI state. If kind does not match the runtime types of target or argument, the
 * cast fails with ClassCastException. Every throwable leaves invoke unchanged through sneakyThrow.
 */
package docx.model;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.viewer.ViewerActionRunner;
import app.viewer.StateResetter3;

import app.viewer3.ExportRequest;
import app.viewer3.LabeledComponent;
import app.viewer3.UiState;
import app.viewer3.ViewerCallback2;
import app.viewer3.ViewerStateHolder;

import document.render.ModelSummary;

import app.office2.OfficeSupport;
import app.office3.MarkupHandler;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import pptx.IwaDecompressor;
import pptx.ParseContext;
import app.document6.LibraryFile;
import app.rtf.PartTypes;
import app.iwork.IwaMessage;
import app.iwork.IwaField;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Single-argument function whose behaviour is selected by {@code kind} and applied to {@code target}. */
public final class ActionHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke: values 0 through 19 have their own cases, and any other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * Context object for the chosen kind; its expected type differs per branch and is checked only
     * by the cast inside invoke.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 5, so invoke treats target as the scrollable of that branch; scope is not
     * stored.
     */
    public ActionHandler(u.i_2 target, u.r0_2 scope) {
        this.kind = 5;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    InputStream inputStream = (InputStream) obj;
                    le.k_2.g(inputStream, "it");
                    // Parses the stream with the target ParseContext, passing null where case 1
                    // passes explicit limits, and reports true once parsing returns.
                    OfficeSupport.parse(inputStream, (ParseContext) this.target, null, 12);
                    return Boolean.TRUE;
                case 1:
                    InputStream inputStream2 = (InputStream) obj;
                    le.k_2.g(inputStream2, "input");
                    OfficeSupport.parse(inputStream2, (MarkupHandler) this.target, new XmlParseLimits(3, 4097, 12, false), 8);
                    return ud.o_2.a;
                case 2: {
                    // Sets every section's page size in the given document XML to the preset. It
                    // returns the input string when nothing changed, the re-serialized document
                    // when something did, and null on unparseable input or a SectionException.
                    PaperSize preset = (PaperSize) this.target;
                    String xml = (String) obj;
                    le.k_2.g(xml, "xml");
                    List presets = SectionParser.PRESETS;
                    le.k_2.g(preset, "preset");
                    int width = preset.width;
                    int height = preset.height;
                    SectionDocument parsed = SectionParser.parse(xml);
                    if (parsed == null) {
                        return null;
                    }
                    try {
                        String namespace = parsed.namespace;
                        Document document = parsed.document;
                        ArrayList sectionElements = parsed.sections;
                        // Reads one SectionInfo per section element, keeping document order so the
                        // indexes match the element list.
                        ArrayList sections = new ArrayList<>(vd.p_2.R(sectionElements, 10));
                        int elementCount = sectionElements.size();
                        for (int index = 0; index < elementCount; index++) {
                            sections.add(SectionParser.readSection(parsed, (Element) sectionElements.get(index)));
                        }
                        boolean changed = false;
                        int sectionCount = sections.size();
                        for (int index = 0; index < sectionCount; index++) {
                            SectionInfo section = (SectionInfo) sections.get(index);
                            Element pageSize = section.pageSize;
                            String prefix = section.prefix;
                            Element properties = section.properties;
                            if (pageSize == null) {
                                // A section without pgSz gets a new element inserted, and the flag
                                // is set so the document is re-serialized even if the attribute
                                // values written next need no change.
                                pageSize = SectionParser.createElement("pgSz", document, properties);
                                SectionParser.placeChild(properties, pageSize, "pgSz", namespace);
                                changed = true;
                            }
                            // Landscape swaps the preset: with width 12240 and height 15840,
                            // landscape writes w=15840 and h=12240, while portrait writes w=12240
                            // and h=15840.
                            boolean landscape = section.orientation == PageOrientation.Landscape;
                            int pageHeight = landscape ? width : height;
                            // The setAttribute call comes before the || so it always runs; the
                            // flag stays true once any earlier step or section set it.
                            boolean widthChanged = SectionParser.setAttribute(pageSize, "w", String.valueOf(landscape ? height : width), namespace, prefix) || changed;
                            boolean heightChanged = SectionParser.setAttribute(pageSize, "h", String.valueOf(pageHeight), namespace, prefix) || widthChanged;
                            // placeChild runs again after the attributes are set, and its result
                            // is folded into the flag the same way.
                            changed = SectionParser.placeChild(properties, pageSize, "pgSz", namespace) || heightChanged;
                        }
                        if (changed) {
                            XmlParseLimits limits = OoxmlDom.DEFAULT_LIMITS;
                            // Serialization happens only after a real change, so untouched input
                            // comes back as the identical string.
                            xml = OoxmlDom.serialize(document);
                        }
                        return xml;
                    } catch (SectionException e) {
                        return null;
                    }
                }
                case 3:
                    return ((te.h_2) this.target).c((Integer) obj);
                case 4:
                    kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) obj;
                    le.k_2.g(range, "it");
                    return te.n_2.r1((CharSequence) this.target, range);
                case 5: {
                    u.i_2 scrollable = (u.i_2) this.target;
                    long delta = ((u.u_2) obj).a;
                    scrollable.a.a.invoke(new b2.b_2(delta));
                    return ud.o_2.a;
                }
                case 6:
                    ((u8.d_2) this.target).q = true;
                    return ud.o_2.a;
                case 7:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsReceiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    le.k_2.g(semanticsReceiver, "$this$semantics");
                    d3.b0_2.o(semanticsReceiver, ((LibraryFile) this.target).label);
                    return ud.o_2.a;
                case 8: {
                    v0.l_2 filter = (v0.l_2) this.target;
                    androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                    // The pointer change is consumed only when the filter's c accepts its
                    // position; otherwise it is left for other handlers.
                    if (filter.c(e2.DensityBridge.position(change))) {
                        change.consume();
                    }
                    return ud.o_2.a;
                }
                case 9:
                    // Identity comparison lets a collection that contains itself print a
                    // placeholder instead of recursing into its own string form.
                    if (obj == ((vd.a_2) this.target)) {
                        return "(this Collection)";
                    }
                    return String.valueOf(obj);
                case 10:
                    // Key and value are each checked against the map by identity, so an entry
                    // whose value is the map itself renders as "k=(this Map)".
                    Map.Entry entry = (Map.Entry) obj;
                    le.k_2.g(entry, "it");
                    vd.f_2 map = (vd.f_2) this.target;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    if (key == map) {
                        key = "(this Map)";
                    }
                    builder.append(key);
                    builder.append('=');
                    Object value = entry.getValue();
                    builder.append(value != map ? String.valueOf(value) : "(this Map)");
                    return builder.toString();
                case 11:
                    g8.a_2 database = (g8.a_2) obj;
                    le.k_2.g(database, "db");
                    ((w7.q_2) this.target).h = database;
                    return ud.o_2.a;
                case 12:
                    // Caps the running total of decompressed bytes at 67108864 across calls that
                    // share this decompressor.
                    IwaDecompressor decompressor = (IwaDecompressor) this.target;
                    int byteCount = ((Number) obj).intValue();
                    int total = decompressor.decompressedBytes;
                    // Subtracting from the limit instead of adding to total keeps the check free
                    // of int overflow. With total 67,000,000 and byteCount 200,000, the headroom
                    // 108,864 is too small, so it throws and total stays unchanged.
                    if (byteCount > 67108864 - total) {
                        throw new IllegalArgumentException("iWork decompression limit exceeded.");
                    }
                    decompressor.decompressedBytes = total + byteCount;
                    return ud.o_2.a;
                case 13:
                    IwaField iwaField = (IwaField) obj;
                    le.k_2.g(iwaField, "it");
                    // Only length-delimited fields (wire type 2) carry a byte payload that can be
                    // parsed as a nested message.
                    if (iwaField.wireType != 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return ((IwaMessage) this.target).parse(iwaField.data);
                case 14:
                    String partName = (String) obj;
                    le.k_2.g(partName, "it");
                    PartTypes partTypes = (PartTypes) this.target;
                    // For partName "footer1.xml" mapped to "footer", this yields ContentType
                    // ending "wordprocessingml.footer+xml"; a name missing from the map puts
                    // "null" into the string.
                    return "<Override PartName=\"/word/" + partName
                            + "\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml."
                            + partTypes.partContentTypes.get(partName) + "+xml\"/>";
                case 15:
                    PackageManager packageManager = (PackageManager) this.target;
                    ResolveInfo resolveInfo = (ResolveInfo) obj;
                    // Activities whose label is empty after te.n_2.L1 are dropped by returning
                    // null, so callers must skip null results.
                    String label = te.n_2.L1(resolveInfo.loadLabel(packageManager).toString()).toString();
                    if (label.length() == 0) {
                        return null;
                    }
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // The component is addressed by the activity's package name and class name,
                    // paired with its display label.
                    return new LabeledComponent(label, new ComponentName(activityInfo.packageName, activityInfo.name));
                case 16:
                    ((ViewerActionRunner) this.target).invoke((Uri) obj);
                    return ud.o_2.a;
                case 17:
                    ((ModelSummary) this.target).unitsOverride.setValue((Boolean) obj);
                    return ud.o_2.a;
                case 18:
                    ViewerCallback2 viewerCallback2 = (ViewerCallback2) obj;
                    le.k_2.g(viewerCallback2, "anchor");
                    UiState uiState = (UiState) this.target;
                    // Stores the anchor first, then marks the UI visible.
                    uiState.anchor.setValue(viewerCallback2);
                    uiState.visible.setValue(Boolean.TRUE);
                    return ud.o_2.a;
                case 19:
                    ((OutputStream) obj).write((byte[]) ((ExportRequest) this.target).bytesRef.h);
                    return ud.o_2.a;
                default:
                    // When the effect enters, marks the holder active and returns a StateResetter3
                    // bound to the same holder as the effect's disposal result.
                    le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    ViewerStateHolder viewerStateHolder = (ViewerStateHolder) this.target;
                    viewerStateHolder.active.setValue(Boolean.TRUE);
                    return new StateResetter3(viewerStateHolder, 1);
            }
        } catch (Throwable thrown) {
            // Function1.invoke declares no checked exceptions, so stream parsing and writing
            // errors pass through this rethrow unwrapped; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is, with its
        // type and stack trace intact.
        throw (T) thrown;
    }
}
