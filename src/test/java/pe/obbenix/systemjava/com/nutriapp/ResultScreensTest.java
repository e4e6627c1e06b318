/*
 * Saves drinks through RegisterActivity with values chosen to reach each result screen. It then
 * checks that screen's thanks dialog across a recreate and a restart, and its links to
 * NutriConsejosActivity and MainActivity. A second test pages through the tips from
 * SinTablaNutrimentalActivity and requires eight non-empty first texts, each different from the
 * one before.
 */
package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The result screens, and the nutrition tips that return to the screen that opened them. */
public class ResultScreensTest extends NutriAppTest {

    @Test
    public void resultScreensThankAndLeadToTipsAndBack() {
        // The scan opens RegisterActivity, and the same form is filled again for every case.
        escanear(main(), "7750000000017");
        RegisterActivity form = abrir(RegisterActivity.class);
        // calories, saturated fats, sugars, sodium -> screen
        Object[][] casos = {
                {"0", "0", "0", "0", SuccessActivity.class},
                {"100", "0", "0", "300", ResultOneActivity.class},
                {"100", "0", "10", "300", ResultTwoActivity.class},
                {"100", "2", "10", "300", ResultActivity.class}};
        // Starting from sodium 300 with 100 calories, adding sugars 10 and then fats 2 adds one
        // high value each time. This moves the result from ResultOneActivity to ResultTwoActivity
        // to ResultActivity.
        for (Object[] caso : casos) {
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> clase = (Class<? extends AppCompatActivity>) caso[4];
            form.findViewById(R.id.ll_bebidas).performClick();
            int[] campos = {R.id.calorias, R.id.grasas, R.id.azucares, R.id.sodio};
            for (int i = 0; i < campos.length; i++) {
                ((TextView) form.findViewById(campos[i])).setText((String) caso[i]);
            }
            ((TextView) form.findViewById(R.id.nombreProducto)).setText("Refresco");
            ((TextView) form.findViewById(R.id.tamanio)).setText("500");
            enviar(form.findViewById(R.id.save));

            // a rotation keeps one thanks dialog, which the button closes; a later start shows none
            Intent siguiente = proximo();
            assertEquals(clase.getName(), siguiente.getComponent().getClassName());
            // recreate() destroys and rebuilds the activity as a rotation would. The looper must
            // then be idled for the restored dialog to be attached.
            ActivityController<? extends AppCompatActivity> pantalla = Robolectric.buildActivity(clase, siguiente).setup().recreate();
            AppCompatActivity result = pantalla.get();
            ShadowLooper.idleMainLooper();
            DialogFragment gracias = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("GraciasDialog");
            gracias.getDialog().findViewById(R.id.cerrar).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(result.getSupportFragmentManager().findFragmentByTag("GraciasDialog"));
            // A stop and restart of the same instance must not add a new dialog.
            pantalla.pause().stop().restart().resume();
            ShadowLooper.idleMainLooper();
            assertNull(result.getSupportFragmentManager().findFragmentByTag("GraciasDialog"));
            View oficial = result.findViewById(R.id.obtenidoBaseDatos);
            // Screens without the obtenidoBaseDatos view count as GONE, so the check holds for
            // every result layout.
            assertEquals(View.GONE, oficial == null ? View.GONE : oficial.getVisibility());

            result.findViewById(R.id.nutriconsejos).performClick();
            NutriConsejosActivity consejos = abrir(NutriConsejosActivity.class);
            consejos.findViewById(R.id.volver).performClick();
            // volver starts a new instance of the screen class that opened the tips, built here
            // from that intent.
            AppCompatActivity vuelta = abrir(clase);
            if (clase == ResultOneActivity.class) {
                // With sodium as the only high value, ResultOneActivity shows the sodio image.
                assertEquals(R.drawable.sodio, shadowOf(((ImageView) vuelta.findViewById(R.id.img_one)).getDrawable()).getCreatedFromResId());
            }
            // Back from the tips also starts the opening screen.
            consejos.onBackPressed();
            abrir(clase);

            result.findViewById(R.id.regresar).performClick();
            abrir(MainActivity.class);
            vuelta.onBackPressed();
            abrir(MainActivity.class);
        }
    }

    @Test
    public void tipsHaveEightPages() {
        escanear(main(), "7754725000012");
        abrir(SinTablaNutrimentalActivity.class).findViewById(R.id.nutriconsejos).performClick();
        NutriConsejosActivity consejos = abrir(NutriConsejosActivity.class);
        ViewPager pager = (ViewPager) consejos.findViewById(R.id.vpPager);
        assertEquals(8, pager.getAdapter().getCount());
        String anterior = null;
        for (int i = 0; i < 8; i++) {
            // Jumping without animation and then idling lets the pager create each page. The
            // fragment list is read by page index, which relies on pages being added in order and
            // kept.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            ViewGroup pagina = (ViewGroup) consejos.getSupportFragmentManager().getFragments().get(i).getView();
            String texto = ((TextView) pagina.getChildAt(0)).getText().toString();
            // Each page's first child must hold text that differs from the page before it.
            assertFalse(texto.isEmpty() || texto.equals(anterior));
            anterior = texto;
        }
    }
}
