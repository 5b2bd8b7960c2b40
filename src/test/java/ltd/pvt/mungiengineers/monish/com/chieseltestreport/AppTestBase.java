/*
 * Gives app tests under Robolectric a server seeded from stubs/seed.json, started before and
 * stopped after each test, plus a fixed ANDROID_ID. logIn goes through LoginActivity with seeded
 * credentials, and await drives the main looper until an asynchronous result shows up.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport;

import android.os.Looper;
import android.provider.Settings;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.LoginActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.glvars.GlVars;
import server.RestServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in REST server on a free loopback port and points the app's address at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Entries the server stores carry this id, and EntryTest compares against it.
     */
    protected static final String DEVICE_ID = "device-1";
    protected RestServer server;

    @Before
    public void startServer() throws Exception {
        server = new RestServer("stubs/seed.json", 0);
        // This is set before any activity runs, because RestAdapter reads the address each time it
        // builds.
        GlVars.gStrServerUrl = "http://127.0.0.1:" + server.port();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the launcher screen, which registers this device on the server. */
    protected static void logIn() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_user_code)).setText("E1001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("line@123");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing marks a successful login.
        await(() -> login.isFinishing());
    }

    /** Runs the main looper, where Retrofit's callbacks arrive, until the condition holds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // Uses the wall clock with a ten-second limit; the sleep gives background work real time,
        // and that work's results only reach the test once the looper is idled again.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }
}
