/*
 * Runs one of two kinds of job when invoked as a no-argument function, picked by mode. Modes 0 to
 * 3 compute vertex positions with MeshLoader.computeVertexPosition and add a point or a line
 * segment to a MeshBuilder. Any other mode returns a Bitmap, or null. It either decodes a local
 * file directly, or copies a content URI into a staging file from PhotoPdfStore, decodes that copy
 * and deletes it. Both constructors store into the same Object fields, so what each field holds
 * depends on the constructor used. Any Throwable leaves invoke unchecked through rethrow.
 */
package model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import app.document2.BitmapLoader;
import app.document2.HeifRefusedException;
import app.document2.ImageBoundsChecks;
import app.navigation.ComposeUtilsKt;
import app.photo.PhotoPdfStore;
import app.scan2.ByteCountException;
import app.scan2.OperationErrorCode;
import app.scan2.OperationException;
import app.scan2.ScanLimits;
import app.viewer.ActionDispatcher4;
import app.viewer3.StateMatcher;

import com.cynevex.universalfileopener.R;

import errors.Assertions;

import kotlin.jvm.functions.Function0;
import geom.ClipRange;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result.Failure;
import geom2.Unit;

import model2.Coroutines;
import kotlinx.coroutines.Job;

import util.Closeables;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class ImageLoadTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 adds a point, 1 to 3 add a segment, and every other value
     * loads a bitmap.
     */
    public final int mode;
    /**
     * Fields are shared by both uses. In geometry modes, file holds the MeshBuilder; progress,
     * token and displayName hold accessors; sizeHint holds the transforms accessor; output holds
     * the ClipRange; and sizes holds the ModelMatrix. The casts in invoke must match the
     * constructor that filled them.
     */
    public final Object progress;
    public final Object source;
    public final Object token;
    public final Object sizeHint;
    public final Object output;
    public final Object context;
    public final Object sizes;
    public final Object uris;
    /**
     * In geometry modes this is the vertex the point or segment is built from. In image mode, 0
     * means the local file, and n greater than 0 means uris[n-1] with sizes[n-1].
     */
    public final int index;
    public final Object displayName;
    public final Object file;

    /**
     * Image-loading constructor; it fixes mode at 4, so invoke always takes the default branch.
     */
    public ImageLoadTask(int index, File file, Job progress, ActionDispatcher4 token, String displayName, Long sizeHint, StateMatcher source, Context context, List uris, PhotoPdfStore output, List sizes) {
        this.mode = 4;
        this.index = index;
        this.file = file;
        this.progress = progress;
        this.token = token;
        this.displayName = displayName;
        this.sizeHint = sizeHint;
        this.source = source;
        this.context = context;
        this.uris = uris;
        this.output = output;
        this.sizes = sizes;
    }

    /**
     * Geometry constructor; the caller passes the mode, and only 0 to 3 reach the branches that
     * cast these fields back to geometry types.
     */
    public ImageLoadTask(MeshBuilder builder, int index, GltfAccessor accessor, GltfAccessor indices, GltfAccessor weights, ObjectRef joints, ObjectRef weightAccessorRef, ClipRange clip, ModelMatrix transform, ObjectRef skins, GltfAccessor transforms, int mode) {
        this.mode = mode;
        this.index = index;
        this.file = builder;
        this.progress = accessor;
        this.token = indices;
        this.displayName = weights;
        this.sizeHint = transforms;
        this.source = joints;
        this.context = weightAccessorRef;
        this.uris = skins;
        this.output = clip;
        this.sizes = transform;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0: {
                    MeshBuilder builder = (MeshBuilder) this.file;
                    GltfAccessor accessor = (GltfAccessor) this.progress;
                    GltfAccessor indices = (GltfAccessor) this.token;
                    GltfAccessor weights = (GltfAccessor) this.displayName;
                    ObjectRef joints = (ObjectRef) this.source;
                    ObjectRef weightAccessorRef = (ObjectRef) this.context;
                    ClipRange clip = (ClipRange) this.output;
                    ModelMatrix transform = (ModelMatrix) this.sizes;
                    ObjectRef skins = (ObjectRef) this.uris;
                    GltfAccessor transforms = (GltfAccessor) this.sizeHint;

                    // A single point at vertex index.
                    builder.addPoint(MeshLoader.computeVertexPosition(accessor, indices, weights, joints, weightAccessorRef, clip, transform, skins, transforms, this.index));
                    return Unit.INSTANCE;
                }
                case 1: {
                    MeshBuilder builder = (MeshBuilder) this.file;
                    GltfAccessor accessor = (GltfAccessor) this.progress;
                    GltfAccessor indices = (GltfAccessor) this.token;
                    GltfAccessor weights = (GltfAccessor) this.displayName;
                    ObjectRef joints = (ObjectRef) this.source;
                    ObjectRef weightAccessorRef = (ObjectRef) this.context;
                    ClipRange clip = (ClipRange) this.output;
                    ModelMatrix transform = (ModelMatrix) this.sizes;
                    ObjectRef skins = (ObjectRef) this.uris;
                    GltfAccessor transforms = (GltfAccessor) this.sizeHint;

                    // Segment from vertex index to index + 1, for example index 4 joins vertices 4
                    // and 5.
                    builder.addLine(
                            new ModelLine(
                                    MeshLoader.computeVertexPosition(accessor, indices, weights, joints, weightAccessorRef, clip, transform, skins, transforms, this.index),
                                    MeshLoader.computeVertexPosition(accessor, indices, weights, joints, weightAccessorRef, clip, transform, skins, transforms, this.index + 1)
                            )
                    );
                    return Unit.INSTANCE;
                }
                case 2: {
                    MeshBuilder builder = (MeshBuilder) this.file;
                    GltfAccessor accessor = (GltfAccessor) this.progress;
                    GltfAccessor indices = (GltfAccessor) this.token;
                    GltfAccessor weights = (GltfAccessor) this.displayName;
                    ObjectRef joints = (ObjectRef) this.source;
                    ObjectRef weightAccessorRef = (ObjectRef) this.context;
                    ClipRange clip = (ClipRange) this.output;
                    ModelMatrix transform = (ModelMatrix) this.sizes;
                    ObjectRef skins = (ObjectRef) this.uris;
                    GltfAccessor transforms = (GltfAccessor) this.sizeHint;

                    // Segment from the previous vertex to this one, for example index 4 joins
                    // vertices 3 and 4.
                    builder.addLine(
                            new ModelLine(
                                    MeshLoader.computeVertexPosition(accessor, indices, weights, joints, weightAccessorRef, clip, transform, skins, transforms, this.index - 1),
                                    MeshLoader.computeVertexPosition(accessor, indices, weights, joints, weightAccessorRef, clip, transform, skins, transforms, this.index)
                            )
                    );
                    return Unit.INSTANCE;
                }
                case 3: {
                    MeshBuilder builder = (MeshBuilder) this.file;
                    GltfAccessor accessor = (GltfAccessor) this.progress;
                    GltfAccessor indices = (GltfAccessor) this.token;
                    GltfAccessor weights = (GltfAccessor) this.displayName;
                    ObjectRef joints = (ObjectRef) this.source;
                    ObjectRef weightAccessorRef = (ObjectRef) this.context;
                    ClipRange clip = (ClipRange) this.output;
                    ModelMatrix transform = (ModelMatrix) this.sizes;
                    ObjectRef skins = (ObjectRef) this.uris;
                    GltfAccessor transforms = (GltfAccessor) this.sizeHint;

                    // Closes the loop: last vertex back to the first one
                    builder.addLine(
                            new ModelLine(
                                    MeshLoader.computeVertexPosition(accessor, indices, weights, joints, weightAccessorRef, clip, transform, skins, transforms, this.index - 1),
                                    MeshLoader.computeVertexPosition(accessor, indices, weights, joints, weightAccessorRef, clip, transform, skins, transforms, 0)
                            )
                    );
                    return Unit.INSTANCE;
                }
                default: {
                    File file = (File) this.file;
                    Job state1 = (Job) this.progress;
                    ActionDispatcher4 interval = (ActionDispatcher4) this.token;
                    String display = (String) this.displayName;
                    Long estimatedSize = (Long) this.sizeHint;
                    StateMatcher mappings = (StateMatcher) this.source;
                    Context ctx = (Context) this.context;
                    List uriIndices = (List) this.uris;
                    PhotoPdfStore store = (PhotoPdfStore) this.output;
                    List presenceHints = (List) this.sizes;
                    Bitmap bitmap;
                    // Index 0 decodes the local file and is the only path that passes the display
                    // name, size hint and mappings to the loader.
                    if (this.index == 0) {
                        int orientation = 0;
                        bitmap = BitmapLoader.loadBitmap(file, orientation, state1, interval, display, estimatedSize, mappings, false, 898);
                    } else {
                        // URI entries are shifted by one because index 0 is the local file, so
                        // index 3 reads uris.get(2) and sizes.get(2).
                        int position = this.index - 1;
                        Uri uri = (Uri) uriIndices.get(position);
                        Long knownSize = (Long) presenceHints.get(position);
                        ContentResolver contentResolver = ctx.getContentResolver();

                        // Look up the display name; any failure yields no name
                        Object nameResult;
                        try {
                            Cursor cursor = ctx.getContentResolver()
                                    .query(uri, new String[]{"_display_name"}, null, null, null);
                            if (cursor == null) {
                                nameResult = null;
                            } else {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int columnIndex = cursor.getColumnIndex("_display_name");
                                        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                                            nameResult = cursor.getString(columnIndex);
                                        } else {
                                            nameResult = null;
                                        }
                                    } else {
                                        nameResult = null;
                                    }
                                } catch (Throwable e) {
                                    // closeFinally closes the cursor while keeping the original
                                    // exception, which is then rethrown to the outer catch; on
                                    // success the cursor is closed just below.
                                    Closeables.closeFinally(cursor, e);
                                    throw e;
                                }
                                cursor.close();
                            }
                        } catch (Throwable e) {
                            // The exception becomes a Failure value, which the next line turns
                            // into a null name, so a failed lookup only affects the extension.
                            nameResult = ComposeUtilsKt.createFailure(e);
                        }
                        String resolvedName = (String) (nameResult instanceof Failure ? null : nameResult);
                        // The staging file is created with this extension.
                        String extension = BitmapLoader.toFileExtension(resolvedName);

                        // Sizes are capped at 64 MiB
                        long fileSize = knownSize != null ? knownSize : 67108864L;

                        // Known size 10 MiB reserves 10 MiB, and known size 100 MiB reserves 64
                        // MiB. Space is reserved before the staging file is created.
                        long reservedBytes = Math.min(
                                fileSize,
                                67108864L
                        );
                        store.ensureSpace(reservedBytes);
                        File stagingFile = store.createStagingFile(extension);

                        File bitmapFile;
                        boolean empty = false;
                        try {
                            // A null stream gives no bitmap; the staging file is removed right
                            // away.
                            InputStream stream = contentResolver.openInputStream(uri);
                            if (stream == null) {
                                stagingFile.delete();
                                bitmapFile = null;
                            } else {
                                long total;
                                boolean tooLarge;
                                try {
                                    FileOutputStream out = new FileOutputStream(stagingFile);
                                    try {
                                        // Copies in 8 KiB chunks. Before every read it checks
                                        // cancellation of the optional job and of the dispatcher,
                                        // so a cancel takes effect between chunks.
                                        byte[] buffer = new byte[8192];
                                        total = 0L;
                                        while (true) {
                                            if (state1 != null) {
                                                Coroutines.ensureActive(state1);
                                            }
                                            interval.checkCancelled();
                                            int read = stream.read(buffer);
                                            if (read < 0) {
                                                tooLarge = false;
                                                break;
                                            }
                                            total += (long) read;
                                            // The limit is tested before writing, so the chunk
                                            // that crosses it is not written. For example, with
                                            // 67,105,000 bytes copied, an 8192-byte read makes
                                            // 67,113,192, which is over 67,108,864; the loop stops
                                            // and the file keeps 67,105,000 bytes.
                                            if (total > 67108864L) {
                                                tooLarge = true;
                                                break;
                                            }
                                            out.write(buffer, 0, read);
                                        }
                                    } catch (Throwable e) {
                                        Closeables.closeFinally(out, e);
                                        throw e;
                                    }
                                    out.close();
                                } catch (Throwable e) {
                                    Closeables.closeFinally(stream, e);
                                    throw e;
                                }
                                // Both streams are closed here on the normal path; the exception
                                // paths close them through closeFinally.
                                Closeables.closeFinally(stream, null);
                                // An over-limit copy is checked against the image bounds first,
                                // using the resolved name or, failing that, the staging file's
                                // name. If that check flags the image, the user-facing HEIC bounds
                                // error wins over the size error below.
                                if (tooLarge) {
                                    WeakHashMap cache = ImageBoundsChecks.cache;
                                    String name = resolvedName;
                                    if (name == null) {
                                        name = stagingFile.getName();
                                    }
                                    Intrinsics.checkNotNull(name);
                                    if (ImageBoundsChecks.isOversized(stagingFile, name, null)) {
                                        throw new HeifRefusedException(R.string.heic_image_bounds);
                                    }
                                }
                                if (tooLarge) {
                                    // Reports the merge size error with the 64 MiB limit.
                                    ScanLimits.fail(OperationErrorCode.MergeTooLarge, 67108864L);
                                    throw null;
                                }
                                // A stream that yields zero bytes counts as empty. Its staging
                                // file is deleted after the try and no bitmap is decoded.
                                empty = total <= 0L;
                                bitmapFile = empty ? null : stagingFile;
                            }
                        } catch (CancellationException e) {
                            stagingFile.delete();
                            throw e;
                        } catch (HeifRefusedException e) {
                            stagingFile.delete();
                            throw e;
                        } catch (OperationException e) {
                            stagingFile.delete();
                            throw e;
                        } catch (Exception e) {
                            stagingFile.delete();
                            if (e instanceof ByteCountException || Assertions.isFatal(e)) {
                                throw e;
                            }
                            bitmapFile = null;
                        } catch (Throwable e) {
                            stagingFile.delete();
                            throw e;
                        }
                        if (empty) {
                            stagingFile.delete();
                        }

                        // The copy is decoded with orientation 0, and the finally deletes it
                        // whether decoding succeeds or throws.
                        if (bitmapFile == null) {
                            bitmap = null;
                        } else {
                            try {
                                bitmap = BitmapLoader.loadBitmap(bitmapFile, 0, state1, interval, null, null, null, false, 1010);
                            } finally {
                                bitmapFile.delete();
                            }
                        }
                    }
                    return bitmap;
                }
            }
        } catch (Throwable thrown) {
            // Passes every Throwable on unchanged, checked ones included, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original object is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
