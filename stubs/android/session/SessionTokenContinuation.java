package session;

import java.util.List;

/** Stand-in for the Facebook SDK's report upload callback under the name the copies use: the reports sent. */
public class SessionTokenContinuation {
    public final List reports;

    public SessionTokenContinuation(List reports) {
        this.reports = reports;
    }
}
