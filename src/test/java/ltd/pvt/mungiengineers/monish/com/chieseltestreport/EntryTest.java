/*
 * Drives MainActivity against the server from AppTestBase the way a user would. A user picks an
 * assembly line and then a part from filtering dropdowns, types spot counts, attaches a camera or
 * gallery image, draws a signature and submits. Server replies arrive on the main looper, so every
 * wait goes through await. The tests check what the server stores for a complete entry, which
 * check stops an incomplete one first, how refusals are shown, and the image dialog and header
 * buttons.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.LoginActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.MainActivity;
import ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity.MenuActivity;
import server.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

public class EntryTest extends AppTestBase {

    @Before
    public void grantStorage() {
        // Granted before each test; the signature is saved under the public pictures folder, and
        // wholeEntryReachesTheServer checks that file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MainActivity open() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // open returns only after the store dropdown has an adapter, so no test types into a
        // dropdown that has none.
        await(() -> ((AutoCompleteTextView) activity.findViewById(R.id.Auto_Store)).getAdapter() != null);
        return activity;
    }

    /** Types into a dropdown, waits for its filter, then picks the first item left, as a tap does. */
    private static void pick(Activity activity, int id, String typed) throws Exception {
        final AutoCompleteTextView view = (AutoCompleteTextView) activity.findViewById(id);
        await(() -> view.getAdapter() != null);
        view.setText(typed);
        // The typed text must narrow the filter to exactly one item, as "fr" does, or this waits
        // until the test fails.
        await(() -> view.getAdapter().getCount() == 1);
        AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
        // The listener is called directly with a null parent and view, so it has to take position
        // 0 from the adapter's filtered items rather than from the view passed in.
        listener.onItemClick(null, null, 0, 0);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void takePhoto(MainActivity activity) {
        activity.findViewById(R.id.img_camera).performClick();
        // Item 0 of the picker dialog is the camera, as the IMAGE_CAPTURE action checked next
        // shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera result carries a 160 by 120 bitmap in the data extra.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
    }

    private static void sign(MainActivity activity) {
        activity.findViewById(R.id.btn_Signature).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lets the dialog lay out its content, so the pad can be found as the first child
        // of linearLayout.
        shadowOf(Looper.getMainLooper()).idle();
        SignaturePad pad = (SignaturePad) ((LinearLayout) dialog.findViewById(R.id.linearLayout)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Down, move and up events over 100 ms draw one stroke from (10,10) through (60,40) to
        // (120,80), which gives the pad a signature before getsign is pressed.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 80, 0));
        dialog.findViewById(R.id.getsign).performClick();
    }

    @Test
    public void wholeEntryReachesTheServer() throws Exception {
        // Logging in first gives this device a session; refusedEntriesShowWhy shows that
        // submitting without one sends the user back to login.
        logIn();
        final MainActivity activity = open();
        pick(activity, R.id.Auto_Store, "fr");
        pick(activity, R.id.Auto_Part, "FR");
        // Picking the part fills its description field.
        assertEquals("LONG MEMBER LH", ((TextView) activity.findViewById(R.id.Auto_PartDesc)).getText().toString());
        type(activity, R.id.txt_total_Spots, "10");
        type(activity, R.id.txt_Ok_Spots, "8");
        type(activity, R.id.txt_NotOk_Spots, "2");
        type(activity, R.id.edt_remark, "two weak spots");
        takePhoto(activity);
        assertEquals("To View Image Please Click", ((TextView) activity.findViewById(R.id.txt_Camera_Mesage)).getText().toString());
        // Closed with back and opened again, the signature dialog holds one pad.
        activity.findViewById(R.id.btn_Signature).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        sign(activity);
        assertEquals(1, ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.linearLayout)).getChildCount());
        // The prompt carries the name of the employee who logged in.
        assertEquals("SIGN HERE  ( RAVI PATIL ) ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_name)).getText().toString());
        assertEquals("SIGNATURE DONE", ((Button) activity.findViewById(R.id.btn_Signature)).getText().toString());
        // Signing saves exactly one file under Pictures/SignaturePad, named Signature_ followed by
        // digits and ending in .jpg.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SignaturePad").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Signature_\\d+\\.jpg"));

        activity.findViewById(R.id.btn_Submit).performClick();
        await(() -> activity.isFinishing());
        assertEquals("Submitted Sucessfully", ShadowToast.getTextOfLatestToast());
        // After a successful submit, the screen finishes and starts a fresh MainActivity for the
        // next entry.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.entries().size());
        RestServer.Entry entry = server.entries().get(0);
        assertEquals(DEVICE_ID, entry.DeviceId);
        // The server receives the codes of the picked line and part, not the text typed into the
        // dropdowns.
        assertEquals("FL02", entry.LineCode);
        assertEquals("IT2001", entry.ItemCode);
        assertEquals(10, entry.TotalSpot);
        assertEquals(8, entry.OKSpot);
        assertEquals(2, entry.NotOKSpot);
        assertEquals("two weak spots", entry.Remarks);
        // Both the image and the signature decode to data starting with 0xFF, the first byte of a
        // JPEG stream.
        assertEquals((byte) 0xFF, Base64.decode(entry.Image, Base64.DEFAULT)[0]);
        assertEquals((byte) 0xFF, Base64.decode(entry.Signature, Base64.DEFAULT)[0]);
    }

    @Test
    public void submitChecksRunInTheirOrder() throws Exception {
        // There is no login here, because every check below fails before anything is sent.
        MainActivity activity = open();
        Button submit = (Button) activity.findViewById(R.id.btn_Submit);
        // Each click reports only the first failing check, in this order: line, part, total, ok
        // and not ok spots, signature, photo, then count validity.
        submit.performClick();
        assertEquals("Enter Assmebly Line", ((EditText) activity.findViewById(R.id.Auto_Store)).getError());
        pick(activity, R.id.Auto_Store, "ax");
        submit.performClick();
        // Once the line is picked its error clears, and the part becomes the first failure.
        assertNull(((EditText) activity.findViewById(R.id.Auto_Store)).getError());
        assertEquals("Enter Part No.", ((EditText) activity.findViewById(R.id.Auto_Part)).getError());
        pick(activity, R.id.Auto_Part, "AX-442");
        submit.performClick();
        assertEquals("Enter Total Spots", ((EditText) activity.findViewById(R.id.txt_total_Spots)).getError());
        type(activity, R.id.txt_total_Spots, "5");
        submit.performClick();
        assertEquals("Enter Ok Spots", ((EditText) activity.findViewById(R.id.txt_Ok_Spots)).getError());
        type(activity, R.id.txt_Ok_Spots, "5");
        submit.performClick();
        assertEquals("Enter Not Ok Spots", ((EditText) activity.findViewById(R.id.txt_NotOk_Spots)).getError());
        type(activity, R.id.txt_NotOk_Spots, "0");
        submit.performClick();
        assertNull(((EditText) activity.findViewById(R.id.txt_NotOk_Spots)).getError());
        // With the counts filled, the signature check marks its failure by changing the button
        // text instead of setting an error.
        assertEquals("sign here, please", ((Button) activity.findViewById(R.id.btn_Signature)).getText().toString());
        sign(activity);
        submit.performClick();
        assertEquals("Please Capture Image From Camera", ShadowToast.getTextOfLatestToast());
        takePhoto(activity);
        // 99999999999 is beyond the int maximum of 2147483647, so with every other check passing,
        // the counts are refused.
        type(activity, R.id.txt_total_Spots, "99999999999");
        submit.performClick();
        assertEquals("Enter valid spot counts", ShadowToast.getTextOfLatestToast());
        // None of these clicks reached the server.
        assertTrue(server.entries().isEmpty());
    }

    /** Fills the counts, photo and signature of an entry whose line and part are picked, then submits it. */
    private static void fillAndSubmit(MainActivity activity) {
        // These are counts where ok and not ok add up to the total.
        type(activity, R.id.txt_total_Spots, "4");
        type(activity, R.id.txt_Ok_Spots, "4");
        type(activity, R.id.txt_NotOk_Spots, "0");
        takePhoto(activity);
        sign(activity);
        activity.findViewById(R.id.btn_Submit).performClick();
    }

    @Test
    public void refusedEntriesShowWhy() throws Exception {
        // Without a login the server refuses the session, so the screen finishes and the login
        // screen is started.
        final MainActivity noSession = open();
        pick(noSession, R.id.Auto_Store, "ax");
        pick(noSession, R.id.Auto_Part, "AX-441");
        fillAndSubmit(noSession);
        await(() -> noSession.isFinishing());
        assertEquals("Invalid Session. Please try to login again.", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(noSession).getNextStartedActivity().getComponent().getClassName());

        logIn();
        // Picking another line drops the part picked for the first one.
        final MainActivity wrongPart = open();
        pick(wrongPart, R.id.Auto_Store, "ax");
        pick(wrongPart, R.id.Auto_Part, "AX-441");
        pick(wrongPart, R.id.Auto_Store, "fr");
        // Typing the part without choosing it from the list leaves its item code unset, as the
        // reflected body checked below shows.
        type(wrongPart, R.id.Auto_Part, "FR-2210");
        fillAndSubmit(wrongPart);
        // The refusal comes back from the server asynchronously, so the test waits for the toast,
        // and the screen stays open.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Invalid Part"));
        assertFalse(wrongPart.isFinishing());
        // The private request body is read by reflection and turned into JSON so the ItemCode that
        // was sent can be checked.
        Field body = MainActivity.class.getDeclaredField("sendBodyChieselTestEntry");
        body.setAccessible(true);
        assertEquals("", new Gson().toJsonTree(body.get(wrongPart)).getAsJsonObject().get("ItemCode").getAsString());

        MainActivity offline = open();
        pick(offline, R.id.Auto_Store, "ax");
        pick(offline, R.id.Auto_Part, "AX-441");
        // A null active network makes the app treat the device as offline; the toast appears at
        // once and nothing is sent.
        shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        fillAndSubmit(offline);
        assertEquals(offline.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
        assertTrue(server.entries().isEmpty());
    }

    @Test
    public void lineWithoutPartsFindsNoRecord() throws Exception {
        MainActivity activity = open();
        // "ca" picks a line for which the server returns no parts, so loading its parts ends in
        // the No Record Found toast.
        pick(activity, R.id.Auto_Store, "ca");
        await(() -> "No Record Found".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Has MediaStore read the picked image itself, as a device does, in place of Robolectric's made-up bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class DeviceGallery {
        /**
         * Replaces Robolectric's MediaStore getBitmap with a direct call to the framework method,
         * so the stream registered for a content URI is actually read and decoded.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            return reflector(Media.class).getBitmap(resolver, uri);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Media {
            @Static
            @Direct
            Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException;
        }
    }

    private static void pickFromGallery(MainActivity activity, Uri photo) {
        activity.findViewById(R.id.img_camera).performClick();
        // Item 1 of the picker dialog is the gallery, and the result hands back the photo's URI as
        // the intent data.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = DeviceGallery.class)
    public void galleryPhotoIsShownInTheCapturedImageDialog() throws Exception {
        MainActivity activity = open();
        // The thumbnail stays disabled until an image is attached.
        assertFalse(activity.findViewById(R.id.Lyt_thumbnail).isEnabled());
        Uri undecodable = Uri.parse("content://media/external/images/media/6");
        // Three arbitrary bytes do not decode as an image, so picking them shows a toast and
        // attaches nothing.
        shadowOf(activity.getContentResolver()).registerInputStream(undecodable, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        pickFromGallery(activity, undecodable);
        assertEquals("Unable to load the image", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.Lyt_thumbnail).isEnabled());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // NATIVE graphics mode lets a real 300 by 200 PNG be encoded here and then decoded by the
        // app.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        pickFromGallery(activity, photo);
        assertTrue(activity.bitmapdata.length > 0);
        assertEquals("To View Image Please Click", ((TextView) activity.findViewById(R.id.txt_Camera_Mesage)).getText().toString());

        activity.findViewById(R.id.Lyt_thumbnail).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Captured Image", ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        assertTrue(dialog.isShowing());
        Bitmap shown = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.a)).getDrawable()).getBitmap();
        // The dialog shows the image at 250 by 250, even though the picked image is 300 by 200.
        assertEquals(250, shown.getWidth());
        assertEquals(250, shown.getHeight());
    }

    @Test
    public void headerBackClosesAndHomeOpensTheMenu() throws Exception {
        MainActivity activity = open();
        assertEquals("CHIESEL TEST ENTRY", ((TextView) activity.findViewById(R.id.txt_header_title)).getText().toString());
        // Home starts MenuActivity, while back only finishes this screen and starts nothing.
        activity.findViewById(R.id.txt_header_home).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity other = open();
        other.findViewById(R.id.txt_header_back).performClick();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
