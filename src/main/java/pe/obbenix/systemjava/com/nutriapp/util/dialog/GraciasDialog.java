package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Agradece el registro del producto; se cierra con cerrarGracias.
 */
public class GraciasDialog extends MensajeDialog {

    public GraciasDialog() {
        super(R.layout.dialog_gracias);
    }
}
