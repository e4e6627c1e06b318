/*
 * Runs the same product-form checks against RegisterActivity and SinCodigoActivity. The two differ
 * only in the abstract hooks: how the form is opened, its save and info button ids, the barcode it
 * sends and the thanks flag. Each save goes through enviar, so ProgressActivity comes first. The
 * answer then starts a result screen, or reopens the form with an alert. Accepted registrations
 * are read back from the server to check what the form sent.
 */
package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import pe.obbenix.systemjava.com.nutriapp.bean.ResultadoBean;
import pe.obbenix.systemjava.com.nutriapp.util.enums.MessageType;
import pe.obbenix.systemjava.com.nutriapp.util.enums.TipoProducto;

/**
 * The two product forms, RegisterActivity and SinCodigoActivity: each has its own code for the
 * same rules, so each runs these tests.
 */
public abstract class ProductFormTest extends NutriAppTest {

    /** The form, opened from MainActivity as the app opens it. */
    protected abstract FragmentActivity formulario();

    /**
     * Id of the button that sends the form.
     */
    protected abstract int guardar();

    /**
     * Ids of the five info buttons, in the order of the dialog tags in infoDialogsOpenAndClose,
     * which pairs them with the tags by position.
     */
    protected abstract int[] infos();

    /** The barcode that the form sends, if any. */
    protected abstract String codigo();

    /** KEY_MENSAJE_GRACIAS on the screens that a saved form opens. */
    protected abstract boolean gracias();

    /**
     * Order of the text fields that llenar fills: name, portion size, calories, saturated fats,
     * sugars, sodium.
     */
    private static final int[] CAMPOS = {R.id.nombreProducto, R.id.tamanio, R.id.calorias, R.id.grasas, R.id.azucares, R.id.sodio};

    /**
     * Takes one value per CAMPOS field by position; fewer than six values throw
     * ArrayIndexOutOfBoundsException.
     */
    private static void llenar(FragmentActivity form, String... valores) {
        for (int i = 0; i < CAMPOS.length; i++) {
            ((TextView) form.findViewById(CAMPOS[i])).setText(valores[i]);
        }
    }

