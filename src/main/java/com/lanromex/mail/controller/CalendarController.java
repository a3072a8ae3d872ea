/*
 * Returns every stored calendar event as one JSON object keyed by date. It reads all rows through
 * the injected repository and folds them into a map whose values are the event texts.
 */
package com.lanromex.mail.controller;

import com.lanromex.mail.model.EventoCalendario;
import com.lanromex.mail.repository.EventoRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/calendario")
@CrossOrigin(origins = "*")
public class CalendarController {

    private final EventoRepository eventoRepository;

    public CalendarController(EventoRepository eventoRepository) {
        this.eventoRepository = eventoRepository;
    }

    @GetMapping("/eventos")
    public ResponseEntity<Map<String, String>> obtenerEventos() {

        List<EventoCalendario> listaEventos = eventoRepository.findAll();

        Map<String, String> mapaResultados = new HashMap<>();

        // Keys are dates, so when two events share a date the one iterated later overwrites the
        // earlier. Which one survives depends on the order that findAll returns.
        for (EventoCalendario evento : listaEventos) {
            mapaResultados.put(evento.getFecha(), evento.getTexto());
        }

        // With no stored events the response is still 200 with an empty JSON object.
        return ResponseEntity.ok(mapaResultados);
    }
}
