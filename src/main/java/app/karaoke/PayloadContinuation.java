/*
 * Resume holder for ApiClient.requestApi: o saves the incoming value in result and sets the top
 * bit of label, so 2 becomes 0x80000002. It then re-enters requestApi with null and false for the
 * other arguments and this object last.
 */
package app.karaoke;

import app.vk.ApiClient;

import org.json.JSONObject;

public final class PayloadContinuation extends V2.c_2 {
    public final ApiClient repository;
    public ApiClient store;
    public String title;
    public String url;
    public JSONObject payload;
    public boolean loaded;
    public Object result;
    public int label;

    public PayloadContinuation(ApiClient client, T2.d_2 completion) {
        super(completion);
        this.repository = client;
    }

    @Override
    public final Object o(Object result) throws StatusException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestApi(null, null, null, false, this);
    }
}
