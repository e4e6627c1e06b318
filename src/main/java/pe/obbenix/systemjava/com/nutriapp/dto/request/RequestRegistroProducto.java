/*
 * Wraps a DatosProducto under the single JSON key datos_producto, so the body has the shape
 * {"datos_producto": {...}}.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "datos_producto"
})
public class RequestRegistroProducto implements Serializable {

	private static final long serialVersionUID = -3491225015841510377L;
	
    // When this field is null, NON_NULL drops the datos_producto key on output, and a body without
    // that key leaves it null.
    @JsonProperty("datos_producto")
    private DatosProducto datosProducto;



    
    

    @JsonProperty("datos_producto")
    public DatosProducto getDatosProducto() {
        return datosProducto;
    }

    @JsonProperty("datos_producto")
    public void setDatosProducto(DatosProducto datosProducto) {
        this.datosProducto = datosProducto;
    }



}
