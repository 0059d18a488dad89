@file:JvmName("LazyBridge")

package e2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// LazyListScope.items(count, key, contentType, itemContent) for Java callers that hand the lambdas on untyped
// (the item content comes from the composable-lambda factory as Object).

@Suppress("UNCHECKED_CAST")
fun items(scope: LazyListScope, count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    scope.items(
        count,
        key as ((Int) -> Any)?,
        (contentType as ((Int) -> Any?)?) ?: { null },
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
