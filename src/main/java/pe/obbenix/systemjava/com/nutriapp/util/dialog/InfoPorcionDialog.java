package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Explica el tamanio de la porcion; se cierra con cerrarInfoDialogPor.
 */
public class InfoPorcionDialog extends MensajeDialog {

    public InfoPorcionDialog() {
        super(R.layout.dialog_info_porcion);
    }
}
