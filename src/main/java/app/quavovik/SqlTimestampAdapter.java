/*
 * Gson type adapter for java.sql.Timestamp that delegates to whatever adapter the Gson instance
 * holds for java.util.Date. Writing passes the Timestamp through as a Date. Reading rebuilds a
 * Timestamp from the returned Date's milliseconds, and null stays null.
 */
package app.quavovik;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;
import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          if (type.rawType == Timestamp.class) {
            // The Date adapter is fetched from the Gson instance that is asking, so each Gson
            // configuration's Date format is the one used.
            TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(new TypeToken<>(Date.class));
            return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
          }
          return null;
        }
      };

  public final TypeAdapter<Date> dateAdapter;

  @Override
  public final void write(JsonWriter out, Timestamp dt) throws IOException {
    dateAdapter.write(out, dt);
  }

  @Override
  public final Timestamp read(JsonReader in) throws IOException {
    Date date = dateAdapter.read(in);
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }
}
