package app.document2

import android.content.Context
import app.document2.function.LazyValue
import app.document2.geom2.Pair2
import app.media3.BitStreamReader
import app.navigation.MathUtils
import app.viewer.TaskResultLambda
import app.zip.ArchiveReader
import app.zip.ColumnNames
import document.render.DocxXmlUtils
import spelling.sanitizeWords
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.channels.Channels
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import kotlin.jvm.internal.Ref
import kotlin.math.abs

object FileParsers {
    // --- range preserving copy and verification ---

    /**
     * Copies [source] into the existing empty file [output]. The four bytes at the request offset are replaced by
     * the unsigned big endian `free` atom size and the next four by the `free` type; the request header is appended
     * after the copied range. The source is checked against its identity before and after copying, and the output
     * is parsed again before it is reported as written. On a failure after the copy has started the output is deleted.
     */
    fun copyWithSealedHeader(
        source: File,
        request: SealRequest,
        output: File,
        task: DispatchingTask,
    ): FinalizationOutcome {
        val budget = request.budget
        task.checkCancelled()
        // Only an existing empty file that differs from the source is accepted, so opening the
        // output never truncates the source or other data.
        if (output.isFile && output.length() == 0L && source.canonicalFile != output.canonicalFile) {
            val maximumRead = budget.maxOutputBytes
            val header = request.header
            val sourceIdentity = request.source
            val length = sourceIdentity.sizeBytes
            val sourceDigest = ArchiveParser.computeSha256Bounded(source, maximumRead, task)
            if (sourceDigest != sourceIdentity) {
                return FinalizationOutcome.Refused(FailureReason2.SourceChanged)
            }
            return try {
                FileInputStream(source).use { input ->
                    FileOutputStream(output).use { sink ->
                        val buffer = ByteArray(65536)
                        var copied = 0L
                        while (copied < length) {
                            task.checkCancelled()
                            val read = input.read(buffer, 0, minOf(65536L, length - copied).toInt())
                            // A short read means the source is now shorter than its recorded size.
                            // A byte beyond that size, checked after the loop, means it grew.
                            if (read <= 0) failWith(FailureReason2.SourceChanged)
                            for (index in 0..<read) {
                                // The header may span two buffer reads, so its position is
                                // recomputed per byte from the absolute offset.
                                val inHeader = copied + index - request.offset
                                if (inHeader in 0L..<4L) {
                                    val freeSize = request.freeAtomSize
                                    if (freeSize <= 0xffff_ffffL) {
                                        // The size is written most significant byte first, with
                                        // inHeader 0 shifting by 24. For example, 0x1234 becomes
                                        // 00 00 12 34. Sizes above 32 bits leave the source bytes
                                        // in place.
                                        buffer[index] = (freeSize ushr (3 - inHeader.toInt()) * 8).toByte()
                                    }
                                }
                                if (inHeader in 4L..<8L) {
                                    buffer[index] = "free"[(inHeader - 4).toInt()].code.toByte()
                                }
                            }
                            sink.write(buffer, 0, read)
                            copied += read.toLong()
                        }
                        if (input.read() != -1) failWith(FailureReason2.SourceChanged)
                        task.checkCancelled()
                        sink.write(header)
                    }
                }
                // Hashing again after the copy catches a change made during copying that kept the
                // size.
                val postCopySource = ArchiveParser.computeSha256Bounded(source, maximumRead, task)
                if (postCopySource != sourceIdentity) failWith(FailureReason2.SourceChanged)
                val digest = ArchiveParser.computeSha256Bounded(output, maximumRead, task)
                    ?: failWith(FailureReason2.OutputLimit)
                val result = parseTrackResult(
                    file = output,
                    id = digest,
                    evidence = request.evidence,
                    budget = budget,
                    cancel = task,
                    startLimit = header.size + 4096L,
                )
                // A result that is not validated refuses with its own reason when it is a Refused,
                // and otherwise with TimingMismatch.
                val facts = (result as? ValidatedFacts
                    ?: failWith((result as? Refused)?.reason ?: FailureReason2.TimingMismatch)).facts
                // The rewritten header must leave the media data identical to what the request
                // validated.
                if (facts.mdatSha256 != request.facts.mdatSha256) {
                    failWith(FailureReason2.ContentExtent)
                }
                task.checkCancelled()
                FinalizationOutcome.Written(facts = facts)
            } catch (failure: SealerFailure) {
                // Both branches remove the partial output. Only SealerFailure becomes a refusal,
                // and anything else propagates.
                output.delete()
                FinalizationOutcome.Refused(failure.reason)
            } catch (error: Throwable) {
                output.delete()
                throw error
            }
        }
        return FinalizationOutcome.Refused(FailureReason2.UnsafeDestination)
    }

