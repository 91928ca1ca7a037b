// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat): a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Lacks AppCompat members such as getSupportActionBar and getDelegate.
 */
public class AppCompatActivity extends Activity {
}
