/*
 * One holder wraps a single untyped target whose real type is set by the constructor used, or
 * later by service(). Each method casts target to the type it needs: a Region, a RandomAccessFile,
 * a message writer, a StringBuilder of SVG markup, SharedPreferences, an image loader or a grid
 * state holder. A method called on a holder built for another type fails at its cast. The SVG
 * methods append elements to one shared builder and throw once it reaches 16777216 characters. The
 * image methods build a memory cache key and test a cached bitmap against the requested size.
 * Pending document URIs live in preferences, with every read-modify-write done under
 * PendingUris.lock.
 */
package app.layout

import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.support.v4.media.session.b_2
import app.billing.GeoFeature
import app.billing.GeoIcon
import geo.GeoPoint
import app.billing.GeometryType
import app.billing.MapRenderer
import app.billing.RasterTarget
import app.billing.XmlEscaper
import app.motion.LongValue
import app.motion.RegionBounds
import app.savedpassword.XmlHandlerWrapper
import app.tagged.BitmapCache
import app.tagged.CacheKey
import app.tagged.CacheLookup
import app.tagged.CacheLookupResult
import app.tagged.CachedBitmap
import app.tree.BaseHandler
import app.util.ArrayListHolder
import app.util.IntRef
import app.util.ObjectRef
import chain.ImageOptions
import checks.Guards
import com.google.android.gms.internal.play_billing.b3_2
import com.google.android.gms.internal.play_billing.c3_2
import com.google.android.gms.internal.play_billing.i4_2
import com.google.android.gms.internal.play_billing.t2_2
import androidx.compose.runtime.Applier as x3_2
import com.google.android.gms.internal.play_billing.y2
import com.cynevex.universalfileopener.`DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.cynevex.universalfileopener.ServiceViewComponentImpl
import connections.ConnectionPoolImpl
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import database.PendingUris
import app.model.DecodeException
import decoding.PackagePaths
import app.compose.lambdas.GridState
import app.compose.lambdas.GridStateHolder
import app.compose.lambdas.ScreenLambda
import coil.size.Dimension.Pixels as PxDimension
import coil.size.Scale as ScaleMode
import coil.size.Size as Size2
import imaging.ScaleCheck
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Base64
import keys.KeyerWrapper
import lazyitems.LazyEntry
import lazyitems.PrefetchRequest
import loader.ImageLoaderImpl
import loader.LoadListener
import ooxml.ElementHandler
import ooxml.OfficeXmlElementName
import ooxml.XmlNameTable
import origins.DataOrigin
import parsing.XmlAttributes
import app.crypto.ByteReader
import request.ImageContext
import request.ParameterEntry
import request.RequestOptions
import request.SuccessfulImage
import scaling.ScaleMath
import sources.ElementSource
import tasks.TaskScheduler
import textutil.TextLimits
import tracing.Tracing
import validation.Requirements
import vectors.GrowableVector

class ComponentHolder : CacheLookup, RasterTarget, ServiceComponentBuilder, ElementHandler,
    ByteReader {
    /**
     * Its concrete type is fixed at construction or by service(). Most methods below cast it
     * without checking, so each one may only be called on a holder built for its type.
     */
    @JvmField
    var target: Any? = null

    // The kind code selects which object this holder wraps.
    constructor(kind: Int) {
        // Kind 13 feeds setRegion and kind 21 feeds setRecord. Any code other than 13, 17, 21 or
        // 22 falls to a vector built from 0 and a 16-slot array of nulls.
        target = when (kind) {
            13 -> Region()
            17 -> ConnectionPoolImpl(TaskScheduler.SHARED)
            21 -> XmlHandlerWrapper()
            22 -> LinkedHashSet<Any?>()
            else -> GrowableVector(0, arrayOfNulls<LazyEntry>(16))
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. The resulting preferences back getPendingUris, addPendingUri
     * and removePendingUri.
     */
    constructor(context: Context) {
        target = context.getSharedPreferences("public_document_store_recovery", 0)
    }

    constructor(singletonCImpl: `DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl`)

    constructor(value: Any?) {
        target = value
    }

    /**
     * Target stays null until service() stores a Service, which build() then checks.
     */
    constructor()

    /**
     * Copies the four edges into the Region from kind 13, replacing whatever shape it held.
     */
    fun setRegion(kClass: RegionBounds) {
        val region = target as Region
        region.set(kClass.left, kClass.top, kClass.right, kClass.bottom)
    }

    /**
     * Needs a holder built with a RandomAccessFile value. Later read calls start at this offset.
     */
    @Throws(IOException::class)
    fun seekTo(seek: Long) {
        val randomAccessFile = target as RandomAccessFile
        randomAccessFile.seek(seek)
    }

    /**
     * Passes the field number with 3, which marks a group start in protocol buffer encoding.
     * endGroup passes 4 to close the group.
     */
    @Throws(c3_2::class)
    fun startGroup(startGroup: Int) {
        val writer = target as b3_2
        writer.k(startGroup, 3)
    }

    /**
     * The tag is computed inline. For field 5, (5 shl 3) or 2 = 42. The value from bytes.d() goes
     * out as the length prefix, and bytes.g then writes the body, so the two must agree for a
     * reader to find the next field.
     */
    @Throws(c3_2::class)
    fun writeMessage(field: Int, bytes: y2) {
        val writer = target as b3_2
        // Length-delimited wire type.
        writer.m(field shl 3 or 2)
        writer.m(bytes.d())
        bytes.g(writer)
    }

    @Throws(c3_2::class)
    fun endGroup(field: Int) {
        val writer = target as b3_2
        writer.k(field, 4)
    }

    @Throws(c3_2::class)
    fun writeInt32(writeInt32: Int, positionOfHead: Int) {
        val writer = target as b3_2
        writer.d(writeInt32, positionOfHead)
    }

    /**
     * This and the neighbouring writeInt32 and writeUInt64 pass the field number and value
     * straight to the writer. Encoding is left entirely to it.
     */
    @Throws(c3_2::class)
    fun writeFixed64(writeFixed64: Int, kClassImpl: Long) {
        val writer = target as b3_2
        writer.f(writeFixed64, kClassImpl)
    }

    @Throws(c3_2::class)
    fun writeUInt64(writeUInt64: Int, field: Long) {
        val writer = target as b3_2
        writer.n(writeUInt64, field)
    }

    /**
     * The value is written as a length-delimited field (wire type 2), with its length taken from
     * objectRef.b(bar). bar then receives this holder, so the nested fields go through the same
     * writer.
     */
    @Throws(c3_2::class)
    fun writeGroup(document: Int, field: Any?, bar: i4_2) {
        val writer = target as b3_2
        val objectRef = field as t2_2
        writer.k(document, 2)
        writer.m(objectRef.b(bar))
        bar.b(objectRef, this)
    }

    /**
     * This lookup has no storage and always reports a miss.
     */
    override fun getCached(memoryCacheKey: CacheKey): CachedBitmap? {
        return null
    }

    /**
     * The text is XML-escaped before it is embedded, so markup characters in labels cannot break
     * the SVG. For example, x 1.5 and y 2.0 give <text x="1.5" y="2.0" ...>.
     */
    override fun appendText(x: Double, y: Double, text: String) {
        val sb = target as StringBuilder
        val escapeXml = XmlEscaper.escapeXml(text)
        val buffer = StringBuilder()
        buffer.append("<text x=\"")
        buffer.append(x)
        buffer.append("\" y=\"")
        buffer.append(y)
        buffer.append("\" font-family=\"sans-serif\" font-size=\"12\" fill=\"#253b45\">")
        buffer.append(escapeXml)
        buffer.append("</text>")
        sb.append(buffer.toString())
    }

    /**
     * Guards checks target against Service, which service() must have stored first. The returned
     * component is built without arguments.
     */
    override fun build(): ServiceComponent {
        Guards.checkBuilderRequirement(target as Service?, Service::class.java)
        return ServiceViewComponentImpl()
    }

    override fun onProgress(numAndroidFonts: Int) {
    }

    /**
     * readFully either fills bArr[0, i) or throws, for example EOFException when the file ends
     * early. Returning i therefore always equals the number of bytes read. bArr must hold at least
     * i bytes.
     */
    @Throws(IOException::class)
    override fun read(i: Int, bArr: ByteArray): Int {
        val randomAccessFile = target as RandomAccessFile
        randomAccessFile.readFully(bArr, 0, i)
        return i
    }

    /**
     * Target is an ObjectRef that collects the package root path. Only a Relationship whose Type
     * ends with "/3dmodel" (case-sensitive) is acted on. All other elements are ignored.
     */
    override fun handleElement(element: OfficeXmlElementName, xmlReader: XmlNameTable?) {
        val objectRef = target as ObjectRef<String?>?
        if (element.localName == "Relationship") {
            val attributeValue = XmlAttributes.find(xmlReader, "Type")
            if (attributeValue != null) {
                if (attributeValue.endsWith("/3dmodel", false)) {
                    // A second model relationship fails here because the ref is already set. An
                    // External target mode fails here too.
                    Requirements.ensure(
                        objectRef!!.value == null && XmlAttributes.find(xmlReader, "TargetMode") != "External"
                    )
                    val rootTarget = XmlAttributes.find(xmlReader, "Target")
                        ?: throw DecodeException("Missing 3MF root target.", 0)
                    // The Target is resolved against an empty base path. A missing Target has
                    // already thrown DecodeException.
                    objectRef.value = PackagePaths.resolve("", rootTarget)
                    return
                }
            }
        }
    }

    /**
     * offsetX is used as the ARGB stroke or point colour and offsetY as the polygon fill colour,
     * and id is written as the stroke width. The top byte gives the opacity: 0x80FF0000 ushr 24 =
     * 128, and 128 / 255 ≈ 0.502.
     */
    override fun appendPaths(other: List<*>, geometryType: GeometryType, offsetX: Int, offsetY: Int, id: Float, info: GeoFeature?) {
        val sb = target as StringBuilder
        if (sb.length >= 16777216) {
            throw IllegalArgumentException("Map SVG exceeds the output limit.")
        }
        val geoFeature = info
        // The feature id is inserted as given. The name is truncated to 128 by TextLimits and then
        // escaped into a <title> child.
        val tMO = if (geoFeature != null) (" data-feature=\"" + geoFeature.id + "\"") else null
        val str = tMO ?: ""
        val geoFeature2 = info
        val str2 = if (geoFeature2 != null) ("<title>" + XmlEscaper.escapeXml(TextLimits.truncate(128, geoFeature2.name)) + "</title>") else null
        val str3 = str2 ?: ""
        // Each point becomes its own radius-4 circle. The size limit is rechecked before every
        // circle, because a point set can be large.
        if (geometryType == GeometryType.Point) {
            for (list in other) {
                for (geoPoint in list as List<GeoPoint>) {
                    if (sb.length >= 16777216) {
                        throw IllegalArgumentException("Map SVG exceeds the output limit.")
                    }
                    val str4 = geoPoint.x
                    val str5 = geoPoint.y
                    val hexColor = MapRenderer.toHexColor(offsetX)
                    sb.append("<circle" + str + " cx=\"" + str4 + "\" cy=\"" + str5 + "\" r=\"4\" fill=\"" + hexColor + "\" fill-opacity=\"" + ((offsetX ushr 24).toDouble() / 255.0) + "\">" + str3 + "</circle>")
                }
            }
            return
        }
        val hexColor2 = MapRenderer.toHexColor(offsetX)
        val d = offsetX.ushr(24).toDouble() / 255.0
        // Only polygons are filled; lines get fill "none". Both geometry kinds share one evenodd
        // path element.
        val str6 = if (geometryType == GeometryType.Polygon) MapRenderer.toHexColor(offsetY) else "none"
        val ushr = offsetY.ushr(24).toDouble() / 255.0
        sb.append("<path" + str + " fill-rule=\"evenodd\" stroke=\"" + hexColor2 + "\" stroke-opacity=\"" + d + "\" stroke-width=\"" + id + "\" fill=\"" + str6 + "\" fill-opacity=\"" + ushr + "\" d=\"")
        // Each non-empty ring becomes its own subpath, and empty rings are skipped. The polygon
        // ring (1,2),(3,4),(5,6) yields M1,2L3,4L5,6Z. A line with the same points drops the Z.
        for (list2 in other as List<List<GeoPoint>>) {
            if (!list2.isEmpty()) {
                val geoPoint2 = list2[0]
                val str7 = geoPoint2.x
                val str8 = geoPoint2.y
                sb.append("M" + str7 + "," + str8)
                for (geoPoint3 in list2.drop(1)) {
                    sb.append("L" + geoPoint3.x + "," + geoPoint3.y)
                }
                if (geometryType == GeometryType.Polygon) {
                    sb.append('Z')
                }
            }
        }
        sb.append("\">" + str3 + "</path>")
    }

    /**
     * Centres the icon on (x, y). With x 100 and width 20, the left edge is 90. The PNG bytes are
     * inlined as a base64 data URI, so the SVG needs no outside files.
     */
    override fun appendIcon(x: Double, y: Double, icon: GeoIcon, feature: GeoFeature) {
        val sb = target as StringBuilder
        if (sb.length >= 16777216) {
            throw IllegalArgumentException("Map SVG exceeds the output limit.")
        }
        val str = " data-feature=\"" + feature.id + "\""
        val width = icon.width
        val d = x - width / 2
        val width2 = icon.height
        val d2 = y - width2 / 2
        val encodeToString = Base64.getEncoder().encodeToString(icon.pngBytes.value as ByteArray)
        sb.append("<image" + str + " x=\"" + d + "\" y=\"" + d2 + "\" width=\"" + width + "\" height=\"" + width2 + "\" href=\"data:image/png;base64," + encodeToString + "\"/>")
    }

    /**
     * Target must be the BitmapCache. It receives the key, the bitmap, the extras and a value that
     * b_2.R derives from the bitmap.
     */
    override fun storeBitmap(c: CacheKey, savetoNetOrCacheOrNet: Bitmap, identifier: Map<String, Any?>) {
        (target as BitmapCache).store(c, savetoNetOrCacheOrNet, identifier, b_2.R(savetoNetOrCacheOrNet))
    }

    /**
     * Needs the kind 21 holder. When the flag is false, the call does nothing.
     */
    fun setRecord(recordCount: Int, DeviceTypeType: Boolean) {
        val xmlHandlerWrapper = target as XmlHandlerWrapper
        if (DeviceTypeType) {
            xmlHandlerWrapper.add(recordCount)
        }
    }

    /**
     * The cast allows a null Uri, so a holder whose target is null still builds the result.
     */
    fun newDocumentFile(): x3_2 {
        return x3_2(target as Uri?, null, null, 7)
    }

    fun closeFile() {
        val randomAccessFile = target as RandomAccessFile
        randomAccessFile.close()
    }

    /**
     * A cached bitmap is returned only when memory-cache reads are enabled, an entry is found in
     * the strong cache or else the weak cache, and it fits the request. A missing Bitmap config
     * counts as ARGB_8888. A HARDWARE bitmap is refused when the context disallows hardware
     * bitmaps. Any other outcome returns null.
     */
    fun resolveCachedResult(
        imageContext: ImageContext,
        memoryCacheKey: CacheKey,
        imageInfo: Size2,
        scale: ScaleMode
    ): CachedBitmap? {
        if (imageContext.memoryCachePolicy.readEnabled) {
            val lookupResult = (target as ImageLoaderImpl).memoryCache.value as CacheLookupResult?
            var httpSource: CachedBitmap? = null
            if (lookupResult != null) {
                httpSource =
                    lookupResult.strongCache.getCached(memoryCacheKey) ?: lookupResult.weakCache.getCached(memoryCacheKey)
            }
            if (httpSource != null) {
                val bitmap = httpSource.bitmap
                val config = bitmap.config
                val z: Boolean = if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !imageContext.allowHardware) {
                    false
                } else {
                    val isSampled = httpSource.extras["coil#is_sampled"] as? Boolean ?: false
                    // For the original size, only an unsampled bitmap will do. Otherwise a
                    // recorded transformation size must equal the requested size string exactly.
                    if (imageInfo == Size2.ORIGINAL) {
                        !isSampled
                    } else {
                        val imageInfo2 = memoryCacheKey.extras["coil#transformation_size"] as String?
                        if (imageInfo2 != null) {
                            imageInfo2 == imageInfo.toString()
                        } else {
                            run sizeCheck@{
                                val width = bitmap.width
                                val height = bitmap.height
                                val os1 = imageInfo.width
                                // A dimension that is not in pixels counts as Int.MAX_VALUE, which
                                // the exact-size test treats as unbounded.
                                val focusedDisplayId = if (os1 is PxDimension) os1.px else Int.MAX_VALUE
                                val os2 = imageInfo.height
                                val focusedDisplayId2 = if (os2 is PxDimension) os2.px else Int.MAX_VALUE
                                val res = ScaleMath.computeMultiplier(width, height, focusedDisplayId, focusedDisplayId2, scale)
                                val a = ScaleCheck.allowInexactSize(imageContext)
                                // With inexact sizes allowed, the multiplier is capped at 1.0, and
                                // one scaled side within 1 pixel of the target is enough. A
                                // 400x300 bitmap at 0.5 gives 200, which matches a target width of
                                // 200.
                                if (a) {
                                    val coerceAtMost = res.coerceAtMost(1.0)
                                    val abs = Math.abs(focusedDisplayId - (width * coerceAtMost))
                                    if (abs <= 1.0 || Math.abs(focusedDisplayId2 - (coerceAtMost * height)) <= 1.0) {
                                        return@sizeCheck true
                                    }
                                } else if ((focusedDisplayId == Int.MIN_VALUE || focusedDisplayId == Int.MAX_VALUE || Math.abs(focusedDisplayId - width) <= 1) && (focusedDisplayId2 == Int.MIN_VALUE || focusedDisplayId2 == Int.MAX_VALUE || Math.abs(focusedDisplayId2 - height) <= 1)) {
                                    return@sizeCheck true
                                }
                                (res == 1.0 || a) && (!(res > 1.0) || !isSampled)
                            }
                        }
                    }
                }
                if (z) {
                    return httpSource
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Only the read of pageInfo sits inside the trace section, which ends in finally even if
         * the cast throws. The load itself runs after the section has closed.
         */
        @JvmStatic
        fun fetchImage(input: ComponentHolder, index: Int): PrefetchRequest {
            val sb = input.target as DocumentLoader
            val beginSection = Tracing.begin()
            val mId = if (beginSection != null) beginSection.observer() else null
            val token = Tracing.enter(beginSection)
            val twoArgFunctionIA = try {
                sb.pageInfo.value as LazyLayoutInfo
            } finally {
                Tracing.end(beginSection, token, mId)
            }
            return sb.loader.load(
                index,
                twoArgFunctionIA.items,
                sb.cache,
                ManifestFunction(index, twoArgFunctionIA)
            )
        }

        /**
         * The result is marked as coming from the memory cache. A missing or mistyped disk key
         * gives null, and a missing sampled flag gives false. The placeholder flag needs both
         * non-null options and isPlaceholderCached.
         */
        @JvmStatic
        fun createImageResult(imageOptions: ImageOptions?, imageContext: ImageContext, memoryCacheKey: CacheKey, cachedBitmap: CachedBitmap): SuccessfulImage {
            return SuccessfulImage(
                BitmapDrawable(imageContext.context.resources, cachedBitmap.bitmap),
                imageContext,
                DataOrigin.MEMORY_CACHE,
                memoryCacheKey,
                cachedBitmap.extras["coil#disk_cache_key"] as? String,
                cachedBitmap.extras["coil#is_sampled"] as? Boolean ?: false,
                imageOptions != null && imageOptions.isPlaceholderCached
            )
        }
    }

    /**
     * Stores the service and returns this so the builder can be chained into build().
     */
    override fun service(service: Service): ServiceComponentBuilder {
        this.target = service
        return this
    }

    /**
     * Returns a newly built holder in both branches. A null target, or one that is not an
     * ElementSource, yields the empty holder.
     */
    fun getEdges(): ArrayListHolder {
        val a = target as BaseHandler?
        if (a is ElementSource) {
            val elements = a.content.elements
            val holder = ArrayListHolder(0.toByte(), 6)
            holder.items.addAll(elements)
            return holder
        }
        return ArrayListHolder(0.toByte(), 6)
    }

    /**
     * An explicit key on the context always wins. Otherwise the keyers are tried in registration
     * order, but only those registered for a class the data is assignable to. The first non-null
     * key is used, and when none produces one the method returns null.
     */
    fun buildMemoryKey(imageContext: ImageContext, arityOp: Any, imageRequest: RequestOptions, clazz: LoadListener): CacheKey? {
        imageContext.memoryCacheKey?.let { return it }
        var str2: String? = null
        for (i in 0 until (target as ImageLoaderImpl).components.keyers.size) {
            val pair = (target as ImageLoaderImpl).components.keyers[i] as Pair<*, *>
            val b = pair.first as KeyerWrapper<Any>
            if ((pair.second as Class<*>).isAssignableFrom(arityOp.javaClass)) {
                str2 = b.key(arityOp, imageRequest)
                if (str2 != null) {
                    break
                }
            }
        }
        if (str2 == null) {
            return null
        }
        // Only parameters with a non-null cache key become extras. For example, {a: key "1", b: no
        // key} gives {a="1"}.
        val iterable = imageContext.parameters.entryMap
        val linkedHashMap: Map<String, String> = if (iterable.isEmpty()) {
            emptyMap()
        } else {
            val collected = LinkedHashMap<String, String>()
            for (nextElement in iterable.entries) {
                val str3 = (nextElement.value as ParameterEntry).cacheKey
                if (str3 != null) {
                    collected[nextElement.key] = str3
                }
            }
            collected
        }
        return if (imageContext.transformations.isEmpty() && linkedHashMap.isEmpty()) {
            CacheKey(str2)
        } else {
            val mCPUModel = linkedHashMap.toMutableMap()
            if (!imageContext.transformations.isEmpty()) {
                if (imageContext.transformations.size > 0) {
                    imageContext.transformations[0]!!.javaClass
                    throw ClassCastException()
                }
                mCPUModel["coil#transformation_size"] = imageRequest.size.toString()
            }
            CacheKey(str2, mCPUModel)
        }
    }

    /**
     * An absent preference reads as an empty set. toSet copies it, because SharedPreferences
     * forbids changing the set it returns. synchronized is reentrant, so the add and remove
     * methods can call this while holding the lock.
     */
    fun getPendingUris(): Set<String> {
        synchronized(PendingUris.lock) {
            val prefs = target as SharedPreferences
            val empty = emptySet<String>()
            val stringSet = prefs.getStringSet("pending_document_uris", empty)
            return (stringSet ?: empty).toSet()
        }
    }

    /**
     * Read, change and write all happen under one lock, so concurrent add and remove calls cannot
     * lose each other's updates. commit writes synchronously, and its result is discarded here.
     * Removing an absent URI rewrites the same set.
     */
    fun removePendingUri(uri: Uri) {
        synchronized(PendingUris.lock) {
            val z1Var = getPendingUris().toMutableSet()
            val call2Blocking = uri.toString()
            z1Var.remove(call2Blocking)
            val clear2 = target as SharedPreferences
            clear2.edit().putStringSet("pending_document_uris", z1Var).commit()
        }
    }

    /**
     * Returns whether commit succeeded. Adding a URI already present leaves the set unchanged but
     * still commits.
     */
    fun addPendingUri(uri: Uri): Boolean {
        synchronized(PendingUris.lock) {
            val z1Var = getPendingUris().toMutableSet()
            val call2Blocking = uri.toString()
            z1Var.add(call2Blocking)
            val clear2 = target as SharedPreferences
            return clear2.edit().putStringSet("pending_document_uris", z1Var).commit()
        }
    }

    /**
     * The pending state is used instead of stateSource whenever usePending is set. A null state
     * returns an empty list.
     */
    fun loadTiles(i: Int): ArrayList<Any?> {
        val zv6 = ArrayList<Any?>()
        val listening = target as GridStateHolder
        val beginSection = Tracing.begin()
        val mID = if (beginSection != null) beginSection.observer() else null
        val token = Tracing.enter(beginSection)
        try {
            val gridState = if (listening.usePending) { listening.pendingState } else { listening.stateSource.value as GridState? }
            if (gridState != null) {
                // One IntRef holding 1 is shared by every ScreenLambda scheduled in this call.
                val ref2 = IntRef(0)
                ref2.value = 1
                // lineOf(i) yields (index, constraints) pairs. Each pair is scheduled once with
                // false, and the returned handles keep that order.
                val firstMatchingIndex = gridState.lineOf.invoke(i) as List<*>
                val sizeFirst = firstMatchingIndex.size
                for (index in 0 until sizeFirst) {
                    val pair = firstMatchingIndex[index] as Pair<*, *>
                    val prefetcher = listening.prefetcher
                    val intValue = (pair.first as Number).toInt()
                    val constraints = (pair.second as LongValue).value
                    zv6.add(prefetcher.schedule(intValue, constraints, false, ScreenLambda(
                        null,
                        ref2,
                        firstMatchingIndex,
                        i,
                        gridState
                    )))
                }
            }
        } finally {
            // Closing the trace in finally keeps begin and end balanced even when a cast or
            // schedule throws.
            Tracing.end(beginSection, token, mID)
        }
        return zv6
    }
}
