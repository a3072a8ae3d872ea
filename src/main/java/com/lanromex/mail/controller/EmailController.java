/*
 * Accepts a JSON body at POST /enviar, logs its fields and passes the recipient, subject and text
 * to the mail service, which sends one plain message. Any exception thrown while sending becomes a
 * 500 response that carries the exception's message. Success returns 200 with a fixed confirmation
 * text.
 */
package com.lanromex.mail.controller;

import com.lanromex.mail.model.EmailRequest;
import com.lanromex.mail.service.EmailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*")
@RequestMapping("/")
public class EmailController {

    private static final Logger log = LoggerFactory.getLogger(EmailController.class);

    @Autowired
    private EmailService emailService;

    @PostMapping("/enviar")
    public ResponseEntity<String> enviarEmail(@RequestBody EmailRequest request) {

        log.info("==> Petición POST recibida en /api/v1/emails/enviar");

        // A null request is only logged here. The call below then throws, which lands in the catch
        // and yields a 500.
        if (request == null) {
            log.warn("[DEBUG WARNING] El objeto EmailRequest es NULL");
        } else {
            log.info("[DEBUG DATA] Para: '{}' | Asunto: '{}' | Mensaje: '{}'",
                    request.getPara(), request.getAsunto(), request.getMensaje());
        }

        try {
            log.info("Llamando a emailService.enviarEmailSimple()...");
            emailService.enviarEmailSimple(
                    request.getPara(),
                    request.getAsunto(),
                    request.getMensaje());

            log.info("==> [ÉXITO] emailService ejecutado correctamente sin excepciones.");
            return ResponseEntity.ok("Correo electrónico enviado con éxito.");
        } catch (Exception e) {
            log.error("==> [ERROR CRÍTICO] Falló el envío del correo electrónico", e);
            return ResponseEntity.internalServerError().body("Error al enviar el correo: " + e.getMessage());
        }
    }
}
