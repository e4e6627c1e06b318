package pe.obbenix.systemjava.com.nutriapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Pantalla de carga mientras corre una peticion. It is noHistory in the manifest, so the screen
 * that the request opens next replaces it.
 */
public class ProgressActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_progress);
		((TextView) findViewById(R.id.texto_mensaje)).setText(getIntent().getStringExtra("KEY_MENSAJE"));
	}

}
