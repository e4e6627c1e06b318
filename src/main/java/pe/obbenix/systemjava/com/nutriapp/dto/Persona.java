/*
 * Name and email of one requester, written only through the two setters.
 */
package pe.obbenix.systemjava.com.nutriapp.dto;

/**
 * Persona que pide mayor informacion.
 */
public class Persona {

  private String nombre;
  private String email;

public void setNombre(String nombre) {
	this.nombre = nombre;
}
public void setEmail(String email) {
	this.email = email;
}

}
