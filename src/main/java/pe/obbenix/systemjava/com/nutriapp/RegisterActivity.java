/*
 * Collects a product's nutrition label (name, portion size, calories, saturated fat, sugars,
 * sodium and a liquid or solid type), posts it as JSON to the service in a background task, and
 * sends the user on according to the answer. save builds the request from the inputs and the bar
 * code extra into the shared requestRegistroProducto field; HttpRequestTask reads that field off
 * the main thread and clears it when it ends. On a success code, the four nutrient values choose
 * the next screen: no nutrition table, nothing high, or one of three result screens picked by the
 * count of high values. On any other code, the task relaunches this activity with the request,
 * response and bar code as extras, and onStart of the new instance refills the form and alerts
 * once. tipoProducto and reset keep the type field, the two type images and the portion unit label
 * in step.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import pe.obbenix.systemjava.com.nutriapp.bean.ResultadoBean;
import pe.obbenix.systemjava.com.nutriapp.dto.Producto;
import pe.obbenix.systemjava.com.nutriapp.dto.request.DatosProducto;
import pe.obbenix.systemjava.com.nutriapp.dto.request.RequestRegistroProducto;
import pe.obbenix.systemjava.com.nutriapp.dto.response.ResponseTransaccion;
import pe.obbenix.systemjava.com.nutriapp.dto.response.Respuesta;
import pe.obbenix.systemjava.com.nutriapp.dto.response.ResultadoEjecucion;
import pe.obbenix.systemjava.com.nutriapp.util.AppUtil;
import pe.obbenix.systemjava.com.nutriapp.util.CustomTextView;
import pe.obbenix.systemjava.com.nutriapp.util.dialog.InfoAzucaresDialog;
import pe.obbenix.systemjava.com.nutriapp.util.dialog.InfoCaloriasDialog;
import pe.obbenix.systemjava.com.nutriapp.util.dialog.InfoGrasasDialog;
import pe.obbenix.systemjava.com.nutriapp.util.dialog.InfoPorcionDialog;
import pe.obbenix.systemjava.com.nutriapp.util.dialog.InfoSodioDialog;
import pe.obbenix.systemjava.com.nutriapp.util.enums.MessageType;
import pe.obbenix.systemjava.com.nutriapp.util.enums.TipoProducto;
import pe.obbenix.systemjava.com.nutriapp.util.enums.ValorAltoEn;

/**
 * Actividad para registro de datos del producto
 * 
 *
 */
public class RegisterActivity extends AppCompatActivity {
	
	/** Tipo producto */
	private TipoProducto tipoProducto;
	
	/** Referencia a input nombre */
	private EditText nombreProducto;
	
	/** Referencia a input tamanio porcion */
	private EditText tamanio;
	
	/** Referencia a input calorias */
	private EditText calorias;
	
	/** Referencia a input grasas */
	private EditText grasas;
	
	/** Referencia a input azucares */
	private EditText azucares;
	
	/** Referencia a input sodio */
	private EditText sodio;
	
	/** Referencia a info porcion dialog */
	private InfoPorcionDialog infoPorcionDialog;
	
	/**
	  * Referencia a info calorias dialog
	  */
	private InfoCaloriasDialog infoCaloriasDialog;
	
	/**
	  * Referencia a info grasas dialog
	  */
	private InfoGrasasDialog infoGrasasDialog;
	
	/**
	  * Referencia a info azucares dialog
	  */
	private InfoAzucaresDialog infoAzucaresDialog;
	
	/**
	  * Referencia a info sodio dialog
	  */
	private InfoSodioDialog infoSodioDialog;
	
	/** Request de registro producto */
	private RequestRegistroProducto requestRegistroProducto;

