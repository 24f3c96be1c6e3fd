/*
 * Resume holder for ApiClient.fetchVideoMeta: o records the value as result, sets the sign bit of
 * label and calls fetchVideoMeta(null, this).
 */
package app.karaoke;

import app.vk.ApiClient;

public final class LoadContinuation extends V2.c_2 {
    public final ApiClient repository;
    public Object result;
    public int label;

    public LoadContinuation(ApiClient client, T2.d_2 completion) {
        super(completion);
        this.repository = client;
    }

    @Override
    public final Object o(Object result) throws StatusException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchVideoMeta(null, this);
    }
}
