/*
 * Gson type adapter that writes java.sql.Time as 12-hour text with seconds and an AM/PM marker,
 * and parses such text back. Its factory matches only a raw type of exactly java.sql.Time. For any
 * other type it returns null, so Gson goes on to its other factories.
 */
package app.quavovik;

import gson.Gson;
import gson.JsonSyntaxException;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;
import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          return type.rawType == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
      };

  /**
   * SimpleDateFormat is not thread-safe, so each parse and format below locks this adapter. The
   * AM/PM marker follows the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public final Time read(JsonReader in) throws IOException {
    Time date;
    // 9 is the null token
    if (in.peek() == 9) {
      in.nextNull();
      date = null;
    } else {
      String s = in.nextString();
      try {
        synchronized (this) {
          // The pattern has no date fields, so the time falls on the epoch day in the default
          // zone. For example, 03:15:00 PM parses to 15:15 that day.
          date = new Time(format.parse(s).getTime());
        }
      } catch (ParseException e) {
        throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(), e);
      }
    }
    return date;
  }

  @Override
  public final void write(JsonWriter out, Time dt) throws IOException {
    if (dt == null) {
      out.nullValue();
    } else {
      String s;
      synchronized (this) {
        s = format.format(dt);
      }
      out.value(s);
    }
  }
}