	/**
	 * Binds the six inputs and makes one instance of each info dialog; info, reset, save and
	 * onStart all rely on these fields being set here first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// The keyboard stays hidden when the screen opens and only appears once the user taps a
		// field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// resalto con color ciertas palabras de la oracion
		CustomTextView  primeraLinea = (CustomTextView) findViewById(R.id.textoTipoProducto);
        SpannableString spanString = new  SpannableString(getString(R.string.texto_selecciona_producto));
        // Colours characters 13 to 17 of the resource string (the end index 18 is exclusive);
        // setSpan throws IndexOutOfBoundsException if the string is shorter than 18 characters.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorTextNutriApp)), 13, 18, 0);
        primeraLinea.setText(spanString, BufferType.SPANNABLE);
       
        nombreProducto = (EditText) findViewById(R.id.nombreProducto);
        tamanio = (EditText) findViewById(R.id.tamanio);
        calorias = (EditText) findViewById(R.id.calorias);
        grasas = (EditText) findViewById(R.id.grasas);
        azucares = (EditText) findViewById(R.id.azucares);
        sodio = (EditText) findViewById(R.id.sodio);
        // Each dialog is created once and shown again on every tap; each show call uses its own
        // tag.
        infoPorcionDialog = new InfoPorcionDialog();
        infoCaloriasDialog = new InfoCaloriasDialog();
        infoGrasasDialog = new InfoGrasasDialog();
        infoAzucaresDialog = new InfoAzucaresDialog();
        infoSodioDialog = new InfoSodioDialog();
        
        
        
	}
	
	/**
	 * Public with a single View parameter, the form an android:onClick handler needs. The clicked
	 * view is matched by identity against each info icon in turn, and any view matching none of
	 * the first four, the sodium icon included, opens the sodium dialog.
	 */
	public void info(View view){
		
		if(view == findViewById(R.id.infoPorcion)){
			infoPorcionDialog.show(getSupportFragmentManager(), "InfoPorcionDialog");
		}else if(view == findViewById(R.id.infoCalorias)){
			infoCaloriasDialog.show(getSupportFragmentManager(), "InfoCaloriasDialog");
		}else if(view == findViewById(R.id.infoGrasasSaturadas)){
			infoGrasasDialog.show(getSupportFragmentManager(), "InfoGrasasDialog");
		}else if(view == findViewById(R.id.infoAzucares)){
			infoAzucaresDialog.show(getSupportFragmentManager(), "InfoAzucaresDialog");
		}else {
			infoSodioDialog.show(getSupportFragmentManager(), "InfoSodioDialog");
		}
		
	}
	
	/**
	 * Cierra dialog de info porcion
	 * @param view view
	 */
	public void cerrarInfoDialogPor(View view) {
		infoPorcionDialog.dismiss();
	}
	
	/**
	 * Cierra dialog de info calorias
	 * @param view view
	 */
	public void cerrarInfoDialogCal(View view) {
		infoCaloriasDialog.dismiss();
	}
	
	/**
	 * Cierra dialog de info grasas
	 * @param view view
	 */
	public void cerrarInfoDialogGrasas(View view) {
		infoGrasasDialog.dismiss();
	}
	
	/**
	 * Cierra dialog de info azucares
	 * @param view view
	 */
	public void cerrarInfoDialogAzucares(View view) {
		infoAzucaresDialog.dismiss();
	}
	
	/**
	 * Cierra dialog de info sodio
	 * @param view view
	 */
	public void cerrarInfoDialogSodio(View view) {
		infoSodioDialog.dismiss();
	}
	
