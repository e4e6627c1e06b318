/*
 * Slider page fragment that inflates fragment_slider_three_nutri_consejos and colours two ranges
 * of texto_recomendacion_linea_1 green in the textNC2 view. newInstance attaches an empty
 * arguments bundle that nothing reads.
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

public class SliderThreeNutriConsejosFragment extends Fragment {

    public static SliderThreeNutriConsejosFragment newInstance() {
        SliderThreeNutriConsejosFragment fragment = new SliderThreeNutriConsejosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderThreeNutriConsejosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_slider_three_nutri_consejos, container, false);

        CustomTextView primeraLinea = (CustomTextView)v.findViewById(R.id.textNC2);
        SpannableString text = new SpannableString(getString(R.string.texto_recomendacion_linea_1));
        // First range: characters 8 to 18 (end 19 exclusive).
        text.setSpan(new ForegroundColorSpan( ContextCompat.getColor(getContext(), R.color.colorVerdeText)), 8, 19, 0 );
        // The second range ends at the length of the text the view holds from the layout, before
        // setText replaces it. For example, a 60-character layout text colours 21 to 59. The
        // resource must be at least that long, and the layout text must have at least 21
        // characters.
        text.setSpan(new ForegroundColorSpan( ContextCompat.getColor(getContext(), R.color.colorVerdeText)), 21, primeraLinea.getText().length(), 0 );
        primeraLinea.setText(text, TextView.BufferType.SPANNABLE);

        return v;
    }

}
