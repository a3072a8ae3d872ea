/*
 * Builds a plain-text message for one recipient and sends it through the injected JavaMailSender.
 */
package com.lanromex.mail.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
public class EmailService {

    @Autowired
    private JavaMailSender mailSender;

    public void enviarEmailSimple(String para, String asunto, String mensaje) {

        SimpleMailMessage mailMessage = new SimpleMailMessage();

        mailMessage.setTo(para);
        mailMessage.setSubject(asunto);
        mailMessage.setText(mensaje);

        // Send failures reach the caller as runtime exceptions, which the controller turns into a
        // 500 response.
        mailSender.send(mailMessage);
    }
}
