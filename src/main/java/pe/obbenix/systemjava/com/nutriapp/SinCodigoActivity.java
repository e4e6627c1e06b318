/*
 * Collects a product that has no barcode: its name, portion size, four nutrient amounts and
 * whether it is a liquid or a solid. It sends the data as JSON to a registration service. validar
 * packs the form into requestRegistroProducto, and HttpRequestTask posts it on a background
 * thread. On a success code, the task picks a result screen from the nutrient values. On any other
 * code, it restarts this activity, passing the request and the response, so that onStart can
 * refill the form and show the outcome. requestRegistroProducto and tipoProducto are shared
 * between the form handlers and the task, and both are cleared once a response has been handled.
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
import pe.obbenix.systemjava.com.nutriapp.dto.request.RequestUpdateProducto;
import pe.obbenix.systemjava.com.nutriapp.dto.request.UpdateProducto;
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

public class SinCodigoActivity extends AppCompatActivity {

    /**
     * The five info dialogs are created once in onCreate and reused, so that info can show a
     * dialog and the matching cerrarInfoDialog method can dismiss that same instance.
     */
    private InfoPorcionDialog infoPorcionDialog;
    private InfoCaloriasDialog infoCaloriasDialog;
    private InfoGrasasDialog infoGrasasDialog;
    private InfoAzucaresDialog infoAzucaresDialog;
    private InfoSodioDialog infoSodioDialog;
    /**
     * Built fresh by validar, restored from the extras in onStart, and read by HttpRequestTask on
     * its worker thread and again in onPostExecute; it is set to null after each response or
     * cancellation.
     */
    private RequestUpdateProducto requestRegistroProducto;
    /**
     * Null until the user taps a product type; its code is what the request sends as tipo.
     */
    private TipoProducto tipoProducto;
    private EditText nombreProducto;
    private EditText tamanio;
    private EditText calorias;
    private EditText grasas;
    private EditText azucares;
    private EditText sodio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sin_codigo);

        /* desactivar LIBERACION DE TECLADO AL INICIO */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        CustomTextView primeraLinea = (CustomTextView) findViewById(R.id.textoTipoProducto);
        SpannableString text = new SpannableString(getString(R.string.texto_selecciona_producto));
        // Colors the characters at indexes 13 to 17 of the resource string, since the end index 18
        // is exclusive. The span throws if the string is shorter than 18 characters.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.colorTextNutriApp)), 13, 18, 0);
        primeraLinea.setText(text, TextView.BufferType.SPANNABLE);

        nombreProducto = (EditText) findViewById(R.id.nombreProducto);
        tamanio = (EditText) findViewById(R.id.tamanio);
        calorias = (EditText) findViewById(R.id.calorias);
        grasas = (EditText) findViewById(R.id.grasas);
        azucares = (EditText) findViewById(R.id.azucares);
        sodio = (EditText) findViewById(R.id.sodio);

        infoPorcionDialog = new InfoPorcionDialog();
        infoCaloriasDialog = new InfoCaloriasDialog();
        infoGrasasDialog = new InfoGrasasDialog();
        infoAzucaresDialog = new InfoAzucaresDialog();
        infoSodioDialog = new InfoSodioDialog();
    }

    public void info(View view){
        // Views are matched by identity against findViewById, so a click from any view other than
        // the first four opens the sodium dialog.
        if(view == findViewById(R.id.infoPorcionSC)){
            infoPorcionDialog.show(getSupportFragmentManager(), "InfoPorcionDialog");
        }else if(view == findViewById(R.id.infoCaloriasSC)){
            infoCaloriasDialog.show(getSupportFragmentManager(), "InfoCaloriasDialog");
        }else if(view == findViewById(R.id.infoGrasasSaturadasSC)){
            infoGrasasDialog.show(getSupportFragmentManager(), "InfoGrasasDialog");
        }else if(view == findViewById(R.id.infoAzucaresSC)){
            infoAzucaresDialog.show(getSupportFragmentManager(), "InfoAzucaresDialog");
        }else{
            infoSodioDialog.show(getSupportFragmentManager(), "InfoSodioDialog");
        }
    }

    public void cerrarInfoDialogPor(View view){
        infoPorcionDialog.dismiss();
    }

    public void cerrarInfoDialogCal(View view){
        infoCaloriasDialog.dismiss();
    }

    public void cerrarInfoDialogGrasas(View view){
        infoGrasasDialog.dismiss();
    }

    public void cerrarInfoDialogAzucares(View view){
        infoAzucaresDialog.dismiss();
    }

    public void cerrarInfoDialogSodio(View view){
        infoSodioDialog.dismiss();
    }

    /**
     * Empties every field and the type choice. Both images go back to their _old drawables and the
     * portion label goes back to millilitres, a combination that neither type choice produces.
     */
    public void reset(View view){
        nombreProducto.setText("");
        tamanio.setText("");
        calorias.setText("");
        grasas.setText("");
        azucares.setText("");
        sodio.setText("");
        tipoProducto = null;
        ((ImageView)findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido_old);
        ((ImageView)findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido_old);
        ((TextView)findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_mililitros));
    }

    /**
     * Each call replaces the previous request object. The task then reads that object from the
     * field, not from a parameter.
     */
    public void validar(View view){
        requestRegistroProducto = new RequestUpdateProducto();
        UpdateProducto datosProducto = new UpdateProducto();

        // With no type chosen, tipo is sent as null and not as a default code.
        if(tipoProducto != null) {
            datosProducto.setTipo(tipoProducto.getCodigo());
        }else{
            datosProducto.setTipo(null);
        }
        // Empty fields are sent as null rather than 0, and so is text that is not a number.
        // Text such as "12.5" becomes 12.5f.
        datosProducto.setNombre(nombreProducto.getText().toString().compareTo("") != 0 ? nombreProducto.getText().toString() : null);
        // Only text that is exactly empty becomes null. Text made only of spaces is still passed
        // to AppUtil.numero.
        datosProducto.setTamanioPorcion(tamanio.getText().toString().compareTo("") != 0 ? AppUtil.numero(tamanio.getText().toString()) : null);
        datosProducto.setCalorias(calorias.getText().toString().compareTo("") != 0 ? AppUtil.numero(calorias.getText().toString()) : null);
        datosProducto.setGrasasSaturadas(grasas.getText().toString().compareTo("") != 0 ? AppUtil.numero(grasas.getText().toString()) : null);
        datosProducto.setAzucares(azucares.getText().toString().compareTo("") != 0 ? AppUtil.numero(azucares.getText().toString()) : null);
        datosProducto.setSodio(sodio.getText().toString().compareTo("") != 0 ? AppUtil.numero(sodio.getText().toString()) : null);

        requestRegistroProducto.setUpdateProducto(datosProducto);

        // A new task is made for each submission, because an AsyncTask instance can be executed
        // only once.
        new HttpRequestTask().execute();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This activity reopens itself after a failed submission, passing KEY_OBJETO_REQUEST and
        // KEY_OBJETO_RESPONSE. The first start refills the form and shows the outcome dialog; the
        // extras are then cleared at the end of this method.
        if(getIntent().getExtras().getSerializable("KEY_OBJETO_REQUEST") != null){
            requestRegistroProducto = (RequestUpdateProducto) getIntent().getExtras().getSerializable("KEY_OBJETO_REQUEST");

            nombreProducto.setText(AppUtil.validarCampo(requestRegistroProducto.getUpdateProducto().getNombre()));
            tamanio.setText(AppUtil.validarCampo(requestRegistroProducto.getUpdateProducto().getTamanioPorcion()));
            calorias.setText(AppUtil.validarCampo(requestRegistroProducto.getUpdateProducto().getCalorias()));
            grasas.setText(AppUtil.validarCampo(requestRegistroProducto.getUpdateProducto().getGrasasSaturadas()));
            azucares.setText(AppUtil.validarCampo(requestRegistroProducto.getUpdateProducto().getAzucares()));
            sodio.setText(AppUtil.validarCampo(requestRegistroProducto.getUpdateProducto().getSodio()));

            // The image and label updates repeat tipoProductoSinCodigo: code LIQUIDO restores the
            // drink choice, and any other non-null code restores the solid choice.
            if(AppUtil.validarCampo(requestRegistroProducto.getUpdateProducto().getTipo()) != null) {
                if (requestRegistroProducto.getUpdateProducto().getTipo().intValue() == TipoProducto.LIQUIDO.getCodigo()) {
                    ((ImageView)findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido_old);
                    ((ImageView)findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido);
                    ((TextView)findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_mililitros));
                    tipoProducto = TipoProducto.LIQUIDO;
                }else{
                    ((ImageView)findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido_old);
                    ((ImageView)findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido);
                    ((TextView)findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_gramos));
                    tipoProducto = TipoProducto.SOLIDO;
                }
            }
        }

        if(getIntent().getExtras().getSerializable("KEY_OBJETO_RESPONSE") != null){
            final ResponseTransaccion responseTransaccion = (ResponseTransaccion) getIntent().getExtras().getSerializable("KEY_OBJETO_RESPONSE");

            // The code is a String, so it is compared with the enum's int code turned into text.
            // An ERROR code shows getRespuestaServicio under "Atención"; any other code shows
            // getDescripcionRespuesta.
            if(responseTransaccion.getRespuesta().getResultadoEjecucion().getCodigoRespuesta().compareTo("" + MessageType.ERROR.getCodigo()) == 0){
                new AlertDialog.Builder(this)
                        .setTitle("Atención")
                        .setMessage(responseTransaccion.getRespuesta().getResultadoEjecucion().getRespuestaServicio())
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            // The listener does nothing: the OK button only closes the dialog.
                            public void onClick(DialogInterface dialog, int whichButton) {}
                        })
                        .show();
            }else{
                new AlertDialog.Builder(this)
                        .setTitle("Respuesta del Servicio")
                        .setMessage(responseTransaccion.getRespuesta().getResultadoEjecucion().getDescripcionRespuesta())
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {}
                        })
                        .show();
            }
        }

        // Used once: a later start keeps what the user typed since and shows no stale alert
        getIntent().putExtra("KEY_OBJETO_REQUEST", (Serializable) null);
        getIntent().putExtra("KEY_OBJETO_RESPONSE", (Serializable) null);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished here. Back opens
        // MainActivity with KEY_ESPANISH set to true.
        Intent mainIntent = new Intent(this, MainActivity.class);

        mainIntent.putExtra("KEY_ESPANISH", true);

        startActivity(mainIntent);
    }

    public void tipoProductoSinCodigo(View view){
        // A click from ll_bebidas selects LIQUIDO with a millilitre label. A click from any other
        // view selects SOLIDO with a gram label.
        if(view == findViewById(R.id.ll_bebidas)){
            ((ImageView)findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido_old);
            ((ImageView)findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido);
            ((TextView)findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_mililitros));
            tipoProducto = TipoProducto.LIQUIDO;
        }else{
            ((ImageView)findViewById(R.id.img_alimentos)).setImageResource(R.drawable.solido_old);
            ((ImageView)findViewById(R.id.img_bebidas)).setImageResource(R.drawable.liquido);
            ((TextView)findViewById(R.id.label_porcion)).setText(getString(R.string.unidad_gramos));
            tipoProducto = TipoProducto.SOLIDO;
        }
    }

    /**
     * Asynchronous task that sends the product without barcode
     * to the registration service.
     */
    private class HttpRequestTask extends AsyncTask<Void, Void, ResponseTransaccion> {

        private final String url;

        private HttpRequestTask() {
            // The endpoint is fixed when the task is constructed, from the base address that
            // AppUtil.urlServicio returns.
            url = AppUtil.urlServicio() + "/app/productosSinCodigo";
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the request starts, and opens ProgressActivity with the
            // registration loading message.
            Intent intentLoading = new Intent(SinCodigoActivity.this, ProgressActivity.class);

            intentLoading.putExtra("KEY_MENSAJE", getString(R.string.msg_loading_registro));

            startActivity(intentLoading);
        }

        @Override
        protected ResponseTransaccion doInBackground(Void... params) {

            // The request is sent as JSON: Jackson converts the request object to the body, and
            // the same converter reads the ResponseTransaccion reply.
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);
            RestTemplate restTemplate = new RestTemplate();
            restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());
            HttpEntity<RequestUpdateProducto> requestEntity = new HttpEntity<RequestUpdateProducto>(requestRegistroProducto, requestHeaders);
            ResponseEntity<ResponseTransaccion> response;

            try {
                // With RestTemplate's default error handler, 4xx and 5xx statuses throw subclasses
                // of RestClientException. Network failures and those statuses therefore both end
                // in the catch block below.
                response = restTemplate.exchange(url, HttpMethod.POST, requestEntity, ResponseTransaccion.class);
            } catch (RestClientException e) {
                // Builds a reply in the service's own shape with the ERROR_SERVICIO code.
                // onPostExecute then handles it like any non-success code, sending it back to this
                // activity to show.
                ResponseTransaccion responseTransaccion = new ResponseTransaccion();
                Respuesta respuesta = new Respuesta();
                ResultadoEjecucion resultadoEjecucion = new ResultadoEjecucion();

                resultadoEjecucion.setCodigoRespuesta(""+ MessageType.ERROR_SERVICIO.getCodigo());
                resultadoEjecucion.setDescripcionRespuesta(MessageType.ERROR_SERVICIO.getDescripcion());
                resultadoEjecucion.setRespuestaServicio("Respuesta del Servicio");

                respuesta.setResultadoEjecucion(resultadoEjecucion);
                respuesta.setFechaRespuesta(AppUtil.fechaHoraAplicacion());

                responseTransaccion.setRespuesta(respuesta);

                // The made-up reply is wrapped with status OK, so the single return below serves
                // both paths.
                response = new ResponseEntity<ResponseTransaccion>(responseTransaccion, HttpStatus.OK);
            }

            return response.getBody();
        }

        @Override
        protected void onPostExecute(final ResponseTransaccion responseTransaccion) {
            Map<Integer, String> resultado = null;
            ResultadoBean resultadoBean = null;
            Intent intent;
            boolean conResultado;

            // Any code other than SUCCESS, including ERROR_SERVICIO from the catch path, takes the
            // else branch that refills the form.
            if(responseTransaccion.getRespuesta().getResultadoEjecucion().getCodigoRespuesta().compareTo("" + MessageType.SUCCESS.getCodigo()) == 0){
                Producto producto = new Producto();
                // Only the four nutrients are copied. Name, portion size and type play no part in
                // choosing the result screen.
                producto.setCalorias(requestRegistroProducto.getUpdateProducto().getCalorias());
                producto.setSodio(requestRegistroProducto.getUpdateProducto().getSodio());
                producto.setAzucares(requestRegistroProducto.getUpdateProducto().getAzucares());
                producto.setGrasas_saturadas(requestRegistroProducto.getUpdateProducto().getGrasasSaturadas());

                conResultado = true;

                // A nutrient left empty means there is no nutrition table to judge. When all four
                // nutrients are exactly 0, there is nothing to report, so SuccessActivity opens
                // without a result bean.
                if(producto.getCalorias() == null || producto.getAzucares() == null || producto.getGrasas_saturadas() == null || producto.getSodio() == null){
                    intent = new Intent(SinCodigoActivity.this, SinTablaNutrimentalActivity.class);
                    conResultado = false;
                }else if(producto.getCalorias() == 0f && producto.getAzucares() == 0f && producto.getGrasas_saturadas() == 0f && producto.getSodio() == 0f){
                    intent = new Intent(SinCodigoActivity.this, SuccessActivity.class);
                    conResultado = false;
                }else if(producto.getCalorias() == 0f && producto.getAzucares() == 0f && producto.getGrasas_saturadas() == 0f && producto.getSodio() > 0f){
                    resultado = new TreeMap<Integer, String>();
                    resultado.put(ValorAltoEn.SODIO.getCodigo(), ValorAltoEn.SODIO.getDescripcion());
                    resultadoBean = new ResultadoBean();
                    resultadoBean.setCantidad(1);
                    resultadoBean.setResultado(resultado);
                    intent = new Intent(SinCodigoActivity.this, ResultOneActivity.class);
                }else{
                    resultadoBean = AppUtil.obtenerResultados(producto);

                    // The count decides the screen: 1, 2 or 3 open ResultOneActivity,
                    // ResultTwoActivity or ResultActivity. Any other count opens SuccessActivity
                    // without a bean.
                    switch (resultadoBean.getCantidad()){
                        case 1:
                            intent = new Intent(SinCodigoActivity.this, ResultOneActivity.class);
                            break;
                        case 2:
                            intent = new Intent(SinCodigoActivity.this, ResultTwoActivity.class);
                            break;
                        case 3:
                            intent = new Intent(SinCodigoActivity.this, ResultActivity.class);
                            break;
                        default:
                            intent = new Intent(SinCodigoActivity.this, SuccessActivity.class);
                            conResultado = false;
                            break;
                    }
                }

                // The bean is attached only when a result screen was chosen; conResultado is false
                // for SinTablaNutrimentalActivity and both SuccessActivity paths.
                if(conResultado){
                    intent.putExtra("KEY_RESULTADO_BEAN", resultadoBean);
                    // KEY_OFICIAL is false for products entered this way.
                    intent.putExtra("KEY_OFICIAL", false);
                }

                // Every success path sets KEY_MENSAJE_GRACIAS to false, whichever screen was
                // chosen.
                intent.putExtra("KEY_MENSAJE_GRACIAS", false);

                startActivity(intent);
            }else{
                // The new copy receives both objects as Serializable extras, which onStart reads
                // back.
                intent = new Intent(getApplicationContext(), SinCodigoActivity.class);

                intent.putExtra("KEY_OBJETO_REQUEST", requestRegistroProducto);
                intent.putExtra("KEY_OBJETO_RESPONSE", responseTransaccion);

                startActivity(intent);
                // the new copy replaces this one
                finish();
            }

            // Runs after both branches, so the next validar starts with no type chosen until the
            // user taps a type again.
            requestRegistroProducto = null;
            tipoProducto = null;
        }

        @Override
        protected void onCancelled() {
            // A cancelled task clears the same shared state that onPostExecute clears.
            requestRegistroProducto = null;
            tipoProducto = null;
        }
    }
}
