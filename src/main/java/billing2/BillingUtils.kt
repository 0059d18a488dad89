/*
 * Resolves the account id for a Play Billing purchase and builds the parameters that launch the
 * purchase flow. fetchAccountId reads the current preferences snapshot and keeps the stored id
 * only if ShapeContext.isValidAccountId accepts it. Otherwise it runs a background write task that
 * returns a new id through a shared Ref. buildBillingParams requires an id that passes the same
 * check, so ids from fetchAccountId pass it. When a SubscriptionSwitch is given, it adds both the
 * product-level replacement params and an update that carries the old purchase token.
 */
@file:JvmName("BillingUtils")

package billing2

import androidx.datastore.preferences.core.Preferences
import app.docs.DataStore
import app.viewer.BackgroundTask5
import app.viewer.TaskAdapter
import com.android.billingclient.api.BillingFlowParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import app.document4.DocumentUtils as DocumentUtils4

suspend fun fetchAccountId(dataStore: DataStore, task: TaskAdapter): String {
    val source = dataStore.getData()
    // first() takes only one snapshot and suspends until the store emits one, so later changes are
    // not seen here.
    val prefs = source.first() as Preferences
    val accountId = prefs[ShapeContext.accountIdKey] as String?
    val result: String? = if (accountId != null) {
        // A stored id that fails the check is treated the same as a missing one, so a new id is
        // written over it.
        val accountIdToUse = if (ShapeContext.isValidAccountId(accountId)) accountId else null
        accountIdToUse
    } else {
        null
    }
    return if (result != null) {
        result
    } else {
        // No valid stored id: the write task stores a new one and hands it back here
        val destination = Ref.ObjectRef<String?>()
        // The call is awaited, so the task has set destination.element before it is read below.
        DocumentUtils4.executeSuspend(dataStore, BackgroundTask5(destination, task, null, 29))
        val resolved = destination.element
        // checkNotNull throws IllegalStateException if the task finished without setting an id.
        val generated = checkNotNull(resolved)
        generated
    }
}

fun buildBillingParams(builder: BillingFlowParams.ProductDetailsParams.Builder, accountId: String, subscriptionSwitch: SubscriptionSwitch?): BillingFlowParams {
    // require throws IllegalArgumentException with this message, and no builder is touched in that
    // case.
    require(ShapeContext.isValidAccountId(accountId)) { "Purchase account id must be a random UUID" }
    if (subscriptionSwitch != null) {
        var replacementBuilder = BillingFlowParams.ProductDetailsParams.SubscriptionProductReplacementParams.newBuilder()
        // The replaced product is always "pro_subscription", whatever product the builder
        // describes.
        replacementBuilder = replacementBuilder.setOldProductId("pro_subscription")
        replacementBuilder = replacementBuilder.setReplacementMode(subscriptionSwitch.mode.replacementMode)
        val subscriptionReplacement = replacementBuilder.build()
        builder.setSubscriptionProductReplacementParams(subscriptionReplacement)
    }

    var paramsBuilder = BillingFlowParams.newBuilder()
    paramsBuilder = paramsBuilder.setProductDetailsParamsList(listOf(builder.build()))
    // The account id travels with the purchase, so it can be matched to this install later.
    paramsBuilder = paramsBuilder.setObfuscatedAccountId(accountId)

    if (subscriptionSwitch != null) {
        var updateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
        updateBuilder = updateBuilder.setOldPurchaseToken(subscriptionSwitch.oldPurchaseToken)
        val updateParams = updateBuilder.build()
        paramsBuilder.setSubscriptionUpdateParams(updateParams)
    }

    return paramsBuilder.build()
}
