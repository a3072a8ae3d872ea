/*
 * Plain holder for an email's recipient, subject and body, readable only through its getters.
 */
package com.lanromex.mail.model;

public class EmailRequest {

    private String para;
    private String asunto;
    private String mensaje;

    public String getPara() {
        return para;
    }

    public String getAsunto() {
        return asunto;
    }

    public String getMensaje() {
        return mensaje;
    }
}
