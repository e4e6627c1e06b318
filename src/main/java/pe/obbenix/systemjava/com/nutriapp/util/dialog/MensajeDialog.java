package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Dialog that shows its layout as it is. The layout's button names, in android:onClick, the
 * activity method that closes the dialog.
 */
public abstract class MensajeDialog extends DialogFragment {

    private final int layout;

    protected MensajeDialog(int layout) {
        this.layout = layout;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(getActivity().getLayoutInflater().inflate(layout, null));
        return builder.create();
    }
}
