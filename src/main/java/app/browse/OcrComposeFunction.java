/*
 * A two-argument function whose caseIndex picks one of eight behaviours over the same two strings,
 * label and password. Indexes 0, 1, 2 and 5 forward both strings to other composables. Index 3
 * lays out a row holding a column, with label in semibold above a faded password line, followed by
 * a b1.m3_2.b element. Index 4 builds a column that shows either a no-text message or label's
 * content with a language caption. Index 6 and anything above it treat the arguments as an archive
 * File and an optional extension: 6 extracts the smallest eligible entry and returns whether that
 * worked, while the default returns the entry headers.
 */
package app.browse;

import app.ocr.OcrEngine;
import app.opener.StringHelper;
import app.support.SettingsComponents;
import app.ui5.HomeScreenKt;
import app.viewer3.Button;
import app.viewer4.DimenUtils;
import app.viewer4.SwitchLambda;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import app.document3.ArchiveEntryHeader;
import app.document3.ArchiveExtractor;
import app.document3.ArchiveLambda;
import app.document3.ArchiveUtils;
import codec.ResultCollector;
import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import docx.jb_2;
import app.crash.actions.ComposableScreen;
import streams.StreamSource;

public final class OcrComposeFunction implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final String label;
    public final String password;

    /**
     * The first argument is ignored, and both constructors store the same three fields.
     */
    public OcrComposeFunction(int unused, int caseIndex, String label, String password) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.password = password;
    }

    public OcrComposeFunction(int caseIndex, String label, String password) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.password = password;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            switch (caseIndex) {
                case 0: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Cases 0, 1, 2 and 5 ignore the second argument and pass f1.t_2.T(1) as the
                    // changed flags.
                    BrowseUiKt.TitleSubtitle(label, password, composer, f1.t_2.T(1));
                    return kd.o_2.a;
                }
                case 1: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    HomeScreenKt.LabeledValue(label, password, composer, f1.t_2.T(1));
                    return kd.o_2.a;
                }
                case 2: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    SettingsComponents.SettingDetailRow(label, password, composer, f1.t_2.T(1));
                    return kd.o_2.a;
                }
                case 3: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int flags = (Integer) second;
                    // If the low two bits of flags equal 2, the composer may skip the body, and
                    // skipToGroupEnd runs instead of the layout below.
                    boolean shouldCompose = (flags & 3) != 2;
                    int changedBit = flags & 1;
                    Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, changedBit)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        androidx.compose.ui.Modifier rowModifier = y.x1_2.x(y.n2_2.e(modifier, 1.0F), 20, 16);
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // The row's measure policy combines y.k_2.f with vertical centring, so the
                        // column and the trailing element are centred on the row's cross axis.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.f, verticalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                        v2.g_2 constructor = v2.h_2.b;
                        // Emits the row layout node. During insertion a fresh node is created from
                        // constructor, and on recomposition the existing node is reused. The
                        // setters that follow then push the measure policy, composition locals,
                        // key hash, init step and modifier onto it in that order.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setPolicy = v2.h_2.f;
                        f1.t_2.R(composer, rowPolicy, setPolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.t_2.R(composer, locals, setLocals);
                        Integer keyHashValue = keyHash;
                        v2.f_2 setKeyHash = v2.h_2.g;
                        f1.t_2.R(composer, keyHashValue, setKeyHash);
                        v2.e_2 init = v2.h_2.h;
                        f1.t_2.N(composer, init);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer, materialized, setModifier);
                        // The weight must be positive; with the constant 1.0 the error path is not
                        // taken.
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The column's modifier is materialized from this weight object, not from
                        // the base modifier used by the row.
                        y.p1_2 weight = new y.p1_2(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = me.j_2.u0(composer, weight);
                        // Opens the nested column node with the same constructor and the same
                        // create-or-reuse rule as the row.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, setPolicy);
                        f1.t_2.R(composer, columnLocals, setLocals);
                        // A single db.b3_2.r call applies the key hash with its setter plus the
                        // init step, which the row did through two separate calls.
                        db.b3_2.r(columnKeyHash, composer, setKeyHash, composer, init);
                        f1.t_2.R(composer, columnModifier, setModifier);
                        androidx.compose.runtime.ProvidableCompositionLocal localTypography = jc_2.a;
                        // The title style copies typography field j with only the font weight
                        // changed to semibold.
                        androidx.compose.ui.text.TextStyle titleStyle = g3.s0_2.a(((ic_2) composer.consume(localTypography)).j, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L, null,
                                null, null, 0, 0L, null, null, 0, 16777211);
                        // label becomes the title line and password the subtitle line beneath it.
                        pb_2.b(this.label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 131070);
                        // A y.n2_2.g modifier of 4 separates the title from the subtitle.
                        y.x1_2.i(composer, y.n2_2.g(modifier, 4));
                        androidx.compose.ui.text.TextStyle subtitleStyle = ((ic_2) composer.consume(localTypography)).k;
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                        // The subtitle uses colour field o of the current scheme at 62% alpha, and
                        // the trailing element after the column uses the same field at 45%.
                        long subtitleColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(localColors)).o);
                        pb_2.b(this.password, null, subtitleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                                composer, 0, 0, 131066);
                        // Closes the column. The second endNode below closes the row, so the
                        // b1.m3_2.b element sits inside the row beside the column, not inside the
                        // column.
                        composer.endNode();
                        b1.m3_2.b(me.u_2.y(), null, null, c2.v_2.c(0.45F, ((b1.z1_2) composer.consume(localColors)).o), composer, 48, 4);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
                case 4: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int flags = (Integer) second;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        // The column starts from the base modifier, passes it through y.n2_2.e
                        // with 1.0 and then y.n2_2.i with 420, and wraps the result with q.o_2.v
                        // using q.o_2.r(composer).
                        androidx.compose.ui.Modifier columnModifier = q.o_2.v(y.n2_2.i(y.n2_2.e(modifier, 1.0F), 0.0F, 420, 1), q.o_2.r(composer), 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, columnModifier);
                        v2.g_2 constructor = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, keyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        // An empty label selects a message. With the offline pack installed, the
                        // message names the language derived from password. Otherwise it is the
                        // plain ocr_no_text_found string, which
                        // StringHelper.formatComposableString reads under its own group key.
                        if (label.length() == 0) {
                            composer.startReplaceGroup(-541534757);
                            OcrEngine engine = OcrEngine.INSTANCE;
                            String message;
                            if (OcrEngine.isOfflinePackInstalled()) {
                                // Only the installed-pack branch opens an explicit replace group
                                // here, so the two messages keep separate group keys.
                                composer.startReplaceGroup(-541414818);
                                message = b4.d_2.l0(R.string.ocr_no_text_found_language, new Object[]{Button.languageLabel(password, composer)},
                                        composer);
                                composer.endReplaceGroup();
                            } else {
                                message = StringHelper.formatComposableString(composer, -541145862, R.string.ocr_no_text_found, composer, false);
                            }
                            Button.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((ic_2) composer.consume(jc_2.a)).k, composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else {
                            // With non-empty label, the text is rendered through a
                            // ComposableScreen lambda inside v0.t0_2.b. A caption follows with the
                            // language label from password, formatted into
                            // ocr_recognized_offline_language.
                            Object[] formatArgs = new Object[1];
                            composer.startReplaceGroup(-540874767);
                            v0.t0_2.b(null, p1.l_2.d(590864509, new ComposableScreen(label, 23), composer), composer, 48, 1);
                            formatArgs[0] = Button.languageLabel(password, composer);
                            String caption = b4.d_2.l0(R.string.ocr_recognized_offline_language, formatArgs, composer);
                            androidx.compose.ui.text.TextStyle captionStyle = ((ic_2) composer.consume(jc_2.a)).o;
                            // The caption uses colour field q at 62% alpha, and the text field o
                            // of the typography.
                            long captionColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                            Button.Text(caption, y.x1_2.A(modifier, 0.0F, 10, 0.0F, 0.0F, 13), captionColor, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
                case 5: {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    DimenUtils.render(label, password, composer, f1.t_2.T(1));
                    return kd.o_2.a;
                }
                case 6: {
                    // Cases 6 and above receive a File and a String or null instead of a Composer
                    // and flags. Any other argument types fail these casts.
                    File source = (File) first;
                    String extension = (String) second;
                    ArchiveUtils archiveUtils = ArchiveUtils.INSTANCE;
                    String displayName = label;
                    // An extension overrides the name used for listing and format detection. For
                    // example, extension zip gives contents.zip, while a null extension keeps
                    // label.
                    if (extension != null) {
                        displayName = "contents.".concat(extension);
                    }
                    Iterable entries = archiveUtils.listEntries(source, displayName, password);
                    // Only plain, readable files of at most 512 MiB are candidates
                    ArrayList candidates = new ArrayList<>();
                    for (Object item : entries) {
                        ArchiveEntryHeader header = (ArchiveEntryHeader) item;
                        // Directories and encrypted entries are dropped, and isReadable is
                        // compared with Boolean.TRUE through ae.l_2.c, so a null value also
                        // excludes the entry.
                        if (!header.isDirectory && !header.isEncrypted && ae.l_2.c(header.isReadable, Boolean.TRUE)) {
                            long size = header.size;
                            // Negative sizes are rejected. 536870912 bytes is exactly 512 MiB, and
                            // an entry of that exact size still qualifies.
                            if (0L <= size && size <= 536870912L) {
                                candidates.add(item);
                            }
                        }
                    }
                    // Pick the smallest candidate
                    Object smallest = null;
                    Iterator iterator = candidates.iterator();
                    if (iterator.hasNext()) {
                        smallest = iterator.next();
                        if (iterator.hasNext()) {
                            long smallestSize = ((ArchiveEntryHeader) smallest).size;
                            do {
                                Object next = iterator.next();
                                long nextSize = ((ArchiveEntryHeader) next).size;
                                // The comparison is strict, so ties keep the earlier entry. For
                                // sizes 30, 10, 10 the first entry of size 10 is chosen. With no
                                // candidates, smallest stays null.
                                if (smallestSize > nextSize) {
                                    smallest = next;
                                    smallestSize = nextSize;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    ArchiveEntryHeader target = (ArchiveEntryHeader) smallest;
                    boolean extracted;
                    // With no candidate the archive is never opened for extraction, and the result
                    // is false.
                    if (target != null) {
                        String entryName = ArchiveUtils.requireEntryName(target.path);
                        ResultCollector collector = new ResultCollector();
                        String format = ArchiveUtils.detectFormat(source, displayName);
                        // The detected format picks the reader. ZIP_NAMES opens a volume source
                        // and reads the entry directly, CPIO_NAMES goes through
                        // readSevenZipArchive, and ISO_NAMES goes through readZipLikeArchive. Any
                        // other format returns false.
                        if (ArchiveUtils.ZIP_NAMES.contains(format)) {
                            te.a_2 zipFile = ArchiveUtils.openVolumeSource(source, password);
                            try {
                                String zipEntryName = target.zipEntryName;
                                // The lookup uses the header's zipEntryName when present, and
                                // otherwise the name from requireEntryName. If no entry matches,
                                // the result is false without copying.
                                af.e_2 zipEntry = zipFile.b(zipEntryName == null ? entryName : zipEntryName);
                                if (zipEntry == null) {
                                    extracted = false;
                                } else {
                                    ze.k_2 stream = zipFile.h(zipEntry);
                                    try {
                                        // copyEntry gets the target's declared size and name along
                                        // with the collector.
                                        ArchiveUtils.copyEntry(new StreamSource(8, stream), collector, target.size, entryName);
                                    } catch (Throwable e) {
                                        // If copying throws, jb_2.d receives the stream and the
                                        // throwable before the throwable is rethrown. The explicit
                                        // close below runs only after a successful copy.
                                        jb_2.d(stream, e);
                                        throw e;
                                    }
                                    stream.close();
                                    extracted = true;
                                }
                            } catch (Throwable e) {
                                // The same pattern guards the volume source. On any throwable it
                                // goes to jb_2.d, otherwise it is closed after the entry has been
                                // handled.
                                jb_2.d(zipFile, e);
                                throw e;
                            }
                            zipFile.close();
                        } else if (ArchiveUtils.CPIO_NAMES.contains(format)) {
                            // ArchiveLambda carries entry name, collector, source and password
                            // with selector 1, and the reader's result is cast to Boolean.
                            extracted = (Boolean) ArchiveUtils.readSevenZipArchive(source, displayName, password,
                                    new ArchiveLambda(entryName, collector, source, password, 1));
                        } else if (ArchiveUtils.ISO_NAMES.contains(format)) {
                            extracted = (Boolean) ArchiveUtils.readZipLikeArchive(source, password, new SwitchLambda(26, collector, entryName));
                        } else {
                            extracted = false;
                        }
                    } else {
                        extracted = false;
                    }
                    return extracted;
                }
                default: {
                    File source = (File) first;
                    String extension = (String) second;
                    // Listing here uses ArchiveExtractor.pathTools rather than
                    // ArchiveUtils.INSTANCE.
                    ArchiveUtils archiveUtils = ArchiveExtractor.pathTools;
                    String displayName = label;
                    if (extension != null) {
                        displayName = "contents.".concat(extension);
                    }
                    Iterable entries = archiveUtils.listEntries(source, displayName, password);
                    // The list is presized from ld.p_2.y0(entries, 10).
                    ArrayList list = new ArrayList<>(ld.p_2.y0(entries, 10));
                    for (ArchiveEntryHeader header : (Iterable<ArchiveEntryHeader>) entries) {
                        // When an extension was given, each header is replaced by a copy from
                        // ArchiveEntryHeader.copy$default. Without one, the headers are kept
                        // exactly as listed.
                        if (extension != null) {
                            header = ArchiveEntryHeader.copy$default(header, null, 0L, null, false, 0L, 32703);
                        }
                        list.add(header);
                    }
                    // One header is returned per listed entry, in listing order, with no
                    // filtering, so directories and encrypted entries are included.
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from any branch, checked or not, leaves through sneakyThrow as the
            // same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the archive APIs without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and
        // the declared return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
