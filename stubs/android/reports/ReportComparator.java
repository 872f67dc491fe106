package reports;

import java.util.Comparator;

/** Stand-in for the Facebook SDK's report ordering under the name the copies use: newest first. */
public class ReportComparator implements Comparator<ErrorReport> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ErrorReport left, ErrorReport right) {
        return Long.compare(right.timestamp, left.timestamp);
    }
}
