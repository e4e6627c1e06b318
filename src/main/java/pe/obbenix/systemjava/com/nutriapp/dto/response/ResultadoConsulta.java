/*
 * Jackson-mapped query result carrying a code, a type and a payload. They are written in the order
 * codigoConsulta, tipoConsulta, dato, which differs from the field declaration order. NON_NULL
 * inclusion leaves out any property that is unset.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "codigoConsulta",
        "tipoConsulta",
        "dato"
})
public class ResultadoConsulta implements Serializable {

    private final static long serialVersionUID = 3213064468509936240L;
    @JsonProperty("codigoConsulta")
    private String codigoConsulta;
    // Typed as Object, so on deserialization Jackson fills it with whatever the JSON holds, such
    // as a Map, a List, a String or a number, and callers must cast or convert it. On
    // serialization its runtime type decides the output shape.
    @JsonProperty("dato")
    private Object dato;
    @JsonProperty("tipoConsulta")
    private String tipoConsulta;


    @JsonProperty("codigoConsulta")
    public String getCodigoConsulta() {
        return codigoConsulta;
    }

    @JsonProperty("codigoConsulta")
    public void setCodigoConsulta(String codigoConsulta) {
        this.codigoConsulta = codigoConsulta;
    }

    @JsonProperty("tipoConsulta")
    public String getTipoConsulta() {
        return tipoConsulta;
    }

    @JsonProperty("tipoConsulta")
    public void setTipoConsulta(String tipoConsulta) {
        this.tipoConsulta = tipoConsulta;
    }

    @JsonProperty("dato")
    public Object getDato() {
        return dato;
    }

    @JsonProperty("dato")
    public void setDato(Object dato) {
        this.dato = dato;
    }
}
