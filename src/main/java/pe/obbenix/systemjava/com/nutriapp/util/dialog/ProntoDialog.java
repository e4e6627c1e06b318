/*
 * DialogFragment that builds an AlertDialog from the dialog_pronto layout. It colours part of the
 * first line and shows a language string passed in the arguments under "KEY_IDIOMA".
 * onCreateDialog reads that argument before building, so createProntoDialog sees the field already
 * set when called through it.
 */
package pe.obbenix.systemjava.com.nutriapp.util.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import pe.obbenix.systemjava.com.nutriapp.R;
import pe.obbenix.systemjava.com.nutriapp.util.CustomTextView;

public class ProntoDialog extends DialogFragment {
    /**
     * Null when there are no arguments or no KEY_IDIOMA entry, and then it is shown as empty text.
     */
    private String idioma;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getArguments() != null) {
            this.idioma = getArguments().getString("KEY_IDIOMA");
        }
        return createProntoDialog();
    }

    public AlertDialog createProntoDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because setView attaches it to the dialog.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_pronto, null);


        CustomTextView primeraLinea = (CustomTextView) v.findViewById(R.id.pronto_linea_uno);
        SpannableString text = new SpannableString(getString(R.string.texto_muy_pronto_mensaje));
        // Colours characters 14 to 24 (end 25 exclusive) green. The string resource must be at
        // least 25 characters long, or setSpan throws.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorVerdeText)), 14, 25, 0);
        primeraLinea.setText(text, TextView.BufferType.SPANNABLE);

        // This local shadows the idioma field, which is why the next line reads this.idioma.
        CustomTextView idioma = (CustomTextView) v.findViewById(R.id.idioma);
        idioma.setText(this.idioma == null ? "" : this.idioma);


        builder.setView(v);

        return builder.create();
    }
}
