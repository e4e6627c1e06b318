/*
 * Wraps a person's data under the single JSON key datos_persona, and leaves that key out of the
 * output when it is null.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("datos_persona")
public class RequestRegistroPersona implements Serializable {

	private static final long serialVersionUID = -3491225015841510377L;
	
    /**
     * Bound as a nested object, so the person fields go inside datos_persona, not at the top level
     * of the JSON.
     */
    @JsonProperty("datos_persona")
    private DatosPersona datosPersona;



    
    

    @JsonProperty("datos_persona")
    public DatosPersona getDatosPersona() {
        return datosPersona;
    }

    @JsonProperty("datos_persona")
    public void setDatosPersona(DatosPersona datosPersona) {
        this.datosPersona = datosPersona;
    }



}
