/*
 * Starts the Spring Boot context, which scans this package's sub-packages for the controllers,
 * service and repository.
 */
package com.lanromex.mail;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MailApplication {

    public static void main(String[] args) {
        SpringApplication.run(MailApplication.class, args);
    }
}
