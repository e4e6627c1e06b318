package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import msnutriapp.MsNutriappServer;

/**
 * Base of the app's tests: the back-end stand-in on 127.0.0.1 for each test, and screens opened
 * the way the app opens them, from IntroActivity on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NutriAppTest {

    protected MsNutriappServer server;

    @Before
    public void iniciarServidor() throws Exception {
        server = new MsNutriappServer(0);
        System.setProperty("nutriapp.url", server.url());
        // execute() runs the request at once; ShadowLooper runs onPostExecute
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void detenerServidor() {
        server.stop();
        System.clearProperty("nutriapp.url");
    }

    /** IntroActivity as the launcher starts it. */
    protected static IntroActivity intro() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(IntroActivity.class, launcher).setup().get();
    }

    /** MainActivity, reached with the Español button, with the camera permission granted. */
    protected static MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IntroActivity intro = intro();
        intro.findViewById(R.id.español).performClick();
        return abrir(MainActivity.class);
    }

    /** The intent of the next screen that the app started. */
    protected static Intent proximo() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next screen that the app started, which must be of this class. */
    protected static <T extends Activity> T abrir(Class<T> clase) {
        Intent intent = proximo();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** Taps a view that sends a request: the loading screen comes first, then the answer. */
    protected static Intent enviar(View boton) {
        boton.performClick();
        Intent progreso = proximo();
        assertEquals(ProgressActivity.class.getName(), progreso.getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        return progreso;
    }

    /** A scan of this code by MainActivity's scanner. */
    protected static void escanear(MainActivity main, String codigo) {
        main.handleResult(new Result(codigo, null, null, BarcodeFormat.EAN_13));
        ShadowLooper.idleMainLooper();
    }

    /** The alert on screen: its title and message. */
    protected static String alerta() {
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return alert.getTitle() + ": " + alert.getMessage();
    }
}
