/*
 * Runs ProductFormTest against SinCodigoActivity, opened with MainActivity's sin_codigo button. It
 * sends no barcode and sets KEY_MENSAJE_GRACIAS to false on the screens it starts.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.support.v4.app.FragmentActivity;

/** Register a product without barcode. */
public class SinCodigoActivityTest extends ProductFormTest {

    @Override
    protected FragmentActivity formulario() {
        main().findViewById(R.id.sin_codigo).performClick();
        return abrir(SinCodigoActivity.class);
    }

    @Override
    protected int guardar() {
        return R.id.validar;
    }

    @Override
    protected int[] infos() {
        return new int[]{R.id.infoPorcionSC, R.id.infoCaloriasSC, R.id.infoGrasasSaturadasSC, R.id.infoAzucaresSC, R.id.infoSodioSC};
    }

    @Override
    protected String codigo() {
        // Null makes savingRoutesByTheHighValues expect a record without codigo.
        return null;
    }

    @Override
    protected boolean gracias() {
        return false;
    }
}
