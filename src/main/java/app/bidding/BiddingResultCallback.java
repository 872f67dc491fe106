/*
 * Turns each bidding outcome into one j_2 result on a shared blocking queue. Success and failure
 * build the same kind of record: the request's a and b fields, the data map or the error text, and
 * the value d_2.a returns for the timer.
 */
package app.bidding;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.j_2;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class BiddingResultCallback implements BiddingDataCallback {
    public BlockingQueue resultQueue;
    public d_2 timer;
    public a_2 request;

    public BiddingResultCallback(a_2 request, d_2 timer, ArrayBlockingQueue resultQueue) {
        this.request = request;
        this.timer = timer;
        this.resultQueue = resultQueue;
    }

    @Override // com.ironsource.mediationsdk.bidding.BiddingDataCallback
    public final void onFailure(String str) {
        // Uses add rather than offer or put, so a full bounded queue throws IllegalStateException
        // instead of blocking or dropping the result. A failure carries a null map and the
        // message.
        this.resultQueue.add(new j_2(this.request.a, this.request.b, null, d_2.a(this.timer), str));
    }

    @Override // com.ironsource.mediationsdk.bidding.BiddingDataCallback
    public final void onSuccess(Map<String, Object> map) {
        // The mirror of onFailure: the map is set and the error text is null.
        this.resultQueue.add(new j_2(this.request.a, this.request.b, map, d_2.a(this.timer), null));
    }
}
