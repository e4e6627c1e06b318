package pe.obbenix.systemjava.com.nutriapp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import pe.obbenix.systemjava.com.nutriapp.bean.ResultadoBean;
import pe.obbenix.systemjava.com.nutriapp.dto.Producto;
import pe.obbenix.systemjava.com.nutriapp.util.enums.ValorAltoEn;

/**
 * Utilidades de la aplicacion.
 */
public class AppUtil {

	/**
	 * Address of the ms_nutriapp back end. The system property nutriapp.url, read on every request,
	 * points it elsewhere.
	 */
	public static String urlServicio() {
		return System.getProperty("nutriapp.url", "http://203.0.113.10:8080/ms_nutriapp-0.0.1");
	}

	/**
	 * Texto de un campo para el formulario: null queda null.
	 */
	public static String validarCampo(Object campo) {
		return campo == null ? null : String.valueOf(campo);
	}

	/**
	 * Numero escrito en un campo del formulario; un texto que no es numero queda null, como un campo vacio.
	 */
	public static Float numero(String texto) {
		try {
			return Float.parseFloat(texto);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Fecha y hora actual de la aplicacion como texto.
	 */
	public static String fechaHoraAplicacion() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
	}

	/**
	 * Nutrientes con valor alto, por su parte de las calorias: sodio desde 1 mg por kcal; azucares
	 * (4 kcal por gramo) y grasas saturadas (9 kcal por gramo) desde el 10% de las calorias. With
	 * zero calories every value counts as high, which is why the callers handle that case first.
	 */
	public static ResultadoBean obtenerResultados(Producto producto) {
		Map<Integer, String> resultado = new TreeMap<Integer, String>();

		if (producto.getAzucares() * 4 * 10 >= producto.getCalorias()) {
			resultado.put(ValorAltoEn.AZUCARES.getCodigo(), ValorAltoEn.AZUCARES.getDescripcion());
		}
		if (producto.getSodio() >= producto.getCalorias()) {
			resultado.put(ValorAltoEn.SODIO.getCodigo(), ValorAltoEn.SODIO.getDescripcion());
		}
		if (producto.getGrasas_saturadas() * 9 * 10 >= producto.getCalorias()) {
			resultado.put(ValorAltoEn.GRASAS_SATURADAS.getCodigo(), ValorAltoEn.GRASAS_SATURADAS.getDescripcion());
		}

		ResultadoBean resultadoBean = new ResultadoBean();
		resultadoBean.setCantidad(resultado.size());
		resultadoBean.setResultado(resultado);
		return resultadoBean;
	}

}
