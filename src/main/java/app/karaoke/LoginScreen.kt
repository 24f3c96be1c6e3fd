@file:JvmName("Screens")
@file:JvmMultifileClass

/*
 * The device-code login page (the InitialPage route). It asks the backend for a device code and
 * shows the panel: the QR code of the code's link with the camera hint, the verify address with
 * the user code, and on a phone a button that opens the link. It polls the backend every
 * `interval` seconds: "ok" (token saved) opens the catalog root, "expired" starts over, and an
 * error shows its message and tries again.
 */
package app.karaoke

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.util.Device
import kotlinx.coroutines.delay

/** The login page: device-code login against the backend of [nav]. */
@Composable
fun LoginPage(nav: PageNavigator) {
    val context = LocalContext.current
    val start = remember { mutableStateOf<DeviceStart?>(null) }
    val status = remember { mutableStateOf<String?>(null) }
    val focus = remember { FocusRequester() }
    LaunchedEffect(nav) {
        while (true) {
            // A new device code; a failure shows its message and asks again after 5 s.
            val code = try {
                nav.api.startDeviceLogin()
            } catch (error: StatusException) {
                status.value = error.message
                delay(5000)
                continue
            }
            start.value = code
            status.value = null
            while (true) {
                delay(code.interval * 1000L)
                val result = try {
                    nav.api.pollDeviceCode(code.deviceCode)
                } catch (error: StatusException) {
                    status.value = error.message
                    continue
                }
                status.value = null
                if (result == "ok") {
                    // Logged in: the catalog root replaces the login page.
                    nav.history.clear()
                    nav.history.add(CatalogPath(""))
                    return@LaunchedEffect
                }
                if (result == "expired") break
            }
        }
    }
    val device = start.value
    @Suppress("UNCHECKED_CAST")
    val onOpenLink = remember(context, device) { ActionLambda(context, 1, device) as () -> Unit }
    LoginPanel(device, status.value, focus, onOpenLink)
}

/**
 * The login panel: the QR code of [start]'s link with the camera hint (step 1), the verify address
 * and the user code (step 2), on a phone a button that opens the link ([onOpenLink], focused
 * through [focus]), and the [status] message of the last failure, if any.
 */
@Composable
fun LoginPanel(start: DeviceStart?, status: String?, focus: FocusRequester, onOpenLink: () -> Unit) {
    val compact = CompactLocal.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 32.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (start != null) {
                QrCodeImage(start.qrUrl, if (compact) 180.dp else 260.dp, Modifier)
                Spacer(Modifier.width(32.dp))
            }
            Column {
                LoginStep(1, CameraLambdas.cameraLambda)
                Spacer(Modifier.height(16.dp))
                LoginStep(2, rememberComposableLambda(-1931806453, true, SongPanelLambda(2, start)))
            }
        }
        if (start != null && !Device.isTv) {
            Spacer(Modifier.height(20.dp))
            ActionButton("Открыть ссылку входа", Modifier.focusRequester(focus), onOpenLink)
            LaunchedEffect(start) {
                DelayedAction(focus).run()
            }
        }
        if (status != null) {
            Spacer(Modifier.height(16.dp))
            AdaptiveText(status, color = Color(AppColors.colorRed.toULong()))
        }
    }
}

/** One numbered step of the login panel: the step's [number] and its [content]. */
@Composable
fun LoginStep(number: Int, content: ComposableLambda) {
    Row(verticalAlignment = Alignment.Top) {
        NumberLabel(number)
        Spacer(Modifier.width(16.dp))
        Box {
            content.invoke(currentComposer, 0)
        }
    }
}
