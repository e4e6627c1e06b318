/*
 * Binds the product fields of an update payload: the same type, name, serving size and nutrient
 * values as DatosProducto, but with no codigo. Each field and its accessors share one
 * @JsonProperty name, and NON_NULL drops unset fields when the object is written back as JSON. It
 * arrives wrapped in RequestUpdateProducto under update_producto.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tipo",
        "nombre",
        "tamanio_porcion",
        "calorias",
        "grasas_saturadas",
        "azucares",
        "sodio"
})
public class UpdateProducto implements Serializable {

	private static final long serialVersionUID = 6377807310357820649L;
	
    // There is no codigo property here, so a codigo key inside update_producto has no field to
    // bind to, and the object alone does not name which product it applies to.
    @JsonProperty("tipo")
    private Integer tipo;
    @JsonProperty("nombre")
    private String nombre;
    // Float, like DatosProducto, while Producto keeps the serving size as an Integer.
    @JsonProperty("tamanio_porcion")
    private Float tamanioPorcion;
    @JsonProperty("calorias")
    private Float calorias;
    @JsonProperty("grasas_saturadas")
    private Float grasasSaturadas;
    @JsonProperty("azucares")
    private Float azucares;
    // Each numeric value is boxed, so a key left out of the JSON stays null rather than becoming
    // zero.
    @JsonProperty("sodio")
    private Float sodio;
    
    @JsonProperty("tipo")
    public Integer getTipo() {
        return tipo;
    }

    @JsonProperty("tipo")
    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    @JsonProperty("nombre")
    public String getNombre() {
        return nombre;
    }

    @JsonProperty("nombre")
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @JsonProperty("tamanio_porcion")
    public Float getTamanioPorcion() {
        return tamanioPorcion;
    }

    @JsonProperty("tamanio_porcion")
    public void setTamanioPorcion(Float tamanioPorcion) {
        this.tamanioPorcion = tamanioPorcion;
    }

    @JsonProperty("calorias")
    public Float getCalorias() {
        return calorias;
    }

    @JsonProperty("calorias")
    public void setCalorias(Float calorias) {
        this.calorias = calorias;
    }

    @JsonProperty("grasas_saturadas")
    public Float getGrasasSaturadas() {
        return grasasSaturadas;
    }

    @JsonProperty("grasas_saturadas")
    public void setGrasasSaturadas(Float grasasSaturadas) {
        this.grasasSaturadas = grasasSaturadas;
    }

    @JsonProperty("azucares")
    public Float getAzucares() {
        return azucares;
    }

    @JsonProperty("azucares")
    public void setAzucares(Float azucares) {
        this.azucares = azucares;
    }

    @JsonProperty("sodio")
    public Float getSodio() {
        return sodio;
    }

    @JsonProperty("sodio")
    public void setSodio(Float sodio) {
        this.sodio = sodio;
    }



}
