package pe.obbenix.systemjava.com.nutriapp;

import android.os.Bundle;
import android.view.View;

/**
 * Actividad que muestra que el producto tiene valor alto en azucares, sodio y grasas saturadas.
 * NutriConsejosActivity returns here without extras.
 */
public class ResultActivity extends SuccessActivity {

	@Override
	protected int layout() {
		return R.layout.activity_result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing KEY_OFICIAL reads as false, so the view is hidden unless the extra is true.
		if (!getIntent().getBooleanExtra("KEY_OFICIAL", false)) {
			findViewById(R.id.obtenidoBaseDatos).setVisibility(View.GONE);
		}
	}

}
