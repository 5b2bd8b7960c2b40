/*
 * Tests logging in and the menu against the seeded server. A good login fills LoginInfo and opens
 * the menu, which both shows and speaks its greeting. Refused, incomplete and offline logins stay
 * on the login screen. The menu's cards and floating button are checked as well.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.util.Locale;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.LoginActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.MainActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.MenuActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.ViewRetunableEntryActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.info.LoginInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginMenuTest extends AppTestBase {

    /**
     * Builds a login screen, fills both fields and presses login; the result may arrive later, so
     * callers await whatever they check.
     */
    private LoginActivity login(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_user_code)).setText(user);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void seededUserLogsInAndTheMenuGreetsThem() throws Exception {
        final LoginActivity activity = login("E1001", "line@123");
        await(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RAVI PATIL", LoginInfo.gStrEmployeeName);
        // The seeded employee has no image.
        assertEquals("", LoginInfo.gStrEmployeeImage);

        // The menu is built from the intent that login started.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        String greeting = ((TextView) menu.findViewById(R.id.Txt_WelocmeInFo)).getText().toString();
        // The first word depends on the time of day, hence the alternatives, and two spaces
        // separate it from the name.
        assertTrue(greeting, greeting.matches("GOOD (MORNING|AFTERNOON|EVENING|NIGHT)  RAVI PATIL"));
        // English is made available and onInit is fired by hand, after which the menu speaks the
        // same greeting it shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(greeting, tts.getLastSpokenText());
    }

    @Test
    public void refusedOrIncompleteLoginStaysWithItsMessage() throws Exception {
        final LoginActivity wrong = login("E1001", "wrong");
        // The wrong password is refused by the server, so the test waits for the toast.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid User Code or Password.", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertNull(shadowOf(wrong).getNextStartedActivity());

        LoginActivity noUser = login("", "line@123");
        // An empty user code is flagged at once, before any request is made.
        assertEquals("Enter User Code", ((EditText) noUser.findViewById(R.id.edt_user_code)).getError());

        LoginActivity noPassword = login("E1001", "");
        // With a user code present, its error stays clear and the password is checked next.
        assertNull(((EditText) noPassword.findViewById(R.id.edt_user_code)).getError());
        assertEquals("Enter Password", ((EditText) noPassword.findViewById(R.id.edt_password)).getError());

        // Offline, the no_internet toast appears without any waiting, and no next screen is
        // started.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LoginActivity offline = login("E1001", "line@123");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void menuCardsOpenTheirScreens() {
        // With no login in this test, the menu takes its name from the UserName entry saved
        // through DataHandler.
        new DataHandler(RuntimeEnvironment.getApplication()).setData("UserName", "ANITA DESAI");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertTrue(((TextView) menu.findViewById(R.id.Txt_WelocmeInFo)).getText().toString().endsWith("  ANITA DESAI"));

        // The first two cards both open MainActivity, and the third opens
        // ViewRetunableEntryActivity.
        menu.findViewById(R.id.crd_assignmanpower).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.crd_machine_report).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.crd_line_report).performClick();
        assertEquals(ViewRetunableEntryActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.floating_action_button).performClick();
        // Online, the floating button shows no toast; offline, it shows no_internet.
        assertNull(ShadowToast.getLatestToast());
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        menu.findViewById(R.id.floating_action_button).performClick();
        assertEquals(menu.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
