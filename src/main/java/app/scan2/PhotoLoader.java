/*
 * Holds two coroutine bodies chosen by variant, and both resolve one stored URI string into
 * something to show. Variant 0 finds the first scan output for the string and decodes it into a
 * Compose ImageBitmap, returning null when no file is found, decoding fails or anything throws.
 * Variant 1 looks up a completed SAF export grant for the string and reads the granted document's
 * display name through the content resolver. When no name can be read, it derives one from the
 * URI's last path segment, and it returns null when there is no grant or URI.
 */
package app.scan2;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import app.document.DocumentUtils;
import app.document2.BitmapLoader;
import app.media4.CompletedSafExportGrant;
import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import androidx.compose.ui.graphics.ImageBitmap;
import constants.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import text3.StringUtils;
import kotlin.coroutines.Continuation;

import java.io.File;

public final class PhotoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ int variant;

    public final /* synthetic */ Context $context;

    public final /* synthetic */ String $uriString;

    /**
     * Holds the receiver passed to create. Each invocation stores it on its own fresh instance.
     */
    public Object L$0;

    public PhotoLoader(int i, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.variant = i;
        this.$context = context;
        this.$uriString = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((PhotoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PhotoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                PhotoLoader photoLoader = new PhotoLoader(0, this.$context, this.$uriString, continuation);
                photoLoader.L$0 = obj;
                return photoLoader;
            default:
                // Any non-zero variant is copied as 1, so only 0 and 1 ever run.
                PhotoLoader photoLoader2 = new PhotoLoader(1, this.$context, this.$uriString, continuation);
                photoLoader2.L$0 = obj;
                return photoLoader2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                Object obj2;
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                Context context = this.$context;
                String str = this.$uriString;
                try {
                    File file = (File) CollectionUtils.firstOrNull(CreateToolActionsKt.listScanOutputs(context, ComposeUtilsKt.singletonListOf(str)));
                    if (file != null) {
                        Bitmap bitmap = BitmapLoader.loadBitmap$default(file, 900, null, null, null, null, null, false, 1020);
                        obj2 = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
                    } else {
                        obj2 = null;
                    }
                } catch (Throwable th) {
                    // Any Throwable from listing or decoding is wrapped here, and the check below
                    // turns that wrapper into null.
                    obj2 = ComposeUtilsKt.wrapFailure(th);
                }
                return obj2 instanceof Failure ? null : obj2;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                ComposeUtilsKt.throwIfFailure(obj);
                String str2 = this.$uriString;
                Context context2 = this.$context;
                CompletedSafExportGrant findResult = UriGrants.findResult(context2, str2);
                String str3 = null;
                String str4 = findResult != null ? findResult.uri : null;
                if (str4 != null) {
                    Uri parse = Uri.parse(str4);
                    if (parse != null) {
                        Object obj4;
                        try {
                            // Asks for the single _display_name column and reads it from the first
                            // row. A null cursor or an empty one yields a null name.
                            Cursor query = context2.getContentResolver().query(parse, new String[]{"_display_name"}, null, null, null);
                            if (query == null) {
                                obj4 = null;
                            } else {
                                try {
                                    obj4 = query.moveToFirst() ? query.getString(query.getColumnIndexOrThrow("_display_name")) : null;
                                } catch (Throwable th) {
                                    // The cursor is closed on both paths: through closeFinally
                                    // when reading throws, and through close otherwise.
                                    DocumentUtils.closeFinally(query, th);
                                    throw th;
                                }
                                query.close();
                            }
                        } catch (Throwable th2) {
                            obj4 = ComposeUtilsKt.wrapFailure(th2);
                        }
                        // A failed query is treated like a missing name, so the fallback from the
                        // URI path still runs.
                        String str5 = (String) (obj4 instanceof Failure ? null : obj4);
                        if (str5 == null) {
                            String lastPathSegment = parse.getLastPathSegment();
                            if (lastPathSegment != null) {
                                // Each afterLastOrSelf call is given the string itself as its
                                // fallback. Cutting first at ':' and then at '/' turns a segment
                                // such as "primary:Scans/page.pdf" into "page.pdf".
                                String str6 = StringUtils.afterLastOrSelf(lastPathSegment, ':', lastPathSegment);
                                str3 = StringUtils.afterLastOrSelf(str6, '/', str6);
                            }
                        } else {
                            str3 = str5;
                        }
                    }
                }
                return str3;
        }
    }

}
