/*
 * Holds the three SQL date and time adapter factories, which are set once in the static
 * initializer only when java.sql.Date can be loaded. Without that class, SQL_AVAILABLE is false
 * and all three factories stay null, so callers must check the flag before using them.
 */
package app.quavovik;

import bind.DateType;
import gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {

  public static TypeAdapterFactory DATE_FACTORY;

  public static TypeAdapterFactory TIME_FACTORY;

  public static TypeAdapterFactory TIMESTAMP_FACTORY;

  public static final boolean SQL_AVAILABLE;

  static {
    boolean sqlTypesSupported;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException classNotFound) {
      sqlTypesSupported = false;
    }
    SQL_AVAILABLE = sqlTypesSupported;

    if (SQL_AVAILABLE) {
      new DateType<Date>(Date.class) {};
      new DateType<Timestamp>(Timestamp.class) {};
      DATE_FACTORY = SqlDateAdapter.FACTORY;
      TIME_FACTORY = SqlTimeAdapter.FACTORY;
      TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
    } else {
      DATE_FACTORY = null;
      TIME_FACTORY = null;
      TIMESTAMP_FACTORY = null;
    }
  }
}
