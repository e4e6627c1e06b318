package pe.obbenix.systemjava.com.nutriapp.util.enums;

/**
 * Tipo de producto: la porcion de un liquido se mide en mililitros y la de un solido en gramos.
 */
public enum TipoProducto {

	LIQUIDO(1),
	SOLIDO(2);

	private final int codigo;

	TipoProducto(int codigo) {
		this.codigo = codigo;
	}

	public int getCodigo() {
		return codigo;
	}

}
