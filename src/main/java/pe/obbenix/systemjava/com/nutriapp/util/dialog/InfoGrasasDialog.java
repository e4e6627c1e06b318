package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Explica las grasas saturadas; se cierra con cerrarInfoDialogGrasas.
 */
public class InfoGrasasDialog extends MensajeDialog {

    public InfoGrasasDialog() {
        super(R.layout.dialog_info_grasas);
    }
}
