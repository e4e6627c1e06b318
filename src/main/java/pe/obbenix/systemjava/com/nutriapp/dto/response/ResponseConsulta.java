/*
 * Jackson-mapped outer wrapper whose only JSON property, "retorno", holds a Retorno. Because of
 * NON_NULL inclusion, an unset retorno serializes as an empty object.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("retorno")
public class ResponseConsulta  implements Serializable {

    private final static long serialVersionUID = -1465419707865888567L;

    /**
     * The same key is written on the field and on both accessors, so a rename must change all
     * three together.
     */
    @JsonProperty("retorno")
    private Retorno retorno;


    @JsonProperty("retorno")
    public Retorno getRetorno() {
        return retorno;
    }

    @JsonProperty("retorno")
    public void setRetorno(Retorno retorno) {
        this.retorno = retorno;
    }
}