    // --- LZW compression ---

    // Emits every byte as a literal LZW code 9 to 12 bits wide, starting with a clear code, widening the code
    // as the table grows, clearing again before it fills and ending with the end-of-information code.
    fun compressLzw(cancellation: LazyValue, bs: ByteArray): ByteArray {
        val writer = BitStreamReader(3)
        val initialBits = 9
        var bits = initialBits
        // Codes 256 and 257 are clear and end-of-information, so the first free table code is 258.
        var nextCode = 258
        writer.writeBits(256, bits)
        // The first literal after a clear code adds no table entry, because there is no previous
        // string yet. Every later literal adds one, and nextCode tracks it.
        var hasEntry = false
        for (i in bs.indices) {
            val b = bs[i]
            if ((i and 0xFFFF) == 0) checkCancelled(cancellation)
            writer.writeBits(b.toInt() and 0xFF, bits)
            if (!hasEntry) {
                hasEntry = true
            } else {
                nextCode++
                if (nextCode == 1 shl bits && bits < 12) {
                    bits++
                } else if (nextCode >= 4096) {
                    writer.writeBits(256, bits)
                    bits = initialBits
                    nextCode = 258
                    hasEntry = false
                }
            }
        }
        writer.writeBits(257, bits)
        val out = writer.source as ByteBuilder
        // Bits still pending in the writer go out as a final byte so the end code is kept.
        if (writer.count > 0) out.writeByte(writer.cursor and 0xFF)
        return out.toByteArray()
    }

    // --- shared parser helpers ---

    /**
     * Reads one archive entry in 8 KiB chunks, up to 4 MiB or the remaining input budget, whichever is smaller.
     * The buffer grows on demand, and the bytes read are charged to [consumed]. An entry longer than that limit is
     * truncated and reported as a byte-limit issue; an exhausted budget throws before anything is read.
     */
    @Throws(IOException::class)
    fun readBoundedEntry(
        collector: EntryCollector,
        archive: ArchiveReader,
        consumed: Ref.LongRef,
        name: String,
    ): ByteArray {
        collector.checkCancelled()
        // An unsafe name or a missing entry fails with IllegalArgumentException before anything is
        // read.
        require(ArchivePaths.isSafeEntryName(name))
        val entry = requireNotNull(archive.getEntry(name))
        val maxEntry = 4_194_304L
        val remaining = collector.limits.inputBytes - consumed.element
        val limit = minOf(maxEntry, remaining)
        if (limit <= 0L) throw ReportException(ParseLimitKind.ByteLimit)
        var data = ByteArray(maxOf(64, 16))
        var len = 0
        ColumnNames.openStream(
            archive = archive,
            entry = entry,
        ).use { stream ->
            val buf = ByteArray(8192)
            while (len.toLong() < limit) {
                collector.checkCancelled()
                val n = stream.read(buf, 0, minOf(buf.size.toLong(), limit - len.toLong()).toInt())
                if (n < 0) break
                val needed = len + n
                if (needed > data.size) {
                    val grown = maxOf(data.size * 2, needed)
                    data = data.copyOf(grown)
                }
                buf.copyInto(data, len, 0, n)
                len = needed
            }
            // Probing one more byte separates an entry of exactly the limit, which is complete,
            // from a longer entry that was cut off.
            if (len.toLong() == limit && stream.read() >= 0) {
                collector.addIssue(
                    limit = ParseLimitKind.ByteLimit,
                    location = MetadataSource(
                        format = 4,
                        root = "EPUB",
                        entry = name,
                    )
                )
            }
        }
        val out = data.copyOf(len)
        // Only the bytes kept are charged to the shared budget.
        consumed.element += out.size.toLong()
        return out
    }

    fun failInvalidSyntax() {
        throwSyntaxError(ParseError.InvalidSyntax)
    }

