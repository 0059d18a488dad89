/*
 * Serves as a two-argument callback with two behaviours, chosen by the int passed to the
 * constructor. With selector 0 it runs inside Compose and turns each entry of
 * DefaultStyles.fontSizes into an alert action labelled with its point size, and it marks the
 * entry equal to the stored current size. With any other selector it writes a filled, optionally
 * outlined shape into a PDF as two incremental objects. The first is a deflated form XObject that
 * holds the drawing, and the second is a Square or Circle annotation whose normal appearance
 * points at that form. The caller supplies the page reference and the first free object number,
 * and the annotation takes the next number.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.common.StringKeys;
import app.alert.AppleAlertAction;
import app.document2.ArchiveParser;
import app.document2.DocumentUtils2;
import app.document2.IncrementalObjectRecord;
import app.document2.ObjRef;
import app.document2.PdfObjectParser;
import app.document2.Rect2;
import app.document2.Rgb;
import app.document2.Shape;
import app.document2.ShapeType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationFactory implements Function2 {
  /**
   * Selects the branch of invoke; the other two fields hold a select callback and the current size
   * for branch 0, or a Shape and an opacity for the other branch.
   */
  public final int $switching_field;
  public final double $fullWidth$delegate;
  public final Object $onSelect$delegate;

  public AnnotationFactory(Object obj, double d, int i) {
    this.$switching_field = i;
    this.$onSelect$delegate = obj;
    this.$fullWidth$delegate = d;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$switching_field) {
      case 0:
        Function1 function1 = (Function1) this.$onSelect$delegate;
        double d = this.$fullWidth$delegate;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The replace group opened here is closed by endReplaceGroup after the loop, on the only
        // path out of this branch, so every start is matched before returning.
        composer.startReplaceGroup(1294887431);
        Iterable iterable = DefaultStyles.fontSizes;
        ArrayList arrayList = new ArrayList(vd.p_2.R(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
          double doubleValue = ((Number) it.next()).doubleValue();
          StringKey stringKey = StringKeys.fmtPointsValue;
          // The size is truncated to an int for the label text, so a stored 10.5 would read as 10
          // points.
          String string = LocalizedStrings.getString(stringKey, new Object[]{Integer.valueOf((int) doubleValue)}, composer);
          // A new click callback is built only when the select callback or this size changed, or
          // when the slot holds f1.l_2.a; otherwise the remembered callback is reused across
          // recompositions.
          boolean d2 = composer.changed(function1) | composer.changed(doubleValue);
          Object remembered = composer.rememberedValue();
          if (d2 || remembered == f1.l_2.a) {
            remembered = new TrustManagerSpi2(function1, doubleValue, 1);
            composer.updateRememberedValue(remembered);
          }
          // The selected flag compares doubles exactly, so only a size identical to the current
          // one is marked.
          arrayList.add(new AppleAlertAction(string, (Function0) remembered, false, false, false, doubleValue == d, 92));
        }
        composer.endReplaceGroup();
        return arrayList;
      default:
        Shape shape = (Shape) this.$onSelect$delegate;
        double d3 = this.$fullWidth$delegate;
        ObjRef objRef = (ObjRef) obj;
        int intValue = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(objRef, "page");
        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
        Rect2 rect2 = shape.rect;
        Rgb rgb = shape.color;
        ShapeType shapeType = shape.kind;
        Rgb rgb2 = shape.outlineColor;
        double d4 = shape.outlineWidthPt;
        String fmt = PdfObjectParser.fmt(rect2.minX());
        String fmt2 = PdfObjectParser.fmt(rect2.minY());
        String fmt3 = PdfObjectParser.fmt(rect2.maxX());
        String fmt4 = PdfObjectParser.fmt(rect2.maxY());
        StringBuilder sb = new StringBuilder();
        sb.append("[" + fmt + " " + fmt2 + " " + fmt3 + " " + fmt4 + "]");
        String sb2 = sb.toString();
        // Opacity below 0.999 counts as translucent and pulls in a graphics state; 1.0 or anything
        // very close to it skips the ExtGState resources entirely.
        boolean z = d3 < 0.999d;
        // The outline width goes through o7.t_2.r with 0 and half the rectangle's shorter side;
        // for a 100 by 50 rect, the upper value passed is 25.
        double clamp = o7.t_2.r(d4, 0.0d, Math.min(rect2.width(), rect2.height()) / 2.0d);
        StringBuilder sb3 = new StringBuilder();
        sb3.append("q\n");
        if (z) {
          sb3.append("/GS0 gs\n");
        }
        sb3.append(rgb.toNormalizedString() + " rg\n");
        sb3.append(PdfObjectParser.pathToPdfOps(rect2, shapeType));
        sb3.append("f\n");
        // The stroke path is inset by half the line width because a stroke is centred on its path;
        // inset this way, the stroke stays within the bounding box. With width 4, a rect [10 20
        // 110 70] becomes [12 22 108 68].
        if (clamp > 0.0d) {
          double d5 = clamp / 2.0d;
          Rect2 rect22 = new Rect2(rect2.minX() + d5, rect2.minY() + d5, rect2.maxX() - d5, rect2.maxY() - d5);
          sb3.append(rgb2.toNormalizedString() + " RG\n" + PdfObjectParser.fmt(clamp) + " w\n");
          sb3.append(PdfObjectParser.pathToPdfOps(rect22, shapeType));
          sb3.append("S\n");
        }
        sb3.append("Q\n");
        // The content is encoded as Latin-1 before deflating, and /Length below is the compressed
        // byte count, not the length of the operator text.
        byte[] deflate = ArchiveParser.deflate(DocumentUtils2.toLatin1Bytes(sb3.toString()));
        int i = intValue + 1;
        String str = z ? "/Resources << /ExtGState << /GS0 << /Type /ExtGState /ca " + PdfObjectParser.fmt(d3) + " /CA " + PdfObjectParser.fmt(d3) + " >> >> >> " : "/Resources << >> ";
        StringBuilder sb4 = new StringBuilder();
        sb4.append("<< /Type /XObject /Subtype /Form /FormType 1 /BBox " + sb2 + " " + str + "/Length ");
        sb4.append(deflate.length + " /Filter /FlateDecode >>");
        String sb5 = sb4.toString();
        // The deflated bytes go back through Latin-1 so each byte maps to exactly one character,
        // keeping the stream body byte-exact inside the record text.
        IncrementalObjectRecord incrementalObjectRecord = new IncrementalObjectRecord(intValue, 0, sb5 + "\nstream\n" + DocumentUtils2.toLatin1String(deflate) + "\nendstream");
        int ordinal = shapeType.ordinal();
        String str2;
        // ShapeType ordinal 0 maps to the Square subtype and 1 to Circle; any other ordinal
        // throws.
        if (ordinal != 0) {
          if (ordinal != 1) {
            throw new b3.e_2(0);
          }
          str2 = "Circle";
        } else {
          str2 = "Square";
        }
        String normalizedString = rgb.toNormalizedString();
        String normalizedString2 = rgb2.toNormalizedString();
        String fmt5 = PdfObjectParser.fmt(clamp);
        String fmt6 = PdfObjectParser.fmt(d3);
        int i2 = objRef.number;
        int i3 = objRef.generation;
        StringBuilder sb6 = new StringBuilder();
        sb6.append("<< /Type /Annot /Subtype /" + str2 + " /Rect ");
        sb6.append(sb2 + " /IC [");
        sb6.append(normalizedString + "] /C [");
        sb6.append(normalizedString2 + "] /BS << /W ");
        sb6.append(fmt5 + " >> /CA ");
        // /F 4 sets the PDF Print flag, /P ties the annotation to the given page object, and /Rect
        // reuses the same string as the form's /BBox.
        sb6.append(fmt6 + " /F 4 /P ");
        sb6.append(i2 + " " + i3 + " R /AP << /N ");
        sb6.append(intValue + " 0 R >> >>");
        String sb7 = sb6.toString();
        // The form takes object number intValue and the annotation intValue + 1, both at
        // generation 0, so the caller must leave both numbers free.
        return new Pair(o7.s_2.x(new IncrementalObjectRecord[]{incrementalObjectRecord, new IncrementalObjectRecord(i, 0, sb7)}), o7.s_2.w(i));
    }
  }
}
