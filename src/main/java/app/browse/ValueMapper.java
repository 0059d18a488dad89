/*
 * Bundles many small one-argument mappings behind a single Function1, with the branch chosen by
 * the integer given at construction. invoke casts its argument to the type the selected case
 * expects, so a value of another type fails with ClassCastException. It then returns a derived
 * value: Uri checks and conversions, field and text extraction, stream reads, font-size and
 * tab-span checks, style overrides and a tinted draw. The selector is the only state an instance
 * holds, so one instance can be reused for any number of calls.
 */
package app.browse;

import android.net.Uri;
import android.provider.DocumentsContract;

import accessibility.SemanticsKey;
import app.billing.GeoFeature;
import app.document3.FormField;
import app.kotlin.collections.IndexedItem;
import kotlin.Result.Failure;
import kotlin.Pair;
import core.Unit;
import docx.BlockStyles;
import app.docx.ColorMatrix2;
import docx.DocxSplitDelimiters;
import docx.StreamUtils;
import app.docx.StyledText;
import app.docx.TabItem;
import docx.DocxField;
import document.DocxPart;
import docx.PictureDescriptor;
import docx.model.RunProperties;
import drawcache.DrawWithCacheScope;
import format.Strings;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import graphics.DrawPaint;
import graphics.MatrixColorFilter;
import graphics.PaintFactory;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import render.Image2;
import results.ResultUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;
import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;
import style.StyleOverride;
import text.FontStyleSpec;
import text.TextStyleHolder;
import units.TextUnitUtils;
import app.util.Intrinsics;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.concurrent.CancellationException;

public final class ValueMapper implements Function1 {
    /**
     * Picks the branch of invoke: 0 to 28 each have their own case, and any other value falls
     * through to the GeoFeature default.
     */
    public final int classId;

    public ValueMapper(int i) {
        this.classId = i;
    }

