/*
 * Tip page whose text is the nutriconsejo_uno resource; layout and binding come from the
 * superclass.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.os.Bundle;

import pe.obbenix.systemjava.com.nutriapp.R;

/**
 * Slider page: nutriconsejo uno.
 */
public class SliderOneNutriConsejosFragment extends NutriConsejoFragment {

    public static SliderOneNutriConsejosFragment newInstance() {
        // The arguments bundle stays empty, because the constructor fixes the tip, so a rebuilt
        // page shows the same text.
        SliderOneNutriConsejosFragment fragment = new SliderOneNutriConsejosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderOneNutriConsejosFragment() {
        // Public and without arguments, so the fragment manager can recreate this page.
        super(R.string.nutriconsejo_uno);
    }

}
