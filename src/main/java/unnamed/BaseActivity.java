package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen of the app: an appcompat activity, so the screens get the support fragment
 * manager and the appcompat theme that the tabs need.
 */
public class BaseActivity extends AppCompatActivity {
}