    /**
     * Fixes the selector at 2, the case that maps a Uri through FolderAccessViewModel.rootFor.
     */
    public ValueMapper(FolderAccessViewModel viewModel) {
        this.classId = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        boolean z = true;
        // Every case returns directly, so no branch falls into the next one.
        switch (this.classId) {
            case 0: {
                Uri uri = (Uri) obj;
                // Any failure of isTreeUri is turned into a Failure value and then read as false,
                // so a malformed Uri gives false instead of throwing.
                try {
                    obj2 = DocumentsContract.isTreeUri(uri);
                } catch (CancellationException e) {
                    // Cancellation is rethrown before the general catch so it still propagates to
                    // the caller instead of becoming a false result.
                    throw e;
                } catch (Exception e2) {
                    obj2 = ResultUtils.createFailure(e2);
                }
                return (Boolean) (obj2 instanceof Failure ? Boolean.FALSE : obj2);
            }
            case 1:
                return ((Uri) obj).toString();
            case 2: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNull(uri);
                // The null check runs first, so a null Uri fails here and never reaches rootFor.
                return FolderAccessViewModel.rootFor(uri);
            }
            case 3:
                return new BrowseStateHolder(((Boolean) obj).booleanValue());
            case 4: {
                IntProgression progression = (IntRange) obj;
                Intrinsics.checkNotNullParameter(progression, "it");
                // Gives the lower bound of the range, for example 3 for 3..9.
                return progression.getFirst();
            }
            case 5: {
                FormField formField = (FormField) obj;
                Intrinsics.checkNotNullParameter(formField, "it");
                return formField.id;
            }
            case 6: {
                InputStream stream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(stream, "it");
                // Reads at most 12 MiB.
                return StreamUtils.readBoundedBytes(stream, 12582912);
            }
            case 7: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsSetters.apply(receiver, SemanticsKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                InputStream stream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(stream, "input");
                return DocxPart.readAllBytes(stream);
            }
            case 9: {
                InputStream stream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(stream, "it");
                return DocxPart.readAllBytes(stream);
            }
            case 10: {
                StyledText styledText = (StyledText) obj;
                Intrinsics.checkNotNullParameter(styledText, "it");
                return styledText.text;
            }
            case 11: {
                StyledText styledText = (StyledText) obj;
                Intrinsics.checkNotNullParameter(styledText, "it");
                return styledText.text;
            }
            case 12:
                Intrinsics.checkNotNullParameter((DocxField) obj, "it");
                return null;
            case 13: {
                TextStyleHolder holder = (TextStyleHolder) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                return (FontStyleSpec) holder.style;
            }
            case 14: {
                FontStyleSpec style = (FontStyleSpec) obj;
                Intrinsics.checkNotNullParameter(style, "it");
                long fontSize = style.fontSize;
                // The font size must be specified, finite and within 0.1..4368.
                if (TextUnitUtils.isSpecified(fontSize) && Math.abs(TextUnitUtils.getValue(fontSize)) <= Float.MAX_VALUE) {
                    float value = TextUnitUtils.getValue(fontSize);
                    // The value is checked only after it proves specified and finite, because NaN
                    // and infinity fail the abs comparison. For example, 12 passes, while 0.05 and
                    // 5000 give false.
                    if (!(0.1F <= value) || !(value <= 4368.0F)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 15: {
                ProvidableCompositionLocal blockStyle = BlockStyles.LocalBlockStyle;
                return "";
            }
            case 16: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String str = (String) pair.getFirst();
                int intValue = ((Number) pair.getSecond()).intValue();
                // The absolute value is divided by 1000 at scale 3. Any int over 1000 has at most
                // three decimals, so HALF_UP never has to round. For example, 12500 gives 12.500.
                BigDecimal divide = BigDecimal.valueOf(Math.abs(intValue))
                        .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.HALF_UP);
                // Trailing zeros are stripped, so 12.500 prints as 12.5. A zero result is rebuilt
                // at scale 0 so it prints as "0" rather than "0.000".
                String plainString = (divide.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : divide.stripTrailingZeros())
                        .toPlainString();
                // Only a positive amount takes a plain percent sign. So ("Offset", 12500) gives
                // "Offset 12.5%", while -500 gives "Offset 0.5% outset", and 0 also takes the
                // outset suffix.
                return Strings.concat(str, " ", plainString, intValue > 0 ? "%" : "% outset");
            }
            case 17: {
                TabItem tabItem = (TabItem) obj;
                Intrinsics.checkNotNullParameter(tabItem, "it");
                String text = tabItem.text;
                int start = tabItem.start;
                int end = tabItem.end;
                int length;
                // The item passes only with a non-negative index, end after start, non-empty text,
                // a span of at most 384, and text whose length equals end minus start. For
                // example, start 10, end 15 and "hello" give true, and a span of 400 gives false.
                // length is assigned only when the earlier tests have passed.
                if (tabItem.index < 0 || end <= start || text.length() <= 0 || (length = end - start) > 384 || text.length() != length) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 18: {
                RunProperties properties = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(properties, "properties");
                // Every field argument is null, so the copy's result depends on the two trailing
                // integers passed to copy.
                RunProperties copied = RunProperties.copy(properties, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, -393217, 255);
                // Pairs the copied properties with an override whose only non-null argument is the
                // string "none".
                StyleOverride styleOverride = new StyleOverride(null, null, null, null, null, null, null, "none", null, 1919);
                return new kotlin.Pair(copied, styleOverride);
            }
            case 19:
                // Cases 19 to 22 each place the Boolean in a different argument of StyleOverride,
                // leaving the others null, with a trailing integer that differs per case.
                return new StyleOverride(null, null, null, (Boolean) obj, null, null, null, null, null, 2039);
            case 20:
                return new StyleOverride((Boolean) obj, null, null, null, null, null, null, null, null, 2046);
            case 21:
                return new StyleOverride(null, (Boolean) obj, null, null, null, null, null, null, null, 2045);
            case 22:
                return new StyleOverride(null, null, (Boolean) obj, null, null, null, null, null, null, 2043);
            case 23: {
                DrawWithCacheScope scope = (DrawWithCacheScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$drawWithCache");
                // A fresh paint carries the shared tint matrix as its color filter, so the image
                // is drawn through that color transform.
                DrawPaint paint = PaintFactory.create();
                float[] tintMatrix = ColorMatrix2.tintMatrix;
                paint.setColorFilter(new MatrixColorFilter(tintMatrix));
                // The rectangle starts at offset 0 and spans the cached size, so the tinted image
                // covers the whole cached drawing area.
                androidx.compose.ui.geometry.Rect rectFromSize = ResultUtils.rectFromSize(0L, scope.cacheParams.getSize());
                return scope.onDraw(new Image2(25, rectFromSize, paint));
            }
            case 24: {
                PictureDescriptor picture = (PictureDescriptor) obj;
                Intrinsics.checkNotNullParameter(picture, "it");
                // Gives true only when the picture's transform has no capabilities set, and false
                // otherwise.
                return picture.transform.capabilities != null ? false : z;
            }
            case 25: {
                IndexedItem item = (IndexedItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Cases 25 and 26 take the first or second delimiter from the item's value, which
                // must be a DocxSplitDelimiters or the cast fails.
                return ((DocxSplitDelimiters) item.value).first;
            }
            case 26: {
                IndexedItem item = (IndexedItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return ((DocxSplitDelimiters) item.value).second;
            }
            case 27: {
                IndexedItem item = (IndexedItem) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // Returns the item's own position rather than its value.
                return item.index;
            }
            case 28: {
                StyledText styledText = (StyledText) obj;
                Intrinsics.checkNotNullParameter(styledText, "it");
                return styledText.text;
            }
            // Also handles any selector outside 0 to 28, so an unexpected number is cast to
            // GeoFeature and fails there when given another type.
            default: {
                GeoFeature feature = (GeoFeature) obj;
                Intrinsics.checkNotNullParameter(feature, "it");
                return feature.value;
            }
        }
    }
}
