/*
 * Fetches a payment link for the plan's product, stores the plan and link in state, and opens the
 * link unless l_2.f is set.
 */
package app.karaoke

import android.content.Context
import androidx.compose.runtime.MutableState
import z3.l_2

class ContentLoader(
    private val repository: PageNavigator,
    private val request: PlanDetails,
    private val context: Context,
    private val contentState: MutableState<PlanDetails?>,
    private val titleState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        try {
            val link = repository.api.fetchPaymentLink(request.productId)
            // Both states change only after the fetch succeeds, so a failure leaves earlier values
            // intact.
            contentState.value = request
            titleState.value = link
            if (!l_2.f) {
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
