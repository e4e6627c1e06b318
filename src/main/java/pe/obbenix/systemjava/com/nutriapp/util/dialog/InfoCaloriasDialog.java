package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Explica las calorias; se cierra con cerrarInfoDialogCal.
 */
public class InfoCaloriasDialog extends MensajeDialog {

    public InfoCaloriasDialog() {
        super(R.layout.dialog_info_calorias);
    }
}
