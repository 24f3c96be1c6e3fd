/*
 * Bundles the deadline and playing holder into a tap handler and passes it to detectTapGestures.
 */
package app.karaoke

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

@Suppress("UNCHECKED_CAST")
suspend fun ApplyActionJob(
    scope: PointerInputScope,
    hideAt: MutableLongState,
    playing: MutableState<Boolean>,
) = scope.detectTapGestures(onTap = ActivityTimeoutHandler(hideAt, playing, 1) as (Offset) -> Unit)
