// Stand-in for the support library's AppCompatActivity, whose base class needs
// android.arch.lifecycle, which no registry here serves. The platform Activity does the work.
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support class, this needs no Theme.AppCompat theme and offers no support action bar.
 */
public class AppCompatActivity extends Activity {
}
