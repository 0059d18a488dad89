/*
 * Streams bytes through SHA-256 while counting them, either copying them to an output or only
 * reading them, and checks a TransferControl for cancellation between reads. runSuspending wraps a
 * suspend block in a Result but lets coroutine cancellation escape. findDocumentUris takes each
 * candidate document URI that is the source document, or lies under it, and rewrites it to point
 * at the same place under a target document. It hands each changed pair to the scanner callback.
 * The rest of the file declares top-level composable lambda values that are built when the file
 * class initializes.
 */
@file:JvmName("StorageUtils")

package app.browse

import app.opener.ButtonContent
import app.viewer2.CacheClearCoroutine
import app.viewer2.ScreenLambdas
import docs.scan.PathResolver
import androidx.compose.runtime.internal.ComposableLambda as g_2
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

/** Copies [input] to [output] while computing the byte count and SHA-256 hex digest. */
fun copyWithHash(input: InputStream, output: OutputStream, control: TransferControl): BrowseStreamIdentity {
    val digest = MessageDigest.getInstance("SHA-256")
    val buffer = ByteArray(8192)
    var total = 0L
    while (true) {
        // Checked before every read, so a cancel request ends the loop without blocking on more
        // input.
        control.checkCancelled()
        val read = input.read(buffer)
        if (read < 0) break
        // A zero-length read writes and hashes nothing and the loop reads again; only a negative
        // count ends it.
        if (read != 0) {
            // Checked again after a possibly long blocking read, so bytes read after a cancel
            // never reach the output.
            control.checkCancelled()
            output.write(buffer, 0, read)
            digest.update(buffer, 0, read)
            total += read
        }
    }
    output.flush()
    // Each of the 32 digest bytes becomes two lowercase hex digits, negative bytes included (-1
    // gives ff), for a 64-character string.
    val hash = digest.digest().joinToString("") { "%02x".format(it) }
    return BrowseStreamIdentity(total, hash)
}

/** Reads [input] to the end, computing the byte count and SHA-256 hex digest. */
fun hashStream(input: InputStream, control: TransferControl): BrowseStreamIdentity {
    val digest = MessageDigest.getInstance("SHA-256")
    val buffer = ByteArray(8192)
    var total = 0L
    while (true) {
        // Unlike the copy, there is one cancellation check per pass, because nothing is written.
        control.checkCancelled()
        val read = input.read(buffer)
        if (read < 0) break
        if (read != 0) {
            digest.update(buffer, 0, read)
            total += read
        }
    }
    val hash = digest.digest().joinToString("") { "%02x".format(it) }
    return BrowseStreamIdentity(total, hash)
}

