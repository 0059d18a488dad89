/*
 * A single Function1 with two separate behaviors, chosen by the constructor that is called. Kind 0
 * is a draw-with-cache builder: it turns four lists into table border line commands sized to the
 * cache area, pairs each command with a color and an optional dash effect, and registers a
 * behind-content draw over the result. Kind 1 is a test on a session object: it returns true only
 * for a promoted, still-open slot move into a given target with matching owner, version, id and
 * canonical file path.
 */
package app.docx;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.comments.CommentIds;
import androidx.compose.ui.draw.CacheDrawScope;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function1;
import app.graphics.Color3;
import app.graphics.DashEffectFactory;
import app.graphics.PathEffect;
import kotlin.Result.Failure;
import kotlin.Triple;
import app.kotlin.collections.IterableUtils;
import app.lambda.ResultLambda;
import app.results.ResultUtils;
import app.util.Intrinsics;

import codec.ExcludedIds;
import app.document3.SlotConflictPolicy;
import app.document3.PipelineStage;
import app.document3.PackageInfo2;

public final class CachedLayerAction implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Fallback line color in kind 0; in kind 1 the same long is compared against the session
     * version instead.
     */
    public final long defaultColor;
    public final Object extra;
    public final Object path;

    /**
     * Builds the kind 1 session test: str is the target key that the source key must differ from,
     * str2 the owner key, j the version, excludedIds the ids to reject and str3 the canonical path
     * to match.
     */
    public CachedLayerAction(String str, String str2, long j, ExcludedIds excludedIds, String str3) {
        this.kind = 1;
        this.primary = str;
        this.secondary = str2;
        this.defaultColor = j;
        this.extra = excludedIds;
        this.path = str3;
    }

    /**
     * Builds the kind 0 border builder; the four lists go unchanged to
     * CommentIds.buildBorderLines, and j colors any line that carries no color of its own.
     */
    public CachedLayerAction(List list, List list2, List list3, List list4, long j) {
        this.kind = 0;
        this.primary = list;
        this.secondary = list2;
        this.extra = list3;
        this.path = list4;
        this.defaultColor = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj5 = this.path;
        Object obj2 = this.extra;
        long j = this.defaultColor;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        boolean z = false;
        switch (this.kind) {
            case 0:
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(cacheDrawScope, "$this$drawWithCache");
                List list2 = (List) obj4;
                List list3 = (List) obj3;
                List list4 = (List) obj2;
                List list5 = (List) obj5;
                // The cache size packs the float bits of the width in the high 32 bits and those
                // of the height in the low 32 bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (cacheDrawScope.cacheParams.getSize() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (cacheDrawScope.cacheParams.getSize() & 4294967295L));
                Iterable iterable = CommentIds.buildBorderLines(list2, intBitsToFloat, intBitsToFloat2, cacheDrawScope.getDensity(), list3, list4, list5);
                ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    DocxTableBorderLineCommand docxTableBorderLineCommand = (DocxTableBorderLineCommand) it.next();
                    float f = docxTableBorderLineCommand.width;
                    int ordinal = docxTableBorderLineCommand.lineStyle.ordinal();
                    PathEffect pathEffect = null;
                    // Line style ordinals 0 and 4 keep a null effect, which draws a solid line,
                    // and any ordinal above 4 throws. Ordinal 1 dashes 3 widths on and 2 widths
                    // off, so a 2 px line gives 6 on and 4 off.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            pathEffect = DashEffectFactory.dashPathEffect(new float[]{3.0f * f, f * 2.0f});
                        } else if (ordinal == 2) {
                            // Ordinal 2 uses the density instead of the line width: at density 3
                            // this gives 6 on and 3 off.
                            pathEffect = DashEffectFactory.dashPathEffect(new float[]{cacheDrawScope.getDensity() * 2.0f, cacheDrawScope.getDensity()});
                        } else if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new IllegalStateError(0);
                            }
                        } else {
                            // Ordinal 3 draws near-zero dashes spaced twice the width apart, with
                            // a floor of 0.02, so a 1 px line gives 0.01 on and 2 off.
                            pathEffect = DashEffectFactory.dashPathEffect(new float[]{0.01f, Math.max(f * 2.0f, 0.02f)});
                        }
                    }
                    androidx.compose.ui.graphics.Color color3 = docxTableBorderLineCommand.color;
                    long j2 = color3 != null ? color3.value : j;
                    arrayList.add(new Triple(docxTableBorderLineCommand, Color3.box(j2), pathEffect));
                }
                // The triples are built here in the cache block, so the draw lambda reuses them
                // instead of rebuilding the effects on every frame.
                return cacheDrawScope.onDrawBehind(new ResultLambda(1, arrayList));
            default:
                String str = (String) obj4;
                String str2 = (String) obj3;
                ExcludedIds excludedIds = (ExcludedIds) obj2;
                String str3 = (String) obj5;
                PackageInfo2 packageInfo2 = (PackageInfo2) obj;
                Intrinsics.checkNotNullParameter(packageInfo2, "session");
                // Every condition must hold. The target must equal str while the source must not,
                // so a move whose source is already str is rejected.
                if (packageInfo2.stage == PipelineStage.CACHE_PROMOTED && !packageInfo2.committed && !packageInfo2.cancelled && packageInfo2.conflictPolicy == SlotConflictPolicy.MOVE_EXISTING_SLOT && !Intrinsics.areEqual(packageInfo2.sourceKey, str) && Intrinsics.areEqual(packageInfo2.targetKey, str) && Intrinsics.areEqual(packageInfo2.ownerKey, str2)) {
                    Long l = packageInfo2.version;
                    if (l != null && l.longValue() == j && !excludedIds.contains(packageInfo2.id)) {
                        String str4 = packageInfo2.path;
                        if (str4 != null) {
                            Object matches;
                            try {
                                // getCanonicalPath can throw on I/O errors; the failure is caught
                                // here and treated as false below rather than propagated.
                                matches = Intrinsics.areEqual(new File(str4).getCanonicalPath(), str3);
                            } catch (Throwable th) {
                                matches = ResultUtils.createFailure(th);
                            }
                            Boolean bool = Boolean.FALSE;
                            if (matches instanceof Failure) {
                                matches = bool;
                            }
                            if (((Boolean) matches).booleanValue()) {
                                z = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
    }
}
