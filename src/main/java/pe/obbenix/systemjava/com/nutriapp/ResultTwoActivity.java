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
 * Actividad que muestra si el producto tiene valor alto en dos campos
 * 
 *
 */
public class ResultTwoActivity extends AppCompatActivity {
	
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
		setContentView(R.layout.activity_result_two);
		
		ImageView imageView1 = (ImageView) findViewById(R.id.img_one);
		ImageView imageView2 = (ImageView) findViewById(R.id.img_two);
		resultadoBean = (ResultadoBean) getIntent().getExtras().getSerializable("KEY_RESULTADO_BEAN");
		Map<Integer, String> resultado = resultadoBean.getResultado();
		// Exactly two keys are read in the map's iteration order. A map with fewer than two
		// entries makes iter.next() throw NoSuchElementException.
		Iterator<Integer> iter = resultado.keySet().iterator();
		
		// codigos: 1 azucares, 2 sodio, 3 grasas saturadas
		switch (iter.next()) {
			// With sugars first, sugars go in the first image and the other value fills the
			// second.
			case 1 : {
				imageView1.setImageResource(R.drawable.azucares);
				
				switch (iter.next()) {
					case 3 : imageView2.setImageResource(R.drawable.grasas_saturadas); break;
					case 2 : imageView2.setImageResource(R.drawable.sodio); break;
				}
				
				break;
			}
			// With saturated fat first, saturated fat starts in the second image and the second
			// key decides what fills the first.
			case 3 : {
				imageView2.setImageResource(R.drawable.grasas_saturadas);
				
				switch (iter.next()) {
					case 1 : imageView1.setImageResource(R.drawable.azucares); break;
					case 2 : imageView1.setImageResource(R.drawable.grasas_saturadas); imageView2.setImageResource(R.drawable.sodio); break;
				}
				
				break;
			}
			// With sodium first, sodium stays in the second image and the other value goes in the
			// first.
			case 2 : {
				imageView2.setImageResource(R.drawable.sodio);
				
				switch (iter.next()) {
					case 3 : {
						imageView1.setImageResource(R.drawable.grasas_saturadas);
						break;
					}
					case 1 : {
						imageView1.setImageResource(R.drawable.azucares);
						break;
					}
				}
				
				break;
			}
		}
		
		
		
		// A missing KEY_OFICIAL reads as false, so the view is hidden unless the extra is
		// explicitly true.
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
		Intent intent = new Intent(ResultTwoActivity.this, MainActivity.class);
		intent.putExtra("KEY_ESPANISH", true);
        startActivity(intent);
	}
	
	/**
	 * Se dirige a nutriconsejos
	 * @param view view
	 */
	public void nutriconsejos(View view) {
		Intent intent = new Intent(ResultTwoActivity.this, NutriConsejosActivity.class);
		intent.putExtra("KEY_ACTIVITY", "ResultTwoActivity");
		intent.putExtra("KEY_RESULTADO_BEAN", resultadoBean);
        startActivity(intent);
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(ResultTwoActivity.this, MainActivity.class);
		intent.putExtra("KEY_ESPANISH", true);
		startActivity(intent);
	}

}
