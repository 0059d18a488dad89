/*
 * Holds one object whose role is fixed at construction by kind, and every method casts value to
 * the type that role needs, so a method called on a holder of another kind fails with a
 * ClassCastException. The roles include a fixed-size object pool, a map of weakly held bitmaps
 * with periodic sweeping, a four-slot ring of derived AES keys, a scratch buffer for
 * length-prefixed varints, and cursor-based readers for a compact tagged binary format and for
 * PowerPoint text property records. A call-counting budget, a brand list and an inflated gradient
 * or state-list color are also held this way. The integer count is shared state whose meaning also
 * follows kind: pool fill level, operations since the last cache sweep, ring write index, byte
 * cursor or call counter.
 */
package app.tagged

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.GradientDrawable
import android.util.Xml
import attrs.GradientAttrs
import brands.BrandList
import checks.Bounds
import app.kotlin.collections.ListUtils
import colors.AttributeReader
import colors.ColorStateListParser
import colors.GradientColors
import compact.ByteReader
import docx.DocumentHelpers
import extract.ByteReader3
import media.extract.Pool
import kotlin.jvm.functions.Function0
import hwpx.LegacyPptReader
import hwpx.PptRecord
import hwpx.TextXmlConverter
import app.json.BrandFormat
import app.json.ByteBuffer2
import pairs.Pair2
import app.rar.crypto.Rar5Kdf
import tuple.Quadruple
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class TaggedHolder : Budget, Pool {
    /**
     * Role payload: the pool array, the cache map, the cipher slot ring, the scratch buffer, a
     * reader, a record, a callback, a brand list or a shader, depending on kind.
     */
    @JvmField
    var value: Any? = null

    /**
     * Role counter: pool fill level, cache operations since the last sweep, next ring slot, byte
     * cursor into a record, values read, calls made, major brand or color.
     */
    @JvmField
    var count = 0

    /** Selects the role of this instance; what [value] and [count] hold depends on it. */
    @JvmField
    val kind: Int

    /**
     * marker only selects this overload. Kind 5 gets the cipher ring, kind 10 gets the varint
     * scratch buffer, and any other kind gets the bitmap cache map.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                // Four slots are reused round-robin by createCipher through count modulo the array
                // size.
                value = arrayOfNulls<Quadruple>(4)
                count = 0
            }
            // Eight bytes fit the lead byte plus the at most seven extra bytes that readVarint
            // peeks.
            10 -> value = ByteBuffer2(8)
            else -> value = LinkedHashMap<CacheKey, ArrayList<CacheSlot>>()
        }
    }

    /**
     * Sets only kind, so value stays null and count stays 0.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Pool of kind 4. acquire and release treat the array as a stack whose top index is count - 1.
     */
    constructor(maxPoolSize: Int) {
        this.kind = 4
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        value = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor(phase: Int, internal: Any?, kind: Int) {
        this.kind = kind
        count = phase
        value = internal
    }

    /**
     * Kind 14 keeps the major brand in count. The compatible array is copied so that later changes
     * by the caller do not show up, and null or empty input shares BrandList.EMPTY.
     */
    constructor(major: Int, compatible: IntArray?) {
        this.kind = 14
        count = major
        value = if (compatible != null) {
            if (compatible.isEmpty()) BrandList.EMPTY else BrandList(Arrays.copyOf(compatible, compatible.size))
        } else {
            BrandList.EMPTY
        }
    }

    /**
     * Kind 15 reader for readValue and readMap. count is never reset, so its 250000-value budget
     * covers every call on this holder.
     */
    constructor(reader: ByteReader) {
        this.kind = 15
        value = reader
    }

    /**
     * Kind 2 result of inflateGradient: a shader with a transparent color, or a null shader with a
     * state list's default color.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, color: Int) {
        this.kind = 2
        value = shader
        count = color
    }

    /**
     * Kind 13 cursor that starts at record.start. readInt32 and readUnsignedShort advance it and
     * must stay below record.end.
     */
    constructor(record: PptRecord) {
        this.kind = 13
        value = record
        count = record.start
    }

    /**
     * Kind 12. checkRecoveryBudget invokes this callback on every call before counting it.
     */
    constructor(active: Function0<Any?>) {
        this.kind = 12
        value = active
    }

    /**
     * Kind 7: count is 1 if any flag is set and 0 only when all three are false.
     */
    constructor(first: Boolean, second: Boolean, third: Boolean) {
        this.kind = 7
        count = if (!first && !second && !third) 0 else 1
    }

    /**
     * Pops the most recently released instance, or returns null when empty. For example, with
     * count 3 it returns internal[2], nulls that slot so the pool stops referencing it, and leaves
     * count at 2.
     */
    fun acquire(): Any? {
        val internal = value as Array<Any?>
        if (count > 0) {
            val index = count - 1
            val result = internal[index] as Any

            internal[index] = null
            count--
            return result
        } else {
            return null
        }
    }

    /**
     * Scans only the filled slots 0 until count for the same reference and throws on a repeat.
     * When the array is full, the instance is simply not stored: with size 2 and count 2, a third
     * release leaves the pool unchanged.
     */
    fun release(instance: Any) {
        val internal = value as Array<Any?>

        for (i in 0 until count) {
            if (internal[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (count < internal.size) {
            internal[count] = instance
            count++
        }
    }

    // Returns the first entry under the key whose bitmap is still reachable, or null.
    @Synchronized
    override fun get(opt: CacheKey): CachedBitmap? {
        // Cleared weak references are passed over here, not removed. Every lookup, hit or miss,
        // bumps the shared operation counter.
        val slots = value as LinkedHashMap<CacheKey, ArrayList<CacheSlot>>

        val list = slots[opt] ?: return null
        var result: CachedBitmap? = null
        // This local shadows the field, so the counter below is reached through this.count.
        val count = list.size

        for (i in 0 until count) {
            val slot = list[i]
            val bitmap = slot.bitmapRef.get()
            val activeGradient = if (bitmap != null) CachedBitmap(bitmap, slot.extras) else null

            if (activeGradient != null) {
                result = activeGradient
                break
            }
        }

        // The old value is compared before the increment, so the eleventh operation since a sweep
        // sees 10, runs evictStale, and evictStale resets the counter to 0.
        if (this.count++ >= 10) {
            evictStale()
        }

        return result
    }

    /**
     * Kind 11 with a caller-supplied map in value and n in count.
     */
    constructor(n: Int, phase: HashMap<*, *>) {
        this.kind = 11
        value = phase
        count = n
    }

    /**
     * Decodes one value whose type code comes from the caller. Types 1 and 2 are booleans carried
     * by the code alone, 3 is a byte, 4 to 6 are varlongs limited to 16, 32 and 64 bits, 7 is a
     * double, 8 is a string, 9 and 10 are lists, 11 is key/value pairs and 12 is a struct.
     */
    fun readValue(type: Int, depth: Int): Any? {
        val reader = value as ByteReader

        // count is incremented before the check, so the 250001st value read through this holder
        // fails even at shallow depth.
        DocumentHelpers.checkFormat(depth <= 32 && ++count <= 250000)

        return when (type) {
            1 -> true
            2 -> false
            // The unsigned byte is reinterpreted as signed, so 0xFF decodes as -1L.
            3 -> reader.readUnsignedByte().toByte().toLong()
            4 -> {
                val value = reader.readVarLong()

                if (-32768L > value || value > 32767L) {
                    DocumentHelpers.fail()
                    // The explicit throw keeps this branch from yielding a value even if fail()
                    // were to return.
                    throw NullPointerException()
                } else {
                    value
                }
            }
            5 -> {
                val value = reader.readVarLong()

                if (-2147483648L <= value && value <= 2147483647L) {
                    value
                } else {
                    DocumentHelpers.fail()
                    throw NullPointerException()
                }
            }
            6 -> {
                reader.readVarLong()
            }
            7 -> java.lang.Double.longBitsToDouble(reader.readLong(8))
            8 -> reader.readString(reader.readLength(8388608))
            9, 10 -> {
                // In the header byte, the high nibble is the element count and the low nibble the
                // element type. For example, 0x35 means three elements of type 5, and a count
                // nibble of 15 means the real count follows as a length of at most 32768.
                val fieldType = reader.readUnsignedByte()
                var count = fieldType ushr 4

                if (count == 15) {
                    count = reader.readLength(32768)
                }

                // The count is bounded before the loop so that a huge declared length is rejected
                // up front.
                DocumentHelpers.checkFormat(count <= reader.remaining() && count <= 32768)

                val result = ArrayList<Any?>()

                for (i in 0 until count) {
                    result.add(readValue(fieldType and 0xf, depth + 1))
                }

                result
            }
            11 -> {
                // At most 4096 pairs. The shared type byte is present only when count is positive,
                // with the key type in the high nibble and the value type in the low nibble, so
                // 0x58 means type-5 keys with string values.
                val count = reader.readLength(4096)
                val result = ArrayList<Any?>()

                if (count > 0) {
                    val fieldType = reader.readUnsignedByte()

                    for (i in 0 until count) {
                        result.add(Pair2(readValue(fieldType ushr 4, depth + 1), readValue(fieldType and 0xf, depth + 1)))
                    }
                }

                result
            }
            12 -> readMap(depth)
            else -> {
                DocumentHelpers.fail()
                throw NullPointerException()
            }
        }
    }

    /**
     * Reads a 32-bit mask, then one field per set bit in the order of characterFields, so that
     * list order must match the byte layout. Nonzero low 16 bits cause an extra unsigned short
     * first, stored under key 0xFFFF, with those bits kept under key -1.
     */
    fun readStyleMap(): LinkedHashMap<Int, Any?> {
        val mask = readInt32()

        val result = LinkedHashMap<Int, Any?>()

        val effect = mask and 0xFFFF

        if (effect != 0) {
            result[0x0000FFFF] = readUnsignedShort()
            result[-1] = effect
        }

        // Each entry pairs a mask bit with its byte width. A width of 4 reads an int, and any
        // other width reads two bytes.
        for (field in TextXmlConverter.characterFields as List<Pair2>) {
            val bit = (field.first as Number).toInt()
            val size = (field.second as Number).toInt()

            if ((mask and bit) != 0) {
                result[bit] = if (size == 4) {
                    readInt32()
                } else {
                    readUnsignedShort()
                }
            }
        }

        return result
    }

    /**
     * Reads a 32-bit value at the cursor. The sum is done in Long so that an offset near
     * Int.MAX_VALUE cannot wrap past the check; with the cursor at end - 3 the read fails.
     */
    fun readInt32(): Int {
        val offset = count
        val record = value as PptRecord

        if (offset.toLong() + 4 > record.end) {
            LegacyPptReader.fail("Truncated PowerPoint text properties")
            throw NullPointerException()
        }

        val result = LegacyPptReader.int32At(offset, record.bytes)
        count += 4

        return result
    }

    /**
     * Same bounds rule as readInt32 for two bytes: the cursor must be at or before end - 2.
     */
    fun readUnsignedShort(): Int {
        val offset = count
        val record = value as PptRecord

        if (offset.toLong() + 2 > record.end) {
            LegacyPptReader.fail("Truncated PowerPoint text properties")
            throw NullPointerException()
        }

        val result = LegacyPptReader.uint16At(offset, record.bytes)
        count += 2

        return result
    }

    /**
     * The count of leading zero bits in the lead byte gives the number of extra bytes, and the
     * first set bit is a length marker that is cleared. For example, 0x41 0x23 ends the scan with
     * mask 0x40 and one extra byte, giving (0x01 shl 8) + 0x23 = 291. A zero lead byte returns
     * Long.MIN_VALUE without advancing count.
     */
    fun readVarint(input: ByteReader3): Long {
        val reader = value as ByteBuffer2

        input.peekFully(0, 1, false, reader.data)

        val b = reader.data[0].toInt() and 255

        if (b == 0) {
            return Long.MIN_VALUE
        } else {
            var mask = 0x80
            var extraBytes = 0

            while ((b and mask) == 0) {
                mask = mask shr 1
                ++extraBytes
            }

            var value = b and mask.inv()

            // Only the extra bytes are fetched, at offset 1, after the lead byte has revealed how
            // many there are.
            input.peekFully(1, extraBytes, false, reader.data)

            for (i in 0 until extraBytes) {
                val next: Byte = reader.data[i + 1]

                value = value shl 8
                value += next.toInt() and 255
            }

            // count accumulates the encoded length of every varint read, lead byte included.
            count += 1 + extraBytes
            return value.toLong()
        }
    }

    /**
     * Same layout as readStyleMap, with a 4-bit low group stored under key 0xF and paragraphFields
     * giving the field order and widths.
     */
    fun readParagraphProperties(): LinkedHashMap<Int, Any?> {
        val mask = readInt32()

        val result = LinkedHashMap<Int, Any?>()

        val effect = mask and 0xF

        if (effect != 0) {
            result[0x0000000F] = readUnsignedShort()
            result[-1] = effect
        }

        for (field in TextXmlConverter.paragraphFields as List<Pair2>) {
            val bit = (field.first as Number).toInt()
            val size = (field.second as Number).toInt()

            if ((mask and bit) != 0) {
                if (bit == 0x00100000) {
                    // Tab stops: a count, then two 16-bit values per stop; read and skipped.
                    val count2 = readUnsignedShort()
                    // More than 64 tab stops is treated as malformed, which caps this loop at 128
                    // reads.
                    if (count2 > 64) {
                        LegacyPptReader.fail("PowerPoint tab stop budget")
                        throw NullPointerException()
                    }
                    for (i in 0 until count2) {
                        readUnsignedShort()
                        readUnsignedShort()
                    }
                    continue
                }

                result[bit] = if (size == 4) {
                    readInt32()
                } else {
                    readUnsignedShort()
                }
            }
        }

        return result
    }

    /**
     * The callback runs before counting, so on the 2000001st call it still runs and then the
     * failure follows.
     */
    fun checkRecoveryBudget() {
        (value as Function0).invoke()

        val n = ++count
        if (n > 2_000_000) {
            LegacyPptReader.fail("PowerPoint recovery validation budget")
            throw NullPointerException()
        }
    }

    /**
     * Reads struct fields until a zero header byte. The high nibble is the id step from the
     * previous field, and 0 means the id follows as a varlong. For example, after id 3, header
     * 0x25 gives id 5 with a type-5 value. Ids must fall in 1..32767 and appear once each.
     */
    fun readMap(depth: Int): LinkedHashMap<Int, Any?> {
        val reader = value as ByteReader

        // Depth is checked here without touching count; only nested readValue calls draw on the
        // value budget.
        DocumentHelpers.checkFormat(depth <= 32)

        val result = LinkedHashMap<Int, Any?>()
        var previous = 0

        while (true) {
            val fieldType = reader.readUnsignedByte()

            if (fieldType == 0) {
                return result
            }

            val delta = fieldType ushr 4
            val id = if (delta == 0) reader.readVarLong() else (previous + delta).toLong()

            if (id !in 1L..32767L) {
                DocumentHelpers.fail()
                throw NullPointerException()
            }

            previous = id.toInt()

            if (result.containsKey(previous)) {
                DocumentHelpers.fail()
                throw NullPointerException()
            }

            result[previous] = readValue(fieldType and 0xf, depth + 1)
        }
    }

    @Synchronized
    @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class
    )
    /**
     * Returns an AES/CBC/NoPadding decrypt cipher for the password (as UTF-16LE bytes) and iv. A
     * slot holding equal bytes for both is reused, so derivation happens only on a miss.
     * Synchronized so that the ring index and slots change together. A null password raises
     * InvalidAlgorithmParameterException.
     */
    fun createCipher(s: String?, iv: ByteArray): Cipher {
        if (s != null) {
            val encode = s.toByteArray(StandardCharsets.UTF_16LE)
            val slots = value as Array<Quadruple?>

            for (slot in slots) {
                if (slot != null && Arrays.equals(slot.first as ByteArray, encode) && Arrays.equals(slot.second as ByteArray, iv)) {
                    // On a hit the encoded password is not kept, so it is zeroed. On a miss the
                    // same array is owned by the new slot instead.
                    Arrays.fill(encode, 0.toByte())
                    return Cipher.getInstance("AES/CBC/NoPadding").apply {
                        init(
                                Cipher.DECRYPT_MODE,
                                SecretKeySpec((slot.third as ByteArray).clone(), "AES"),
                                IvParameterSpec((slot.fourth as ByteArray).clone())
                        )
                    }
                }
            }

            val key = Rar5Kdf.deriveKeyIv(encode, iv)
            // The slot being replaced has all four arrays zeroed before it is dropped.
            val slot = slots[count]

            slot?.let { slot0 ->
                Arrays.fill(slot0.first as ByteArray, 0.toByte())
                Arrays.fill(slot0.second as ByteArray, 0.toByte())
                Arrays.fill(slot0.third as ByteArray, 0.toByte())
                Arrays.fill(slot0.fourth as ByteArray, 0.toByte())
            }

            // iv is cloned so that later changes by the caller cannot alter the stored lookup key.
            slots[count] = Quadruple(encode as Any, iv.clone() as Any, key[0] as Any, key[1] as Any, 6)
            // After four misses the index wraps to 0, so a fifth miss overwrites the oldest entry.
            count = (count + 1) % slots.size

            return Cipher.getInstance("AES/CBC/NoPadding").apply {
                init(Cipher.DECRYPT_MODE, SecretKeySpec(key[0].clone(), "AES"), IvParameterSpec(key[1].clone()))
            }
        } else {
            throw InvalidAlgorithmParameterException("password should be specified")
        }
    }

    /**
     * Sweeps dead cache entries for levels of 10 and above, except exactly 20.
     */
    @Synchronized
    override fun trimMemory(level: Int) {
        if (level >= 10 && level != 20) {
            evictStale()
        }
    }

    /**
     * Keeps each key's list ordered by descending ingressIndex, which CacheSlot holds in size, so
     * get returns the entry with the highest index. For example, a list [5, 3] given 4 becomes [5,
     * 4, 3]. If the slot at the insertion point already holds this same bitmap, it is replaced
     * instead of duplicated.
     */
    @Synchronized
    override fun put(key: CacheKey, active: Bitmap, value: Map<*, *>?, ingressIndex: Int) {
        val slots = this.value as LinkedHashMap<CacheKey, ArrayList<CacheSlot>>
        val list = slots.getOrPut(key) { ArrayList() }
        // The identity hash is a quick comparison before the weak reference is dereferenced and
        // checked by reference equality.
        val identity = System.identityHashCode(active)
        val slot = CacheSlot(identity, WeakReference(active), value, ingressIndex)
        var index = 0
        val count = list.size

        while (index < count) {
            val activeSlot = list[index]
            val activeIndex = activeSlot.size

            if (ingressIndex < activeIndex) {
                index++
                continue
            }

            if (activeSlot.identityHash == identity && activeSlot.bitmapRef.get() === active) {
                list[index] = slot
            } else {
                list.add(index, slot)
            }

            if (this.count++ >= 10) {
                evictStale()
            }

            return
        }

        // Reached when every existing slot has a higher ingressIndex, or the list is empty, so the
        // new slot goes last.
        list.add(slot)

        if (this.count++ >= 10) {
            evictStale()
        }
    }

    /**
     * Resets the operation counter and drops cleared weak references, removing any key whose list
     * ends up empty. It relies on its callers get, put and trimMemory to hold the lock.
     */
    fun evictStale() {
        count = 0
        val entries = (value as LinkedHashMap<*, *>).values.iterator()

        while (entries.hasNext()) {
            val bucket = entries.next() as ArrayList<CacheSlot>

            if (bucket.size <= 1) {
                // A bucket with zero or one slot is removed whole when it has no reachable bitmap.
                val active = (ListUtils.firstOrNull(bucket) as CacheSlot?)?.bitmapRef?.get()

                if (active == null) {
                    entries.remove()
                }
            } else {
                var removed = 0
                val count = bucket.size

                for (i in 0 until count) {
                    // Each removal shifts later slots left, so i - removed is the current
                    // position. For example, [dead, live, dead] removes index 0, keeps live at 0,
                    // then removes index 1, leaving [live].
                    val index = i - removed

                    if (bucket[index].bitmapRef.get() == null) {
                        bucket.removeAt(index)
                        ++removed
                    }
                }

                if (bucket.isEmpty()) {
                    entries.remove()
                }
            }
        }
    }

    /**
     * Kind 14 prints the major and compatible brands by name, and other kinds fall back to the
     * default.
     */
    override fun toString(): String = when (this.kind) {
        14 -> {
            val values = value as BrandList
            val compatible = ArrayList<Any?>(values.size)

            for (brand in 0 until values.size) {
                Bounds.checkElementIndex(brand, values.size)
                compatible.add(BrandFormat.brandName(values.values[brand]))
            }

            "UnsupportedBrands{major=" + BrandFormat.brandName(count) + ", compatible=" + compatible + "}"
        }
        else -> super.toString()
    }

    companion object {
        /**
         * Inflates a `<gradient>` or `<selector>` color resource into a holder carrying either a [Shader]
         * or the default color of the parsed [ColorStateList].
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateGradient(r: Resources, resId: Int, theme: Resources.Theme?): TaggedHolder {
            // Parses from the first start tag. A selector yields its ColorStateList default color,
            // and a gradient yields a linear, radial or sweep shader.
            val parser: XmlPullParser = r.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)
            var eventType: Int
            // Skip to the first START_TAG (the root element).
            while ((parser.next().also { eventType = it }) != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT) {
            }
            if (eventType != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            // A state list returns at once with a null shader. Any tag other than selector or
            // gradient is rejected.
            when (parser.name) {
                "selector" -> {
                    // State-list color resource
                    val csl = ColorStateListParser.createFromXml(r, parser, attrs, theme)
                    return TaggedHolder(null, csl, csl.defaultColor)
                }
                "gradient" -> {
                    // fall through
                }
                else -> {
                    throw XmlPullParserException("${parser.positionDescription}: unsupported complex color tag ${parser.name}")
                }
            }

            if (parser.name != "gradient") {
                throw XmlPullParserException("${parser.positionDescription}: invalid gradient color tag ${parser.name}")
            }

            val a = AttributeReader.obtainAttributes(r, theme, attrs, GradientAttrs.gradient)
            val androidNs = "http://schemas.android.com/apk/res/android"
            // Each attribute is taken from the typed array only when the tag literally carries it
            // in the android namespace; otherwise the default on the right is used.
            val startX = if (parser.getAttributeValue(androidNs, "startX") != null) { a.getFloat(8, 0f) } else { 0f }
            val startY = if (parser.getAttributeValue(androidNs, "startY") != null) { a.getFloat(9, 0f) } else { 0f }
            val endX = if (parser.getAttributeValue(androidNs, "endX") != null) { a.getFloat(10, 0f) } else { 0f }
            val endY = if (parser.getAttributeValue(androidNs, "endY") != null) { a.getFloat(11, 0f) } else { 0f }
            val centerX = if (parser.getAttributeValue(androidNs, "centerX") != null) { a.getFloat(3, 0f) } else { 0f }
            val centerY = if (parser.getAttributeValue(androidNs, "centerY") != null) { a.getFloat(4, 0f) } else { 0f }
            val type = if (parser.getAttributeValue(androidNs, "type") != null) { a.getInt(2, 0) } else { 0 }
            val startColor = if (parser.getAttributeValue(androidNs, "startColor") != null) { a.getColor(0, Color.TRANSPARENT) } else { Color.TRANSPARENT }
            val hasCenterColor = parser.getAttributeValue(androidNs, "centerColor") != null
            val centerColor = if (hasCenterColor) { a.getColor(7, Color.TRANSPARENT) } else { Color.TRANSPARENT }
            val endColor = if (parser.getAttributeValue(androidNs, "endColor") != null) { a.getColor(1, Color.TRANSPARENT) } else { Color.TRANSPARENT }
            val tileMode = if (parser.getAttributeValue(androidNs, "tileMode") != null) { a.getInt(6, Shader.TileMode.CLAMP.ordinal) } else { Shader.TileMode.CLAMP.ordinal }
            val gradientRadius = if (parser.getAttributeValue(androidNs, "gradientRadius") != null) { a.getFloat(5, 0f) } else { 0f }
            // Recycled before the item loop, because each item obtains its own typed array.
            a.recycle()

            var gradientColors: GradientColors? = null
            // Items are direct children one level deeper. The loop stops at end of document (1) or
            // at an end tag (3) shallower than that, which is the closing gradient tag.
            val itemDepth = parser.depth + 1
            val sInts = ArrayList<Int>(20)
            val sFloats = ArrayList<Float>(20)

            while (true) {
                eventType = parser.next()

                if (eventType != 1) {
                    if (parser.depth < itemDepth && eventType == 3) {
                        break
                    }

                    // Only start tags (2) named item are read, and each must carry both color and
                    // offset.
                    if (eventType == 2 && parser.depth <= itemDepth && parser.name == "item") {
                        val ia = AttributeReader.obtainAttributes(r, theme, attrs, GradientAttrs.gradientItem)
                        val hasColorAttr = ia.hasValue(0)
                        val hasOffsetAttr = ia.hasValue(1)

                        if (hasColorAttr && hasOffsetAttr) {
                            val item0 = ia.getColor(0, Color.TRANSPARENT)
                            val item1 = ia.getFloat(1, 0f)
                            ia.recycle()
                            sInts.add(item0)
                            sFloats.add(item1)
                        } else {
                            throw XmlPullParserException("${parser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!")
                        }
                    }
                } else break
            }

            // Any item list replaces the start, center and end colors entirely.
            if (sInts.size > 0) {
                gradientColors = GradientColors(sInts, sFloats)
            }

            if (gradientColors == null) {
                // Without items, two or three stops are built depending on whether centerColor was
                // written.
                gradientColors = if (hasCenterColor) {
                    GradientColors(startColor, centerColor, endColor)
                } else {
                    GradientColors(startColor, endColor)
                }
            }

            // Unknown or absent types fall back to linear. Radial requires a positive radius, and
            // tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP; sweep takes no
            // tile mode.
            val shader = when (type) {
                GradientDrawable.RADIAL_GRADIENT -> {
                    if (gradientRadius <= 0.0f) {
                        throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                    }
                    RadialGradient(centerX, centerY, gradientRadius, gradientColors.colors, gradientColors.offsets, when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    })
                }
                GradientDrawable.SWEEP_GRADIENT -> {
                    SweepGradient(centerX, centerY, gradientColors.colors, gradientColors.offsets)
                }
                else -> {
                    LinearGradient(startX, startY, endX, endY, gradientColors.colors, gradientColors.offsets, when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    })
                }
            }

            // The shader carries the colors, so the stored color is transparent.
            return TaggedHolder(shader, null, Color.TRANSPARENT)
        }
    }
}
