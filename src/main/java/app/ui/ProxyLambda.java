/*
 * Adapts a zero-argument producer into a one-argument Function1 whose behaviour is chosen by an
 * integer kind fixed at construction. Each invoke casts the argument to the type its kind expects,
 * then usually calls the producer and returns Unit. Some kinds use the producer's result instead:
 * as an alpha, as drawer progress, as a returned Float, Bitmap or Offset, or as bytes written to a
 * stream. Other kinds hand the producer on to CoroutineTask, DocumentLoader or DocxTextEditor
 * together with the argument. Any throwable raised inside a case is rethrown unchanged.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Pair;
import base.Unit;
import app.viewer4.DocumentLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import graphics.BitmapPainter;
import graphics.DrawScopeWriter;
import androidx.compose.ui.unit.Density;
import app.util.Intrinsics;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import docx.DocxTextEditor;
import ranges.Dimensions;
import semantics.DrawerState;
import semantics.DrawerUtils;
import semantics.ProgressListener;
import strings.StringUtils;
import app.ui3.KeyboardActionScope;
import androidx.compose.ui.unit.Density;
import app.viewer3.CoroutineTask;
import app.viewer3.RenderFailure;

import java.io.File;
import java.io.OutputStream;

public final class ProxyLambda implements Function1 {
    /**
     * Cases 0 to 28 have their own branches, and any other value takes the default branch, which
     * acts exactly like 28.
     */
    public final int kind;
    /**
     * The type its result must have depends on kind: a Number for 0 and 4, a Float for 3, a byte[]
     * for 14, a Bitmap for 20, and an Offset for 28 and the default.
     */
    public final Function0 producer;

    public ProxyLambda(int kind, Function0 producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke(Object obj) {
        // All cases sit inside this try, so any throwable, including a checked IOException from
        // write in case 14, reaches sneakyThrow without being wrapped.
        try {
            switch (this.kind) {
                case 0:
                    ((DrawScopeWriter) obj).setAlpha(((Number) this.producer.invoke()).floatValue());
                    return Unit.INSTANCE;
                case 1:
                    // Here the cast is the only use of the argument, so an argument of the wrong
                    // type still fails with ClassCastException.
                    Throwable th = (Throwable) obj;
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 2:
                    Offset offset = (Offset) obj;
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 3:
                    DrawerState drawerState = (DrawerState) obj;
                    Object value = this.producer.invoke();
                    // A NaN result is treated as absent, so progress falls back to 0; for example
                    // NaN gives 0.0f while 0.4f passes through as 0.4f. The value must be a Float,
                    // since a Double that is not NaN would fail this cast.
                    Float valueOf = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                    DrawerUtils.setProgress(drawerState, new ProgressListener(valueOf != null ? valueOf.floatValue() : 0.0f, new Dimensions(0.0f, 1.0f), 0));
                    return Unit.INSTANCE;
                case 4:
                    ((Float) obj).floatValue();
                    return Float.valueOf(((Number) this.producer.invoke()).floatValue());
                case 5:
                    ((Boolean) obj).booleanValue();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 6:
                    Offset offset2 = (Offset) obj;
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 7:
                    ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                    Intrinsics.checkNotNullParameter(contentDrawScope, "$this$drawWithContent");
                    // The content is drawn first and the producer is called only afterwards.
                    contentDrawScope.drawContent();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 8:
                    ((Boolean) obj).booleanValue();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 9:
                    ((Boolean) obj).booleanValue();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 10:
                    byte[] bArr = (byte[]) obj;
                    // A null pair means no decode is attempted and null is returned. Otherwise the
                    // pair's first element is used as the BitmapFactory.Options.
                    Pair decodeSampledBounds = CoroutineTask.decodeSampledBounds(this.producer, bArr);
                    if (decodeSampledBounds == null) {
                        return null;
                    }
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, (BitmapFactory.Options) decodeSampledBounds.getFirst());
                    // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which
                    // also yields null rather than a painter.
                    if (decodeByteArray != null) {
                        return new BitmapPainter(decodeByteArray);
                    }
                    return null;
                case 11:
                    Pair decodeSampledBounds2 = CoroutineTask.decodeSampledBounds(this.producer, (byte[]) obj);
                    // Only the pair's second element is used, returned as a Long, and no bitmap is
                    // decoded in this case.
                    return decodeSampledBounds2 != null ? (Long) decodeSampledBounds2.getSecond() : null;
                case 12:
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // The file, the "pptx" string, the producer and the true flag go to
                    // DocumentLoader.convert, whose result is returned unchanged.
                    return DocumentLoader.convert(file, "pptx", this.producer, true);
                case 13:
                    Intrinsics.checkNotNullParameter((RenderFailure) obj, "it");
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 14:
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    // The whole array is written in one call. The stream is neither flushed nor
                    // closed here, so the caller keeps that duty.
                    outputStream.write((byte[]) this.producer.invoke());
                    return Unit.INSTANCE;
                case 15:
                    ContentDrawScope contentDrawScope2 = (ContentDrawScope) obj;
                    Intrinsics.checkNotNullParameter(contentDrawScope2, "$this$drawWithContent");
                    contentDrawScope2.drawContent();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 16:
                    Intrinsics.checkNotNullParameter((RenderFailure) obj, "it");
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 17:
                    ((Boolean) obj).booleanValue();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 18:
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 19:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 20:
                    ((Integer) obj).intValue();
                    // The integer argument is ignored. A null from the producer passes the cast
                    // and is returned as null.
                    return (Bitmap) this.producer.invoke();
                case 21:
                    Intrinsics.checkNotNullParameter((String) obj, "it");
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 22:
                    Offset offset3 = (Offset) obj;
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 23:
                    ((Boolean) obj).booleanValue();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 24:
                    ((Boolean) obj).booleanValue();
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 25:
                    Intrinsics.checkNotNullParameter((RenderFailure) obj, "it");
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 26:
                    Density floatSource = (Density) obj;
                    this.producer.invoke();
                    return Unit.INSTANCE;
                case 27:
                    File file2 = (File) obj;
                    Intrinsics.checkNotNullParameter(file2, "copy");
                    // Returns true only when the text read for the file is not blank according to
                    // StringUtils.isBlank.
                    return Boolean.valueOf(!StringUtils.isBlank(DocxTextEditor.readText(2, file2, this.producer)));
                case 28:
                    Density density = (Density) obj;
                    // The Density argument is unused, and the producer alone supplies the Offset.
                    return (Offset) this.producer.invoke();
                default:
                    Density density2 = (Density) obj;
                    return (Offset) this.producer.invoke();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. This throw only satisfies the compiler, and the
            // original throwable propagates as is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as those from OutputStream.write) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked at runtime, so checked exceptions escape
        // without being declared.
        throw (T) thrown;
    }
}
