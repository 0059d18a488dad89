/*
 * Lists the children of a document-tree URI. It builds the child-documents URI for the tree's root
 * id and gets a cursor through DocumentLookup. It then resolves the id, name and MIME-type columns
 * and hands a cursor-walking task to pickSupportedFiles along with the limit and recursion
 * settings. The finally block closes the cursor that the lookup stored.
 */
package app.scan2

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.support.v4.media.session.b_2
import app.document2.DocumentLookup
import kotlin.jvm.internal.Ref

suspend fun loadDocumentChildren(
    uri: Uri,
    limit: Int,
    recursive: Boolean,
    recursiveLimit: Function2<Uri, String, Boolean>,
    context: Context,
    filterByMimeType: Boolean,
): List<DocumentTreeEntry> {
    // Uses the tree's own document id, so this query covers only the root's direct children.
    val c = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
    // Filled in by the lookup once the query has run, so the cursor is closed on every path
    val cursorRef = Ref.ObjectRef<Cursor?>()
    return try {
        val lookup = DocumentLookup(context, c, cursorRef, 1)
        val cursor = b_2.o(lookup) as Cursor
        // getColumnIndexOrThrow throws if the provider omits a column; the finally block still
        // closes the cursor.
        val di = cursor.getColumnIndexOrThrow("document_id")
        val ni = cursor.getColumnIndexOrThrow("_display_name")
        val mi = cursor.getColumnIndexOrThrow("mime_type")
        // This mutable counter is shared by reference with the task.
        val counter = Ref.IntRef()
        val task = CursorQueryTask(cursor, counter, mi, filterByMimeType, di, ni, recursive, uri, null)
        val out = pickSupportedFiles(limit, recursive, task, recursiveLimit)
        out
    } finally {
        cursorRef.element?.close()
    }
}