    private static String texto(FragmentActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /**
     * The resource id the ImageView's drawable was created from, as recorded by Robolectric.
     */
    private static int imagen(FragmentActivity form, int id) {
        return shadowOf(((ImageView) form.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savingRoutesByTheHighValues() {
        FragmentActivity form = formulario();
        // calories, saturated fats, sugars, sodium -> screen, high values
        Object[][] casos = {
                {"0", "0", "0", "0", SuccessActivity.class, null},
                {"0", "0", "0", "50", ResultOneActivity.class, "[2]"},
                {"100", "0", "10", "10", ResultOneActivity.class, "[1]"},
                {"100", "2", "10", "10", ResultTwoActivity.class, "[1, 3]"},
                {"100", "2", "10", "200", ResultActivity.class, "[1, 2, 3]"},
                {"200", "0.1", "0.1", "10", SuccessActivity.class, null}};
        // All six cases reuse one form, choosing the solid type again before each fill.
        for (Object[] caso : casos) {
            form.findViewById(R.id.ll_alimentos).performClick();
            llenar(form, "Galletas", "30", (String) caso[0], (String) caso[1], (String) caso[2], (String) caso[3]);
            enviar(form.findViewById(guardar()));

            Intent intent = proximo();
            // In these cases the number of high values picks the screen: none SuccessActivity, one
            // ResultOneActivity, two ResultTwoActivity, three ResultActivity.
            assertEquals(((Class<?>) caso[4]).getName(), intent.getComponent().getClassName());
            // The key set of the bean's resultado map lists the high values, and cases without a
            // bean expect null. Adding fats 2 to the third case adds key 3. Raising sodium from 10
            // to 200 then adds key 2.
            ResultadoBean bean = (ResultadoBean) intent.getSerializableExtra("KEY_RESULTADO_BEAN");
            assertEquals(caso[5], bean == null ? null : bean.getResultado().keySet().toString());
            assertFalse(intent.getBooleanExtra("KEY_OFICIAL", false));
            // The default is the opposite of the expected value, so the assertion only passes when
            // the extra is actually present.
            assertEquals(gracias(), intent.getBooleanExtra("KEY_MENSAJE_GRACIAS", !gracias()));
        }
        // All six saves are accepted, so the last record belongs to the last case. Its sugars
        // value of 0.1 checks that decimals reach the server.
        JsonNode registro = server.registros.get(casos.length - 1);
        // A record without codigo reads as null, which matches SinCodigoActivity's null barcode.
        assertEquals(codigo(), registro.has("codigo") ? registro.get("codigo").asText() : null);
        assertEquals(TipoProducto.SOLIDO.getCodigo(), registro.get("tipo").asInt());
        assertEquals(0.1, registro.get("azucares").asDouble(), 1e-6);
    }

    @Test
    public void missingFieldComesBackWithTheFormRefilled() {
        FragmentActivity form = formulario();
        form.findViewById(R.id.ll_alimentos).performClick();
        llenar(form, "", "30", "100", "2", "10", "200");
        enviar(form.findViewById(guardar()));

        FragmentActivity otra = abrir(form.getClass());
        assertEquals("Atención: El campo nombre es obligatorio", alerta());
        assertEquals("", texto(otra, R.id.nombreProducto));
        // Numbers come back formatted as doubles, so 30 becomes "30.0", while the empty name stays
        // empty.
        assertEquals("30.0", texto(otra, R.id.tamanio));
        assertEquals("200.0", texto(otra, R.id.sodio));
        assertEquals("g", texto(otra, R.id.label_porcion));
        // The solid type is restored too: the label reads g and the drinks image shows liquido, as
        // after a tap on ll_alimentos in typeSwitchAndReset.
        assertEquals(R.drawable.liquido, imagen(otra, R.id.img_bebidas));

        // the restored type is sent again with the completed form
        ((TextView) otra.findViewById(R.id.nombreProducto)).setText("Galletas");
        enviar(otra.findViewById(guardar()));
        assertEquals(ResultActivity.class.getName(), proximo().getComponent().getClassName());
        // The refused save stored nothing, so the retry is record 0.
        assertEquals(TipoProducto.SOLIDO.getCodigo(), server.registros.get(0).get("tipo").asInt());
    }

    @Test
    public void textThatIsNoNumberIsSentAsEmpty() {
        FragmentActivity form = formulario();
        form.findViewById(R.id.ll_alimentos).performClick();
        // The fats field holds only ".", and the server reports that field as missing rather than
        // as a bad value.
        llenar(form, "Galletas", "30", "100", ".", "10", "200");
        enviar(form.findViewById(guardar()));
        abrir(form.getClass());
        assertEquals("Atención: El campo grasas_saturadas es obligatorio", alerta());
    }

    @Test
    public void backEndDownShowsTheServiceAlert() {
        FragmentActivity form = formulario();
        server.stop();
        form.findViewById(R.id.ll_bebidas).performClick();
        llenar(form, "Jugo", "200", "100", "0", "10", "10");
        enviar(form.findViewById(guardar()));

        FragmentActivity otra = abrir(form.getClass());
        assertEquals("Respuesta del Servicio: " + MessageType.ERROR_SERVICIO.getDescripcion(), alerta());
        assertEquals("Jugo", texto(otra, R.id.nombreProducto));
        // After a failure with the drinks type, the form comes back with ml and with the same
        // images a tap on ll_bebidas gives.
        assertEquals("ml", texto(otra, R.id.label_porcion));
        assertEquals(R.drawable.solido, imagen(otra, R.id.img_alimentos));
    }

    @Test
    public void typeSwitchAndReset() {
        FragmentActivity form = formulario();
        form.findViewById(R.id.ll_bebidas).performClick();
        assertEquals("ml", texto(form, R.id.label_porcion));
        // The tapped type shows its _old drawable, and the other type shows its plain one.
        assertEquals(R.drawable.liquido_old, imagen(form, R.id.img_bebidas));
        assertEquals(R.drawable.solido, imagen(form, R.id.img_alimentos));
        form.findViewById(R.id.ll_alimentos).performClick();
        assertEquals("g", texto(form, R.id.label_porcion));
        assertEquals(R.drawable.liquido, imagen(form, R.id.img_bebidas));
        assertEquals(R.drawable.solido_old, imagen(form, R.id.img_alimentos));

        llenar(form, "Galletas", "30", "100", "2", "10", "200");
        form.findViewById(R.id.reset).performClick();
        assertEquals("", texto(form, R.id.calorias));
        // Reset empties the fields, sets the ml label and returns both images to _old.
        assertEquals("ml", texto(form, R.id.label_porcion));
        assertEquals(R.drawable.liquido_old, imagen(form, R.id.img_bebidas));
        assertEquals(R.drawable.solido_old, imagen(form, R.id.img_alimentos));

        // reset clears the type too: the next save is refused for it
        llenar(form, "Galletas", "30", "100", "2", "10", "200");
        enviar(form.findViewById(guardar()));
        abrir(form.getClass());
        assertEquals("Atención: El campo tipo es obligatorio", alerta());
    }

    @Test
    public void infoDialogsOpenAndClose() {
        FragmentActivity form = formulario();
        String[] tags = {"InfoPorcionDialog", "InfoCaloriasDialog", "InfoGrasasDialog", "InfoAzucaresDialog", "InfoSodioDialog"};
        for (int i = 0; i < tags.length; i++) {
            // Each dialog is closed before the next button is tapped, so at most one info dialog
            // exists at a time.
            form.findViewById(infos()[i]).performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment dialog = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(tags[i]);
            dialog.getDialog().findViewById(R.id.cerrar).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(form.getSupportFragmentManager().findFragmentByTag(tags[i]));
        }
    }
}
