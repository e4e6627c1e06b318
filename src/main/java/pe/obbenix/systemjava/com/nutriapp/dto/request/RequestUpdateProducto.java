/*
 * Wraps an UpdateProducto under the single JSON key update_producto, in the same way
 * RequestRegistroProducto wraps DatosProducto.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "update_producto"
})
public class RequestUpdateProducto implements Serializable {

	private static final long serialVersionUID = -3491225015841510377L;
	
    // A body missing update_producto leaves this field null, and on output NON_NULL omits it, so
    // callers should expect null here.
    @JsonProperty("update_producto")
    private UpdateProducto updateProducto;



    
    

    @JsonProperty("update_producto")
    public UpdateProducto getUpdateProducto() {
        return updateProducto;
    }

    @JsonProperty("update_producto")
    public void setUpdateProducto(UpdateProducto updateProducto) {
        this.updateProducto = updateProducto;
    }



}
