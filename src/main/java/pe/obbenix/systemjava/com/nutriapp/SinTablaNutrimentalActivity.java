/*
 * Shows two slider pages in a ViewPager with a dot indicator and handles the buttons of its
 * layout. Back and regresar both open a new scan screen, and nutriconsejos opens the tips screen
 * tagged with this screen's name.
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

import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderOneStnFragment;
import pe.obbenix.systemjava.com.nutriapp.util.fragment.SliderTwoStnFragment;

/**
 * Producto sin tabla nutrimental: two pages, the second with the Facebook and Twitter shares.
 * NutriConsejosActivity returns here without extras.
 */
public class SinTablaNutrimentalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sin_tabla_nutrimental);
        ViewPager vpPager = (ViewPager) findViewById(R.id.vpPager);
        // FragmentPagerAdapter keeps the pages it has created, so getItem runs only the first time
        // a page is needed.
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        // The indicator is bound after the adapter is set, since it draws one dot per page from
        // the adapter's count.
        indicator.setViewPager(vpPager);
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Must agree with getItem, where every position other than 0 yields the second page.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? SliderOneStnFragment.newInstance() : SliderTwoStnFragment.newInstance();
        }

    }

    /**
     * Goes through the overridden onBackPressed rather than finishing.
     */
    public void regresar(View v){
        onBackPressed();
    }

    public void nutriconsejos(View v){
        Intent i = new Intent(this, NutriConsejosActivity.class);
        // This literal equals getSimpleName() of this class, the same form of value that
        // SuccessActivity sends for itself.
        i.putExtra("KEY_ACTIVITY", "SinTablaNutrimentalActivity");
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity anew instead of finishing, so this screen stays below it on the back
        // stack.
        Intent i = new Intent(this, MainActivity.class);
        i.putExtra("KEY_ESPANISH", true);
        startActivity(i);
    }

}
