/*
 * Wraps one stored object and, on each call to invoke, picks a case by the integer tag; each case
 * casts the stored object to the type that case expects and runs or reads something on it. Case 1
 * does the most work: it lists the class loader's directory roots and jar roots. For each jar it
 * reads the zip end record, follows an optional zip64 record and loads the central directory into
 * a zip file system value. Both fields are fixed at construction, so repeated calls repeat the
 * same case, and a stored object of the wrong type fails with a ClassCastException only when
 * invoke runs.
 */
package classpath

import app.viewer.mk
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import t2.j0_2
import w2.f1_2
import w2.h2_2
import w2.o0_2
import androidx.compose.ui.geometry.Rect

class ClasspathLambda(
    @JvmField val tag: Int,
    @JvmField val function0: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Always uses tag 3, so invoke calls the function and expects a list; the argument must also
     * be a Lambda, or construction fails with a ClassCastException.
     */
    constructor(function0: Function0<*>) : this(3, function0 as Lambda<*>)

    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                (function0 as e0_2).j1()
                Unit
            }
            1 -> {
                // Fields b and c supply the class loader that is searched and the file system used
                // for plain directories and for opening jars.
                val resourceFileSystem = function0 as fg.e_2
                val classLoader = resourceFileSystem.b
                val systemFileSystem = resourceFileSystem.c
                // Directory roots of the class loader
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") {
                        // Only resources with the file protocol become directory roots; other
                        // protocols are dropped by mapNotNull.
                        Pair(systemFileSystem, x9.g_2.n(File(url.toURI())))
                    } else {
                        null
                    }
                }
                // Jar roots, opened as zip file systems
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    // Only jars on the local file system are handled; other URL forms yield no
                    // root.
                    if (!urlString.startsWith("jar:file:")) {
                        return@mapNotNull null
                    }
                    val bangIndex = urlString.lastIndexOf("!")
                    if (bangIndex == -1) {
                        return@mapNotNull null
                    }
                    // Cuts off the leading "jar:" and everything from the last "!", e.g.
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar".
                    val zipPath = x9.g_2.n(File(URI.create(urlString.substring(4, bangIndex))))
                    val fileHandle = systemFileSystem.j(zipPath)
                    val zipFileSystem = try {
                        // Scan backwards for the end of central directory record
                        var scanOffset = fileHandle.size() - 22
                        // A file shorter than 22 bytes has no room for the end record, so it is
                        // rejected at once.
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The backward scan covers at most 65536 positions below the first
                        // candidate; for a 100-byte file it starts at 78 and may go down to 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var diskNumber = 0
                        var diskWithCentralDir = 0
                        var entryCount = 0L
                        var totalEntryCount = 0L
                        var eocdSource = fa.a_2.n(fileHandle.b(scanOffset))
                        while (true) {
                            val found = try {
                                if (eocdSource.h() == 101010256) {
                                    // Masking with 0xffff keeps only the low 16 bits, so each
                                    // count reads as 0 to 65535.
                                    diskNumber = eocdSource.l().toInt() and 0xffff
                                    diskWithCentralDir = eocdSource.l().toInt() and 0xffff
                                    entryCount = (eocdSource.l().toInt() and 0xffff).toLong()
                                    totalEntryCount = (eocdSource.l().toInt() and 0xffff).toLong()
                                    true
                                } else {
                                    false
                                }
                            } catch (e: Throwable) {
                                eocdSource.close()
                                throw e
                            }
                            if (found) {
                                break
                            }
                            // A mismatch closes this source before the next one opens one byte
                            // earlier, so at most one scan source stays open.
                            eocdSource.close()
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                            eocdSource = fa.a_2.n(fileHandle.b(scanOffset))
                        }
                        var commentLength = 0
                        var record = try {
                            // Differing counts or a nonzero disk number means the archive spans
                            // several disks, which is refused.
                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            eocdSource.skip(4L)
                            // The 0xffffffffL mask reads the offset as unsigned, so offsets above
                            // 2 GB stay positive.
                            val centralDirectoryOffset = eocdSource.h().toLong() and 0xffffffffL
                            commentLength = eocdSource.l().toInt() and 0xffff
                            val eocdRecord = a6.c0_2(entryCount, centralDirectoryOffset, commentLength)
                            eocdSource.s(commentLength.toLong())
                            eocdRecord
                        } catch (e: Throwable) {
                            eocdSource.close()
                            throw e
                        }
                        eocdSource.close()

                        // A zip64 locator, if present, replaces the record
                        val zip64LocatorOffset = scanOffset - 20
                        // Only looked for when at least one byte lies before the 20 bytes below
                        // the end record.
                        if (zip64LocatorOffset > 0L) {
                            fa.a_2.n(fileHandle.b(zip64LocatorOffset)).use { locatorSource ->
                                if (locatorSource.h() == 117853008) {
                                    val diskWithZip64Record = locatorSource.h()
                                    val zip64RecordOffset = locatorSource.j()
                                    // Besides disk 0, the third value read from the locator must
                                    // equal 1, or the archive is treated as spanned.
                                    if (locatorSource.h() != 1 || diskWithZip64Record != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    fa.a_2.n(fileHandle.b(zip64RecordOffset)).use { zip64Source ->
                                        val signature = zip64Source.h()
                                        // A wrong signature at the stored offset is reported with
                                        // both expected and actual values formatted by fg.b_2.c.
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + fg.b_2.c(101075792) +
                                                    " but was " + fg.b_2.c(signature)
                                            )
                                        }
                                        zip64Source.skip(12L)
                                        val zip64DiskNumber = zip64Source.h()
                                        val zip64DiskWithCentralDir = zip64Source.h()
                                        val zip64EntryCount = zip64Source.j()
                                        if (zip64EntryCount != zip64Source.j() ||
                                            zip64DiskNumber != 0 ||
                                            zip64DiskWithCentralDir != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Source.skip(8L)
                                        val zip64CentralDirectoryOffset = zip64Source.j()
                                        // Comment length carries over from the plain end record,
                                        // while the count and directory offset come from the zip64
                                        // record.
                                        record = a6.c0_2(zip64EntryCount, zip64CentralDirectoryOffset, commentLength)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<fg.f_2>()
                        // Reading starts at the central directory offset and reads exactly
                        // record.b entries in sequence.
                        fa.a_2.n(fileHandle.b(record.c)).use { centralSource ->
                            val centralEntryCount = record.b
                            var index = 0L
                            while (index < centralEntryCount) {
                                val entry = fg.b_2.d(centralSource)
                                // Every entry's header offset must lie before the central
                                // directory; one bad entry fails the whole jar.
                                if (entry.h >= record.c) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries rejected by aa.f_2.y are read but not kept.
                                if (aa.f_2.y(entry.a)) {
                                    entries.add(entry)
                                }
                                index++
                            }
                        }
                        eg.h0_2(zipPath, systemFileSystem, fg.b_2.b(entries))
                    } catch (e: Throwable) {
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // Close failures after a successful read are ignored
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    // Each jar root pairs its zip file system with the shared value fg.e_2.e.
                    Pair(zipFileSystem, fg.e_2.e)
                }
                // Directory roots come before jar roots in the returned list.
                fileRoots + jarRoots
            }
            2 -> function0 as List<*>
            // Only SSLPeerUnverifiedException becomes an empty list; other exceptions and a
            // non-list result still propagate.
            3 -> try {
                (function0 as Function0<*>).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            4 -> (function0 as Function0<*>).invoke()
            5 -> {
                val owner = function0 as j0_2
                // Calls l on c only while the flag in g is false; a null c skips the call.
                if (!(owner.g.value as Boolean)) {
                    owner.c?.l()
                }
                Unit
            }
            6 -> function0 as Rect
            7 -> v9.a_2(function0 as v9.b_2)
            // The !! throws if e is null, and each element must be an X509Certificate or the cast
            // fails.
            8 -> (function0 as vf.h_2).e!!.a().map { it as X509Certificate }
            9 -> {
                we.z_2.f((function0 as o0_2).i, null)
                Unit
            }
            10 -> (function0 as f1_2).b.value as mk
            11 -> {
                val store = (function0 as h2_2).a.h as q1.c_2
                // Once h is set nothing happens; otherwise a second entry, seen through i already
                // being true, is reported before a runs again and i is set.
                if (!store.h) {
                    if (store.i) {
                        r1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.i = true
                }
                Unit
            }
            else -> {
                // Any tag not matched above, including negative ones, falls here, and the result
                // is true only when the state exists, its o() is true and the popup has a content
                // size.
                val popup = function0 as w3.y_2
                val state = w3.y_2.m(popup)
                state.takeIf { it != null && it.o() } != null && popup.getPopupContentSize_bOM6tXw() != null
            }
        }
    }
}
