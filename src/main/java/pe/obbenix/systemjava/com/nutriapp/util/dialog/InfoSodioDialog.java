package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Explica el sodio; se cierra con cerrarInfoDialogSodio.
 */
public class InfoSodioDialog extends MensajeDialog {

    public InfoSodioDialog() {
        super(R.layout.dialog_info_sodio);
    }
}
