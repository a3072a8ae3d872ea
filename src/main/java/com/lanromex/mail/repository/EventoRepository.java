/*
 * Gives CRUD access to calendar events keyed by a String id; the calendar controller uses only
 * findAll.
 */
package com.lanromex.mail.repository;

import com.lanromex.mail.model.EventoCalendario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EventoRepository extends JpaRepository<EventoCalendario, String> {
}
