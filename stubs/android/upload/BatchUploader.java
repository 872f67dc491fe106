package upload;

import holder.ValueTriple;

/** Stand-in for a telemetry uploader under the name the copies use: its URL, call factory and encoder. */
public class BatchUploader {
    public final ValueTriple config;

    public BatchUploader(ValueTriple config) {
        this.config = config;
    }
}
