/*
 * Shows the language-choice screen. The Spanish button opens MainActivity with a Spanish flag,
 * while the Quechua and Shipibo views share one dialog that is told which language was picked.
 * Back hides the app instead of closing this screen.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import pe.obbenix.systemjava.com.nutriapp.util.dialog.ProntoDialog;
import pe.obbenix.systemjava.com.nutriapp.util.enums.Idiomas;

public class IntroActivity extends AppCompatActivity{

    private ProntoDialog prontoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        Button espanolButton = (Button) findViewById(R.id.español);
        espanolButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i=new Intent(IntroActivity.this, MainActivity.class);
                i.putExtra("KEY_ESPANISH", true);
                startActivity(i);
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarIntro);
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        setSupportActionBar(toolbar);

        prontoDialog=new ProntoDialog();
    }

    public void pronto(View v){
        Bundle b = new Bundle();
        // Any view other than the Quechua one maps to Shipibo, so this handler depends on being
        // wired only to those two views.
        Idiomas idioma = v.getId() == R.id.quechua?Idiomas.QUECHUA:Idiomas.SHIPIBO;
        b.putString("KEY_IDIOMA", idioma.getDescripcion());
        // The single dialog built in onCreate is reused, so its arguments are replaced before each
        // show.
        prontoDialog.setArguments(b);
        prontoDialog.show(getSupportFragmentManager(), "ProntoDialog");
    }

    public void cerrarPronto(View v){
        prontoDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Moves the whole task to the background rather than finishing, so the intro is still
        // there when the app is brought back.
        moveTaskToBack(true);
    }

}
