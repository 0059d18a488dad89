/*
 * Suspendable wrapper that, when invoked, builds a CursorReadTask from the stored cursor, row
 * counter, column indices, flags and content URI and returns whatever runQuery yields for it.
 */
package app.batch

import android.database.Cursor
import android.net.Uri
import app.common.runQuery
import kotlin.jvm.internal.Ref

class CursorQueryTask(
    val cursor: Cursor,
    val rowCount: Ref.IntRef,
    val idColumn: Int,
    val includeAll: Boolean,
    val nameColumn: Int,
    val sizeColumn: Int,
    val ascending: Boolean,
    val contentUri: Uri,
) : suspend () -> Any?
{

    override suspend fun invoke(): Any?
    {
        val readTask = CursorReadTask(cursor, rowCount, idColumn, includeAll, nameColumn, sizeColumn, ascending, contentUri)
        return runQuery(readTask)
    }
}
