package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Explica los azucares; se cierra con cerrarInfoDialogAzucares.
 */
public class InfoAzucaresDialog extends MensajeDialog {

    public InfoAzucaresDialog() {
        super(R.layout.dialog_info_azucares);
    }
}
