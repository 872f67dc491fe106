package reportjson;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import encoding.DataEncoder;

/** Stand-in for Crashlytics' CrashlyticsReportJsonTransform under the name the copies use: reads report JSON. */
public final class ReportJsonTransform {
    /**
     * Unlike Crashlytics' encoder, which writes JSON, this stub gives String.valueOf text.
     */
    public static final DataEncoder ENCODER = String::valueOf;

    private ReportJsonTransform() {
    }

    /** Reads one JSON value. */
    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static List<Object> parseArray(JsonReader reader, Parser parser) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parser.parse(reader));
        }
        reader.endArray();
        return items;
    }
}
