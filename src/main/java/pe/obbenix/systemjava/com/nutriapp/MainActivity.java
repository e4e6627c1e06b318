/*
 * Scans a barcode with the camera, looks the code up on the back end in an AsyncTask and opens the
 * screen that fits the answer. The answer can be an error dialog, the registration form for an
 * unknown code, or a result screen chosen from the product's four nutrition values. The scanner
 * view is shared by the lifecycle methods and the task: onResume attaches the handler and starts
 * the camera, and onPause stops it. After a scan the preview stays paused until the task resumes
 * it after a failure, or until the activity is resumed.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.zxing.Result;

import java.util.Map;
import java.util.TreeMap;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import pe.obbenix.systemjava.com.nutriapp.bean.ResultadoBean;
import pe.obbenix.systemjava.com.nutriapp.dto.Producto;
import pe.obbenix.systemjava.com.nutriapp.dto.response.ResponseConsulta;
import pe.obbenix.systemjava.com.nutriapp.util.AppUtil;
import pe.obbenix.systemjava.com.nutriapp.util.enums.MessageType;
import pe.obbenix.systemjava.com.nutriapp.util.enums.ValorAltoEn;

/**
 * Escanea el codigo de barras de un producto y lo consulta en el servicio.
 */
public class MainActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        scannerView = (ZXingScannerView) findViewById(R.id.scanner);

        // With a target of 23 or more the camera permission is asked at run time; onResume
        // starts the camera again once it is answered.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        // Also runs on returning from a result screen, so the scanner is live again without any
        // extra call.
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever another screen opens, including every screen this activity
        // starts.
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Each decoded code starts a new task; the scanner stays paused in the meantime.
        new HttpRequestTask(result.getText()).execute();
    }

    public void sinCodigo(View v) {
        Intent i = new Intent(this, SinCodigoActivity.class);
        i.putExtra("KEY_ESPANISH", true);
        startActivity(i);
    }

    public void mayorInfo(View v) {
        Intent i = new Intent(this, MayorInfoActivity.class);
        i.putExtra("KEY_ESPANISH", true);
        startActivity(i);
    }

    /**
     * Result screen of a product from the service, with the routing rules of
     * RegisterActivity: KEY_OFICIAL true and no thanks dialog.
     */
    private Intent resultado(Producto producto) {
        // A missing value among the four means there is no nutrition table. The check comes before
        // the == 0 comparisons below, which would unbox a null.
        if (producto.getCalorias() == null || producto.getAzucares() == null
                || producto.getGrasas_saturadas() == null || producto.getSodio() == null) {
            return new Intent(this, SinTablaNutrimentalActivity.class);
        }

        ResultadoBean resultadoBean = null;
        Intent intent;

        // All four zero means nothing is high. obtenerResultados is kept out of this case, because
        // with zero calories each of its >= tests would be true.
        if (producto.getCalorias() == 0 && producto.getAzucares() == 0
                && producto.getGrasas_saturadas() == 0 && producto.getSodio() == 0) {
            intent = new Intent(this, SuccessActivity.class);
        } else {
            // Only sodium above zero with zero calories is marked high in sodium alone, where
            // obtenerResultados would also flag sugars and fats, since 0 >= 0. Example: 0, 0, 0,
            // 120 gives cantidad 1 and ResultOneActivity.
            if (producto.getCalorias() == 0 && producto.getAzucares() == 0
                    && producto.getGrasas_saturadas() == 0 && producto.getSodio() > 0) {
                Map<Integer, String> resultado = new TreeMap<Integer, String>();
                resultado.put(ValorAltoEn.SODIO.getCodigo(), ValorAltoEn.SODIO.getDescripcion());
                resultadoBean = new ResultadoBean();
                resultadoBean.setCantidad(1);
                resultadoBean.setResultado(resultado);
            } else {
                resultadoBean = AppUtil.obtenerResultados(producto);
            }

            // cantidad counts the high nutrients. Example: 100 kcal, sugars 2.4, fats 1.1 and
            // sodium 99 give 96, 99 and 99, each below 100, so cantidad 0 drops the bean and opens
            // SuccessActivity.
            switch (resultadoBean.getCantidad()) {
                case 1:
                    intent = new Intent(this, ResultOneActivity.class);
                    break;
                case 2:
                    intent = new Intent(this, ResultTwoActivity.class);
                    break;
                case 3:
                    intent = new Intent(this, ResultActivity.class);
                    break;
                default:
                    resultadoBean = null;
                    intent = new Intent(this, SuccessActivity.class);
                    break;
            }
        }

        // Only the three result screens get the bean and KEY_OFICIAL. The early return above sends
        // SinTablaNutrimentalActivity no extras at all.
        if (resultadoBean != null) {
            intent.putExtra("KEY_RESULTADO_BEAN", resultadoBean);
            intent.putExtra("KEY_OFICIAL", true);
        }
        intent.putExtra("KEY_MENSAJE_GRACIAS", false);
        return intent;
    }

    /**
     * Consulta GET {base}/app/productos/{codigo}
     */
    private class HttpRequestTask extends AsyncTask<Void, Void, ResponseConsulta> {

        private final String codigo;
        private final String url;

        private HttpRequestTask(String codigo) {
            this.codigo = codigo;
            // RestTemplate fills and encodes the {codigo} template variable from the argument
            // passed in doInBackground.
            url = AppUtil.urlServicio() + "/app/productos/{codigo}";
        }

        @Override
        protected ResponseConsulta doInBackground(Void... params) {
            RestTemplate restTemplate = new RestTemplate();
            // A new template is built for each task; the Jackson converter reads the JSON body
            // into ResponseConsulta.
            restTemplate.getMessageConverters().add(new MappingJackson2HttpMessageConverter());

            try {
                // An error HTTP status, a failed connection or an unreadable body all surface as
                // RestClientException and end here as null.
                return restTemplate.getForObject(url, ResponseConsulta.class, codigo);
            } catch (RestClientException e) {
                // null: the service could not be reached
                return null;
            }
        }

        @Override
        protected void onPostExecute(ResponseConsulta responseConsulta) {
            if (responseConsulta == null) {
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("Respuesta del Servicio")
                        .setMessage(MessageType.ERROR_SERVICIO.getDescripcion())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                // A dialog does not pause the activity, so without this call the scanner would
                // stay stopped after a failed lookup.
                scannerView.resumeCameraPreview(MainActivity.this);
                return;
            }

            // dato is absent for an unknown code, else the product read as a Map
            Object dato = responseConsulta.getRetorno().getResultadoConsulta().getDato();
            Intent intent;
            // Unknown code: the registration form receives the scanned text under KEY_BAR_CODE.
            if (dato == null) {
                intent = new Intent(MainActivity.this, RegisterActivity.class);
                intent.putExtra("KEY_BAR_CODE", codigo);
            } else {
                // dato arrives untyped, so Jackson's convertValue maps it onto Producto by
                // property name.
                intent = resultado(new ObjectMapper().convertValue(dato, Producto.class));
            }
            startActivity(intent);
        }
    }
}
