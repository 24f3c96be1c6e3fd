/*
 * Continuation for ApiClient.startDeviceLogin. On resume it stores the result and calls
 * startDeviceLogin again with itself. Unlike the other continuations here, it keeps no owner
 * field, only the target client.
 */
package app.karaoke;

import app.vk.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartDeviceLoginContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final ApiClient target;

    public StartDeviceLoginContinuation(ApiClient apiClient, Continuation completion) {
        super(completion);
        this.target = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed before re-entering the call
        this.resultState |= Integer.MIN_VALUE;
        // A StatusException thrown by the re-entered call propagates out of this resume.
        return this.target.startDeviceLogin(this);
    }
}
