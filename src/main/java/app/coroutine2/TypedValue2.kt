/*
 * Bundles several unrelated helpers in one class. Each constructor fixes the role in type, and
 * data and position are reused for that role. As a pool, acquire and release push and pop objects
 * on an array, with position as the count. As a four-slot ring cache, get hands out AES/CBC
 * decryption ciphers. Over a PptRecord it reads integers and property masks with position as the
 * byte cursor, and over a ByteStream it decodes nested tagged field maps with position counting
 * decoded values. Each method casts data to the type its role expects, so it must only be called
 * on an instance built by the matching constructor.
 */
package app.coroutine2

import odf.Holder

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml

import app.viewer.ByteStream

import java.io.IOException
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

import app.rtf.PptParser
import app.rtf.PptRecord
import app.rtf.PptTextXml

import app.intarray.ImmutableIntList
import app.base.IndexChecks
import app.format.FormatChecks
import geom2.Pair2
import kotlin.jvm.functions.Function0
import shared.reader.MathUtil
import res.ColorStateListParser
import res.GradientColors
import res.TypedArrayHelper
import styleable.StyleableAttrs
import crypto.KeyDerivation
import extractor.ByteSource
import extractor.ValueSource

/**
 * The meaning of data and position depends on which constructor ran, as noted on each constructor
 * below.
 */
class TypedValue2 : ValueSource {
    /**
     * Role tag set once per constructor: 1 shader or color, 3 byte-stream decoder, 4 pool, 8
     * flags, 12 brands, 13 map, 14 budget, 15 PowerPoint reader; the remaining constructors take
     * it from the caller.
     */
    val type: Int
    /**
     * Role payload: pool or cache array, shader, ImmutableIntList, map, ByteStream, callback,
     * PptRecord or scratch buffer.
     */
    var data: Any? = null
    /**
     * Role counter: pool size, next cache slot, byte offset, decoded value count, color, flags or
     * major brand.
     */
    var position: Int = 0

    /**
     * Pops the most recently released object and clears its slot so the array keeps no reference
     * to it; returns null when position is 0, meaning the pool is empty.
     */
    fun acquire(): Any? {
        val array = this.data as Array<Any?>
        if (this.position > 0) {
            val lastPooledIndex: Int = this.position - 1
            val instance: Any? = array[lastPooledIndex]
            array[lastPooledIndex] = null
            this.position--
            return instance
        }
        return null
    }

