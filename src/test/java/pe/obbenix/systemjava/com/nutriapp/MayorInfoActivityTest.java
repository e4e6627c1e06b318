/*
 * Fills MayorInfoActivity's name and e-mail fields and sends them. Every send passes through
 * ProgressActivity and ends by reopening MayorInfoActivity. On success that screen shows the sent
 * message; on failure it shows an alert and keeps the fields. The records the server accepted are
 * read back from server.registros.
 */
package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pe.obbenix.systemjava.com.nutriapp.util.enums.MessageType;

/** More information, and the loading screen that every request shows. */
public class MayorInfoActivityTest extends NutriAppTest {

    /**
     * Reaches the form from MainActivity's mayor_info button, so each call also runs the intro and
     * main screens first.
     */
    private static MayorInfoActivity formulario(String nombres, String correo) {
        main().findViewById(R.id.mayor_info).performClick();
        MayorInfoActivity form = abrir(MayorInfoActivity.class);
        ((TextView) form.findViewById(R.id.nombresApellidos)).setText(nombres);
        ((TextView) form.findViewById(R.id.correoElectronico)).setText(correo);
        return form;
    }

    @Test
    public void sendingThanksWithTheMessage() {
        MayorInfoActivity form = formulario("Ana Pérez", "ana@example.com");
        assertEquals(View.GONE, form.findViewById(R.id.mensaje_envio).getVisibility());
        Intent progreso = enviar(form.findViewById(R.id.enviar));

        // Building the loading screen from the intent the form started shows which message the
        // form passed to it.
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, progreso).setup().get();
        assertEquals(form.getString(R.string.msg_loading_registro),
                ((TextView) progress.findViewById(R.id.texto_mensaje)).getText().toString());

        MayorInfoActivity gracias = abrir(MayorInfoActivity.class);
        assertEquals(View.VISIBLE, gracias.findViewById(R.id.mensaje_envio).getVisibility());
        // The server keeps only accepted records, and each test starts a new server, so index 0 is
        // this send.
        assertEquals("ana@example.com", server.registros.get(0).get("email").asText());
        assertEquals("Ana Pérez", server.registros.get(0).get("nombres").asText());
    }

    @Test
    public void errorsComeBackWithTheFormRefilled() {
        // The server reports a field only when it is absent or null. An empty e-mail must
        // therefore reach it as one of those for this alert to name email.
        MayorInfoActivity form = formulario("Ana Pérez", "");
        enviar(form.findViewById(R.id.enviar));
        MayorInfoActivity otra = abrir(MayorInfoActivity.class);
        assertEquals("Atención: El campo email es obligatorio", alerta());
        assertEquals("Ana Pérez", ((TextView) otra.findViewById(R.id.nombresApellidos)).getText().toString());
        assertEquals(View.GONE, otra.findViewById(R.id.mensaje_envio).getVisibility());

        // With the server stopped, the corrected form fails with ERROR_SERVICIO instead and again
        // reopens the form.
        server.stop();
        ((TextView) otra.findViewById(R.id.correoElectronico)).setText("ana@example.com");
        enviar(otra.findViewById(R.id.enviar));
        abrir(MayorInfoActivity.class);
        assertEquals("Respuesta del Servicio: " + MessageType.ERROR_SERVICIO.getDescripcion(), alerta());
    }

    @Test
    public void regresarAndBackReturnToMain() {
        MayorInfoActivity form = formulario("", "");
        form.findViewById(R.id.regresar).performClick();
        assertTrue(abrir(MainActivity.class).getIntent().getBooleanExtra("KEY_ESPANISH", false));
        form.onBackPressed();
        abrir(MainActivity.class);
    }
}
