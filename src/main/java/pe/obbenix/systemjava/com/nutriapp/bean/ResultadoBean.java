/*
 * Holds a count and a map from integer keys to strings as one Serializable value, with plain
 * getters and setters.
 */
package pe.obbenix.systemjava.com.nutriapp.bean;

import java.io.Serializable;
import java.util.Map;

public class ResultadoBean implements Serializable{
	
	private Integer cantidad;
	private Map<Integer, String> resultado;
	
	public Integer getCantidad() {
		return cantidad;
	}
	public void setCantidad(Integer cantidad) {
		this.cantidad = cantidad;
	}
	public Map<Integer, String> getResultado() {
		return resultado;
	}
	/**
	 * Keeps the caller's map itself, not a copy, so later changes to that map show here.
	 */
	public void setResultado(Map<Integer, String> resultado) {
		this.resultado = resultado;
	}
	
	

}