	/**
	 * Empties the six inputs and the chosen type, and puts both type images back to their
	 * unselected drawables.
	 */
	public void reset(View view) {
		// reseteo todos los campos
		nombreProducto.setText("");
        tamanio.setText("");
        calorias.setText("");
        grasas.setText("");
        azucares.setText("");
        sodio.setText("");
		// With no type, the next save sends tipo as null, although the unit label below is set
		// back to millilitres.
		tipoProducto = null;
		((ImageView) findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido_old);
		((ImageView) findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido_old);
		((TextView) findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_mililitros));
	}
	
	/**
	 * A fresh request is built on every tap and stored in the field, so it must be assigned before
	 * execute; the task's background thread reads it from there.
	 */
	public void save(View view) {
		requestRegistroProducto = new RequestRegistroProducto();
		DatosProducto datosProducto = new DatosProducto();
		// The bar code comes from the starting intent; the failure path in onPostExecute puts it
		// back on the relaunch intent so it survives the round trip.
		datosProducto.setCodigo(getIntent().getExtras().getString("KEY_BAR_CODE"));
		
		// No type chosen yet (or cleared by reset) is sent as null rather than a code.
		if (tipoProducto != null) {
			datosProducto.setTipo(tipoProducto.getCodigo());
		} else {
			datosProducto.setTipo(null);
		}
		
		// An empty field is sent as null, and so is text that is not a number, such as plain
		// spaces or a lone point: the service then names the field.
		datosProducto.setNombre(nombreProducto.getText().toString().compareTo("") != 0 ? nombreProducto.getText().toString() : null);
		datosProducto.setTamanioPorcion(tamanio.getText().toString().compareTo("") != 0 ? AppUtil.numero(tamanio.getText().toString()) : null);
		datosProducto.setCalorias(calorias.getText().toString().compareTo("") != 0 ? AppUtil.numero(calorias.getText().toString()) : null);
		datosProducto.setGrasasSaturadas(grasas.getText().toString().compareTo("") != 0 ? AppUtil.numero(grasas.getText().toString()) : null);
		datosProducto.setAzucares(azucares.getText().toString().compareTo("") != 0 ? AppUtil.numero(azucares.getText().toString()) : null);
		datosProducto.setSodio(sodio.getText().toString().compareTo("") != 0 ? AppUtil.numero(sodio.getText().toString()) : null);
		
		requestRegistroProducto.setDatosProducto(datosProducto);
		// onPreExecute opens the progress screen on the main thread before the POST starts.
		new HttpRequestTask().execute();
	}
	
	/**
	 * Runs each time the screen becomes visible, not just after creation, which is why the request
	 * and response extras are used and then cleared.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		
		// After a failed save, the first start refills the form and shows the alert; the extras are
		// then cleared at the end of this method.
		if (getIntent().getExtras().getSerializable("KEY_OBJETO_REQUEST") != null) {
			// The restored request goes back into the field; the next save replaces it with a new
			// one anyway.
			requestRegistroProducto = (RequestRegistroProducto) getIntent().getExtras().getSerializable("KEY_OBJETO_REQUEST");

			nombreProducto.setText(AppUtil.validarCampo(requestRegistroProducto.getDatosProducto().getNombre()));
	        tamanio.setText(AppUtil.validarCampo(requestRegistroProducto.getDatosProducto().getTamanioPorcion()));
	        calorias.setText(AppUtil.validarCampo(requestRegistroProducto.getDatosProducto().getCalorias()));
	        grasas.setText(AppUtil.validarCampo(requestRegistroProducto.getDatosProducto().getGrasasSaturadas()));
	        azucares.setText(AppUtil.validarCampo(requestRegistroProducto.getDatosProducto().getAzucares()));
	        sodio.setText(AppUtil.validarCampo(requestRegistroProducto.getDatosProducto().getSodio()));
			
	        // A stored liquid code restores LIQUIDO with the millilitre label; any other non-null
	        // code restores SOLIDO with grams, matching what tipoProducto(View) would have set.
	        if (AppUtil.validarCampo(requestRegistroProducto.getDatosProducto().getTipo()) != null) {
				if (requestRegistroProducto.getDatosProducto().getTipo().intValue() == TipoProducto.LIQUIDO.getCodigo()) {
					((ImageView) findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido_old);
					((ImageView) findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido);
					((TextView) findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_mililitros));
					tipoProducto = TipoProducto.LIQUIDO;
				} else {
					((ImageView) findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido_old);
					((ImageView) findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido);
					((TextView) findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_gramos));
					tipoProducto = TipoProducto.SOLIDO;
				}
			}
		}
		
		// Only ERROR's code, compared as text, shows the service's own message under the attention
		// title; every other code shows the description under the service-response title.
		if (getIntent().getExtras().getSerializable("KEY_OBJETO_RESPONSE") != null) {
			ResponseTransaccion responseTransaccion = (ResponseTransaccion) getIntent().getExtras().getSerializable("KEY_OBJETO_RESPONSE");
			
			// verifico si ocurrio un error
			if (responseTransaccion.getRespuesta().getResultadoEjecucion().getCodigoRespuesta().compareTo(MessageType.ERROR.getCodigo() + "") == 0) {
    			
				new AlertDialog.Builder(this)
				.setTitle("Atenci\u00f3n")
				.setMessage(responseTransaccion.getRespuesta().getResultadoEjecucion().getRespuestaServicio())
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
    			{
					// Empty on purpose: the OK button closes the alert by itself and nothing else
					// needs doing.
					@Override
					public void onClick(DialogInterface dialog, int whichButton)
        			{
					}
    			})
    			.show();
			} else {
				new AlertDialog.Builder(this)
				.setTitle("Respuesta del Servicio")
				.setMessage(responseTransaccion.getRespuesta().getResultadoEjecucion().getDescripcionRespuesta())
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
    			{
					@Override
					public void onClick(DialogInterface dialog, int whichButton)
        			{
					}
    			})
    			.show();
			}
		}

		// Used once: a later start keeps what the user typed since and shows no stale alert
		getIntent().putExtra("KEY_OBJETO_REQUEST", (Serializable) null);
		getIntent().putExtra("KEY_OBJETO_RESPONSE", (Serializable) null);
	}
	
	/**
	 * super is not called, so this screen is not finished; back opens MainActivity with the
	 * Spanish flag on top of it.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
		intent.putExtra("KEY_ESPANISH", true);
		startActivity(intent);
	}
	
	/**
	 * Asigno tipo producto
	 * @param view view
	 */
	public void tipoProducto(View view) {
		
		// The tapped view is compared by identity with the drinks container, and any other view
		// picks SOLIDO. The chosen type shows its "_old" drawable and the other image its plain
		// one; liquids use millilitres and solids grams.
		if (view == findViewById(R.id.ll_bebidas)) {
			((ImageView) findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido_old);
			((ImageView) findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido);
			((TextView) findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_mililitros));
			tipoProducto = TipoProducto.LIQUIDO;
		} else {
			((ImageView) findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido_old);
			((ImageView) findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido);
			((TextView) findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_gramos));
			tipoProducto = TipoProducto.SOLIDO;
		}
	}
	
	/**
     * Clase para procesar request
     *
     */
    private class HttpRequestTask extends AsyncTask<Void, Void, ResponseTransaccion> {
    	/**
    	 * Built when the task is constructed, from the base address given by AppUtil plus the
    	 * register path.
    	 */
    	private final String url = AppUtil.urlServicio() + "/app/productosTemp"; 
    	@Override
        protected void onPreExecute() {
    		Intent intent = new Intent(RegisterActivity.this, ProgressActivity.class);
    		intent.putExtra("KEY_MENSAJE", getString(R.string.msg_loading_registro));
    		startActivity(intent);
        }
    	
        @Override
        protected ResponseTransaccion doInBackground(Void... params) {
        	//enviamos y recibimos y analizamos la respuesta
        	// Create a new RestTemplate instance
        	HttpHeaders requestHeaders = new HttpHeaders();
            // The body is declared as JSON, and the Jackson converter added to the template's list
            // writes the request and reads the ResponseTransaccion back.
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);
            RestTemplate restTemplate = new RestTemplate();
            restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
        	
            HttpEntity<RequestRegistroProducto> requestEntity = new HttpEntity<>(requestRegistroProducto, requestHeaders);
            ResponseEntity<ResponseTransaccion> responseEntity;
            
            
            try {
            	// With the default error handler, a 4xx or 5xx status throws RestClientException
            	// just as a connection failure does, so both land in the catch.
            	responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, ResponseTransaccion.class);
            } catch (RestClientException e) {
            	ResponseTransaccion responseTransaccion = new ResponseTransaccion();
            	Respuesta respuesta = new Respuesta();
            	ResultadoEjecucion resultadoEjecucion = new ResultadoEjecucion();
            	resultadoEjecucion.setCodigoRespuesta(MessageType.ERROR_SERVICIO.getCodigo() + "");
            	resultadoEjecucion.setDescripcionRespuesta(MessageType.ERROR_SERVICIO.getDescripcion());
            	resultadoEjecucion.setRespuestaServicio("Respuesta del Servicio");
            	respuesta.setResultadoEjecucion(resultadoEjecucion);
            	respuesta.setFechaRespuesta(AppUtil.fechaHoraAplicacion());
            	responseTransaccion.setRespuesta(respuesta);
            	responseEntity = new ResponseEntity<>(responseTransaccion, HttpStatus.OK);
            }
            
            return responseEntity.getBody();
        }

        @Override
        protected void onPostExecute(ResponseTransaccion responseTransaccion) {
        	
        	if (responseTransaccion.getRespuesta().getResultadoEjecucion().getCodigoRespuesta().compareTo(MessageType.SUCCESS.getCodigo() + "") == 0) {
        		// Only the four nutrients are copied; name, portion and type play no part in
        		// choosing the next screen.
        		Producto producto = new Producto();
        		producto.setCalorias(requestRegistroProducto.getDatosProducto().getCalorias());
				producto.setSodio(requestRegistroProducto.getDatosProducto().getSodio());
				producto.setAzucares(requestRegistroProducto.getDatosProducto().getAzucares());
				producto.setGrasas_saturadas(requestRegistroProducto.getDatosProducto().getGrasasSaturadas());
				ResultadoBean resultadoBean = null;
				boolean conResultado = true;
				Intent intent = null;
				
				// A value left empty means there is no nutrition table to judge. All four values
				// zero means nothing is high. SuccessActivity opens without a result bean.
				if (producto.getCalorias() == null || producto.getAzucares() == null
						|| producto.getGrasas_saturadas() == null || producto.getSodio() == null) {
					conResultado = false;
					intent = new Intent(RegisterActivity.this, SinTablaNutrimentalActivity.class);
				} else if (producto.getCalorias() == 0 && producto.getAzucares() == 0 
						&& producto.getGrasas_saturadas() == 0 && producto.getSodio() == 0) {
					conResultado = false;
					intent = new Intent(RegisterActivity.this, SuccessActivity.class);
				} else if (producto.getCalorias() == 0 && producto.getAzucares() == 0 
						&& producto.getGrasas_saturadas() == 0 && producto.getSodio() > 0) {
					// A TreeMap keeps the keys in ascending order, and the result screens read
					// them in that order through keySet().iterator().
					Map<Integer, String> resultado = new TreeMap<Integer, String>();
					resultado.put(ValorAltoEn.SODIO.getCodigo(), ValorAltoEn.SODIO.getDescripcion());
					resultadoBean = new ResultadoBean();
					resultadoBean.setCantidad(1);
					resultadoBean.setResultado(resultado);
					intent = new Intent(RegisterActivity.this, ResultOneActivity.class);
				} else {
					// The count from AppUtil picks the screen: 1 gives ResultOneActivity, 2 gives
					// ResultTwoActivity, 3 gives ResultActivity, and any other count, such as 0,
					// gives SuccessActivity with no bean.
					resultadoBean = AppUtil.obtenerResultados(producto);
					switch (resultadoBean.getCantidad()) {
						case 1:
							intent = new Intent(RegisterActivity.this, ResultOneActivity.class);
							break;
		
						case 2:
							intent = new Intent(RegisterActivity.this, ResultTwoActivity.class);
							break;
							
						case 3:
							intent = new Intent(RegisterActivity.this, ResultActivity.class);
							break;
						
						default:
							conResultado = false;
							intent = new Intent(RegisterActivity.this, SuccessActivity.class);
							break;
					}
				}
				
				// Only a result screen gets the bean; KEY_OFICIAL false makes ResultOneActivity
				// and ResultTwoActivity hide the obtenidoBaseDatos view.
				if (conResultado) {
					intent.putExtra("KEY_RESULTADO_BEAN", resultadoBean);
					intent.putExtra("KEY_OFICIAL", false);
		        }
				
				// Every destination gets the thanks flag; the result screens show GraciasDialog
				// once on it and then clear it.
				intent.putExtra("KEY_MENSAJE_GRACIAS", true);
				startActivity(intent);
        	} else {
        		// The request, response and bar code ride along so the new instance's onStart can
        		// refill the form and show the alert, and a later save still finds the bar code.
        		Intent intent = new Intent(getApplicationContext(), RegisterActivity.class);
        		intent.putExtra("KEY_OBJETO_REQUEST", requestRegistroProducto);
        		intent.putExtra("KEY_OBJETO_RESPONSE", responseTransaccion);
        		intent.putExtra("KEY_BAR_CODE", requestRegistroProducto.getDatosProducto().getCodigo());
            	startActivity(intent);
            	// the new copy replaces this one
            	finish();
        	}
        	
        	// Cleared after both branches; a later save builds a new request, and the type must be
        	// chosen again.
        	requestRegistroProducto = null;
            tipoProducto = null;
        }

        /**
         * A cancelled task clears the same shared state but opens no screen.
         */
        @Override
        protected void onCancelled() {
            requestRegistroProducto = null;
            tipoProducto = null;
        }

    }

}
