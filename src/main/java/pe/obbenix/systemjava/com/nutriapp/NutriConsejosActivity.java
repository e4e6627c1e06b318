/*
 * Shows eight nutrition tip pages in a swipeable pager with a dot indicator. The volver button and
 * the back key both return to the screen named in the KEY_ACTIVITY extra. For the two result
 * screens, the result bean extra is passed back so they can rebuild their content.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import me.relex.circleindicator.CircleIndicator;

import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderEightNutriConsejosFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderFiveNutriConsejosFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderFourNutriConsejosFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderOneNutriConsejosFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderSevenNutriConsejosFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderSixNutriConsejosFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderThreeNutriConsejosFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderTwoNutriConsejosFragment;

public class NutriConsejosActivity extends AppCompatActivity {

    FragmentPagerAdapter adapterViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutri_consejos);
        ViewPager vpPager = (ViewPager) findViewById(R.id.vpPager);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // runs only the first time each page is needed.
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(vpPager);
    }

    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the cases in getItem: positions 0 to 7 each map to one slide, and a count
         * above 8 would reach the default branch.
         */
        private static int NUM_ITEMS = 8;

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return SliderOneNutriConsejosFragment.newInstance();
                case 1:
                    return SliderTwoNutriConsejosFragment.newInstance();
                case 2:
                    return SliderThreeNutriConsejosFragment.newInstance();
                case 3:
                    return SliderFourNutriConsejosFragment.newInstance();
                case 4:
                    return SliderFiveNutriConsejosFragment.newInstance();
                case 5:
                    return SliderSixNutriConsejosFragment.newInstance();
                case 6:
                    return SliderSevenNutriConsejosFragment.newInstance();
                case 7:
                    return SliderEightNutriConsejosFragment.newInstance();
                default:
                    return null;
            }
        }

    }

    public void regresar(){
        Intent i=null;
        // Each caller name in KEY_ACTIVITY is checked in turn and picks the screen to open. For
        // example, "ResultOneActivity" opens ResultOneActivity and forwards the bean. Only
        // SuccessActivity also gets the Spanish flag.
        if(getIntent().getExtras().getString("KEY_ACTIVITY").compareTo("SuccessActivity")==0) {
            i = new Intent(this, SuccessActivity.class);
            i.putExtra("KEY_ESPANISH", true);
        }
        else if(getIntent().getExtras().getString("KEY_ACTIVITY").compareTo("SinTablaNutrimentalActivity")==0){
            i = new Intent(this, SinTablaNutrimentalActivity.class);
        }
        else if(getIntent().getExtras().getString("KEY_ACTIVITY").compareTo("ResultActivity")==0){
            i = new Intent(this, ResultActivity.class);
        }
        else if(getIntent().getExtras().getString("KEY_ACTIVITY").compareTo("ResultOneActivity")==0){
            i = new Intent(this, ResultOneActivity.class);
            // The bean is forwarded as received, so the result screen can show the same result
            // again.
            i.putExtra("KEY_RESULTADO_BEAN", getIntent().getExtras().getSerializable("KEY_RESULTADO_BEAN"));
        }
        else if(getIntent().getExtras().getString("KEY_ACTIVITY").compareTo("ResultTwoActivity")==0){
            i = new Intent(this, ResultTwoActivity.class);
            i.putExtra("KEY_RESULTADO_BEAN", getIntent().getExtras().getSerializable("KEY_RESULTADO_BEAN"));
        }
        startActivity(i);
    }

    /**
     * The button entry point; it shares the routing in regresar with onBackPressed, so back never
     * simply finishes this screen.
     */
    public void volver(View v){
        regresar();
    }

    @Override
    public void onBackPressed() {
        regresar();
    }

}
