/*
 * Two languages, each with the display name that getDescripcion returns.
 */
package pe.obbenix.systemjava.com.nutriapp.util.enums;

/**
 * Idiomas que la aplicacion ofrecera pronto.
 */
public enum Idiomas {

	QUECHUA("Quechua"),
	SHIPIBO("Shipibo");

	private final String descripcion;

	Idiomas(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}

}
