package app.viewer4

import android.content.res.Resources
import androidx.compose.runtime.State
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads one page of [file] on the IO dispatcher, resolving strings through the current resources. */
internal class PageFileLoader(
    private val file: File,
    private val resources: State<Resources>,
) : suspend (Int) -> Any? {
    override suspend fun invoke(pageIndex: Int): Any? = withContext(Dispatchers.IO) {
        // resources.value is read on every call, so a page loaded after a configuration change
        // resolves its strings through the newer Resources.
        readTableSuspend(file, pageIndex, resources.value::getString)
    }
}
