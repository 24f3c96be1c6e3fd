/*
 * Resume holder for ApiClient.fetchVideoUrl: o stores its argument in result, ORs
 * Integer.MIN_VALUE into label and calls fetchVideoUrl(null, this).
 */
package app.karaoke;

import app.vk.ApiClient;

public final class UpdateContinuation extends V2.c_2 {
    public final ApiClient repository;
    public Object result;
    public int label;

    public UpdateContinuation(ApiClient client, T2.d_2 completion) {
        super(completion);
        this.repository = client;
    }

    @Override
    public final Object o(Object result) throws StatusException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchVideoUrl(null, this);
    }
}
