/*
 * Checks that this package's launcher intent resolves to LoginActivity, and that starting the
 * resolved class shows the login controls.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        // setPackage limits resolution to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);

        // The activity is built from the resolved name with the launcher intent, so the class the
        // manifest chooses is the one that runs.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        // isShown needs the button and all its ancestors to be visible, unlike the plain
        // visibility check on the password field.
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edt_password).getVisibility());
    }
}
