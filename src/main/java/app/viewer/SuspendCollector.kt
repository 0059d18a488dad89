package app.viewer

import app.async.DocumentProcessor
import locale.BitmapScaler
import locale.FlowSource

class SuspendCollector {
    // Collects the source forever; the call never returns normally.
    suspend fun collectFlow(target: BitmapScaler, source: FlowSource): Nothing {
        // Every value emitted by the source goes to one DocumentProcessor built around the target.
        source.collect(DocumentProcessor(target))
    }
}
