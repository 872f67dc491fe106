package transport;

/** Stand-in for datatransport's TransportScheduleCallback under the name the copies use. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
