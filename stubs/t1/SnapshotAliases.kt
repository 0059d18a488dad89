package t1

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

// Snapshot collections under the shrunk names the Kotlin sources use (r_2: SnapshotStateList, u_2: SnapshotStateMap).

typealias r_2 = SnapshotStateList<Any?>

typealias u_2 = SnapshotStateMap<Any?, Any?>
