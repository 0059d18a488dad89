/*
 * One Function1 stands in for many small lambdas and chooses its behaviour from the id given at
 * construction. Its branches build a MediaTrackChoices from a '|'-separated string, set semantics,
 * turn a raster into a Compose image, and read or flip the bold, italic, underline and strike
 * flags of text runs. Others step a double by 2 or only cast their argument and return Unit. Any
 * id not listed, including negative ones, falls to the Float branch at the end. Each branch casts
 * its argument, so a value of the wrong type fails with ClassCastException.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.data.FileLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.ModelRaster;
import odf.MethodRefAdapter;
import odf.OdfRunFormat;
import pptx.TextRun;

import java.util.List;
import java.util.Map;

public final class MultiCaseMapper implements Function1 {
    /**
     * Read on every call to pick the branch, so one instance always behaves the same way.
     */
    public final int classId;

    public MultiCaseMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Ids 0, 1, 3, 5 and 6 only cast the argument and read a static list before returning
            // Unit. The cast still rejects an argument of the wrong type.
            case 0:
                Map map = (Map) obj;
                List defaults = Defaults.list;
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).getClass();
                List defaults2 = Defaults.list;
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Expects "v1|<true|false>|<part>|<part>"; any failure yields the default choices
                Object parsed;
                try {
                    // The checks below demand exactly four pieces: the first must be "v1" and the
                    // second the literal "true" or "false". Anything else throws.
                    List split = te.n_2.l1(str, new char[]{'|'}, 0, 6);
                    if (split.size() != 4 || !Intrinsics.areEqual(split.get(0), "v1") || !vd.l_2.a2(new String[]{"true", "false"}).contains(split.get(1))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Pieces three and four are decoded with CaptionLayout.decodeBase64Url. The
                    // flag is true only for the exact text "true", so "v1|false|a|b" gives false.
                    parsed = new MediaTrackChoices(CaptionLayout.decodeBase64Url((String) split.get(2)), CaptionLayout.decodeBase64Url((String) split.get(3)), Intrinsics.areEqual(split.get(1), "true"));
                } catch (Throwable th) {
                    parsed = o7.s_2.h(th);
                }
                MediaTrackChoices fallback = new MediaTrackChoices();
                // A kotlin.Result.Failure is swapped for a default MediaTrackChoices, so malformed
                // input reaches the caller as defaults rather than as an exception.
                return (MediaTrackChoices) (parsed instanceof kotlin.Result.Failure ? fallback : parsed);
            case 3:
                FileLocation fileLocation = (FileLocation) obj;
                List list = MediaPlayerKt.channelLayouts;
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$clearAndSetSemantics");
                re.e_2[] properties = d3.b0_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey key = d3.y_2.A;
                re.e_2 property = d3.b0_2.a[15];
                // Id 4 sets one semantics property to the fixed string "media-admission-shutter".
                // Id 8 below only checks its receiver and sets nothing.
                semanticsScope.a(key, "media-admission-shutter");
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj).getClass();
                List list2 = MediaPlayerKt.channelLayouts;
                return Unit.INSTANCE;
            case 6:
                Map map2 = (Map) obj;
                List list3 = MediaPlayerKt.channelLayouts;
                return Unit.INSTANCE;
            case 7:
                androidx.media3.common.Tracks.Group trackGroup = (androidx.media3.common.Tracks.Group) obj;
                // Math.min caps the index range at 64 whatever the group length. A reference to
                // Tracks.Group.isTrackSupported and the group itself are handed to the helper
                // calls that build the result.
                return se.p_2.Z0(se.p_2.S0(vd.o_2.h0(o7.t_2.O(0, Math.min(trackGroup.length, 64))), new MethodRefAdapter(1, trackGroup, androidx.media3.common.Tracks.Group.class, "isTrackSupported", "isTrackSupported(I)Z", 0, 0, 7)), new a0.w_2(27, trackGroup));
            case 8:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 9:
                ModelRaster modelRaster = (ModelRaster) obj;
                Intrinsics.checkNotNullParameter(modelRaster, "raster");
                // The pixels array must hold at least width times height entries, or Android
                // throws IllegalArgumentException. For example, a 4 by 3 raster needs 12 ints.
                Bitmap createBitmap = Bitmap.createBitmap(modelRaster.pixels, modelRaster.width, modelRaster.height, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                // The platform bitmap is wrapped as a Compose ImageBitmap so composables can draw
                // it.
                return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(createBitmap);
            case 10:
                TextRun textRun = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun, "it");
                // Ids 10, 17 and 25 return italic; 12, 18 and 19 return underline; 14, 16 and 23
                // return bold. Ids that read the same field are interchangeable.
                return textRun.italic;
            case 11:
                // Ids 11 and 26 set the second argument, 13 and 20 the third, and 15 and 24 the
                // first, each to the negated flag with every other argument null. For example,
                // true becomes false. The trailing integer differs per position and must stay
                // paired with it.
                return new OdfRunFormat(null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, 61);
            case 12:
                TextRun textRun2 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun2, "it");
                return textRun2.underline;
            case 13:
                return new OdfRunFormat(null, null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, 59);
            case 14:
                TextRun textRun3 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun3, "it");
                return textRun3.bold;
            case 15:
                return new OdfRunFormat(Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, 62);
            case 16:
                TextRun textRun4 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun4, "it");
                return textRun4.bold;
            case 17:
                TextRun textRun5 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun5, "it");
                return textRun5.italic;
            case 18:
                TextRun textRun6 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun6, "it");
                return textRun6.underline;
            case 19:
                TextRun textRun7 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun7, "it");
                return textRun7.underline;
            case 20:
                return new OdfRunFormat(null, null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, 59);
            case 21:
                // Ids 21 and 22 step the value down or up by 2.0, so 12.0 gives 10.0 or 14.0. No
                // bound is applied here.
                return Double.valueOf(((Double) obj).doubleValue() - 2.0d);
            case 22:
                return Double.valueOf(((Double) obj).doubleValue() + 2.0d);
            case 23:
                TextRun textRun8 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun8, "it");
                return textRun8.bold;
            case 24:
                return new OdfRunFormat(Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, null, 62);
            case 25:
                TextRun textRun9 = (TextRun) obj;
                Intrinsics.checkNotNullParameter(textRun9, "it");
                return textRun9.italic;
            case 26:
                return new OdfRunFormat(null, Boolean.valueOf(!((Boolean) obj).booleanValue()), null, null, null, null, 61);
            case 27:
                OdfRunFormat odfRunFormat = (OdfRunFormat) obj;
                Intrinsics.checkNotNullParameter(odfRunFormat, "it");
                // Only an explicit Boolean.TRUE counts, so a null strike is reported as false.
                return Boolean.valueOf(Intrinsics.areEqual(odfRunFormat.strike, Boolean.TRUE));
            case 28:
                java.io.InputStream inputStream = (java.io.InputStream) obj;
                Intrinsics.checkNotNullParameter(inputStream, "input");
                // The stream is handed to the helper as it is; this branch neither wraps nor
                // closes it.
                return zf.l_2.p0(inputStream);
            default:
                // Every unlisted id reaches this branch, and the helper's result is narrowed to
                // float.
                return Float.valueOf((float) ne.b_2.a0(((Float) obj).floatValue()));
        }
    }
}
