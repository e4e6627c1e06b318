/*
 * Three service outcomes, each with a numeric code and a Spanish message for the user.
 * MainActivity also shows the ERROR_SERVICIO message when the service cannot be reached.
 */
package pe.obbenix.systemjava.com.nutriapp.util.enums;

/**
 * Codigos de respuesta del servicio. Se comparan como texto con codigoRespuesta.
 */
public enum MessageType {

	/**
	 * Unicode escapes keep the accented letters independent of the source file encoding.
	 */
	SUCCESS(1, "Operaci\u00f3n realizada con \u00e9xito"),
	ERROR(2, "Los datos enviados no son v\u00e1lidos"),
	ERROR_SERVICIO(3, "El servicio no est\u00e1 disponible, int\u00e9ntelo m\u00e1s tarde");

	private final int codigo;
	private final String descripcion;

	MessageType(int codigo, String descripcion) {
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public int getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

}