    /**
     * Only the low 16 bits are written, low byte first, so 0x1234 gives 34 12.
     */
    fun writeLittleEndianShort(builder: ByteBuilder, value: Int) {
        builder.writeByte(value and 0xFF)
        builder.writeByte((value ushr 8) and 0xFF)
    }

    // Builds an ISOBMFF-style box: a 32-bit big-endian size, the type name, and the concatenated children.
    fun buildContainer(name: String, list: List<ByteArray>): ByteArray {
        // The sum is a Long so large children cannot overflow Int, and the 8 covers size and type.
        // For example, children of 10 and 20 bytes give 38.
        val size = list.sumOf { it.size.toLong() } + 8
        if (size > 16_777_216) failWith(FailureReason2.MetadataLimit)
        val output = ByteArray(size.toInt())
        writeBigEndianInt(
            value = size,
            offset = 0,
            buffer = output
        )
        val typeBytes = name.toByteArray(Charsets.ISO_8859_1)
        typeBytes.copyInto(output, 4)
        var offset = 8
        list.forEach { blob ->
            blob.copyInto(output, offset)
            offset += blob.size
        }
        return output
    }

    fun loadPersonalDictionary(context: Context): PersonalRead {
        val empty = emptySet<String>()
        return try {
            val stored = context.getSharedPreferences("personal_spelling_dictionary", 0)
                .getStringSet("words", empty)
                ?.toSet()
                ?: empty
            val sanitized = sanitizeWords(stored)
            when {
                // A size change means sanitizing dropped or merged entries, so the whole
                // dictionary is refused rather than used in part.
                sanitized.size != stored.size -> PersonalRead(
                    words = empty,
                    available = false,
                    failure = DictionaryFailure.DictionaryInvalidEntry
                )

                // More than 4096 words disables the dictionary instead of truncating it.
                sanitized.size > 4096 -> PersonalRead(
                    words = empty,
                    available = false,
                    failure = DictionaryFailure.DictionaryOverLimit
                )

                else -> PersonalRead(words = sanitized, available = true, failure = null)
            }
        } catch (_: Exception) {
            // Any failure, including a value under "words" that is not a string set, yields an
            // unavailable empty dictionary.
            PersonalRead(
                words = empty,
                available = false,
                failure = DictionaryFailure.DictionaryUnreadable
            )
        }
    }

    /**
     * Stream one mbox entry, writing it to [stream] with the `>From ` escaping undone. mboxrd stores a body line
     * `From ` as `>From `, and one more leading `>` for every level already escaped; this removes one `>` from such
     * lines while reading the entry in 64 KiB chunks.
     * Detection is a byte-at-a-time state machine confined to line starts: while at a line start we count leading
     * `>`s, and once the next byte is not another `>` we compare it to the remaining prefix of `From `. Any
     * divergence flushes the pending `>`s and the matched prefix back verbatim; a full match restores the decoded
     * line. Bytes outside line starts are copied untouched.
     */
    @Throws(IOException::class)
    fun unescapeMboxFrom(file: File, entry: IndexEntry2, stream: OutputStream) {
        val prefix = "From ".toByteArray(Charsets.US_ASCII)
        val out = BufferedOutputStream(stream, 64 * 1024)
        RandomAccessFile(file, "r").use { raf ->
            val input = Channels.newInputStream(raf.channel.position(entry.offset))
            val buf = ByteArray(64 * 1024)
            var remaining = entry.length
            var atLineStart = true
            var pendingGt = 0
            var matched = 0
            fun flushPending() {
                repeat(pendingGt) { out.write('>'.code) }
                out.write(prefix, 0, matched)
                pendingGt = 0
                matched = 0
            }
            // If the file ends before entry.length bytes, the output stops short without an error.
            while (remaining > 0) {
                val read = input.read(buf, 0, minOf(buf.size.toLong(), remaining).toInt())
                if (read <= 0) break
                remaining -= read
                for (k in 0..<read) {
                    val b = buf[k].toInt()
                    when {
                        !atLineStart -> {
                            out.write(b)
                            if (b == '\n'.code) atLineStart = true
                        }

                        // Leading '>' bytes are counted only while no prefix byte has matched. A
                        // line without '>' falls through to the else branch and is written as is.
                        matched == 0 && b == '>'.code -> pendingGt++

                        pendingGt > 0 && b == prefix[matched].toInt() -> {
                            matched++
                            if (matched == prefix.size) {
                                // Full "From " recovered: drop one '>' level and emit the rest literally.
                                for (e in 0..<pendingGt - 1) out.write('>'.code)
                                out.write(prefix, 0, matched)
                                atLineStart = false
                                pendingGt = 0
                                matched = 0
                            }
                        }

                        else -> {
                            flushPending()
                            out.write(b)
                            // A newline here, as on an empty line, keeps the state at a line
                            // start.
                            atLineStart = b == '\n'.code
                        }
                    }
                }
            }
            // An entry ending inside a partial match still gets its pending bytes written back.
            flushPending()
        }
        // Only the buffered wrapper is flushed, and the caller's stream stays open.
        out.flush()
    }

