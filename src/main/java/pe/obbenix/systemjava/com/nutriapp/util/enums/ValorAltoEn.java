package pe.obbenix.systemjava.com.nutriapp.util.enums;

/**
 * Nutrientes que pueden tener valor alto. codigos: 1 azucares, 2 sodio, 3 grasas saturadas.
 */
public enum ValorAltoEn {

	AZUCARES(1, "Az\u00facares"),
	SODIO(2, "Sodio"),
	GRASAS_SATURADAS(3, "Grasas saturadas");

	private final int codigo;
	private final String descripcion;

	ValorAltoEn(int codigo, String descripcion) {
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
