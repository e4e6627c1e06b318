/*
 * Collects a name and an email, posts them as JSON to the service's person endpoint in a
 * background task, and shows the outcome by restarting this same activity with extras. A success
 * restart carries a thank-you flag that reveals the message panel. A failure restart carries the
 * request and the response, so onStart can refill the fields and show an alert. While the request
 * runs, a progress activity is started on top. The request object is shared between enviar, the
 * task and onStart.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.Serializable;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import pe.obbenix.systemjava.com.nutriapp.dto.Persona;
import pe.obbenix.systemjava.com.nutriapp.dto.request.DatosPersona;
import pe.obbenix.systemjava.com.nutriapp.dto.request.RequestRegistroPersona;
import pe.obbenix.systemjava.com.nutriapp.dto.response.ResponseTransaccion;
import pe.obbenix.systemjava.com.nutriapp.dto.response.Respuesta;
import pe.obbenix.systemjava.com.nutriapp.dto.response.ResultadoEjecucion;
import pe.obbenix.systemjava.com.nutriapp.util.AppUtil;
import pe.obbenix.systemjava.com.nutriapp.util.enums.MessageType;

public class MayorInfoActivity extends AppCompatActivity {

    private EditText nombres;
    private EditText correo;
    private LinearLayout mensaje;
    /**
     * Built fresh by enviar and read by the background task and onPostExecute. onStart can also
     * restore it from an extra, and the task clears it once it is done or cancelled.
     */
    private RequestRegistroPersona requestRegistroPersona;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mayor_info);

        nombres=(EditText)findViewById(R.id.nombresApellidos);
        correo=(EditText)findViewById(R.id.correoElectronico);
        mensaje=(LinearLayout) findViewById(R.id.mensaje_envio);

        // Keeps the soft keyboard hidden when the form opens, even though it starts with text
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
    }

    public void enviar(View v){
        requestRegistroPersona=new RequestRegistroPersona();

        DatosPersona datosPersona=new DatosPersona();
        // Empty text becomes null rather than an empty string. A blank name field sends null,
        // while "abc" sends "abc". The email below follows the same rule.
        datosPersona.setNombres(nombres.getText().toString().compareTo("") != 0
                ? nombres.getText().toString()
                : null
        );
        datosPersona.setEmail(correo.getText().toString().compareTo("") != 0
                ? correo.getText().toString()
                : null
        );

        requestRegistroPersona.setDatosPersona(datosPersona);
        // A new task object is created for each tap, because an AsyncTask instance can be executed
        // only once.
        new HttpRequestTask().execute();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Only the copy started after a successful registration carries this flag, so only that
        // copy shows the thank-you panel.
        if(getIntent().getExtras().getBoolean("KEY_MENSAJE_GRACIAS")){
            mensaje.setVisibility(View.VISIBLE);
        }

        if(getIntent().getExtras().getSerializable("KEY_OBJETO_REQUEST")!=null){
            requestRegistroPersona=(RequestRegistroPersona)getIntent().getExtras().getSerializable("KEY_OBJETO_REQUEST");
            // Refills the form from the request that failed, so the user can correct it and send
            // it again.
            nombres.setText(AppUtil.validarCampo(requestRegistroPersona.getDatosPersona().getNombres()));
            correo.setText(AppUtil.validarCampo(requestRegistroPersona.getDatosPersona().getEmail()));
        }

        if(getIntent().getExtras().getSerializable("KEY_OBJETO_RESPONSE")!=null){
            ResponseTransaccion responseTransaccion=(ResponseTransaccion)getIntent().getExtras().getSerializable("KEY_OBJETO_RESPONSE");

            // Response codes are strings, so the enum's numeric code is turned into text with ""+
            // before comparing. This branch is reached only after a failed send. The ERROR code
            // shows the service's own answer text, and any other code shows the description, which
            // includes the ERROR_SERVICIO fallback built in doInBackground.
            if(responseTransaccion.getRespuesta().getResultadoEjecucion().getCodigoRespuesta().compareTo(""+ MessageType.ERROR.getCodigo())==0){
                new AlertDialog.Builder(this)
                        .setTitle("Atención")
                        .setMessage(responseTransaccion.getRespuesta().getResultadoEjecucion().getRespuestaServicio())
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }).show();
            }else{
                new AlertDialog.Builder(this)
                        .setTitle("Respuesta del Servicio")
                        .setMessage(responseTransaccion.getRespuesta().getResultadoEjecucion().getDescripcionRespuesta())
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }).show();
            }
        }

        // Used once: a later start keeps what the user typed since and shows no stale alert
        getIntent().putExtra("KEY_OBJETO_REQUEST", (Serializable) null);
        getIntent().putExtra("KEY_OBJETO_RESPONSE", (Serializable) null);
    }

    /**
     * Goes forward to MainActivity with the Spanish flag instead of returning down the back stack;
     * onBackPressed does the same.
     */
    public void regresar(View v){
        Intent i=new Intent(this, MainActivity.class);
        i.putExtra("KEY_ESPANISH", true);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        Intent i=new Intent(this, MainActivity.class);
        i.putExtra("KEY_ESPANISH", true);
        startActivity(i);
    }

    private class HttpRequestTask extends AsyncTask<Void, Void, ResponseTransaccion> {
        /**
         * The endpoint is fixed when the task object is created, by appending the path to the
         * service base from AppUtil.
         */
        private final String url=AppUtil.urlServicio()+"/app/personas";

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the loading message covers the whole
            // wait.
            Intent i=new Intent(MayorInfoActivity.this, ProgressActivity.class);
            i.putExtra("KEY_MENSAJE", getString(R.string.msg_loading_registro));
            startActivity(i);
        }

        @Override
        protected ResponseTransaccion doInBackground(Void... params) {
            // Set the Content-Type header
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);

            //Instance RestTemplate
            RestTemplate restTemplate = new RestTemplate();
            // The Jackson converter lets the request object be written as JSON and the reply be
            // read into ResponseTransaccion.
            restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());

            //Instance HTTPEntity
            HttpEntity<RequestRegistroPersona> requestEntity = new HttpEntity<>(requestRegistroPersona, requestHeaders);

            //Response Entity
            ResponseEntity<ResponseTransaccion> responseEntity = null;

            // A RestClientException covers connection failures and, with RestTemplate's default
            // error handler, 4xx and 5xx replies. In those cases a synthetic response with the
            // ERROR_SERVICIO code is built, so onPostExecute receives a body of the same shape.
            try {
                responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, ResponseTransaccion.class);
            } catch (RestClientException e) {
                ResponseTransaccion responseTransaccion=new ResponseTransaccion();
                Respuesta respuesta=new Respuesta();
                ResultadoEjecucion resultadoEjecucion=new ResultadoEjecucion();

                resultadoEjecucion.setCodigoRespuesta(""+ MessageType.ERROR_SERVICIO.getCodigo());
                resultadoEjecucion.setDescripcionRespuesta(MessageType.ERROR_SERVICIO.getDescripcion());
                resultadoEjecucion.setRespuestaServicio("Respuesta del Servicio");
                respuesta.setResultadoEjecucion(resultadoEjecucion);
                respuesta.setFechaRespuesta(AppUtil.fechaHoraAplicacion());
                responseTransaccion.setRespuesta(respuesta);

                responseEntity=new ResponseEntity<ResponseTransaccion>(responseTransaccion, HttpStatus.OK);
            }
            return responseEntity.getBody();
        }

        @Override
        protected void onPostExecute(final ResponseTransaccion responseTransaccion) {
            Intent mayorInfoActivity=null;

            // Only the SUCCESS code counts as success. The catch fallback, ERROR and any other
            // code all take the failure branch.
            if(responseTransaccion.getRespuesta().getResultadoEjecucion().getCodigoRespuesta().compareTo(""+MessageType.SUCCESS.getCodigo())==0){
                Persona persona=new Persona();
                persona.setNombre(requestRegistroPersona.getDatosPersona().getNombres());
                persona.setEmail(requestRegistroPersona.getDatosPersona().getEmail());

                mayorInfoActivity=new Intent(getApplicationContext(), MayorInfoActivity.class);
                mayorInfoActivity.putExtra("KEY_MENSAJE_GRACIAS", true);
            }else{
                mayorInfoActivity=new Intent(getApplicationContext(), MayorInfoActivity.class);
                // Both objects travel as Serializable extras, which is what the casts in onStart
                // expect when they read them back.
                mayorInfoActivity.putExtra("KEY_OBJETO_REQUEST", requestRegistroPersona);
                mayorInfoActivity.putExtra("KEY_OBJETO_RESPONSE", responseTransaccion);
            }

            startActivity(mayorInfoActivity);
            // the new copy replaces this one
            finish();
            // Cleared once the next copy is launched. That copy gets its own request through the
            // extra when it needs one.
            requestRegistroPersona=null;
        }

        @Override
        protected void onCancelled() {
            // A cancelled send drops the shared request, so a stale one is not reused.
            requestRegistroPersona = null;
        }
    }
}