    fun throwSyntaxError(reason: ParseError): Nothing {
        throw ParseException(0, reason)
    }

    // --- low-level readers ---

    // Reads up to `limit` bytes; when a read returns no bytes, one byte is read from the underlying file instead.
    @Throws(IOException::class)
    fun readBytesBounded(
        input: RandomAccessFileStream,
        limit: Int,
        cancellation: LazyValue,
    ): ByteArray {
        val output = ChunkedOutputStream(
            chunkBytes = minOf(limit, 8192),
            headroom = 1
        )
        val buffer = ByteArray(minOf(limit, 8192))
        while (output.count < limit) {
            cancellation.check()
            val read = input.read(buffer, 0, minOf(buffer.size, limit - output.count))
            if (read < 0) break
            if (read != 0) {
                output.write(buffer, 0, read)
            } else {
                // A zero-byte read would make no progress. Reading one byte directly either
                // advances or reaches end of file.
                val single = input.file.read()
                if (single < 0) break
                output.write(single)
            }
        }
        return output.toByteArray()
    }

    // Converts AIFF or AU audio to a RIFF/WAVE file without resampling or channel remapping. PCM samples keep their
    // width; float, A-law and mu-law samples are written as 16-bit little-endian PCM. The target file is deleted
    // when the conversion fails after it was created.
    fun convertAudioToWav(source: File, file: File, task: TaskResultLambda) {
        val preflight = source.length()
        val modifiedAtPreflight = source.lastModified()
        val info = probeAudioFormat(
            file = source
        )
        val wav = info?.let { s ->
            AudioInfo(
                container = s.container,
                sampleRate = s.sampleRate,
                channels = s.channels,
                bits = s.bits,
                frames = s.frames,
                offset = s.offset,
                encoding = s.encoding,
                littleEndian = s.littleEndian,
                tags = s.tags
            )
        }
            ?: throw IllegalArgumentException("Unsupported or damaged AIFF or AU audio")
        // Size and modification time are compared with the preflight values here and again after
        // copying, so a source changed during probing or copying is rejected.
        if (source.length() != preflight || source.lastModified() != modifiedAtPreflight) {
            throw IllegalArgumentException("Audio changed during conversion")
        }
        // CREATE_NEW fails if the target exists, so an existing file is never overwritten, and the
        // deletes below only remove a file this call created.
        val stream = Files.newOutputStream(file.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)
        val output = try {
            stream.buffered()
        } catch (error: Throwable) {
            file.delete()
            throw error
        }
        try {
            output.use {
                output.write("RIFF".toByteArray())
                // The RIFF size counts "WAVE", the 24-byte fmt chunk, the 8-byte data header, the
                // data and its pad byte. For example, 1001 data bytes give 36 + 1001 + 1 = 1038.
                output.writeLittleEndian((36L + wav.dataSize() + (wav.dataSize() and 1L)), 4)
                output.write("WAVEfmt ".toByteArray())
                output.writeLittleEndian(16L, 4)
                // Format tag 1 is integer PCM. It holds for every encoding, because float and
                // companded samples are converted.
                output.writeLittleEndian(1L, 2)
                output.writeLittleEndian(wav.channels.toLong(), 2)
                output.writeLittleEndian(wav.sampleRate.toLong(), 4)
                // This is the byte rate, for example 44100 × 2 channels × 16 / 8 = 176400.
                output.writeLittleEndian(
                    value = wav.sampleRate.toLong() * wav.channels.toLong() * wav.bitDepth() / 8L,
                    size = 4,
                )
                // This is the block align, for example 2 channels × 16 / 8 = 4 bytes per frame.
                output.writeLittleEndian(
                    value = wav.channels * wav.bitDepth() / 8L,
                    size = 2
                )
                output.writeLittleEndian(wav.bitDepth().toLong(), 2)
                output.write("data".toByteArray())
                output.writeLittleEndian(wav.dataSize(), 4)
                RandomAccessFile(source, "r").use { input ->
                    input.seek(wav.offset)
                    val sample = ByteArray(wav.bits / 8)
                    var count = 0
                    val expectedSamples = (wav.frames * wav.channels.toLong()).toInt()
                    while (count < expectedSamples) {
                        if (count % 8192 == 0) task.checkCancelled()
                        // A source holding fewer samples than frames × channels ends with
                        // EOFException, which deletes the target.
                        input.readFully(sample)
                        if (wav.encoding == "pcm") {
                            // 8-bit WAV is unsigned, so the signed byte is offset by 128: 0x80
                            // (−128) becomes 0.
                            if (wav.bits == 8) output.write((sample[0].toInt() and 0xff) xor 0x80)
                            else if (wav.littleEndian) output.write(sample)
                            else for (k in sample.indices.reversed()) output.write(sample[k].toInt() and 0xff)
                        } else if (wav.encoding == "float") {
                            var bits = 0L
                            // Float bytes are combined most significant byte first.
                            for (k in sample) bits = (bits shl 8) or (k.toLong() and 0xffL)
                            val value = if (wav.bits == 32) {
                                Float.fromBits(bits.toInt()).toDouble()
                            } else {
                                Double.fromBits(bits)
                            }
                            // The comparison is false for NaN and infinities, so those samples
                            // abort the conversion.
                            require(abs(value) <= Double.MAX_VALUE) { "Invalid floating point audio sample" }
                            val signed = (MathUtils.clamp(
                                value = value,
                                min = -1.0,
                                max = 1.0
                            ) * Short.MAX_VALUE).toInt()
                            output.writeLittleEndian((signed).toLong(), 2)
                        } else {
                            val compressed = sample[0].toInt() and 0xff
                            var value = 0
                            if (wav.encoding == "alaw") {
                                val aLaw = compressed xor 0x55
                                val exponent = (aLaw ushr 4) and 7
                                // Exponent 0 uses bias 8 instead of 0x108. For example, input 0xD5
                                // gives aLaw 0x80, exponent 0 and value 8.
                                value = ((aLaw and 0x0f) shl 4) + if (exponent == 0) 8 else 0x108
                                if (exponent > 1) value = value shl (exponent - 1)
                                // After the XOR, a clear sign bit means a negative sample.
                                if ((aLaw and 0x80) == 0) value = -value
                            } else {
                                val mu = compressed xor 0xff
                                value =
                                    (((mu and 0x0f) shl 3) + 0x84 shl ((mu ushr 4) and 7)) - 0x84
                                if ((mu and 0x80) != 0) value = -value
                            }
                            output.writeLittleEndian(value.toLong(), 2)
                        }
                        count++
                    }
                }
                // RIFF chunks are padded to an even length.
                if ((wav.dataSize() and 1L) != 0L) output.write(0)
                if (source.length() != preflight || source.lastModified() != modifiedAtPreflight) {
                    throw IllegalArgumentException("Audio changed during conversion")
                }
            }
        } catch (error: Throwable) {
            file.delete()
            throw error
        }
    }

    fun addKeyInfo(list: ArrayList<Pair2>, list1: List<Any>, z: Boolean) {
        // At least three elements are required, and list1[0] must be a CounterFormat.
        require(list1.size >= 3)
        list.add(Pair2(first = "Public key", second = "DSA"))
        DocxXmlUtils.addPair(
            key = "Key size",
            value = bitLength2(list1[0] as CounterFormat).toString(),
            pairs = list
        )
        // With z the fingerprint covers the first four elements and otherwise the first three.
        // take(4) on a three-element list covers just three.
        DocxXmlUtils.addPair(
            key = if (z) "SHA-256 fingerprint" else "SHA-256 parameters fingerprint", value = digestHex(
                algorithm = "SHA-256",
                bytes = encodeSequence(list1.take(if (z) 4 else 3))
            ), pairs = list
        )
    }
}
