/*
 * Wraps the long state and result state in an ActivityTimeoutHandler with 0 and passes it to
 * detectTapGestures as onTap on the given pointer-input scope.
 */
package app.karaoke

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class StartupTask(
    private val sessionStore: MutableLongState,
    private val resultState: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun start(session: PointerInputScope) {
        session.detectTapGestures(onTap = ActivityTimeoutHandler(sessionStore, resultState, 0) as (Offset) -> Unit)
    }
}
