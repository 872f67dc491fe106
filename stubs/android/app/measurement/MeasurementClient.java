package app.measurement;

/** Stand-in for GMS measurement's client of the remote service (an R8-merged internal). */
public class MeasurementClient {
    public MeasurementProxy proxy;
}
