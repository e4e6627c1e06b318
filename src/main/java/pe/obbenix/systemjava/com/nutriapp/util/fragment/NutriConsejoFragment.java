/*
 * Base for the nutrition-tip pages. Each subclass passes a string resource id to the constructor,
 * and onCreateView inflates the shared tip layout and puts that text into it.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Slider page with a single nutrition tip, given as a string resource.
 */
public abstract class NutriConsejoFragment extends Fragment {

    /**
     * A string resource id, not text: setText(int) resolves it against the current resources.
     */
    private final int consejo;

    /**
     * Subclasses call this from a public no-argument constructor, which the fragment manager needs
     * to rebuild them.
     */
    protected NutriConsejoFragment(int consejo) {
        this.consejo = consejo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_slider_nutri_consejo, container, false);
        ((TextView) v.findViewById(R.id.texto_consejo)).setText(consejo);
        return v;
    }

}
