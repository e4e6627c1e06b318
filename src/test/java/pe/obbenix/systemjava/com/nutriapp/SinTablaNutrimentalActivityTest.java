/*
 * Opens SinTablaNutrimentalActivity from a scan and checks its two-page pager, its Twitter and
 * Facebook shares, and its tips, regresar and back navigation. Both shares must be ACTION_SEND
 * intents for the app's package. Each carries the same hashtag text and the captured image through
 * the app's content provider.
 */
package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import org.junit.Test;

/** A product without nutrition table, its two pages and their shares. */
public class SinTablaNutrimentalActivityTest extends NutriAppTest {

    private static void compartido(Intent share, String app) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app, share.getPackage());
        assertEquals("#QuieroMasInformación", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri imagen = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://pe.obbenix.systemjava.com.nutriapp.provider/external_cache/captura.png", imagen.toString());
    }

    @Test
    public void pagesShareAndLeadToTips() {
        escanear(main(), "7754725000012");
        SinTablaNutrimentalActivity sinTabla = abrir(SinTablaNutrimentalActivity.class);
        assertEquals(2, ((ViewPager) sinTabla.findViewById(R.id.vpPager)).getAdapter().getCount());

        sinTabla.findViewById(R.id.twitter).performClick();
        // The Twitter share is started directly by the screen.
        compartido(proximo(), "com.twitter.android");

        sinTabla.findViewById(R.id.facebook).performClick();
        // Facebook is reached through FacebookActivity, which starts the share itself and then
        // finishes.
        FacebookActivity facebook = abrir(FacebookActivity.class);
        compartido(proximo(), "com.facebook.katana");
        assertTrue(facebook.isFinishing());

        sinTabla.findViewById(R.id.nutriconsejos).performClick();
        abrir(NutriConsejosActivity.class).findViewById(R.id.volver).performClick();
        abrir(SinTablaNutrimentalActivity.class).findViewById(R.id.regresar).performClick();
        abrir(MainActivity.class);
        // Back from the first instance of the screen also leads to MainActivity.
        sinTabla.onBackPressed();
        abrir(MainActivity.class);
    }
}
