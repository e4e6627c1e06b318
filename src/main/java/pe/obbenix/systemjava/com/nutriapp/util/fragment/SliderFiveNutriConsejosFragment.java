/*
 * Tip page whose text is the nutriconsejo_cinco resource; layout and binding come from the
 * superclass.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.os.Bundle;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Slider page: nutriconsejo cinco.
 */
public class SliderFiveNutriConsejosFragment extends NutriConsejoFragment {

    public static SliderFiveNutriConsejosFragment newInstance() {
        // The arguments bundle stays empty, because the constructor fixes the tip, so a rebuilt
        // page shows the same text.
        SliderFiveNutriConsejosFragment fragment = new SliderFiveNutriConsejosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderFiveNutriConsejosFragment() {
        // Public and without arguments, so the fragment manager can recreate this page.
        super(R.string.nutriconsejo_cinco);
    }

}
