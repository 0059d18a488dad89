/*
 * Each instance is one callback whose behaviour is chosen by its fixed mode, and each mode treats
 * the shared list in its own way. Mode 0 filters and converts archive entries into ArchiveNode
 * values. Modes 1, 2, 5 and 6 append their argument to the list. Modes 3 and 7 and the default
 * place layout boxes or draw border lines stored there, and mode 4 looks up paragraph text by
 * index. Because of this, the list's element type has to fit the mode the instance was built with.
 */
package app.viewer;

import app.document2.ArchiveEntryInfo;
import app.document2.FileFormats;
import color.Color2;
import color.PathEffect;
import constants.CollectionUtils;
import document.render.BorderPattern;
import document.render.TableBorderLine;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Triple;
import geom2.Unit;
import geometry.IntOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import lazy.MeasuredItem;
import lazycheck.PlacementChecks;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import ooxml.Paragraph;
import placement.Canvas2;
import placement.LayoutBox;
import text3.StringUtils;

public final class ArchiveEntryMapper implements Function1 {
    /**
     * Selects the branch of invoke; any value other than 0 to 7 falls through to the default
     * placement branch.
     */
    public final int mode;
    /**
     * Holds different element types depending on the mode: name patterns, lists, measured items,
     * paragraphs, strings, border triples or boxes. Appending modes mutate it in place.
     */
    public final ArrayList $excludedExtensions;

    public ArchiveEntryMapper(int i, ArrayList arrayList) {
        this.mode = i;
        this.$excludedExtensions = arrayList;
    }

