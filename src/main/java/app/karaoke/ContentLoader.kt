/*
 * Fetches a payment link for the plan's product, stores the plan and link in state, and opens the
 * link unless Device.isTv is set.
 */
package app.karaoke

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.Device
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ContentLoader(
    private val nav: PageNavigator,
    private val plan: PlanDetails,
    private val context: Context,
    private val planState: MutableState<PlanDetails?>,
    private val linkState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        nav: PageNavigator,
        plan: PlanDetails,
        context: Context,
        planState: MutableState<PlanDetails?>,
        linkState: MutableState<String?>,
        errorState: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(nav, plan, context, planState, linkState, errorState)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val link = nav.api.fetchPaymentLink(plan.productId)
            // Both states change only after the fetch succeeds, so a failure leaves earlier values
            // intact.
            planState.value = plan
            linkState.value = link
            if (!Device.isTv) {
                openUrl(context, link)
            }
        } catch (error: StatusException) {
            if (error.code == 401) {
                nav.reset()
            } else {
                errorState.value = error.message
            }
        }
    }
}
