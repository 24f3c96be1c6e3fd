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
    private val hideAt: MutableLongState,
    private val playing: MutableState<Boolean>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun start(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = ActivityTimeoutHandler(hideAt, playing, 0) as (Offset) -> Unit)
    }
}
