/*
 * Tip page whose text is the nutriconsejo_siete resource; layout and binding come from the
 * superclass.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.os.Bundle;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Slider page: nutriconsejo siete.
 */
public class SliderSevenNutriConsejosFragment extends NutriConsejoFragment {

    public static SliderSevenNutriConsejosFragment newInstance() {
        // The arguments bundle stays empty, because the constructor fixes the tip, so a rebuilt
        // page shows the same text.
        SliderSevenNutriConsejosFragment fragment = new SliderSevenNutriConsejosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderSevenNutriConsejosFragment() {
        // Public and without arguments, so the fragment manager can recreate this page.
        super(R.string.nutriconsejo_siete);
    }

}
