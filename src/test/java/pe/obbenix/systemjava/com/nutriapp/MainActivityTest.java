/*
 * Feeds codes into MainActivity through its scanner callback and checks where each answer leads.
 * The cases are a product the look-up returns, products routed to SuccessActivity or
 * SinTablaNutrimentalActivity, an unknown code and a stopped server. Two more tests cover the
 * camera permission request and the buttons for forms without a barcode.
 */
package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

import pe.obbenix.systemjava.com.nutriapp.util.enums.MessageType;

public class MainActivityTest extends NutriAppTest {

    @Test
    public void knownProductOpensItsOfficialResult() {
        escanear(main(), "7750182006048");
        ResultOneActivity result = abrir(ResultOneActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.obtenidoBaseDatos).getVisibility());
        assertEquals(R.drawable.azucares, shadowOf(((ImageView) result.findViewById(R.id.img_one)).getDrawable()).getCreatedFromResId());
        // A looked-up result adds no GraciasDialog, unlike the registered results in
        // ResultScreensTest.
        assertNull(result.getSupportFragmentManager().findFragmentByTag("GraciasDialog"));
    }

    @Test
    public void productsWithoutValuesOrTable() {
        MainActivity main = main();
        escanear(main, "7751271000019");
        Intent success = proximo();
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        // Both scans go to the same MainActivity, so it must accept a second scan after it has
        // already started a screen.
        escanear(main, "7754725000012");
        abrir(SinTablaNutrimentalActivity.class);
    }

    @Test
    public void unknownCodeOpensTheRegisterForm() {
        escanear(main(), "123456");
        RegisterActivity register = abrir(RegisterActivity.class);
        assertEquals("123456", register.getIntent().getStringExtra("KEY_BAR_CODE"));
    }

    @Test
    public void backEndDownShowsAnAlert() {
        // With the server stopped the request fails. The alert then carries ERROR_SERVICIO's
        // description, and no screen is started.
        server.stop();
        escanear(main(), "7750182006048");
        assertEquals("Respuesta del Servicio: " + MessageType.ERROR_SERVICIO.getDescripcion(), alerta());
        assertNull(proximo());
    }

    @Test
    public void asksForTheCameraPermission() {
        // Unlike main(), this path grants no camera permission, so MainActivity must ask for it.
        IntroActivity intro = intro();
        intro.findViewById(R.id.español).performClick();
        MainActivity main = abrir(MainActivity.class);
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void buttonsOpenTheFormsWithoutBarcode() {
        MainActivity main = main();
        main.findViewById(R.id.sin_codigo).performClick();
        abrir(SinCodigoActivity.class);
        main.findViewById(R.id.mayor_info).performClick();
        abrir(MayorInfoActivity.class);
    }
}