    /**
     * Casts the argument to the type its mode expects, so a mismatched argument fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) obj;
                Intrinsics.checkNotNullParameter(archiveEntryInfo, "entry");
                String name = archiveEntryInfo.name;
                Intrinsics.checkNotNullParameter(name, "name");
                String strNormalizeArchivePath = FileFormats.normalizeArchivePath(name);
                // A null normalized path is treated as empty, so it takes the blank branch below
                // and yields a null node.
                if (strNormalizeArchivePath == null) {
                    strNormalizeArchivePath = "";
                }
                boolean zP0 = StringUtils.isBlank(strNormalizeArchivePath);
                ArchiveNode archiveNode = null;
                String strD1 = null;
                if (!zP0) {
                    // Only the pattern test uses the lower-cased copy; the node keeps the original
                    // casing of the normalized path.
                    String strLowerCase = strNormalizeArchivePath.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
                    ArrayList arrayList2 = this.$excludedExtensions;
                    // An empty list applies no filter, so every non-blank entry is kept.
                    if (!arrayList2.isEmpty()) {
                        int size = arrayList2.size();
                        // the entry is kept only if every listed part matches
                        for (int i2 = 0; i2 < size; i2++) {
                            if (!StringUtils.matches(strLowerCase, (CharSequence) arrayList2.get(i2), false)) {
                                return null;
                            }
                        }
                    }
                    // For "docs/a.txt" the parent becomes "docs" and the name "a.txt". For "a.txt"
                    // the parent is the empty default and the name is the whole path.
                    String strD12 = StringUtils.substringBeforeLast(strNormalizeArchivePath, '/', "");
                    String strX1 = StringUtils.substringAfterLast(strNormalizeArchivePath, '/', strNormalizeArchivePath);
                    // When the path ends in a slash, the text after the last slash is empty, so
                    // the full path serves as the display name.
                    if (StringUtils.isBlank(strX1)) {
                        strX1 = strNormalizeArchivePath;
                    }
                    long j = archiveEntryInfo.size;
                    boolean z = false;
                    boolean hasAmbiguousNames = archiveEntryInfo.hasAmbiguousNames;
                    // A blank parent is stored as null rather than as an empty string.
                    if (!StringUtils.isBlank(strD12)) {
                        strD1 = strD12;
                    }
                    archiveNode = new ArchiveNode(strX1, strNormalizeArchivePath, j, z, strNormalizeArchivePath, strD1, hasAmbiguousNames);
                }
                return archiveNode;
            }
            case 1: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                this.$excludedExtensions.add(list);
                return Unit.INSTANCE;
            }
            case 2: {
                this.$excludedExtensions.add((List) obj);
                return Unit.INSTANCE;
            }
            case 3: {
                Canvas2 canvas2 = (Canvas2) obj;
                ArrayList arrayList = this.$excludedExtensions;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MeasuredItem measuredItem = (MeasuredItem) arrayList.get(i);
                    List listC = measuredItem.placeables;
                    boolean z2 = measuredItem.isVertical;
                    // Integer.MIN_VALUE marks an item whose layout size was never set, so placing
                    // it is reported as a failure.
                    if (measuredItem.layoutSize == Integer.MIN_VALUE) {
                        PlacementChecks.fail("position() should be called first");
                    }
                    int size2 = listC.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        LayoutBox layoutBox = (LayoutBox) listC.get(i3);
                        // Offsets hold x and y pairs per placeable: x at index 2i and y at 2i+1.
                        int[] iArr = measuredItem.offsets;
                        int i4 = iArr[i3 * 2];
                        // x goes in the high 32 bits and y in the low 32 bits. For x=3 and y=5 the
                        // result is (3<<32)|5. Masking y keeps a negative y from sign-extending
                        // over x. The item's visual offset is then added.
                        long j2 = IntOffset.plus(iArr[(i3 * 2) + 1] & 0xffffffffL | (long) i4 << 32, measuredItem.visualOffset);
                        // The item's isVertical flag decides whether the box is placed with
                        // placeAbsolute or placeRelative.
                        if (z2) {
                            Canvas2.placeAbsolute(canvas2, layoutBox, j2);
                        } else {
                            Canvas2.placeRelative(canvas2, layoutBox, j2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Number number = (Integer) obj;
                String text = null;
                if (number != null) {
                    // A null index or a null result from getOrNull gives an empty string instead
                    // of null.
                    Paragraph paragraph2 = (Paragraph) CollectionUtils.getOrNull(number.intValue(), this.$excludedExtensions);
                    if (paragraph2 != null) {
                        text = paragraph2.text;
                    }
                }
                return text == null ? "" : text;
            }
            case 5: {
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "it");
                this.$excludedExtensions.add(list3);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.$excludedExtensions.add(str);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
                // Content is drawn first, so the border lines are painted on top of it.
                drawScope.drawContent();
                ArrayList arrayList3 = this.$excludedExtensions;
                int size3 = arrayList3.size();
                for (int i5 = 0; i5 < size3; i5++) {
                    Triple cellValue = (Triple) arrayList3.get(i5);
                    TableBorderLine tableBorderLine = (TableBorderLine) cellValue.getFirst();
                    // The second element is a boxed color that is unboxed to its packed long form
                    // before drawing.
                    long j3 = Color2.unbox(cellValue.getSecond());
                    PathEffect pathEffect = (PathEffect) cellValue.getThird();
                    float f = tableBorderLine.startX;
                    float f2 = tableBorderLine.startY;
                    long jFloatToRawIntBits = Float.floatToRawIntBits(f);
                    // As with the offsets above, the low half is masked so the sign bits of the y
                    // pattern do not overwrite the x half.
                    int floatToRawIntBits = Float.floatToRawIntBits(f2);
                    float f3 = tableBorderLine.endX;
                    float f4 = tableBorderLine.endY;
                    // start and end points are packed as two float bit patterns in one long
                    DrawScope.drawLine(drawScope, j3, jFloatToRawIntBits << 32 | floatToRawIntBits & 0xffffffffL,
                            (long) Float.floatToRawIntBits(f3) << 32 | 0xffffffffL & Float.floatToRawIntBits(f4), tableBorderLine.width,
                            tableBorderLine.pattern == BorderPattern.Dotted ? 1 : 0, pathEffect, 448);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Places every box in the list at offset 0,0 on the given canvas.
                Canvas2 canvas22 = (Canvas2) obj;
                ArrayList arrayList4 = this.$excludedExtensions;
                int size4 = arrayList4.size();
                for (int i6 = 0; i6 < size4; i6++) {
                    Canvas2.place(canvas22, (LayoutBox) arrayList4.get(i6), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
