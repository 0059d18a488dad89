/*
 * Returns a default value chosen by the kind number fixed at construction, each time invoke is
 * called. Most kinds return a new Compose int state from mutableIntStateOf(0) or a value from
 * f1.r_2.F with a given start value. Other kinds read a static field and return the kotlin.Unit
 * held in unit. Any kind above 28 reads two tab-separated resource files and builds a list of
 * FontFace objects, each holding a map of Glyph entries keyed by integer.
 */
package app.viewer;

import app.data.KeyedLockPool;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import ooxml.ElementSets;
import ooxml.FontFace;
import ooxml.Glyph;
import resources.Checks;
import shared.reader.HashCombiner;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch of invoke: 0 to 28 pick a fixed case, and any other value (including
     * negatives) runs the font-loading branch.
     */
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Shared return value for every case that has no value of its own, so those cases all
        // return this same kotlin.Unit.
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                // Reading a static field makes the JVM initialize its class if it has not been
                // already; the value read is not used.
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = MailComposables.LocalLargeScreen;
                return Boolean.FALSE;
            case 1:
                char[] cArr = CharTables.CHARS;
                return unit;
            case 2:
                return f1.r_2.F(null);
            case 3:
                return new a0.n0_2(0, 0);
            case 4:
                KeyedLockPool keyedLockPool = EditorScreenKt.defaultLocals;
                return unit;
            case 5:
                // Each call creates a new state starting at 0, so callers never share one
                // instance.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 6:
                return f1.r_2.F(null);
            case 7:
                float f = DocumentUtils4.ROW_SPACING;
                return unit;
            case 8:
                float f2 = DocumentUtils4.ROW_SPACING;
                return unit;
            case 9:
                kotlinx.coroutines.CoroutineScope logTag = CellEditor.defaultTextStyle;
                return unit;
            case 10:
                return f1.r_2.F("");
            case 11:
                return f1.r_2.F(Boolean.FALSE);
            case 12:
                return f1.r_2.F(Boolean.FALSE);
            case 13:
                return f1.r_2.F(o7.s_2.x(new String[]{"", "", "", ""}));
            case 14:
                androidx.compose.ui.text.AnnotatedString textRun = EditorKt.emptyAnnotatedText;
                return unit;
            case 15:
                float f3 = FastScrollUi.BubbleSizeDp;
                return unit;
            case 16:
                return v1.o_2.g;
            case 17:
                return f1.r_2.F(Boolean.FALSE);
            case 18:
                return f1.r_2.F(Boolean.FALSE);
            case 19:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            case 20:
                return f1.r_2.F("");
            case 21:
                return f1.r_2.F(Boolean.FALSE);
            case 22:
                List list = ToolbarMenuKt.fontFamilies;
                return unit;
            case 23:
                return f1.r_2.F(Boolean.FALSE);
            case 24:
                kotlinx.coroutines.CoroutineScope logTag2 = SheetEditUtils.defaultSpec;
                return unit;
            case 25:
                return f1.r_2.F(null);
            case 26:
                return f1.r_2.F(Boolean.FALSE);
            case 27:
                return f1.r_2.F(Boolean.TRUE);
            case 28:
                Set set = ElementSets.NAMES;
                return unit;
            default:
                // The font data is read again on every call, with nothing kept between calls.
                // linkedHashMap is the glyph map that non-"f" rows write into. It carries over
                // from one line to the next and from the first file into the second.
                ArrayList arrayList = new ArrayList();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                int i2 = 0;
                // "f" rows open a font face; the other rows add glyphs to the current face
                for (String str : (List<String>) o7.s_2.x(new String[]{"wordart-fonts.tsv", "wordart-fallback.tsv"})) {
                    // A missing resource ends the load with an IllegalStateException before any of
                    // its lines are read.
                    String readResource = Checks.readResource("drawingml/".concat(str));
                    if (readResource == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    Iterator it = te.n_2.W0(readResource).iterator();
                    while (it.hasNext()) {
                        String str2 = (String) it.next();
                        // i2 carries the running HashCombiner.combine result across lines of both
                        // files. Any line whose result goes above 1048576, or that is longer than
                        // 16384 characters, stops the load with an IllegalStateException.
                        i2 = HashCombiner.combine(1, i2, str2);
                        if (i2 <= 1048576 && str2.length() <= 16384) {
                            if (te.n_2.o1(str2, '#') || te.n_2.P0(str2)) {
                                continue;
                            } else {
                                List split = te.n_2.l1(str2, new char[]{'\t'}, 0, 6);
                                if (le.k_2.c(split.get(0), "f")) {
                                    // In the first file an "f" row starts a new face, with field 3
                                    // parsed as a double, and a fresh map that later rows fill. In
                                    // the second file field 1 is an index into the faces already
                                    // built, so later rows add to that face's existing map. For
                                    // example, "f\t1" makes the rows after it extend the second
                                    // face.
                                    if (le.k_2.c(str, "wordart-fonts.tsv")) {
                                        linkedHashMap = new LinkedHashMap();
                                        arrayList.add(new FontFace(Double.parseDouble((String) split.get(3)), linkedHashMap));
                                    } else {
                                        linkedHashMap = ((FontFace) arrayList.get(Integer.parseInt((String) split.get(1)))).glyphs;
                                    }
                                    continue;
                                }
                                // Each face's map may hold at most 8192 glyphs. Adding one more
                                // stops the load.
                                if (linkedHashMap.size() >= 8192) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                // Field 0 is the integer key, field 1 a double and field 2 a
                                // string. A repeated key replaces the earlier glyph, and a field
                                // that does not parse throws NumberFormatException.
                                linkedHashMap.put(Integer.parseInt((String) split.get(0)), new Glyph(Double.parseDouble((String) split.get(1)), (String) split.get(2)));
                                continue;
                            }
                        }
                        throw new IllegalStateException("Check failed.");
                    }
                }
                // Exactly two faces must come out of the first file's "f" rows, or the load fails.
                if (arrayList.size() != 2) {
                    throw new IllegalStateException("Check failed.");
                }
                return arrayList;
        }
    }

    /**
     * The six state arguments are ignored; the object behaves as kind 4.
     */
    public DefaultValueProvider(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this(4);
    }
}
