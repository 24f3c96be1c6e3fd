/*
 * Wraps the long state and result state in a PositionGestureHandler with 0 and passes it to d on
 * the given session.
 */
package app.karaoke

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import o0.F_2
import p.d

class StartupTask(
    private val sessionStore: MutableLongState,
    private val resultState: MutableState<Boolean>,
) {
    suspend fun start(session: F_2) {
        session.d(PositionGestureHandler(sessionStore, resultState, 0))
    }
}
