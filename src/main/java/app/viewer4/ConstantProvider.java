/*
 * Bundles many unrelated no-argument tasks behind one Function0 type, and the kind number fixed at
 * construction picks the task. invoke switches on that number. Some kinds build a value from
 * Boolean.FALSE or Boolean.TRUE, and many only read a static and then return Unit. Others report
 * or act on the current thread's interrupt flag, one builds a 0..255 lookup table and one creates
 * a fallback font. Every kind outside 0 to 28 tries to load the native HEIC library. Nothing is
 * cached, so each call repeats its work, including rebuilding the table and calling loadLibrary.
 */
package app.viewer4;

import com.cynevex.universalfileopener.viewer.HeicNativeApi;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import hwpx.ByteUtils;
import hwpx.FormatDetector;
import hwpx.LegacyPptReader;
import hwpx.LegacyWordReader;
import hwpx.OfficeDefaults;
import hwpx.OfficePreview;
import hwpx.OfficeTextExtractor;
import hwpx.OleReader;
import odf.OdfPreviewParser;
import app.export.html.OneNoteFiles;
import app.document3.ArchiveExtractor;
import app.document3.ArchiveUtils;
import app.document3.CacheEntry;
import app.document3.DurableCache;
import app.document3.FontEncoding;
import app.document3.FontLoader;
import app.document3.FontResolver;
import app.document3.PdfFontProgram;

public final class ConstantProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch that invoke runs; the field is final, so one instance always performs the
     * same task.
     */
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Unit instance handed back by the branches that have no result of their own.
        kotlin.Unit unit = kd.o_2.a;
        // the unused locals below only read a static field so that its class gets initialized
        switch (this.kind) {
            case 0:
                return f1.t_2.F(Boolean.FALSE);
            case 1:
                return f1.t_2.F(Boolean.TRUE);
            case 2: {
                float value = u.k0_2.a;
                return Boolean.TRUE;
            }
            case 3: {
                float value = u.k0_2.a;
                return unit;
            }
            case 4: {
                androidx.compose.runtime.ProvidableCompositionLocal value = u1.e_2.a;
                return null;
            }
            case 5: {
                Set value = FormatDetector.TYPES;
                return unit;
            }
            case 6: {
                Charset value = OleReader.CHARSET;
                return unit;
            }
            case 7: {
                OfficePreview value = OfficePreview.INSTANCE;
                return unit;
            }
            case 8: {
                Set value = OfficeTextExtractor.TYPES;
                return unit;
            }
            case 9: {
                Charset value = LegacyWordReader.CHARSET;
                return unit;
            }
            case 10: {
                Set value = LegacyPptReader.TYPES;
                return unit;
            }
            case 11: {
                byte[] value = ByteUtils.BYTES;
                return unit;
            }
            case 12: {
                Object value = OfficeDefaults.LOCK;
                return unit;
            }
            case 13: {
                // Reads the default dispatcher first, then returns the IO dispatcher.
                kotlinx.coroutines.CoroutineDispatcher value = kotlinx.coroutines.Dispatchers.getDefault();
                return kotlinx.coroutines.Dispatchers.getIO();
            }
            case 14:
                return new v0.x0_2(1L);
            case 15: {
                Set value = OdfPreviewParser.TYPES;
                return unit;
            }
            case 16: {
                Set value = OneNoteFiles.TYPES;
                return unit;
            }
            case 17:
                // The maximum heap is divided by 2048. For example, a 268435456-byte heap gives
                // 131072, which goes to w7.u_2.C together with 65536 and 524288 before being
                // narrowed to int.
                return (int) w7.u_2.C(Runtime.getRuntime().maxMemory() / 2048, 65536L, 524288L);
            case 18: {
                CacheEntry value = DurableCache.DEFAULT;
                return Boolean.FALSE;
            }
            case 19:
                return Boolean.valueOf(Thread.currentThread().isInterrupted());
            case 20: {
                Object value = ArchiveUtils.LOCK;
                return Boolean.FALSE;
            }
            case 21: {
                // sRGB transfer curve sampled at 8193 points, scaled to 0..255
                int[] table = new int[8193];
                // Indices 0 to 25 fall under the 0.0031308 threshold (25/8192 is about 0.00305,
                // 26/8192 about 0.00317) and use the 12.92 segment. Index 4096 gives linear 0.5,
                // raised to 1/2.4 is about 0.7492, times 1.055 minus 0.055 is about 0.7354, and
                // times 255 is about 187.5 before the two helper calls.
                for (int i = 0; i < 8193; i++) {
                    double linear = i / 8192.0;
                    table[i] = w7.u_2.A(ce.b_2.K((linear <= 0.0031308 ? linear * 12.92
                            : Math.pow(linear, 0.4166666666666667) * 1.055 - 0.055) * 255), 0, 255);
                }
                return table;
            }
            case 22:
                // isInterrupted does not clear the flag, so a later check by the caller still sees
                // the interruption.
                if (Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                return unit;
            case 23:
                return Boolean.valueOf(Thread.currentThread().isInterrupted());
            case 24: {
                Set value = ArchiveExtractor.TYPES;
                return unit;
            }
            case 25:
                return Boolean.valueOf(Thread.currentThread().isInterrupted());
            case 26: {
                Object value = FontResolver.LOCK;
                PdfFontProgram fallbackFont = FontResolver.getFallbackFont();
                // Yields null instead of throwing when no fallback font is available.
                return fallbackFont != null ? fallbackFont.createFont("F2") : null;
            }
            case 27: {
                kotlin.text.Regex value = FontEncoding.PATTERN;
                return unit;
            }
            case 28: {
                List value = FontLoader.ENTRIES;
                return Boolean.FALSE;
            }
            default:
                try {
                    // Only UnsatisfiedLinkError and SecurityException are turned into false; any
                    // other throwable from loading reaches the caller.
                    System.loadLibrary("ufo-heic");
                    return Boolean.valueOf(HeicNativeApi.isLoaded());
                } catch (UnsatisfiedLinkError | SecurityException unused) {
                    return Boolean.FALSE;
                }
        }
    }
}
