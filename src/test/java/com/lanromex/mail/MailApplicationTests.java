/*
 * Integration tests that start the full Spring Boot application and call its HTTP endpoints
 * through MockMvc. The mail tests run against a GreenMail SMTP server registered as a JUnit
 * extension, so the application's mail settings must point at that server's test port. The
 * calendar test inserts rows with JdbcTemplate and reads them back from the endpoint as a JSON
 * object.
 */
package com.lanromex.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
class MailApplicationTests {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void enviarEmailLlegaPorSmtp() throws Exception {
        mockMvc.perform(post("/enviar").contentType(MediaType.APPLICATION_JSON)
                .content("{\"para\":\"luis@example.com\",\"asunto\":\"Reunion\",\"mensaje\":\"Nos vemos el lunes\"}"))
                .andExpect(status().isOk())
                .andExpect(content().string("Correo electrónico enviado con éxito."));

        // Delivery is checked on the server side, which confirms a real SMTP exchange and not just
        // the HTTP reply.
        MimeMessage[] recibidos = greenMail.getReceivedMessages();
        assertEquals(1, recibidos.length);
        assertEquals("luis@example.com", recibidos[0].getAllRecipients()[0].toString());
        assertEquals("Reunion", recibidos[0].getSubject());
        assertEquals("Nos vemos el lunes", GreenMailUtil.getBody(recibidos[0]));
    }

    @Test
    void enviarEmailSinParaRespondeError() throws Exception {
        // Leaving out para must make the send fail: the endpoint answers 500 with the error
        // prefix, and the check that follows confirms nothing reached the server.
        mockMvc.perform(post("/enviar").contentType(MediaType.APPLICATION_JSON)
                .content("{\"asunto\":\"Reunion\",\"mensaje\":\"Nos vemos el lunes\"}"))
                .andExpect(status().isInternalServerError())
                .andExpect(content().string(Matchers.startsWith("Error al enviar el correo: ")));
        assertEquals(0, greenMail.getReceivedMessages().length);
    }

    @Test
    @Transactional
    void obtenerEventosDevuelveFechaATexto() throws Exception {
        String sql = "insert into evento_calendario (fecha, texto) values (?, ?)";
        jdbcTemplate.update(sql, "2026-12-24", "Cena de Nochebuena");
        jdbcTemplate.update(sql, "2027-01-06", "Dia de Reyes");

        mockMvc.perform(get("/calendario/eventos"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$['2026-12-24']").value("Cena de Nochebuena"))
                .andExpect(jsonPath("$['2027-01-06']").value("Dia de Reyes"));
    }
}
