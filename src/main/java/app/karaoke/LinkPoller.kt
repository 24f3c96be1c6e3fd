/*
 * Polls the navigator every five seconds after a payment link appears, marking success once a new
 * active account shows up, and clears the link with a message on timeout.
 */
package app.karaoke

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class LinkPoller(
    private val nav: PageNavigator,
    private val linkState: MutableState<String?>,
    private val paidState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
) {
    suspend fun poll() {
        val link = linkState.value ?: return
        // Snapshot taken before polling, so a result that was already active beforehand only counts
        // if its plan or until differs.
        val lastStatus = nav.account.value
        // The payment link is treated as valid for 15 minutes.
        val deadline = System.currentTimeMillis() + 900000L

        while (linkState.value == link && System.currentTimeMillis() < deadline) {
            delay(5000L)
            val status = nav.fetchAccount()
            if (
                status != null &&
                status.active &&
                (lastStatus == null || !lastStatus.active || status.plan != lastStatus.plan || status.until != lastStatus.until)
            ) {
                paidState.value = true
                linkState.value = null
                return
            }
        }

        // Skipped if another link replaced this one meanwhile, so the newer link stays.
        if (linkState.value == link) {
            linkState.value = null
            messageState.value = "Ссылка для оплаты устарела. Выберите тариф ещё раз."
        }
    }
}
