/*
 * Runs one of five suspendable background jobs, chosen by kind, each acting on the target given to
 * the constructor. Kind 0 restores a library's folders and files from a cached JSON index; when
 * there is no index, it builds the folder list from persisted tree read permissions, then marks
 * the view model synced and starts its sync. Kind 1 opens a text classification session, kind 2
 * deletes a caption parser's track files, kind 3 searches a bitmap for a large bright region and
 * fits a four-corner quad to it, and any other kind releases a resource. invoke builds a fresh
 * task through create and runs invokeSuspend on it, so each run uses a new instance with the same
 * kind and target.
 */
package app.document6;

import android.content.Context;
import android.content.UriPermission;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.provider.DocumentsContract;
import android.view.textclassifier.TextClassificationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.media2.CaptionParser;
import app.scan.ImageFilters;
import app.scan.ScanPoint;
import app.scan.ScanQuad;
import app.scan2.StagedCreateInput;
import androidx.compose.ui.graphics.ImageBitmap;
import core2.TextClassifierSessions;
import core2.ViewModelImpl;
import shared.reader.HashCombiner;
import kotlin.collections.IntIterator;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs as a two-argument function whose first argument is the coroutine scope and whose second is
 * the continuation; all behaviour hangs on the pair of kind and target.
 */
public final class LibraryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend: 0 to 3 pick specific jobs, and any other
     * value falls to the default branch, which create rebuilds with kind 4.
     */
    public final int kind;
    /**
     * Object the job acts on; each branch casts it to the type its kind needs, so a mismatched
     * pair fails with ClassCastException once create or invokeSuspend runs.
     */
    public final Object target;

    /**
     * Arity 2 passed to super matches the Function2 interface this class implements.
     */
    public LibraryTask(Object target, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case of the switch does the same thing, so kind matters here only through what create
     * builds; the result of invokeSuspend is returned as is.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        switch (kind) {
            case 0:
                return ((LibraryTask) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((LibraryTask) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((LibraryTask) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((LibraryTask) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((LibraryTask) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * The obj argument is unused; only kind, target and the new continuation go into the copy, and
     * casting target here surfaces a wrong target type before any work starts.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new LibraryTask((LibraryViewModel) this.target, continuation, 0);
            case 1:
                return new LibraryTask((ViewModelImpl) this.target, continuation, 1);
            case 2:
                return new LibraryTask((CaptionParser) this.target, continuation, 2);
            case 3:
                return new LibraryTask((ImageBitmap) this.target, continuation, 3);
            default:
                return new LibraryTask((AutoCloseable) this.target, continuation, 4);
        }
    }

    /**
     * Every branch first hands result to o7.s_2.O; any throwable from a branch, checked or
     * unchecked, leaves through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    o7.s_2.O(result);
                    LibraryViewModel viewModel = (LibraryViewModel) this.target;
                    // A null result means no cached index exists and takes the migration branch
                    // further down.
                    JSONObject json = viewModel.indexCache.readJson();
                    try {
                        if (json != null) {
                            JSONArray foldersJson = json.getJSONArray("folders");
                            // More than 100 folders rejects the whole index: the exception is
                            // caught below, which sets failed instead of loading a partial list.
                            if (foldersJson.length() > 100) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            kotlinx.coroutines.flow.MutableStateFlow foldersFlow = viewModel.folders;
                            kotlin.ranges.IntProgression folderIndices = o7.t_2.O(0, foldersJson.length());
                            ArrayList<LibraryFolder> loadedFolders = new ArrayList<>(vd.p_2.R(folderIndices, 10));
                            Iterator iterator = folderIndices.iterator();
                            while (iterator.hasNext()) {
                                JSONObject folderJson = foldersJson.getJSONObject(((IntIterator) iterator).nextInt());
                                String uri = folderJson.getString("uri");
                                le.k_2.f(uri, "getString(...)");
                                // Each uri is checked before its entry is kept; if the check
                                // throws, parsing stops and the catch below sets failed.
                                LibraryViewModel.requireContentUri(viewModel, uri);
                                String rawName = folderJson.getString("name");
                                le.k_2.f(rawName, "getString(...)");
                                String name = te.n_2.H1(512, rawName);
                                // optBoolean yields false when the key is missing, so older
                                // entries load as not failed.
                                boolean failed = folderJson.optBoolean("failed");
                                loadedFolders.add(new LibraryFolder(uri, name, failed));
                            }
                            // Folders are published before the files are parsed, so an error in
                            // the files part leaves the new folders in place while files keep
                            // their previous value.
                            foldersFlow.setValue(loadedFolders);
                            JSONArray filesJson = json.getJSONArray("files");
                            if (filesJson.length() > 10000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            kotlinx.coroutines.flow.MutableStateFlow filesFlow = viewModel.files;
                            kotlin.ranges.IntProgression fileIndices = o7.t_2.O(0, filesJson.length());
                            ArrayList<LibraryFile> loadedFiles = new ArrayList<>(vd.p_2.R(fileIndices, 10));
                            Iterator fileIterator = fileIndices.iterator();
                            while (fileIterator.hasNext()) {
                                JSONObject fileJson = filesJson.getJSONObject(((IntIterator) fileIterator).nextInt());
                                String uri = fileJson.getString("uri");
                                le.k_2.f(uri, "getString(...)");
                                LibraryViewModel.requireContentUri(viewModel, uri);
                                String rawName = fileJson.getString("name");
                                le.k_2.f(rawName, "getString(...)");
                                String name = te.n_2.H1(512, rawName);
                                // A missing size becomes -1 and a missing modified time becomes 0,
                                // through the defaults of optLong.
                                long size = fileJson.optLong("size", -1L);
                                long modified = fileJson.optLong("modified");
                                String folder = fileJson.optString("folder");
                                // The literal text null, and any value for which te.n_2.P0 returns
                                // true, become a null folderUri, meaning the file belongs to no
                                // folder.
                                String folderUri = !te.n_2.P0(folder) && !folder.equals("null") ? folder : null;
                                loadedFiles.add(new LibraryFile(uri, name, size, modified, 0L, folderUri, 80));
                            }
                            // Keep only files without a folder or whose folder is still known.
                            ArrayList<LibraryFile> linkedFiles = new ArrayList<>();
                            for (LibraryFile file : loadedFiles) {
                                if (file.folder != null) {
                                    // Checks against the folder list just published above; with
                                    // folders [A] and files f1 in A, f2 in B and f3 with no
                                    // folder, f1 and f3 are kept and f2 is dropped. An empty
                                    // folder list drops every file that names a folder.
                                    Iterable knownFolders = (Iterable) viewModel.folders.getValue();
                                    if (!(knownFolders instanceof Collection) || !((Collection) knownFolders).isEmpty()) {
                                        Iterator folderIterator = knownFolders.iterator();
                                        while (folderIterator.hasNext()) {
                                            if (le.k_2.c(((LibraryFolder) folderIterator.next()).uri, file.folder)) {
                                                linkedFiles.add(file);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    linkedFiles.add(file);
                                }
                            }
                            // The first occurrence wins for a repeated uri: files [x, y, x] keep x
                            // and y in that order.
                            HashSet<String> seenUris = new HashSet<>();
                            ArrayList<LibraryFile> uniqueFiles = new ArrayList<>();
                            for (LibraryFile file : linkedFiles) {
                                if (seenUris.add(file.uri)) {
                                    uniqueFiles.add(file);
                                }
                            }
                            filesFlow.setValue(uniqueFiles);
                        } else {
                            kotlinx.coroutines.flow.MutableStateFlow foldersFlow = viewModel.folders;
                            // Without an index, folders come only from persisted permissions that
                            // allow reading and point at a document tree; the files flow is not
                            // touched on this path.
                            Iterable<UriPermission> persistedPermissions = viewModel.context.getContentResolver().getPersistedUriPermissions();
                            le.k_2.f(persistedPermissions, "getPersistedUriPermissions(...)");
                            ArrayList<UriPermission> treePermissions = new ArrayList<>();
                            for (UriPermission permission : persistedPermissions) {
                                if (permission.isReadPermission() && DocumentsContract.isTreeUri(permission.getUri())) {
                                    treePermissions.add(permission);
                                }
                            }
                            Iterable limitedPermissions = vd.o_2.h1(treePermissions, 100);
                            ArrayList<LibraryFolder> migratedFolders = new ArrayList<>(vd.p_2.R(limitedPermissions, 10));
                            for (UriPermission permission : (Iterable<UriPermission>) limitedPermissions) {
                                String uri = permission.getUri().toString();
                                le.k_2.f(uri, "toString(...)");
                                String treeDocumentId = DocumentsContract.getTreeDocumentId(permission.getUri());
                                le.k_2.f(treeDocumentId, "getTreeDocumentId(...)");
                                // Migrated folders start with failed false, and their name is
                                // derived from the tree document id rather than read from storage.
                                migratedFolders.add(new LibraryFolder(uri, te.n_2.x1(treeDocumentId, '/', treeDocumentId), false));
                            }
                            foldersFlow.setValue(migratedFolders);
                        }
                    } catch (Exception e) {
                        // Any exception in either branch, including the size checks, lands here;
                        // the sync steps after this catch run whether loading succeeded or not.
                        viewModel.failed.setValue(Boolean.TRUE);
                    }
                    ((LibraryViewModel) this.target).synced = true;
                    ((LibraryViewModel) this.target).startSync();
                    return ud.o_2.a;
                }
                case 1: {
                    o7.s_2.O(result);
                    ViewModelImpl holder = (ViewModelImpl) this.target;
                    Context context = holder.context;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    // State ordinal 0 maps to edittext, 1 to textview, and any other ordinal
                    // throws b3.e_2.
                    int ordinal = holder.state.ordinal();
                    String widgetType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new b3.e_2(0);
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    // init runs before the session is built; the new session is stored in
                    // holder.session and is also the job's result.
                    TextClassifierSessions.init();
                    return holder.session = TextClassifierSessions.createSession(textClassificationManager, TextClassifierSessions.buildContext(TextClassifierSessions.createSessionContext(context.getPackageName(), widgetType)));
                }
                case 2: {
                    o7.s_2.O(result);
                    CaptionParser parser = (CaptionParser) this.target;
                    // Holding the parser's lock makes reading tracks, replacing them and deleting
                    // the files a single step for any other code that synchronizes on the same
                    // parser.
                    synchronized (parser) {
                        Iterable tracks = parser.tracks;
                        ArrayList<File> trackFiles = new ArrayList<>(vd.p_2.R(tracks, 10));
                        for (StagedCreateInput track : (Iterable<StagedCreateInput>) tracks) {
                            trackFiles.add(new File(track.path));
                        }
                        // tracks is replaced before any deletion, so the parser no longer lists
                        // these files even when some of them cannot be deleted.
                        parser.tracks = vd.v_2.g;
                        boolean deletedAll = true;
                        for (File file : trackFiles) {
                            // A file that no longer exists counts as deleted; the result is false
                            // if any existing file fails to delete, and true for an empty track
                            // list.
                            if (file.exists() && !file.delete()) {
                                deletedAll = false;
                            }
                        }
                        return deletedAll;
                    }
                }
                case 3: {
                    // Finds the largest bright region on a downsampled grid and fits a page quad to it.
                    o7.s_2.O(result);
                    ImageBitmap image = (ImageBitmap) this.target;
                    int pixelCount = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image).getWidth() * androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image).getHeight();
                    final int[] pixels = new int[pixelCount];
                    ImageBitmap.readPixels(image, pixels, 0, 0, 0, 126);
                    int width2 = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image).getWidth();
                    int height = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image).getHeight();
                    int[] gammaTable = ImageFilters.GAMMA_TABLE;
                    // Images under 16 pixels on either side, or whose size does not match the
                    // pixel buffer, yield no quad; the long product avoids int overflow on large
                    // images.
                    if (!(width2 >= 16 && height >= 16 && (long) width2 * height == pixels.length)) {
                        return null;
                    }
                    // step keeps the longer side of the sampling grid near 320 cells: a 4000 by
                    // 3000 image gives 4000 / 320 = 12, so every twelfth pixel is sampled.
                    int step = Math.max(1, Math.max(width2, height) / 320);
                    final int gridW = HashCombiner.blockCount(width2, step, 1, step);
                    int gridH = HashCombiner.blockCount(height, step, 1, step);
                    // The background level is estimated from the image's corner pixels; three of
                    // them are indexed directly as top-right, bottom-left and bottom-right.
                    Iterable corners = o7.s_2.x(new Integer[]{vd.l_2.p1(pixels), Integer.valueOf(pixels[width2 - 1]), Integer.valueOf(pixels[(height - 1) * width2]), Integer.valueOf(pixels[pixels.length - 1])});
                    ArrayList<Integer> cornerLuminance = new ArrayList<>(vd.p_2.R(corners, 10));
                    for (Number corner : (Iterable<Number>) corners) {
                        cornerLuminance.add(Integer.valueOf(ImageFilters.luminance(corner.intValue())));
                    }
                    int bgLum = (int) vd.o_2.j0(cornerLuminance);
                    // The threshold is at least 140 and otherwise 24 above the background: bgLum
                    // 100 gives 140, bgLum 200 gives 224, and bgLum 226 or more reaches 250 and
                    // ends with null.
                    int threshold = Math.max(140, bgLum + 24);
                    if (threshold >= 250) {
                        return null;
                    }
                    final int gridSize = gridW * gridH;
                    boolean[] mask = new boolean[gridSize];
                    int gy = 0;
                    // Each grid cell samples one pixel at (x * step, y * step) and is marked when
                    // that pixel's luminance reaches the threshold.
                    while (gy < gridSize) {
                        int y = gy / gridW;
                        int x = gy % gridW;
                        int pixel = pixels[(x * step) + (y * step * width2)];
                        mask[gy] = ImageFilters.luminance(pixel) >= threshold;
                        gy++;
                    }
                    // Breadth-first flood fill over cells joined by edges; a cell is cleared in
                    // mask when queued, so no cell is queued twice, one gridSize queue holds any
                    // region, and total work stays linear in gridSize.
                    int[] queue = new int[gridSize];
                    int[] best = new int[0];
                    for (int start = 0; start < gridSize; start++) {
                        if (mask[start]) {
                            queue[0] = start;
                            mask[start] = false;
                            int head = 0;
                            int tail = 1;
                            while (head < tail) {
                                int cur = queue[head];
                                int x2 = cur % gridW;
                                int y2 = cur / gridW;
                                // Holds the left, right, up and down neighbours, with -1 where the
                                // neighbour would fall outside the grid.
                                int[] next = new int[4];
                                if (x2 > 0) {
                                    next[0] = cur - 1;
                                } else {
                                    next[0] = -1;
                                }
                                if (x2 + 1 < gridW) {
                                    next[1] = cur + 1;
                                } else {
                                    next[1] = -1;
                                }
                                if (y2 > 0) {
                                    next[2] = cur - gridW;
                                } else {
                                    next[2] = -1;
                                }
                                if (y2 + 1 < gridH) {
                                    next[3] = cur + gridW;
                                } else {
                                    next[3] = -1;
                                }
                                int n = 0;
                                while (n < 4) {
                                    int neighbor = next[n];
                                    if (neighbor >= 0 && mask[neighbor]) {
                                        mask[neighbor] = false;
                                        queue[tail] = neighbor;
                                        tail++;
                                    }
                                    n++;
                                }
                                head++;
                            }
                            // Only a strictly larger region replaces best, so among equal sizes
                            // the one found first in row order is kept.
                            if (tail > best.length) {
                                best = Arrays.copyOf(queue, tail);
                                le.k_2.f(best, "copyOf(...)");
                            }
                        }
                    }
                    // The largest region must cover at least 15% of the grid; for a 320 by 240
                    // grid of 76800 cells that is 11520 cells.
                    if (best.length >= gridSize * 0.15f) {
                        ArrayList<ScanPoint> points = new ArrayList<>(best.length);
                        for (int cell : best) {
                            float x3 = (float) ((cell % gridW) * step);
                            float y3 = (float) ((cell / gridW) * step);
                            // Cell positions are mapped back to pixels and normalized to the range
                            // 0 to 1 by dividing by width and height minus one.
                            points.add(new ScanPoint(x3 / (width2 - 1), y3 / (height - 1)));
                        }
                        // Top-left corner: smallest x + y.
                        Iterator<ScanPoint> topLeftIterator = points.iterator();
                        if (!topLeftIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        ScanPoint topLeft = topLeftIterator.next();
                        float topLeftKey = topLeft.x + topLeft.y;
                        while (topLeftIterator.hasNext()) {
                            ScanPoint candidate = topLeftIterator.next();
                            float key = candidate.x + candidate.y;
                            // On equal sums the earlier point is kept, and the same tie rule holds
                            // for the other three corner searches.
                            if (Float.compare(topLeftKey, key) > 0) {
                                topLeft = candidate;
                                topLeftKey = key;
                            }
                        }
                        // Top-right corner: largest x - y.
                        Iterator<ScanPoint> topRightIterator = points.iterator();
                        if (!topRightIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        ScanPoint topRight = topRightIterator.next();
                        float topRightKey = topRight.x - topRight.y;
                        while (topRightIterator.hasNext()) {
                            ScanPoint candidate = topRightIterator.next();
                            float key = candidate.x - candidate.y;
                            if (Float.compare(topRightKey, key) < 0) {
                                topRight = candidate;
                                topRightKey = key;
                            }
                        }
                        // Bottom-right corner: largest x + y.
                        Iterator<ScanPoint> bottomRightIterator = points.iterator();
                        if (!bottomRightIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        ScanPoint bottomRight = bottomRightIterator.next();
                        float bottomRightKey = bottomRight.x + bottomRight.y;
                        while (bottomRightIterator.hasNext()) {
                            ScanPoint candidate = bottomRightIterator.next();
                            float key = candidate.x + candidate.y;
                            if (Float.compare(bottomRightKey, key) < 0) {
                                bottomRight = candidate;
                                bottomRightKey = key;
                            }
                        }
                        // Bottom-left corner: smallest x - y.
                        Iterator<ScanPoint> bottomLeftIterator = points.iterator();
                        if (!bottomLeftIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        ScanPoint bottomLeft = bottomLeftIterator.next();
                        float bottomLeftKey = bottomLeft.x - bottomLeft.y;
                        while (bottomLeftIterator.hasNext()) {
                            ScanPoint candidate = bottomLeftIterator.next();
                            float key = candidate.x - candidate.y;
                            if (Float.compare(bottomLeftKey, key) > 0) {
                                bottomLeft = candidate;
                                bottomLeftKey = key;
                            }
                        }
                        // Corners are passed as top-left, top-right, bottom-right, bottom-left,
                        // which goes clockwise on screen because y grows downward.
                        ScanQuad quad = new ScanQuad(o7.s_2.x(new ScanPoint[]{topLeft, topRight, bottomRight, bottomLeft}));
                        if (!quad.isValid()) {
                            return null;
                        }
                        float area = quad.area();
                        // A quad covering less than 15% or more than 97% of the normalized image
                        // is rejected.
                        if (0.15f <= area && area <= 0.97f) {
                            // The region must fill enough of its own quad: for a quad of area 0.5,
                            // the region needs at least 0.5 * 0.65 = 0.325 of the grid, so a thin
                            // diagonal band spanning a large quad is rejected.
                            if ((best.length / (float) gridSize) < quad.area() * 0.65f) {
                                return null;
                            }
                            return quad;
                        }
                        return null;
                    }
                    return null;
                }
                default: {
                    o7.s_2.O(result);
                    AutoCloseable resource = (AutoCloseable) this.target;
                    boolean interrupted = false;
                    if (resource instanceof AutoCloseable) {
                        resource.close();
                    } else if (resource instanceof ExecutorService) {
                        ExecutorService service = (ExecutorService) resource;
                        // The shared common pool is left running; any other service is shut down
                        // and then awaited in one-day waits until it reports termination.
                        if (service != ForkJoinPool.commonPool()) {
                            boolean terminated = service.isTerminated();
                            if (!terminated) {
                                service.shutdown();
                                while (!terminated) {
                                    try {
                                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                    } catch (InterruptedException e) {
                                        // The first interrupt forces the service with shutdownNow
                                        // and waiting continues; later interrupts are absorbed,
                                        // and the thread's interrupt flag is set again once the
                                        // service has terminated.
                                        if (!interrupted) {
                                            service.shutdownNow();
                                            interrupted = true;
                                        }
                                    }
                                }
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    } else if (resource instanceof TypedArray) {
                        ((TypedArray) resource).recycle();
                    } else if (resource instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) resource).release();
                    } else if (resource instanceof MediaDrm) {
                        ((MediaDrm) resource).release();
                    } else {
                        // Any resource of a type not handled above throws
                        // IllegalArgumentException.
                        throw new IllegalArgumentException();
                    }
                    return ud.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrowing keeps the original throwable and its stack trace instead of wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the throwable propagates as its own type,
        // and the declared return value is never produced.
        throw (T) thrown;
    }
}
