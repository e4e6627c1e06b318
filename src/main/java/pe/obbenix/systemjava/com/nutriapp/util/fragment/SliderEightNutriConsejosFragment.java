/*
 * Tip page whose text is the nutriconsejo_ocho resource; layout and binding come from the
 * superclass.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.os.Bundle;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Slider page: nutriconsejo ocho.
 */
public class SliderEightNutriConsejosFragment extends NutriConsejoFragment {

    public static SliderEightNutriConsejosFragment newInstance() {
        // The arguments bundle stays empty, because the constructor fixes the tip, so a rebuilt
        // page shows the same text.
        SliderEightNutriConsejosFragment fragment = new SliderEightNutriConsejosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderEightNutriConsejosFragment() {
        // Public and without arguments, so the fragment manager can recreate this page.
        super(R.string.nutriconsejo_ocho);
    }

}
