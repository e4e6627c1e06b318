package pe.obbenix.systemjava.com.nutriapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import pe.obbenix.systemjava.com.nutriapp.util.dialog.GraciasDialog;

/**
 * Actividad que muestra que el producto no tiene valores altos. ResultActivity is this
 * screen with its own layout.
 */
public class SuccessActivity extends AppCompatActivity {

	/**
	  * Referencia a gracias dialog
	  */
	private GraciasDialog graciasDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout());
		// After a recreation (a rotation) the fragment manager brings back an open dialog: the
		// close button must dismiss that one.
		GraciasDialog abierto = (GraciasDialog) getSupportFragmentManager().findFragmentByTag("GraciasDialog");
		graciasDialog = abierto != null ? abierto : new GraciasDialog();
	}

	protected int layout() {
		return R.layout.activity_success;
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Shown once: an open dialog brought back by a recreation is not shown again, and the flag
		// is cleared for later starts.
		if (getIntent().getBooleanExtra("KEY_MENSAJE_GRACIAS", false) && !graciasDialog.isAdded()) {
			graciasDialog.show(getSupportFragmentManager(), "GraciasDialog");
		}
		getIntent().putExtra("KEY_MENSAJE_GRACIAS", false);
	}

	/**
	 * Cierra dialog de gracias
	 * @param view view
	 */
	public void cerrarGracias(View view) {
		graciasDialog.dismiss();
	}

	/**
	 * Regresa a la actividad principal
	 * @param view view
	 */
	public void regresar(View view) {
		onBackPressed();
	}

	/**
	 * Se dirige a nutriconsejos
	 * @param view view
	 */
	public void nutriconsejos(View view) {
		Intent intent = new Intent(SuccessActivity.this, NutriConsejosActivity.class);
		// Identifies this screen, or ResultActivity, to NutriConsejosActivity.
		intent.putExtra("KEY_ACTIVITY", getClass().getSimpleName());
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(SuccessActivity.this, MainActivity.class);
		intent.putExtra("KEY_ESPANISH", true);
		startActivity(intent);
	}

}
