/*
 * Tip page whose text is the nutriconsejo_cuatro resource; layout and binding come from the
 * superclass.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.os.Bundle;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Slider page: nutriconsejo cuatro.
 */
public class SliderFourNutriConsejosFragment extends NutriConsejoFragment {

    public static SliderFourNutriConsejosFragment newInstance() {
        // The arguments bundle stays empty, because the constructor fixes the tip, so a rebuilt
        // page shows the same text.
        SliderFourNutriConsejosFragment fragment = new SliderFourNutriConsejosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderFourNutriConsejosFragment() {
        // Public and without arguments, so the fragment manager can recreate this page.
        super(R.string.nutriconsejo_cuatro);
    }

}
