package app.measurement;

/** Stand-in for GMS measurement's flag set (an R8-merged internal). */
public class MeasurementFlags {
}
