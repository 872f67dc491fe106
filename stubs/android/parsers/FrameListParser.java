package parsers;

import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import reportjson.ReportJsonTransform;

/** Stand-in for Crashlytics' frame parser under the name the copies use: one frame object as a map of its values. */
public class FrameListParser implements ReportJsonTransform.Parser {
    @Override
    public Object parse(JsonReader reader) throws IOException {
        Map<String, String> frame = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            frame.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return frame;
    }
}
