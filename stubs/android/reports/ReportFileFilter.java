package reports;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for the Facebook SDK's error report file filter under the name the copies use. */
public class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.matches("^error_log_[0-9]+.json$");
    }
}
