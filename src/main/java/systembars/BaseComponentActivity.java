package systembars;

import androidx.activity.ComponentActivity;

/**
 * Base of the app's plain (non-injected) activities.
 */
public class BaseComponentActivity extends ComponentActivity {
}
