/*
 * Bundles the counter and result holder into a request and passes it to the dispatcher.
 */
package app.karaoke

import J.ExpiryState
import J.ValueHolder
import o0.Session
import p.ActionDispatcher

private suspend fun ApplyActionJob(
    session: Session,
    counter: ExpiryState,
    resultState: ValueHolder<Any?>,
) = ActionDispatcher.dispatch(session, ActionRequest(counter, resultState, 1))
