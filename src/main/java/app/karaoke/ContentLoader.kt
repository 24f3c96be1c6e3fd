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
    private val repository: PageNavigator,
    private val request: PlanDetails,
    private val context: Context,
    private val contentState: MutableState<PlanDetails?>,
    private val titleState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        repository: PageNavigator,
        request: PlanDetails,
        context: Context,
        contentState: MutableState<PlanDetails?>,
        titleState: MutableState<String?>,
        errorState: MutableState<String?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(repository, request, context, contentState, titleState, errorState)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            val link = repository.api.fetchPaymentLink(request.productId)
            // Both states change only after the fetch succeeds, so a failure leaves earlier values
            // intact.
            contentState.value = request
            titleState.value = link
            if (!Device.isTv) {
                openUrl(context, link)
            }
        } catch (error: StatusException) {
            if (error.code == 401) {
                repository.reset()
            } else {
                errorState.value = error.message
            }
        }
    }
}
