/*
 * Runs ProductFormTest against RegisterActivity, reached by scanning a code. Saves send that code
 * and start screens with KEY_MENSAJE_GRACIAS set to true.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.support.v4.app.FragmentActivity;

/** Register a scanned product that the back end does not know. */
public class RegisterActivityTest extends ProductFormTest {

    @Override
    protected FragmentActivity formulario() {
        escanear(main(), codigo());
        return abrir(RegisterActivity.class);
    }

    @Override
    protected int guardar() {
        return R.id.save;
    }

    @Override
    protected int[] infos() {
        return new int[]{R.id.infoPorcion, R.id.infoCalorias, R.id.infoGrasasSaturadas, R.id.infoAzucares, R.id.infoSodio};
    }

    @Override
    protected String codigo() {
        // The same code is scanned to open the form and is also expected as codigo in the saved
        // record.
        return "7750000000017";
    }

    @Override
    protected boolean gracias() {
        return true;
    }
}
