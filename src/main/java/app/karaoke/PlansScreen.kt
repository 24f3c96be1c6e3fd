@file:JvmName("Screens")
@file:JvmMultifileClass

/*
 * The plans screen (the PlansReason route): the reason text, the account, and a lazy list of the
 * plans with the logout item at its end. Choosing a plan fetches a payment link (ContentLoader),
 * opened in the browser on a phone and shown as a QR code with the link on a TV; LinkPoller then
 * watches the account until the subscription is active or the link expires.
 */
package app.karaoke

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.util.Device

/** The plans screen for a PlansReason entry; `reason` (may be null) says why it was opened. */
@Composable
fun PlansPage(nav: PageNavigator, reason: String?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val plans = remember { mutableStateOf<List<*>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // The plan whose payment link is current, and that link.
    val plan = remember { mutableStateOf<PlanDetails?>(null) }
    val link = remember { mutableStateOf<String?>(null) }
    val paid = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }

    LaunchedEffect(nav) { ItemsLoader(nav, plans, error).load() }
    LaunchedEffect(link.value) { LinkPoller(nav, link, paid, error).poll() }
    LaunchedEffect(plans.value, link.value, paid.value) { StatusChecker(focus, plans, link, paid).check() }

    Column(
        Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (reason != null) {
            AdaptiveText(reason)
        }
        val account = nav.account.value
        if (account != null) {
            SubtitleText(accountText(account), Modifier)
        }
        if (paid.value) {
            AdaptiveText("Подписка оформлена.", color = Color(AppColors.colorGreen.toULong()))
            Spacer(Modifier.height(18.dp))
            // Back to where the paywall was opened (the song's list).
            LabeledChip("Продолжить", Modifier.focusRequester(focus), MaterialIcons.getPlayArrow(), null, true) {
                nav.goBack()
            }
        } else {
            val message = error.value
            if (message != null) {
                AdaptiveText(message, color = Color(AppColors.colorRed.toULong()))
            }
            val url = link.value
            val chosen = plan.value
            if (url != null && Device.isTv) {
                // On a TV the link is paid from a phone: QR code, the link itself, and a new link.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    QrCodeImage(url, 220.dp, Modifier)
                    Spacer(Modifier.width(24.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        SubtitleText(url, Modifier)
                        if (chosen != null) {
                            val renew = LaunchOnceAction(plan, scope, error, nav, context, link)
                            // the plans are disabled while a link is pending: the remote moves here
                            val renewFocus = remember { FocusRequester() }
                            LabeledChip("Новая ссылка", Modifier.focusRequester(renewFocus), MaterialIcons.getRefresh(), chosen.name, true) {
                                renew.invoke()
                            }
                            LaunchedEffect(url) { renewFocus.requestFocusWhenReady(false) }
                        }
                    }
                }
            }
            LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                LazyListContent(plans.value, focus, scope, nav, context, link, error, plan).invoke(this)
            }
        }
    }
}

/** The account line: the name, and the plan with its end while the subscription is active. */
private fun accountText(account: AccountInfo): String =
    if (account.active) {
        listOfNotNull(account.name, account.plan, account.untilText.ifEmpty { null }).joinToString(" · ")
    } else {
        account.name
    }
