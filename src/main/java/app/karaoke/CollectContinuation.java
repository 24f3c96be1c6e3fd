/*
 * Holds the ApiClient and a resume value for fetchPlans; o stores the value, sets the sign bit of
 * label and calls fetchPlans again, passing itself.
 */
package app.karaoke;

import app.vk.ApiClient;

public final class CollectContinuation extends V2.c_2 {
    public final ApiClient store;
    public Object result;
    public int label;

    public CollectContinuation(ApiClient client, T2.d_2 completion) {
        super(completion);
        this.store = client;
    }

    @Override
    public final Object o(Object result) throws StatusException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.fetchPlans(this);
    }
}
