package testsuite;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for ironSource's TestSuiteActivity with the member names R8 gave it: the container (a), the web view wrapper (b) and a state (d). */
public class TestSuiteActivity extends Activity {
    public static int d;

    public ViewGroup a;
    public com.ironsource.mediationsdk.testSuite.e.b_2 b;
}
