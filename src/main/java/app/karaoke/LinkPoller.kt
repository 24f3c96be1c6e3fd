/*
 * Polls the navigator every five seconds after a payment link appears, marking success once a new
 * ready result shows up, and clears the link with a message on timeout.
 */
package app.karaoke

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class LinkPoller(
    private val repository: PageNavigator,
    private val linkState: MutableState<String?>,
    private val resultState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
) {
    suspend fun poll() {
        val link = linkState.value ?: return
        // Snapshot taken before polling, so a result that was already ready beforehand only counts
        // if its id or token differs.
        val lastStatus = repository.currentResult.value
        // The payment link is treated as valid for 15 minutes.
        val deadline = System.currentTimeMillis() + 900000L

        while (linkState.value == link && System.currentTimeMillis() < deadline) {
            delay(5000L)
            val status = repository.fetchCurrent()
            if (
                status != null &&
                status.isReady &&
                (lastStatus == null || !lastStatus.isReady || status.id != lastStatus.id || status.token != lastStatus.token)
            ) {
                resultState.value = true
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