/** Runs [block], turning any non-cancellation exception into a failed [Result]. */
suspend fun <T> runSuspending(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being reported as a failed
        // Result; Errors are not caught either.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/**
 * Maps each candidate document URI from the source document onto the target document
 * and hands every mapping that differs from the candidate to [scanner].
 */
suspend fun PathResolver.findDocumentUris(files: LinkedHashSet<String>, scanner: CacheClearCoroutine) {
    for (candidate in files) {
        // Null from any step below means this candidate is skipped.
        val mapped: String? = run {
            val source = sourceDocument ?: return@run null
            val target = targetDocument ?: return@run null
            val parsed = PathResolver.parseDocumentUri(candidate) ?: return@run null
            val authority = source.first
            // All three URIs must share one authority.
            if (authority != target.first || parsed.first != authority) return@run null
            // The candidate is the source document itself.
            if (parsed.second == source.second) return@run targetUri
            // Descendants are only remapped through external storage paths.
            if (!remapDescendants || authority != "com.android.externalstorage.documents") return@run null
            val sourcePath = PathResolver.splitDocumentId(source.second) ?: return@run null
            val targetPath = PathResolver.splitDocumentId(target.second) ?: return@run null
            val candidatePath = PathResolver.splitDocumentId(parsed.second) ?: return@run null
            val volume = sourcePath.first
            if (volume != targetPath.first || volume != candidatePath.first) return@run null
            // The trailing-slash prefix test keeps a sibling such as Docs2/x from matching the
            // source path Docs.
            if (!candidatePath.second.startsWith(sourcePath.second.trimEnd('/') + "/")) return@run null
            // Example: on volume primary with source path Docs, target path Backup/ and candidate
            // path Docs/a/b.txt, relative is /a/b.txt and the new id is primary:Backup/a/b.txt.
            val relative = candidatePath.second.substring(sourcePath.second.trimEnd('/').length)
            val basePath = targetPath.second.trimEnd('/')
            val documentId = targetPath.first + ":" + basePath + relative
            // The tree part is everything in targetUri before /document/, or the whole string if
            // that marker is absent.
            val treeUri = targetUri.substringBefore("/document/")
            // URLEncoder percent-encodes : and / and turns spaces into +, so replacing + with %20
            // gives path-style spaces; a literal + was already encoded as %2B.
            val encoded = URLEncoder.encode(documentId, Charsets.UTF_8.name())
            treeUri + "/document/" + encoded.replace("+", "%20")
        }
        // Only mappings that change the URI reach the scanner, as (old, new).
        if (mapped == null || candidate == mapped) continue
        scanner(candidate, mapped)
    }
}

/**
 * Each setting passes a lambda object, false and a fixed integer to g_2, once at class
 * initialization.
 */
val setting01 = g_2(BiffRecord(0.toByte(), 2), false, -913359270)

val setting02 = g_2(ScreenLambdas(0.toByte(), 29), false, 195231373)

val setting03 = g_2(BiffRecord(0.toByte(), 5), false, 666455300)

val setting04 = g_2(BiffRecord(0.toByte(), 11), false, -752868731)

val setting05 = g_2(BiffRecord(0.toByte(), 12), false, 214614931)

val setting06 = g_2(BiffRecord(0.toByte(), 13), false, -1009314358)

val setting07 = g_2(BiffRecord(0.toByte(), 14), false, -42021617)

val setting08 = g_2(BiffRecord(0.toByte(), 15), false, -536707677)

val setting09 = g_2(ButtonContent(24), false, -1117156299)

val setting10 = g_2(BiffRecord(0.toByte(), 17), false, -1482673560)

val setting11 = g_2(BiffRecord(0.toByte(), 8), false, 1226156535)

val setting12 = g_2(BiffRecord(0.toByte(), 16), false, -94120658)

val setting13 = g_2(BiffRecord(0.toByte(), 18), false, 328891211)

val setting14 = g_2(BiffRecord(0.toByte(), 19), false, 825142295)

val setting15 = g_2(BiffRecord(0.toByte(), 20), false, -682344716)

val setting16 = g_2(ButtonContent(25), false, 1138944981)

val setting17 = g_2(ButtonContent(26), false, 1352562067)

val setting18 = g_2(ButtonContent(27), false, -1703924906)

val setting19 = g_2(ButtonContent(11), false, -157841004)

val setting20 = g_2(ScreenLambdas(0.toByte(), 28), false, -722271510)

val setting21 = g_2(ButtonContent(12), false, -2112077032)

val setting22 = g_2(ButtonContent(13), false, 585587565)

val setting23 = g_2(ButtonContent(14), false, 995200538)

val setting24 = g_2(BiffRecord(0.toByte(), 0), false, 1547048410)

val setting25 = g_2(BiffRecord(0.toByte(), 1), false, 1576025443)

val setting26 = g_2(ButtonContent(15), false, -368392592)

val setting27 = g_2(ButtonContent(16), false, 113127266)

val setting28 = g_2(BiffRecord(0.toByte(), 3), false, -1894819834)

val setting29 = g_2(BiffRecord(0.toByte(), 4), false, 1332100093)

val setting30 = g_2(ButtonContent(17), false, -1022776967)

val setting31 = g_2(ButtonContent(18), false, -1850157270)

val setting32 = g_2(ButtonContent(19), false, 249581160)

val setting33 = g_2(BiffRecord(0.toByte(), 6), false, 1389324872)

val setting34 = g_2(ButtonContent(20), false, 532531088)

val setting35 = g_2(ButtonContent(21), false, 918393490)

val setting36 = g_2(BiffRecord(0.toByte(), 7), false, 1356413591)

val setting37 = g_2(BiffRecord(0.toByte(), 9), false, 1216715442)

val setting38 = g_2(ButtonContent(22), false, -739965682)

val setting39 = g_2(ButtonContent(23), false, -1635068241)

val setting40 = g_2(BiffRecord(0.toByte(), 10), false, -157965322)