    @Synchronized
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    /**
     * Returns a cipher ready to decrypt. A cache entry is reused only when both the UTF-16LE
     * password bytes and the salt match it by content. Otherwise the key and IV are derived,
     * stored in the slot at position, and position advances, so with four slots the fifth distinct
     * pair overwrites the first. Synchronized because lookup and slot replacement share the array
     * and position.
     */
    operator fun get(password: String?, salt: ByteArray): Cipher {
        // A null password is rejected before any lookup or derivation.
        if (password == null) {
            throw InvalidAlgorithmParameterException("password should be specified")
        }
        // Cache matching compares these same UTF-16LE bytes that are later handed to
        // KeyDerivation.
        val passwordBytes: ByteArray = password.toByteArray(StandardCharsets.UTF_16LE)
        val cacheEntries: Array<Holder?> = this.data as Array<Holder?>
        for (cacheEntry: Holder? in cacheEntries) {
            if (cacheEntry != null && Arrays.equals(cacheEntry.first as ByteArray?, passwordBytes) && Arrays.equals(
                    cacheEntry.second as ByteArray?,
                    salt
                )
            ) {
                // On a hit the fresh password copy is no longer needed and is zeroed; the cached
                // entry keeps its own bytes.
                Arrays.fill(passwordBytes, 0.toByte())
                // Key and IV are cloned so the cipher's specs never share arrays with the cache
                // entry, whose bytes get zeroed when its slot is reused.
                val secretKey: ByteArray = (cacheEntry.third as ByteArray).clone()
                val ivBytes: ByteArray = (cacheEntry.fourth as ByteArray).clone()
                // NoPadding means callers must supply input whose length is a multiple of the
                // 16-byte AES block.
                val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey, "AES"), IvParameterSpec(ivBytes))
                return cipher
            }
        }
        val derivedKeyAndIv = KeyDerivation.deriveKeyAndIv(passwordBytes, salt)
        // position is the ring's next slot, which after wrapping holds the least recently inserted
        // entry.
        val oldestEntry = cacheEntries[this.position]
        // Wipes all four arrays of the evicted entry before it is replaced.
        if (oldestEntry != null) {
            Arrays.fill(oldestEntry.first as ByteArray?, 0.toByte())
            Arrays.fill(oldestEntry.second as ByteArray?, 0.toByte())
            Arrays.fill(oldestEntry.third as ByteArray?, 0.toByte())
            Arrays.fill(oldestEntry.fourth as ByteArray?, 0.toByte())
        }
        // The entry takes ownership of passwordBytes and a copy of the salt, so later changes to
        // the caller's salt do not affect matching.
        cacheEntries[this.position] = Holder(
            passwordBytes,
            salt.clone(),
            derivedKeyAndIv[0],
            derivedKeyAndIv[1],
            8
        )
        // Wraps the slot index; with 4 slots, position 3 becomes 0.
        this.position = (this.position + 1) % cacheEntries.size
        val secretKey: ByteArray = derivedKeyAndIv[0].clone()
        val ivBytes: ByteArray = derivedKeyAndIv[1].clone()
        val cipher: Cipher = Cipher.getInstance("AES/CBC/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey, "AES"), IvParameterSpec(ivBytes))
        return cipher
    }

    /**
     * Pool constructor: maxPoolSize fixes the capacity and position starts at 0, meaning empty.
     */
    constructor(maxPoolSize: Int) {
        this.type = 4
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.data = arrayOfNulls<Any>(maxPoolSize)
    }

    /**
     * Shader or color holder: position carries the color; fromXml passes 0 for gradients and the
     * default color for selectors.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, color: Int) {
        this.type = 1
        this.data = shader
        this.position = color
    }

    /**
     * Brand list for toString: position holds the major brand and data holds an immutable copy of
     * the array, with null or empty input mapped to the shared EMPTY list.
     */
    constructor(type: Int, array: IntArray?) {
        this.type = 12
        this.position = type
        val values: ImmutableIntList
        if (array != null) {
            val immutableIntArray = ImmutableIntList.EMPTY
            // Copies the array so later edits by the caller cannot change the stored list.
            values = if (array.isEmpty()) ImmutableIntList.EMPTY else ImmutableIntList(array.copyOf(array.size))
        } else {
            values = ImmutableIntList.EMPTY
        }
        this.data = values
    }

    /**
     * General constructor where the caller sets type, position and payload directly.
     */
    constructor(position: Int, o: Any?, type: Int) {
        this.type = type
        this.position = position
        this.data = o
    }

    /**
     * Map holder; position keeps the caller's int.
     */
    constructor(type: Int, map: HashMap<*, *>?) {
        this.type = 13
        this.data = map
        this.position = type
    }

    /**
     * Type 11 gets an eight-byte scratch buffer for readVarLong. Every other type gets the
     * four-slot Holder array used by get as its cipher cache, with position as the next slot.
     */
    constructor(marker: Byte, type: Int) {
        val dataSize = 4
        this.type = type
        when (type) {
            11 -> this.data = shared.reader.ByteArray(8)
            else -> {
                this.data = arrayOfNulls<Holder>(dataSize)
                this.position = 0
            }
        }
    }

    constructor(c: Char, type: Int) {
        this.type = type
    }

    /**
     * Decoder over a ByteStream: readMap and readValue consume it, and position counts decoded
     * values.
     */
    constructor(data: ByteStream?) {
        this.type = 3
        this.data = data
    }

    constructor(z1: Boolean, z2: Boolean, z3: Boolean) {
        this.type = 8
        var bits: Int = 0
        if (z1) {
            bits = bits or 1
        }
        if (z2) {
            bits = bits or 1
        }
        if (z3) {
            bits = bits or 1
        }
        this.position = bits
    }

    /**
     * Budget holder: checkBudget calls active on every step and position counts the steps.
     */
    constructor(active: Function0<*>) {
        this.type = 14
        this.data = active
    }

    /**
     * PowerPoint reader: position starts at the record's start offset, and readInt and readShort
     * advance it toward end.
     */
    constructor(data: PptRecord) {
        this.type = 15
        this.data = data
        this.position = data.start
    }

    /**
     * Reads one character property run: a 32-bit mask, then one 4- or 2-byte value per set field
     * bit, keyed by that bit. If the low 16 mask bits are non-zero, a 16-bit value is read first
     * and stored under 0xffff, with those bits under -1. Reads follow PptTextXml.characterDefaults
     * order because each read moves position. Each access consumes bytes, so two accesses read two
     * runs.
     */
    val propertyMap: LinkedHashMap<Int, Int>
        get() {
            val bits: Int = readInt()
            val result: LinkedHashMap<Int, Int> = LinkedHashMap()
            val recordFlags: Int = bits and 0xffff
            if (recordFlags != 0) {
                result[0xffff] = readShort()
                result[-1] = recordFlags
            }
            for (mask: Pair2 in PptTextXml.characterDefaults) {
                val field: Int = (mask.first as Number).toInt()
                val size: Int = (mask.second as Number).toInt()
                if (bits and field != 0) {
                    result[field] = if (size == 4) readInt() else readShort()
                }
            }
            return result
        }

    /**
     * Reads four bytes at position from the record and advances by 4. The bound is checked in Long
     * so offset plus 4 cannot wrap in Int, and a run past end calls PptParser.fail with a
     * truncation message.
     */
    fun readInt(): Int {
        val offset: Int = this.position
        val end: Int = (this.data as PptRecord).end
        if (!(offset + 4.toLong() <= end)) {
            PptParser.fail("Truncated PowerPoint text properties")
        }
        val v: Int = PptParser.readInt(offset, (this.data as PptRecord).bytes)
        this.position += 4
        return v
    }

    /**
     * Decodes one field map until a zero header byte. Each header holds a field-id delta in the
     * high nibble and the value tag in the low nibble. For example, after id 3, header 0x25 gives
     * id 5 with tag 5. Ids must lie in 1..32767, and nesting deeper than 32 is rejected.
     */
    fun readMap(depth: Int): LinkedHashMap<Int, Any?> {
        val cursor: ByteStream = this.data as ByteStream
        var lastId: Int = 0
        FormatChecks.ensure(depth <= 32)
        val map: LinkedHashMap<Int, Any?> = LinkedHashMap()
        while (true) {
            val header = cursor.readUnsignedByteChecked()
            if (header == 0) {
                return map
            }
            // A zero high nibble means the field id follows explicitly, otherwise it is a delta
            val id: Long = if (header ushr 4 == 0) {
                cursor.readZigZag()
            } else {
                (lastId + (header ushr 4)).toLong()
            }
            if (id !in 1L..32767L) {
                FormatChecks.damaged()
            }
            lastId = id.toInt()
            // A repeated id within the same map is treated as damage.
            if (lastId !in 1..32767 || map.containsKey(lastId)) {
                FormatChecks.damaged()
            }
            map[lastId] = readValue(header and 0x0f, depth + 1)
        }
    }

    /**
     * Decodes one value by tag, returning a Boolean, Long, Double, ByteArray, list, list of
     * key/value Pair2 or nested map. position counts every value this instance decodes across
     * calls. Together with the depth limit of 32, this caps total work at 250000 values.
     */
    fun readValue(tag: Int, depth: Int): Any? {
        val cursor: ByteStream = this.data as ByteStream
        FormatChecks.ensure(depth <= 32 && ++this.position <= 250000)
        return when (tag) {
            1 -> true
            2 -> false
            // Signed byte: 0xff comes back as -1L.
            3 -> cursor.readUnsignedByteChecked().toByte().toLong()
            4 -> {
                val value: Long = cursor.readZigZag()
                // Tags 4 and 5 use the same zigzag encoding as tag 6 but must fit 16 and 32 bits
                // respectively; the value is still returned as a Long.
                if (value < Short.MIN_VALUE || value > Short.MAX_VALUE) {
                    FormatChecks.damaged()
                }
                value
            }
            5 -> {
                val value = cursor.readZigZag()
                if (value < Int.MIN_VALUE || value > Int.MAX_VALUE) {
                    FormatChecks.damaged()
                }
                value
            }
            6 -> cursor.readZigZag()
            // Eight bytes from readLittleEndianN are reinterpreted as a double's bit pattern.
            7 -> Double.fromBits(cursor.readLittleEndianN(8))
            // Binary blob whose length comes from readCount with 8388608 as its limit.
            8 -> cursor.readExact(cursor.readCount(8388608))
            9, 10 -> {
                val header = cursor.readUnsignedByteChecked()
                // A high nibble of 15 means the count follows separately, limited to 32768;
                // otherwise the nibble is the count. For example, header 0x35 means three elements
                // of tag 5.
                val count: Int = if (header ushr 4 == 15) {
                    cursor.readCount(32768)
                } else {
                    header ushr 4
                }
                // Rejecting counts above the remaining bytes stops a short header from requesting
                // a huge list.
                FormatChecks.ensure(count <= cursor.bytesAvailable() && count <= 32768)
                val list: MutableList<Any?> = ArrayList<Any?>()
                for (i in 0 until count) {
                    list.add(readValue(header and 0x0f, depth + 1))
                }
                list
            }
            // Key/value collection: a count up to 4096, then, only when non-empty, one header byte
            // with the key tag in the high nibble and the value tag in the low nibble. Pairs keep
            // stream order in a list.
            11 -> {
                val count: Int = cursor.readCount(4096)
                val map: MutableList<Pair2> = ArrayList<Pair2>()
                if (count > 0) {
                    val header = cursor.readUnsignedByteChecked()
                    for (i in 0 until count) {
                        map.add(Pair2(readValue(header ushr 4, depth + 1), readValue(header and 0x0f, depth + 1)))
                    }
                }
                map
            }
            // Nested map; readMap checks depth again using the depth already raised by the caller.
            12 -> readMap(depth)
            else -> FormatChecks.damaged()
        }
    }

    /**
     * Pushes instance back on the pool, throwing if the identical object is already pooled; when
     * the pool is full the object is not kept.
     */
    fun release(instance: Any) {
        val array = this.data as Array<Any?>
        for (i in 0 until this.position) {
            if (array[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (this.position < array.size) {
            array[this.position] = instance
            this.position++
        }
    }

    /**
     * Same bound rule as readInt for two bytes, read as unsigned 16-bit, so results lie in
     * 0..65535.
     */
    fun readShort(): Int {
        val offset: Int = this.position
        val end: Int = (this.data as PptRecord).end
        if (!(offset + 2.toLong() <= end)) {
            PptParser.fail("Truncated PowerPoint text properties")
        }
        val v: Int = PptParser.readUInt16(offset, (this.data as PptRecord).bytes)
        this.position += 2
        return v
    }

    /**
     * Paragraph counterpart of propertyMap. Non-zero low 4 mask bits trigger a leading 16-bit
     * value stored under 15, with those bits under -1. Fields then follow
     * PptTextXml.paragraphDefaults order.
     */
    val paragraphPropertyMap: LinkedHashMap<Int, Int>
        get() {
            val bits: Int = readInt()
            val result: LinkedHashMap<Int, Int> = LinkedHashMap()
            val mask: Int = bits and 15
            if (mask != 0) {
                result[15] = readShort()
                result[-1] = mask
            }
            for (d: Pair2 in PptTextXml.paragraphDefaults) {
                val field: Int = (d.first as Number).toInt()
                val size: Int = (d.second as Number).toInt()
                if (bits and field != 0) {
                    // Field 1048576 holds tab stops: a count up to 64 under 0x70000000, then one
                    // position and alignment per stop, packed into an int under 0x70000001 plus
                    // the index. For example, stop 0 at 720 with alignment 2 stores 720 or (2 shl
                    // 16) = 131792.
                    if (field == 1048576) {
                        val count: Int = readShort()
                        if (!(count <= 64)) {
                            PptParser.fail("PowerPoint tab stop budget")
                        }
                        result[0x70000000] = count
                        for (j in 0 until count) {
                            val pos: Int = readShort()
                            val align: Int = readShort()
                            result[0x70000001 + j] = pos or (align shl 16)
                        }
                    } else {
                        result[field] = if (size == 4) readInt() else readShort()
                    }
                }
            }
            return result
        }

    /**
     * Runs the stored callback, then counts the call; past 2,000,000 calls PptParser.fail is
     * called with a budget message.
     */
    fun checkBudget() {
        (this.data as Function0<*>).invoke()
        this.position++
        if (this.position > 2000000) {
            PptParser.fail("PowerPoint recovery validation budget")
        }
    }

    /**
     * Reads a length-prefixed integer. The leading zero bits of the first byte give the number of
     * extra bytes; the marker bit is cleared and the rest is read most significant first. For
     * example, 0x41 0x02 has one leading zero, so the value is 1, then (1 shl 8) + 2 = 258, and
     * position grows by 2. A zero first byte returns Long.MIN_VALUE without reading further bytes
     * or moving position.
     */
    fun readVarLong(input: ByteSource): Long {
        val array = this.data as shared.reader.ByteArray
        // The first byte lands at index 0 of the scratch buffer, and the following bytes are read
        // from index 1.
        input.readFully(0, 1, false, array.data)
        val firstByte: Int = array.data[0].toInt() and 0xff
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        // The position of the leading one bit gives the number of bytes that follow
        var additionalBytes: Int = 0
        var mask = 0x80
        while (firstByte and mask == 0) {
            mask = mask shr 1
            additionalBytes++
        }
        var value = firstByte and mask.inv()
        input.readFully(1, additionalBytes, false, array.data)
        for (byteIndex in 0 until additionalBytes) {
            value = (value shl 8) + (array.data[byteIndex + 1].toInt() and 0xff)
        }
        this.position += additionalBytes + 1
        return value.toLong()
    }

    /**
     * For type 12, renders the major brand and each compatible brand as four-character codes;
     * other types use the default text.
     */
    override fun toString(): String {
        if (this.type == 12) {
            val values = this.data as ImmutableIntList
            val compatible: MutableList<String> = ArrayList(values.length)
            var i = 0
            while (i < values.length) {
                IndexChecks.checkElementIndex(i, values.length)
                compatible.add(MathUtil.intToFourCc(values.values[i]))
                i++
            }
            return (
                "UnsupportedBrands{major="
                    + MathUtil.intToFourCc(this.position)
                    + ", compatible="
                    + compatible
                    + "}"
                )
        }
        return super.toString()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromXml(r: Resources, resId: Int, theme: Resources.Theme?): TypedValue2 {
            // Inflates a gradient or selector color resource, skipping to the first start tag and
            // throwing if none exists. A gradient becomes a shader with color 0. A selector is
            // inflated by ColorStateListParser, and only its default color is kept, in position.
            // Any other root tag throws.
            var type: Int
            var centerColor = 0
            var endColor = 0
            val parser: XmlPullParser = r.getXml(resId)
            val attrs: AttributeSet = Xml.asAttributeSet(parser)
            do {
                type = parser.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name: String? = parser.name
            when (name) {
                "gradient" -> {
                    val gName: String? = parser.name
                    if (gName != "gradient") {
                        throw XmlPullParserException(
                            parser.positionDescription
                                .toString() + ": invalid gradient color tag " + gName
                        )
                    }
                    // Each attribute below is read from the typed array only if the raw
                    // android-namespace attribute is present, and otherwise stays 0; the indices
                    // refer to StyleableAttrs.GRADIENT_COLOR.
                    val a: TypedArray = TypedArrayHelper.obtainAttributes(r, theme, attrs, StyleableAttrs.GRADIENT_COLOR)
                    var startX = 0f
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startX"
                        ) != null
                    ) {
                        startX = a.getFloat(8, 0f)
                    }
                    var startY = 0f
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startY"
                        ) != null
                    ) {
                        startY = a.getFloat(9, 0f)
                    }
                    var endX = 0f
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endX"
                        ) != null
                    ) {
                        endX = a.getFloat(10, 0f)
                    }
                    var endY = 0f
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endY"
                        ) != null
                    ) {
                        endY = a.getFloat(11, 0f)
                    }
                    var centerX = 0f
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerX"
                        ) != null
                    ) {
                        centerX = a.getFloat(3, 0f)
                    }
                    var centerY = 0f
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerY"
                        ) != null
                    ) {
                        centerY = a.getFloat(4, 0f)
                    }
                    // type2 selects the shader: 1 radial, 2 sweep, anything else linear.
                    var type2 = 0
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "type"
                        ) != null
                    ) {
                        type2 = a.getInt(2, 0)
                    }
                    var startColor = 0
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startColor"
                        ) != null
                    ) {
                        startColor = a.getColor(0, 0)
                    }
                    var hasCenterColor = false
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerColor"
                        ) != null
                    ) {
                        hasCenterColor = true
                        centerColor = a.getColor(7, 0)
                    }
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endColor"
                        ) != null
                    ) {
                        endColor = a.getColor(1, 0)
                    }
                    // Tile mode: 1 REPEAT, 2 MIRROR, any other value CLAMP; the sweep shader does
                    // not take it.
                    var gradientIndex = 0
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "tileMode"
                        ) != null
                    ) {
                        gradientIndex = a.getInt(6, 0)
                    }
                    var gradientRadius = 0f
                    if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "gradientRadius"
                        ) != null
                    ) {
                        gradientRadius = a.getFloat(5, 0f)
                    }
                    // Recycled before children are parsed, since each item gets its own typed
                    // array.
                    a.recycle()
                    // Scans children one level below the gradient tag; the loop ends at the
                    // gradient's own end tag or at end of document.
                    val innerDepth: Int = parser.getDepth() + 1
                    val innerStops: MutableList<Float> = ArrayList(20)
                    val innerColors: MutableList<Int> = ArrayList(20)
                    while (true) {
                        val innerType: Int = parser.next()
                        if (innerType == XmlPullParser.END_DOCUMENT
                            || (parser.getDepth() < innerDepth && innerType == XmlPullParser.END_TAG)
                        ) {
                            break
                        } else if (innerType == XmlPullParser.START_TAG
                            && parser.getDepth() <= innerDepth
                            && parser.name == "item"
                        ) {
                            // Each item needs both a color and an offset, or parsing fails,
                            // reporting the parser position.
                            val innerA: TypedArray = TypedArrayHelper.obtainAttributes(r, theme, attrs, StyleableAttrs.GRADIENT_COLOR_ITEM)
                            val hasColor: Boolean = innerA.hasValue(0)
                            val hasOffset: Boolean = innerA.hasValue(1)
                            if (!hasColor || !hasOffset) {
                                throw XmlPullParserException(
                                    parser.positionDescription
                                        .toString() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                                )
                            }
                            val itemColor = innerA.getColor(0, 0)
                            val f = innerA.getFloat(1, 0f)
                            innerA.recycle()
                            innerColors.add(itemColor)
                            innerStops.add(f)
                        }
                    }
                    var init: GradientColors? = null
                    // Explicit items replace the start, center and end colors. Without items, the
                    // two-color form is used, or the three-color form only when centerColor was
                    // given.
                    if (innerColors.size > 0) {
                        init = GradientColors(innerColors, innerStops)
                    }
                    var gradientColors: GradientColors? = init
                    if (gradientColors == null) {
                        gradientColors = if (hasCenterColor) {
                            GradientColors(startColor, centerColor, endColor)
                        } else {
                            GradientColors(startColor, endColor)
                        }
                    }
                    val gradient: Shader
                    when (type2) {
                        1 -> {
                            // Radial gradients need a positive radius; the default 0 from a
                            // missing attribute is rejected.
                            if (gradientRadius <= 0.0f) {
                                throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                            }
                            gradient = RadialGradient(
                                centerX,
                                centerY,
                                gradientRadius,
                                gradientColors.colors, gradientColors.offsets,
                                when (gradientIndex) {
                                    1 -> Shader.TileMode.REPEAT
                                    2 -> Shader.TileMode.MIRROR
                                    else -> Shader.TileMode.CLAMP
                                }
                            )
                        }
                        2 -> {
                            gradient = SweepGradient(centerX, centerY, gradientColors.colors, gradientColors.offsets)
                        }
                        else -> {
                            gradient = LinearGradient(
                                startX,
                                startY,
                                endX,
                                endY,
                                gradientColors.colors,
                                gradientColors.offsets,
                                when (gradientIndex) {
                                    1 -> Shader.TileMode.REPEAT
                                    2 -> Shader.TileMode.MIRROR
                                    else -> Shader.TileMode.CLAMP
                                }
                            )
                        }
                    }
                    // Gradient result: shader in data, position 0.
                    return TypedValue2(gradient, null, 0)
                }
                "selector" -> {
                    val stateList: ColorStateList = ColorStateListParser.inflate(r, parser, attrs, theme)
                    return TypedValue2(null, stateList, stateList.getDefaultColor())
                }
                else -> throw XmlPullParserException(
                    (parser.positionDescription.toString()
                        + ": unsupported complex color tag "
                        + name)
                )
            }
        }
    }
}
