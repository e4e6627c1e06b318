package pe.obbenix.systemjava.com.nutriapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.Map;

import pe.obbenix.systemjava.com.nutriapp.bean.ResultadoBean;
import pe.obbenix.systemjava.com.nutriapp.util.dialog.GraciasDialog;

/**
 * Actividad que muestra si el producto tiene valor alto en un campo
 * 
 *
 */
public class ResultOneActivity extends AppCompatActivity {
	
	/**
	 * Resultado bean
	 */
	private ResultadoBean resultadoBean;
	
	/**
	  * Referencia a gracias dialog
	  */
	private GraciasDialog graciasDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_one);
		
		ImageView imageView = (ImageView) findViewById(R.id.img_one);
		// The bean is expected to hold at least one entry. Only the first key in the map's
		// iteration order is read.
		resultadoBean = (ResultadoBean) getIntent().getExtras().getSerializable("KEY_RESULTADO_BEAN");
		Map<Integer, String> resultado = resultadoBean.getResultado();
		Iterator<Integer> iter = resultado.keySet().iterator();
		
		// codigos: 1 azucares, 2 sodio, 3 grasas saturadas
		switch (iter.next()) {
			// A key outside 1 to 3 leaves the layout's default image.
			case 2 : imageView.setImageResource(R.drawable.sodio); break;
			case 1 : imageView.setImageResource(R.drawable.azucares); break;
			case 3 : imageView.setImageResource(R.drawable.grasas_saturadas); break;
		}
		
		// getBoolean returns false when the extra is absent, so the view is hidden unless
		// KEY_OFICIAL is explicitly true.
		if (!getIntent().getExtras().getBoolean("KEY_OFICIAL")) {
			findViewById(R.id.obtenidoBaseDatos).setVisibility(View.GONE);
		}
		
		// After a recreation (a rotation) the fragment manager brings back an open dialog: the
		// close button must dismiss that one.
		GraciasDialog abierto = (GraciasDialog) getSupportFragmentManager().findFragmentByTag("GraciasDialog");
		graciasDialog = abierto != null ? abierto : new GraciasDialog();
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Shown once: an open dialog brought back by a recreation is not shown again, and the flag
		// is cleared for later starts.
		if( getIntent().getExtras().getBoolean("KEY_MENSAJE_GRACIAS") && !graciasDialog.isAdded()) {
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
		Intent intent = new Intent(ResultOneActivity.this, MainActivity.class);
		intent.putExtra("KEY_ESPANISH", true);
        startActivity(intent);
	}
	
	/**
	 * Se dirige a nutriconsejos
	 * @param view view
	 */
	public void nutriconsejos(View view) {
		Intent intent = new Intent(ResultOneActivity.this, NutriConsejosActivity.class);
		// Identifies this screen to NutriConsejosActivity.
		intent.putExtra("KEY_ACTIVITY", "ResultOneActivity");
		intent.putExtra("KEY_RESULTADO_BEAN", resultadoBean);
        startActivity(intent);
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(ResultOneActivity.this, MainActivity.class);
		intent.putExtra("KEY_ESPANISH", true);
		startActivity(intent);
	}

}
