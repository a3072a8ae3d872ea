/*
 * JPA entity that stores one text per date, because the date string itself is the primary key.
 */
package com.lanromex.mail.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
public class EventoCalendario {

    @Id
    private String fecha;

    private String texto;

    public String getFecha() {
        return fecha;
    }

    public String getTexto() {
        return texto;
    }
}
