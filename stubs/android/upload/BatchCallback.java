package upload;

import events.EventBatch;

/** Stand-in for an upload's response callback under the name the copies use: marks the items done. */
public class BatchCallback {
    public final BatchRequest request;

    public BatchCallback(BatchRequest request) {
        this.request = request;
    }

    public void onResponse() {
        for (BatchItem item : request.items) {
            item.status.update(EventBatch.Stage.DONE);
        }
    }
}
