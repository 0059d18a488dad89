/*
 * Holds one suspend function with two modes, chosen by which constructor ran. Mode 0 reads a
 * single byte at offset from the reader while holding the mutex. Mode 1 derives a value from
 * offset according to anchor's orientation, runs it through anchor and stores the combined result
 * back into the shared LongRef. Each constructor sets only the lateinit fields its own mode uses,
 * so the other mode's fields stay unset.
 */
package app.viewer

import androidx.compose.foundation.gestures.Orientation
import app.hex.ByteReadException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RangeReadJob : suspend (Any?) -> Any? {

    /**
     * Set to 0 or 1 by the constructor; invoke treats any value other than 0 as mode 1.
     */
    val kind: Int
    val offset: Long

    lateinit var lock: Mutex
    lateinit var reader: HexBlockReader
    lateinit var anchor: u.s2_2
    lateinit var output: Ref.LongRef

    constructor(lock: Mutex, reader: HexBlockReader, offset: Long) {
        kind = 0
        this.lock = lock
        this.reader = reader
        this.offset = offset
    }

    constructor(anchor: u.s2_2, output: Ref.LongRef, offset: Long) {
        kind = 1
        this.anchor = anchor
        this.output = output
        this.offset = offset
    }

    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 0) {
            val buffer = ByteArray(1)
            val readCount = lock.withLock {
                reader.readBlock(offset, buffer)
            }
            // Any count other than exactly one, including zero, raises an exception instead of
            // returning the untouched zero-filled buffer.
            if (readCount != 1) {
                throw ByteReadException("Missing selected hex byte", 0, 0)
            }
            return buffer[0]
        }

        val scrollScope = u.q2_2(anchor, scope as u.r2)
        val start = output.element
        val available = anchor.d(
            if (anchor.d == Orientation.Horizontal) s3.q_2.d(offset) else s3.q_2.e(offset)
        )
        val consumed = anchor.d(anchor.c.a(scrollScope, available))
        // The same orientation test as above picks which argument slot receives consumed; the
        // other slot gets 0.0f.
        output.element = if (anchor.d == Orientation.Horizontal) {
            s3.q_2.b(start, consumed, 0.0f, 2)
        } else {
            s3.q_2.b(start, 0.0f, consumed, 1)
        }
        return Unit
    }
}
