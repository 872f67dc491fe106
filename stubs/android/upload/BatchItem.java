package upload;

import events.EventBatch;

/** Stand-in for an item of an upload batch under the name the copies use. */
public class BatchItem {
    public final EventBatch.Event event;
    public final EventBatch.Status status = new EventBatch.Status();

    public BatchItem(EventBatch.Event event) {
        this.event = event;
    }
}
