/*
 * Gson type adapter that writes java.sql.Date as text in the pattern MMM d, yyyy and parses such
 * text back. Its factory matches only a raw type of exactly java.sql.Date. For any other type it
 * returns null, so Gson goes on to its other factories.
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
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          return type.rawType == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
      };

  /**
   * SimpleDateFormat is not thread-safe, so each parse and format below locks this adapter. Month
   * names follow the default locale, so text written under one locale may fail to parse under
   * another.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Date read(JsonReader in) throws IOException {
    Date date;
    // 9 is the null token
    if (in.peek() == 9) {
      in.nextNull();
      date = null;
    } else {
      String s = in.nextString();
      try {
        synchronized (this) {
          // The pattern has no time fields, so the result is midnight of that day in the default
          // time zone.
          date = new Date(format.parse(s).getTime());
        }
      } catch (ParseException e) {
        throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
      }
    }
    return date;
  }

  @Override
  public final void write(JsonWriter out, Date dt) throws IOException {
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
