/*
 * Drives IntroActivity as the launcher starts it. Español opens MainActivity with KEY_ESPANISH set
 * to true. Quechua and Shipibo each show a dialog tagged ProntoDialog that names the chosen
 * language. Each dialog is closed with its cerrar button before the next button is tried on the
 * same screen.
 */
package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class IntroActivityTest extends NutriAppTest {

    @Test
    public void espanolOpensMainActivity() {
        IntroActivity intro = intro();
        assertEquals("Español", ((Button) intro.findViewById(R.id.español)).getText().toString());
        assertEquals("Quechua", ((Button) intro.findViewById(R.id.quechua)).getText().toString());
        assertEquals("Shipibo", ((Button) intro.findViewById(R.id.shipibo)).getText().toString());

        intro.findViewById(R.id.español).performClick();
        assertTrue(abrir(MainActivity.class).getIntent().getBooleanExtra("KEY_ESPANISH", false));
    }

    @Test
    public void otherLanguagesAreComingSoon() {
        IntroActivity intro = intro();
        for (int boton : new int[]{R.id.quechua, R.id.shipibo}) {
            intro.findViewById(boton).performClick();
            // Fragment transactions run on the main looper. It must be idled before the dialog can
            // be found by tag, and idled again after closing before its removal shows.
            ShadowLooper.idleMainLooper();
            DialogFragment dialog = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("ProntoDialog");
            TextView idioma = (TextView) dialog.getDialog().findViewById(R.id.idioma);
            // The dialog's text must equal the button's own label, so the check follows whatever
            // label the button carries.
            assertEquals(((Button) intro.findViewById(boton)).getText().toString(), idioma.getText().toString());

            dialog.getDialog().findViewById(R.id.cerrar).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(intro.getSupportFragmentManager().findFragmentByTag("ProntoDialog"));
        }
    }
}
