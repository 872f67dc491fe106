package reports;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's error report file under the name the copies use: its message and time. */
public class ErrorReport {
    public final String message;
    public final Long timestamp;

    public ErrorReport(File file) {
        String text = null;
        Long time = null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath())));
            text = json.optString("error_message", null);
            time = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (Exception e) {
            text = null;
        }
        this.message = text;
        this.timestamp = time;
    }
}
