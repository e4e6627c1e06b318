/*
 * Slider page fragment that inflates fragment_slider_one_stn and colours parts of two text views
 * green with ForegroundColorSpan. newInstance attaches an empty arguments bundle, and nothing is
 * read back from it.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pe.obbenix.systemjava.com.nutriapp.R;
import pe.obbenix.systemjava.com.nutriapp.util.CustomTextView;

public class SliderOneStnFragment extends Fragment {

    /**
     * The bundle is empty but non-null, so getArguments does not return null.
     */
    public static SliderOneStnFragment newInstance() {
        SliderOneStnFragment fragment = new SliderOneStnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderOneStnFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_slider_one_stn, container, false);

        CustomTextView primeraLinea = (CustomTextView)v.findViewById(R.id.texto_stn);
        SpannableString text = new SpannableString(getString(R.string.resultado_sin_tabla));
        // Colours characters 22 to 39 (end 40 exclusive) of resultado_sin_tabla. The resource must
        // have at least 40 characters.
        text.setSpan(new ForegroundColorSpan( ContextCompat.getColor(getContext(), R.color.colorVerdeText)), 22, 40, 0 );
        primeraLinea.setText(text, TextView.BufferType.SPANNABLE);

        CustomTextView segundaLinea = (CustomTextView)v.findViewById(R.id.exigelo);
        SpannableString text1 = new SpannableString(getString(R.string.texto_informacion));
        // Both bounds come from the length of the text the view already holds from the layout, not
        // from text1. For example, a layout text of 100 characters colours positions 63 to 99 of
        // text1. text1 must be at least as long as that layout text, and a layout text shorter
        // than 37 gives a negative start, which makes setSpan throw.
        text1.setSpan(new ForegroundColorSpan( ContextCompat.getColor(getContext(), R.color.colorVerdeText)), segundaLinea.getText().length() -37, segundaLinea.getText().length(), 0 );
        segundaLinea.setText(text1, TextView.BufferType.SPANNABLE);

        return v;
    }

}
